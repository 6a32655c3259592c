// Stand-in for Material's TextAppearanceFontCallback under its R8 name: d = onFontRetrievalFailed, e = onFontRetrieved.
package W2;

import android.graphics.Typeface;

public abstract class U_2 {
    public abstract void d(int reason);

    public abstract void e(Typeface typeface, boolean fontResolvedSynchronously);
}
