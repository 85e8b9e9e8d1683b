/*
 * Robolectric tests of the diary tab and its edit screen. Entries are written and read straight
 * through LitePal. The tab is opened inside `MainActivity`, and `LogActivity` is started from the
 * intent the tab or test records. The permission request and image picker are answered by feeding
 * results back to the activity. PIC, a resource URI of the launcher icon, serves as the picked
 * image.
 */
package pribedex.small.master;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import can.dkat.baobao.R;
import pribedex.small.master.activty.LogActivity;
import pribedex.small.master.entity.LogModel;
import pribedex.small.master.fragment.Tab4Fragment;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * The permission `LogActivity` asks for before picking an image; `answer` checks that it is
     * the only one requested.
     */
    private static final String PERM = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    private static final String PIC = "android.resource://can.dkat.baobao/" + R.mipmap.ic_launcher;
    private ActivityController<MainActivity> ctl;
    private View tab;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void listNewestFirstElseEmptyImage() {
        openTab();
        // With no entries the empty-state image is shown.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_empty).getVisibility());
        entry("2024/01/01", "old", null);
        entry("2024/02/02", "new", PIC);
        back();
        // The tab title comes first, then each entry as date and text, with the later entry listed
        // first.
        assertEquals(Arrays.asList("养蚕日记", "2024/02/02", "new", "2024/01/01", "old"), AppDriver.texts(tab));
        assertEquals(View.GONE, tab.findViewById(R.id.iv_empty).getVisibility());
        ImageView img = row(0).findViewById(R.id.img);
        // The row image loads asynchronously, so the looper runs until its drawable is no longer
        // the `ic_empty` placeholder.
        AppDriver.runUntil(() -> shadowOf(img.getDrawable()).getCreatedFromResId() != R.mipmap.ic_empty);
    }

    @Test
    public void addSavesOneEntryDatedToday() {
        entry("2024/01/01", "old", null);
        openTab();
        tab.findViewById(R.id.add).performClick();
        LogActivity log = openLog();
        save(log);
        // Saving with empty text shows a tip, adds no row and keeps the screen open.
        assertTrue(AppDriver.texts(dialog()).contains("请输入内容！"));
        assertEquals(1, db().size());
        assertFalse(log.isFinishing());

        // Granting the permission up front lets the add button go straight to the picker.
        shadowOf(log.getApplication()).grantPermissions(PERM);
        ((EditText) log.findViewById(R.id.content)).setText("leaf");
        log.findViewById(R.id.add).performClick();
        pick(log);
        save(log);
        assertTrue(log.isFinishing());
        // The new row gets id 2, after the seeded entry, and today's date as yyyy/MM/dd.
        assertEquals(Arrays.asList(2, today(), "leaf", PIC), fields(db().get(0)));
        back();
        assertEquals(Arrays.asList("养蚕日记", today(), "leaf", "2024/01/01", "old"), AppDriver.texts(tab));
    }

    @Test
    public void tapEditsThatEntry() {
        entry("2024/01/01", "leaf", PIC);
        openTab();
        // Tapping a row opens `LogActivity` on that entry. Saving updates it in place, so the
        // count stays 1 and id 1 is kept, while the date becomes today.
        row(0).performClick();
        LogActivity log = openLog();
        EditText text = log.findViewById(R.id.content);
        assertEquals("leaf", text.getText().toString());
        ImageView img = log.findViewById(R.id.img);
        AppDriver.runUntil(() -> img.getDrawable() != null);
        text.setText("leaf 2");
        save(log);
        assertEquals(1, db().size());
        assertEquals(Arrays.asList(1, today(), "leaf 2", PIC), fields(db().get(0)));
    }

    @Test
    public void pictureAsksPermission() {
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        log.findViewById(R.id.add).performClick();
        // A denial starts nothing and shows exactly one dialog offering to grant the permission in
        // settings. "是" then opens the app details settings for the package. A second request that
        // is granted opens the picker.
        answer(log, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(log).getNextStartedActivity());
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> AppDriver.texts(d.getWindow()
                .getDecorView()).contains("未授予相关权限，功能无法正常使用，是否去授权？")).count());
        tap(dialog(), "是");
        Intent settings = shadowOf(log).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:can.dkat.baobao",
                settings.getAction() + " " + settings.getData());

        log.findViewById(R.id.add).performClick();
        answer(log, PackageManager.PERMISSION_GRANTED);
        pick(log);
    }

    @Test
    public void longPressDeletes() {
        entry("2024/01/01", "old", null);
        entry("2024/01/02", "new", null);
        openTab();
        // Row 1 is the older entry, "old". Cancel keeps both entries. Delete removes only that one
        // and shows a toast, leaving id 2.
        row(1).performLongClick();
        assertTrue(AppDriver.texts(dialog()).contains("确定要删除这条日记吗？"));
        tap(dialog(), "取消");
        assertEquals(2, db().size());
        row(1).performLongClick();
        tap(dialog(), "删除");
        assertEquals(1, db().size());
        assertEquals(Arrays.asList(2, "2024/01/02", "new", null), fields(db().get(0)));
        assertEquals(Arrays.asList("养蚕日记", "2024/01/02", "new"), AppDriver.texts(tab));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    private void openTab() {
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        ctl.get().selectTab(3);
        tab = ctl.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab4Fragment).findFirst().get().getView();
        AppDriver.idle(0);
    }

    private void back() {
        // Pausing and resuming `MainActivity` plays the return from `LogActivity`, which makes the
        // tab reload its list.
        ctl.pause().resume();
        AppDriver.idle(0);
    }

    private View row(int i) {
        // `getChildAt` gives the laid-out row at that screen position, newest first.
        return ((RecyclerView) tab.findViewById(R.id.list1)).getChildAt(i);
    }

    private LogActivity openLog() {
        AppDriver.idle(0);
        return AppDriver.next(ctl.get(), LogActivity.class);
    }

    private static List<LogModel> db() {
        // Highest id first, so `get(0)` is the entry saved last.
        return LitePal.order("id desc").find(LogModel.class);
    }

    private static LogModel entry(String date, String text, String img) {
        LogModel m = new LogModel();
        m.setDate(date);
        m.setContent(text);
        m.setImg(img);
        m.save();
        return m;
    }

    private static List<Object> fields(LogModel m) {
        return Arrays.asList(m.getId(), m.getDate(), m.getContent(), m.getImg());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    /**
     * Checks that the request asked for PERM only, then returns the given grant result in the same
     * extras the permission request intent uses.
     */
    private static void answer(LogActivity log, int result) {
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        Intent ask = shadowOf(log).getNextStartedActivity();
        assertArrayEquals(new String[]{PERM}, ask.getStringArrayExtra(names));
        shadowOf(log).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(names, new String[]{PERM})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        AppDriver.idle(0);
    }

    private static void pick(LogActivity log) {
        Intent intent = shadowOf(log).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        shadowOf(log).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(PIC)));
        ImageView img = log.findViewById(R.id.img);
        AppDriver.runUntil(() -> img.getDrawable() != null);
    }

    /**
     * The save button is taken to be the last touchable view in the top bar.
     */
    private static void save(LogActivity log) {
        List<View> buttons = log.findViewById(R.id.topbar).getTouchables();
        buttons.get(buttons.size() - 1).performClick();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Clicks the first touchable `TextView` under root whose text is exactly the given text, then
     * idles the looper. Fails if there is none.
     */
    private static void tap(View root, String text) {
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                AppDriver.idle(0);
                return;
            }
        }
        fail("no " + text);
    }
}
