/*
 * Holds one shared IndexedAction constant, defaultScheduler, created at class load.
 */
package app.callbacks;

import app.common.IndexedAction;

public abstract class Constants {
    public static final IndexedAction defaultScheduler = new IndexedAction(23);
}
