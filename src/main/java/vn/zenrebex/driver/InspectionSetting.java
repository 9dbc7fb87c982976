/*
 * Holds one enum setting and two text times as an immutable protobuf-lite message, and the nested
 * Builder is how callers change them. Each Builder setter first calls copyOnWrite and then the
 * matching private setter on its own instance, so messages already built keep their values.
 * writeTo and getSerializedSize skip fields left at their defaults, and parsing runs through
 * dynamicMethod's MERGE_FROM_STREAM case, which maps wire tags 8, 18 and 26 to the three fields.
 * One shared immutable DEFAULT_INSTANCE is the template for builders and parsers and the source of
 * the cleared string values.
 */
package vn.zenrebex.driver;

public final class InspectionSetting extends
    com.google.protobuf.GeneratedMessageLite<
        InspectionSetting, InspectionSetting.Builder> implements
    InspectionSettingOrBuilder {
  /**
   * Starts both strings as empty, so they are never null and the isEmpty checks in writeTo,
   * getSerializedSize and VISIT cannot throw on a new instance.
   */
  private InspectionSetting() {
    availableFromTime_ = "";
    availableToTime_ = "";
  }
  public static final int TIME_OF_DAY_FIELD_NUMBER = 1;
  /**
   * Stores the raw wire number, not the enum, so a number that TimesOfDay does not define still
   * survives parsing and is written back out unchanged.
   */
  private int timeOfDay_;
  /**
   * @return The enum numeric value on the wire for timeOfDay.
   */
  @java.lang.Override
  public int getTimeOfDayValue() {
    return timeOfDay_;
  }
  /**
   * @return The timeOfDay.
   */
  @java.lang.Override
  public vn.zenrebex.driver.TimesOfDay getTimeOfDay() {
    // forNumber maps the stored number back to a constant; a number it does not know gives null,
    // which is reported as UNRECOGNIZED instead of being returned.
    vn.zenrebex.driver.TimesOfDay result = vn.zenrebex.driver.TimesOfDay.forNumber(timeOfDay_);
    return result == null ? vn.zenrebex.driver.TimesOfDay.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for timeOfDay to set.
   */
  private void setTimeOfDayValue(int value) {
      // Accepts any int without checking it against TimesOfDay, so a caller can store a number
      // that getTimeOfDay will then report as UNRECOGNIZED.
      timeOfDay_ = value;
  }
  /**
   * @param value The timeOfDay to set.
   */
  private void setTimeOfDay(vn.zenrebex.driver.TimesOfDay value) {
    // Stores the constant's number, not the constant; passing null throws NullPointerException
    // from getNumber.
    timeOfDay_ = value.getNumber();
  }
  private void clearTimeOfDay() {
    // Zero is the field's default, which the VISIT case treats as not set.
    timeOfDay_ = 0;
  }

  public static final int AVAILABLE_FROM_TIME_FIELD_NUMBER = 2;
  /**
   * Kept non-null: the constructor sets it, the string setter rejects null and the bytes setter
   * always decodes to a string.
   */
  private java.lang.String availableFromTime_;
  /**
   * @return The availableFromTime.
   */
  @java.lang.Override
  public java.lang.String getAvailableFromTime() {
    return availableFromTime_;
  }
  /**
   * @return The bytes for availableFromTime.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvailableFromTimeBytes() {
    // Encodes the string to UTF-8 again on every call, since only the String form is kept.
    return com.google.protobuf.ByteString.copyFromUtf8(availableFromTime_);
  }
  /**
   * @param value The availableFromTime to set.
   */
  private void setAvailableFromTime(
      java.lang.String value) {
    // getClass is only there to throw NullPointerException on a null argument before the field is
    // touched.
    value.getClass();
  
    availableFromTime_ = value;
  }
  private void clearAvailableFromTime() {
    
    // Resets to the shared default instance's value, which is the same value the constructor
    // starts with.
    availableFromTime_ = getDefaultInstance().getAvailableFromTime();
  }
  /**
   * @param value The bytes for availableFromTime to set.
   */
  private void setAvailableFromTimeBytes(
      com.google.protobuf.ByteString value) {
    // Rejects bytes that are not valid UTF-8 before they are decoded, so the field never holds
    // text from a broken byte sequence.
    checkByteStringIsUtf8(value);
    availableFromTime_ = value.toStringUtf8();
    
  }

  public static final int AVAILABLE_TO_TIME_FIELD_NUMBER = 3;
  /**
   * Follows the same rules as availableFromTime_: never null, checked for null on set, validated
   * as UTF-8 when set from bytes.
   */
  private java.lang.String availableToTime_;
  /**
   * @return The availableToTime.
   */
  @java.lang.Override
  public java.lang.String getAvailableToTime() {
    return availableToTime_;
  }
  /**
   * @return The bytes for availableToTime.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvailableToTimeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(availableToTime_);
  }
  /**
   * @param value The availableToTime to set.
   */
  private void setAvailableToTime(
      java.lang.String value) {
    value.getClass();
  
    availableToTime_ = value;
  }
  private void clearAvailableToTime() {
    
    availableToTime_ = getDefaultInstance().getAvailableToTime();
  }
  /**
   * @param value The bytes for availableToTime to set.
   */
  private void setAvailableToTimeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    availableToTime_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields equal to their default are left off the wire, so a message with all three at defaults
    // serializes to zero bytes.
    if (timeOfDay_ != vn.zenrebex.driver.TimesOfDay.UNSPECIFIED.getNumber()) {
      output.writeEnum(1, timeOfDay_);
    }
    // An empty string counts as unset and is not written; a reader sees the same empty value
    // either way.
    if (!availableFromTime_.isEmpty()) {
      output.writeString(2, getAvailableFromTime());
    }
    if (!availableToTime_.isEmpty()) {
      output.writeString(3, getAvailableToTime());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until a size has been computed, so any other value is
    // returned at once.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, a time-of-day number of 2 with both strings empty gives one tag byte plus one
    // varint byte, so the size is 2.
    if (timeOfDay_ != vn.zenrebex.driver.TimesOfDay.UNSPECIFIED.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, timeOfDay_);
    }
    // String fields cost a tag byte, a varint length and the UTF-8 bytes; "07:30" would add 1 + 1
    // + 5 = 7 bytes.
    if (!availableFromTime_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getAvailableFromTime());
    }
    if (!availableToTime_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getAvailableToTime());
    }
    // Caches the total so later calls skip the recomputation.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the template for the new
   * message, and malformed input ends in InvalidProtocolBufferException.
   */
  public static vn.zenrebex.driver.InspectionSetting parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes, so several messages can share one
   * stream; at end of stream the library returns null instead of a message.
   */
  public static vn.zenrebex.driver.InspectionSetting parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static vn.zenrebex.driver.InspectionSetting parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static vn.zenrebex.driver.InspectionSetting parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder on the default instance gives a builder that starts with all three fields at their
    // defaults.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(vn.zenrebex.driver.InspectionSetting prototype) {
    // Merging copies only the prototype's non-default fields, which is the same as copying every
    // field here because the builder starts empty.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Holds a message instance and forwards each getter straight to it; each setter and clear method
   * calls copyOnWrite first so that only the builder's own copy is changed.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        vn.zenrebex.driver.InspectionSetting, Builder> implements
      vn.zenrebex.driver.InspectionSettingOrBuilder {
    // Construct using vn.zenrebex.driver.InspectionSetting.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The enum numeric value on the wire for timeOfDay.
     */
    @java.lang.Override
    public int getTimeOfDayValue() {
      return instance.getTimeOfDayValue();
    }
    /**
     * @param value The enum numeric value on the wire for timeOfDay to set.
     * @return This builder for chaining.
     */
    public Builder setTimeOfDayValue(int value) {
      // copyOnWrite gives the builder a private mutable instance before the write, so a message
      // returned by an earlier build call is left as it was.
      copyOnWrite();
      instance.setTimeOfDayValue(value);
      return this;
    }

    /**
     * @return The timeOfDay.
     */
    @java.lang.Override
    public vn.zenrebex.driver.TimesOfDay getTimeOfDay() {
      return instance.getTimeOfDay();
    }
    /**
     * @param value The timeOfDay to set.
     * @return This builder for chaining.
     */
    public Builder setTimeOfDay(vn.zenrebex.driver.TimesOfDay value) {
      copyOnWrite();
      instance.setTimeOfDay(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTimeOfDay() {
      copyOnWrite();
      instance.clearTimeOfDay();
      return this;
    }

    /**
     * @return The availableFromTime.
     */
    @java.lang.Override
    public java.lang.String getAvailableFromTime() {
      return instance.getAvailableFromTime();
    }
    /**
     * @return The bytes for availableFromTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvailableFromTimeBytes() {
      return instance.getAvailableFromTimeBytes();
    }
    /**
     * @param value The availableFromTime to set.
     * @return This builder for chaining.
     */
    public Builder setAvailableFromTime(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvailableFromTime(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAvailableFromTime() {
      copyOnWrite();
      instance.clearAvailableFromTime();
      return this;
    }
    /**
     * @param value The bytes for availableFromTime to set.
     * @return This builder for chaining.
     */
    public Builder setAvailableFromTimeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvailableFromTimeBytes(value);
      return this;
    }

    /**
     * @return The availableToTime.
     */
    @java.lang.Override
    public java.lang.String getAvailableToTime() {
      return instance.getAvailableToTime();
    }
    /**
     * @return The bytes for availableToTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvailableToTimeBytes() {
      return instance.getAvailableToTimeBytes();
    }
    /**
     * @param value The availableToTime to set.
     * @return This builder for chaining.
     */
    public Builder setAvailableToTime(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvailableToTime(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAvailableToTime() {
      copyOnWrite();
      instance.clearAvailableToTime();
      return this;
    }
    /**
     * @param value The bytes for availableToTime to set.
     * @return This builder for chaining.
     */
    public Builder setAvailableToTimeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvailableToTimeBytes(value);
      return this;
    }
  }
  /**
   * A single dispatcher through which the lite runtime asks for new instances, builders, merging,
   * parsing and the parser, instead of calling separate methods.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new vn.zenrebex.driver.InspectionSetting();
      }
      // A non-null result tells the runtime the message is initialized, so this case never reports
      // a failure.
      case IS_INITIALIZED: {
        // no required fields, so always initialized
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is nothing to freeze, as the fields are an int and immutable strings.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        vn.zenrebex.driver.InspectionSetting other = (vn.zenrebex.driver.InspectionSetting) arg1;
        // The flags tell the visitor whether each side holds a non-default value, so when merging
        // a set value from other replaces this one and an unset value leaves this one alone.
        timeOfDay_ = visitor.visitInt(timeOfDay_ != 0, timeOfDay_,
            other.timeOfDay_ != 0, other.timeOfDay_);
        availableFromTime_ = visitor.visitString(!availableFromTime_.isEmpty(), availableFromTime_,
            !other.availableFromTime_.isEmpty(), other.availableFromTime_);
        availableToTime_ = visitor.visitString(!availableToTime_.isEmpty(), availableToTime_,
            !other.availableToTime_.isEmpty(), other.availableToTime_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs the field number with the wire type as (number << 3) | type.
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended, which stops the loop.
              case 0:
                done = true;
                break;
              // 8 is field 1 with varint type 0 (1 << 3 | 0); readEnum keeps the raw number even
              // when TimesOfDay has no constant for it.
              case 8:
                timeOfDay_ = input.readEnum();
                break;
              // 18 is field 2 with length-delimited type 2 (2 << 3 | 2); input that is not valid
              // UTF-8 fails here.
              case 18:
                availableFromTime_ = input.readStringRequireUtf8();
                break;
              // 26 is field 3, length-delimited: 3 << 3 | 2.
              case 26:
                availableToTime_ = input.readStringRequireUtf8();
                break;
              default:
                // Fields with other tags are skipped so input with extra fields still parses;
                // skipField returns false at an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the failure in a RuntimeException so it can leave dynamicMethod, and attaches
            // this partly filled message to the exception.
            throw new java.lang.RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are turned into InvalidProtocolBufferException first, so callers
            // always get that one exception type with the partial message attached.
            throw new java.lang.RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Also reached by falling out of the parse loop above, so MERGE_FROM_STREAM returns
        // DEFAULT_INSTANCE and not the message it filled.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created on first request under a lock on the class; the second read inside
        // the lock stops two racing threads from each creating one.
        com.google.protobuf.Parser<vn.zenrebex.driver.InspectionSetting> parser = PARSER;
        if (parser == null) {
          synchronized (vn.zenrebex.driver.InspectionSetting.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<vn.zenrebex.driver.InspectionSetting>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any method kind without a case above ends here.
    throw new UnsupportedOperationException();
  }


  private static final vn.zenrebex.driver.InspectionSetting DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and frozen, then shared by the parse methods, newBuilder and
    // the clear methods.
    DEFAULT_INSTANCE = new InspectionSetting();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static vn.zenrebex.driver.InspectionSetting getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a thread that sees a non-null value also sees a fully built parser, which the
   * unlocked first read in GET_PARSER relies on.
   */
  private static volatile com.google.protobuf.Parser<InspectionSetting> PARSER;

  public static com.google.protobuf.Parser<InspectionSetting> parser() {
    // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily created parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
