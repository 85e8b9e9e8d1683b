package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import pribedex.small.master.ad.AdActivity;
import pribedex.small.master.ad.AdConfig;
import server.BackendServer;

/**
 * Drives the app as Android would: the backend stand-in behind the base URL setting, the main
 * looper and its clock, and the activities that one screen starts from another.
 */
public final class AppDriver {
    /**
     * Started once and kept for the whole run; restartBackend reuses its port.
     */
    private static BackendServer server;
    static Path dataFile;

    private AppDriver() {
    }

    /** Starts the backend on a copy of its data (once), points api.baseUrl at it, resets the app's state. */
    public static void reset() throws Exception {
        if (server == null) {
            Path dir = Files.createTempDirectory("backend");
            Files.createDirectories(dir.resolve("policy"));
            Files.copy(Paths.get("stubs/server/policy/vivo.html"), dir.resolve("policy/vivo.html"));
            dataFile = dir.resolve("data.properties");
            server = BackendServer.start(0, dataFile);
            // Set only once, so every restart must keep the same port for this URL to stay valid.
            System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.port() + "/m/");
        }
        // The data is restored on every reset, so setData changes last for one test only.
        Files.copy(Paths.get("stubs/server/data.properties"), dataFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        AdConfig.setAppId("YOUR_APP_ID");
        AdConfig.setSplashCodeId("YOUR_SPLASH_CODE_ID");
        AdConfig.adSuppressed = false;
        AdConfig.adMode = 0;
        AdActivity.pendingAdOwner = null;
        AdActivity.showPrompt = true;
        AdActivity.adIntervalMs = 60 * 60 * 1000;
        AdActivity.lastAdShownTime = 0;
        // These statics outlive a single test in the same JVM, so they are cleared by reflection.
        setStatic("com.bytedance.sdk.openadsdk.TTAdSdk", "initSuccess", false);
        setStatic("pribedex.small.master.ad.AdSdkHelper", "sdkInitialized", false);
        setStatic("pribedex.small.master.ad.AdManager", "instance", null);
        // Library statics that earlier tests leave behind: the click debounce, and screens still
        // subscribed that would claim the ad-close event by class name.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // Iterates over a copy, as unregistering changes the map during the loop.
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Sets a field of the backend's data file, e.g. {@code config|YOUR_APP_ID|closeAd=1}. */
    public static void setData(String line) throws Exception {
        // Appends, leaving earlier lines in place; reset restores the file.
        Files.writeString(dataFile, Files.readString(dataFile) + "\n" + line + "\n");
    }

    public static void stopBackend() {
        server.stop();
    }

    public static void restartBackend() throws Exception {
        // Same port and data file, so the base URL set in reset still reaches it.
        server = BackendServer.start(server.port(), dataFile);
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    public static void runUntil(BooleanSupplier condition) {
        // 20 s wall-clock limit; each round moves the looper clock 100 ms and sleeps 5 ms so
        // background threads can deliver.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets posted and delayed work run for the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup takes the new activity through create, start and resume with the started intent.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle(0);
        return activity;
    }

    /** Waits until {@code from} starts an activity, then starts it. */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
        runUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped, so the list holds only what is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // QMUIQQFaceView is read as well as TextView, so top-bar titles are collected.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        // Null and empty texts are left out.
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void setStatic(String className, String name, Object value) throws Exception {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
