package com.cyleto.mega;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cyleto.library.SCCControler;
import com.cyleto.library.service.SCCCommunication;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.activity.WelcomeActivity;
import com.cyleto.mega.service.BluetoothService;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.mega.service.OnlineMusicServic;
import com.cyleto.standin.StandinSpeaker;
import com.yanzhenjie.permission.PermissionActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric, shared by the start and the tests: a handset with Bluetooth LE,
 * telephony and contacts, a fresh app process, the services Android would create on bind, and a user
 * who grants the permissions the splash asks for.
 */
public final class Phone {
    public static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    private Phone() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Makes the handset: BLE, a SIM, a contacts book, install-time permissions granted, a fresh process. */
    public static void prepare() {
        Application app = app();
        setStatic(SCCControler.class, "instance", null);
        setStatic(LbMainActivity.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(LocalBroadcastManager.class, "mInstance", null);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setDeviceId("356938035643809");
        shadowOf(telephony).setSubscriberId("310260000000000");
        RoboCursor contacts = new RoboCursor();
        contacts.setColumnNames(Arrays.asList("_id", "data1"));
        contacts.setResults(new Object[0][]);
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, contacts);
        addSongs("Morning Light", "Blue River", "Summer Road");
        // Every song file on the handset plays for three minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.INTERNET, Manifest.permission.VIBRATE);
        StandinSpeaker.install();
        IBinder music = Robolectric.setupService(MusicServic.class).onBind(null);
        IBinder online = Robolectric.setupService(OnlineMusicServic.class).onBind(null);
        bindable(MusicServic.class, music);
        bindable(OnlineMusicServic.class, online);
        // AppContent bound these while the process started, before the binders existed.
        for (ServiceConnection connection : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) {
            connection.onServiceConnected(new ComponentName(app, MusicServic.class), music);
            connection.onServiceConnected(new ComponentName(app, OnlineMusicServic.class), online);
        }
        // Android creates a bound service on demand; Robolectric needs the binder beforehand.
        bindable(SCCCommunication.class, Robolectric.setupService(SCCCommunication.class).onBind(null));
    }

    /** Puts these songs in the handset's media store (an empty call empties it). */
    public static void addSongs(String... titles) {
        Object[][] rows = new Object[titles.length][];
        for (int i = 0; i < titles.length; i++) {
            rows[i] = new Object[]{(long) i + 1, titles[i], "Artist " + (i + 1), "/sdcard/Music/" + titles[i] + ".mp3", (long) i + 1};
        }
        MediaStoreProvider.songs = rows;
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    /** The handset's media store: every query reads the songs afresh, as from a real provider. */
    public static class MediaStoreProvider extends ContentProvider {
        static Object[][] songs = new Object[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID});
            for (Object[] song : songs) {
                cursor.addRow(song);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static void bindable(Class<?> service, IBinder binder) {
        shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(new Intent(app(), service), new ComponentName(app(), service), binder);
    }

    /** Saves the speaker as the one to reconnect to, as an earlier session of the app would have. */
    public static void rememberSpeaker() {
        app().getSharedPreferences("mega_settings", 0).edit().putString("RECONNECT_ADDRESS", StandinSpeaker.ADDRESS).commit();
    }

    /** The user's answer to the system permission dialog that the splash raised: all granted but {@code denied}. */
    public static void answerPermissions(String denied) {
        Intent ask = nextActivity();
        PermissionActivity dialog = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        int[] results = new int[PERMISSIONS.length];
        for (int i = 0; i < PERMISSIONS.length; i++) {
            if (PERMISSIONS[i].equals(denied)) {
                results[i] = PackageManager.PERMISSION_DENIED;
            } else {
                shadowOf(app()).grantPermissions(PERMISSIONS[i]);
            }
        }
        dialog.onRequestPermissionsResult(0, PERMISSIONS, results);
        idle(1000);
    }

    /** The next activity the app started, skipping the system's own permission screen. */
    public static Intent nextActivity() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        return next;
    }

    /** Opens the main screen from {@code intent}; Android would create its BluetoothService on the screen's bind. */
    public static ActivityController<LbMainActivity> openMain(Intent intent) {
        bindable(BluetoothService.class, Robolectric.setupService(BluetoothService.class).onBind(null));
        return Robolectric.buildActivity(LbMainActivity.class, intent).setup();
    }

    /** Launches the app from the launcher, grants the permissions and returns the main screen once the speaker is connected. */
    public static ActivityController<LbMainActivity> launch() {
        rememberSpeaker();
        prepare();
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        answerPermissions(null);
        Intent main = waitFor(Phone::nextActivity, 6000);
        ActivityController<LbMainActivity> controller = openMain(main);
        waitFor(() -> controller.get().gVariable.isBluetoothConectState() ? true : null, 5000);
        idle(1500);
        return controller;
    }

    /** A touch on the view at {@code x}, half way down, as a finger gives it. */
    public static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The resource the image view with this id shows. */
    public static int shownImage(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Waits until the app has stopped writing to the speaker, so no late reply reopens a page. */
    public static void settle() {
        int seen;
        do {
            seen = StandinSpeaker.get().received().size();
            idle(400);
        } while (StandinSpeaker.get().received().size() != seen);
    }

    /** Runs the main looper for {@code ms} of app time, letting background timers run in real time too. */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Idles until {@code check} gives a non-null value, or fails after {@code ms}. */
    public static <T> T waitFor(Callable<T> check, long ms) {
        long end = System.currentTimeMillis() + ms;
        try {
            while (true) {
                T value = check.call();
                if (value != null) return value;
                if (System.currentTimeMillis() > end) throw new AssertionError("nothing came within " + ms + " ms");
                idle(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
