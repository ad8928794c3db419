// Stand-in for the QR scanning CaptureActivity of the zxing Android module (com.google.zxing.activity),
// a camera device. It scans nothing: a text handed to it in its starting intent under
// "qr_scan_result" comes back as the scan result (RESULT_OK, same extra, as GroundHomeFragment reads
// it); without one the scan is cancelled.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static final String SCAN_RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = getIntent().getStringExtra(SCAN_RESULT);
        if (result != null) setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, result));
        else setResult(RESULT_CANCELED);
        finish();
    }
}
