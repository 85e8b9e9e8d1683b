package pribedex.small.master.ad;

/**
 * Process-wide ad settings held in static fields.
 */
public class AdConfig {

	// ======================== Ad SDK IDs

	public static String appKey = "YOUR_APP_KEY";
	/**
	 * These placeholder ids are meant to be replaced through the setters before the SDK is used.
	 */
	private static String appId = "YOUR_APP_ID";
	private static String splashCodeId  = "YOUR_SPLASH_CODE_ID";
	private static String interstitialCodeId = "YOUR_INTERSTITIAL_CODE_ID";
	private static String fullScreenVideoCodeId = "YOUR_FULL_SCREEN_VIDEO_CODE_ID";
	private static String bannerCodeId = "YOUR_BANNER_CODE_ID";

	// ======================== Ad toggle

	public static boolean adEnabled = true;

	/** When true, no ads are shown */
	public static boolean adSuppressed = false;

	// ======================== Ad operation mode

	/** 0 = banner only, 1 = adds the full screen video and the second banner,
	 *  2 = also shows the unlock prompt
	 * */
	public static int adMode;

	// ======================== Getters / Setters

	public static String getAppId() { return appId; }
	public static String getBannerCodeId() { return bannerCodeId; }
	public static String getFullScreenVideoCodeId() { return fullScreenVideoCodeId; }
	public static String getSplashCodeId() { return splashCodeId; }
	public static String getInterstitialCodeId() { return interstitialCodeId; }

	public static void setAppId(String s) { appId = s; }
	public static void setBannerCodeId(String s) { bannerCodeId = s; }
	public static void setFullScreenVideoCodeId(String s) { fullScreenVideoCodeId = s; }
	/**
	 * Takes an id and stores nothing.
	 */
	public static void setReservedCodeId(String s) { }
	public static void setSplashCodeId(String s) { splashCodeId = s; }
	public static void setInterstitialCodeId(String s) { interstitialCodeId = s; }
}
