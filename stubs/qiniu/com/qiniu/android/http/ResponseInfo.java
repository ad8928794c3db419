// Stand-in for ResponseInfo of the Qiniu upload SDK (com.qiniu:qiniu-android-sdk): the outcome of
// one upload, an HTTP status (-1 when the request could not be made) and an error text.
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
