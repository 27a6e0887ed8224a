/*
 * Implements BaseResponseDao over a RoomDatabase. Each write runs in its own transaction, and each
 * read binds languageType into a pooled query and maps the cursor rows back into BaseResponse
 * objects. The answer and recommend lists are stored as JSON text, and the same two converter
 * instances handle them on write and on read, so both sides use one format. The column order in
 * the insert and update SQL must match bind indexes 1 to 15, while the read code looks its columns
 * up by name.
 */
package com.example.pwx.demo.bean.roomdb;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseResponseDao_Impl implements BaseResponseDao {
  private final RoomDatabase __db;

  // Holds the insert-or-replace SQL and the binding of one BaseResponse to it; only
  // insertResponseResult uses it.
  private final EntityInsertionAdapter __insertionAdapterOfBaseResponse;

  // There is one converter instance per list column, and insert, update and load all share it, so
  // the JSON written is the JSON read back.
  private final AnswerBeanConverter __answerBeanConverter = new AnswerBeanConverter();

  private final RecommendBeanConverter __recommendBeanConverter = new RecommendBeanConverter();

  // Holds the update-by-id SQL and its binding; only update uses it.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaseResponse;

  // Reusable compiled delete statements: each delete method acquires its own statement, binds it,
  // runs it and hands it back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteResponseResultByMinId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestResponseResult;

  private final SharedSQLiteStatement __preparedStmtOfDeleteResponseResultByMaxId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllResponseResult;

  public BaseResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseResponse = new EntityInsertionAdapter<BaseResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the row goes in without a chosen id; any other
        // id is written as given, and OR REPLACE overwrites a row it conflicts with. For example,
        // id 0 adds a new row, while id 7 overwrites the row holding id 7.
        return "INSERT OR REPLACE INTO `ResponseResult`(`id`,`srcid`,`ret`,`source`,`answertype`,`query`,`msg`,`logo`,`avoice`,`answer`,`recommend`,`Content`,`type`,`languageType`,`locale`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseResponse value) {
        // Bind indexes follow the column list in createQuery one to one; each nullable string is
        // bound with bindNull when it is null, and the int fields are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getSrcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcid());
        }
        stmt.bindLong(3, value.getRet());
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getAnswertype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswertype());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuery());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsg());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogo());
        }
        if (value.getAvoice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvoice());
        }
        final String _tmp;
        // The answer list goes in as the converter's JSON text; if the converter returns null, the
        // column gets SQL NULL.
        _tmp = __answerBeanConverter.someObjectListToString(value.getAnswer());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __recommendBeanConverter.someObjectListToString(value.getRecommend());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        // type and languageType are ints, so they are always bound as numbers; languageType is the
        // value every filtered query matches on.
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getLanguageType());
        if (value.getLocale() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocale());
        }
      }
    };
    this.__updateAdapterOfBaseResponse = new EntityDeletionOrUpdateAdapter<BaseResponse>(__db) {
      @Override
      public String createQuery() {
        // The first 15 placeholders set every column, id included, and the 16th picks the row by
        // id; OR ABORT makes a conflicting update fail rather than replace another row.
        return "UPDATE OR ABORT `ResponseResult` SET `id` = ?,`srcid` = ?,`ret` = ?,`source` = ?,`answertype` = ?,`query` = ?,`msg` = ?,`logo` = ?,`avoice` = ?,`answer` = ?,`recommend` = ?,`Content` = ?,`type` = ?,`languageType` = ?,`locale` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseResponse value) {
        stmt.bindLong(1, value.getId());
        if (value.getSrcid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSrcid());
        }
        stmt.bindLong(3, value.getRet());
        if (value.getSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSource());
        }
        if (value.getAnswertype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswertype());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuery());
        }
        if (value.getMsg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMsg());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogo());
        }
        if (value.getAvoice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvoice());
        }
        final String _tmp;
        _tmp = __answerBeanConverter.someObjectListToString(value.getAnswer());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __recommendBeanConverter.someObjectListToString(value.getRecommend());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getContent() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent());
        }
        stmt.bindLong(13, value.getType());
        stmt.bindLong(14, value.getLanguageType());
        if (value.getLocale() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocale());
        }
        // Index 16 feeds the WHERE clause with the same id written at index 1, so a BaseResponse
        // whose id is not in the table changes nothing.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteResponseResultByMinId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ResponseResult WHERE id = (SELECT min(id) FROM ResponseResult) and languageType == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestResponseResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResponseResult WHERE id = (SELECT min(id) FROM ResponseResult WHERE languageType == ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteResponseResultByMaxId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ResponseResult WHERE id = (SELECT max(id) FROM ResponseResult WHERE languageType == ?) ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllResponseResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ResponseResult";
        return _query;
      }
    };
  }

  @Override
  public long[] insertResponseResult(final BaseResponse... responses) {
    // Every row goes in within one transaction: if an exception comes before
    // setTransactionSuccessful, endTransaction rolls all of them back. The returned array holds
    // one row id per input, in input order.
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfBaseResponse.insertAndReturnIdsArray(responses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BaseResponse... responses) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each element, matching each row by its own id, all
      // inside the single transaction.
      __updateAdapterOfBaseResponse.handleMultiple(responses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteResponseResultByMinId(final int languageType) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponseResultByMinId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder, the languageType compared in the WHERE clause.
      _stmt.bindLong(_argIndex, languageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResponseResultByMinId.release(_stmt);
    }
  }

  @Override
  public void deleteOldestResponseResult(final int languageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestResponseResult.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The same languageType fills both the inner min(id) search and the outer match, so language
      // 2 loses its own lowest id even when another language holds a lower one.
      _stmt.bindLong(_argIndex, languageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestResponseResult.release(_stmt);
    }
  }

  @Override
  public void deleteResponseResultByMaxId(final int languageType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteResponseResultByMaxId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding languageType into the subquery removes the highest id of that language, that is,
      // its most recently added row.
      _stmt.bindLong(_argIndex, languageType);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteResponseResultByMaxId.release(_stmt);
    }
  }

  @Override
  public void deleteAllResponseResult() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllResponseResult.acquire();
    __db.beginTransaction();
    try {
      // There are no arguments to bind; every row of every language is cleared in one statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllResponseResult.release(_stmt);
    }
  }

  @Override
  public List<BaseResponse> loadAllData(final int languageType) {
    final String _sql = "SELECT * FROM ResponseResult WHERE languageType == ?";
    // The pooled query is sized for one argument, the languageType, and goes back to the pool only
    // after the cursor has closed, in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter; a missing column throws here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSrcid = _cursor.getColumnIndexOrThrow("srcid");
      final int _cursorIndexOfRet = _cursor.getColumnIndexOrThrow("ret");
      final int _cursorIndexOfSource = _cursor.getColumnIndexOrThrow("source");
      final int _cursorIndexOfAnswertype = _cursor.getColumnIndexOrThrow("answertype");
      final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
      final int _cursorIndexOfMsg = _cursor.getColumnIndexOrThrow("msg");
      final int _cursorIndexOfLogo = _cursor.getColumnIndexOrThrow("logo");
      final int _cursorIndexOfAvoice = _cursor.getColumnIndexOrThrow("avoice");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      final int _cursorIndexOfRecommend = _cursor.getColumnIndexOrThrow("recommend");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("Content");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfLanguageType = _cursor.getColumnIndexOrThrow("languageType");
      final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("locale");
      // The list is presized to the cursor's row count; a language with zero rows returns an empty
      // list, not null.
      final List<BaseResponse> _result = new ArrayList<BaseResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BaseResponse _item;
        _item = new BaseResponse();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpSrcid;
        _tmpSrcid = _cursor.getString(_cursorIndexOfSrcid);
        _item.setSrcid(_tmpSrcid);
        final int _tmpRet;
        _tmpRet = _cursor.getInt(_cursorIndexOfRet);
        _item.setRet(_tmpRet);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpAnswertype;
        _tmpAnswertype = _cursor.getString(_cursorIndexOfAnswertype);
        _item.setAnswertype(_tmpAnswertype);
        final String _tmpQuery;
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        _item.setQuery(_tmpQuery);
        final String _tmpMsg;
        _tmpMsg = _cursor.getString(_cursorIndexOfMsg);
        _item.setMsg(_tmpMsg);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        _item.setLogo(_tmpLogo);
        final String _tmpAvoice;
        _tmpAvoice = _cursor.getString(_cursorIndexOfAvoice);
        _item.setAvoice(_tmpAvoice);
        final String _tmp;
        // The answer JSON is parsed by the same converter that wrote it; a NULL column becomes an
        // empty list rather than null.
        _tmp = _cursor.getString(_cursorIndexOfAnswer);
        _item.setAnswer(__answerBeanConverter.stringToSomeObjectList(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRecommend);
        _item.setRecommend(__recommendBeanConverter.stringToSomeObjectList(_tmp_1));
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpLanguageType;
        _tmpLanguageType = _cursor.getInt(_cursorIndexOfLanguageType);
        _item.setLanguageType(_tmpLanguageType);
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        _item.setLocale(_tmpLocale);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to the pool, and both steps run
      // even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllResponseResultCount(final int languageType) {
    final String _sql = "SELECT count(id) FROM ResponseResult WHERE languageType == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(id) with no GROUP BY yields one row, so language 3 with no rows reads 0 here; the
      // else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
