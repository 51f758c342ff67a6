// Stand-in for Realm (its native library can't load here): one in-memory store per process, with
// only the members the app calls. Objects are kept as given, a list per class.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {
    private static Realm defaultInstance;
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) first");
        }
        return defaultInstance;
    }

    /**
     * Changes made before execute throws are kept; Realm would cancel them.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public <E> E copyToRealm(E object) {
        table(object.getClass()).add(object);
        return object;
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(table(type));
    }

    private List<Object> table(Class<?> type) {
        List<Object> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }
}
