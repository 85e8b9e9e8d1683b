/*
 * Shows a vertical list of the entries from VideoModel.getVideos(). A tap stores the video and
 * calls requestAd. onAdClosed then posts a runnable to list1 that starts SimplePlayer with the
 * stored video's title and url.
 */
package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import pribedex.small.master.activty.SimplePlayer;
import pribedex.small.master.ad.AdFragment;
import pribedex.small.master.adapter.VideoAdapter;
import pribedex.small.master.entity.VideoModel;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private VideoAdapter adapter;
    /**
     * Last tapped video, read in onAdClosed. Each tap overwrites it, so the player receives the
     * most recent choice.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("热门教学");

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoAdapter(VideoModel.getVideos());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedVideo = Tab3Frament.this.adapter.getItem(position);
                requestAd();
            }
        });
    }

    /**
     * Posting to list1 runs the launch on the UI thread after the current callback finishes.
     * Nothing opens if no video has been tapped.
     */
    @Override
    protected void onAdClosed() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedVideo != null){
                    SimplePlayer.start(getContext(),selectedVideo.title,selectedVideo.url);
                }
            }
        });
    }
}
