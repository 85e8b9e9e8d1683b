/*
 * Tests a media-pick library. Four buttons each launch a pick request with its own request code,
 * and a single result callback branches on that code to show a tip anchored on the title bar.
 * Views are looked up through findCachedView, which keeps findViewById results per id until
 * onDestroyView clears the map. The launcher is registered in onAttach and used by the button
 * listeners set in initData.
 */
package pribedex.small.master.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import can.dkat.baobao.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickContract;
import com.quexin.pickmedialib.MediaPickRequest;
import com.quexin.pickmedialib.MediaPickResult;

import java.util.HashMap;

import pribedex.small.master.ViewIds;
import pribedex.small.master.base.BaseFragment;

public final class TestFragment extends BaseFragment {

    private ActivityResultLauncher<MediaPickRequest> pickLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens during attach, before the fragment is created, which AndroidX
        // requires for registerForActivityResult.
        pickLauncher = registerForActivityResult(new MediaPickContract(), new ActivityResultCallback<MediaPickResult>() {
            @Override
            public final void onActivityResult(MediaPickResult it) {
                // Results not marked as picked fall through without a tip.
                if (it.isPicked()) {
                    switch (it.getRequestCode()) {
                        case 1:
                            // Code 1 requested a single image, so only the first entry's path is
                            // shown. Codes 2 to 4 report how many items came back; three videos,
                            // for example, give a count of 3. Unknown codes do nothing.
                            showTip(findCachedView(ViewIds.topBar), it.getResultData().get(0).getPath());
                            return;
                        case 2:
                            showTip(findCachedView(ViewIds.topBar), "选择了" + it.getResultData().size() + "张图片");
                            return;
                        case 3:
                            showTip(findCachedView(ViewIds.topBar), "选择了" + it.getResultData().size() + "个视频");
                            return;
                        case 4:
                            showTip(findCachedView(ViewIds.topBar), "选择了" + it.getResultData().size() + "个音频");
                            return;
                        default:
                            return;
                    }
                }
            }
        });
    }

    /**
     * Id-to-view cache, created on the first lookup. It should hold views of the current view
     * hierarchy only.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a recreated view hierarchy from being served views of the destroyed
        // one.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the cached view for an id, or finds it under the root view and caches it. With no
     * root view yet, it returns null without caching. A lookup that finds nothing stores null,
     * which the next call treats as a miss and retries.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    /**
     * Sets the title and all four button listeners; initViews is left empty.
     */
    @Override
    protected void initData() {
        ((QMUITopBarLayout) findCachedView(ViewIds.topBar)).setTitle(R.string.app_name);
        findCachedView(ViewIds.btnPickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Checked for null because the field is assigned only in onAttach.
                ActivityResultLauncher<MediaPickRequest> launcher = TestFragment.this.pickLauncher;
                if (launcher != null) {
                    MediaPickRequest request;
                    request = new MediaPickRequest();
                    request.pickImage();
                    request.setRequestCode(1);
                    launcher.launch(request);
                }
            }
        });
        findCachedView(ViewIds.btnPickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<MediaPickRequest> launcher = TestFragment.this.pickLauncher;
                if (launcher != null) {
                    MediaPickRequest request;
                    request = new MediaPickRequest();
                    request.pickImage();
                    // The multi-pick buttons cap a pick at 9 items. The single-image button sets
                    // no cap, and its result handler reads only one path.
                    request.setMaxCount(9);
                    request.setRequestCode(2);
                    launcher.launch(request);
                }
            }
        });
        findCachedView(ViewIds.btnPickVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<MediaPickRequest> launcher = TestFragment.this.pickLauncher;
                if (launcher != null) {
                    MediaPickRequest request;
                    request = new MediaPickRequest();
                    request.pickVideo();
                    request.setMaxCount(9);
                    request.setRequestCode(3);
                    launcher.launch(request);
                }
            }
        });
        findCachedView(ViewIds.btnPickAudios).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ActivityResultLauncher<MediaPickRequest> launcher = TestFragment.this.pickLauncher;
                if (launcher != null) {
                    MediaPickRequest request;
                    request = new MediaPickRequest();
                    request.pickAudio();
                    request.setMaxCount(9);
                    request.setRequestCode(4);
                    launcher.launch(request);
                }
            }
        });

    }
}
