// Stand-in for kotlin.collections.EmptyList (internal in kotlin-stdlib) under an invented name: INSTANCE is the stdlib's empty list
package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LoadStatus {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private LoadStatus() {
    }
}
