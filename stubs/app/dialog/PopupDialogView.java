// Stand-in for an obfuscated/private library internal (appcompat AlertController, material BottomSheetDialog/MaterialCalendar, unclear dialog host): declarations only, for the library kinds of app/ui/listeners/ClickDispatcher.kt
package app.dialog;

public class PopupDialogView extends android.app.Dialog {
    public boolean cancelable;
    public boolean cancelOnTouchOutside;
    public boolean cancelOnTouchOutsideLoaded;
    public PopupDialogView(android.content.Context context) { super(context); }
}
