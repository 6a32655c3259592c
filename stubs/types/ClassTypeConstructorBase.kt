// Stand-in for a kotlin-reflect internal under an invented name (AbstractClassTypeConstructor): called members only, no job runs through it
package types

import descriptors.ClassDeclaration
import storage.StorageContext

abstract class ClassTypeConstructorBase(
    val storage: StorageContext,
    open val classDescriptor: ClassDeclaration,
) {
    protected abstract fun supertypes(): List<*>
}
