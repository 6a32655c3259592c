// Stand-in for androidx.datastore.core.CorruptionException (final in the served library) under an invented name : plain declarations of the called members only, no job runs through it
package app.callbacks2;

import java.io.IOException;

public class DataCorruptionException extends IOException {
    public DataCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
