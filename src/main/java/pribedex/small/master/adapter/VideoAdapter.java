/*
 * Binds each VideoModel to a row inflated from item_video. convert runs for every shown or
 * recycled row, loads the item's img into the img view with Glide and writes its title into the
 * title view.
 */
package pribedex.small.master.adapter;

import android.widget.ImageView;

import can.dkat.baobao.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pribedex.small.master.entity.VideoModel;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        // The placeholder shows from load start, so reused rows do not keep the former item's
        // image.
        Glide.with(getContext()).load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.title);
    }
}
