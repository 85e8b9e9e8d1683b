/*
 * Robolectric tests that the article grids open the right pages. Each test taps an item in one of
 * `MainActivity`'s tabs, starts the recorded `ArticleDetailActivity`, and compares its visible
 * texts with the `ArticleModel` data and the matching asset file. `setUp` suppresses ads so taps
 * open at once. One test turns ads back on to check the mode 2 order.
 */
package pribedex.small.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import can.dkat.baobao.R;
import pribedex.small.master.activty.ArticleDetailActivity;
import pribedex.small.master.ad.AdConfig;
import pribedex.small.master.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        // With suppression on, item taps skip the ad prompt and start the article directly.
        AdConfig.adSuppressed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View tab(int index) {
        main.selectTab(index);
        AppDriver.idle(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // `isVisible` picks the fragment just shown, since `selectTab` hides the others.
            if (f.isVisible()) return f.getView();
        }
        return null;
    }

    private View item(View root, int list, int pos) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private ArticleDetailActivity tap(View item) {
        item.performClick();
        AppDriver.idle(0);
        return AppDriver.next(main, ArticleDetailActivity.class);
    }

    private static void assertPage(ArticleModel a, ArticleDetailActivity page) throws Exception {
        // Line breaks are removed from the file text before comparing. The page must show exactly
        // the title and that text, in that order.
        String text = Files.readString(Paths.get("src/main/assets", a.filePath)).replaceAll("\\R", "");
        assertEquals(Arrays.asList(a.title, text), AppDriver.texts(page.getWindow().getDecorView()));
    }

    @Test
    public void homeGridItemsOpenTheirArticle() throws Exception {
        View home = tab(0);
        ArticleDetailActivity page = tap(item(home, R.id.list1, 2));
        assertPage(ArticleModel.getData().get(2), page);
        // The top bar's back button finishes the page, and the home tab is then tapped again.
        page.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(page.isFinishing());
        assertPage(ArticleModel.getData1().get(7), tap(item(home, R.id.list2, 7)));
    }

    @Test
    public void tab2ChangeSwapsTheGridAndBack() throws Exception {
        View tab2 = tab(1);
        assertPage(ArticleModel.getData2().get(1), tap(item(tab2, R.id.list1, 1)));
        // `data3` is read before the first change. After it, data3's first title is the tab's
        // second text. A second change brings back data2's first title.
        List<ArticleModel> data3 = ArticleModel.getData3();
        tab2.findViewById(R.id.change).performClick();
        AppDriver.idle(0);
        assertEquals(data3.get(0).title, AppDriver.texts(tab2).get(1));
        assertPage(data3.get(4), tap(item(tab2, R.id.list1, 4)));
        tab2.findViewById(R.id.change).performClick();
        AppDriver.idle(0);
        assertEquals(ArticleModel.getData2().get(0).title, AppDriver.texts(tab2).get(1));
    }

    @Test
    public void inAdModeTwoTheArticleOpensAfterTheFullScreenAdCloses() throws Exception {
        AdConfig.adSuppressed = false;
        AdConfig.adMode = 2;
        item(tab(0), R.id.list1, 0).performClick();
        AppDriver.idle(0);
        // Accepting the prompt shows the full-screen ad. No article starts until that dialog is
        // dismissed, and then the page for item 0 opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.idle(0);
        assertEquals(ArticleModel.getData().get(0).title,
                AppDriver.texts(AppDriver.next(main, ArticleDetailActivity.class).getWindow().getDecorView()).get(0));
    }

    @Test
    public void aPathWithNoAssetGivesAnEmptyPage() {
        // A path with no asset file gives a page with only the title; the content view stays empty
        // and is skipped by `texts`.
        ArticleDetailActivity.start(main, new ArticleModel("", "无", "", "hot/none.txt"));
        ArticleDetailActivity page = AppDriver.next(main, ArticleDetailActivity.class);
        assertEquals(Arrays.asList("无"), AppDriver.texts(page.getWindow().getDecorView()));
    }
}
