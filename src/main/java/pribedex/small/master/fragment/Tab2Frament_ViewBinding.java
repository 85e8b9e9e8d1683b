package pribedex.small.master.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  /**
   * The change button has no field and is found only to forward its clicks to onClick.
   */
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
    View view = c.b(source, R.id.change, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }
}
