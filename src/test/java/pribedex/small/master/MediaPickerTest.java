/*
 * Drives the media tab of MainActivity under Robolectric. Each test clicks a pick button and
 * checks the GET_CONTENT intent the activity started. It then feeds a result back through the
 * shadow activity and reads the first text of the latest dialog. setUp runs AppDriver.reset,
 * builds a fresh activity and selects tab 5 before every test, so no picker state carries over
 * between tests.
 */
package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import can.dkat.baobao.R;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 5 is the one holding the four pick buttons the tests click.
        main.selectTab(5);
    }

    /** Taps the button and returns the pick intent it started. */
    private Intent pick(int button) {
        main.findViewById(button).performClick();
        // getNextStartedActivityForResult takes the recorded start off the queue, so each pick
        // call consumes exactly one started intent.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    private static Intent picked(int count) {
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/0"));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    private static String tip() {
        // Reads the first text of the latest dialog's window; it fails with an exception if no
        // dialog has been shown yet.
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void topBarShowsTheAppNameOverTheFourButtons() {
        View root = (View) main.findViewById(ViewIds.btnPickImage).getParent();
        assertEquals(Arrays.asList(main.getString(R.string.app_name), "选择一张图片", "选择多张图片", "选择视频", "选择音频"),
                AppDriver.texts(root));
    }

    @Test
    public void oneImagePickShowsItsPath() {
        Intent intent = pick(ViewIds.btnPickImage);
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertEquals("image/*", intent.getType());
        assertFalse(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // The single pick returns its URI through setData rather than ClipData, and the tip must
        // show that URI unchanged.
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        assertEquals("content://media/7", tip());
    }

    @Test
    public void severalPickShowsTheCountOfItsTypeAtMostNine() {
        int[] buttons = {ViewIds.btnPickImages, ViewIds.btnPickVideos, ViewIds.btnPickAudios};
        String[] types = {"image/*", "video/*", "audio/*"};
        // Twelve audio items are expected to show as nine in the tip, so the reported count is
        // capped at nine while three and two pass through as they are.
        int[] counts = {3, 2, 12};
        String[] tips = {"选择了3张图片", "选择了2个视频", "选择了9个音频"};
        for (int i = 0; i < 3; i++) {
            Intent intent = pick(buttons[i]);
            assertEquals(types[i], intent.getType());
            assertTrue(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
            shadowOf(main).receiveResult(intent, Activity.RESULT_OK, picked(counts[i]));
            assertEquals(tips[i], tip());
        }
    }

    @Test
    public void cancelledPickShowsNothing() {
        Intent intent = pick(ViewIds.btnPickImages);
        shadowOf(main).receiveResult(intent, Activity.RESULT_CANCELED, picked(2));
        // A canceled result must leave no dialog at all, even though the result intent carries two
        // items.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
