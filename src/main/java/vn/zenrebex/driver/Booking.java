/*
 * Holds one booking record as an immutable protocol buffer message with eleven scalar fields, a
 * nested status enum, and a builder that produces modified copies. Callers change values only
 * through Builder, whose setters call copyOnWrite and then the private setters on its working
 * instance. writeTo and getSerializedSize emit or size a field only when it differs from its
 * default, so zero, false, empty strings and IDLE never reach the wire. The static parseFrom
 * overloads hand DEFAULT_INSTANCE to the library's parse routines, which decode input through the
 * MERGE_FROM_STREAM branch of dynamicMethod. DEFAULT_INSTANCE is the starting point for builders,
 * parsers and clears.
 */
package vn.zenrebex.driver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code pb.Booking}
 */
public final class Booking extends
    GeneratedMessageLite<Booking, Booking.Builder> implements
    // @@protoc_insertion_point(message_implements:pb.Booking)
    BookingOrBuilder {
  /**
   * Strings start as empty rather than null, because writeTo, getSerializedSize and the visitor
   * call isEmpty on them without a null check. The numeric and boolean fields keep Java's zero
   * defaults, which match the proto defaults.
   */
  private Booking() {
    passengerName_ = "";
    passengerPhotoUrl_ = "";
  }
  /**
   * Protobuf enum {@code pb.Booking.BookingStatus}
   */
  public enum BookingStatus
      implements Internal.EnumLite {
    /**
     * <code>IDLE = 0;</code>
     */
    IDLE(0),
    /**
     * <code>NEW = 1;</code>
     */
    NEW(1),
    /**
     * <code>CANCELED = 2;</code>
     */
    CANCELED(2),
    /**
     * <code>CONFIRMED = 3;</code>
     */
    CONFIRMED(3),
    /**
     * <code>USED = 4;</code>
     */
    USED(4),
    /**
     * <code>MISSED = 5;</code>
     */
    MISSED(5),
    /**
     * <code>NOT_CONFIRMED = 6;</code>
     */
    NOT_CONFIRMED(6),
    /**
     * UNRECOGNIZED has no matching *_VALUE constant, and forNumber never returns it. getStatus
     * hands it out when the stored number, such as 9, matches no listed value, and its getNumber
     * gives -1.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>IDLE = 0;</code>
     */
    public static final int IDLE_VALUE = 0;
    /**
     * <code>NEW = 1;</code>
     */
    public static final int NEW_VALUE = 1;
    /**
     * <code>CANCELED = 2;</code>
     */
    public static final int CANCELED_VALUE = 2;
    /**
     * <code>CONFIRMED = 3;</code>
     */
    public static final int CONFIRMED_VALUE = 3;
    /**
     * <code>USED = 4;</code>
     */
    public static final int USED_VALUE = 4;
    /**
     * <code>MISSED = 5;</code>
     */
    public static final int MISSED_VALUE = 5;
    /**
     * <code>NOT_CONFIRMED = 6;</code>
     */
    public static final int NOT_CONFIRMED_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BookingStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant. Any number outside 0 to 6, including -1, yields null
     * rather than UNRECOGNIZED, so callers of this method must handle null.
     */
    public static BookingStatus forNumber(int value) {
      switch (value) {
        case 0: return IDLE;
        case 1: return NEW;
        case 2: return CANCELED;
        case 3: return CONFIRMED;
        case 4: return USED;
        case 5: return MISSED;
        case 6: return NOT_CONFIRMED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<BookingStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Shared lookup object that delegates to forNumber, so library code can resolve enum numbers
     * without knowing this enum's constants.
     */
    private static final Internal.EnumLiteMap<
        BookingStatus> internalValueMap =
          new Internal.EnumLiteMap<BookingStatus>() {
            @Override
            public BookingStatus findValueByNumber(int number) {
              return BookingStatus.forNumber(number);
            }
          };


    /**
     * Wire number fixed at construction; for UNRECOGNIZED it is -1.
     */
    private final int value;

    private BookingStatus(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:pb.Booking.BookingStatus)
  }

  /**
   * Each field number here matches the tags used in writeTo and MERGE_FROM_STREAM. A tag is the
   * field number shifted left by 3 plus the wire type, so field 1 as a varint becomes tag 8.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  /**
   * <code>int32 id = 1;</code>
   */
  @Override
  public int getId() {
    return id_;
  }
  /**
   * <code>int32 id = 1;</code>
   */
  private void setId(int value) {
    
    // The message's setters are private and are reached only through Builder after copyOnWrite, so
    // a message already handed to callers is not changed in place.
    id_ = value;
  }
  /**
   * <code>int32 id = 1;</code>
   */
  private void clearId() {
    
    // Clearing writes the proto default 0, which writeTo then omits entirely.
    id_ = 0;
  }

  public static final int TRIP_ID_FIELD_NUMBER = 2;
  private int tripId_;
  /**
   * <code>int32 trip_id = 2;</code>
   */
  @Override
  public int getTripId() {
    return tripId_;
  }
  /**
   * <code>int32 trip_id = 2;</code>
   */
  private void setTripId(int value) {
    
    tripId_ = value;
  }
  /**
   * <code>int32 trip_id = 2;</code>
   */
  private void clearTripId() {
    
    tripId_ = 0;
  }

  public static final int PASSENGER_FIELD_NUMBER = 3;
  private int passenger_;
  /**
   * <code>int32 passenger = 3;</code>
   */
  @Override
  public int getPassenger() {
    return passenger_;
  }
  /**
   * <code>int32 passenger = 3;</code>
   */
  private void setPassenger(int value) {
    
    passenger_ = value;
  }
  /**
   * <code>int32 passenger = 3;</code>
   */
  private void clearPassenger() {
    
    passenger_ = 0;
  }

  public static final int PASSENGER_NAME_FIELD_NUMBER = 4;
  private String passengerName_;
  /**
   * <code>string passenger_name = 4;</code>
   */
  @Override
  public String getPassengerName() {
    return passengerName_;
  }
  /**
   * <code>string passenger_name = 4;</code>
   */
  @Override
  public ByteString
      getPassengerNameBytes() {
    // Encodes a fresh UTF-8 ByteString on every call. Nothing is cached, so repeated calls repeat
    // the encoding work.
    return ByteString.copyFromUtf8(passengerName_);
  }
  /**
   * <code>string passenger_name = 4;</code>
   */
  private void setPassengerName(
      String value) {
    // Rejecting null keeps passengerName_ non-null, which the isEmpty checks in writeTo,
    // getSerializedSize and the visitor depend on.
    Objects.requireNonNull(value);
    passengerName_ = value;
  }
  /**
   * <code>string passenger_name = 4;</code>
   */
  private void clearPassengerName() {
    
    // The default instance's name is the empty string set in the constructor, so this resets the
    // field to "".
    passengerName_ = getDefaultInstance().getPassengerName();
  }
  /**
   * <code>string passenger_name = 4;</code>
   */
  private void setPassengerNameBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before conversion, the same check
    // readStringRequireUtf8 applies when parsing.
    checkByteStringIsUtf8(value);
    passengerName_ = value.toStringUtf8();
  }

  public static final int ON_BOARD_FIELD_NUMBER = 5;
  private boolean onBoard_;
  /**
   * <pre>
   * passenger is onboard vehicle
   * </pre>
   *
   * <code>bool on_board = 5;</code>
   */
  @Override
  public boolean getOnBoard() {
    return onBoard_;
  }
  /**
   * <pre>
   * passenger is onboard vehicle
   * </pre>
   *
   * <code>bool on_board = 5;</code>
   */
  private void setOnBoard(boolean value) {
    
    onBoard_ = value;
  }
  /**
   * <pre>
   * passenger is onboard vehicle
   * </pre>
   *
   * <code>bool on_board = 5;</code>
   */
  private void clearOnBoard() {
    
    onBoard_ = false;
  }

  public static final int STATUS_FIELD_NUMBER = 6;
  /**
   * Holds the raw enum number rather than a constant, so numbers this enum does not list survive a
   * parse and re-serialize unchanged.
   */
  private int status_;
  /**
   * <code>.driver.Booking.BookingStatus status = 6;</code>
   */
  @Override
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>.driver.Booking.BookingStatus status = 6;</code>
   */
  @Override
  public BookingStatus getStatus() {
    // Unknown numbers come back as UNRECOGNIZED instead of null. For example, a stored 9 gives
    // UNRECOGNIZED here while getStatusValue still gives 9.
    BookingStatus result = BookingStatus.forNumber(status_);
    return result == null ? BookingStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.driver.Booking.BookingStatus status = 6;</code>
   */
  private void setStatusValue(int value) {
      // Accepts any int without checking it against the listed enum values.
      status_ = value;
  }
  /**
   * <code>.driver.Booking.BookingStatus status = 6;</code>
   */
  private void setStatus(BookingStatus value) {
    Objects.requireNonNull(value);
    // Stores the constant's number, so passing UNRECOGNIZED stores -1.
    status_ = value.getNumber();
    
  }
  /**
   * <code>.driver.Booking.BookingStatus status = 6;</code>
   */
  private void clearStatus() {
    
    // 0 is IDLE, the default that writeTo skips.
    status_ = 0;
  }

  public static final int DEPARTURE_BUS_STOP_ID_FIELD_NUMBER = 7;
  private int departureBusStopId_;
  /**
   * <pre>
   * bus stop where pick up
   * </pre>
   *
   * <code>int32 departure_bus_stop_id = 7;</code>
   */
  @Override
  public int getDepartureBusStopId() {
    return departureBusStopId_;
  }
  /**
   * <pre>
   * bus stop where pick up
   * </pre>
   *
   * <code>int32 departure_bus_stop_id = 7;</code>
   */
  private void setDepartureBusStopId(int value) {
    
    departureBusStopId_ = value;
  }
  /**
   * <pre>
   * bus stop where pick up
   * </pre>
   *
   * <code>int32 departure_bus_stop_id = 7;</code>
   */
  private void clearDepartureBusStopId() {
    
    departureBusStopId_ = 0;
  }

  public static final int ARRIVAL_BUS_STOP_ID_FIELD_NUMBER = 8;
  private int arrivalBusStopId_;
  /**
   * <pre>
   * bus stop where drop off
   * </pre>
   *
   * <code>int32 arrival_bus_stop_id = 8;</code>
   */
  @Override
  public int getArrivalBusStopId() {
    return arrivalBusStopId_;
  }
  /**
   * <pre>
   * bus stop where drop off
   * </pre>
   *
   * <code>int32 arrival_bus_stop_id = 8;</code>
   */
  private void setArrivalBusStopId(int value) {
    
    arrivalBusStopId_ = value;
  }
  /**
   * <pre>
   * bus stop where drop off
   * </pre>
   *
   * <code>int32 arrival_bus_stop_id = 8;</code>
   */
  private void clearArrivalBusStopId() {
    
    arrivalBusStopId_ = 0;
  }

  public static final int CODE_FIELD_NUMBER = 9;
  private int code_;
  /**
   * <pre>
   * booking code
   * </pre>
   *
   * <code>int32 code = 9;</code>
   */
  @Override
  public int getCode() {
    return code_;
  }
  /**
   * <pre>
   * booking code
   * </pre>
   *
   * <code>int32 code = 9;</code>
   */
  private void setCode(int value) {
    
    code_ = value;
  }
  /**
   * <pre>
   * booking code
   * </pre>
   *
   * <code>int32 code = 9;</code>
   */
  private void clearCode() {
    
    code_ = 0;
  }

  public static final int PASSENGER_PHOTO_URL_FIELD_NUMBER = 10;
  private String passengerPhotoUrl_;
  /**
   * <code>string passenger_photo_url = 10;</code>
   */
  @Override
  public String getPassengerPhotoUrl() {
    return passengerPhotoUrl_;
  }
  /**
   * <code>string passenger_photo_url = 10;</code>
   */
  @Override
  public ByteString
      getPassengerPhotoUrlBytes() {
    return ByteString.copyFromUtf8(passengerPhotoUrl_);
  }
  /**
   * <code>string passenger_photo_url = 10;</code>
   */
  private void setPassengerPhotoUrl(
      String value) {
    Objects.requireNonNull(value);
    // Null is rejected so the isEmpty checks on this field stay valid.
    passengerPhotoUrl_ = value;
  }
  /**
   * <code>string passenger_photo_url = 10;</code>
   */
  private void clearPassengerPhotoUrl() {
    
    // Resets to the empty string taken from the default instance.
    passengerPhotoUrl_ = getDefaultInstance().getPassengerPhotoUrl();
  }
  /**
   * <code>string passenger_photo_url = 10;</code>
   */
  private void setPassengerPhotoUrlBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    // Bytes are converted only after the UTF-8 check passes, so an invalid value leaves the old
    // URL in place.
    passengerPhotoUrl_ = value.toStringUtf8();
  }

  public static final int SEATS_COUNT_FIELD_NUMBER = 11;
  private int seatsCount_;
  /**
   * <pre>
   * total booking seats
   * </pre>
   *
   * <code>int32 seats_count = 11;</code>
   */
  @Override
  public int getSeatsCount() {
    return seatsCount_;
  }
  /**
   * <pre>
   * total booking seats
   * </pre>
   *
   * <code>int32 seats_count = 11;</code>
   */
  private void setSeatsCount(int value) {
    
    seatsCount_ = value;
  }
  /**
   * <pre>
   * total booking seats
   * </pre>
   *
   * <code>int32 seats_count = 11;</code>
   */
  private void clearSeatsCount() {
    
    seatsCount_ = 0;
  }

  /**
   * Writes fields in ascending field number, each behind a default check that mirrors
   * getSerializedSize. Both methods must change together when a field is added. A message whose
   * fields are all default writes zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (id_ != 0) {
      output.writeInt32(1, id_);
    }
    if (tripId_ != 0) {
      output.writeInt32(2, tripId_);
    }
    if (passenger_ != 0) {
      output.writeInt32(3, passenger_);
    }
    if (!passengerName_.isEmpty()) {
      output.writeString(4, getPassengerName());
    }
    if (onBoard_ != false) {
      output.writeBool(5, onBoard_);
    }
    // Compared with IDLE's number, 0, so only a non-IDLE status is written. A stored -1 or an
    // unlisted number is still written as is.
    if (status_ != BookingStatus.IDLE.getNumber()) {
      output.writeEnum(6, status_);
    }
    if (departureBusStopId_ != 0) {
      output.writeInt32(7, departureBusStopId_);
    }
    if (arrivalBusStopId_ != 0) {
      output.writeInt32(8, arrivalBusStopId_);
    }
    if (code_ != 0) {
      output.writeInt32(9, code_);
    }
    if (!passengerPhotoUrl_.isEmpty()) {
      output.writeString(10, getPassengerPhotoUrl());
    }
    if (seatsCount_ != 0) {
      output.writeInt32(11, seatsCount_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first computation. After that the cached total is
    // returned without rechecking any field.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (id_ != 0) {
      // For example, id_ 150 costs one tag byte plus a two-byte varint, 3 bytes in total. A
      // negative int32 is sign-extended to a ten-byte varint.
      size += CodedOutputStream
        .computeInt32Size(1, id_);
    }
    if (tripId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, tripId_);
    }
    if (passenger_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, passenger_);
    }
    if (!passengerName_.isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so a name with
      // multi-byte characters costs more than its char length.
      size += CodedOutputStream
        .computeStringSize(4, getPassengerName());
    }
    if (onBoard_ != false) {
      size += CodedOutputStream
        .computeBoolSize(5, onBoard_);
    }
    if (status_ != BookingStatus.IDLE.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(6, status_);
    }
    if (departureBusStopId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, departureBusStopId_);
    }
    if (arrivalBusStopId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, arrivalBusStopId_);
    }
    if (code_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, code_);
    }
    if (!passengerPhotoUrl_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(10, getPassengerPhotoUrl());
    }
    if (seatsCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, seatsCount_);
    }
    // Caches the total so later calls, including those made while writing, skip the recount.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype, so the library can create a
   * fresh mutable message and fill it through dynamicMethod.
   */
  public static Booking parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Booking parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Booking parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Booking parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Booking parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Booking parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so several messages can
   * follow one another in one stream.
   */
  public static Booking parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Booking parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Booking parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Booking parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders start from the immutable default. copyOnWrite in the first setter creates the
    // working copy, so the default itself is never modified.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Booking prototype) {
    // mergeFrom copies the prototype's non-default fields onto a copy whose fields are all
    // default, which reproduces the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code pb.Booking}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Booking, Builder> implements
      // @@protoc_insertion_point(builder_implements:pb.Booking)
      BookingOrBuilder {
    private Builder() {
      // The superclass receives DEFAULT_INSTANCE as the builder's starting message.
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>int32 id = 1;</code>
     */
    @Override
    public int getId() {
      // Getters read the current instance directly and need no copy.
      return instance.getId();
    }
    /**
     * <code>int32 id = 1;</code>
     */
    public Builder setId(int value) {
      // copyOnWrite must run before the private setter so that a message already built from this
      // builder is not altered. Every setter and clearer in Builder follows this order and returns
      // this for chaining.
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
     * <code>int32 trip_id = 2;</code>
     */
    @Override
    public int getTripId() {
      return instance.getTripId();
    }
    /**
     * <code>int32 trip_id = 2;</code>
     */
    public Builder setTripId(int value) {
      copyOnWrite();
      instance.setTripId(value);
      return this;
    }
    /**
     * <code>int32 trip_id = 2;</code>
     */
    public Builder clearTripId() {
      copyOnWrite();
      instance.clearTripId();
      return this;
    }

    /**
     * <code>int32 passenger = 3;</code>
     */
    @Override
    public int getPassenger() {
      return instance.getPassenger();
    }
    /**
     * <code>int32 passenger = 3;</code>
     */
    public Builder setPassenger(int value) {
      copyOnWrite();
      instance.setPassenger(value);
      return this;
    }
    /**
     * <code>int32 passenger = 3;</code>
     */
    public Builder clearPassenger() {
      copyOnWrite();
      instance.clearPassenger();
      return this;
    }

    /**
     * <code>string passenger_name = 4;</code>
     */
    @Override
    public String getPassengerName() {
      return instance.getPassengerName();
    }
    /**
     * <code>string passenger_name = 4;</code>
     */
    @Override
    public ByteString
        getPassengerNameBytes() {
      return instance.getPassengerNameBytes();
    }
    /**
     * <code>string passenger_name = 4;</code>
     */
    public Builder setPassengerName(
        String value) {
      copyOnWrite();
      // A null value throws from the message's setter after copyOnWrite has already made the copy.
      instance.setPassengerName(value);
      return this;
    }
    /**
     * <code>string passenger_name = 4;</code>
     */
    public Builder clearPassengerName() {
      copyOnWrite();
      instance.clearPassengerName();
      return this;
    }
    /**
     * <code>string passenger_name = 4;</code>
     */
    public Builder setPassengerNameBytes(
        ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected by the message's setter, and the builder's name is left
      // unchanged.
      instance.setPassengerNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * passenger is onboard vehicle
     * </pre>
     *
     * <code>bool on_board = 5;</code>
     */
    @Override
    public boolean getOnBoard() {
      return instance.getOnBoard();
    }
    /**
     * <pre>
     * passenger is onboard vehicle
     * </pre>
     *
     * <code>bool on_board = 5;</code>
     */
    public Builder setOnBoard(boolean value) {
      copyOnWrite();
      instance.setOnBoard(value);
      return this;
    }
    /**
     * <pre>
     * passenger is onboard vehicle
     * </pre>
     *
     * <code>bool on_board = 5;</code>
     */
    public Builder clearOnBoard() {
      copyOnWrite();
      instance.clearOnBoard();
      return this;
    }

    /**
     * <code>.driver.Booking.BookingStatus status = 6;</code>
     */
    @Override
    public int getStatusValue() {
      return instance.getStatusValue();
    }
    /**
     * <code>.driver.Booking.BookingStatus status = 6;</code>
     */
    public Builder setStatusValue(int value) {
      copyOnWrite();
      // Stores the number unchecked, so getStatus may afterwards return UNRECOGNIZED.
      instance.setStatusValue(value);
      return this;
    }
    /**
     * <code>.driver.Booking.BookingStatus status = 6;</code>
     */
    @Override
    public BookingStatus getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>.driver.Booking.BookingStatus status = 6;</code>
     */
    public Builder setStatus(BookingStatus value) {
      copyOnWrite();
      // A null constant throws NullPointerException from Objects.requireNonNull in the message's
      // setter.
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>.driver.Booking.BookingStatus status = 6;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * bus stop where pick up
     * </pre>
     *
     * <code>int32 departure_bus_stop_id = 7;</code>
     */
    @Override
    public int getDepartureBusStopId() {
      return instance.getDepartureBusStopId();
    }
    /**
     * <pre>
     * bus stop where pick up
     * </pre>
     *
     * <code>int32 departure_bus_stop_id = 7;</code>
     */
    public Builder setDepartureBusStopId(int value) {
      copyOnWrite();
      instance.setDepartureBusStopId(value);
      return this;
    }
    /**
     * <pre>
     * bus stop where pick up
     * </pre>
     *
     * <code>int32 departure_bus_stop_id = 7;</code>
     */
    public Builder clearDepartureBusStopId() {
      copyOnWrite();
      instance.clearDepartureBusStopId();
      return this;
    }

    /**
     * <pre>
     * bus stop where drop off
     * </pre>
     *
     * <code>int32 arrival_bus_stop_id = 8;</code>
     */
    @Override
    public int getArrivalBusStopId() {
      return instance.getArrivalBusStopId();
    }
    /**
     * <pre>
     * bus stop where drop off
     * </pre>
     *
     * <code>int32 arrival_bus_stop_id = 8;</code>
     */
    public Builder setArrivalBusStopId(int value) {
      copyOnWrite();
      instance.setArrivalBusStopId(value);
      return this;
    }
    /**
     * <pre>
     * bus stop where drop off
     * </pre>
     *
     * <code>int32 arrival_bus_stop_id = 8;</code>
     */
    public Builder clearArrivalBusStopId() {
      copyOnWrite();
      instance.clearArrivalBusStopId();
      return this;
    }

    /**
     * <pre>
     * booking code
     * </pre>
     *
     * <code>int32 code = 9;</code>
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * <pre>
     * booking code
     * </pre>
     *
     * <code>int32 code = 9;</code>
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * <pre>
     * booking code
     * </pre>
     *
     * <code>int32 code = 9;</code>
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * <code>string passenger_photo_url = 10;</code>
     */
    @Override
    public String getPassengerPhotoUrl() {
      return instance.getPassengerPhotoUrl();
    }
    /**
     * <code>string passenger_photo_url = 10;</code>
     */
    @Override
    public ByteString
        getPassengerPhotoUrlBytes() {
      return instance.getPassengerPhotoUrlBytes();
    }
    /**
     * <code>string passenger_photo_url = 10;</code>
     */
    public Builder setPassengerPhotoUrl(
        String value) {
      copyOnWrite();
      instance.setPassengerPhotoUrl(value);
      return this;
    }
    /**
     * <code>string passenger_photo_url = 10;</code>
     */
    public Builder clearPassengerPhotoUrl() {
      copyOnWrite();
      instance.clearPassengerPhotoUrl();
      return this;
    }
    /**
     * <code>string passenger_photo_url = 10;</code>
     */
    public Builder setPassengerPhotoUrlBytes(
        ByteString value) {
      copyOnWrite();
      // Same UTF-8 check as setPassengerNameBytes, applied to the photo URL.
      instance.setPassengerPhotoUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * total booking seats
     * </pre>
     *
     * <code>int32 seats_count = 11;</code>
     */
    @Override
    public int getSeatsCount() {
      return instance.getSeatsCount();
    }
    /**
     * <pre>
     * total booking seats
     * </pre>
     *
     * <code>int32 seats_count = 11;</code>
     */
    public Builder setSeatsCount(int value) {
      copyOnWrite();
      // No range check is made. Zero or negative seat counts are stored as given, and zero is then
      // omitted on the wire.
      instance.setSeatsCount(value);
      return this;
    }
    /**
     * <pre>
     * total booking seats
     * </pre>
     *
     * <code>int32 seats_count = 11;</code>
     */
    public Builder clearSeatsCount() {
      copyOnWrite();
      instance.clearSeatsCount();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:pb.Booking)
  }
  /**
   * Single entry point the library calls for each lifecycle operation, chosen by method. arg0 and
   * arg1 carry operation-specific objects and are used only by VISIT and MERGE_FROM_STREAM.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Blank instance that parsing and copyOnWrite then fill.
        return new Booking();
      }
      case IS_INITIALIZED: {
        // Returns a non-null object, which reports the message as initialized. Every field is a
        // scalar with a default, so none can be missing.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, because every field is a primitive or an immutable String.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Visits each field with presence taken as "non-default". For a merge, a non-zero or
        // non-empty value in other replaces this one, while a default in other leaves this one's
        // value. Merging therefore cannot reset a field to its default.
        Visitor visitor = (Visitor) arg0;
        Booking other = (Booking) arg1;
        id_ = visitor.visitInt(id_ != 0, id_,
            other.id_ != 0, other.id_);
        tripId_ = visitor.visitInt(tripId_ != 0, tripId_,
            other.tripId_ != 0, other.tripId_);
        passenger_ = visitor.visitInt(passenger_ != 0, passenger_,
            other.passenger_ != 0, other.passenger_);
        passengerName_ = visitor.visitString(
            !passengerName_.isEmpty(), passengerName_,
            !other.passengerName_.isEmpty(), other.passengerName_);
        onBoard_ = visitor.visitBoolean(onBoard_ != false, onBoard_,
            other.onBoard_ != false, other.onBoard_);
        // Status presence is status_ != 0, consistent with the IDLE default used in writeTo.
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        departureBusStopId_ = visitor.visitInt(departureBusStopId_ != 0, departureBusStopId_,
            other.departureBusStopId_ != 0, other.departureBusStopId_);
        arrivalBusStopId_ = visitor.visitInt(arrivalBusStopId_ != 0, arrivalBusStopId_,
            other.arrivalBusStopId_ != 0, other.arrivalBusStopId_);
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        passengerPhotoUrl_ = visitor.visitString(
            !passengerPhotoUrl_.isEmpty(), passengerPhotoUrl_,
            !other.passengerPhotoUrl_.isEmpty(), other.passengerPhotoUrl_);
        seatsCount_ = visitor.visitInt(seatsCount_ != 0, seatsCount_,
            other.seatsCount_ != 0, other.seatsCount_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop. A field sent with an
            // unexpected wire type gives a tag no case lists; for example, field 1 as
            // length-delimited is tag 10, and the default branch skips it.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also stops reading. Otherwise
                // the unknown field's bytes are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {

                // Tag 8 is field 1 with wire type 0 (varint). The later varint cases follow the
                // same rule: 16, 24, 40 and so on, 8 per field number.
                id_ = input.readInt32();
                break;
              }
              case 16: {

                tripId_ = input.readInt32();
                break;
              }
              case 24: {

                passenger_ = input.readInt32();
                break;
              }
              case 34: {
                // Tag 34 is field 4 with wire type 2 (length-delimited). Invalid UTF-8 makes
                // readStringRequireUtf8 throw, and the catch below handles it.
                String s = input.readStringRequireUtf8();

                passengerName_ = s;
                break;
              }
              case 40: {

                onBoard_ = input.readBool();
                break;
              }
              case 48: {
                // Any number is stored, including ones BookingStatus does not list, so they
                // survive re-serialization.
                int rawValue = input.readEnum();

                status_ = rawValue;
                break;
              }
              case 56: {

                departureBusStopId_ = input.readInt32();
                break;
              }
              case 64: {

                arrivalBusStopId_ = input.readInt32();
                break;
              }
              case 72: {

                code_ = input.readInt32();
                break;
              }
              case 82: {
                // Tag 82 is field 10 with wire type 2, read with the same UTF-8 requirement as the
                // name.
                String s = input.readStringRequireUtf8();

                passengerPhotoUrl_ = s;
                break;
              }
              case 88: {

                // A field that appears more than once is overwritten each time, so the last
                // occurrence in the input wins.
                seatsCount_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked because dynamicMethod declares no checked
          // exceptions. The partly filled message travels with the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures are turned into the same protocol exception type before wrapping,
          // keeping only their message text.
          throw new RuntimeException(new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // A completed MERGE_FROM_STREAM falls through into this case and so also returns
      // DEFAULT_INSTANCE. The decoded values stay in the instance that was merged into.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking. PARSER is volatile, and the second null check under the class
        // lock lets only one thread create the shared parser when several race.
        if (PARSER == null) {        synchronized (Booking.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Booking>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a method value that none of the cases above handle.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:pb.Booking)
  private static final Booking DEFAULT_INSTANCE;
  static {
    // Created once during class initialization and frozen. Builders, parsers, parseFrom and the
    // string clears all depend on it, and class initialization completes before any static method
    // of Booking runs.
    DEFAULT_INSTANCE = new Booking();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Booking getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Lazily filled by the GET_PARSER branch. It is volatile so a thread that sees it non-null also
   * sees a fully built parser.
   */
  private static volatile Parser<Booking> PARSER;

  public static Parser<Booking> parser() {
    // getParserForType asks dynamicMethod for GET_PARSER, so the first call creates the shared
    // parser and later calls reuse it.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
