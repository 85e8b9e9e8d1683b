/*
 * Initialises the ad SDK once per process and keeps its personalisation setting in step with a
 * stored preference. The boolean "isOpen" in the "ADNotice" preferences file becomes a JSON data
 * string. That string goes into the first config and is sent again through updateAdConfig whenever
 * setAdNoticeOpen changes it. AdManager gets its loader from getAdManager.
 */
package pribedex.small.master.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import pribedex.small.master.App;

/** Pangle (CSJ) ad SDK initialization. */
public class AdSdkHelper {

	private static boolean sdkInitialized;

	private static TTAdConfig buildAdConfig() {
		// Modes other than 2 add directDownloadNetworkType() with no arguments; apart from that,
		// both builders set the same options.
		if (AdConfig.adMode != 2) {
			return new TTAdConfig.Builder()
					.appId(AdConfig.getAppId())
					.directDownloadNetworkType()
					.data(buildPersonalizationData(isAdNoticeOpen()))
					.useTextureView(true)
					.allowShowNotify(true)
					.debug(false)
					.supportMultiProcess(false)
					.build();
		}
		return new TTAdConfig.Builder()
				.appId(AdConfig.getAppId())
				.data(buildPersonalizationData(isAdNoticeOpen()))
				.useTextureView(true)
				.debug(false)
				.allowShowNotify(true)
				.supportMultiProcess(false)
				.build();
	}

	private static void initAdSdkInternal(TTAdSdk.InitCallback callback) {
		// Later calls skip init and call success on the given callback directly. The flag is set
		// as soon as init is requested, not inside its callback.
		if (!sdkInitialized) {
			TTAdSdk.init(App.getInstance(), buildAdConfig(), callback);
			sdkInitialized = true;
		} else if (callback != null) {
			callback.success();
		}
	}

	/** Get the global TTAdManager instance after SDK initialized. */
	public static TTAdManager getAdManager() {
		return TTAdSdk.getAdManager();
	}

	/** Build personalization data string. */
	private static String buildPersonalizationData(boolean nonPersonalized) {
		// Worked example: an argument of true, which is the stored default, gives
		// [{"name":"personal_ads_type","value":"1"}], and false gives the same entry with value
		// "0".
		try {
			JSONArray jsonArray = new JSONArray();
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("name", "personal_ads_type");
			jsonObject.put("value", nonPersonalized ? "1" : "0");
			jsonArray.put(jsonObject);
			return jsonArray.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static boolean isAdNoticeOpen() {
		// Defaults to true when nothing is stored, so a fresh install sends value "1".
		return App.getInstance()
				.getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
				.getBoolean("isOpen", true);
	}

	/** Initialize Pangle SDK. */
	public static void initAdSdk(TTAdSdk.InitCallback callback) {
		initAdSdkInternal(callback);
	}

	/** Toggle ad notice personalization setting and sync with SDK. */
	public static void setAdNoticeOpen(boolean isOpen) {
		// apply() writes in the background; the SDK update uses isOpen directly instead of reading
		// the preference back.
		App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE)
				.edit().putBoolean("isOpen", isOpen).apply();
		// Sync personalization setting to SDK
		TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
				.data(buildPersonalizationData(isOpen))
				.build());
	}
}
