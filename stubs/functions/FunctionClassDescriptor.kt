// Stand-in for a kotlin-reflect internal under an invented name (FunctionClassDescriptor): called members only, no job runs through it
package functions

import descriptors.ClassDeclaration

open class FunctionClassDescriptor(val functionKind: Kind) : ClassDeclaration {
    enum class Kind { Function, SuspendFunction, KFunction, KSuspendFunction }
}
