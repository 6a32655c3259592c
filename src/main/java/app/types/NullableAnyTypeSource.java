/*
 * Supplies one fixed type, read once from kotlinBuiltIns.o() at construction and returned by
 * getType. a() always reports OUT_VARIANCE and b() always returns true. c only null-checks its
 * refiner and returns this same object, so refining never yields a new instance.
 */
package app.types;

import kotlin.jvm.internal.Intrinsics;

public final class NullableAnyTypeSource extends O7.e0_2 {
    public final AbstractKotlinType nullableAnyType;

    public NullableAnyTypeSource(W6.k_2 kotlinBuiltIns) {
        Intrinsics.checkNotNullParameter(kotlinBuiltIns, "kotlinBuiltIns");
        AbstractKotlinType nullableAnyType = kotlinBuiltIns.o();
        Intrinsics.checkNotNullExpressionValue(nullableAnyType, "kotlinBuiltIns.nullableAnyType");
        this.nullableAnyType = nullableAnyType;
    }

    @Override
    public final O7.o0_2 a() {
        return O7.o0_2.OUT_VARIANCE;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final O7.d0_2 c(P7.h_2 kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @Override
    public final O7.z_2 getType() {
        return this.nullableAnyType;
    }
}
