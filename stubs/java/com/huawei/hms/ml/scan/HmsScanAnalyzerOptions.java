/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms.ml.scan), which no registry serves: scan options
 * (the stand-in scans nothing, so they are not used).
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public Creator setHmsScanTypes(int type, int... moreTypes) {
            return this;
        }

        public Creator setViewType(int viewType) {
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
