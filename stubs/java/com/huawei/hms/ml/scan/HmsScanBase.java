/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms.ml.scan), which no registry serves: code kinds.
 */
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
}
