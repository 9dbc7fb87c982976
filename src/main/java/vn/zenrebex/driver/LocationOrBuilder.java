package vn.zenrebex.driver;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Read-only view shared by Location and Location.Builder, so code can read either one without
 * building. Unset fields read as 0, "" or a default instance. Only record_time and device_info can
 * report whether they were set, through their has methods. A scalar equal to zero reads the same
 * as one never set.
 */
public interface LocationOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Vĩ độ
   * </pre>
   *
   * <code>double latitude = 1;</code>
   */
  double getLatitude();

  /**
   * <pre>
   * Kinh độ
   * </pre>
   *
   * <code>double longitude = 2;</code>
   */
  double getLongitude();

  /**
   * <pre>
   * Độ cao
   * </pre>
   *
   * <code>float altitude = 3;</code>
   */
  float getAltitude();

  /**
   * <pre>
   * Độ chính xác
   * </pre>
   *
   * <code>float accuracy = 4;</code>
   */
  float getAccuracy();

  /**
   * <pre>
   * Góc
   * </pre>
   *
   * <code>float bearing = 5;</code>
   */
  float getBearing();

  /**
   * <pre>
   * Vận tốc
   * </pre>
   *
   * <code>float speed = 6;</code>
   */
  float getSpeed();

  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  String getProvider();
  /**
   * <pre>
   * Nguồn cung cấp vị trí
   * </pre>
   *
   * <code>string provider = 7;</code>
   */
  ByteString
      getProviderBytes();

  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  boolean hasRecordTime();
  /**
   * <pre>
   * Thời điểm ghi lại vị trí
   * </pre>
   *
   * <code>.google.protobuf.Timestamp record_time = 8;</code>
   */
  Timestamp getRecordTime();

  /**
   * <pre>
   * ID của hành trình
   * </pre>
   *
   * <code>int32 trip_id = 9;</code>
   */
  int getTripId();

  /**
   * <pre>
   * ID của tuyến đường
   * </pre>
   *
   * <code>int32 route_id = 10;</code>
   */
  int getRouteId();

  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  boolean hasDeviceInfo();
  /**
   * <pre>
   * Thông tin thiết bị
   * </pre>
   *
   * <code>DeviceInfo device_info = 11;</code>
   */
  DeviceInfo getDeviceInfo();
}
