// Stands in for ML Kit's GmsDocumentScannerOptions (document scanner settings; only what the app sets).
package com.google.mlkit.vision.documentscanner;

/** Scanner settings: gallery import, result formats and scanner mode. */
public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;
    public static final int RESULT_FORMAT_PDF = 102;
    public static final int SCANNER_MODE_FULL = 1;
    public static final int SCANNER_MODE_BASE = 3;

    public final boolean galleryImportAllowed;
    public final int[] resultFormats;
    public final int scannerMode;

    GmsDocumentScannerOptions(Builder builder) {
        this.galleryImportAllowed = builder.galleryImportAllowed;
        this.resultFormats = builder.resultFormats;
        this.scannerMode = builder.scannerMode;
    }

    public static final class Builder {
        boolean galleryImportAllowed;
        int[] resultFormats = {RESULT_FORMAT_JPEG};
        int scannerMode = SCANNER_MODE_FULL;

        public Builder setGalleryImportAllowed(boolean allowed) {
            this.galleryImportAllowed = allowed;
            return this;
        }

        public Builder setResultFormats(int format, int... more) {
            int[] all = new int[more.length + 1];
            all[0] = format;
            System.arraycopy(more, 0, all, 1, more.length);
            this.resultFormats = all;
            return this;
        }

        public Builder setScannerMode(int mode) {
            this.scannerMode = mode;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(this);
        }
    }
}
