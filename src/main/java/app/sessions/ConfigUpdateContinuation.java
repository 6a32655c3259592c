/*
 * Holds resume state for SessionSettings.updateSettings. invokeSuspend records the resumed value,
 * sets the label's sign bit, and calls updateSettings again with this frame, so the call can
 * continue from its saved label and savedSettings.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.coroutines.impl.SuspendFrame;

public final class ConfigUpdateContinuation extends SuspendFrame {
    public SessionSettings savedSettings;
    public Object result;
    public int label;
    public final SessionSettings settings;

    public ConfigUpdateContinuation(SessionSettings settings, Continuation continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.settings.updateSettings(this);
    }
}
