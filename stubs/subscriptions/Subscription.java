// Stand-in for org.reactivestreams.Subscription under an invented name, with the member the copy implements (cancel) : plain declarations of the called members only, no job runs through it
package subscriptions;

public interface Subscription {
    void cancel();
}
