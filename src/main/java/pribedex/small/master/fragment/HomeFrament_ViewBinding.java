/*
 * Looks up the title bar and both lists by id and stores them in the fragment, failing with the
 * given description if a required view is missing from the layout. unbind nulls the same three
 * fields so the fragment no longer holds the old views.
 */
package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.list1 = null;
    target.list2 = null;
  }
}
