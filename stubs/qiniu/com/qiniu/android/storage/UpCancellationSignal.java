// Stand-in for UpCancellationSignal of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk).
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
