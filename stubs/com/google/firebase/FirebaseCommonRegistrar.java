// Stand-in for firebase-common FirebaseCommonRegistrar (not served): safeValue, the library-version value cleaner : plain declarations of the called members only, no job runs through it
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
