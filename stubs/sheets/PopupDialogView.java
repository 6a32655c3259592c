// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package sheets;

public class PopupDialogView extends android.app.Dialog {
    public PopupHelper insetsCallback;
    public sheets.BottomSheetBehavior behavior;
    public android.view.View container;
    public PopupDialogView(android.content.Context context) { super(context); }
}
