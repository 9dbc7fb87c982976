package vn.zenrebex.driver;

/**
 * Wire values are the numbers passed to the constructor. Renumbering a constant changes what
 * existing data decodes to, and UNSPECIFIED = 0 is what an unset field reads as.
 */
public enum TimesOfDay
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  UNSPECIFIED(0),
  /**
   * <code>MORNING = 1;</code>
   */
  MORNING(1),
  /**
   * <code>EVENING = 2;</code>
   */
  EVENING(2),
  /**
   * Has no case in forNumber, so forNumber(-1) returns null, while getNumber returns -1 for this
   * constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  public static final int UNSPECIFIED_VALUE = 0;
  /**
   * <code>MORNING = 1;</code>
   */
  public static final int MORNING_VALUE = 1;
  /**
   * <code>EVENING = 2;</code>
   */
  public static final int EVENING_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static TimesOfDay valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TimesOfDay forNumber(int value) {
    // Numbers with no constant give null, not UNRECOGNIZED, so callers must check for null.
    switch (value) {
      case 0: return UNSPECIFIED;
      case 1: return MORNING;
      case 2: return EVENING;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TimesOfDay>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TimesOfDay> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TimesOfDay>() {
          @java.lang.Override
          public TimesOfDay findValueByNumber(int number) {
            return TimesOfDay.forNumber(number);
          }
        };


  private final int value;

  private TimesOfDay(int value) {
    this.value = value;
  }
}
