/* Stand-in for RxHttp's no-body (GET) request, which no registry serves: runs the request with
 * OkHttp, falls back to the response cache on failure, and parses the JSON body with Gson. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pribedex.small.master.entity.ApiConfig;
import rxhttp.RxHttpPlugins;

public class RxHttpNoBodyParam extends RxHttp {
    private static final Gson GSON = new Gson();

    RxHttpNoBodyParam(String path) {
        super(path);
    }

    /** Adds a query parameter; a null value adds nothing. */
    public RxHttpNoBodyParam add(String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /** Runs the request on the io scheduler and emits the response body parsed into type. */
    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            T value = GSON.fromJson(execute(), type);
            if (value == null) {
                throw new IOException("Empty response body");
            }
            return value;
        }).subscribeOn(Schedulers.io());
    }

    HttpUrl url() {
        HttpUrl.Builder builder = HttpUrl.get(ApiConfig.baseUrl + path).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return builder.build();
    }

    /** Runs the request (on the calling thread) and returns the body, or the cached one on failure. */
    String execute() throws IOException {
        HttpUrl url = url();
        log("--> GET " + url);
        try {
            Request request = new Request.Builder().url(url).get().build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                String body = responseBody == null ? "" : responseBody.string();
                log("<-- " + response.code() + " " + url + "\n" + body);
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                RxHttpPlugins.store(url, body);
                return body;
            }
        } catch (IOException e) {
            String cached = RxHttpPlugins.cached(url);
            if (cached == null) {
                log("<-- failed " + url + ": " + e);
                throw e;
            }
            log("<-- from cache " + url + "\n" + cached);
            return cached;
        }
    }
}
