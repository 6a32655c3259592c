package reactive;

/**
 * The Rx consumer (accept) under the name SwitchCallback implements; the editor hands SwitchCallback to
 * RxJava chains (doOnSubscribe, onSuccess, onError).
 */
public interface Consumer2 extends io.reactivex.functions.Consumer<Object> {
}
