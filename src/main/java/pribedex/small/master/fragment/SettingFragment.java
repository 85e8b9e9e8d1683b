/*
 * Runs the settings tab, with entries for feedback, two privacy pages and a
 * personalized-recommendation switch. initViews sets the switch icon from AdSdkHelper's stored
 * flag and shows the switch on only one channel. viewClick routes each click by view id, either to
 * the matching screen or to flipping the flag.
 */
package pribedex.small.master.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pribedex.small.master.activty.FeedbackActivity;
import pribedex.small.master.activty.PrivacyActivity;
import pribedex.small.master.ad.AdSdkHelper;
import pribedex.small.master.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");

        // The icon mirrors the current flag, so the screen opens in the state last saved.
        if (AdSdkHelper.isAdNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // The switch is visible only when the channel string resource equals "vivo"; any other
        // value hides it.
        String channelName = getString(R.string.channel);
        if ("vivo".equals(channelName)){
            qib_user_notice.setVisibility(View.VISIBLE);
        }else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    /**
     * Each case matches a view wired by the binding class. The notice case writes the new flag and
     * swaps the icon together so the two never disagree, then confirms with a toast. Ids with no
     * case fall through to default and do nothing.
     */
    @OnClick
    public void viewClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_user_notice:
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setAdNoticeOpen(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setAdNoticeOpen(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.layoutPrivacy:
                // Both entries open PrivacyActivity and differ only in the second argument: 0 here
                // and 1 for policy.
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            default:
                break;
        }
    }
}
