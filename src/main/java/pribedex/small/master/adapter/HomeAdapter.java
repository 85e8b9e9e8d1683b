/*
 * Binds each ArticleModel to a row inflated from item_home. The list calls convert whenever it
 * shows or recycles a row, and convert loads item.img into the img view through Glide and writes
 * item.title.
 */
package pribedex.small.master.adapter;

import android.widget.ImageView;

import can.dkat.baobao.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pribedex.small.master.entity.ArticleModel;

public class HomeAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public HomeAdapter(List<ArticleModel> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // The placeholder is set when each load starts, so a recycled row shows the empty image
        // instead of the previous item's picture until the new one arrives.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
