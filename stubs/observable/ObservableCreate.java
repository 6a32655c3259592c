// Stand-in for RxJava 2 ObservableCreate under an invented name (kind 2 emits the value, other kinds emit the Throwable held by the AnalyticsBundleFactory)
package observable;

public final class ObservableCreate extends io.reactivex.Observable<Object> {
    public final int kind;
    public final Object source;
    public ObservableCreate(int kind, Object source) { this.kind = kind; this.source = source; }
    protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
    if (kind == 2) { io.reactivex.Observable.just(source).subscribe(observer); return; }
    Object value = source instanceof analytics.AnalyticsBundleFactory ? ((analytics.AnalyticsBundleFactory) source).value : source;
    io.reactivex.Observable.error(value instanceof Throwable ? (Throwable) value : new IllegalStateException(String.valueOf(value))).subscribe(observer);
    }
}
