/* Stand-in for RxHttp's file-backed cookie store, which no registry serves: an OkHttp CookieJar that
 * keeps its cookies in one file, one tab-separated cookie a line, expired ones dropped. */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final List<Cookie> cookies = new ArrayList<>();

    /** Loads the cookies kept in file (none when it does not exist yet). */
    public CookieStore(File file) {
        this.file = file;
        load();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        for (Cookie cookie : received) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path()) && old.hostOnly() == cookie.hostOnly()) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                cookies.add(cookie);
            }
        }
        dropExpired();
        persist();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        if (dropExpired()) {
            persist();
        }
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    private boolean dropExpired() {
        long now = System.currentTimeMillis();
        return cookies.removeIf(cookie -> cookie.expiresAt() <= now);
    }

    private void load() {
        if (!file.isFile()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                Cookie cookie = decode(line);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            // An unreadable file is an empty store.
        }
        dropExpired();
    }

    private void persist() {
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : cookies) {
            text.append(encode(cookie)).append('\n');
        }
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) {
                Files.createDirectories(dir.toPath());
            }
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Cookies stay in memory for this run.
        }
    }

    // name, value, domain, path, expiresAt, persistent, hostOnly, secure, httpOnly
    private static String encode(Cookie cookie) {
        return cookie.name() + '\t' + cookie.value() + '\t' + cookie.domain() + '\t' + cookie.path()
                + '\t' + cookie.expiresAt() + '\t' + cookie.persistent() + '\t' + cookie.hostOnly()
                + '\t' + cookie.secure() + '\t' + cookie.httpOnly();
    }

    private static Cookie decode(String line) {
        String[] f = line.split("\t", -1);
        if (f.length != 9) {
            return null;
        }
        try {
            Cookie.Builder builder = new Cookie.Builder().name(f[0]).value(f[1]).path(f[3]);
            if (Boolean.parseBoolean(f[6])) {
                builder.hostOnlyDomain(f[2]);
            } else {
                builder.domain(f[2]);
            }
            if (Boolean.parseBoolean(f[5])) {
                builder.expiresAt(Long.parseLong(f[4]));
            }
            if (Boolean.parseBoolean(f[7])) {
                builder.secure();
            }
            if (Boolean.parseBoolean(f[8])) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
