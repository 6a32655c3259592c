/*
 * Wraps an Observer so that onNext, onComplete and onError reach it one at a time even when called
 * from several threads. A thread that finds emitting set appends its signal to a chunked queue
 * instead of calling downstream, and the emitting thread drains that queue after each onNext. The
 * volatile done flag is checked before the lock and again inside it; once set, later signals are
 * dropped, or for errors sent to ErrorReporter.
 */
package app.rx;

import app.analytics.ErrorReporter;
import helpers.ObjectHelper;
import notifications.ErrorNotification;
import notifications.NotificationType;
import queues.AppendOnlyLinkedArrayList;
import reactive.Observer;
import subscriptions.Subscription;

public final class SerializedObserver implements Observer, Subscription {
    public final Observer downstream;
    /**
     * Read without the lock for a fast exit and rechecked under it, because another thread may set
     * it in between.
     */
    public volatile boolean done;
    public boolean emitting;
    public AppendOnlyLinkedArrayList queue;
    public Subscription upstream;

    public SerializedObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Only a subscription that validate accepts is kept, and this wrapper rather than the raw
        // upstream goes downstream, so downstream cancels pass through cancel here.
        if (ObjectHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // While another thread emits, completion is queued as a COMPLETE marker and delivered
            // by that thread's drain loop.
            if (this.emitting) {
                AppendOnlyLinkedArrayList appendOnlyLinkedArrayList = this.queue;
                if (appendOnlyLinkedArrayList == null) {
                    appendOnlyLinkedArrayList = new AppendOnlyLinkedArrayList(4, 9);
                    this.queue = appendOnlyLinkedArrayList;
                }
                appendOnlyLinkedArrayList.add(NotificationType.COMPLETE);
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        if (obj == null) {
            // A null item cancels upstream first and is then turned into an error.
            this.upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList appendOnlyLinkedArrayList = this.queue;
                if (appendOnlyLinkedArrayList == null) {
                    appendOnlyLinkedArrayList = new AppendOnlyLinkedArrayList(4, 9);
                    this.queue = appendOnlyLinkedArrayList;
                }
                appendOnlyLinkedArrayList.add(obj);
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(obj);
        // Drain whatever was queued by other threads while emitting
        while (true) {
            AppendOnlyLinkedArrayList appendOnlyLinkedArrayList2;
            // The queue is detached under the lock and replayed outside it, so producers keep
            // appending to a fresh queue; emitting is cleared only once no queue is left.
            synchronized (this) {
                appendOnlyLinkedArrayList2 = this.queue;
                if (appendOnlyLinkedArrayList2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer observer = this.downstream;
            Object[] objArr = (Object[]) appendOnlyLinkedArrayList2.head;
            // Each chunk holds capacity values followed at index capacity by a link to the next
            // chunk; a null slot marks the end of written data.
            int i = appendOnlyLinkedArrayList2.capacity;
            while (objArr != null) {
                for (int i2 = 0; i2 < i; i2++) {
                    Object obj2 = objArr[i2];
                    if (obj2 == null) {
                        break;
                    }
                    // A terminal marker ends the drain at once, leaving any later values
                    // undelivered.
                    if (obj2 == NotificationType.COMPLETE) {
                        observer.onComplete();
                        return;
                    } else if (obj2 instanceof ErrorNotification) {
                        observer.onError(((ErrorNotification) obj2).error);
                        return;
                    } else {
                        observer.onNext(obj2);
                    }
                }
                objArr = (Object[]) objArr[i];
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ErrorReporter.report(th);
            return;
        }
        boolean z = false;
        synchronized (this) {
            if (this.done) {
                z = true;
            } else if (this.emitting) {
                this.done = true;
                AppendOnlyLinkedArrayList appendOnlyLinkedArrayList = this.queue;
                if (appendOnlyLinkedArrayList == null) {
                    appendOnlyLinkedArrayList = new AppendOnlyLinkedArrayList(4, 9);
                    this.queue = appendOnlyLinkedArrayList;
                }
                ErrorNotification errorNotification = new ErrorNotification(th);
                // The error takes the first slot of the queue
                Object[] objArr = (Object[]) appendOnlyLinkedArrayList.head;
                // Slot 0 of the head is overwritten, so the drain meets the error first: a queue
                // of [a, b] becomes [error, b] and only onError is delivered.
                objArr[0] = errorNotification;
                return;
            } else {
                this.done = true;
                this.emitting = true;
            }
        }
        // z is true when another thread set done between the unlocked check and the lock; that
        // error goes to ErrorReporter instead.
        if (z) {
            ErrorReporter.report(th);
        } else {
            this.downstream.onError(th);
        }
    }
}
