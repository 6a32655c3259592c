// Stand-in for kotlin.ResultKt under an invented name: throwOnFailure calls the served stdlib
package app.support;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
