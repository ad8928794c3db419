// Stand-in for UpProgressHandler of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk).
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
