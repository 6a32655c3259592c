// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package sheets;

public class BottomSheetBehavior {
    public final java.util.ArrayList<Object> W = new java.util.ArrayList<>();
}
