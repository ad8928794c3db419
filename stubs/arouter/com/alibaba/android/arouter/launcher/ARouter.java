// Stand-in for ARouter (com.alibaba:arouter-api), written from the app's calls: init(Application),
// getInstance().build(path). The real library finds routes by scanning the APK's dex files, which
// this host has not. This one reads the activities declared in the app's manifest, once, on the
// first build(), and takes the path of the @Route annotation (arouter-annotation) on each. @Route
// is kept in the class file only (not at run time), so it is read from the class file's
// RuntimeInvisibleAnnotations.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import com.alibaba.android.arouter.facade.Postcard;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes are read once, on the first build(), under the instance lock, into a path-to-class map
 * that later builds reuse. A path with no route gives a Postcard with a null destination. A
 * manifest or class file that cannot be read makes that build() throw IllegalStateException.
 */
public final class ARouter {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter instance = new ARouter();
    private static Application application;
    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application application) {
        ARouter.application = application;
    }

    public static ARouter getInstance() {
        // Unlike ARouter, which throws its own InitException here, this stub throws
        // IllegalStateException.
        if (application == null) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path, routes().get(path), application);
    }

    private synchronized Map<String, Class<?>> routes() {
        if (routes != null) return routes;
        routes = new HashMap<>();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            ClassLoader loader = getClass().getClassLoader();
            for (ActivityInfo activity : activities == null ? new ActivityInfo[0] : activities) {
                InputStream in = loader.getResourceAsStream(activity.name.replace('.', '/') + ".class");
                if (in == null) continue;
                String path;
                try (InputStream classFile = in) {
                    path = routePath(new DataInputStream(new ByteArrayInputStream(classFile.readAllBytes())));
                }
                if (path != null) routes.put(path, Class.forName(activity.name, false, loader));
            }
        } catch (PackageManager.NameNotFoundException | IOException | ClassNotFoundException e) {
            throw new IllegalStateException("ARouter::routes cannot be read", e);
        }
        return routes;
    }

    /** The path of the class's @Route, or null: walks the class file to its class attributes. */
    private static String routePath(DataInputStream in) throws IOException {
        in.skipBytes(8);
        int count = in.readUnsignedShort();
        Object[] pool = new Object[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: pool[i] = in.readUTF(); break;
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;
                case 5: case 6: in.skipBytes(8); i++; break;
                default: in.skipBytes(4);
            }
        }
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        for (int members = 0; members < 2; members++) {
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                in.skipBytes(6);
                skipAttributes(in);
            }
        }
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            Object name = pool[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                boolean route = ROUTE.equals(pool[in.readUnsignedShort()]);
                for (int p = in.readUnsignedShort(); p > 0; p--) {
                    Object element = pool[in.readUnsignedShort()];
                    int tag = in.readUnsignedByte();
                    if (route && "path".equals(element)) return (String) pool[in.readUnsignedShort()];
                    skipValue(in, tag);
                }
            }
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    private static void skipValue(DataInputStream in, int tag) throws IOException {
        switch (tag) {
            case 'e': in.skipBytes(4); break;
            case '@':
                in.skipBytes(2);
                for (int p = in.readUnsignedShort(); p > 0; p--) {
                    in.skipBytes(2);
                    skipValue(in, in.readUnsignedByte());
                }
                break;
            case '[':
                for (int v = in.readUnsignedShort(); v > 0; v--) skipValue(in, in.readUnsignedByte());
                break;
            default: in.skipBytes(2);
        }
    }
}
