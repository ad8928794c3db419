// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout: a FrameLayout holding the registered
// view and, over it, the page of the callback shown.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final View content;
    private final Callback.OnReloadListener onReloadListener;

    LoadLayout(View content, Callback.OnReloadListener onReloadListener) {
        super(content.getContext());
        this.content = content;
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(this, index, params);
        }
        addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        if (getChildCount() > 1) removeViewAt(1);
        if (callbackClass == SuccessCallback.class) {
            content.setVisibility(VISIBLE);
            return;
        }
        content.setVisibility(INVISIBLE);
        addView(callback(callbackClass).getRootView(getContext(), onReloadListener),
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Unlike LoadSir, which shows only callbacks added to its builder and throws
     * IllegalArgumentException for any other, this stub makes a missing callback from its
     * no-argument constructor and keeps it per layout.
     */
    private Callback callback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            try {
                callback = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("无法创建 " + callbackClass.getName(), e);
            }
            callbacks.put(callbackClass, callback);
        }
        return callback;
    }
}
