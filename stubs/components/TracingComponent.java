// Stand-in for a firebase-components Component (its factory) under an invented name : plain declarations of the called members only, no job runs through it
package components;

public class TracingComponent {
    public final ComponentFactory factory;

    public TracingComponent(ComponentFactory factory) {
        this.factory = factory;
    }
}
