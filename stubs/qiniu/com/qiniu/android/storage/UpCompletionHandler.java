// Stand-in for UpCompletionHandler of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): told the
// key, the outcome and the server's JSON answer (null on failure) when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;
import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
