// Stand-in for an RxJava 2 interface under an invented name: extends the real io.reactivex.functions type
package functions;

public interface ErrorHandler extends io.reactivex.functions.Function<Object, Object> {
    Object apply(Object value);
}
