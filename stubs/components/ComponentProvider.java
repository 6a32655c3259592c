// Stand-in for firebase-components ComponentFactory (as ML Kit common uses it) under an invented name : plain declarations of the called members only, no job runs through it
package components;

import injection.ComponentContainer;

public interface ComponentProvider {
    Object create(ComponentContainer container);
}
