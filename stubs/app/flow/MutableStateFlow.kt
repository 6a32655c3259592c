// Stand-in for kotlinx.coroutines.flow.MutableStateFlow, with the called member only (emit, from FlowCollector).
package app.flow

interface MutableStateFlow<T> : FlowCollector<T>
