package com.cyleto.mega.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.IBinder;

import com.cyleto.mega.linkbluetooth.constant.ApplicationData;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.mega.service.OnlineMusicServic;

/**
 * The application. It holds the app-wide data, the saved settings (SharedPreferences), the toast,
 * and binds the local and online music services for the whole process.
 */
public class AppContent extends Application {

    private static AppContent instance;
    private static final String PREFERENCES_NAME = "mega_settings";

    public ApplicationData appData;
    /**
     * True after a connection succeeds; a link loss then reconnects to RECONNECT_ADDRESS.
     * A manual disconnect sets it false.
     */
    public boolean isNeedReConnect = false;
    /**
     * Null until the service is bound (binding is asynchronous).
     */
    public OnlineMusicServic onlineServic;
    public CustomToast customToast;
    private MusicServic musicServic;
    private SharedPreferences preferences;

    public static AppContent getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        appData = new ApplicationData();
        // The same font FontTextView uses.
        appData.typeFace = Typeface.createFromAsset(getAssets(), "fonts/MicrogrammaD-BoldExte.otf");
        customToast = new CustomToast(this);
        bindService(new Intent(this, MusicServic.class), musicConnection, Context.BIND_AUTO_CREATE);
        bindService(new Intent(this, OnlineMusicServic.class), onlineConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof MusicServic.CommBinder) {
                musicServic = ((MusicServic.CommBinder) service).getService();
                MusicServic.setMusicPlayService(musicServic);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicServic = null;
            MusicServic.setMusicPlayService(null);
        }
    };

    private ServiceConnection onlineConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof OnlineMusicServic.CommBinder) {
                onlineServic = ((OnlineMusicServic.CommBinder) service).getService();
                OnlineMusicServic.setMusicPlayService(onlineServic);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            onlineServic = null;
            OnlineMusicServic.setMusicPlayService(null);
        }
    };

    /**
     * Null until the service is bound.
     */
    public MusicServic getMusicServic() {
        return musicServic;
    }

    public CustomToast getCustomToast() {
        return customToast;
    }

    public void saveData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void saveData(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * "" when the key was never saved.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * -1 when the key was never saved (MusicServic reads -1 as "no song").
     */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }
}
