/*
 * Feedback form that only checks that the text is not blank. Blank input shows a tip and the
 * screen stays open. Anything else shows a thanks tip and closes the screen a second later. This
 * code sends the text nowhere.
 */
package pribedex.small.master.activty;

import android.widget.EditText;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pribedex.small.master.base.BaseActivity;

/**
 * Feedback form: a text box and a submit button.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // `trim` makes input of only spaces count as empty, so it gets the same tip as an
            // empty box.
            if (content.getText().toString().trim().isEmpty()) {
                showTip(topBar, "请输入内容！");
            } else {
                showTip(topBar, "感谢您的反馈！");
                // Closes once the tip has been seen.
                topBar.postDelayed(this::finish, 1000);
            }
        });
    }
}
