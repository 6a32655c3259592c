// Stand-in for ML Kit RemoteModelManagerRegistration under an invented name : plain declarations of the called members only, no job runs through it
package model;

public final class Model {
    public final Class<?> type;
    public final Object provider;

    public Model(Class<?> type, Object provider) {
        this.type = type;
        this.provider = provider;
    }
}
