/* Stand-in for RxHttp's no-body (GET) request, which no registry serves: runs the request with
 * OkHttp, falls back to the response cache on failure, and parses the JSON body with Gson. */
package l.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pribedex.small.master.entity.ApiConfig;

public class r extends p {
    private static final Gson GSON = new Gson();

    r(String path) {
        super(path);
    }

    /** A call that parses the response body into type. */
    public <T> Call<T> b(Class<T> type) {
        return new Call<>(this, type);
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
                l.e_2.store(url, body);
                return body;
            }
        } catch (IOException e) {
            String cached = l.e_2.cached(url);
            if (cached == null) {
                log("<-- failed " + url + ": " + e);
                throw e;
            }
            log("<-- from cache " + url + "\n" + cached);
            return cached;
        }
    }

    /** The call b returns: bind it to a lifecycle with g, then subscribe with f_2.a. */
    public static final class Call<T> {
        private final r request;
        private final Class<T> type;

        Call(r request, Class<T> type) {
            this.request = request;
            this.type = type;
        }

        /** Binds the call to the scope's owner; it reports nothing once that owner is destroyed. */
        public f_2<T> g(h_2 scope) {
            return new f_2<>(this::run, scope);
        }

        private T run() throws IOException {
            String body = request.execute();
            T value = GSON.fromJson(body, type);
            if (value == null) {
                throw new IOException("Empty response body");
            }
            return value;
        }
    }
}
