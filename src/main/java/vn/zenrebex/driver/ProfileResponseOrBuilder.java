package vn.zenrebex.driver;

/**
 * Read-only view shared by ProfileResponse and its Builder, so code can read fields without caring
 * whether the object is still being built. The Bytes getters return the same text encoded as
 * UTF-8.
 */
public interface ProfileResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string license_plate = 1;</code>
   * @return The licensePlate.
   */
  String getLicensePlate();
  /**
   * <code>string license_plate = 1;</code>
   * @return The bytes for licensePlate.
   */
  com.google.protobuf.ByteString
      getLicensePlateBytes();

  /**
   * <code>string registration_number = 2;</code>
   * @return The registrationNumber.
   */
  String getRegistrationNumber();
  /**
   * <code>string registration_number = 2;</code>
   * @return The bytes for registrationNumber.
   */
  com.google.protobuf.ByteString
      getRegistrationNumberBytes();

  /**
   * <code>string driver_first_name = 3;</code>
   * @return The driverFirstName.
   */
  String getDriverFirstName();
  /**
   * <code>string driver_first_name = 3;</code>
   * @return The bytes for driverFirstName.
   */
  com.google.protobuf.ByteString
      getDriverFirstNameBytes();

  /**
   * <code>string driver_last_name = 4;</code>
   * @return The driverLastName.
   */
  String getDriverLastName();
  /**
   * <code>string driver_last_name = 4;</code>
   * @return The bytes for driverLastName.
   */
  com.google.protobuf.ByteString
      getDriverLastNameBytes();
}
