// Stand-in for a kotlin-reflect internal under its R8/invented name (DelegatingSimpleType) : plain declarations of the called members only, no job runs through it
package O7;

import app.types.AbstractKotlinType;

public abstract class p_2 extends AbstractKotlinType {
    /** replaceDelegate */
    public abstract p_2 V0(AbstractKotlinType delegate);
}
