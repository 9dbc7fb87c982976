package vn.zenrebex.driver;

import java.util.Objects;

/**
 * Immutable message with four proto3 string fields. Only Builder changes values, and it copies the
 * instance before each change.
 */
public final class ProfileResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ProfileResponse, ProfileResponse.Builder> implements
        ProfileResponseOrBuilder {
  /**
   * Fields start as "" rather than null, because writeTo, getSerializedSize and the VISIT case
   * call isEmpty on them with no null check.
   */
  private ProfileResponse() {
    licensePlate_ = "";
    registrationNumber_ = "";
    driverFirstName_ = "";
    driverLastName_ = "";
  }
  public static final int LICENSE_PLATE_FIELD_NUMBER = 1;
  private String licensePlate_;
  /**
   * <code>string license_plate = 1;</code>
   * @return The licensePlate.
   */
  @java.lang.Override
  public String getLicensePlate() {
    return licensePlate_;
  }
  /**
   * <code>string license_plate = 1;</code>
   * @return The bytes for licensePlate.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLicensePlateBytes() {
    // Encodes a new ByteString on each call; keep the result rather than calling this repeatedly
    // in a loop.
    return com.google.protobuf.ByteString.copyFromUtf8(licensePlate_);
  }
  /**
   * <code>string license_plate = 1;</code>
   * @param value The licensePlate to set.
   */
  private void setLicensePlate(
      String value) {
    // Private: reachable only through Builder, which copies the instance first. Null is rejected
    // here with NullPointerException; use the clear method to get an empty value.
    Objects.requireNonNull(value);
  
    licensePlate_ = value;
  }
  /**
   * <code>string license_plate = 1;</code>
   */
  private void clearLicensePlate() {
    
    // Resets to "", the value the private constructor gives the default instance.
    licensePlate_ = getDefaultInstance().getLicensePlate();
  }
  /**
   * <code>string license_plate = 1;</code>
   * @param value The bytes for licensePlate to set.
   */
  private void setLicensePlateBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before anything is
    // stored, so the field always holds decodable text.
    checkByteStringIsUtf8(value);
    licensePlate_ = value.toStringUtf8();
    
  }

  public static final int REGISTRATION_NUMBER_FIELD_NUMBER = 2;
  private String registrationNumber_;
  /**
   * <code>string registration_number = 2;</code>
   * @return The registrationNumber.
   */
  @java.lang.Override
  public String getRegistrationNumber() {
    return registrationNumber_;
  }
  /**
   * <code>string registration_number = 2;</code>
   * @return The bytes for registrationNumber.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRegistrationNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(registrationNumber_);
  }
  /**
   * <code>string registration_number = 2;</code>
   * @param value The registrationNumber to set.
   */
  private void setRegistrationNumber(
      String value) {
    Objects.requireNonNull(value);
  
    registrationNumber_ = value;
  }
  /**
   * <code>string registration_number = 2;</code>
   */
  private void clearRegistrationNumber() {
    
    registrationNumber_ = getDefaultInstance().getRegistrationNumber();
  }
  /**
   * <code>string registration_number = 2;</code>
   * @param value The bytes for registrationNumber to set.
   */
  private void setRegistrationNumberBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    registrationNumber_ = value.toStringUtf8();
    
  }

  public static final int DRIVER_FIRST_NAME_FIELD_NUMBER = 3;
  private String driverFirstName_;
  /**
   * <code>string driver_first_name = 3;</code>
   * @return The driverFirstName.
   */
  @java.lang.Override
  public String getDriverFirstName() {
    return driverFirstName_;
  }
  /**
   * <code>string driver_first_name = 3;</code>
   * @return The bytes for driverFirstName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDriverFirstNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(driverFirstName_);
  }
  /**
   * <code>string driver_first_name = 3;</code>
   * @param value The driverFirstName to set.
   */
  private void setDriverFirstName(
      String value) {
    Objects.requireNonNull(value);
  
    driverFirstName_ = value;
  }
  /**
   * <code>string driver_first_name = 3;</code>
   */
  private void clearDriverFirstName() {
    
    driverFirstName_ = getDefaultInstance().getDriverFirstName();
  }
  /**
   * <code>string driver_first_name = 3;</code>
   * @param value The bytes for driverFirstName to set.
   */
  private void setDriverFirstNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    driverFirstName_ = value.toStringUtf8();
    
  }

  public static final int DRIVER_LAST_NAME_FIELD_NUMBER = 4;
  private String driverLastName_;
  /**
   * <code>string driver_last_name = 4;</code>
   * @return The driverLastName.
   */
  @java.lang.Override
  public String getDriverLastName() {
    return driverLastName_;
  }
  /**
   * <code>string driver_last_name = 4;</code>
   * @return The bytes for driverLastName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDriverLastNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(driverLastName_);
  }
  /**
   * <code>string driver_last_name = 4;</code>
   * @param value The driverLastName to set.
   */
  private void setDriverLastName(
      String value) {
    Objects.requireNonNull(value);
  
    driverLastName_ = value;
  }
  /**
   * <code>string driver_last_name = 4;</code>
   */
  private void clearDriverLastName() {
    
    driverLastName_ = getDefaultInstance().getDriverLastName();
  }
  /**
   * <code>string driver_last_name = 4;</code>
   * @param value The bytes for driverLastName to set.
   */
  private void setDriverLastNameBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    driverLastName_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Empty strings are not written, so a reader gets "" back and cannot tell empty from unset.
    // Fields go out in field-number order.
    if (!licensePlate_.isEmpty()) {
      output.writeString(1, getLicensePlate());
    }
    if (!registrationNumber_.isEmpty()) {
      output.writeString(2, getRegistrationNumber());
    }
    if (!driverFirstName_.isEmpty()) {
      output.writeString(3, getDriverFirstName());
    }
    if (!driverLastName_.isEmpty()) {
      output.writeString(4, getDriverLastName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed; once computed, the cached size is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // This must skip exactly the fields writeTo skips, or the size won't match the bytes written.
    // Each field costs a tag, a length prefix and the UTF-8 bytes: "ABC" in field 1 takes 1 + 1 +
    // 3 = 5 bytes.
    if (!licensePlate_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getLicensePlate());
    }
    if (!registrationNumber_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getRegistrationNumber());
    }
    if (!driverFirstName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getDriverFirstName());
    }
    if (!driverLastName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getDriverLastName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload parses into a fresh copy of DEFAULT_INSTANCE. Malformed input or
   * invalid UTF-8 raises InvalidProtocolBufferException.
   */
  public static ProfileResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ProfileResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProfileResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProfileResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProfileResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ProfileResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the frozen default; the builder copies it on its first write.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Only non-empty fields of prototype are merged in, which over an all-empty start reproduces
   * prototype.
   */
  public static Builder newBuilder(ProfileResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Mutable front for the message. Every setter calls copyOnWrite first, so an instance that may
   * already be shared is copied, not changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ProfileResponse, Builder> implements
      ProfileResponseOrBuilder {
    // Construct using vn.zenrebex.driver.ProfileResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string license_plate = 1;</code>
     * @return The licensePlate.
     */
    @java.lang.Override
    public String getLicensePlate() {
      return instance.getLicensePlate();
    }
    /**
     * <code>string license_plate = 1;</code>
     * @return The bytes for licensePlate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLicensePlateBytes() {
      return instance.getLicensePlateBytes();
    }
    /**
     * <code>string license_plate = 1;</code>
     * @param value The licensePlate to set.
     * @return This builder for chaining.
     */
    public Builder setLicensePlate(
        String value) {
      // Must run before the write; otherwise the change would land in an instance that may already
      // be shared.
      copyOnWrite();
      instance.setLicensePlate(value);
      return this;
    }
    /**
     * <code>string license_plate = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLicensePlate() {
      copyOnWrite();
      instance.clearLicensePlate();
      return this;
    }
    /**
     * <code>string license_plate = 1;</code>
     * @param value The bytes for licensePlate to set.
     * @return This builder for chaining.
     */
    public Builder setLicensePlateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLicensePlateBytes(value);
      return this;
    }

    /**
     * <code>string registration_number = 2;</code>
     * @return The registrationNumber.
     */
    @java.lang.Override
    public String getRegistrationNumber() {
      return instance.getRegistrationNumber();
    }
    /**
     * <code>string registration_number = 2;</code>
     * @return The bytes for registrationNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRegistrationNumberBytes() {
      return instance.getRegistrationNumberBytes();
    }
    /**
     * <code>string registration_number = 2;</code>
     * @param value The registrationNumber to set.
     * @return This builder for chaining.
     */
    public Builder setRegistrationNumber(
        String value) {
      copyOnWrite();
      instance.setRegistrationNumber(value);
      return this;
    }
    /**
     * <code>string registration_number = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegistrationNumber() {
      copyOnWrite();
      instance.clearRegistrationNumber();
      return this;
    }
    /**
     * <code>string registration_number = 2;</code>
     * @param value The bytes for registrationNumber to set.
     * @return This builder for chaining.
     */
    public Builder setRegistrationNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegistrationNumberBytes(value);
      return this;
    }

    /**
     * <code>string driver_first_name = 3;</code>
     * @return The driverFirstName.
     */
    @java.lang.Override
    public String getDriverFirstName() {
      return instance.getDriverFirstName();
    }
    /**
     * <code>string driver_first_name = 3;</code>
     * @return The bytes for driverFirstName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDriverFirstNameBytes() {
      return instance.getDriverFirstNameBytes();
    }
    /**
     * <code>string driver_first_name = 3;</code>
     * @param value The driverFirstName to set.
     * @return This builder for chaining.
     */
    public Builder setDriverFirstName(
        String value) {
      copyOnWrite();
      instance.setDriverFirstName(value);
      return this;
    }
    /**
     * <code>string driver_first_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearDriverFirstName() {
      copyOnWrite();
      instance.clearDriverFirstName();
      return this;
    }
    /**
     * <code>string driver_first_name = 3;</code>
     * @param value The bytes for driverFirstName to set.
     * @return This builder for chaining.
     */
    public Builder setDriverFirstNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDriverFirstNameBytes(value);
      return this;
    }

    /**
     * <code>string driver_last_name = 4;</code>
     * @return The driverLastName.
     */
    @java.lang.Override
    public String getDriverLastName() {
      return instance.getDriverLastName();
    }
    /**
     * <code>string driver_last_name = 4;</code>
     * @return The bytes for driverLastName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDriverLastNameBytes() {
      return instance.getDriverLastNameBytes();
    }
    /**
     * <code>string driver_last_name = 4;</code>
     * @param value The driverLastName to set.
     * @return This builder for chaining.
     */
    public Builder setDriverLastName(
        String value) {
      copyOnWrite();
      instance.setDriverLastName(value);
      return this;
    }
    /**
     * <code>string driver_last_name = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDriverLastName() {
      copyOnWrite();
      instance.clearDriverLastName();
      return this;
    }
    /**
     * <code>string driver_last_name = 4;</code>
     * @param value The bytes for driverLastName to set.
     * @return This builder for chaining.
     */
    public Builder setDriverLastNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDriverLastNameBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProfileResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or message fields to freeze, so there is nothing to do.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        ProfileResponse other = (ProfileResponse) arg1;
        // Under a merge visitor, a non-empty value in other replaces this one, and an empty one
        // leaves this field as is. For example, merging {plate "A", first name ""} into {plate
        // "B", first name "C"} gives plate "A", first name "C".
        licensePlate_ = visitor.visitString(!licensePlate_.isEmpty(), licensePlate_,
            !other.licensePlate_.isEmpty(), other.licensePlate_);
        registrationNumber_ = visitor.visitString(!registrationNumber_.isEmpty(), registrationNumber_,
            !other.registrationNumber_.isEmpty(), other.registrationNumber_);
        driverFirstName_ = visitor.visitString(!driverFirstName_.isEmpty(), driverFirstName_,
            !other.driverFirstName_.isEmpty(), other.driverFirstName_);
        driverLastName_ = visitor.visitString(!driverLastName_.isEmpty(), driverLastName_,
            !other.driverLastName_.isEmpty(), other.driverLastName_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      // Control falls through from here to GET_DEFAULT_INSTANCE, so this case returns
      // DEFAULT_INSTANCE, not the merged message. The parsed values end up in this object.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at end of input, which ends the loop. Other tags are (field number
            // << 3) | wire type. Every field here is length-delimited (type 2), so field 1 is 10,
            // field 2 is 18, field 3 is 26 and field 4 is 34.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // A repeated tag overwrites the earlier value, so the last occurrence wins. Invalid
              // UTF-8 fails the parse instead of being stored.
              case 10: {
                licensePlate_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                registrationNumber_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                driverFirstName_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                driverLastName_ = input.readStringRequireUtf8();
                break;
              }
              // Unknown fields are skipped and not kept, so writing this message back out drops
              // them. skipField returns false on an end-group tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The exception carries this partly filled message, and fields read before the failure
          // stay set.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are turned into InvalidProtocolBufferException, so both failure paths
          // surface the same way. Only the message text is kept.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProfileResponse> parser = PARSER;
        // PARSER is volatile, so a thread that sees it non-null sees a fully built parser. The
        // lock and second check make concurrent first calls create only one.
        if (parser == null) {
          synchronized (ProfileResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProfileResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for any method value without a case above.
    throw new UnsupportedOperationException();
  }


  private static final ProfileResponse DEFAULT_INSTANCE;
  static {
    // Built once and frozen. newBuilder, the clear methods and parsing all start from it, so it
    // must never be changed after makeImmutable.
    DEFAULT_INSTANCE = new ProfileResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ProfileResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProfileResponse> PARSER;

  /**
   * The same parser that GET_PARSER returns, created lazily on first use.
   */
  public static com.google.protobuf.Parser<ProfileResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
