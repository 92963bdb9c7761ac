// Stand-in for Kotlin's EmptyList, on kotlin.collections.CollectionsKt.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
