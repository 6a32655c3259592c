// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package com.google.mlkit.vision.documentscanner.internal;

public class GmsDocumentScanningDelegateActivity extends android.app.Activity {
    public void s(Object status, int pageCount) { }
}
