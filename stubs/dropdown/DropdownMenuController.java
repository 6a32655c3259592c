// Stand-in for a private/obfuscated library internal under an invented name: declarations only, for the library kinds of app/tasks/DispatchRunnable.kt
package dropdown;

public class DropdownMenuController {
    public android.widget.AutoCompleteTextView dropdownView;
    public boolean wasPopupShowing;
    public void setEndIconChecked(boolean checked) { }
}
