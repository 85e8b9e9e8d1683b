/* Stand-in for LitePal's LitePalSupport, which no registry serves: the base of stored models;
 * save() inserts the model as a row of its class's table and sets its id field. */
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

public class LitePalSupport {

    /**
     * Inserts this model; returns whether the row was written (its new id is then in the id field).
     */
    public boolean save() {
        try {
            SQLiteDatabase db = ModelTable.open(getClass());
            // "id" names the column SQLite fills with NULL (a new id) when the model has no other field.
            long id = db.insert(ModelTable.tableName(getClass()), "id", ModelTable.values(this));
            if (id == -1) {
                return false;
            }
            ModelTable.setId(this, id);
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot read the fields of " + getClass().getName(), e);
        }
    }
}
