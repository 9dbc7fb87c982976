/*
 * Stores and loads trips and bus stops in a SQLite database through Room, mapping each KTrip and
 * KBusStop field to a table column by position. Writes go through adapter objects built once in
 * the constructor; each adapter holds one SQL statement and a routine that binds an entity's
 * fields to it, and each public write method wraps a single adapter call in its own transaction.
 * Reads acquire a pooled query, look up column indexes by name, rebuild entities row by row, and
 * close the cursor before releasing the query. Nested stops, booking info and string lists are
 * stored as strings, turned into strings on write and back into objects on read by four converter
 * instances held as fields.
 */
package vn.zenrebex.driver.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.zenrebex.driver.db.converters.BookingInfoConverter;
import vn.zenrebex.driver.db.converters.BusStopConverter;
import vn.zenrebex.driver.db.converters.BusStopsConverter;
import vn.zenrebex.driver.db.converters.StringListConverter;
import vn.zenrebex.driver.model.KBookingInfo;
import vn.zenrebex.driver.model.KBusStop;
import vn.zenrebex.driver.model.KTrip;

/**
 * Implements AppDoa with blocking calls: every public method first runs Room's guard against being
 * called inside a suspending transaction, then works on the shared database handle directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDoa_Impl implements AppDoa {
  // Database handle shared by the adapters and every query; it supplies transactions, statement
  // compilation and the suspending-transaction guard.
  private final RoomDatabase __db;

  // Writes one KTrip row per insert call; its bind routine fills 22 positional parameters in the
  // same order as the column list of its query.
  private final EntityInsertionAdapter<KTrip> __insertionAdapterOfKTrip;

  private final EntityInsertionAdapter<KBusStop> __insertionAdapterOfKBusStop;

  // Despite taking a whole KBusStop, this adapter reads only its lastBusStopId when building the
  // delete.
  private final EntityDeletionOrUpdateAdapter<KBusStop> __deletionAdapterOfKBusStop;

  // Rewrites every KTrip column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<KTrip> __updateAdapterOfKTrip;

  // The converters are plain instances used in both directions: the from-methods run in the bind
  // routines and the to-methods run in the read loops, so a change to one side's format must be
  // mirrored on the other.
  private final BusStopsConverter __busStopsConverter = new BusStopsConverter();

  private final BusStopConverter __busStopConverter = new BusStopConverter();

  private final BookingInfoConverter __bookingInfoConverter = new BookingInfoConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  // Builds all four adapters against the given database; the adapters hold that handle, so this
  // DAO must be used only with the database it was constructed with.
  public AppDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKTrip = new EntityInsertionAdapter<KTrip>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary-key constraint is removed and
        // the new row takes its place, so inserting a trip whose id already exists overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `KTrip` (`id`,`title`,`departureTime`,`arrivalTime`,`departureTitle`,`arrivalTitle`,`arrivalLat`,`arrivalLng`,`arrivalBookings`,`departureLat`,`departureLng`,`departureBookings`,`status`,`routePolyline`,`busStop`,`busStops`,`arrivalStop`,`departureStop`,`routeId`,`routeCode`,`routeColor`,`bookingsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KTrip value) {
        // Parameter indexes are 1-based and must follow the column list above: index 1 is id,
        // index 16 is busStops, index 22 is bookingsCount. Reordering either the list or these
        // calls silently stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Reference-typed fields are checked for null and bound as SQL NULL; primitive fields such
        // as the times and coordinates are bound directly with no null branch.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getDepartureTime());
        stmt.bindLong(4, value.getArrivalTime());
        if (value.getDepartureTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureTitle());
        }
        if (value.getArrivalTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArrivalTitle());
        }
        stmt.bindDouble(7, value.getArrivalLat());
        stmt.bindDouble(8, value.getArrivalLng());
        stmt.bindLong(9, value.getArrivalBookings());
        stmt.bindDouble(10, value.getDepartureLat());
        stmt.bindDouble(11, value.getDepartureLng());
        stmt.bindLong(12, value.getDepartureBookings());
        stmt.bindLong(13, value.getStatus());
        if (value.getRoutePolyline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoutePolyline());
        }
        if (value.getBusStop() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBusStop());
        }
        // The stop list is serialized first and the converter's result is what gets null-checked,
        // so whatever string or null the converter returns is exactly what lands in column 16.
        final String _tmp = __busStopsConverter.fromBusStops(value.getBusStops());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // The same single-stop converter serves both the arrival stop at index 17 and the
        // departure stop at index 18.
        final String _tmp_1 = __busStopConverter.fromBusStop(value.getArrivalStop());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = __busStopConverter.fromBusStop(value.getDepartureStop());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        stmt.bindLong(19, value.getRouteId());
        if (value.getRouteCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRouteCode());
        }
        if (value.getRouteColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRouteColor());
        }
        stmt.bindLong(22, value.getBookingsCount());
      }
    };
    this.__insertionAdapterOfKBusStop = new EntityInsertionAdapter<KBusStop>(__db) {
      @Override
      public String createQuery() {
        // Nine columns, every one of which is bound from a nullable value in the routine below.
        return "INSERT OR REPLACE INTO `KBusStop` (`id`,`title`,`latitude`,`longitude`,`minute`,`description`,`bookingInfo`,`images`,`lastBusStopId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KBusStop value) {
        // Unlike KTrip, the bus stop id is a nullable Integer, so a stop with no id is inserted
        // with NULL in the id column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLongitude());
        }
        if (value.getMinute() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMinute());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Booking info goes through the booking-info converter and images through the string-list
        // converter; each result is null-checked before binding, like the other converted columns.
        final String _tmp = __bookingInfoConverter.fromBusStop(value.getBookingInfo());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __stringListConverter.fromList(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getLastBusStopId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastBusStopId());
        }
      }
    };
    this.__deletionAdapterOfKBusStop = new EntityDeletionOrUpdateAdapter<KBusStop>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on lastBusStopId, not on id, so one call removes every KBusStop row
        // sharing the given stop's lastBusStopId value, whether that is zero, one or many rows.
        return "DELETE FROM `KBusStop` WHERE `lastBusStopId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KBusStop value) {
        // When lastBusStopId is null the parameter is bound as NULL, and since a comparison with
        // NULL using = is never true in SQL, the delete then removes no rows.
        if (value.getLastBusStopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLastBusStopId());
        }
      }
    };
    this.__updateAdapterOfKTrip = new EntityDeletionOrUpdateAdapter<KTrip>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error instead of
        // replacing rows; because the WHERE uses id, an entity with no matching row changes
        // nothing.
        return "UPDATE OR ABORT `KTrip` SET `id` = ?,`title` = ?,`departureTime` = ?,`arrivalTime` = ?,`departureTitle` = ?,`arrivalTitle` = ?,`arrivalLat` = ?,`arrivalLng` = ?,`arrivalBookings` = ?,`departureLat` = ?,`departureLng` = ?,`departureBookings` = ?,`status` = ?,`routePolyline` = ?,`busStop` = ?,`busStops` = ?,`arrivalStop` = ?,`departureStop` = ?,`routeId` = ?,`routeCode` = ?,`routeColor` = ?,`bookingsCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KTrip value) {
        // Same 22 bindings and order as the insert adapter, so the two routines must be changed
        // together when a KTrip column is added or moved.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getDepartureTime());
        stmt.bindLong(4, value.getArrivalTime());
        if (value.getDepartureTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDepartureTitle());
        }
        if (value.getArrivalTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArrivalTitle());
        }
        stmt.bindDouble(7, value.getArrivalLat());
        stmt.bindDouble(8, value.getArrivalLng());
        stmt.bindLong(9, value.getArrivalBookings());
        stmt.bindDouble(10, value.getDepartureLat());
        stmt.bindDouble(11, value.getDepartureLng());
        stmt.bindLong(12, value.getDepartureBookings());
        stmt.bindLong(13, value.getStatus());
        if (value.getRoutePolyline() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRoutePolyline());
        }
        if (value.getBusStop() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBusStop());
        }
        final String _tmp = __busStopsConverter.fromBusStops(value.getBusStops());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        final String _tmp_1 = __busStopConverter.fromBusStop(value.getArrivalStop());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        final String _tmp_2 = __busStopConverter.fromBusStop(value.getDepartureStop());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        stmt.bindLong(19, value.getRouteId());
        if (value.getRouteCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRouteCode());
        }
        if (value.getRouteColor() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRouteColor());
        }
        stmt.bindLong(22, value.getBookingsCount());
        // Index 23 feeds the WHERE clause with the same getId value as the SET at index 1, so this
        // update can never move a row to a new id; an entity with id 7 only ever rewrites the row
        // whose id is 7.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  @Override
  public void insertTrip(final KTrip kTrip) {
    // The guard runs before the transaction opens so a misuse fails fast without starting any
    // database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles or reuses its statement, binds kTrip and executes it inside the
      // transaction opened above.
      __insertionAdapterOfKTrip.insert(kTrip);
      // Marking success before the finally block is what makes endTransaction commit; if insert
      // throws, this line is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and never left open
      // on the database.
      __db.endTransaction();
    }
  }

  @Override
  public void insertBusStop(final KBusStop busStop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single stop is written with OR REPLACE semantics, following the same begin,
      // mark-successful, end pattern as insertTrip.
      __insertionAdapterOfKBusStop.insert(busStop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KBusStop kBusStop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only lastBusStopId and executes the delete; the number of rows it reports is
      // discarded, so callers cannot tell whether anything was removed.
      __deletionAdapterOfKBusStop.handle(kBusStop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final KTrip kTrip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows from handle is discarded, so updating a trip that is not stored
      // completes without error and without effect.
      __updateAdapterOfKTrip.handle(kTrip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KTrip> getAllTrips() {
    // SQLite table names are case-insensitive, so the lowercase ktrip here names the same table as
    // KTrip in the write statements.
    final String _sql = "SELECT * FROM ktrip";
    // Borrows a query object from Room's shared pool with zero bound arguments; it must be handed
    // back with release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before running the query, matching the write methods.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no result copying and no cancellation signal,
    // returning a live cursor that must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name once before the loop, so the table's physical column
      // order does not matter, but a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfDepartureTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTitle");
      final int _cursorIndexOfArrivalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTitle");
      final int _cursorIndexOfArrivalLat = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLat");
      final int _cursorIndexOfArrivalLng = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLng");
      final int _cursorIndexOfArrivalBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalBookings");
      final int _cursorIndexOfDepartureLat = CursorUtil.getColumnIndexOrThrow(_cursor, "departureLat");
      final int _cursorIndexOfDepartureLng = CursorUtil.getColumnIndexOrThrow(_cursor, "departureLng");
      final int _cursorIndexOfDepartureBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "departureBookings");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRoutePolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "routePolyline");
      final int _cursorIndexOfBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "busStop");
      final int _cursorIndexOfBusStops = CursorUtil.getColumnIndexOrThrow(_cursor, "busStops");
      final int _cursorIndexOfArrivalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalStop");
      final int _cursorIndexOfDepartureStop = CursorUtil.getColumnIndexOrThrow(_cursor, "departureStop");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCode");
      final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "routeColor");
      final int _cursorIndexOfBookingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingsCount");
      // The list is pre-sized from the cursor's row count; an empty table yields an empty list,
      // never null.
      final List<KTrip> _result = new ArrayList<KTrip>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KTrip _item;
        final int _tmpId;
        // The id column is read with getInt, so it is handled as a 32-bit value on the way back
        // even though getTripsById takes a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpDepartureTime;
        // Primitive columns are read with no null check, matching the insert side, which binds
        // these fields without a null branch.
        _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
        final long _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
        final String _tmpDepartureTitle;
        if (_cursor.isNull(_cursorIndexOfDepartureTitle)) {
          _tmpDepartureTitle = null;
        } else {
          _tmpDepartureTitle = _cursor.getString(_cursorIndexOfDepartureTitle);
        }
        final String _tmpArrivalTitle;
        if (_cursor.isNull(_cursorIndexOfArrivalTitle)) {
          _tmpArrivalTitle = null;
        } else {
          _tmpArrivalTitle = _cursor.getString(_cursorIndexOfArrivalTitle);
        }
        final double _tmpArrivalLat;
        _tmpArrivalLat = _cursor.getDouble(_cursorIndexOfArrivalLat);
        final double _tmpArrivalLng;
        _tmpArrivalLng = _cursor.getDouble(_cursorIndexOfArrivalLng);
        final int _tmpArrivalBookings;
        _tmpArrivalBookings = _cursor.getInt(_cursorIndexOfArrivalBookings);
        final double _tmpDepartureLat;
        _tmpDepartureLat = _cursor.getDouble(_cursorIndexOfDepartureLat);
        final double _tmpDepartureLng;
        _tmpDepartureLng = _cursor.getDouble(_cursorIndexOfDepartureLng);
        final int _tmpDepartureBookings;
        _tmpDepartureBookings = _cursor.getInt(_cursorIndexOfDepartureBookings);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpRoutePolyline;
        if (_cursor.isNull(_cursorIndexOfRoutePolyline)) {
          _tmpRoutePolyline = null;
        } else {
          _tmpRoutePolyline = _cursor.getString(_cursorIndexOfRoutePolyline);
        }
        final String _tmpBusStop;
        if (_cursor.isNull(_cursorIndexOfBusStop)) {
          _tmpBusStop = null;
        } else {
          _tmpBusStop = _cursor.getString(_cursorIndexOfBusStop);
        }
        // Converted columns are read in two steps: first the raw string or null, then the
        // converter builds the object, so the converter is also called when the column holds NULL.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBusStops)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBusStops);
        }
        final List<KBusStop> _tmpBusStops;
        _tmpBusStops = __busStopsConverter.toBusStops(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivalStop)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivalStop);
        }
        final KBusStop _tmpArrivalStop;
        // Arrival and departure stops are decoded separately with the same converter, mirroring
        // indexes 17 and 18 on the write side.
        _tmpArrivalStop = __busStopConverter.toBusStop(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartureStop)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDepartureStop);
        }
        final KBusStop _tmpDepartureStop;
        _tmpDepartureStop = __busStopConverter.toBusStop(_tmp_2);
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpRouteCode;
        if (_cursor.isNull(_cursorIndexOfRouteCode)) {
          _tmpRouteCode = null;
        } else {
          _tmpRouteCode = _cursor.getString(_cursorIndexOfRouteCode);
        }
        final String _tmpRouteColor;
        if (_cursor.isNull(_cursorIndexOfRouteColor)) {
          _tmpRouteColor = null;
        } else {
          _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
        }
        final int _tmpBookingsCount;
        _tmpBookingsCount = _cursor.getInt(_cursorIndexOfBookingsCount);
        // Arguments follow the KTrip constructor's parameter order, which matches the column order
        // of the insert query; swapping two values of the same type would compile and still
        // misplace data.
        _item = new KTrip(_tmpId,_tmpTitle,_tmpDepartureTime,_tmpArrivalTime,_tmpDepartureTitle,_tmpArrivalTitle,_tmpArrivalLat,_tmpArrivalLng,_tmpArrivalBookings,_tmpDepartureLat,_tmpDepartureLng,_tmpDepartureBookings,_tmpStatus,_tmpRoutePolyline,_tmpBusStop,_tmpBusStops,_tmpArrivalStop,_tmpDepartureStop,_tmpRouteId,_tmpRouteCode,_tmpRouteColor,_tmpBookingsCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally so an
      // exception from a lookup or a converter still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KBusStop> getAllBusStops() {
    // Reads every stored bus stop, including any with a null id or null lastBusStopId.
    final String _sql = "SELECT * FROM kbusstop";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBookingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingInfo");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfLastBusStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBusStopId");
      final List<KBusStop> _result = new ArrayList<KBusStop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final KBusStop _item;
        // Every KBusStop field is nullable, so each column gets an isNull check and is boxed into
        // Integer or Double rather than read as a primitive.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Integer _tmpMinute;
        if (_cursor.isNull(_cursorIndexOfMinute)) {
          _tmpMinute = null;
        } else {
          _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBookingInfo)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBookingInfo);
        }
        final KBookingInfo _tmpBookingInfo;
        // Decodes booking info with the booking-info converter's reverse method, pairing with the
        // write side's call on the same converter.
        _tmpBookingInfo = __bookingInfoConverter.toBusStop(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        }
        final List<String> _tmpImages;
        // The images column is turned back into a list of strings by the same converter that
        // serialized it on insert.
        _tmpImages = __stringListConverter.toList(_tmp_1);
        final Integer _tmpLastBusStopId;
        if (_cursor.isNull(_cursorIndexOfLastBusStopId)) {
          _tmpLastBusStopId = null;
        } else {
          _tmpLastBusStopId = _cursor.getInt(_cursorIndexOfLastBusStopId);
        }
        // Argument order must match the KBusStop constructor and the nine columns of the insert
        // statement.
        _item = new KBusStop(_tmpId,_tmpTitle,_tmpLatitude,_tmpLongitude,_tmpMinute,_tmpDescription,_tmpBookingInfo,_tmpImages,_tmpLastBusStopId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KTrip getTripsById(final long id) {
    // Filters on the primary key, so at most one row is expected.
    final String _sql = "SELECT * FROM ktrip WHERE id = ?";
    // Acquires a pooled query sized for one argument, which is filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id is bound as a 64-bit integer; for example id 42 makes the statement select the
    // row whose id is 42.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTime");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTime");
      final int _cursorIndexOfDepartureTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "departureTitle");
      final int _cursorIndexOfArrivalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalTitle");
      final int _cursorIndexOfArrivalLat = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLat");
      final int _cursorIndexOfArrivalLng = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalLng");
      final int _cursorIndexOfArrivalBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalBookings");
      final int _cursorIndexOfDepartureLat = CursorUtil.getColumnIndexOrThrow(_cursor, "departureLat");
      final int _cursorIndexOfDepartureLng = CursorUtil.getColumnIndexOrThrow(_cursor, "departureLng");
      final int _cursorIndexOfDepartureBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "departureBookings");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRoutePolyline = CursorUtil.getColumnIndexOrThrow(_cursor, "routePolyline");
      final int _cursorIndexOfBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "busStop");
      final int _cursorIndexOfBusStops = CursorUtil.getColumnIndexOrThrow(_cursor, "busStops");
      final int _cursorIndexOfArrivalStop = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalStop");
      final int _cursorIndexOfDepartureStop = CursorUtil.getColumnIndexOrThrow(_cursor, "departureStop");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "routeCode");
      final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "routeColor");
      final int _cursorIndexOfBookingsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingsCount");
      final KTrip _result;
      // Only the first row is read; with no matching id the cursor is empty and the method falls
      // through to returning null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final long _tmpDepartureTime;
        _tmpDepartureTime = _cursor.getLong(_cursorIndexOfDepartureTime);
        final long _tmpArrivalTime;
        _tmpArrivalTime = _cursor.getLong(_cursorIndexOfArrivalTime);
        final String _tmpDepartureTitle;
        if (_cursor.isNull(_cursorIndexOfDepartureTitle)) {
          _tmpDepartureTitle = null;
        } else {
          _tmpDepartureTitle = _cursor.getString(_cursorIndexOfDepartureTitle);
        }
        final String _tmpArrivalTitle;
        if (_cursor.isNull(_cursorIndexOfArrivalTitle)) {
          _tmpArrivalTitle = null;
        } else {
          _tmpArrivalTitle = _cursor.getString(_cursorIndexOfArrivalTitle);
        }
        final double _tmpArrivalLat;
        _tmpArrivalLat = _cursor.getDouble(_cursorIndexOfArrivalLat);
        final double _tmpArrivalLng;
        _tmpArrivalLng = _cursor.getDouble(_cursorIndexOfArrivalLng);
        final int _tmpArrivalBookings;
        _tmpArrivalBookings = _cursor.getInt(_cursorIndexOfArrivalBookings);
        final double _tmpDepartureLat;
        _tmpDepartureLat = _cursor.getDouble(_cursorIndexOfDepartureLat);
        final double _tmpDepartureLng;
        _tmpDepartureLng = _cursor.getDouble(_cursorIndexOfDepartureLng);
        final int _tmpDepartureBookings;
        _tmpDepartureBookings = _cursor.getInt(_cursorIndexOfDepartureBookings);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpRoutePolyline;
        if (_cursor.isNull(_cursorIndexOfRoutePolyline)) {
          _tmpRoutePolyline = null;
        } else {
          _tmpRoutePolyline = _cursor.getString(_cursorIndexOfRoutePolyline);
        }
        final String _tmpBusStop;
        if (_cursor.isNull(_cursorIndexOfBusStop)) {
          _tmpBusStop = null;
        } else {
          _tmpBusStop = _cursor.getString(_cursorIndexOfBusStop);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBusStops)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBusStops);
        }
        final List<KBusStop> _tmpBusStops;
        _tmpBusStops = __busStopsConverter.toBusStops(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivalStop)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivalStop);
        }
        final KBusStop _tmpArrivalStop;
        _tmpArrivalStop = __busStopConverter.toBusStop(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartureStop)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDepartureStop);
        }
        final KBusStop _tmpDepartureStop;
        _tmpDepartureStop = __busStopConverter.toBusStop(_tmp_2);
        final int _tmpRouteId;
        _tmpRouteId = _cursor.getInt(_cursorIndexOfRouteId);
        final String _tmpRouteCode;
        if (_cursor.isNull(_cursorIndexOfRouteCode)) {
          _tmpRouteCode = null;
        } else {
          _tmpRouteCode = _cursor.getString(_cursorIndexOfRouteCode);
        }
        final String _tmpRouteColor;
        if (_cursor.isNull(_cursorIndexOfRouteColor)) {
          _tmpRouteColor = null;
        } else {
          _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
        }
        final int _tmpBookingsCount;
        _tmpBookingsCount = _cursor.getInt(_cursorIndexOfBookingsCount);
        _result = new KTrip(_tmpId,_tmpTitle,_tmpDepartureTime,_tmpArrivalTime,_tmpDepartureTitle,_tmpArrivalTitle,_tmpArrivalLat,_tmpArrivalLng,_tmpArrivalBookings,_tmpDepartureLat,_tmpDepartureLng,_tmpDepartureBookings,_tmpStatus,_tmpRoutePolyline,_tmpBusStop,_tmpBusStops,_tmpArrivalStop,_tmpDepartureStop,_tmpRouteId,_tmpRouteCode,_tmpRouteColor,_tmpBookingsCount);
      } else {
        // Returning null rather than throwing means callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO creates its own converter instances as fields instead
  // of asking the database to supply any.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
