/* Stand-in for RxHttp's global settings (the response cache part), which no registry serves: keeps
 * response bodies as files in a folder bounded in size, the oldest dropped first. */
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static File cacheDir;
    private static long maxBytes;
    private static CacheMode mode;
    private static final Set<String> ignoredParams = new HashSet<>();

    private RxHttpPlugins() {
    }

    /** Keeps the response cache in dir, at most maxSize bytes, used as mode says. */
    public static synchronized void setCache(File dir, long maxSize, CacheMode cacheMode) {
        cacheDir = dir;
        maxBytes = maxSize;
        mode = cacheMode;
    }

    /** Leaves these query parameters out of the cache key. */
    public static synchronized void setExcludeCacheKeys(String... names) {
        ignoredParams.addAll(Arrays.asList(names));
    }

    /** Stores a successful response body for url, when a cache is set. */
    public static synchronized void store(HttpUrl url, String body) {
        if (mode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || cacheDir == null) {
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxBytes) {
            return;
        }
        try {
            Files.createDirectories(cacheDir.toPath());
            File file = new File(cacheDir, key(url));
            File tmp = new File(cacheDir, file.getName() + ".tmp");
            Files.write(tmp.toPath(), bytes);
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            file.setLastModified(System.currentTimeMillis());
            trim(file);
        } catch (IOException e) {
            // A cache that cannot be written only means no fallback later.
        }
    }

    /** The last stored body for url, or null when there is none (or no cache is set). */
    public static synchronized String cached(HttpUrl url) {
        if (mode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE || cacheDir == null) {
            return null;
        }
        File file = new File(cacheDir, key(url));
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Drops the oldest entries (never the one just written) until the folder fits in maxBytes. */
    private static void trim(File keep) {
        File[] files = cacheDir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        List<File> entries = new ArrayList<>(Arrays.asList(files));
        long total = 0;
        for (File file : entries) {
            total += file.length();
        }
        entries.sort(Comparator.comparingLong(File::lastModified));
        for (File file : entries) {
            if (total <= maxBytes) {
                break;
            }
            if (!file.equals(keep)) {
                total -= file.length();
                file.delete();
            }
        }
    }

    /** A file name for the URL with its query parameters sorted and the ignored ones removed. */
    private static String key(HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder().query(null);
        List<String> names = new ArrayList<>(url.queryParameterNames());
        names.sort(null);
        for (String name : names) {
            if (ignoredParams.contains(name)) {
                continue;
            }
            for (String value : url.queryParameterValues(name)) {
                builder.addQueryParameter(name, value);
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(builder.build().toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte part : digest) {
                hex.append(String.format("%02x", part));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
