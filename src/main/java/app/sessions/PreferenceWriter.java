/*
 * Suspend block that writes one preference and then hands the edited preferences to the
 * dispatcher. The key, value and dispatcher are fixed per instance. create copies them into a new
 * writer bound to the MutablePreferences argument, and invoke runs that writer at once with Unit.
 */
package app.sessions;

import app.coroutines.context.Continuation;

import app.coroutines.impl.SuspendBlock;

import app.datastore.MutablePreferences;

import app.datastore.PreferenceKey;

import app.functions.TwoArgFunction;

import app.lang.Unit;

import app.support.Results;

public final class PreferenceWriter extends SuspendBlock implements TwoArgFunction {
    public final PreferenceKey key;
    public final Object newValue;
    public Object preferences;
    public final ResultDispatcher dispatcher;

    public PreferenceWriter(PreferenceKey key, ResultDispatcher dispatcher, Object newValue, Continuation continuation) {
        super(2, continuation);
        this.newValue = newValue;
        this.key = key;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceWriter writer = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceWriter writer = new PreferenceWriter(this.key, this.dispatcher, this.newValue, continuation);
        writer.preferences = obj;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any preference is touched.
        Results.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        PreferenceKey preferenceKey = this.key;
        Object value = this.newValue;
        if (value != null) {
            prefs.set(preferenceKey, value);
        } else {
            // A null value removes the key.
            prefs.checkNotFrozen();
            prefs.preferencesMap.remove(preferenceKey);
        }
        // Runs after either branch, so the dispatcher always receives the preferences with this
        // change applied.
        ResultDispatcher.applyPreferences(this.dispatcher, prefs);
        return Unit.INSTANCE;
    }
}
