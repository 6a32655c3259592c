// Stand-in for a Firebase internal (firebase-components / firebase-messaging, renamed): the data-collection change handler of FirebaseMessaging.AutoInit, for AdRequestHandler kind 4 (declarations only).
package common;

public class AutoInitChangeHandler {
    public final Object autoInit;

    public AutoInitChangeHandler(Object autoInit) {
        this.autoInit = autoInit;
    }
}
