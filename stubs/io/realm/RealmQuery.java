// Stand-in for Realm's query: filters a class's objects by the value of a named field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RealmQuery<E> {
    private final List<Object> table;
    private final List<E> matches = new ArrayList<>();

    @SuppressWarnings("unchecked")
    RealmQuery(List<Object> table) {
        this.table = table;
        for (Object object : table) {
            matches.add((E) object);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        for (int i = matches.size() - 1; i >= 0; i--) {
            try {
                Field field = matches.get(i).getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                if (!Objects.equals(field.get(matches.get(i)), value)) {
                    matches.remove(i);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No field " + fieldName, e);
            }
        }
        return this;
    }

    /**
     * The results are a fixed copy of the matches, unlike Realm, whose RealmResults are live and
     * follow later changes to the store.
     */
    public v_2<E> findAll() {
        return new v_2<>(table, matches);
    }

    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }
}
