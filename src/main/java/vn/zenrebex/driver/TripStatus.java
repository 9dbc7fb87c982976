package vn.zenrebex.driver;

/**
 * Wire values 0 through 5. IDLE = 0 is what an unset status field reads as, so renumbering any
 * constant changes how existing data decodes.
 */
public enum TripStatus
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>IDLE = 0;</code>
   */
  IDLE(0),
  /**
   * <code>NEW = 1;</code>
   */
  NEW(1),
  /**
   * <code>STARTED = 2;</code>
   */
  STARTED(2),
  /**
   * <code>ON_PLACE = 3;</code>
   */
  ON_PLACE(3),
  /**
   * <code>PICK_UP = 4;</code>
   */
  PICK_UP(4),
  /**
   * <code>DROP_OFF = 5;</code>
   */
  DROP_OFF(5),
  /**
   * Has no case in forNumber, so forNumber(-1) returns null, while getNumber returns -1 for this
   * constant.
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
   * <code>STARTED = 2;</code>
   */
  public static final int STARTED_VALUE = 2;
  /**
   * <code>ON_PLACE = 3;</code>
   */
  public static final int ON_PLACE_VALUE = 3;
  /**
   * <code>PICK_UP = 4;</code>
   */
  public static final int PICK_UP_VALUE = 4;
  /**
   * <code>DROP_OFF = 5;</code>
   */
  public static final int DROP_OFF_VALUE = 5;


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
  public static TripStatus valueOf(int value) {
    // Only an alias of forNumber, with the same null result for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TripStatus forNumber(int value) {
    // Numbers with no constant, including 6 and above or negatives, give null rather than
    // UNRECOGNIZED.
    switch (value) {
      case 0: return IDLE;
      case 1: return NEW;
      case 2: return STARTED;
      case 3: return ON_PLACE;
      case 4: return PICK_UP;
      case 5: return DROP_OFF;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<TripStatus>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the protobuf runtime map wire numbers to constants. It goes through forNumber, so unknown
   * numbers give null here as well.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      TripStatus> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<TripStatus>() {
          @java.lang.Override
          public TripStatus findValueByNumber(int number) {
            return TripStatus.forNumber(number);
          }
        };


  private final int value;

  private TripStatus(int value) {
    this.value = value;
  }
}
