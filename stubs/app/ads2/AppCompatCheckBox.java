// Stand-in name for androidx.appcompat.widget.AppCompatCheckBox (the served class) as the MaterialCheckBox copy names it
package app.ads2;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
