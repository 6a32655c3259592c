// Stand-in for a kotlin-reflect internal under an invented name (ClassDescriptor): plain declaration, no job runs through it
package descriptors

interface ClassDeclaration
