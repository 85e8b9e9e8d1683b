/*
 * Binds each ArticleModel to a row inflated from the larger item_home_2 layout. convert runs for
 * every shown or recycled row and loads item.img into the img view through Glide, then writes
 * item.title into the title view.
 */
package pribedex.small.master.adapter;

import android.widget.ImageView;

import can.dkat.baobao.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pribedex.small.master.entity.ArticleModel;

public class LargeHomeAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public LargeHomeAdapter(List<ArticleModel> data) {
        super(R.layout.item_home_2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // The placeholder covers the image view while loading, so a recycled row never briefly
        // shows the earlier item's picture.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
