// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package menu;

public class ActionMenuPresenter {
    public android.os.Handler handler;
    public java.util.List<Object> entries = new java.util.ArrayList<>();
}
