// Stand-in for LitePal's DataSupport (org.litepal.crud).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class of stored models. Each model class has its own table (named after the class, with
 * an id column) whose columns are the model's non-static fields of the types stored here:
 * String, int, long, boolean, float, double (or their boxes) and byte[].
 */
public class DataSupport {

    /** Row id once saved or read, 0 before. */
    protected long baseObjId;

    /** Inserts the model, or updates its row when it was saved before. False on failure. */
    public synchronized boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = table(db, getClass());
            ContentValues values = new ContentValues();
            for (Field field : fields(getClass())) {
                put(values, field.getName(), field.get(this));
            }
            if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            long id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** conditions[0] is the where clause, the rest fill its ? in order. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, new String[0]);
    }

    /** Deletes the rows matching the conditions (all rows without any); returns how many. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        return db.delete(table(db, modelClass), clause(conditions), args(conditions));
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = LitePal.getDatabase();
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(table(db, modelClass), null, clause(conditions), args(conditions),
                null, null, "id")) {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                for (Field field : fields) {
                    read(cursor, field, model);
                }
                list.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** The model's table, created when missing. */
    private static String table(SQLiteDatabase db, Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        // This runs CREATE TABLE IF NOT EXISTS on every save, query and delete, taking its columns
        // from the class's fields. LitePal instead creates the tables for the classes mapped in
        // litepal.xml when it opens the database.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        return table;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == byte[].class) {
            return "BLOB";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof byte[]) {
            values.put(key, (byte[]) value);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(key, ((Number) value).longValue());
        } else {
            values.put(key, value.toString());
        }
    }

    private static void read(Cursor cursor, Field field, Object model) throws IllegalAccessException {
        int index = cursor.getColumnIndex(field.getName());
        if (index < 0 || cursor.isNull(index)) {
            return;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == byte[].class) {
            field.set(model, cursor.getBlob(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else {
            field.set(model, cursor.getDouble(index));
        }
    }
}
