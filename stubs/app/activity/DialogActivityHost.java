// Stand-in for an obfuscated/private library internal (appcompat AlertController, material BottomSheetDialog/MaterialCalendar, unclear dialog host): declarations only, for the library kinds of app/ui/listeners/ClickDispatcher.kt
package app.activity;

public class DialogActivityHost {
    public int exitState; public android.app.Activity activity;
}
