package vn.zenrebex.driver;

/**
 * Read-only view shared by the message and its Builder, so code can read the fields from either
 * one.
 */
public interface InspectionSettingOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The enum numeric value on the wire for timeOfDay.
   */
  int getTimeOfDayValue();
  /**
   * @return The timeOfDay.
   */
  vn.zenrebex.driver.TimesOfDay getTimeOfDay();

  /**
   * @return The availableFromTime.
   */
  java.lang.String getAvailableFromTime();
  /**
   * @return The bytes for availableFromTime.
   */
  com.google.protobuf.ByteString
      getAvailableFromTimeBytes();

  /**
   * @return The availableToTime.
   */
  java.lang.String getAvailableToTime();
  /**
   * @return The bytes for availableToTime.
   */
  com.google.protobuf.ByteString
      getAvailableToTimeBytes();
}
