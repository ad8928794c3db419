// Stand-in for Postcard of ARouter (com.alibaba:arouter-api): the route the app built with
// ARouter.getInstance().build(path), with its extras, and navigation() to start its activity.
// Written from the app's calls (withInt, navigation(), navigation(Activity, Int)).
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class Postcard {
    private final String path;
    private final Class<?> destination;
    private final Context context;
    private final Bundle extras = new Bundle();

    public Postcard(String path, Class<?> destination, Context context) {
        this.path = path;
        this.destination = destination;
        this.context = context;
    }

    public String getPath() {
        return path;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    /** Starts the route's activity from the application, in a new task; null when no route has this path. */
    public Object navigation() {
        Intent intent = intent(context);
        if (intent == null) return null;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }

    public void navigation(Activity activity, int requestCode) {
        Intent intent = intent(activity);
        if (intent != null) activity.startActivityForResult(intent, requestCode);
    }

    private Intent intent(Context from) {
        if (destination == null) {
            Log.w("ARouter", "There is no route match the path [" + path + "]");
            return null;
        }
        return new Intent(from, destination).putExtras(extras);
    }
}
