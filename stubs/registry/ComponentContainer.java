// Stand-in for firebase-components ComponentContainer (as firebase-common uses it) under an invented name : plain declarations of the called members only, no job runs through it
package registry;

public interface ComponentContainer {
    Object get(Class type);
}
