/*
 * Butter Knife binding for LauncherActivity. The constructor looks up the required splash
 * container by id and assigns it to the activity. unbind clears that field, which is why goToMain
 * checks it for null.
 */
package pribedex.small.master.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import can.dkat.baobao.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.mSplashContainer = null;
  }
}
