// Stand-in for kotlinx.coroutines.flow.CancellableFlow (internal in the served library): a served Flow.
package app.flow

interface CancellableFlow<T> : kotlinx.coroutines.flow.Flow<T>
