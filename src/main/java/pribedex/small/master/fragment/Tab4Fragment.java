/*
 * Runs a diary list backed by LitePal, showing LogModel rows with the highest id first. After an
 * ad it opens LogActivity to add or open an entry, and it deletes an entry after a confirm dialog.
 * Taps record what to do in pendingAction or selectedLog and call requestAd; onAdClosed acts on
 * both fields and resets them. The rows and the empty-state image are reloaded from the database
 * on resume and after each delete.
 */
package pribedex.small.master.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import java.util.List;

import org.litepal.LitePal;

import pribedex.small.master.activty.LogActivity;
import pribedex.small.master.ad.AdFragment;
import pribedex.small.master.adapter.LogAdapter;
import pribedex.small.master.entity.LogModel;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.list1)
    RecyclerView list1;

    private LogAdapter adapter;
    /**
     * Current rows in display order. updateEmptyView reads its size, so it is reassigned before
     * each call.
     */
    public List<LogModel> logs;

    private LogModel selectedLog;

    /**
     * 1, to add
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("养蚕日记");

        // Loaded before updateEmptyView, which needs logs to be non-null.
        logs = LitePal.order("id desc").find(LogModel.class);
        updateEmptyView();

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 1;
                requestAd();
            }
        });

        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LogAdapter();
        adapter.addData(logs);
        list1.setAdapter(adapter);
        // The lambda forwards to onItemClick, which reads the item from the adapter field rather
        // than from the lambda's parameter.
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter1, View view, int position) -> onItemClick(adapter1,view,position));
        adapter.setOnItemLongClickListener(new OnItemLongClickListener(){
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
                builder.setTitle("提示信息：");
                builder.setMessage("确定要删除这条日记吗？");
                builder.addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
                builder.addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The position is the one captured at the long press. The row is deleted
                        // by that item's id, then the whole table is re-queried and set so the
                        // adapter matches it.
                        LitePal.delete(LogModel.class, Tab4Fragment.this.adapter.getItem(position).getId());
                        logs = LitePal.order("id desc").find(LogModel.class);
                        Tab4Fragment.this.adapter.setList(logs);
                        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();

                        updateEmptyView();

                        dialog.dismiss();
                    }
                });
                builder.show();
                // Returning true marks the long press as consumed.
                return true;
            }
        });
    }

    /**
     * The add action takes priority. With pendingAction 1, LogActivity opens with type 0;
     * otherwise a tapped row opens with mode 1. Both fields are reset afterwards, so a later ad
     * close does nothing without a new tap.
     */
    @Override
    protected void onAdClosed() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == 1){
                    Intent intent = new Intent(getContext(), LogActivity.class);
                    intent.putExtra("type",0);
                    startActivity(intent);
                }else {
                    if (selectedLog != null) {
                        LogActivity.start(getContext(), selectedLog, 1);
                    }
                }
                selectedLog = null;
                pendingAction = -1;
            }
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position){
        selectedLog = adapter.getItem(position);
        requestAd();
    }

    /**
     * Shows the empty image only when logs has no rows, for example after the last entry is
     * deleted.
     */
    private void updateEmptyView(){
        if (logs.size() > 0){
            iv_empty.setVisibility(View.GONE);
        }else {
            iv_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-queries on every resume, so changes made in LogActivity show on return. This assumes
     * initViews has already created adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logs);

        updateEmptyView();
    }
}
