/*
 * Shows a three-column article grid and a change button, both gated behind an ad. A tap stores
 * either the selected article or the clicked view and calls requestAd. onAdClosed then opens the
 * article, or, for the change button, swaps the grid between two data sets. A pending article
 * takes precedence over a stored clicked view.
 */
package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import pribedex.small.master.activty.ArticleDetailActivity;
import pribedex.small.master.ad.AdFragment;
import pribedex.small.master.adapter.TabAdapter;
import pribedex.small.master.decoration.GridSpacingItemDecoration;
import pribedex.small.master.entity.ArticleModel;

public class Tab2Frament extends AdFragment implements View.OnClickListener {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private TabAdapter adapter;

    private ArticleModel selectedArticle;
    /**
     * Last view passed to onClick. onAdClosed reads it only when no article is pending.
     */
    private View clickedView;

    /**
     * Tracks which data set the grid shows: 1 for getData2, which initViews loads, and 0 for
     * getData3.
     */
    private int dataMode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("热门知识");

        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(context,15), QMUIDisplayHelper.dp2px(context,15)));
        adapter = new TabAdapter(ArticleModel.getData2());
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedArticle = Tab2Frament.this.adapter.getItem(position);
                requestAd();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null){
                    ArticleDetailActivity.start(getContext(),selectedArticle);
                }else if (clickedView != null){
                    if (clickedView.getId() == R.id.change){
                        // Toggle trace: starting at 1, the first change loads getData3 and sets 0;
                        // the next loads getData2 and sets 1, and so on.
                        if (dataMode == 1){
                            adapter.setList(ArticleModel.getData3());
                            dataMode = 0;
                        } else {
                            adapter.setList(ArticleModel.getData2());
                            dataMode = 1;
                        }
                    }
                }
                selectedArticle = null;
            }
        });
    }

    /**
     * The binding registers this only for the change button, so whenever clickedView is set
     * through here it is that button.
     */
    @Override
    @OnClick
    public void onClick(View view) {
        clickedView = view;
        requestAd();
    }
}
