/*
 * Room database implementation for one table, codes, at schema version 2. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates that table, then builds the
 * SQLite helper from the given configuration. createInvalidationTracker registers codes so
 * observers hear of writes. clearAllTables empties the table in a transaction and compacts the
 * file, and barcodeDao lazily builds one BarcodeDao_Impl shared by all callers. The hash written
 * in createAllTables is the same string passed as the first hash to RoomOpenHelper, which compares
 * the two when the database opens.
 */
package com.alvinex.scanqr.usecase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.scanner.core.data.BarcodeDao;
import app.scanner.core.data.BarcodeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class BarcodeDatabaseFactory_Impl extends BarcodeDatabaseFactory {
  /**
   * volatile so a value written under barcodeDao's lock is seen by other threads.
   */
  public volatile BarcodeDao _barcodeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version that Room compares with the stored one to decide whether a
    // migration or a recreate is needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match onValidateSchema: id, text, formattedText, format, schema,
        // date, isGenerated and isFavorite are NOT NULL, while name, errorCorrectionLevel and
        // country may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `codes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `text` TEXT NOT NULL, `formattedText` TEXT NOT NULL, `format` TEXT NOT NULL, `schema` TEXT NOT NULL, `date` INTEGER NOT NULL, `isGenerated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `errorCorrectionLevel` TEXT, `country` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row, however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7512d591356addc30a2c6ab8531136d6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `codes`");
        // mCallbacks is null when no callbacks were registered; otherwise each is told of the
        // destructive migration after the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up on this connection before user
        // callbacks run, so those callbacks see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration changes the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column lists name, SQL type, not-null flag and primary-key position (1 only for id)
        // with no default. The map is compared with the live table read by TableInfo.read.
        final HashMap<String, TableInfo.Column> _columnsCodes = new HashMap<String, TableInfo.Column>(11);
        _columnsCodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("formattedText", new TableInfo.Column("formattedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("format", new TableInfo.Column("format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("schema", new TableInfo.Column("schema", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("isGenerated", new TableInfo.Column("isGenerated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("errorCorrectionLevel", new TableInfo.Column("errorCorrectionLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCodes.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCodes = new TableInfo("codes", _columnsCodes, _foreignKeysCodes, _indicesCodes);
        final TableInfo _existingCodes = TableInfo.read(_db, "codes");
        if (! _infoCodes.equals(_existingCodes)) {
          // A false result makes Room refuse to open the database; the message shows the expected
          // and the found table.
          return new RoomOpenHelper.ValidationResult(false, "codes(com.alvinex.scanqr.scanner_model.Barcode).\n"
                  + " Expected:\n" + _infoCodes + "\n"
                  + " Found:\n" + _existingCodes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7512d591356addc30a2c6ab8531136d6", "85468a1be6c4c29942328be5d146804d");
    // The helper gets the configured context, file name and this callback; the factory in the
    // configuration picks the implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only writes to codes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "codes");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction that the finally block always ends. A full WAL checkpoint
      // follows, and VACUUM runs only when no outer transaction is still open, since VACUUM cannot
      // run inside one.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `codes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * synchronized together with the null check means concurrent first calls still create only one
   * BarcodeDao_Impl.
   */
  @Override
  public synchronized BarcodeDao barcodeDao() {
    if (_barcodeDao == null) {
      _barcodeDao = new BarcodeDao_Impl(this);
    }
    return _barcodeDao;
  }
}
