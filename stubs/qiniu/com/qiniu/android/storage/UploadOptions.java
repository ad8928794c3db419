// Stand-in for UploadOptions of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk), with the
// constructor the app calls (extra form fields, MIME type, CRC switch, progress handler,
// cancellation signal). The app builds them but hands put() null, so nothing reads them.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
    }
}
