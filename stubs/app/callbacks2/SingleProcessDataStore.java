// Stand-in for an androidx.datastore internal (SingleProcessDataStore / Final, internal in datastore-core): declarations only, for the library kind 0 of app/callbacks2/CallbackDispatcher.kt
package app.callbacks2;

public class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final java.util.Set<String> activeFiles = new java.util.LinkedHashSet<>();
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> downstreamFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public java.io.File file;
}
