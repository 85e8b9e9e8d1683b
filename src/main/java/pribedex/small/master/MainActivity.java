/*
 * Hosts the main screen: a tab bar with one text tab per title, and a container whose visible
 * fragment `selectTab` swaps. `createTab` builds a tab's fragment only on its first visit. After
 * that, fragments are only hidden and shown, so each keeps its view and state across switches. The
 * `fragments` array and `current` are the state that `selectTab` reads and updates, and tests call
 * `selectTab` directly to switch tabs.
 */
package pribedex.small.master;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import can.dkat.baobao.R;

import pribedex.small.master.base.BaseActivity;
import pribedex.small.master.fragment.HomeFrament;
import pribedex.small.master.fragment.SettingFragment;
import pribedex.small.master.fragment.Tab2Frament;
import pribedex.small.master.fragment.Tab3Frament;
import pribedex.small.master.fragment.Tab4Fragment;
import pribedex.small.master.fragment.TestFragment;

/**
 * The main screen: a bottom tab bar over the app's tabs, each fragment made on its first visit.
 */
public class MainActivity extends BaseActivity {
    /**
     * The array index is the tab index. Its length sizes `fragments` and the tab loop. `createTab`
     * maps indexes 0 to 4 to their own fragments and any other index, here 5, to `TestFragment`.
     */
    private static final String[] TITLES = {"首页", "热门知识", "热门教学", "养蚕日记", "我的", "选择媒体"};

    private final Fragment[] fragments = new Fragment[TITLES.length];
    private LinearLayout tabBar;
    /**
     * -1 means no tab is shown yet, so the first `selectTab` has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabBar = findViewById(R.id.tab_bar);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(12);
            // Width 0 with weight 1 gives each of the six tabs an equal share of the bar.
            tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            tabBar.addView(tab);
        }
        selectTab(0);
    }

    public void selectTab(int index) {
        // Tapping the tab already shown does nothing, so no empty transaction is committed and the
        // colors stay as they are.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createTab(index);
            transaction.add(R.id.container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // `commitNow` applies the hide/add/show before returning, so the new fragment is in place
        // as soon as `selectTab` returns.
        transaction.commitNow();
        current = index;
        // Recolors every child of the bar: the selected one in the accent color, the rest gray.
        // The children are taken to be the `TextView` tabs added in `initViews`.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#3F51B5") : Color.GRAY);
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new HomeFrament();
            case 1:
                return new Tab2Frament();
            case 2:
                return new Tab3Frament();
            case 3:
                return new Tab4Fragment();
            case 4:
                return new SettingFragment();
            default:
                return new TestFragment();
        }
    }
}
