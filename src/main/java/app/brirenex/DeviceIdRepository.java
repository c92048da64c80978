/*
 * Keeps process-wide device-id state, set up once when the class loads: a FileStore over a file in
 * the app's files directory, a te.c_2 store, and one shared flow. fetchDeviceId runs
 * FetchDeviceIdBlock through e0_2.K on re.d_2.k with the caller's continuation. getAndroidId reads
 * the system ANDROID_ID.
 */
package app.brirenex;

import android.provider.Settings;

import java.io.File;

import plugins.FileStore;

import ke.e0_2;
import ke.p0_2;

import me.BufferOverflow;

import ne.h0_2;
import ne.m0;
import ne.n0_2;

import zd.Intrinsics;

public final class DeviceIdRepository {
    public static final FileStore generatedIdFile;
    public static final DeviceIdRepository INSTANCE = new DeviceIdRepository();
    public static final te.c_2 idStore;
    public static final h0_2 idCache;
    public static final m0 idFlow;

    static {
        File filesDir = be.a_2.x().getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        generatedIdFile = new FileStore(ud.a_2.n(filesDir, "generatedSharedDeviceId"));
        idStore = new te.c_2();
        // idCache is built over the same flow object that idFlow exposes. The flow is created with
        // 1, 0 and BufferOverflow.SUSPEND.
        m0 sharedFlow = n0_2.a(1, 0, BufferOverflow.SUSPEND);
        idCache = new h0_2(sharedFlow, null);
        idFlow = sharedFlow;
    }

    public static Object fetchDeviceId(pd.c_2 continuation) {
        re.e_2 dispatcher = p0_2.a;
        return e0_2.K(re.d_2.k, new FetchDeviceIdBlock(2, null), continuation);
    }

    /**
     * This device's ANDROID_ID ("" when the system gives none): the stored id is this device's only while it matches
     * the one stored with it.
     */
    public static String getAndroidId() {
        String androidId = Settings.Secure.getString(be.a_2.x().getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
