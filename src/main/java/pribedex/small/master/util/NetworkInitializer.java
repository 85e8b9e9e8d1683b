/*
 * Configures RxHttp at startup. The OkHttp client keeps cookies in a file under the external cache
 * directory and uses 10-second connect, read and write timeouts. The method then turns on debug
 * logging and a disk cache.
 */
package pribedex.small.master.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkInitializer {

    public static void initNetwork(Application context) {
        File cookieFile = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile));
        OkHttpClient okHttpClient = builder.connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();

        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);


        // The cache holds up to 100000 bytes. Requests go to the network and read the cached
        // response only when the network call fails. Excluding the time key lets requests that
        // differ only in that parameter share one cache entry.
        RxHttpPlugins.setCache(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000L,
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
