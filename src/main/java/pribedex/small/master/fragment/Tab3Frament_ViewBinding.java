/*
 * Looks up the title bar and list that Tab3Frament requires and assigns them to its fields. unbind
 * sets both back to null so the fragment no longer holds the old views.
 */
package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.list1 = null;
  }
}
