/*
 * Holds one trip record as an immutable protocol-buffer message. Its fields are a numeric id and
 * route id, a bookings count, text for title, route code, colour and polyline, four Timestamp
 * fields, a status enum kept as its raw number, an ordered list of BusStop entries, and separate
 * departure and arrival stops. Outside code changes fields through the nested Builder, which calls
 * copyOnWrite before each private mutator, so a message already built is never altered. writeTo
 * and getSerializedSize walk the fields in ascending field-number order and skip unset values.
 * Parsing happens in dynamicMethod's MERGE_FROM_STREAM case, which the static parseFrom methods
 * reach through the shared, frozen DEFAULT_INSTANCE.
 */
package vn.zenrebex.driver;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code pb.Trip}
 */
public  final class Trip extends
        com.google.protobuf.GeneratedMessageLite<
                Trip, Trip.Builder> implements
        // @@protoc_insertion_point(message_implements:pb.Trip)
        TripOrBuilder {
  /**
   * Starts every string field at "" and the stop list at the shared empty list, so these getters
   * never return null and writeTo can call isEmpty without a null check. The int fields rely on
   * Java's zero default, and the message fields stay null, which the has-methods read as unset.
   */
  private Trip() {
    title_ = "";
    busStops_ = emptyProtobufList();
    routeCode_ = "";
    routeColor_ = "";
    routePolyline_ = "";
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Zero is both the default and the unset marker: writeTo and getSerializedSize omit field 1 when
   * it is 0, so a trip with id 0 adds no bytes for it.
   */
  private int id_;
  /**
   * <code>int32 id = 1;</code>
   */
  @java.lang.Override
  public int getId() {
    return id_;
  }
  /**
   * <code>int32 id = 1;</code>
   */
  private void setId(int value) {
    
    id_ = value;
  }
  /**
   * <code>int32 id = 1;</code>
   */
  private void clearId() {
    
    id_ = 0;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_;
  /**
   * <code>string title = 2;</code>
   */
  @java.lang.Override
  public String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTitleBytes() {
    // Encodes title_ to UTF-8 afresh on every call; no byte form is cached, so repeated calls each
    // build a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>string title = 2;</code>
   */
  private void setTitle(
      String value) {
    // Rejects null with a NullPointerException before touching title_, so title_ keeps the
    // non-null invariant set in the constructor.
    Objects.requireNonNull(value);
    
    title_ = value;
  }
  /**
   * <code>string title = 2;</code>
   */
  private void clearTitle() {
    
    // Resets to the default instance's title, which is the "" assigned in the constructor.
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>string title = 2;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Throws if the bytes are not valid UTF-8, so title_ only holds text that the parse side's
    // readStringRequireUtf8 would also accept; decoding happens only after the check passes.
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int DEPARTURE_AT_FIELD_NUMBER = 3;
  /**
   * Null here means unset, and getDepartureAt then substitutes Timestamp's default instance.
   * writeTo includes field 3 whenever this is non-null, so an explicitly set all-zero timestamp is
   * still written.
   */
  private com.google.protobuf.Timestamp departureAt_;
  /**
   * <code>.google.protobuf.Timestamp departure_at = 3;</code>
   */
  @java.lang.Override
  public boolean hasDepartureAt() {
    return departureAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp departure_at = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getDepartureAt() {
    // Never returns null; callers that must tell an unset field from a zero timestamp have to call
    // hasDepartureAt first.
    return departureAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : departureAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp departure_at = 3;</code>
   */
  private void setDepartureAt(com.google.protobuf.Timestamp value) {
    Objects.requireNonNull(value);
    // Stores the given reference as is rather than a copy.
    departureAt_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp departure_at = 3;</code>
   */
  private void setDepartureAt(
      com.google.protobuf.Timestamp.Builder builderForValue) {
    // Builds the given builder right away, so later calls on that builder do not reach this field.
    departureAt_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Timestamp departure_at = 3;</code>
   */
  private void mergeDepartureAt(com.google.protobuf.Timestamp value) {
    // Merges only when a real value is already present. The test is by reference, so a stored
    // Timestamp that merely equals the default but is a different object is merged into rather
    // than replaced.
    if (departureAt_ != null &&
        departureAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      // Merging overwrites with the non-zero fields of value and keeps the old ones elsewhere:
      // stored seconds=100,nanos=5 merged with seconds=0,nanos=7 gives seconds=100,nanos=7.
      // buildPartial skips the initialization check.
      departureAt_ =
          com.google.protobuf.Timestamp.newBuilder(departureAt_).mergeFrom(value).buildPartial();
    } else {
      // With nothing or the shared default stored, merging is the same as replacing, and no copy
      // has to be built.
      departureAt_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp departure_at = 3;</code>
   */
  private void clearDepartureAt() {  departureAt_ = null;
    
  }

  public static final int ARRIVAL_AT_FIELD_NUMBER = 4;
  /**
   * Field 4, with the same null-means-unset rule as departureAt_; its accessors, setters, merge
   * and clear follow the identical pattern.
   */
  private com.google.protobuf.Timestamp arrivalAt_;
  /**
   * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
   */
  @java.lang.Override
  public boolean hasArrivalAt() {
    return arrivalAt_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getArrivalAt() {
    return arrivalAt_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : arrivalAt_;
  }
  /**
   * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
   */
  private void setArrivalAt(com.google.protobuf.Timestamp value) {
    Objects.requireNonNull(value);
    arrivalAt_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
   */
  private void setArrivalAt(
      com.google.protobuf.Timestamp.Builder builderForValue) {
    arrivalAt_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
   */
  private void mergeArrivalAt(com.google.protobuf.Timestamp value) {
    if (arrivalAt_ != null &&
        arrivalAt_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      arrivalAt_ =
          com.google.protobuf.Timestamp.newBuilder(arrivalAt_).mergeFrom(value).buildPartial();
    } else {
      arrivalAt_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
   */
  private void clearArrivalAt() {  arrivalAt_ = null;
    
  }

  public static final int START_DATE_FIELD_NUMBER = 9;
  /**
   * Field 9, again null when unset. The gap from 4 to 9 in field numbers does not change the code,
   * which writes fields in ascending number order.
   */
  private com.google.protobuf.Timestamp startDate_;
  /**
   * <code>.google.protobuf.Timestamp start_date = 9;</code>
   */
  @java.lang.Override
  public boolean hasStartDate() {
    return startDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp start_date = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getStartDate() {
    return startDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : startDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp start_date = 9;</code>
   */
  private void setStartDate(com.google.protobuf.Timestamp value) {
    Objects.requireNonNull(value);
    startDate_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp start_date = 9;</code>
   */
  private void setStartDate(
      com.google.protobuf.Timestamp.Builder builderForValue) {
    startDate_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Timestamp start_date = 9;</code>
   */
  private void mergeStartDate(com.google.protobuf.Timestamp value) {
    if (startDate_ != null &&
        startDate_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      startDate_ =
          com.google.protobuf.Timestamp.newBuilder(startDate_).mergeFrom(value).buildPartial();
    } else {
      startDate_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp start_date = 9;</code>
   */
  private void clearStartDate() {  startDate_ = null;
    
  }

  public static final int FINISH_DATE_FIELD_NUMBER = 10;
  /**
   * Field 10, with the same null-means-unset handling; writeTo emits it between start_date and
   * status to keep ascending field order.
   */
  private com.google.protobuf.Timestamp finishDate_;
  /**
   * <code>.google.protobuf.Timestamp finish_date = 10;</code>
   */
  @java.lang.Override
  public boolean hasFinishDate() {
    return finishDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp finish_date = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getFinishDate() {
    return finishDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : finishDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp finish_date = 10;</code>
   */
  private void setFinishDate(com.google.protobuf.Timestamp value) {
    Objects.requireNonNull(value);
    finishDate_ = value;
    
    }
  /**
   * <code>.google.protobuf.Timestamp finish_date = 10;</code>
   */
  private void setFinishDate(
      com.google.protobuf.Timestamp.Builder builderForValue) {
    finishDate_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Timestamp finish_date = 10;</code>
   */
  private void mergeFinishDate(com.google.protobuf.Timestamp value) {
    if (finishDate_ != null &&
        finishDate_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      finishDate_ =
          com.google.protobuf.Timestamp.newBuilder(finishDate_).mergeFrom(value).buildPartial();
    } else {
      finishDate_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Timestamp finish_date = 10;</code>
   */
  private void clearFinishDate() {  finishDate_ = null;
    
  }

  public static final int STATUS_FIELD_NUMBER = 11;
  /**
   * Holds the enum's wire number rather than a TripStatus constant, so numbers this build does not
   * know survive parsing and re-serialising unchanged.
   */
  private int status_;
  /**
   * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
   */
  @java.lang.Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
   */
  @java.lang.Override
  public TripStatus getStatus() {
    // forNumber yields null for a number with no matching constant, and that case maps to
    // UNRECOGNIZED while getStatusValue still exposes the raw number. For example, a stored number
    // with no constant reads as UNRECOGNIZED here but as itself there.
    TripStatus result = TripStatus.forNumber(status_);
    return result == null ? TripStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
   */
  private void setStatusValue(int value) {
      // Accepts any int without checking it against TripStatus, which is how unknown numbers can
      // be stored.
      status_ = value;
  }
  /**
   * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
   */
  private void setStatus(TripStatus value) {
    Objects.requireNonNull(value);
    status_ = value.getNumber();
    
  }
  /**
   * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
   */
  private void clearStatus() {
    
    // Resets to 0, the same value the VISIT merge treats as not set.
    status_ = 0;
  }

  public static final int BUS_STOPS_FIELD_NUMBER = 19;
  /**
   * Holds either the shared frozen empty list, a list frozen by MAKE_IMMUTABLE, or a private
   * modifiable copy. Every mutator that writes into it calls ensureBusStopsIsMutable first, so a
   * frozen list is never written to.
   */
  private com.google.protobuf.Internal.ProtobufList<BusStop> busStops_;
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  @java.lang.Override
  public List<BusStop> getBusStopsList() {
    // Returns the internal list itself, not a copy; once MAKE_IMMUTABLE has run it is frozen, so
    // callers cannot change a finished message through it.
    return busStops_;
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  public List<? extends BusStopOrBuilder>
      getBusStopsOrBuilderList() {
    // Returns the same object as getBusStopsList, typed with a wildcard to fit the OrBuilder
    // interface.
    return busStops_;
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  @java.lang.Override
  public int getBusStopsCount() {
    return busStops_.size();
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  @java.lang.Override
  public BusStop getBusStops(int index) {
    // An out-of-range index throws IndexOutOfBoundsException from the list.
    return busStops_.get(index);
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  public BusStopOrBuilder getBusStopsOrBuilder(
      int index) {
    return busStops_.get(index);
  }
  /**
   * Copies the list on the first write. A frozen list, whether the shared empty list or one frozen
   * when a message was finished, is replaced by a modifiable copy, so any other message still
   * holding the old list is not changed. Later calls find the list modifiable and skip the copy.
   */
  private void ensureBusStopsIsMutable() {
    if (!busStops_.isModifiable()) {
      busStops_ =
          GeneratedMessageLite.mutableCopy(busStops_);
     }
  }

  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void setBusStops(
      int index, BusStop value) {
    Objects.requireNonNull(value);
    ensureBusStopsIsMutable();
    // Replaces the element at index; the index must already exist, because set does not grow the
    // list.
    busStops_.set(index, value);
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void setBusStops(
      int index, BusStop.Builder builderForValue) {
    ensureBusStopsIsMutable();
    busStops_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void addBusStops(BusStop value) {
    Objects.requireNonNull(value);
    ensureBusStopsIsMutable();
    // Appends at the end, keeping the order in which stops were added; writeTo emits them in this
    // same order.
    busStops_.add(value);
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void addBusStops(
      int index, BusStop value) {
    Objects.requireNonNull(value);
    ensureBusStopsIsMutable();
    // Inserts before the element currently at index and shifts later ones right; an index equal to
    // the size appends.
    busStops_.add(index, value);
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void addBusStops(
      BusStop.Builder builderForValue) {
    ensureBusStopsIsMutable();
    busStops_.add(builderForValue.build());
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void addBusStops(
      int index, BusStop.Builder builderForValue) {
    ensureBusStopsIsMutable();
    busStops_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void addAllBusStops(
      Iterable<? extends BusStop> values) {
    ensureBusStopsIsMutable();
    // Appends each element of values in iteration order after the existing stops; nothing is
    // removed first.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, busStops_);
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void clearBusStops() {
    // Drops the contents by swapping in the shared empty list instead of clearing in place, so a
    // list still shared with another message is left as it is.
    busStops_ = emptyProtobufList();
  }
  /**
   * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
   */
  private void removeBusStops(int index) {
    ensureBusStopsIsMutable();
    // Removes the stop at index and shifts later stops left; the list is made modifiable first
    // because removal is a write.
    busStops_.remove(index);
  }

  public static final int DEPARTURE_FIELD_NUMBER = 20;
  /**
   * A single BusStop held apart from busStops_. Null means unset, and getDeparture then returns
   * BusStop's default instance.
   */
  private BusStop departure_;
  /**
   * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
   */
  @java.lang.Override
  public boolean hasDeparture() {
    return departure_ != null;
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
   */
  @java.lang.Override
  public BusStop getDeparture() {
    return departure_ == null ? BusStop.getDefaultInstance() : departure_;
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
   */
  private void setDeparture(BusStop value) {
    Objects.requireNonNull(value);
    departure_ = value;
    
    }
  /**
   * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
   */
  private void setDeparture(
      BusStop.Builder builderForValue) {
    departure_ = builderForValue.build();
    
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
   */
  private void mergeDeparture(BusStop value) {
    // Uses the same reference-based test as the timestamp merges. It merges field by field into a
    // copy of the stored stop, or plainly replaces it when nothing or the shared default is
    // stored.
    if (departure_ != null &&
        departure_ != BusStop.getDefaultInstance()) {
      departure_ =
          BusStop.newBuilder(departure_).mergeFrom(value).buildPartial();
    } else {
      departure_ = value;
    }
    
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
   */
  private void clearDeparture() {  departure_ = null;
    
  }

  public static final int ARRIVAL_FIELD_NUMBER = 21;
  /**
   * Field 21, with the same null-means-unset handling as departure_.
   */
  private BusStop arrival_;
  /**
   * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
   */
  @java.lang.Override
  public boolean hasArrival() {
    return arrival_ != null;
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
   */
  @java.lang.Override
  public BusStop getArrival() {
    return arrival_ == null ? BusStop.getDefaultInstance() : arrival_;
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
   */
  private void setArrival(BusStop value) {
    Objects.requireNonNull(value);
    arrival_ = value;
    
    }
  /**
   * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
   */
  private void setArrival(
      BusStop.Builder builderForValue) {
    arrival_ = builderForValue.build();
    
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
   */
  private void mergeArrival(BusStop value) {
    if (arrival_ != null &&
        arrival_ != BusStop.getDefaultInstance()) {
      arrival_ =
          BusStop.newBuilder(arrival_).mergeFrom(value).buildPartial();
    } else {
      arrival_ = value;
    }
    
  }
  /**
   * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
   */
  private void clearArrival() {  arrival_ = null;
    
  }

  public static final int ROUTE_ID_FIELD_NUMBER = 22;
  /**
   * Zero is treated as unset and omitted from the output, as with id_.
   */
  private int routeId_;
  /**
   * <code>int32 route_id = 22;</code>
   */
  @java.lang.Override
  public int getRouteId() {
    return routeId_;
  }
  /**
   * <code>int32 route_id = 22;</code>
   */
  private void setRouteId(int value) {
    
    routeId_ = value;
  }
  /**
   * <code>int32 route_id = 22;</code>
   */
  private void clearRouteId() {
    
    routeId_ = 0;
  }

  public static final int ROUTE_CODE_FIELD_NUMBER = 23;
  /**
   * Non-null by construction; the empty string is the unset value and is skipped when writing.
   */
  private String routeCode_;
  /**
   * <code>string route_code = 23;</code>
   */
  @java.lang.Override
  public String getRouteCode() {
    return routeCode_;
  }
  /**
   * <code>string route_code = 23;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRouteCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(routeCode_);
  }
  /**
   * <code>string route_code = 23;</code>
   */
  private void setRouteCode(
      String value) {
    Objects.requireNonNull(value);
    
    routeCode_ = value;
  }
  /**
   * <code>string route_code = 23;</code>
   */
  private void clearRouteCode() {
    
    routeCode_ = getDefaultInstance().getRouteCode();
  }
  /**
   * <code>string route_code = 23;</code>
   */
  private void setRouteCodeBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    routeCode_ = value.toStringUtf8();
    
  }

  public static final int ROUTE_COLOR_FIELD_NUMBER = 24;
  /**
   * Held as given. No format is checked here, only non-null on set and UTF-8 validity on the byte
   * setter.
   */
  private String routeColor_;
  /**
   * <code>string route_color = 24;</code>
   */
  @java.lang.Override
  public String getRouteColor() {
    return routeColor_;
  }
  /**
   * <code>string route_color = 24;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRouteColorBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(routeColor_);
  }
  /**
   * <code>string route_color = 24;</code>
   */
  private void setRouteColor(
      String value) {
    Objects.requireNonNull(value);
    
    routeColor_ = value;
  }
  /**
   * <code>string route_color = 24;</code>
   */
  private void clearRouteColor() {
    
    routeColor_ = getDefaultInstance().getRouteColor();
  }
  /**
   * <code>string route_color = 24;</code>
   */
  private void setRouteColorBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    routeColor_ = value.toStringUtf8();
    
  }

  public static final int BOOKINGS_COUNT_FIELD_NUMBER = 25;
  /**
   * Zero is skipped on output like the other int32 fields; negative values are stored and written
   * as given.
   */
  private int bookingsCount_;
  /**
   * <code>int32 bookings_count = 25;</code>
   */
  @java.lang.Override
  public int getBookingsCount() {
    return bookingsCount_;
  }
  /**
   * <code>int32 bookings_count = 25;</code>
   */
  private void setBookingsCount(int value) {
    
    bookingsCount_ = value;
  }
  /**
   * <code>int32 bookings_count = 25;</code>
   */
  private void clearBookingsCount() {
    
    bookingsCount_ = 0;
  }

  public static final int ROUTE_POLYLINE_FIELD_NUMBER = 26;
  /**
   * Carried as an ordinary string whose content is not parsed or checked here; an empty value is
   * not written.
   */
  private String routePolyline_;
  /**
   * <code>string route_polyline = 26;</code>
   */
  @java.lang.Override
  public String getRoutePolyline() {
    return routePolyline_;
  }
  /**
   * <code>string route_polyline = 26;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRoutePolylineBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(routePolyline_);
  }
  /**
   * <code>string route_polyline = 26;</code>
   */
  private void setRoutePolyline(
      String value) {
    Objects.requireNonNull(value);
    
    routePolyline_ = value;
  }
  /**
   * <code>string route_polyline = 26;</code>
   */
  private void clearRoutePolyline() {
    
    routePolyline_ = getDefaultInstance().getRoutePolyline();
  }
  /**
   * <code>string route_polyline = 26;</code>
   */
  private void setRoutePolylineBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    routePolyline_ = value.toStringUtf8();
    
  }

  /**
   * Serialises fields in ascending field-number order and omits each field at its unset value, so
   * a fresh Trip writes zero bytes. The conditions here must stay identical to those in
   * getSerializedSize, because the library sizes its output from that method before calling this
   * one.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    if (!title_.isEmpty()) {
      output.writeString(2, getTitle());
    }
    if (departureAt_ != null) {
      output.writeMessage(3, getDepartureAt());
    }
    if (arrivalAt_ != null) {
      output.writeMessage(4, getArrivalAt());
    }
    if (startDate_ != null) {
      output.writeMessage(9, getStartDate());
    }
    if (finishDate_ != null) {
      output.writeMessage(10, getFinishDate());
    }
    // Status is compared with IDLE's number before field 11 is written, so a status equal to IDLE
    // produces no bytes.
    if (status_ != TripStatus.IDLE.getNumber()) {
      output.writeEnum(11, status_);
    }
    // Each stop is written as its own length-delimited field 19 entry. The list order therefore
    // becomes the wire order, and an empty list writes nothing.
    for (int i = 0; i < busStops_.size(); i++) {
      output.writeMessage(19, busStops_.get(i));
    }
    if (departure_ != null) {
      output.writeMessage(20, getDeparture());
    }
    if (arrival_ != null) {
      output.writeMessage(21, getArrival());
    }
    if (routeId_ != 0) {
      output.writeInt32(22, routeId_);
    }
    if (!routeCode_.isEmpty()) {
      output.writeString(23, getRouteCode());
    }
    if (!routeColor_.isEmpty()) {
      output.writeString(24, getRouteColor());
    }
    if (bookingsCount_ != 0) {
      output.writeInt32(25, bookingsCount_);
    }
    if (!routePolyline_.isEmpty()) {
      output.writeString(26, getRoutePolyline());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until computed, and the cached total is reused afterwards. This
    // relies on the fields not changing once the size has been taken.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Worked size for id_=5: one tag byte for field 1 plus one varint byte gives 2. A negative id
    // is sign-extended to ten varint bytes, giving 11.
    if (id_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, id_);
    }
    // Strings count the tag, the length prefix and the UTF-8 bytes: a title of "abc" adds 1+1+3 =
    // 5 bytes.
    if (!title_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getTitle());
    }
    if (departureAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getDepartureAt());
    }
    if (arrivalAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getArrivalAt());
    }
    if (startDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getStartDate());
    }
    if (finishDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getFinishDate());
    }
    if (status_ != TripStatus.IDLE.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(11, status_);
    }
    // Each element adds its own tag, length prefix and body, summed one by one, which matches the
    // loop in writeTo.
    for (int i = 0; i < busStops_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, busStops_.get(i));
    }
    if (departure_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(20, getDeparture());
    }
    if (arrival_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getArrival());
    }
    if (routeId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(22, routeId_);
    }
    if (!routeCode_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(23, getRouteCode());
    }
    if (!routeColor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(24, getRouteColor());
    }
    if (bookingsCount_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(25, bookingsCount_);
    }
    if (!routePolyline_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(26, getRoutePolyline());
    }
    // Stores the total so later calls, such as sizing the length prefix in
    // parseDelimitedFrom-style output or an enclosing message, return it at once.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh mutable
   * Trip from it and fills it through dynamicMethod's MERGE_FROM_STREAM case. Malformed input
   * surfaces as InvalidProtocolBufferException.
   */
  public static Trip parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Trip parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Trip parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Trip parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Trip parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one Trip, so several
   * messages can be read back to back from one stream.
   */
  public static Trip parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Trip parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Trip parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Trip parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts a builder from the shared default instance; copyOnWrite in every builder mutator keeps
   * the default itself from changing.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Trip prototype) {
    // Starts from the default and merges prototype in, which copies across every field set in
    // prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code pb.Trip}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Trip, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.Trip)
      TripOrBuilder {
    // Construct using vn.zenrebex.driver.Trip.newBuilder()
    private Builder() {
      // Hands the default instance to the library Builder, which keeps the message under
      // construction in its instance field.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 id = 1;</code>
     */
    @java.lang.Override
    public int getId() {
      // Builder getters read instance directly and skip copyOnWrite, since reading changes
      // nothing.
      return instance.getId();
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public Builder setId(int value) {
      // copyOnWrite runs before every change, so a message already returned by build() is never
      // altered by later builder calls. The private mutator then does the work, and the builder is
      // returned for chaining.
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>string title = 2;</code>
     */
    @java.lang.Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>string title = 2;</code>
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>string title = 2;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>string title = 2;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp departure_at = 3;</code>
     */
    @java.lang.Override
    public boolean hasDepartureAt() {
      return instance.hasDepartureAt();
    }
    /**
     * <code>.google.protobuf.Timestamp departure_at = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getDepartureAt() {
      return instance.getDepartureAt();
    }
    /**
     * <code>.google.protobuf.Timestamp departure_at = 3;</code>
     */
    public Builder setDepartureAt(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setDepartureAt(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp departure_at = 3;</code>
     */
    public Builder setDepartureAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setDepartureAt(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp departure_at = 3;</code>
     */
    public Builder mergeDepartureAt(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeDepartureAt(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp departure_at = 3;</code>
     */
    public Builder clearDepartureAt() {  copyOnWrite();
      instance.clearDepartureAt();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
     */
    @java.lang.Override
    public boolean hasArrivalAt() {
      return instance.hasArrivalAt();
    }
    /**
     * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getArrivalAt() {
      return instance.getArrivalAt();
    }
    /**
     * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
     */
    public Builder setArrivalAt(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setArrivalAt(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
     */
    public Builder setArrivalAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setArrivalAt(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
     */
    public Builder mergeArrivalAt(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeArrivalAt(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp arrival_at = 4;</code>
     */
    public Builder clearArrivalAt() {  copyOnWrite();
      instance.clearArrivalAt();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp start_date = 9;</code>
     */
    @java.lang.Override
    public boolean hasStartDate() {
      return instance.hasStartDate();
    }
    /**
     * <code>.google.protobuf.Timestamp start_date = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getStartDate() {
      return instance.getStartDate();
    }
    /**
     * <code>.google.protobuf.Timestamp start_date = 9;</code>
     */
    public Builder setStartDate(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setStartDate(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp start_date = 9;</code>
     */
    public Builder setStartDate(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setStartDate(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp start_date = 9;</code>
     */
    public Builder mergeStartDate(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeStartDate(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp start_date = 9;</code>
     */
    public Builder clearStartDate() {  copyOnWrite();
      instance.clearStartDate();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp finish_date = 10;</code>
     */
    @java.lang.Override
    public boolean hasFinishDate() {
      return instance.hasFinishDate();
    }
    /**
     * <code>.google.protobuf.Timestamp finish_date = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getFinishDate() {
      return instance.getFinishDate();
    }
    /**
     * <code>.google.protobuf.Timestamp finish_date = 10;</code>
     */
    public Builder setFinishDate(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setFinishDate(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp finish_date = 10;</code>
     */
    public Builder setFinishDate(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setFinishDate(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp finish_date = 10;</code>
     */
    public Builder mergeFinishDate(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeFinishDate(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp finish_date = 10;</code>
     */
    public Builder clearFinishDate() {  copyOnWrite();
      instance.clearFinishDate();
      return this;
    }

    /**
     * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
     */
    @java.lang.Override
    public int getStatusValue() {
      // Returns the raw stored number, including numbers with no TripStatus constant.
      return instance.getStatusValue();
    }
    /**
     * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
     */
    @java.lang.Override
    public TripStatus getStatus() {
      // Maps unknown stored numbers to UNRECOGNIZED, as the message getter does.
      return instance.getStatus();
    }
    /**
     * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
     */
    public Builder setStatus(TripStatus value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>.vn.zenrebex.driver.TripStatus status = 11;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    @java.lang.Override
    public List<BusStop> getBusStopsList() {
      // Wraps the list read-only here, because the builder's instance may hold a modifiable list
      // that callers must not change without going through the builder.
      return java.util.Collections.unmodifiableList(
          instance.getBusStopsList());
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    @java.lang.Override
    public int getBusStopsCount() {
      return instance.getBusStopsCount();
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    @java.lang.Override
    public BusStop getBusStops(int index) {
      return instance.getBusStops(index);
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder setBusStops(
        int index, BusStop value) {
      // Delegates to the private method of the same name, which applies the null check and index
      // rules.
      copyOnWrite();
      instance.setBusStops(index, value);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder setBusStops(
        int index, BusStop.Builder builderForValue) {
      copyOnWrite();
      instance.setBusStops(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder addBusStops(BusStop value) {
      copyOnWrite();
      instance.addBusStops(value);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder addBusStops(
        int index, BusStop value) {
      copyOnWrite();
      instance.addBusStops(index, value);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder addBusStops(
        BusStop.Builder builderForValue) {
      copyOnWrite();
      instance.addBusStops(builderForValue);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder addBusStops(
        int index, BusStop.Builder builderForValue) {
      copyOnWrite();
      instance.addBusStops(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder addAllBusStops(
        Iterable<? extends BusStop> values) {
      copyOnWrite();
      instance.addAllBusStops(values);
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder clearBusStops() {
      copyOnWrite();
      instance.clearBusStops();
      return this;
    }
    /**
     * <code>repeated .vn.zenrebex.driver.BusStop bus_stops = 19;</code>
     */
    public Builder removeBusStops(int index) {
      copyOnWrite();
      instance.removeBusStops(index);
      return this;
    }

    /**
     * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
     */
    @java.lang.Override
    public boolean hasDeparture() {
      // Reports whether departure_ is non-null in the builder's current instance.
      return instance.hasDeparture();
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
     */
    @java.lang.Override
    public BusStop getDeparture() {
      return instance.getDeparture();
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
     */
    public Builder setDeparture(BusStop value) {
      copyOnWrite();
      instance.setDeparture(value);
      return this;
      }
    /**
     * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
     */
    public Builder setDeparture(
        BusStop.Builder builderForValue) {
      copyOnWrite();
      instance.setDeparture(builderForValue);
      return this;
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
     */
    public Builder mergeDeparture(BusStop value) {
      copyOnWrite();
      instance.mergeDeparture(value);
      return this;
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop departure = 20;</code>
     */
    public Builder clearDeparture() {  copyOnWrite();
      instance.clearDeparture();
      return this;
    }

    /**
     * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
     */
    @java.lang.Override
    public boolean hasArrival() {
      return instance.hasArrival();
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
     */
    @java.lang.Override
    public BusStop getArrival() {
      return instance.getArrival();
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
     */
    public Builder setArrival(BusStop value) {
      copyOnWrite();
      instance.setArrival(value);
      return this;
      }
    /**
     * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
     */
    public Builder setArrival(
        BusStop.Builder builderForValue) {
      copyOnWrite();
      instance.setArrival(builderForValue);
      return this;
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
     */
    public Builder mergeArrival(BusStop value) {
      copyOnWrite();
      instance.mergeArrival(value);
      return this;
    }
    /**
     * <code>.vn.zenrebex.driver.BusStop arrival = 21;</code>
     */
    public Builder clearArrival() {  copyOnWrite();
      instance.clearArrival();
      return this;
    }

    /**
     * <code>int32 route_id = 22;</code>
     */
    @java.lang.Override
    public int getRouteId() {
      return instance.getRouteId();
    }
    /**
     * <code>int32 route_id = 22;</code>
     */
    public Builder setRouteId(int value) {
      copyOnWrite();
      instance.setRouteId(value);
      return this;
    }
    /**
     * <code>int32 route_id = 22;</code>
     */
    public Builder clearRouteId() {
      copyOnWrite();
      instance.clearRouteId();
      return this;
    }

    /**
     * <code>string route_code = 23;</code>
     */
    @java.lang.Override
    public String getRouteCode() {
      return instance.getRouteCode();
    }
    /**
     * <code>string route_code = 23;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRouteCodeBytes() {
      return instance.getRouteCodeBytes();
    }
    /**
     * <code>string route_code = 23;</code>
     */
    public Builder setRouteCode(
        String value) {
      copyOnWrite();
      instance.setRouteCode(value);
      return this;
    }
    /**
     * <code>string route_code = 23;</code>
     */
    public Builder clearRouteCode() {
      copyOnWrite();
      instance.clearRouteCode();
      return this;
    }
    /**
     * <code>string route_code = 23;</code>
     */
    public Builder setRouteCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRouteCodeBytes(value);
      return this;
    }

    /**
     * <code>string route_color = 24;</code>
     */
    @java.lang.Override
    public String getRouteColor() {
      return instance.getRouteColor();
    }
    /**
     * <code>string route_color = 24;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRouteColorBytes() {
      return instance.getRouteColorBytes();
    }
    /**
     * <code>string route_color = 24;</code>
     */
    public Builder setRouteColor(
        String value) {
      copyOnWrite();
      instance.setRouteColor(value);
      return this;
    }
    /**
     * <code>string route_color = 24;</code>
     */
    public Builder clearRouteColor() {
      copyOnWrite();
      instance.clearRouteColor();
      return this;
    }
    /**
     * <code>string route_color = 24;</code>
     */
    public Builder setRouteColorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRouteColorBytes(value);
      return this;
    }

    /**
     * <code>int32 bookings_count = 25;</code>
     */
    @java.lang.Override
    public int getBookingsCount() {
      return instance.getBookingsCount();
    }
    /**
     * <code>int32 bookings_count = 25;</code>
     */
    public Builder setBookingsCount(int value) {
      copyOnWrite();
      instance.setBookingsCount(value);
      return this;
    }
    /**
     * <code>int32 bookings_count = 25;</code>
     */
    public Builder clearBookingsCount() {
      copyOnWrite();
      instance.clearBookingsCount();
      return this;
    }

    /**
     * <code>string route_polyline = 26;</code>
     */
    @java.lang.Override
    public String getRoutePolyline() {
      return instance.getRoutePolyline();
    }
    /**
     * <code>string route_polyline = 26;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoutePolylineBytes() {
      return instance.getRoutePolylineBytes();
    }
    /**
     * <code>string route_polyline = 26;</code>
     */
    public Builder setRoutePolyline(
        String value) {
      copyOnWrite();
      instance.setRoutePolyline(value);
      return this;
    }
    /**
     * <code>string route_polyline = 26;</code>
     */
    public Builder clearRoutePolyline() {
      copyOnWrite();
      instance.clearRoutePolyline();
      return this;
    }
    /**
     * <code>string route_polyline = 26;</code>
     */
    public Builder setRoutePolylineBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRoutePolylineBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.Trip)
  }
  /**
   * Serves as the single dispatch point the lite runtime calls for instance creation, freezing,
   * builder creation, merging, parsing and parser lookup; the MethodToInvoke value picks the case.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Creates a fresh Trip with constructor defaults, used as the target of a copy or a parse.
        return new Trip();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The stop list is the only field frozen here; every other field is a primitive, a String
        // or a message object.
        busStops_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // The visitor decides how each field is combined. Under the merge visitor, a non-zero or
        // non-empty value in other overwrites the current one, messages are merged, and other's
        // stops are appended after this message's.
        Visitor visitor = (Visitor) arg0;
        Trip other = (Trip) arg1;
        // The boolean arguments tell the visitor whether each side has a value, which for int32
        // fields means non-zero. For example, this.id_=3 and other.id_=0 keeps 3 under a merge.
        id_ = visitor.visitInt(id_ != 0, id_,
            other.id_ != 0, other.id_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        departureAt_ = visitor.visitMessage(departureAt_, other.departureAt_);
        arrivalAt_ = visitor.visitMessage(arrivalAt_, other.arrivalAt_);
        startDate_ = visitor.visitMessage(startDate_, other.startDate_);
        finishDate_ = visitor.visitMessage(finishDate_, other.finishDate_);
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        // visitList may return a different list object, so the result is assigned back to
        // busStops_.
        busStops_= visitor.visitList(busStops_, other.busStops_);
        departure_ = visitor.visitMessage(departure_, other.departure_);
        arrival_ = visitor.visitMessage(arrival_, other.arrival_);
        routeId_ = visitor.visitInt(routeId_ != 0, routeId_,
            other.routeId_ != 0, other.routeId_);
        routeCode_ = visitor.visitString(!routeCode_.isEmpty(), routeCode_,
            !other.routeCode_.isEmpty(), other.routeCode_);
        routeColor_ = visitor.visitString(!routeColor_.isEmpty(), routeColor_,
            !other.routeColor_.isEmpty(), other.routeColor_);
        bookingsCount_ = visitor.visitInt(bookingsCount_ != 0, bookingsCount_,
            other.bookingsCount_ != 0, other.bookingsCount_);
        routePolyline_ = visitor.visitString(!routePolyline_.isEmpty(), routePolyline_,
            !other.routePolyline_.isEmpty(), other.routePolyline_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        // For this case arg0 and arg1 carry the input stream and the extension registry. The loop
        // reads tags until the input ends or an end-group tag is met.
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag is the field number shifted left three bits plus the wire type. So 8 is
            // field 1 as a varint (1<<3|0), and 18 is field 2 length-delimited (2<<3|2).
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input is exhausted, which ends the loop.
              case 0:
                done = true;
                break;
              // Java uses default only when no case label matches, so placing it before the other
              // cases does not matter. Unknown fields are skipped and not kept, and skipField
              // returning false, on an end-group tag, stops parsing.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // Scalars are overwritten, so if field 1 appears twice the later value wins.
                id_ = input.readInt32();
                break;
              }
              case 18: {
                // Rejects invalid UTF-8 with an exception instead of decoding it loosely.
                String s = input.readStringRequireUtf8();

                title_ = s;
                break;
              }
              // Tag 26 is field 3, wire type 2 (3<<3|2).
              case 26: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                // If departureAt_ was already set by an earlier occurrence, the new one is merged
                // into it instead of replacing it, as protobuf requires for a singular message
                // field that appears more than once.
                if (departureAt_ != null) {
                  subBuilder = departureAt_.toBuilder();
                }
                departureAt_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(departureAt_);
                  // buildPartial returns the merged Timestamp without an initialization check.
                  departureAt_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 34 is field 4 (4<<3|2), merged the same way.
              case 34: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                if (arrivalAt_ != null) {
                  subBuilder = arrivalAt_.toBuilder();
                }
                arrivalAt_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(arrivalAt_);
                  arrivalAt_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 74 is field 9 (9<<3|2).
              case 74: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                if (startDate_ != null) {
                  subBuilder = startDate_.toBuilder();
                }
                startDate_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(startDate_);
                  startDate_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 82 is field 10 (10<<3|2).
              case 82: {
                com.google.protobuf.Timestamp.Builder subBuilder = null;
                if (finishDate_ != null) {
                  subBuilder = finishDate_.toBuilder();
                }
                finishDate_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(finishDate_);
                  finishDate_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 88 is field 11 as a varint (11<<3|0). The number is stored raw with no check
              // against TripStatus, so unknown values survive.
              case 88: {
                int rawValue = input.readEnum();

                status_ = rawValue;
                break;
              }
              // Tag 154 is field 19 (19<<3|2). Each occurrence adds one stop, so stops keep their
              // wire order.
              case 154: {
                // A freshly created Trip still holds the frozen shared empty list, so the first
                // stop forces a modifiable copy.
                if (!busStops_.isModifiable()) {
                  busStops_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(busStops_);
                }
                busStops_.add(
                    input.readMessage(BusStop.parser(), extensionRegistry));
                break;
              }
              // Tag 162 is field 20 (20<<3|2); it merges into an existing departure_ the same way
              // the timestamp cases do.
              case 162: {
                BusStop.Builder subBuilder = null;
                if (departure_ != null) {
                  subBuilder = departure_.toBuilder();
                }
                departure_ = input.readMessage(BusStop.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(departure_);
                  departure_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 170 is field 21 (21<<3|2), merged like departure_.
              case 170: {
                BusStop.Builder subBuilder = null;
                if (arrival_ != null) {
                  subBuilder = arrival_.toBuilder();
                }
                arrival_ = input.readMessage(BusStop.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(arrival_);
                  arrival_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 176 is field 22 as a varint (22<<3|0).
              case 176: {

                routeId_ = input.readInt32();
                break;
              }
              // Tag 186 is field 23 (23<<3|2).
              case 186: {
                String s = input.readStringRequireUtf8();

                routeCode_ = s;
                break;
              }
              // Tag 194 is field 24 (24<<3|2).
              case 194: {
                String s = input.readStringRequireUtf8();

                routeColor_ = s;
                break;
              }
              // Tag 200 is field 25 as a varint (25<<3|0).
              case 200: {

                bookingsCount_ = input.readInt32();
                break;
              }
              // Tag 210 is field 26 (26<<3|2).
              case 210: {
                String s = input.readStringRequireUtf8();

                routePolyline_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the parse error is wrapped in a
          // RuntimeException. setUnfinishedMessage attaches this partly filled Trip, holding
          // whatever was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O errors are first turned into an InvalidProtocolBufferException carrying the
          // same message, so callers see one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // MERGE_FROM_STREAM has no return after a successful parse, so control falls through to this
      // case and returns DEFAULT_INSTANCE. The parsed data lives in this, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Uses double-checked locking. The volatile PARSER lets the unlocked first read see a
        // fully built parser, and the second check inside the lock keeps two threads from each
        // creating one.
        if (PARSER == null) {    synchronized (Trip.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Trip>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default:
        // Rejects any MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }
  }


  // @@protoc_insertion_point(class_scope:pb.Trip)
  private static final Trip DEFAULT_INSTANCE;
  static {
    // Runs once at class load: the default is built through the private constructor and then
    // frozen. getDefaultInstance, newBuilder and the parser all share it.
    DEFAULT_INSTANCE = new Trip();
    // Freezing makes busStops_ immutable, so no stops can be added to the shared default.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the one shared frozen instance, which has every field at its unset value; its
   * has-methods all report false.
   */
  public static Trip getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case; it is volatile so the double-checked locking there
   * shows a fully built parser to other threads.
   */
  private static volatile com.google.protobuf.Parser<Trip> PARSER;

  public static com.google.protobuf.Parser<Trip> parser() {
    // Goes through getParserForType, which reaches the GET_PARSER case, so every call returns the
    // same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
