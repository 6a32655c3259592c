// Stand-in for a Firebase internal (firebase-components / firebase-messaging, renamed): Subscriber, for AdRequestHandler kind 4 (declarations only).
package subscriptions;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    void subscribe(Executor executor, Object handler);
}
