// Stand-in for Realm's query results: a list of the objects found, which can delete them from
// the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class v_2<E> extends AbstractList<E> {
    private final List<Object> table;
    private final List<E> objects;

    v_2(List<Object> table, List<E> objects) {
        this.table = table;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Works outside a write transaction; Realm would throw there.
     */
    public void deleteAllFromRealm() {
        table.removeAll(objects);
        objects.clear();
    }
}
