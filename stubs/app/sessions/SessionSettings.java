// Stand-in for Firebase Sessions SessionsSettings under the copy's package : plain declarations of the called members only, no job runs through it
package app.sessions;

import app.coroutines.context.Continuation;

public class SessionSettings {
    public Object updateSettings(Continuation continuation) {
        return null;
    }
}
