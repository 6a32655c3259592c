// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package loaders;

public interface LoaderListener {
    com.bumptech.glide.load.data.e_2 createUriFetcher(android.net.Uri uri);
    void scheduleDelayedShow(menu.PendingRunnable menu, menu.ActionMenuHost item);
    void cancelPendingCallbacks(menu.PendingRunnable menu, android.view.MenuItem item);
}
