package app.analytics;

import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Shared helpers under the name the code calls them by: Kotlin collection builders and the Rx fatal-error
 * check used in catch blocks.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> listOfSingle(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    /** Rethrows a fatal error (VirtualMachineError, ThreadDeath, LinkageError); anything else is left to the caller. */
    public static void report(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
