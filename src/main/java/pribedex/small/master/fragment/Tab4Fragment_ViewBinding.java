/*
 * Binds the title bar, list, empty-state image and add button into Tab4Fragment's fields; each
 * lookup fails with its description if the id is absent. unbind nulls all four. The add button's
 * click listener is set by the fragment itself, so it is not cleared here.
 */
package pribedex.small.master.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
  private Tab4Fragment target;

  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.list1 = null;
    target.iv_empty = null;
    target.add = null;
  }
}
