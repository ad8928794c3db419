// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService: switches the status pages of one
// registered view.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService {
    private final LoadLayout loadLayout;

    /**
     * Takes a built LoadLayout; LoadSir's LoadService builds its own.
     */
    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
