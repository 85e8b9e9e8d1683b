/*
 * Singleton that loads ads from the ad SDK, shows them in whichever activity was last passed to
 * setActivity, and reports outcomes over the default EventBus. Callers set the activity first,
 * then call showBannerAd, showFullScreenVideoAd or showFullScreenVideoPrompt. The prompt either
 * shows a preloaded video or loads one; when that video closes it posts AdCloseEvent and preloads
 * the next into fullScreenVideoAd. The three show methods return early or post an event when
 * adEnabled is off or adSuppressed is on, while loadFullScreenVideoAd loads regardless.
 */
package pribedex.small.master.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import can.dkat.baobao.R;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import pribedex.small.master.App;

public class AdManager {
	private static AdManager instance;

	/**
	 * Shared by all callers, so the latest setActivity wins, and a load that completes later shows
	 * into whatever activity is set at that moment.
	 */
	private Activity activity;

	/**
	 * getInstance creates it again if it is null, so it may be filled in after construction.
	 */
	private TTAdNative adNative;

	/**
	 * Preloaded video waiting for the next accepted prompt; it is set back to null once that ad
	 * has closed.
	 */
	private TTFullScreenVideoAd fullScreenVideoAd;

	private AdManager() {
		// Uses the application instance rather than an activity, so the loader is not tied to any
		// one screen.
		adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
	}

	// ======================== EventBus helpers

	private void postAdClosedEvent() {
		EventBus.getDefault().post(new AdCloseEvent());
	}

	private void postAdDialogClosedEvent() {
		EventBus.getDefault().post(new AdDialogCloseEvent());
	}

