// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir: the default set-up
// (beginBuilder().addCallback(..).setDefaultCallback(..).commit()) and register(view, listener).
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadSir {
    private static LoadSir loadSir;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) loadSir = new LoadSir(new Builder());
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps target in a LoadLayout (in target's place, if it has a parent) showing the default callback. */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        LoadLayout loadLayout = new LoadLayout(target, onReloadListener);
        loadLayout.showCallback(defaultCallback);
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private Class<? extends Callback> defaultCallback = SuccessCallback.class;

        /** Each LoadLayout makes its own page from the callback's class, so the instance is not kept. */
        public Builder addCallback(Callback callback) {
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> callback) {
            defaultCallback = callback;
            return this;
        }

        public void commit() {
            loadSir = new LoadSir(this);
        }
    }
}
