// Stand-in for an RxJava 2 interface under an invented name: extends the real io.reactivex.functions type
package functions;

public interface Consumer2 extends io.reactivex.functions.Consumer<Object> {
    void accept(Object value);
}
