/*
 * Stand-in for Huawei HMS ScanKit's scanning screen (com.huawei.hms.hmsscankit), which no registry
 * serves: it finishes at once with the code given through ScanUtil.setScanResult, or cancelled.
 * Declared in the app's manifest.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = ScanUtil.getScanResult();
        if (value == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("SCAN_RESULT_CODE", 0);
            data.putExtra("SCAN_RESULT", new HmsScan(value));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
