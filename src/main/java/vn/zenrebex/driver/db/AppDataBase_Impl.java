/*
 * Builds the SQLite open helper behind AppDataBase and, through RoomOpenHelper, decides what
 * happens to the file. A fresh file gets createAllTables followed by onCreate callbacks. A file at
 * another version goes through Room's migration path, where dropAllTables wipes both tables when a
 * destructive migration is chosen. onValidateSchema compares each table read from disk with the
 * columns expected here and reports the first mismatch. The invalidation tracker watches the same
 * two tables, clearAllTables empties them in one transaction, and appDoa lazily creates a single
 * DAO that all callers share.
 */
package vn.zenrebex.driver.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room loads by name for AppDataBase: version 7 with the KBusStop and KTrip tables
 * that AppDoa_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // It is volatile so that the double-checked locking in appDoa publishes a fully constructed
  // instance to other threads.
  private volatile AppDoa _appDoa;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version. Of the two hash strings passed after this delegate, the first must
    // equal the value stored in room_master_table, or Room refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is lastBusStopId, not id, so rows with the same id can coexist. Every
        // column is nullable. As an INTEGER PRIMARY KEY, lastBusStopId aliases SQLite's rowid, so
        // a null key on insert is assigned a new value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KBusStop` (`id` INTEGER, `title` TEXT, `latitude` REAL, `longitude` REAL, `minute` INTEGER, `description` TEXT, `bookingInfo` TEXT, `images` TEXT, `lastBusStopId` INTEGER, PRIMARY KEY(`lastBusStopId`))");
        // Keyed by id. Only busStops, arrivalStop and departureStop accept null; every other
        // column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KTrip` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `departureTime` INTEGER NOT NULL, `arrivalTime` INTEGER NOT NULL, `departureTitle` TEXT NOT NULL, `arrivalTitle` TEXT NOT NULL, `arrivalLat` REAL NOT NULL, `arrivalLng` REAL NOT NULL, `arrivalBookings` INTEGER NOT NULL, `departureLat` REAL NOT NULL, `departureLng` REAL NOT NULL, `departureBookings` INTEGER NOT NULL, `status` INTEGER NOT NULL, `routePolyline` TEXT NOT NULL, `busStop` TEXT NOT NULL, `busStops` TEXT, `arrivalStop` TEXT, `departureStop` TEXT, `routeId` INTEGER NOT NULL, `routeCode` TEXT NOT NULL, `routeColor` TEXT NOT NULL, `bookingsCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, even if this statement
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1a7c2e9d4f3a6b8c0e1d2f3a4b5c6d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here. The registered callbacks are told about the
        // destructive migration only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `KBusStop`");
        _db.execSQL("DROP TABLE IF EXISTS `KTrip`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before the callbacks run, so both
        // see the open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are the name, the type, the not-null flag, the 1-based primary key
        // position (0 means not part of the key) and the default value. For KBusStop, every column
        // allows null, and only lastBusStopId has position 1.
        final HashMap<String, TableInfo.Column> _columnsKBusStop = new HashMap<String, TableInfo.Column>(9);
        _columnsKBusStop.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("minute", new TableInfo.Column("minute", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("bookingInfo", new TableInfo.Column("bookingInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKBusStop.put("lastBusStopId", new TableInfo.Column("lastBusStopId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKBusStop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKBusStop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKBusStop = new TableInfo("KBusStop", _columnsKBusStop, _foreignKeysKBusStop, _indicesKBusStop);
        // TableInfo.read describes the table as it exists in the file, and equals compares
        // columns, foreign keys and indices. A table that is missing reads as empty, which also
        // fails. Room turns a false result into an error carrying both descriptions, so the
        // difference can be read from the message.
        final TableInfo _existingKBusStop = TableInfo.read(_db, "KBusStop");
        if (! _infoKBusStop.equals(_existingKBusStop)) {
          return new RoomOpenHelper.ValidationResult(false, "KBusStop(vn.zenrebex.driver.model.KBusStop).\n"
                  + " Expected:\n" + _infoKBusStop + "\n"
                  + " Found:\n" + _existingKBusStop);
        }
        // 22 entries, one per column of the KTrip CREATE statement. Only id is marked not-null
        // with key position 1.
        final HashMap<String, TableInfo.Column> _columnsKTrip = new HashMap<String, TableInfo.Column>(22);
        _columnsKTrip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("departureTime", new TableInfo.Column("departureTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("arrivalTime", new TableInfo.Column("arrivalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("departureTitle", new TableInfo.Column("departureTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("arrivalTitle", new TableInfo.Column("arrivalTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("arrivalLat", new TableInfo.Column("arrivalLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("arrivalLng", new TableInfo.Column("arrivalLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("arrivalBookings", new TableInfo.Column("arrivalBookings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("departureLat", new TableInfo.Column("departureLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("departureLng", new TableInfo.Column("departureLng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("departureBookings", new TableInfo.Column("departureBookings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("routePolyline", new TableInfo.Column("routePolyline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("busStop", new TableInfo.Column("busStop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These three nullable columns must stay in step with the nullable columns of the CREATE
        // statement, or validation fails.
        _columnsKTrip.put("busStops", new TableInfo.Column("busStops", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("arrivalStop", new TableInfo.Column("arrivalStop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("departureStop", new TableInfo.Column("departureStop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("routeCode", new TableInfo.Column("routeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("routeColor", new TableInfo.Column("routeColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKTrip.put("bookingsCount", new TableInfo.Column("bookingsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKTrip = new TableInfo("KTrip", _columnsKTrip, _foreignKeysKTrip, _indicesKTrip);
        final TableInfo _existingKTrip = TableInfo.read(_db, "KTrip");
        if (! _infoKTrip.equals(_existingKTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "KTrip(vn.zenrebex.driver.model.KTrip).\n"
                  + " Expected:\n" + _infoKTrip + "\n"
                  + " Found:\n" + _existingKTrip);
        }
        // This is reached only when both tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1a7c2e9d4f3a6b8c0e1d2f3a4b5c6d", "8e2f1c0b7a6d5e4f3c2b1a0f9e8d7c6b");
    // A null configuration.name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the two named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KBusStop","KTrip");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread throws, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KBusStop`");
      _db.execSQL("DELETE FROM `KTrip`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it runs even when a delete failed. The checkpoint writes the WAL
      // back into the main file. VACUUM cannot run inside a transaction, so it is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes it needs; Room checks these against the converters
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDoa.class, AppDoa_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppDoa appDoa() {
    // The fast path reads without a lock. The second null check inside the lock makes two racing
    // threads create only one AppDoa_Impl.
    if (_appDoa != null) {
      return _appDoa;
    } else {
      synchronized(this) {
        if(_appDoa == null) {
          _appDoa = new AppDoa_Impl(this);
        }
        return _appDoa;
      }
    }
  }
}
