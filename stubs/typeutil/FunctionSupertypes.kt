// Stand-in for a kotlin-reflect internal under an invented name (function-type supertype builder): called members only, no job runs through it
package typeutil

import functions.FunctionClassDescriptor

object FunctionSupertypes {
    @JvmStatic
    fun create(descriptor: FunctionClassDescriptor, suspend: Boolean): Any? = null
}
