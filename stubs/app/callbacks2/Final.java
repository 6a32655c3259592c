// Stand-in for an androidx.datastore internal (SingleProcessDataStore / Final, internal in datastore-core): declarations only, for the library kind 0 of app/callbacks2/CallbackDispatcher.kt
package app.callbacks2;

public class Final {
    public final Throwable finalException;
    public Final(Throwable finalException) { this.finalException = finalException; }
}
