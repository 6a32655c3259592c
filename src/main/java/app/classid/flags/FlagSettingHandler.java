/*
 * Annotation visitor that records, in a boolean holder supplied by the caller, whether the visited
 * class carries the FLAGGED_CLASS_ID annotation. It only ever sets the flag to true and never
 * clears it.
 */
package app.classid.flags;

import identifiers.ClassIdentifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import sources.SourceReference;

import visitors.ArgumentHandler;
import visitors.ClassAnnotationHandler;

import wellknown.KnownClassIds;

public final class FlagSettingHandler implements ClassAnnotationHandler {
    public final Ref.BooleanRef target;

    public FlagSettingHandler(Ref.BooleanRef target) {
        this.target = target;
    }

    @Override
    public final ArgumentHandler onAnnotation(ClassIdentifier classId, SourceReference source) {
        if (Intrinsics.areEqual(classId, KnownClassIds.FLAGGED_CLASS_ID)) {
            this.target.element = true;
            // Both branches return null, so no annotation arguments are visited for any
            // annotation.
            return null;
        }
        return null;
    }

    @Override
    public final void onEnd() {
    }
}
