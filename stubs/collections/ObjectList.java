// Stand-in for a Kotlin ArrayList.
package collections;

import java.util.ArrayList;

public class ObjectList extends ArrayList {
    public ObjectList(int capacity) {
        super(capacity);
    }
}
