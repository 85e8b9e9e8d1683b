/* Part of the stand-in for LitePal, which no registry serves: a query with an order, as
 * LitePal.order(..) gives it. */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.ModelTable;

public class FluentQuery {

    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Every row of the model's table, in this query's order, as models.
     */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = ModelTable.open(modelClass)
                .query(ModelTable.tableName(modelClass), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                models.add(ModelTable.read(modelClass, cursor));
            }
        }
        return models;
    }
}
