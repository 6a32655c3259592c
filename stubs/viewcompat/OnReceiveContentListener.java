// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package viewcompat;

public interface OnReceiveContentListener {
    int getSource2();
    android.content.ClipData getClip2();
    int getFlags2();
    android.view.ContentInfo unwrap();
}
