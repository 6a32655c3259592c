// Stand-in for a kotlin-reflect internal under its R8/invented name (UnwrappedType) : plain declarations of the called members only, no job runs through it
package O7;

import java.util.List;

public abstract class n0_2 extends z_2 {
    /** getAnnotations */
    public abstract Iterable j();

    /** getConstructor */
    public abstract Object K0();

    /** getArguments */
    public abstract List I0();

    /** isMarkedNullable */
    public abstract boolean L0();

    /** makeNullableAsSpecified */
    public abstract n0_2 O0(boolean nullable);

    /** replaceAttributes */
    public abstract n0_2 Q0(T_2 newAttributes);
}
