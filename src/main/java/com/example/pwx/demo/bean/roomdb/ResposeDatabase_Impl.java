/*
 * Implements the Room database that holds the ResponseResult and HdcDataResult tables.
 * createOpenHelper wraps a RoomOpenHelper delegate for schema version 4 and passes it to the
 * configured SQLite open helper factory. The delegate creates, drops and validates both tables.
 * onOpen keeps the opened database and starts the invalidation tracker for the same two tables.
 * clearAllTables empties both tables in one transaction, then checkpoints and vacuums the file.
 * Each DAO getter builds its implementation on first use and returns that same object afterwards,
 * bound to this database.
 */
package com.example.pwx.demo.bean.roomdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class ResposeDatabase_Impl extends ResposeDatabase {
  /**
   * Volatile, so the unsynchronized null check in getResponseDao sees a fully constructed DAO
   * published by another thread.
   */
  private volatile BaseResponseDao _baseResponseDao;

  private volatile HotResponseDao _hotResponseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the hash stored in room_master_table with the first hash string
    // passed below, which createAllTables also writes; the second string is accepted as a legacy
    // hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must match the TableInfo built in
        // validateMigration, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResponseResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `srcid` TEXT, `ret` INTEGER NOT NULL, `source` TEXT, `answertype` TEXT, `query` TEXT, `msg` TEXT, `logo` TEXT, `avoice` TEXT, `answer` TEXT, `recommend` TEXT, `Content` TEXT, `type` INTEGER NOT NULL, `languageType` INTEGER NOT NULL, `locale` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HdcDataResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `query` TEXT, `picId` INTEGER NOT NULL, `logo` TEXT, `local` TEXT)");
        // room_master_table keeps the identity hash in the single row with id 42; INSERT OR
        // REPLACE leaves exactly one row even if it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f55270c95e02e72c895a5bff0af6e449\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `ResponseResult`");
        _db.execSQL("DROP TABLE IF EXISTS `HdcDataResult`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run only if a callback list was configured.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is initialized and before callbacks run, so
        // both work on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected ResponseResult schema and compares it with TableInfo.read on the
        // actual file. A difference in any column's name, type, not-null flag or primary-key
        // position throws and aborts opening. Here only id has position 1.
        final HashMap<String, TableInfo.Column> _columnsResponseResult = new HashMap<String, TableInfo.Column>(15);
        _columnsResponseResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResponseResult.put("srcid", new TableInfo.Column("srcid", "TEXT", false, 0));
        _columnsResponseResult.put("ret", new TableInfo.Column("ret", "INTEGER", true, 0));
        _columnsResponseResult.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsResponseResult.put("answertype", new TableInfo.Column("answertype", "TEXT", false, 0));
        _columnsResponseResult.put("query", new TableInfo.Column("query", "TEXT", false, 0));
        _columnsResponseResult.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
        _columnsResponseResult.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsResponseResult.put("avoice", new TableInfo.Column("avoice", "TEXT", false, 0));
        _columnsResponseResult.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsResponseResult.put("recommend", new TableInfo.Column("recommend", "TEXT", false, 0));
        _columnsResponseResult.put("Content", new TableInfo.Column("Content", "TEXT", false, 0));
        _columnsResponseResult.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsResponseResult.put("languageType", new TableInfo.Column("languageType", "INTEGER", true, 0));
        _columnsResponseResult.put("locale", new TableInfo.Column("locale", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponseResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponseResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponseResult = new TableInfo("ResponseResult", _columnsResponseResult, _foreignKeysResponseResult, _indicesResponseResult);
        final TableInfo _existingResponseResult = TableInfo.read(_db, "ResponseResult");
        if (!_infoResponseResult.equals(_existingResponseResult)) {
          throw new IllegalStateException("Migration didn't properly handle ResponseResult(com.example.pwx.demo.bean.roomdb.BaseResponse).\n"
                  + " Expected:\n" + _infoResponseResult + "\n"
                  + " Found:\n" + _existingResponseResult);
        }
        // Same check for HdcDataResult, with its six columns and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsHdcDataResult = new HashMap<String, TableInfo.Column>(6);
        _columnsHdcDataResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHdcDataResult.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsHdcDataResult.put("query", new TableInfo.Column("query", "TEXT", false, 0));
        _columnsHdcDataResult.put("picId", new TableInfo.Column("picId", "INTEGER", true, 0));
        _columnsHdcDataResult.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsHdcDataResult.put("local", new TableInfo.Column("local", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHdcDataResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHdcDataResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHdcDataResult = new TableInfo("HdcDataResult", _columnsHdcDataResult, _foreignKeysHdcDataResult, _indicesHdcDataResult);
        final TableInfo _existingHdcDataResult = TableInfo.read(_db, "HdcDataResult");
        if (!_infoHdcDataResult.equals(_existingHdcDataResult)) {
          throw new IllegalStateException("Migration didn't properly handle HdcDataResult(com.example.pwx.demo.bean.HdcData).\n"
                  + " Expected:\n" + _infoHdcDataResult + "\n"
                  + " Found:\n" + _existingHdcDataResult);
        }
      }
    }, "f55270c95e02e72c895a5bff0af6e449", "22b920cc9c0552182b34b5c41726b11e");
    // The file name comes from the Room configuration, and the callback above drives create, open
    // and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only changes to the tables named here notify observers, so a new entity table must be added
    // to this list too.
    return new InvalidationTracker(this, "ResponseResult","HdcDataResult");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes, checkpoint and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ResponseResult`");
      _db.execSQL("DELETE FROM `HdcDataResult`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even if a delete fails. The FULL checkpoint moves
      // write-ahead log pages into the main file. VACUUM runs only when no outer transaction is
      // open, because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BaseResponseDao getResponseDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock keeps two threads from building two DAOs.
    if (_baseResponseDao != null) {
      return _baseResponseDao;
    } else {
      synchronized(this) {
        if(_baseResponseDao == null) {
          _baseResponseDao = new BaseResponseDao_Impl(this);
        }
        return _baseResponseDao;
      }
    }
  }

  @Override
  public HotResponseDao getHotResDao() {
    if (_hotResponseDao != null) {
      return _hotResponseDao;
    } else {
      synchronized(this) {
        if(_hotResponseDao == null) {
          _hotResponseDao = new HotResponseDao_Impl(this);
        }
        return _hotResponseDao;
      }
    }
  }
}
