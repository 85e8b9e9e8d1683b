/*
 * Base activity for screens that show ads. While it is alive it listens on the default EventBus
 * for ad-closed and dialog-closed events. showAdsIfDue throttles ad display with static timestamps
 * that every subclass shares. Ads go through the AdManager singleton, which is pointed at this
 * activity before each request, and subclasses override onAdClosed to continue once their modal ad
 * is dismissed.
 */
package pribedex.small.master.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribedex.small.master.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {

	/**
	 * AdFragment.requestAd sets this to the requester's class name, and the adClose handlers here
	 * and in AdFragment compare against it so only the matching subscriber reacts.
	 */
	public static String pendingAdOwner = null;

	// ======================== Config

	public static boolean showPrompt = true;

	/** Ad show interval in ms; default 1 hour */
	public static long adIntervalMs = 60 * 60 * 1000;

	public static long lastAdRequestTime = 0;
	/**
	 * Static, so a display on one screen also delays ads on every other screen until the interval
	 * has passed.
	 */
	public static long lastAdShownTime = 0;

	protected boolean adDialogShowing = false;

	// ======================== EventBus

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adClose(AdCloseEvent event) {
		// Every registered screen receives the event; comparing class names filters it down to the
		// requester, and clearing the owner first stops a repeated event from running onAdClosed
		// again.
		if (getClass().getName().equals(pendingAdOwner)) {
			pendingAdOwner = null;
			onAdClosed();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adDialogClose(AdDialogCloseEvent event) {
		if (adDialogShowing) {
			adDialogShowing = false;
		}
	}

	/** Override to handle logic after ad modal closed */
	protected void onAdClosed() {
	}

	// ======================== Ad display (reusable)

	protected void showAdsIfDue(ViewGroup bannerView1, ViewGroup bannerView2) {
		if (AdConfig.adSuppressed) return;
		// Show ads if interval elapsed or very first request
		long now = System.currentTimeMillis();
		// While lastAdShownTime is still 0 the difference is the whole current epoch time, so the
		// first call passes. After that, with the 1-hour default, a call 59 minutes later is
		// skipped and one 60 minutes later shows ads.
		if (now - lastAdShownTime >= adIntervalMs) {
			lastAdShownTime = System.currentTimeMillis();
			showInterstitialAd();
			// Mode 0 means banner only: showInterstitialAd returns early and the second banner is
			// skipped.
			if (AdConfig.adMode != 0) {
				loadBannerAd(bannerView2);
			}
			loadBannerAd(bannerView1);
		}
	}

	private void showInterstitialAd() {
		if (AdConfig.adMode == 0) return;
		// Cleared again by an AdDialogCloseEvent, which AdManager posts when it refuses the video
		// request.
		adDialogShowing = true;
		AdManager adManager = AdManager.getInstance();
		adManager.setActivity(this);
		adManager.showFullScreenVideoAd();
	}

	private void loadBannerAd(ViewGroup container) {
		AdManager adManager = AdManager.getInstance();
		adManager.setActivity(this);
		adManager.showBannerAd(container);
	}
}
