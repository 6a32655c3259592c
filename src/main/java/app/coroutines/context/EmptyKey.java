/*
 * Singleton key that FoldOperation looks up to find the element it keeps outermost.
 */
package app.coroutines.context;

public final class EmptyKey
        implements Key {
    public static final EmptyKey INSTANCE = new EmptyKey();
}
