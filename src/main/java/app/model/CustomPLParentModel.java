/*
 * Pairs a title with a list of child items as a value. Two instances are equal when both the title
 * and the list are equal, and the hash uses the same two fields.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomPLParentModel {
    public final String title;
    public final List childItems;

    public CustomPLParentModel(String title, List childItems) {
        this.title = title;
        this.childItems = childItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPLParentModel)) {
            return false;
        }
        CustomPLParentModel customPLParentModel = (CustomPLParentModel) obj;
        // List equality compares element by element, so the children's own equals decides the
        // outcome.
        if (!Intrinsics.areEqual(this.title, customPLParentModel.title) || !Intrinsics.areEqual(this.childItems, customPLParentModel.childItems)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields must be non-null here. An empty list hashes to 1, so a title of "a" gives 97
        // * 31 + 1 = 3008.
        return this.childItems.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("CustomPLParentModel(title=").append(this.title).append(", childItems=");
        append.append(this.childItems);
        append.append(')');
        return append.toString();
    }
}
