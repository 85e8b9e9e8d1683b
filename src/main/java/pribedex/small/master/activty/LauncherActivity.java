/*
 * Runs the launch flow. It fetches remote configuration, stores the ad settings from it in the
 * static fields of AdConfig and AdActivity, and after a short delay either initializes the ad SDK
 * and shows a full-screen splash ad or goes straight to MainActivity. initViews starts one of two
 * fetchers, and both end in scheduleAdInit once the request succeeds or has used up its retries.
 * Load failure, render failure, ad close, SDK init failure and ad suppression all lead to
 * goToMain. Later ad display elsewhere in the app depends on the static AdConfig values set here.
 */
package pribedex.small.master.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import can.dkat.baobao.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;

import pribedex.small.master.MainActivity;
import pribedex.small.master.ad.AdActivity;
import pribedex.small.master.ad.AdConfig;
import pribedex.small.master.ad.AdScreenUtils;
import pribedex.small.master.ad.AdSdkHelper;
import pribedex.small.master.base.BaseActivity;
import pribedex.small.master.entity.AdConfigModel;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Counts requests for the running fetch, starting at 1. Each failure moves it 1 → 2 → 3, so at
     * most three requests are made before the flow goes on without a reply. Both fetchers use this
     * counter, but initViews starts only one of them.
     */
    private int retryCount = 1;

    /**
     * The container is null-checked because unbind clears it. Removing the splash views detaches
     * the ad view before the activity finishes.
     */
    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Asks for the ad settings using the app id already stored, then sets AdConfig.adSuppressed,
     * AdConfig.adMode and AdActivity.adIntervalMs from the reply. Any reply, including a non-200
     * code, ends in scheduleAdInit.
     */
    private void fetchAdConfig() {
        RxHttp.get("api/queryConfigByKey")
                .add("key", AdConfig.getAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                // A non-200 code or a missing obj map only sets suppression from closeAd, where 1
                // suppresses; mode and interval keep their previous values.
                if (model.getCode() == 200) {
                    Map<String, String> config = model.getObj();
                    if (config != null) {
                        String status = config.get("status");
                        String channel;
                        // Status "0" together with "1.1" under this build's channel name
                        // suppresses ads outright. Otherwise, on the "huawei" and "vivo" channels
                        // a closeAd other than -1 decides: closeAd 0 on "vivo" shows ads and 1
                        // suppresses them. Every other case, including closeAd -1, falls back to
                        // the "1.1" check on the channel key.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)))) {
                            AdConfig.adSuppressed = true;
                        } else {
                            channel = getString(R.string.channel);
                            AdConfig.adSuppressed = model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))
                                    ? model.getCloseAd() == 1
                                    : "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)));
                        }
                        // The vacation value is the default, status "0" forces 0, and "1" or "2"
                        // under "meizu" wins over both. For example, vacation 2 with status "0"
                        // and "meizu" "1" ends as 1.
                        AdConfig.adMode = model.getVacation();
                        if ("0".equals(status)) {
                            AdConfig.adMode = 0;
                        }
                        String adModeOverride = config.get("meizu");
                        if ("1".equals(adModeOverride)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adModeOverride)) {
                            AdConfig.adMode = 2;
                        }
                        // For example, "3" becomes 3 * 60 * 1000 = 180000 ms. A non-numeric value
                        // is only logged, so the previous interval stays.
                        String adIntervalMinutes = config.get("baidu");
                        if (!TextUtils.isEmpty(adIntervalMinutes)) {
                            try {
                                // value is given in minutes
                                AdActivity.adIntervalMs = Integer.parseInt(adIntervalMinutes) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adSuppressed = model.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adSuppressed = model.getCloseAd() == 1;
                }
                scheduleAdInit();
            }

            @Override
            public void onError(Throwable e) {
                // After the third failed request the launch goes on with whatever AdConfig already
                // holds.
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Starts Umeng analytics with the app key and this build's channel, with automatic page
     * collection; this only happens when ads are not suppressed.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.appKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs once the delay from scheduleAdInit ends. If the SDK already reports a completed init,
     * the splash is shown at once; otherwise the SDK is initialized first. An init failure marks
     * ads suppressed for the rest of the app.
     */
    private void initAdAndSplash() {
        if (!AdConfig.adSuppressed) {
            initUmeng();
            Log.i("广告TAG","开始初始化");
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG","初始化成功1");
                showSplashAd();
            } else {
                AdSdkHelper.initAdSdk(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        showSplashAd();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG","初始化失败");
                        AdConfig.adSuppressed = true;
                        goToMain();
                    }
                });
            }
        } else {
            goToMain();
        }
    }

    /**
     * Requests a splash sized to the whole screen: the express size is given in dp and the image
     * size in pixels. The last argument to loadSplashAd is the load timeout in milliseconds.
     */
    private void showSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = AdScreenUtils.getScreenWidth(this);
        int screenHeight = AdScreenUtils.getScreenHeight(this);
        float expressViewWidth = AdScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = AdScreenUtils.pxToDp(this, screenHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is shown when loading finishes; display waits for onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container becomes visible only once an ad has rendered.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        goToMain();
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }
        }, 3500);

    }

    /**
     * Used when the ids are not yet known. It fetches under the fixed package key and first stores
     * the app id and every ad unit code id from the listed keys. Suppression, mode and interval
     * then follow fetchAdConfig's rules, except that status "0" does not suppress ads by itself
     * here.
     */
    private void fetchAppConfig() {
        RxHttp.get("api/queryConfigByKey")
                .add("key", "can.dkat.baobao")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                if (model.getCode() == 200) {
                    Map<String, String> config = model.getObj();
                    if (config != null) {
                        AdConfig.setAppId(config.get("appName"));
                        AdConfig.setSplashCodeId(config.get("huawei"));
                        AdConfig.setInterstitialCodeId(config.get("vivo"));
                        AdConfig.setFullScreenVideoCodeId(config.get("xiaomi"));
                        AdConfig.setBannerCodeId(config.get("oppo"));
                        AdConfig.setReservedCodeId(config.get("three"));
                        String channel = getString(R.string.channel);
                        AdConfig.adSuppressed = model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))
                                ? model.getCloseAd() == 1
                                : "1.1".equalsIgnoreCase(config.get(getString(R.string.channel)));
                        AdConfig.adMode = model.getVacation();
                        if ("0".equals(config.get("status"))) {
                            AdConfig.adMode = 0;
                        }
                        String adModeOverride = config.get("meizu");
                        if ("1".equals(adModeOverride)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(adModeOverride)) {
                            AdConfig.adMode = 2;
                        }
                        String adIntervalMinutes = config.get("baidu");
                        if (!TextUtils.isEmpty(adIntervalMinutes)) {
                            try {
                                // value is given in minutes
                                AdActivity.adIntervalMs = Integer.parseInt(adIntervalMinutes) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        AdConfig.adSuppressed = model.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adSuppressed = model.getCloseAd() == 1;
                }
                scheduleAdInit();
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount > 2) {
                    scheduleAdInit();
                } else {
                    retryCount++;
                    fetchAppConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Without a splash code id there is nothing to load, so ads are suppressed. initAdAndSplash is
     * posted 500 ms later on a Handler tied to the calling thread's Looper.
     */
    private void scheduleAdInit() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adSuppressed = true;
        }
        new Handler().postDelayed(() -> initAdAndSplash(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // If the system only brought an existing task to the front, this instance closes instead
        // of repeating the launch flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the shared ad timing state so each launch starts with no recent ad request or
        // display.
        AdActivity.lastAdRequestTime = 0;
        AdActivity.lastAdShownTime = 0;
        AdActivity.showPrompt = true;
        // An app id of "1" or an empty splash code id sends the launch through fetchAppConfig,
        // which sets those ids; otherwise only the ad settings are refreshed.
        if ("1".equals(AdConfig.getAppId()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            fetchAppConfig();
        } else {
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // No exit animation, so the switch to MainActivity has no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before a content view is installed, so the no-title
        // and fullscreen settings come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
