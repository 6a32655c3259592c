// Stand-in for a kotlin-reflect internal under its R8/invented name (KotlinBuiltIns) : plain declarations of the called members only, no job runs through it
package W6;

import app.types.AbstractKotlinType;

public interface k_2 {
    /** getNullableAnyType */
    AbstractKotlinType o();
}
