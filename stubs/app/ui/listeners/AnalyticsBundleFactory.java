// Stand-in for an obfuscated/private library internal (appcompat AlertController, material BottomSheetDialog/MaterialCalendar, unclear dialog host): declarations only, for the library kinds of app/ui/listeners/ClickDispatcher.kt
package app.ui.listeners;

public class AnalyticsBundleFactory {
    public android.view.View firstButton; public android.os.Message firstButtonMessage;
    public android.view.View secondButton; public android.os.Message secondButtonMessage;
    public android.view.View thirdButton; public android.os.Message thirdButtonMessage;
    public android.os.Handler handler;
    public Object dialog;
}
