// Stand-in for an obfuscated/private library internal (appcompat AlertController, material BottomSheetDialog/MaterialCalendar, unclear dialog host): declarations only, for the library kinds of app/ui/listeners/ClickDispatcher.kt
package com.google.android.material.datepicker;

public class k_2 {
    public int B0;
    public void b0(int selector) { B0 = selector; }
}
