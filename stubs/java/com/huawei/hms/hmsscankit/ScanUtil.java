/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit), which no registry serves: there is
 * no camera scanner here. startScan opens ScanKitActivity, which hands back, as the scan result,
 * the code that a run or test gives through setScanResult (RESULT_OK with "SCAN_RESULT_CODE" 0 and
 * "SCAN_RESULT" an HmsScan), or RESULT_CANCELED while none is given.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    private static volatile String scanResult;

    /** The code the next scans read; null makes them come back cancelled. */
    public static void setScanResult(String value) {
        scanResult = value;
    }

    static String getScanResult() {
        return scanResult;
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
    }
}
