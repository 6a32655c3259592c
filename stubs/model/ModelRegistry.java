// Stand-in for ML Kit RemoteModelManager under an invented name : plain declarations of the called members only, no job runs through it
package model;

import java.util.HashMap;

public final class ModelRegistry {
    public HashMap providers;
}
