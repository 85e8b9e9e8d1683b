/*
 * Fragment counterpart of AdActivity: it subscribes to the same events for its lifetime. requestAd
 * records this fragment's class in AdActivity.pendingAdOwner and then asks AdManager for the
 * unlock prompt. onAdClosed runs either at once, when no prompt is needed, or when an AdCloseEvent
 * arrives for this class.
 */
package pribedex.small.master.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pribedex.small.master.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {

	private boolean adDialogShowing = false;

	// ======================== EventBus

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adClose(AdCloseEvent event) {
		if (getClass().getName().equals(AdActivity.pendingAdOwner)) {
			AdActivity.pendingAdOwner = null;
			onAdClosed();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void adDialogClose(AdDialogCloseEvent event) {
		if (adDialogShowing) {
			adDialogShowing = false;
		}
	}

	// ======================== Ad request

	protected void requestAd() {
		// When ads are suppressed the caller continues at once and no owner is recorded.
		if (AdConfig.adSuppressed) {
			onAdClosed();
			return;
		}
		AdActivity.pendingAdOwner = getClass().getName();
		// Only mode 2 shows the prompt; in every other mode onAdClosed runs directly.
		if (AdConfig.adMode == 2) {
			AdManager adManager = AdManager.getInstance();
			// requireActivity throws if the fragment is not attached, so requestAd must be called
			// while it is attached.
			adManager.setActivity(requireActivity());
			adManager.showFullScreenVideoPrompt();
		} else {
			onAdClosed();
		}
	}

	/** Override for deferred logic after ad modal dismissed */
	protected void onAdClosed() {
	}

}
