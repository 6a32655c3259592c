// Stand-in for firebase-components Qualified.unqualified under an invented name : plain declarations of the called members only, no job runs through it
package components;

public final class ComponentKeys {
    private ComponentKeys() {
    }

    public static Object of(Class type) {
        return type;
    }
}
