// Stand-in for EasyProtectorLib (com.lahm.library), written from SportsFreeToRunFragment's calls:
// a device with an su binary on the usual paths is rooted; Xposed is present when its classes can
// be loaded; an emulator shows itself in the build properties.
package com.lahm.library;

import android.content.Context;
import android.os.Build;
import java.io.File;

public final class EasyProtectorLib {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};
    private static final String[] XPOSED_CLASSES = {"de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers"};

    private EasyProtectorLib() {
    }

    public static boolean checkIsRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public static boolean checkIsXposedExist() {
        for (String name : XPOSED_CLASSES) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                return true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return false;
    }

    /**
     * Unlike the library, which counts several suspect device traits and reports them to the
     * callback, this stub stops at the first build property that looks like an emulator.
     */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        String found = null;
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")) found = "fingerprint " + Build.FINGERPRINT;
        else if (Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu") || Build.HARDWARE.contains("vbox")) found = "hardware " + Build.HARDWARE;
        else if (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) found = "model " + Build.MODEL;
        else if (Build.MANUFACTURER.contains("Genymotion")) found = "manufacturer " + Build.MANUFACTURER;
        else if (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")) found = "product " + Build.PRODUCT;
        if (found != null && callback != null) callback.findEmulator(found);
        return found != null;
    }
}
