/* Stand-in for NiceVideoPlayer's manager (NiceVideoPlayerManager), which no registry serves: knows
 * the one player that is playing, so starting another or leaving the screen releases it. */
package com.xiao.nicevideoplayer;

public class f_2 {

    private static f_2 instance;

    private NiceVideoPlayer current;

    private f_2() {
    }

    /**
     * The one manager.
     */
    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /**
     * Releases the playing player, if any.
     */
    public void b() {
        NiceVideoPlayer player = current;
        current = null;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Makes the player the playing one, releasing the one that played before.
     */
    void setCurrent(NiceVideoPlayer player) {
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
