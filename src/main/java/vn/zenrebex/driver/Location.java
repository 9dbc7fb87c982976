package vn.zenrebex.driver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Immutable location record read through LocationOrBuilder. Field values change only through the
 * private setters, and the Builder calls those after copyOnWrite. Every field is optional: unset
 * scalars read as 0 or "", and unset message fields read as their default instances.
 */
public final class Location extends
    GeneratedMessageLite<Location, Location.Builder> implements
    LocationOrBuilder {
  /**
   * Starting provider_ at "" keeps the invariant that it is never null, so writeTo,
   * getSerializedSize and VISIT can call isEmpty() without a null check.
   */
  private Location() {
    provider_ = "";
  }
  /**
   * Field numbers identify fields on the wire. Renumbering one makes data already encoded decode
   * into the wrong field.
   */
  public static final int LATITUDE_FIELD_NUMBER = 1;
  private double latitude_;
  /**
   * <pre>
   * Vĩ độ
   * </pre>
   *
   * <code>double latitude = 1;</code>
   */
  public double getLatitude() {
    return latitude_;
  }
  /**
   * <pre>
   * Vĩ độ
   * </pre>
   *
   * <code>double latitude = 1;</code>
   */
  private void setLatitude(double value) {
    
    latitude_ = value;
  }
  /**
   * <pre>
   * Vĩ độ
   * </pre>
   *
   * <code>double latitude = 1;</code>
   */
  private void clearLatitude() {
    
    latitude_ = 0D;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  /**
   * <pre>
   * Kinh độ
   * </pre>
   *
   * <code>double longitude = 2;</code>
   */
  public double getLongitude() {
    return longitude_;
  }
  /**
   * <pre>
   * Kinh độ
   * </pre>
   *
   * <code>double longitude = 2;</code>
   */
  private void setLongitude(double value) {
    
    longitude_ = value;
  }
  /**
   * <pre>
   * Kinh độ
   * </pre>
   *
   * <code>double longitude = 2;</code>
   */
  private void clearLongitude() {
    
    longitude_ = 0D;
  }

  public static final int ALTITUDE_FIELD_NUMBER = 3;
  private float altitude_;
  /**
   * <pre>
   * Độ cao
   * </pre>
   *
   * <code>float altitude = 3;</code>
   */
  public float getAltitude() {
    return altitude_;
  }
  /**
   * <pre>
   * Độ cao
   * </pre>
   *
   * <code>float altitude = 3;</code>
   */
  private void setAltitude(float value) {
    
    altitude_ = value;
  }
  /**
   * <pre>
   * Độ cao
   * </pre>
   *
   * <code>float altitude = 3;</code>
   */
  private void clearAltitude() {
    
    altitude_ = 0F;
  }

  public static final int ACCURACY_FIELD_NUMBER = 4;
  private float accuracy_;
  /**
   * <pre>
   * Độ chính xác
   * </pre>
   *
   * <code>float accuracy = 4;</code>
   */
  public float getAccuracy() {
    return accuracy_;
  }
  /**
   * <pre>
   * Độ chính xác
   * </pre>
   *
   * <code>float accuracy = 4;</code>
   */
  private void setAccuracy(float value) {
    
    accuracy_ = value;
  }
  /**
   * <pre>
   * Độ chính xác
   * </pre>
   *
   * <code>float accuracy = 4;</code>
   */
  private void clearAccuracy() {
    
    accuracy_ = 0F;
  }

  public static final int BEARING_FIELD_NUMBER = 5;
  private float bearing_;
  /**
   * <pre>
   * Góc
   * </pre>
   *
   * <code>float bearing = 5;</code>
   */
  public float getBearing() {
    return bearing_;
  }
  /**
   * <pre>
   * Góc
   * </pre>
   *
   * <code>float bearing = 5;</code>
   */
  private void setBearing(float value) {
    
    bearing_ = value;
  }
  /**
   * <pre>
   * Góc
   * </pre>
   *
   * <code>float bearing = 5;</code>
   */
  private void clearBearing() {
    
    bearing_ = 0F;
  }

  public static final int SPEED_FIELD_NUMBER = 6;
  private float speed_;
  /**
   * <pre>
   * Vận tốc
   * </pre>
   *
   * <code>float speed = 6;</code>
   */
  public float getSpeed() {
    return speed_;
  }
  /**
   * <pre>
   * Vận tốc
   * </pre>
   *
   * <code>float speed = 6;</code>
   */
  private void setSpeed(float value) {
    
    speed_ = value;
  }
  /**
   * <pre>
   * Vận tốc
   * </pre>
   *
   * <code>float speed = 6;</code>
   */
  private void clearSpeed() {
    
    speed_ = 0F;
  }

  public static final int PROVIDER_FIELD_NUMBER = 7;
  private String provider_;
  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  public String getProvider() {
    return provider_;
  }
  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  public ByteString
      getProviderBytes() {
    // This builds a new UTF-8 ByteString on every call, so callers that need the bytes repeatedly
    // should keep the result.
    return ByteString.copyFromUtf8(provider_);
  }
  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  private void setProvider(
      String value) {
    // A null here is rejected so that provider_ keeps its never-null invariant.
    Objects.requireNonNull(value);
    
    provider_ = value;
  }
  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  private void clearProvider() {
    
    // This resets to the default instance's value, which is the "" set in the constructor.
    provider_ = getDefaultInstance().getProvider();
  }
  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  private void setProviderBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Invalid UTF-8 is rejected here, so the string field only ever holds text that round-trips
    // through writeString.
    checkByteStringIsUtf8(value);
    provider_ = value.toStringUtf8();
  }

  public static final int RECORD_TIME_FIELD_NUMBER = 8;
  private Timestamp recordTime_;
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  public boolean hasRecordTime() {
    // Presence is tracked by null alone. A Timestamp set to its default instance still counts as
    // present.
    return recordTime_ != null;
  }
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  public Timestamp getRecordTime() {
    // This never returns null. When the field is unset, callers get the empty default instance and
    // must use hasRecordTime to tell unset from zero.
    return recordTime_ == null ? Timestamp.getDefaultInstance() : recordTime_;
  }
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  private void setRecordTime(Timestamp value) {
    Objects.requireNonNull(value);
    recordTime_ = value;
    
    }
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  private void setRecordTime(
      Timestamp.Builder builderForValue) {
    recordTime_ = builderForValue.build();
    
    }
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  private void mergeRecordTime(Timestamp value) {
    // If nothing is set yet, or the current value is the shared default instance (compared by
    // identity), value replaces it outright. Otherwise the fields of value are layered over the
    // existing ones.
    if (recordTime_ != null &&
        recordTime_ != Timestamp.getDefaultInstance()) {
      recordTime_ =
          Timestamp.newBuilder(recordTime_).mergeFrom(value).buildPartial();
    } else {
      recordTime_ = value;
    }
    
  }
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  private void clearRecordTime() {  recordTime_ = null;
  
  }

  public static final int TRIP_ID_FIELD_NUMBER = 9;
  private int tripId_;
  /**
   * <pre>
   * ID của hành trình
   * </pre>
   *
   * <code>int32 trip_id = 9;</code>
   */
  public int getTripId() {
    return tripId_;
  }
  /**
   * <pre>
   * ID của hành trình
   * </pre>
   *
   * <code>int32 trip_id = 9;</code>
   */
  private void setTripId(int value) {
    
    tripId_ = value;
  }
  /**
   * <pre>
   * ID của hành trình
   * </pre>
   *
   * <code>int32 trip_id = 9;</code>
   */
  private void clearTripId() {
    
    tripId_ = 0;
  }

  public static final int ROUTE_ID_FIELD_NUMBER = 10;
  private int routeId_;
  /**
   * <pre>
   * ID của tuyến đường
   * </pre>
   *
   * <code>int32 route_id = 10;</code>
   */
  public int getRouteId() {
    return routeId_;
  }
  /**
   * <pre>
   * ID của tuyến đường
   * </pre>
   *
   * <code>int32 route_id = 10;</code>
   */
  private void setRouteId(int value) {
    
    routeId_ = value;
  }
  /**
   * <pre>
   * ID của tuyến đường
   * </pre>
   *
   * <code>int32 route_id = 10;</code>
   */
  private void clearRouteId() {
    
    routeId_ = 0;
  }

  public static final int DEVICE_INFO_FIELD_NUMBER = 11;
  private DeviceInfo deviceInfo_;
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  public boolean hasDeviceInfo() {
    // As with record_time, presence means non-null, and getDeviceInfo never returns null.
    return deviceInfo_ != null;
  }
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  public DeviceInfo getDeviceInfo() {
    return deviceInfo_ == null ? DeviceInfo.getDefaultInstance() : deviceInfo_;
  }
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  private void setDeviceInfo(DeviceInfo value) {
    Objects.requireNonNull(value);
    deviceInfo_ = value;
    
    }
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  private void setDeviceInfo(
      DeviceInfo.Builder builderForValue) {
    deviceInfo_ = builderForValue.build();
    
    }
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  private void mergeDeviceInfo(DeviceInfo value) {
    // The same merge rule as mergeRecordTime: replace when unset or default, otherwise merge field
    // by field.
    if (deviceInfo_ != null &&
        deviceInfo_ != DeviceInfo.getDefaultInstance()) {
      deviceInfo_ =
          DeviceInfo.newBuilder(deviceInfo_).mergeFrom(value).buildPartial();
    } else {
      deviceInfo_ = value;
    }
    
  }
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  private void clearDeviceInfo() {  deviceInfo_ = null;
  
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Scalars equal to zero and an empty provider are left out of the output, so a reader cannot
    // tell them from unset. In Java, -0.0 == 0.0, so a negative zero is dropped as well, while NaN
    // is written.
    if (latitude_ != 0D) {
      output.writeDouble(1, latitude_);
    }
    if (longitude_ != 0D) {
      output.writeDouble(2, longitude_);
    }
    if (altitude_ != 0F) {
      output.writeFloat(3, altitude_);
    }
    if (accuracy_ != 0F) {
      output.writeFloat(4, accuracy_);
    }
    if (bearing_ != 0F) {
      output.writeFloat(5, bearing_);
    }
    if (speed_ != 0F) {
      output.writeFloat(6, speed_);
    }
    // provider_ is never null, so isEmpty() alone decides whether field 7 is written.
    if (!provider_.isEmpty()) {
      output.writeString(7, getProvider());
    }
    // A present but empty Timestamp is still written, as tag 66 followed by a zero length, which
    // is 2 bytes.
    if (recordTime_ != null) {
      output.writeMessage(8, getRecordTime());
    }
    // A negative int32 is sign-extended and encoded as a 10-byte varint, so trip_id -1 costs 11
    // bytes with its tag.
    if (tripId_ != 0) {
      output.writeInt32(9, tripId_);
    }
    if (routeId_ != 0) {
      output.writeInt32(10, routeId_);
    }
    if (deviceInfo_ != null) {
      output.writeMessage(11, getDeviceInfo());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed. Any cached value is reused, which relies on the message
    // not changing after creation.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (latitude_ != 0D) {
      // Each condition here must match the one in writeTo, or the reported size and the bytes
      // written will disagree. For example, a double costs 9 bytes (1 tag byte plus 8), and a
      // float costs 5 (1 plus 4).
      size += CodedOutputStream
        .computeDoubleSize(1, latitude_);
    }
    if (longitude_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(2, longitude_);
    }
    if (altitude_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(3, altitude_);
    }
    if (accuracy_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(4, accuracy_);
    }
    if (bearing_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(5, bearing_);
    }
    if (speed_ != 0F) {
      size += CodedOutputStream
        .computeFloatSize(6, speed_);
    }
    if (!provider_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(7, getProvider());
    }
    if (recordTime_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getRecordTime());
    }
    if (tripId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, tripId_);
    }
    if (routeId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, routeId_);
    }
    if (deviceInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(11, getDeviceInfo());
    }
    // The cache is filled only after the whole sum is computed, so a later call never sees a
    // partial size.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads delegate to the shared default instance. Fields missing from the input
   * keep their default values.
   */
  public static Location parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Location parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Location parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Location parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Location parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Location parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * A varint length is read first, and only that many bytes are parsed. At end of stream this
   * returns null rather than throwing.
   */
  public static Location parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Location parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Location parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Location parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // A new builder always starts from the defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Location prototype) {
    // Merging the prototype into an empty builder copies its set fields. Zero scalars stay zero
    // either way.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Thông tin vị trí
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Location, Builder> implements
      LocationOrBuilder {
    // Construct using vn.zenrebex.driver.Location.newBuilder()
    private Builder() {
      // The builder wraps a copy taken from the default instance, so the default itself is never
      // written to.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Vĩ độ
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    public double getLatitude() {
      return instance.getLatitude();
    }
    /**
     * <pre>
     * Vĩ độ
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    public Builder setLatitude(double value) {
      // copyOnWrite makes the builder work on its own copy before the mutation, so messages
      // already returned by build() stay unchanged.
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    /**
     * <pre>
     * Vĩ độ
     * </pre>
     *
     * <code>double latitude = 1;</code>
     */
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }

    /**
     * <pre>
     * Kinh độ
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    public double getLongitude() {
      return instance.getLongitude();
    }
    /**
     * <pre>
     * Kinh độ
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    public Builder setLongitude(double value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    /**
     * <pre>
     * Kinh độ
     * </pre>
     *
     * <code>double longitude = 2;</code>
     */
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }

    /**
     * <pre>
     * Độ cao
     * </pre>
     *
     * <code>float altitude = 3;</code>
     */
    public float getAltitude() {
      return instance.getAltitude();
    }
    /**
     * <pre>
     * Độ cao
     * </pre>
     *
     * <code>float altitude = 3;</code>
     */
    public Builder setAltitude(float value) {
      copyOnWrite();
      instance.setAltitude(value);
      return this;
    }
    /**
     * <pre>
     * Độ cao
     * </pre>
     *
     * <code>float altitude = 3;</code>
     */
    public Builder clearAltitude() {
      copyOnWrite();
      instance.clearAltitude();
      return this;
    }

    /**
     * <pre>
     * Độ chính xác
     * </pre>
     *
     * <code>float accuracy = 4;</code>
     */
    public float getAccuracy() {
      return instance.getAccuracy();
    }
    /**
     * <pre>
     * Độ chính xác
     * </pre>
     *
     * <code>float accuracy = 4;</code>
     */
    public Builder setAccuracy(float value) {
      copyOnWrite();
      instance.setAccuracy(value);
      return this;
    }
    /**
     * <pre>
     * Độ chính xác
     * </pre>
     *
     * <code>float accuracy = 4;</code>
     */
    public Builder clearAccuracy() {
      copyOnWrite();
      instance.clearAccuracy();
      return this;
    }

    /**
     * <pre>
     * Góc
     * </pre>
     *
     * <code>float bearing = 5;</code>
     */
    public float getBearing() {
      return instance.getBearing();
    }
    /**
     * <pre>
     * Góc
     * </pre>
     *
     * <code>float bearing = 5;</code>
     */
    public Builder setBearing(float value) {
      copyOnWrite();
      instance.setBearing(value);
      return this;
    }
    /**
     * <pre>
     * Góc
     * </pre>
     *
     * <code>float bearing = 5;</code>
     */
    public Builder clearBearing() {
      copyOnWrite();
      instance.clearBearing();
      return this;
    }

    /**
     * <pre>
     * Vận tốc
     * </pre>
     *
     * <code>float speed = 6;</code>
     */
    public float getSpeed() {
      return instance.getSpeed();
    }
    /**
     * <pre>
     * Vận tốc
     * </pre>
     *
     * <code>float speed = 6;</code>
     */
    public Builder setSpeed(float value) {
      copyOnWrite();
      instance.setSpeed(value);
      return this;
    }
    /**
     * <pre>
     * Vận tốc
     * </pre>
     *
     * <code>float speed = 6;</code>
     */
    public Builder clearSpeed() {
      copyOnWrite();
      instance.clearSpeed();
      return this;
    }

    /**
     * <pre>
     * Nguồn cung cấp vị trí
     * </pre>
     *
     * <code>string provider = 7;</code>
     */
    public String getProvider() {
      return instance.getProvider();
    }
    /**
     * <pre>
     * Nguồn cung cấp vị trí
     * </pre>
     *
     * <code>string provider = 7;</code>
     */
    public ByteString
        getProviderBytes() {
      return instance.getProviderBytes();
    }
    /**
     * <pre>
     * Nguồn cung cấp vị trí
     * </pre>
     *
     * <code>string provider = 7;</code>
     */
    public Builder setProvider(
        String value) {
      copyOnWrite();
      instance.setProvider(value);
      return this;
    }
    /**
     * <pre>
     * Nguồn cung cấp vị trí
     * </pre>
     *
     * <code>string provider = 7;</code>
     */
    public Builder clearProvider() {
      copyOnWrite();
      instance.clearProvider();
      return this;
    }
    /**
     * <pre>
     * Nguồn cung cấp vị trí
     * </pre>
     *
     * <code>string provider = 7;</code>
     */
    public Builder setProviderBytes(
        ByteString value) {
      copyOnWrite();
      instance.setProviderBytes(value);
      return this;
    }

    /**
     * <pre>
     * Thời điểm ghi lại vị trí
     * </pre>
     *
     * <code>.google.protobuf.Timestamp record_time = 8;</code>
     */
    public boolean hasRecordTime() {
      return instance.hasRecordTime();
    }
    /**
     * <pre>
     * Thời điểm ghi lại vị trí
     * </pre>
     *
     * <code>.google.protobuf.Timestamp record_time = 8;</code>
     */
    public Timestamp getRecordTime() {
      return instance.getRecordTime();
    }
    /**
     * <pre>
     * Thời điểm ghi lại vị trí
     * </pre>
     *
     * <code>.google.protobuf.Timestamp record_time = 8;</code>
     */
    public Builder setRecordTime(Timestamp value) {
      copyOnWrite();
      instance.setRecordTime(value);
      return this;
      }
    /**
     * <pre>
     * Thời điểm ghi lại vị trí
     * </pre>
     *
     * <code>.google.protobuf.Timestamp record_time = 8;</code>
     */
    public Builder setRecordTime(
        Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setRecordTime(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Thời điểm ghi lại vị trí
     * </pre>
     *
     * <code>.google.protobuf.Timestamp record_time = 8;</code>
     */
    public Builder mergeRecordTime(Timestamp value) {
      copyOnWrite();
      instance.mergeRecordTime(value);
      return this;
    }
    /**
     * <pre>
     * Thời điểm ghi lại vị trí
     * </pre>
     *
     * <code>.google.protobuf.Timestamp record_time = 8;</code>
     */
    public Builder clearRecordTime() {  copyOnWrite();
      instance.clearRecordTime();
      return this;
    }

    /**
     * <pre>
     * ID của hành trình
     * </pre>
     *
     * <code>int32 trip_id = 9;</code>
     */
    public int getTripId() {
      return instance.getTripId();
    }
    /**
     * <pre>
     * ID của hành trình
     * </pre>
     *
     * <code>int32 trip_id = 9;</code>
     */
    public Builder setTripId(int value) {
      copyOnWrite();
      instance.setTripId(value);
      return this;
    }
    /**
     * <pre>
     * ID của hành trình
     * </pre>
     *
     * <code>int32 trip_id = 9;</code>
     */
    public Builder clearTripId() {
      copyOnWrite();
      instance.clearTripId();
      return this;
    }

    /**
     * <pre>
     * ID của tuyến đường
     * </pre>
     *
     * <code>int32 route_id = 10;</code>
     */
    public int getRouteId() {
      return instance.getRouteId();
    }
    /**
     * <pre>
     * ID của tuyến đường
     * </pre>
     *
     * <code>int32 route_id = 10;</code>
     */
    public Builder setRouteId(int value) {
      copyOnWrite();
      instance.setRouteId(value);
      return this;
    }
    /**
     * <pre>
     * ID của tuyến đường
     * </pre>
     *
     * <code>int32 route_id = 10;</code>
     */
    public Builder clearRouteId() {
      copyOnWrite();
      instance.clearRouteId();
      return this;
    }

    /**
     * <pre>
     * Thông tin thiết bị
     * </pre>
     *
     * <code>DeviceInfo device_info = 11;</code>
     */
    public boolean hasDeviceInfo() {
      return instance.hasDeviceInfo();
    }
    /**
     * <pre>
     * Thông tin thiết bị
     * </pre>
     *
     * <code>DeviceInfo device_info = 11;</code>
     */
    public DeviceInfo getDeviceInfo() {
      return instance.getDeviceInfo();
    }
    /**
     * <pre>
     * Thông tin thiết bị
     * </pre>
     *
     * <code>DeviceInfo device_info = 11;</code>
     */
    public Builder setDeviceInfo(DeviceInfo value) {
      copyOnWrite();
      instance.setDeviceInfo(value);
      return this;
      }
    /**
     * <pre>
     * Thông tin thiết bị
     * </pre>
     *
     * <code>DeviceInfo device_info = 11;</code>
     */
    public Builder setDeviceInfo(
        DeviceInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setDeviceInfo(builderForValue);
      return this;
    }
    /**
     * <pre>
     * Thông tin thiết bị
     * </pre>
     *
     * <code>DeviceInfo device_info = 11;</code>
     */
    public Builder mergeDeviceInfo(DeviceInfo value) {
      copyOnWrite();
      instance.mergeDeviceInfo(value);
      return this;
    }
    /**
     * <pre>
     * Thông tin thiết bị
     * </pre>
     *
     * <code>DeviceInfo device_info = 11;</code>
     */
    public Builder clearDeviceInfo() {  copyOnWrite();
      instance.clearDeviceInfo();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The library dispatches parsing, merging, building and default lookups through this single
    // switch. Methods not handled here end in UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Location();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For scalars and strings, a side counts as set only when it is non-zero or non-empty.
        // That matches the presence rules used by writeTo.
        Visitor visitor = (Visitor) arg0;
        Location other = (Location) arg1;
        latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_,
            other.latitude_ != 0D, other.latitude_);
        longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_,
            other.longitude_ != 0D, other.longitude_);
        altitude_ = visitor.visitFloat(altitude_ != 0F, altitude_,
            other.altitude_ != 0F, other.altitude_);
        accuracy_ = visitor.visitFloat(accuracy_ != 0F, accuracy_,
            other.accuracy_ != 0F, other.accuracy_);
        bearing_ = visitor.visitFloat(bearing_ != 0F, bearing_,
            other.bearing_ != 0F, other.bearing_);
        speed_ = visitor.visitFloat(speed_ != 0F, speed_,
            other.speed_ != 0F, other.speed_);
        provider_ = visitor.visitString(!provider_.isEmpty(), provider_,
            !other.provider_.isEmpty(), other.provider_);
        recordTime_ = visitor.visitMessage(recordTime_, other.recordTime_);
        tripId_ = visitor.visitInt(tripId_ != 0, tripId_,
            other.tripId_ != 0, other.tripId_);
        routeId_ = visitor.visitInt(routeId_ != 0, routeId_,
            other.routeId_ != 0, other.routeId_);
        deviceInfo_ = visitor.visitMessage(deviceInfo_, other.deviceInfo_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by 3, ORed with the wire type.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. A false return, which marks an end-group
                // tag, also stops parsing.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // 9 = (1 << 3) | 1, a 64-bit double. Field 2 gives 17 the same way.
              case 9: {
                latitude_ = input.readDouble();
                break;
              }
              case 17: {
                longitude_ = input.readDouble();
                break;
              }
              // 29 = (3 << 3) | 5, a 32-bit float. Fields 4, 5 and 6 give 37, 45 and 53.
              case 29: {
                altitude_ = input.readFloat();
                break;
              }
              case 37: {
                accuracy_ = input.readFloat();
                break;
              }
              case 45: {
                bearing_ = input.readFloat();
                break;
              }
              case 53: {
                speed_ = input.readFloat();
                break;
              }
              // 58 = (7 << 3) | 2, length-delimited. Bytes that are not valid UTF-8 fail the parse
              // here.
              case 58: {
                String s = input.readStringRequireUtf8();

                provider_ = s;
                break;
              }
              // 66 = (8 << 3) | 2. If record_time appears more than once, later copies merge into
              // the earlier one. For scalars, the last occurrence wins.
              case 66: {
                Timestamp.Builder subBuilder = null;
                if (recordTime_ != null) {
                  subBuilder = recordTime_.toBuilder();
                }
                recordTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(recordTime_);
                  recordTime_ = subBuilder.buildPartial();
                }

                break;
              }
              // 72 = (9 << 3) | 0, a varint. Field 10 gives 80, and device_info gives 90 = (11 <<
              // 3) | 2.
              case 72: {

                tripId_ = input.readInt32();
                break;
              }
              case 80: {

                routeId_ = input.readInt32();
                break;
              }
              case 90: {
                DeviceInfo.Builder subBuilder = null;
                if (deviceInfo_ != null) {
                  subBuilder = deviceInfo_.toBuilder();
                }
                deviceInfo_ = input.readMessage(DeviceInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(deviceInfo_);
                  deviceInfo_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as unchecked exceptions that carry the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException that keeps only the
          // original message text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After a stream merge, control reaches here and returns the default instance, while the
        // parsed values live in this.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on a volatile field creates exactly one parser, even when several
        // threads race here.
        if (PARSER == null) {    synchronized (Location.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Location>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Location DEFAULT_INSTANCE;
  static {
    // Built once at class load and made immutable. It is shared by every parse, every new builder
    // and clearProvider.
    DEFAULT_INSTANCE = new Location();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Location getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Location> PARSER;

  public static Parser<Location> parser() {
    // This returns the lazily created singleton from GET_PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
