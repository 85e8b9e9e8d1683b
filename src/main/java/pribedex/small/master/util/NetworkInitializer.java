package pribedex.small.master.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application context) {
        File cookieFile = new File(context.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieFile));
        // Connect, read and write each time out after 10 seconds.
        OkHttpClient okHttpClient = builder.connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .build();

        p.m(okHttpClient);
        // Registers the client before the cache setup below.
        p.p(true, true);


        // The cache is limited to 100000 bytes. Cached data is read when the network request
        // fails.
        l.e_2.h(new File(context.getExternalCacheDir(), "RxHttpCache"), 100000L,
                b.REQUEST_NETWORK_FAILED_READ_CACHE);
        // The "time" parameter is passed to the cache setup.
        l.e_2.j("time");
    }
}
