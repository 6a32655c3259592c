// Stand-in for Firebase Sessions RemoteSettings under the copy's package : plain declarations of the called members only, no job runs through it
package app.sessions;

import app.coroutines.context.Continuation;

public class RemoteConfigFetcher {
    public Object updateConfigs(Continuation continuation) {
        return null;
    }
}
