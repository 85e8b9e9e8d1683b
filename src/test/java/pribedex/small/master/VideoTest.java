/*
 * Opens a video from the list on MainActivity's tab 2 and checks SimplePlayer: the title, the URL,
 * playback and the two banner containers. It also checks that back first leaves full screen and
 * then closes the screen and releases the player. tapVideo clicks the row at the given adapter
 * position in the visible fragment. It builds SimplePlayer from the intent that click started and
 * stores the controller, activity and player in fields for the test. AdConfig flags are set before
 * tapVideo, so the player screen already sees them when it is created.
 */
package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import can.dkat.baobao.R;
import pribedex.small.master.activty.SimplePlayer;
import pribedex.small.master.ad.AdConfig;
import pribedex.small.master.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Kept so the test can drive the player screen through pause, stop and destroy.
     */
    private ActivityController<SimplePlayer> screen;
    private SimplePlayer activity;
    private NiceVideoPlayer player;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    private void tapVideo(int pos) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(2);
        AppDriver.idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the visible fragment holds the list on screen, so hidden fragments are skipped.
            if (f.isVisible()) {
                RecyclerView list = f.getView().findViewById(R.id.list1);
                // findViewHolderForAdapterPosition returns null for rows not laid out, so pos must
                // be a row already on screen.
                list.findViewHolderForAdapterPosition(pos).itemView.performClick();
            }
        }
        AppDriver.idle(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        activity = screen.get();
        player = activity.findViewById(R.id.video_player);
    }

    @Test
    public void aTappedVideoPlaysWithItsTitleAndBanners() {
        AdConfig.adMode = 1;
        tapVideo(1);
        VideoModel video = VideoModel.getVideos().get(1);
        // The title is expected twice, as the first two texts of the player screen.
        assertEquals(Arrays.asList(video.title, video.title),
                AppDriver.texts(activity.getWindow().getDecorView()).subList(0, 2));
        assertEquals(video.url, player.getUrl());
        assertTrue(player.isStarted());
        ViewGroup banner1 = activity.findViewById(R.id.bannerView1);
        ViewGroup banner2 = activity.findViewById(R.id.bannerView2);
        // Banners fill asynchronously, so this waits until both containers have at least one
        // child.
        AppDriver.runUntil(() -> banner1.getChildCount() > 0 && banner2.getChildCount() > 0);
    }

    @Test
    public void backLeavesFullScreenThenClosesAndReleasesThePlayer() {
        AdConfig.adSuppressed = true;
        tapVideo(0);
        ArrayList<View> button = new ArrayList<>();
        // The full-screen control is found by its text 全屏 within the player.
        player.findViewsWithText(button, "全屏", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        assertTrue(player.isFullScreen());
        // The first back press only leaves full screen and keeps the activity open; the second one
        // finishes it.
        activity.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Running the lifecycle to destroy must stop playback, so the player is no longer started
        // afterwards.
        screen.pause().stop().destroy();
        assertFalse(player.isStarted());
    }
}
