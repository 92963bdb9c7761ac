// Stand-in for Kotlin's Collection.toMutableList, on kotlin.collections.CollectionsKt.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class MutableLists {
    public static ArrayList toMutableList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
