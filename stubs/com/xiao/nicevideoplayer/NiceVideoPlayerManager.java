/* Stand-in for NiceVideoPlayer's manager, which no registry serves: knows
 * the one player that is playing, so starting another or leaving the screen releases it. */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    /**
     * The one manager.
     */
    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    /**
     * Releases the playing player, if any.
     */
    public void releaseNiceVideoPlayer() {
        NiceVideoPlayer player = current;
        current = null;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Makes the player the playing one, releasing the one that played before.
     */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != null && current != player) {
            NiceVideoPlayer previous = current;
            current = null;
            previous.release();
        }
        current = player;
    }

    /**
     * Forgets the player if it is the playing one.
     */
    void clear(NiceVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }
}
