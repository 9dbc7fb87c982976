package vn.zenrebex.driver;

import java.util.List;

/**
 * Read-only view of a device-info message, for callers that may hold either the message or its
 * builder.
 */
public interface DeviceInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The deviceName.
     */
    String getDeviceName();

    /**
     * @return The bytes for deviceName.
     */
    com.google.protobuf.ByteString
    getDeviceNameBytes();

    /**
     * @return The appVersion.
     */
    String getAppVersion();

    /**
     * @return The bytes for appVersion.
     */
    com.google.protobuf.ByteString
    getAppVersionBytes();

    /**
     * @return The osVersion.
     */
    String getOsVersion();

    /**
     * @return The bytes for osVersion.
     */
    com.google.protobuf.ByteString
    getOsVersionBytes();

    /**
     * @return The batteryLevel.
     */
    float getBatteryLevel();

    /**
     * @return The charging.
     */
    boolean getCharging();

    /**
     * @return The pingTimeMs.
     */
    int getPingTimeMs();

    /**
     * @return A list containing the cellTypes.
     */
    List<DeviceInfo.CellType> getCellTypesList();

    /**
     * @return The count of cellTypes.
     */
    int getCellTypesCount();

    /**
     * @param index The index of the element to return.
     * @return The cellTypes at the given index.
     */
    DeviceInfo.CellType getCellTypes(int index);

    /**
     * @return A list containing the enum numeric values on the wire for cellTypes.
     */
    List<Integer>
    getCellTypesValueList();

    /**
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of cellTypes at the given index.
     */
    int getCellTypesValue(int index);

    /**
     * @return The satelliteCount.
     */
    int getSatelliteCount();

    /**
     * @return A list containing the signalStrength.
     */
    List<Integer> getSignalStrengthList();

    /**
     * @return The count of signalStrength.
     */
    int getSignalStrengthCount();

    /**
     * @param index The index of the element to return.
     * @return The signalStrength at the given index.
     */
    int getSignalStrength(int index);

    /**
     * @return The enum numeric value on the wire for audioMode.
     */
    int getAudioModeValue();

    /**
     * @return The audioMode.
     */
    DeviceInfo.AudioMode getAudioMode();

    /**
     * @return The volumeLevel.
     */
    float getVolumeLevel();

    /**
     * @return The wifiLevel.
     */
    int getWifiLevel();

    /**
     * @return The enum numeric value on the wire for chargingType.
     */
    int getChargingTypeValue();

    /**
     * @return The chargingType.
     */
    DeviceInfo.ChargingType getChargingType();
}
