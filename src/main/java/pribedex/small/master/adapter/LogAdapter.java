/*
 * Binds LogModel entries to item_tab4 rows, showing the image, date and content of each entry. The
 * constructor passes no list, so the adapter starts empty and gets its items later through the
 * base adapter's data methods.
 */
package pribedex.small.master.adapter;

import android.widget.ImageView;

import can.dkat.baobao.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pribedex.small.master.entity.LogModel;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_tab4);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        // Unlike the other adapters this uses getView, which in this adapter library fails when
        // the id is missing instead of returning null.
        Glide.with(getContext()).load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.time, item.getDate());
        holder.setText(R.id.content, item.getContent());
    }
}
