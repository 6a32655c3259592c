/*
 * Key that stores a cast function and the root of its base-key chain; a base that is itself an
 * AbstractKey passes on its own topmostKey, so nested keys share one root.
 */
package app.coroutines.context;

import J6.b_2;
import Z7.t_2;

public abstract class AbstractKey
        implements Key {
    public final b_2 safeCast;
    public final Key topmostKey;

    public AbstractKey(Key baseKey, t_2 safeCast) {
        w3.f_2.g(baseKey, "baseKey");
        this.safeCast = safeCast;
        Key topmost;
        if (baseKey instanceof AbstractKey) topmost = ((AbstractKey) baseKey).topmostKey;
        else topmost = baseKey;
        this.topmostKey = topmost;
    }
}
