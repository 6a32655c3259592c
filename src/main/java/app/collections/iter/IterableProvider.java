/*
 * Contract with one method that maps any given object to an Iterable.
 */
package app.collections.iter;

public interface IterableProvider {
    Iterable toIterable(Object arg1);
}
