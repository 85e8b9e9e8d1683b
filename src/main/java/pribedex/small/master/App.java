package pribedex.small.master;

import android.app.Application;

import org.litepal.LitePal;

import pribedex.small.master.util.NetworkInitializer;

/**
 * The application: sets up networking and the database, and hands out its one instance.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers run, so anything they start can already reach getInstance.
        instance = this;
        NetworkInitializer.initNetwork(this);
        LitePal.initialize(this);
    }
}
