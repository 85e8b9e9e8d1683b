/*
 * Shows two article grids on the home tab and opens a tapped article only after an ad. A tap in
 * either grid stores the item in the shared selectedArticle field and calls requestAd. onAdClosed
 * later reads that field, starts ArticleDetailActivity and clears it. Both grids write the same
 * field, so the most recent tap is the one opened.
 */
package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pribedex.small.master.activty.ArticleDetailActivity;
import pribedex.small.master.ad.AdFragment;
import pribedex.small.master.adapter.HomeAdapter;
import pribedex.small.master.adapter.LargeHomeAdapter;
import pribedex.small.master.decoration.GridSpacingItemDecoration;
import pribedex.small.master.entity.ArticleModel;

public class HomeFrament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private HomeAdapter articleAdapter;
    /**
     * Pending article shared by both grids. It is set on each tap and reset to null once
     * onAdClosed has consumed it.
     */
    private ArticleModel selectedArticle;

    @BindView(R.id.list2)
    RecyclerView list2;

    private LargeHomeAdapter gridAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("首页");

        // Top grid: three columns fed by ArticleModel.getData(), with spacing values of 30dp and
        // 15dp converted to pixels for the screen density.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(context,30), QMUIDisplayHelper.dp2px(context,15)));
        articleAdapter = new HomeAdapter(ArticleModel.getData());
        list1.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedArticle = articleAdapter.getItem(position);
                requestAd();
            }
        });

        // Bottom grid: two columns fed by ArticleModel.getData1(), with both spacing values at
        // 30dp.
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list2.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context,30), QMUIDisplayHelper.dp2px(context,30)));
        gridAdapter = new LargeHomeAdapter(ArticleModel.getData1());
        list2.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedArticle = gridAdapter.getItem(position);
                requestAd();
            }
        });
    }

    /**
     * The launch is posted to list1 so it runs on the UI thread after the current callback
     * returns. The field is cleared afterwards, so a later ad close without a new tap opens
     * nothing.
     */
    @Override
    protected void onAdClosed() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null){
                    ArticleDetailActivity.start(getContext(),selectedArticle);
                }
                selectedArticle = null;
            }
        });
    }
}
