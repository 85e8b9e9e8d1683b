/*
 * Wires SettingFragment to its layout. The title bar and notice icon are stored in the fragment's
 * fields. The notice icon, feedback, policy and privacy views each get a debounced click listener
 * that forwards to viewClick. The three views with no fragment field are kept here so unbind can
 * undo what the constructor set.
 */
package pribedex.small.master.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /** The click sources without a field, kept so unbind can clear their listeners. */
  private View feedback, policy, layoutPrivacy;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The notice icon is both a field and a click source, so it is looked up once as a View, then
    // cast, and that same instance receives the listener.
    View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    policy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    layoutPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * The notice icon's listener is removed before its field is nulled, because that field is this
   * class's only route to the view.
   */
  @Override
  public void unbind() {
    target.topBar = null;
    target.qib_user_notice.setOnClickListener(null);
    target.qib_user_notice = null;
    feedback.setOnClickListener(null);
    policy.setOnClickListener(null);
    layoutPrivacy.setOnClickListener(null);
  }
}
