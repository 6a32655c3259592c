/*
 * Wraps a delegate type together with attributes, which J0 returns. V0 builds a new wrapper around
 * another delegate and keeps the same attributes.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

public final class AttributedType extends O7.q_2 {
    public final O7.T_2 attributes;

    public AttributedType(AbstractKotlinType delegate, O7.T_2 attributes) {
        super(delegate);
        // These checks run after super, so a null delegate has already been passed up before it is
        // rejected here.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    public final O7.T_2 J0() {
        return this.attributes;
    }

    @Override
    public final O7.p_2 V0(AbstractKotlinType delegate) {
        return new AttributedType(delegate, this.attributes);
    }
}
