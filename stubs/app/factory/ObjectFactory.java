// Stand-in for a library object-constructor interface of PrintControlHandler's merged class.
package app.factory;

public interface ObjectFactory {
    Object createList();
}
