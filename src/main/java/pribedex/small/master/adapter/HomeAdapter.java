package pribedex.small.master.adapter;

import android.widget.ImageView;

import can.dkat.baobao.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pribedex.small.master.entity.ArticleModel;

/**
 * Binds each ArticleModel to item_home, loading its image and setting its title.
 */
public class HomeAdapter extends g.a.a.a.a.a<ArticleModel, BaseViewHolder> {

    public HomeAdapter(List<ArticleModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void j(BaseViewHolder holder, ArticleModel item) {
        // While the image loads, or if loading fails, the view shows ic_empty.
        com.bumptech.glide.b.u(q()).s(item.img)
                .Q(R.mipmap.ic_empty)
                .p0((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
