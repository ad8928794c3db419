// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (library not served): one status page
// (empty, error, loading...) that a LoadLayout shows over the view registered with LoadSir.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    private View rootView;

    /** The page's layout; 0 when onBuildView makes the page in code. */
    protected abstract int onCreateView();

    /** The page made in code, for a callback whose onCreateView gives 0. */
    protected View onBuildView(Context context) {
        return null;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /** True when the callback handles a tap on its page itself, so the reload listener is not told. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The page, made on first use; a tap on it goes to onReloadEvent, else to the listener. */
    public View getRootView(final Context context, final OnReloadListener listener) {
        if (rootView == null) {
            int layout = onCreateView();
            rootView = layout != 0 ? LayoutInflater.from(context).inflate(layout, null) : onBuildView(context);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, v) && listener != null) listener.onReload(v);
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
