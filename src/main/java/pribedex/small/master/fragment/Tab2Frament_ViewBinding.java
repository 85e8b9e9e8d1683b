/*
 * Binds the title bar and list to Tab2Frament's fields and routes the change button to its onClick
 * through a debounced listener. unbind nulls the two fields and removes that listener. The button
 * reference is kept here because the fragment has no field for it.
 */
package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  /** The change button, kept so unbind can clear its listener. */
  private View change;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    // If the change button is missing from the layout, the lookup fails with a message naming
    // onClick, since the view exists here only as a click source.
    View view = Utils.findRequiredView(source, R.id.change, "method 'onClick'");
    change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.list1 = null;
    change.setOnClickListener(null);
  }
}
