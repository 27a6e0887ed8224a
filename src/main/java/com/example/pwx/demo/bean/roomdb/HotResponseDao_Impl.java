/*
 * Implements HotResponseDao against the HdcDataResult table through Room. The constructor builds
 * an insertion adapter and a shared delete statement once over the given database, and the query
 * method builds its statement per call. Inserts and deletes each run inside their own transaction,
 * while the select runs without one. Both the delete and the select filter on the local column, so
 * rows are written, cleared and read one locale at a time.
 */
package com.example.pwx.demo.bean.roomdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.pwx.demo.bean.HdcData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class HotResponseDao_Impl implements HotResponseDao {
    /**
     * The database that both the statements and the query run against.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfHdcData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HotResponseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHdcData = new EntityInsertionAdapter<HdcData>(__db) {
            @Override
            public String createQuery() {
                // The nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh
                // autoincrement id. Any other id, together with OR REPLACE, overwrites the row
                // that already has that id. For example, an HdcData with id 0 becomes a new row,
                // and one with id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `HdcDataResult`(`id`,`type`,`query`,`picId`,`logo`,`local`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HdcData value) {
                // Bind positions 1 to 6 follow the column order of the INSERT above. Every String
                // field is checked first and bound as SQL NULL when it is null.
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getQuery() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getQuery());
                }
                // picId is read as a number and bound directly, so that column always gets a
                // value, which its NOT NULL schema requires.
                stmt.bindLong(4, value.getPicId());
                if (value.getLogo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLogo());
                }
                if (value.getLocal() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLocal());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Because of "local = ?", a null argument compares against NULL, which matches no
                // rows. deleteAll(null) therefore deletes nothing.
                final String _query = "DELETE  FROM HdcDataResult where local = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertHdc(HdcData... users) {
        // All varargs rows are inserted in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfHdcData.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(String local) {
        // The shared statement is reused across calls and is handed back in the finally block, so
        // a later call can acquire it again even after a failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            if (local == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, local);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<HdcData> loadAllHdcData(String local) {
        final String _sql = "SELECT * FROM HdcDataResult where local = ?";
        // The query is taken from Room's pool with room for one bind argument and is released in
        // the finally block below. As with the delete, passing null for local returns an empty
        // list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (local == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, local);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow fails with an exception if the table lacks a column, rather
            // than returning -1 and reading garbage.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
            final int _cursorIndexOfPicId = _cursor.getColumnIndexOrThrow("picId");
            final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
            final int _cursorIndexOfLocal = _cursor.getColumnIndexOrThrow("local");
            // The list is pre-sized to the row count, so adding the items never grows it.
            final List<HdcData> _result = new ArrayList<HdcData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HdcData _item;
                _item = new HdcData();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpQuery;
                _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
                _item.setQuery(_tmpQuery);
                final int _tmpPicId;
                _tmpPicId = _cursor.getInt(_cursorIndexOfPicId);
                _item.setPicId(_tmpPicId);
                final String _tmpLogo;
                _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                _item.setLogo(_tmpLogo);
                final String _tmpLocal;
                _tmpLocal = _cursor.getString(_cursorIndexOfLocal);
                _item.setLocal(_tmpLocal);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and this happens whether
            // the mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
