// Stand-in for firebase-components ComponentContainer (get / setOf / getProvider) under an invented name : plain declarations of the called members only, no job runs through it
package injection;

import java.util.Set;

public interface ComponentContainer {
    Object get(Class type);

    Set getSet(Object key);

    Object require(Class type);
}
