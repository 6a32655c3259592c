/*
 * Supplies supertypes for function classes by function kind. Ordinals 0 and 1 each produce one
 * FunctionSupertypes entry, differing only in the boolean flag, and other kinds produce none.
 */
package functions

import descriptors.ClassDeclaration
import storage.StorageContext
import types.ClassTypeConstructorBase
import typeutil.FunctionSupertypes

class SupertypeProvider(
    storage: StorageContext,
    declaration: ClassDeclaration
) : ClassTypeConstructorBase(storage, declaration) {
    override fun supertypes(): List<*> {
        // Throws ClassCastException if the descriptor is any other class type.
        val descriptor = classDescriptor as FunctionClassDescriptor
        return when (descriptor.functionKind.ordinal) {
            0 -> listOf(FunctionSupertypes.create(descriptor, false))
            1 -> listOf(FunctionSupertypes.create(descriptor, true))
            else -> emptyList<Any>()
        }
    }
}
