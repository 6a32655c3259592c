// Stand-in for RxJava 2 SubscriptionHelper.validate under an invented name : plain declarations of the called members only, no job runs through it
package helpers;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import subscriptions.Subscription;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** True when next may be stored: it is not null and no upstream is set yet (else next is cancelled). */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }
}
