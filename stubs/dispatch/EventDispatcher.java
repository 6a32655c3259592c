// Stand-in for a Firebase internal (firebase-components / firebase-messaging, renamed): EventBus, for AdRequestHandler kind 4 (declarations only).
package dispatch;

import java.util.concurrent.Executor;

import subscriptions.EventSubscriber;

public class EventDispatcher implements EventSubscriber {
    public Executor defaultExecutor = Runnable::run;

    @Override
    public void subscribe(Executor executor, Object handler) {}
}
