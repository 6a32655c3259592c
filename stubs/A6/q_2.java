// Stand-in for kotlin.collections.CollectionsKt under its R8 name (kotlin-stdlib): O0 = joinTo, calls the real stdlib
package A6;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** joinTo(buffer, separator, prefix, postfix, limit -1, truncated "...", transform); mask 112 = defaults */
    public static Appendable O0(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
                                CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, -1, "...", null);
    }
}
