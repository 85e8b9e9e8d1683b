/* Stand-in for LitePal, which no registry serves: models kept in one SQLite database on the
 * device, a table per model class; values always go to SQL as parameters. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.ModelTable;

public class LitePal {

    private LitePal() {
    }

    /**
     * Sets the app whose database is used; call once from Application.onCreate.
     */
    public static void initialize(Context context) {
        ModelTable.init(context);
    }

    /**
     * A query ordered by the given SQL order, e.g. "id desc".
     */
    public static FluentQuery order(String column) {
        return new FluentQuery(column);
    }

    /**
     * Deletes the model's row with that id; returns the number of rows deleted.
     */
    public static int delete(Class<?> modelClass, long id) {
        return ModelTable.open(modelClass)
                .delete(ModelTable.tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Writes the values into the model's row with that id; returns the number of rows changed.
     */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return ModelTable.open(modelClass)
                .update(ModelTable.tableName(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }
}
