/* Stand-in for RxHttp's request builder, which no registry serves: a request to a path under
 * ApiConfig.baseUrl with query parameters, and the library's global client and logging switches. */
package rxhttp.wrapper.param;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class RxHttp {
    static final String TAG = "RxHttp";
    private static final int LOG_SEGMENT = 3000;

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    final String path;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String path) {
        this.path = path;
    }

    /** A GET request to ApiConfig.baseUrl + path (the base is read when the request runs). */
    public static RxHttpNoBodyParam get(String path) {
        return new RxHttpNoBodyParam(path);
    }

    /** Sets the client every request uses. */
    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Turns request logging on or off; segmentPrint splits long bodies over several log lines. */
    public static void setDebug(boolean debugLog, boolean segment) {
        debug = debugLog;
        segmentPrint = segment;
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    static void log(String message) {
        if (!debug) {
            return;
        }
        if (!segmentPrint || message.length() <= LOG_SEGMENT) {
            Log.d(TAG, message);
            return;
        }
        for (int start = 0; start < message.length(); start += LOG_SEGMENT) {
            Log.d(TAG, message.substring(start, Math.min(message.length(), start + LOG_SEGMENT)));
        }
    }
}
