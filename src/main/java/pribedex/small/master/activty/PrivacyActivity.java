/*
 * Shows the privacy policy (type 0) or the user agreement (any other type) in a WebView. The
 * policy URL comes from the server, and the bundled privacy_policy.html is used instead on a
 * non-200 code or a request error. The agreement is always the bundled asset. After each page
 * finishes, JavaScript calls insert the company name and app name, plus an extra notice on the
 * "vivo" channel.
 */
package pribedex.small.master.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import pribedex.small.master.base.BaseActivity;
import pribedex.small.master.entity.ApiConfig;
import pribedex.small.master.entity.ChannelIdConfig;
import pribedex.small.master.entity.PolicyInfoModel;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * The loading dialog opened here is closed in onError or onComplete. On success the page URL
     * is ApiConfig.baseUrl followed by the returned pageUrl.
     */
    private void loadPolicy() {
        showLoading("加载中...");
        RxHttp.get("api/getPolicyInfo")
                .add("umengid", "can.dkat.baobao")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel model) {
                        System.out.println("onNext: " + model);
                        if (model.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + model.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        dismissLoadingDialog();
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }
                });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 0 shows the privacy policy; any other value shows the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            // Runs for every finished page, whether from the server or bundled. The string
            // resources are placed inside single-quoted JavaScript literals, and the values the
            // calls return are ignored.
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {}
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {}
                });
                // Only builds whose channel resource is "vivo" get the extra setNotice text.
                if ("vivo".equals(getString(R.string.channel))) {
                    PrivacyActivity.this.webView.evaluateJavascript("setNotice('为向您提供更便携、更准确的信息展示、搜索及推送服务，我们会根据您的设备信息和您的浏览使用信息，提取您的偏好特征，并基于特征标签产出间接人群画像，用于展示、推送信息和可能的商业广告。穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {}
                    });
                }
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy();
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }
}
