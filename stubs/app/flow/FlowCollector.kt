// Stand-in name for kotlinx.coroutines.flow.FlowCollector (the served interface).
package app.flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
