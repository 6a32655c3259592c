// Stand-in for firebase-components ComponentFactory (as firebase-common uses it) under an invented name : plain declarations of the called members only, no job runs through it
package components;

import registry.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
