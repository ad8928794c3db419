// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback: the state in which the
// registered view itself shows, with no status page over it.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
