// Stand-in for a library consumer interface of PrintControlHandler's merged class (throwError).
package app.printing;

public interface ErrorConsumer {
    void throwError(Object value);
}
