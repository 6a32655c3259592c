// Stand-in for org.reactivestreams.Subscriber under an invented name (RxJava 2 SerializedSubscriber copy; the served Subscription also needs request(long), which the copy lacks) : plain declarations of the called members only, no job runs through it
package reactive;

import subscriptions.Subscription;

public interface Observer {
    void onSubscribe(Subscription subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