	// ======================== Singleton

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		// Checked on every call, so a loader that was null at construction is filled in on a later
		// call.
		if (instance.adNative == null) {
			instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
		}
		return instance;
	}

	// ======================== Full screen video

	public void showFullScreenVideoAd() {
		// A refused request posts AdDialogCloseEvent so that screens which set adDialogShowing
		// clear it.
		if (null == adNative || !AdConfig.adEnabled || AdConfig.adSuppressed) {
			postAdDialogClosedEvent();
			return;
		}
		// Unlike the prompt path, this uses the full-screen video code id and shows the ad as soon
		// as it loads, with no interaction listener, so its close posts no event.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(AdConfig.getFullScreenVideoCodeId())
				.setExpressViewAcceptedSize(500, 500)
				.setSupportDeepLink(true)
				.setOrientation(1)
				.build();
		adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int i, String s) {
				Log.i("广告TAG", "插屏广告，" + i + " : " + s);
			}
			@Override
			public void onFullScreenVideoCached() {
			}
			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
			}
			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				ad.showFullScreenVideoAd(activity);
			}
		});
	}

	/**
	 * Returns this so the show call can be chained after it.
	 */
	public AdManager setActivity(Activity activity) {
		this.activity = activity;
		return this;
	}

	// ======================== Load interstitial (full screen video)

	public void loadFullScreenVideoAd(boolean postEventOnLoad) {
		// Uses the interstitial code id with default slot settings.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(AdConfig.getInterstitialCodeId())
				.build();
		adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
			@Override
			public void onError(int i, String s) {
				Log.i("广告TAG", "全屏视频广告，" + i + " : " + s);
				// With postEventOnLoad true a requester is waiting, so a failed load posts
				// AdCloseEvent and lets it continue without an ad.
				if (postEventOnLoad) {
					postAdClosedEvent();
				}
			}
			@Override
			public void onFullScreenVideoCached() {
			}
			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
			}
			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				// False means preload: the ad is kept for showCachedFullScreenVideo. True means
				// show it now with a listener that reports the close.
				if (!postEventOnLoad) {
					// Cache for later immediate display
					fullScreenVideoAd = ad;
				} else {
					ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
						@Override
						public void onAdShow() { Log.d("广告TAG", "Callback --> FullVideoAd show"); }
						@Override
						public void onAdVideoBarClick() { Log.d("广告TAG", "Callback --> FullVideoAd bar click"); }
						@Override
						public void onAdClose() {
							Log.d("广告TAG", "Callback --> FullVideoAd close");
							// The event goes out first so the waiting screen continues at once,
							// and the preload then refills fullScreenVideoAd for the next prompt.
							postAdClosedEvent();
							// Preload next
							loadFullScreenVideoAd(false);
						}
						@Override
						public void onVideoComplete() { Log.d("广告TAG", "Callback --> FullVideoAd complete"); }
						@Override
						public void onSkippedVideo() { Log.d("广告TAG", "Callback --> FullVideoAd skipped"); }
					});
					ad.showFullScreenVideoAd(activity);
				}
			}
		});
	}

	// ======================== Banner ad

	public void showBannerAd(ViewGroup container) {
		// No event is posted here because nothing waits on banners.
		if (null == adNative || !AdConfig.adEnabled || AdConfig.adSuppressed) return;
		// Asks for up to three 600x90 express banners; only the first one returned is used, with a
		// slide interval of 3000 ms.
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(AdConfig.getBannerCodeId())
				.setSupportDeepLink(true)
				.setAdCount(3)
				.setExpressViewAcceptedSize(600, 90)
				.build();
		adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String message) {
				Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
			}
			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				if (ads == null || ads.isEmpty() || ads.get(0) == null) {
					return;
				}
				TTNativeExpressAd ad = ads.get(0);
				ad.setSlideIntervalTime(3000);
				ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onAdClicked(View view, int i) { }
					@Override
					public void onAdShow(View view, int i) { }
					@Override
					public void onRenderSuccess(View view, float v, float v1) {
						// The view is added only after rendering succeeds, and it replaces any
						// banner already in the container.
						if (container != null) {
							container.removeAllViews();
							container.addView(view);
						}
					}
					@Override
					public void onRenderFail(View view, String s, int i) { }
				});
				DislikeInfo dislikeInfo = ad.getDislikeInfo();
				// Without filter words the custom dialog would have no rows, so the ad renders
				// without one.
				if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
					ad.render();
					return;
				}
				FilterDislikeDialog dialog = new FilterDislikeDialog(activity, dislikeInfo);
				dialog.setDislikeListener(new FilterDislikeDialog.FilterWordCallback() {
					@Override
					public void onFilterWordSelected(FilterWord filterWord) {
						// Choosing any reason removes the banner from its container.
						container.removeAllViews();
					}
				});
				dialog.setPromptCallback(new FilterDislikeDialog.PromptCallback() {
				});
				ad.setDislikeDialog(dialog);
				ad.render();
			}
		});
	}

	// ======================== Unlock prompt dialog

	public void showFullScreenVideoPrompt() {
		// Accepting sets the static showPrompt to false, so later calls skip the dialog and post
		// AdCloseEvent directly.
		if (null != adNative && AdConfig.adEnabled && !AdConfig.adSuppressed && AdActivity.showPrompt) {
			// Not cancelable, so it closes only through its two buttons.
			new AlertDialog.Builder(activity)
					.setTitle("提示")
					.setMessage("观看广告可以解锁所有功能哦！")
					.setIcon(R.mipmap.ic_launcher)
					.setCancelable(false)
					.setPositiveButton("观看广告", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							AdActivity.showPrompt = false;
							showCachedFullScreenVideo();
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					})
					.create()
					.show();
		} else {
			postAdClosedEvent();
		}
	}

	/** Show the cached full screen video ad, or load and show one */
	private void showCachedFullScreenVideo() {
		// With no preloaded video, one is loaded and shown on arrival with the same close
		// handling.
		if (fullScreenVideoAd == null) {
			loadFullScreenVideoAd(true);  // no cached ad, load and show
		} else {
			fullScreenVideoAd.setFullScreenVideoAdInteractionListener(
					new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
				@Override
				public void onAdShow() { Log.d("广告TAG", "Callback --> FullVideoAd show"); }
				@Override
				public void onAdVideoBarClick() { Log.d("广告TAG", "Callback --> FullVideoAd bar click"); }
				@Override
				public void onAdClose() {
					Log.d("广告TAG", "Callback --> FullVideoAd close");
					// Cleared before the event so the next prompt cannot show an ad that has
					// already been used; the load that follows refills it.
					fullScreenVideoAd = null;
					postAdClosedEvent();
					loadFullScreenVideoAd(false);
				}
				@Override
				public void onVideoComplete() { Log.d("广告TAG", "Callback --> FullVideoAd complete"); }
				@Override
				public void onSkippedVideo() { Log.d("广告TAG", "Callback --> FullVideoAd skipped"); }
			});
			fullScreenVideoAd.showFullScreenVideoAd(activity);
		}
	}
}
