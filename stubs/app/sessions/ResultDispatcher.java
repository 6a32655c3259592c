// Stand-in for a Firebase Sessions internal under the copy's package (SettingsCache: updateConfigValue, and the edit lambda's update of the cached configs) : plain declarations of the called members only, no job runs through it
package app.sessions;

import app.coroutines.context.Continuation;
import app.datastore.MutablePreferences;

public class ResultDispatcher {
    public Object updateConfigValue(Object key, Object value, Continuation continuation) {
        return null;
    }

    public static void applyPreferences(ResultDispatcher dispatcher, MutablePreferences preferences) {
    }
}
