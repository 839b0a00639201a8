/*
 * Declares a callback type pairing a query string with database work that returns a typed result.
 */
package com.ixlefen.android.rkmetrics.persistent;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteUtil {

    public interface Callback<T> {
        public String getQuery();
        public T execute(SQLiteDatabase db);
    }
}
