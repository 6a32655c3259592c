// Stand-in for the androidx.lifecycle NewInstanceFactory internal (renamed), for CompatBridge.create (declarations only).
package app.support;

public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {}

    public static Object newInstance(Class<?> modelClass) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
