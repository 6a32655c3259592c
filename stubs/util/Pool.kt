// Stand-in name for androidx.core.util.Pools.Pool (the served interface) as the code names it.
package util

typealias Pool = androidx.core.util.Pools.Pool<Any>
