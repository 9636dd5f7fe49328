package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CollectionHelpers {
    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** Keeps the first of equal elements, in their order. */
    public static List distinct(Iterable items) {
        return new ArrayList(new LinkedHashSet(toList(items)));
    }

    public static List sorted(Iterable items) {
        List list = toList(items);
        Collections.sort(list);
        return list;
    }

    /** The only element, or null when there are none or several. */
    public static Object singleOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object single = iterator.next();
        return iterator.hasNext() ? null : single;
    }
}
