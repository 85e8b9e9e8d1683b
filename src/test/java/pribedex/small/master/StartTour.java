/*
 * Follows the app's activity chain from the launcher intent and stops at the first MainActivity it
 * reaches. start builds each activity from the intent that named it, and the loop then waits on
 * that activity until it starts the next one. Screen texts are printed only when they change,
 * tracked in the shown field, which start clears so each new activity prints at least once. The
 * final screen is drawn into an ARGB_8888 bitmap the size of its decor view and written as a PNG;
 * native graphics mode makes that drawing produce real pixels.
 */
package pribedex.small.master;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): runs it from its launcher intent against the backend stand-in, prints
 * each activity it reaches with the texts on its screen, and saves MainActivity's first tab as a PNG.
 * Not part of the test run; started with -Dtest=StartTour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    /**
     * Last joined screen text printed, so repeated polls of an unchanged screen print nothing.
     */
    private String shown = "";

    @Test
    public void startTheApp() throws Exception {
        AppDriver.reset();
        System.out.println("backend: " + System.getProperty("api.baseUrl"));
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity", intent);
        Activity current = start(intent);
        while (!(current instanceof MainActivity)) {
            Activity from = current;
            // Each poll prints the screen if it changed and stops once from has started another
            // activity; peek leaves that intent queued for getNextStartedActivity to take.
            AppDriver.runUntil(() -> {
                print(from);
                return shadowOf(from).peekNextStartedActivity() != null;
            });
            current = start(shadowOf(from).getNextStartedActivity());
        }
        // One second of idle time lets delayed work on the main screen settle before it is printed
        // and drawn.
        AppDriver.idle(1000);
        print(current);
        View decor = current.getWindow().getDecorView();
        // createBitmap throws when width or height is 0, so the decor view must already be laid
        // out here.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // compress returns false when writing fails; PNG is lossless, so the quality of 100
            // has no effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("saved target/main-screen.png");
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        // The activity class is loaded by name from the intent's explicit component, so an intent
        // without a component fails here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("\n== " + type.getSimpleName());
        shown = "";
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // idle(0) runs tasks the new activity queued during setup, so the first print shows them.
        AppDriver.idle(0);
        print(activity);
        return activity;
    }

    private void print(Activity activity) {
        List<String> texts = AppDriver.texts(activity.getWindow().getDecorView());
        String now = String.join(" | ", texts);
        if (!now.equals(shown)) {
            shown = now;
            System.out.println("   " + now);
        }
    }
}
