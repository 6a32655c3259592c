// Stands in for ML Kit's GmsDocumentScanning (entry point that hands out the document scanner client).
package com.google.mlkit.vision.documentscanner;

/** Hands out the scanner client for the given options. */
public final class GmsDocumentScanning {
    private GmsDocumentScanning() {
    }

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }
}
