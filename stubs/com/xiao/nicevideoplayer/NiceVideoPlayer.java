/* Stand-in for NiceVideoPlayer, which no registry serves: a FrameLayout that plays a url with
 * Android's own VideoView under its controller, and can go full screen in its activity. */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    /**
     * Playback with Android's own MediaPlayer, the one type there is.
     */
    public static final int TYPE_NATIVE = 222;

    /**
     * Holds the video and the controller; it is what moves into the activity's content in full
     * screen.
     */
    private final FrameLayout container;
    private TxVideoPlayerController controller;
    private VideoView videoView;
    private String url;
    private Map<String, String> headers;
    private boolean started;
    private boolean fullScreen;
    private ActionBar hiddenActionBar;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        // This stub rejects TYPE_IJK and every other type, unlike NiceVideoPlayer, which can also
        // play through IjkPlayer.
        if (playerType != TYPE_NATIVE) {
            throw new IllegalArgumentException("only TYPE_NATIVE is supported: " + playerType);
        }
    }

    /**
     * Sets the source: its url and the headers to request it with (may be null).
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Puts the controller over the video, in place of any earlier one.
     */
    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
            this.controller.setPlayer(null);
        }
        this.controller = controller;
        controller.setPlayer(this);
        controller.onFullScreenChanged(fullScreen);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts playing the source, and makes this the playing player (releasing any other).
     */
    public void start() {
        if (started) {
            return;
        }
        if (url == null) {
            throw new IllegalStateException("no source set");
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView = new VideoView(getContext());
        videoView.setOnCompletionListener(mp -> started = false);
        container.addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
        started = true;
    }

    /**
     * Whether playback was started and has not ended or been released.
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * Whether the player is full screen.
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Shows the video over the whole activity, hiding the action bar.
     */
    public void enterFullScreen() {
        Activity activity = findActivity();
        if (fullScreen || activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null && actionBar.isShowing()) {
                actionBar.hide();
                hiddenActionBar = actionBar;
            }
        }
        // This stub leaves the screen orientation as it is, unlike NiceVideoPlayer, which turns
        // the activity to landscape.
        moveContainer(activity.findViewById(android.R.id.content));
        fullScreen = true;
        if (controller != null) {
            controller.onFullScreenChanged(true);
        }
    }

    /**
     * Leaves full screen; returns whether it was full screen.
     */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        moveContainer(this);
        if (hiddenActionBar != null) {
            hiddenActionBar.show();
            hiddenActionBar = null;
        }
        fullScreen = false;
        if (controller != null) {
            controller.onFullScreenChanged(false);
        }
        return true;
    }

    /**
     * Stops playback and removes the video.
     */
    public void release() {
        exitFullScreen();
        if (videoView != null) {
            videoView.stopPlayback();
            container.removeView(videoView);
            videoView = null;
        }
        started = false;
        NiceVideoPlayerManager.instance().clear(this);
    }

    /**
     * Moves the video and controller under the given parent at full size. The video's surface is
     * made anew there, so playback goes on from where it was.
     */
    private void moveContainer(ViewGroup parent) {
        int position = videoView != null ? videoView.getCurrentPosition() : 0;
        boolean resume = started;
        ((ViewGroup) container.getParent()).removeView(container);
        parent.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (videoView != null) {
            final VideoView moved = videoView;
            container.post(() -> {
                if (moved != videoView) {
                    return;
                }
                moved.seekTo(position);
                if (resume) {
                    moved.start();
                }
            });
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
