/*
 * Wraps another FlagListener and passes each success flag straight to it, adding no behaviour of
 * its own.
 */
package app.config;

import listeners.FlagListener;

public final class ForwardingFlagListener implements FlagListener {
    public final FlagListener delegate;

    public ForwardingFlagListener(FlagListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(boolean success) {
        this.delegate.onResult(success);
    }
}
