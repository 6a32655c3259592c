/*
 * Wraps a delegate and fixes its nullability flag by kind: L0 returns false only for kind 0. V0
 * rewraps another delegate with the same flag, but any non-zero kind becomes 1. For example, kind
 * 5 reports true, and V0 on it yields a wrapper of kind 1.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

public final class NullabilityToggledType extends O7.q_2 {
    // 0 marks the non-nullable variant, any other value the nullable one.
    public final int kind;

    public NullabilityToggledType(AbstractKotlinType delegate, int i) {
        super(delegate);
        this.kind = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(delegate, "delegate");
                return;
            default:
                Intrinsics.checkNotNullParameter(delegate, "delegate");
                return;
        }
    }

    @Override
    public final boolean L0() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final O7.p_2 V0(AbstractKotlinType delegate) {
        switch (this.kind) {
            case 0:
                return new NullabilityToggledType(delegate, 0);
            default:
                return new NullabilityToggledType(delegate, 1);
        }
    }
}
