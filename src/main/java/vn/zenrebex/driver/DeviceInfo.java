package vn.zenrebex.driver;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Phần cứng & môi trường (luôn có)
 *
 * Protobuf type {@code pb.DeviceInfo}
 */
public final class DeviceInfo extends
        GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:pb.DeviceInfo)
        DeviceInfoOrBuilder {
    /**
     * Fields start at their proto3 defaults, so a fresh instance has a serialized size of 0 and
     * writes no bytes.
     */
    private DeviceInfo() {
        cellTypes_ = emptyIntList();
        signalStrength_ = emptyIntList();
        appVersion_ = "";
        osVersion_ = "";
        deviceName_ = "";
    }
    private int bitField0_;
    public static final int CHARGING_FIELD_NUMBER = 1;
    private boolean charging_;
    /**
     * <pre>
     * Sạc / năng lượng
     * </pre>
     *
     * <code>bool charging = 1;</code>
     * @return The charging.
     */
    @Override
    public boolean getCharging() {
        return charging_;
    }
    /**
     * <pre>
     * Sạc / năng lượng
     * </pre>
     *
     * <code>bool charging = 1;</code>
     * @param value The charging to set.
     */
    private void setCharging(boolean value) {

        charging_ = value;
    }
    /**
     * <pre>
     * Sạc / năng lượng
     * </pre>
     *
     * <code>bool charging = 1;</code>
     */
    private void clearCharging() {

        charging_ = false;
    }

    public static final int CHARGING_TYPE_FIELD_NUMBER = 2;
    private int chargingType_;
    /**
     * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
     * @return The enum numeric value on the wire for chargingType.
     */
    @Override
    public int getChargingTypeValue() {
        return chargingType_;
    }
    /**
     * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
     * @return The chargingType.
     */
    @Override
    public ChargingType getChargingType() {
        // Numbers with no ChargingType constant map to UNRECOGNIZED, including ones read from the
        // wire. The raw number stays available from getChargingTypeValue.
        ChargingType result = ChargingType.forNumber(chargingType_);
        return result == null ? ChargingType.UNRECOGNIZED : result;
    }
    /**
     * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
     * @param value The enum numeric value on the wire for chargingType to set.
     */
    private void setChargingTypeValue(int value) {
        // Any int is accepted, including numbers with no ChargingType constant. They are
        // serialized unchanged.
        chargingType_ = value;
    }
    /**
     * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
     * @param value The chargingType to set.
     */
    private void setChargingType(ChargingType value) {
        // Passing UNRECOGNIZED stores its number, -1. That is nonzero, so writeTo serializes it.
        java.util.Objects.requireNonNull(value);
        chargingType_ = value.getNumber();

    }
    /**
     * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
     */
    private void clearChargingType() {
        // 0 is CHARGING_TYPE_UNSPECIFIED, the value that writeTo leaves out.
        chargingType_ = 0;
    }

    public static final int BATTERY_LEVEL_FIELD_NUMBER = 3;
    private float batteryLevel_;
    /**
     * <pre>
     * 0.0 → 1.0
     * </pre>
     *
     * <code>float battery_level = 3;</code>
     * @return The batteryLevel.
     */
    @Override
    public float getBatteryLevel() {
        return batteryLevel_;
    }
    /**
     * <pre>
     * 0.0 → 1.0
     * </pre>
     *
     * <code>float battery_level = 3;</code>
     * @param value The batteryLevel to set.
     */
    private void setBatteryLevel(float value) {

        // The 0.0 to 1.0 range in the field comment is not checked. Any float is stored, NaN
        // included.
        batteryLevel_ = value;
    }
    /**
     * <pre>
     * 0.0 → 1.0
     * </pre>
     *
     * <code>float battery_level = 3;</code>
     */
    private void clearBatteryLevel() {

        batteryLevel_ = 0F;
    }

    public static final int AUDIO_MODE_FIELD_NUMBER = 4;
    private int audioMode_;
    /**
     * <pre>
     * Âm thanh
     * </pre>
     *
     * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
     * @return The enum numeric value on the wire for audioMode.
     */
    @Override
    public int getAudioModeValue() {
        return audioMode_;
    }
    /**
     * <pre>
     * Âm thanh
     * </pre>
     *
     * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
     * @return The audioMode.
     */
    @Override
    public AudioMode getAudioMode() {
        // Numbers with no AudioMode constant map to UNRECOGNIZED. The raw number stays available
        // from getAudioModeValue.
        AudioMode result = AudioMode.forNumber(audioMode_);
        return result == null ? AudioMode.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Âm thanh
     * </pre>
     *
     * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
     * @param value The enum numeric value on the wire for audioMode to set.
     */
    private void setAudioModeValue(int value) {
        // Any int is accepted and serialized unchanged, whether or not AudioMode lists it.
        audioMode_ = value;
    }
    /**
     * <pre>
     * Âm thanh
     * </pre>
     *
     * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
     * @param value The audioMode to set.
     */
    private void setAudioMode(AudioMode value) {
        java.util.Objects.requireNonNull(value);
        audioMode_ = value.getNumber();

    }
    /**
     * <pre>
     * Âm thanh
     * </pre>
     *
     * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
     */
    private void clearAudioMode() {
        // 0 is AUDIO_MODE_UNSPECIFIED, which writeTo leaves out.
        audioMode_ = 0;
    }

    public static final int VOLUME_LEVEL_FIELD_NUMBER = 5;
    private float volumeLevel_;
    /**
     * <pre>
     * 0.0 → 1.0
     * </pre>
     *
     * <code>float volume_level = 5;</code>
     * @return The volumeLevel.
     */
    @Override
    public float getVolumeLevel() {
        return volumeLevel_;
    }
    /**
     * <pre>
     * 0.0 → 1.0
     * </pre>
     *
     * <code>float volume_level = 5;</code>
     * @param value The volumeLevel to set.
     */
    private void setVolumeLevel(float value) {

        // As with battery level, the 0.0 to 1.0 range is not checked here.
        volumeLevel_ = value;
    }
    /**
     * <pre>
     * 0.0 → 1.0
     * </pre>
     *
     * <code>float volume_level = 5;</code>
     */
    private void clearVolumeLevel() {

        volumeLevel_ = 0F;
    }

    public static final int CELL_TYPES_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.IntList cellTypes_;
    /**
     * Maps each stored number to CellType when an element is read. Numbers outside the enum become
     * UNRECOGNIZED instead of null.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
            java.lang.Integer, CellType> cellTypes_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                    java.lang.Integer, CellType>() {
                @Override
                public CellType convert(java.lang.Integer from) {
                    CellType result = CellType.forNumber(from);
                    return result == null ? CellType.UNRECOGNIZED : result;
                }
            };
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @return A list containing the cellTypes.
     */
    @Override
    public java.util.List<CellType> getCellTypesList() {
        // The returned list wraps cellTypes_ and converts elements as they are read. A new wrapper
        // is built on every call.
        return new com.google.protobuf.Internal.ListAdapter<
                java.lang.Integer, CellType>(cellTypes_, cellTypes_converter_);
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @return The count of cellTypes.
     */
    @Override
    public int getCellTypesCount() {
        return cellTypes_.size();
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param index The index of the element to return.
     * @return The cellTypes at the given index.
     */
    @Override
    public CellType getCellTypes(int index) {
        return cellTypes_converter_.convert(cellTypes_.getInt(index));
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @return A list containing the enum numeric values on the wire for cellTypes.
     */
    @Override
    public java.util.List<java.lang.Integer>
    getCellTypesValueList() {
        // Returns the stored list itself. After makeImmutable it is frozen, so callers cannot
        // change the message through it.
        return cellTypes_;
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire of cellTypes at the given index.
     */
    @Override
    public int getCellTypesValue(int index) {
        return cellTypes_.getInt(index);
    }
    /**
     * A list is either the shared empty list or has been frozen by makeImmutable. Before any
     * write, a mutable copy is swapped in, so a frozen list that other instances may share is
     * never changed.
     */
    private void ensureCellTypesIsMutable() {
        if (!cellTypes_.isModifiable()) {
            cellTypes_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(cellTypes_);
        }
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param index The index to set the value at.
     * @param value The cellTypes to set.
     */
    private void setCellTypes(
            int index, CellType value) {
        java.util.Objects.requireNonNull(value);
        ensureCellTypesIsMutable();
        cellTypes_.setInt(index, value.getNumber());
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param value The cellTypes to add.
     */
    private void addCellTypes(CellType value) {
        java.util.Objects.requireNonNull(value);
        ensureCellTypesIsMutable();
        cellTypes_.addInt(value.getNumber());
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param values The cellTypes to add.
     */
    private void addAllCellTypes(
            Iterable<? extends CellType> values) {
        // The list is made mutable before the loop starts. A null element throws from getNumber
        // after the earlier elements have already been added.
        ensureCellTypesIsMutable();
        for (CellType value : values) {
            cellTypes_.addInt(value.getNumber());
        }
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     */
    private void clearCellTypes() {
        // Clearing installs the shared empty list rather than emptying the current one. The next
        // add makes a fresh copy.
        cellTypes_ = emptyIntList();
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for cellTypes to set.
     */
    private void setCellTypesValue(
            int index, int value) {
        ensureCellTypesIsMutable();
        cellTypes_.setInt(index, value);
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param value The enum numeric value on the wire for cellTypes to add.
     */
    private void addCellTypesValue(int value) {
        ensureCellTypesIsMutable();
        cellTypes_.addInt(value);
    }
    /**
     * <pre>
     * Mạng
     * </pre>
     *
     * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
     * @param values The enum numeric values on the wire for cellTypes to add.
     */
    private void addAllCellTypesValue(
            Iterable<java.lang.Integer> values) {
        ensureCellTypesIsMutable();
        // Unboxing a null element throws NullPointerException the same way, after the earlier
        // values have been added.
        for (int value : values) {
            cellTypes_.addInt(value);
        }
    }

    public static final int SIGNAL_STRENGTH_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.IntList signalStrength_;
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     * @return A list containing the signalStrength.
     */
    @Override
    public java.util.List<java.lang.Integer>
    getSignalStrengthList() {
        return signalStrength_;
    }
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     * @return The count of signalStrength.
     */
    @Override
    public int getSignalStrengthCount() {
        return signalStrength_.size();
    }
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     * @param index The index of the element to return.
     * @return The signalStrength at the given index.
     */
    @Override
    public int getSignalStrength(int index) {
        return signalStrength_.getInt(index);
    }
    private void ensureSignalStrengthIsMutable() {
        if (!signalStrength_.isModifiable()) {
            signalStrength_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(signalStrength_);
        }
    }
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     * @param index The index to set the value at.
     * @param value The signalStrength to set.
     */
    private void setSignalStrength(
            int index, int value) {
        ensureSignalStrengthIsMutable();
        signalStrength_.setInt(index, value);
    }
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     * @param value The signalStrength to add.
     */
    private void addSignalStrength(int value) {
        ensureSignalStrengthIsMutable();
        signalStrength_.addInt(value);
    }
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     * @param values The signalStrength to add.
     */
    private void addAllSignalStrength(
            Iterable<? extends java.lang.Integer> values) {
        ensureSignalStrengthIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, signalStrength_);
    }
    /**
     * <pre>
     * Index 0..n
     * </pre>
     *
     * <code>repeated int32 signal_strength = 7;</code>
     */
    private void clearSignalStrength() {
        signalStrength_ = emptyIntList();
    }

    public static final int WIFI_LEVEL_FIELD_NUMBER = 8;
    private int wifiLevel_;
    /**
     * <pre>
     * 0..5
     * </pre>
     *
     * <code>int32 wifi_level = 8;</code>
     * @return The wifiLevel.
     */
    @Override
    public int getWifiLevel() {
        return wifiLevel_;
    }
    /**
     * <pre>
     * 0..5
     * </pre>
     *
     * <code>int32 wifi_level = 8;</code>
     * @param value The wifiLevel to set.
     */
    private void setWifiLevel(int value) {

        // The 0..5 range in the field comment is not checked here.
        wifiLevel_ = value;
    }
    /**
     * <pre>
     * 0..5
     * </pre>
     *
     * <code>int32 wifi_level = 8;</code>
     */
    private void clearWifiLevel() {

        wifiLevel_ = 0;
    }

    public static final int PING_TIME_MS_FIELD_NUMBER = 9;
    private int pingTimeMs_;
    /**
     * <pre>
     * ms, nullable
     * </pre>
     *
     * <code>int32 ping_time_ms = 9;</code>
     * @return The pingTimeMs.
     */
    @Override
    public int getPingTimeMs() {
        return pingTimeMs_;
    }
    /**
     * <pre>
     * ms, nullable
     * </pre>
     *
     * <code>int32 ping_time_ms = 9;</code>
     * @param value The pingTimeMs to set.
     */
    private void setPingTimeMs(int value) {

        // Only nonzero values reach the wire, so setting 0 has the same effect as clearing.
        pingTimeMs_ = value;
    }
    /**
     * <pre>
     * ms, nullable
     * </pre>
     *
     * <code>int32 ping_time_ms = 9;</code>
     */
    private void clearPingTimeMs() {

        pingTimeMs_ = 0;
    }

    public static final int SATELLITE_COUNT_FIELD_NUMBER = 10;
    private int satelliteCount_;
    /**
     * <code>int32 satellite_count = 10;</code>
     * @return The satelliteCount.
     */
    @Override
    public int getSatelliteCount() {
        return satelliteCount_;
    }
    /**
     * <code>int32 satellite_count = 10;</code>
     * @param value The satelliteCount to set.
     */
    private void setSatelliteCount(int value) {

        satelliteCount_ = value;
    }
    /**
     * <code>int32 satellite_count = 10;</code>
     */
    private void clearSatelliteCount() {

        satelliteCount_ = 0;
    }

    public static final int APP_VERSION_FIELD_NUMBER = 11;
    private java.lang.String appVersion_;
    /**
     * <code>string app_version = 11;</code>
     * @return The appVersion.
     */
    @Override
    public java.lang.String getAppVersion() {
        return appVersion_;
    }
    /**
     * <code>string app_version = 11;</code>
     * @return The bytes for appVersion.
     */
    @Override
    public com.google.protobuf.ByteString
    getAppVersionBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string app_version = 11;</code>
     * @param value The appVersion to set.
     */
    private void setAppVersion(
            java.lang.String value) {
        // A null value throws NullPointerException. Use clearAppVersion to reset the field
        // instead.
        java.util.Objects.requireNonNull(value);

        appVersion_ = value;
    }
    /**
     * <code>string app_version = 11;</code>
     */
    private void clearAppVersion() {

        // Resets to the default instance's value, which writeTo treats as unset.
        appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string app_version = 11;</code>
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected before anything is stored, so the field
        // keeps its old value.
        checkByteStringIsUtf8(value);

        appVersion_ = value.toStringUtf8();
    }

    public static final int OS_VERSION_FIELD_NUMBER = 12;
    private java.lang.String osVersion_;
    /**
     * <pre>
     * "Android 10" | "iOS 16"
     * </pre>
     *
     * <code>string os_version = 12;</code>
     * @return The osVersion.
     */
    @Override
    public java.lang.String getOsVersion() {
        return osVersion_;
    }
    /**
     * <pre>
     * "Android 10" | "iOS 16"
     * </pre>
     *
     * <code>string os_version = 12;</code>
     * @return The bytes for osVersion.
     */
    @Override
    public com.google.protobuf.ByteString
    getOsVersionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <pre>
     * "Android 10" | "iOS 16"
     * </pre>
     *
     * <code>string os_version = 12;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);

        osVersion_ = value;
    }
    /**
     * <pre>
     * "Android 10" | "iOS 16"
     * </pre>
     *
     * <code>string os_version = 12;</code>
     */
    private void clearOsVersion() {

        osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <pre>
     * "Android 10" | "iOS 16"
     * </pre>
     *
     * <code>string os_version = 12;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before the field is touched.
        checkByteStringIsUtf8(value);

        osVersion_ = value.toStringUtf8();
    }

    public static final int DEVICE_NAME_FIELD_NUMBER = 13;
    private java.lang.String deviceName_;
    /**
     * <pre>
     * "Samsung A40"
     * </pre>
     *
     * <code>string device_name = 13;</code>
     * @return The deviceName.
     */
    @Override
    public java.lang.String getDeviceName() {
        return deviceName_;
    }
    /**
     * <pre>
     * "Samsung A40"
     * </pre>
     *
     * <code>string device_name = 13;</code>
     * @return The bytes for deviceName.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeviceNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceName_);
    }
    /**
     * <pre>
     * "Samsung A40"
     * </pre>
     *
     * <code>string device_name = 13;</code>
     * @param value The deviceName to set.
     */
    private void setDeviceName(
            java.lang.String value) {
        java.util.Objects.requireNonNull(value);

        deviceName_ = value;
    }
    /**
     * <pre>
     * "Samsung A40"
     * </pre>
     *
     * <code>string device_name = 13;</code>
     */
    private void clearDeviceName() {

        deviceName_ = getDefaultInstance().getDeviceName();
    }
    /**
     * <pre>
     * "Samsung A40"
     * </pre>
     *
     * <code>string device_name = 13;</code>
     * @param value The bytes for deviceName to set.
     */
    private void setDeviceNameBytes(
            com.google.protobuf.ByteString value) {
        java.util.Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before the field is touched.
        checkByteStringIsUtf8(value);

        deviceName_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The returned size is discarded. The call only fills the memoized size before any bytes
        // are written.
        getSerializedSize();
        // Any field equal to its default (false, 0, 0F, empty string or empty list) is left out,
        // so a message with all defaults writes zero bytes. Fields are written in field-number
        // order.
        if (charging_ != false) {
            output.writeBool(1, charging_);
        }
        if (chargingType_ != ChargingType.CHARGING_TYPE_UNSPECIFIED.getNumber()) {
            output.writeEnum(2, chargingType_);
        }
        if (batteryLevel_ != 0F) {
            output.writeFloat(3, batteryLevel_);
        }
        if (audioMode_ != AudioMode.AUDIO_MODE_UNSPECIFIED.getNumber()) {
            output.writeEnum(4, audioMode_);
        }
        if (volumeLevel_ != 0F) {
            output.writeFloat(5, volumeLevel_);
        }
        // Repeated fields are written unpacked, one tag per element, which matches how
        // getSerializedSize counts them. The parser accepts this form as well as the packed one.
        for (int i = 0; i < cellTypes_.size(); i++) {
            output.writeEnum(6, cellTypes_.getInt(i));
        }
        for (int i = 0; i < signalStrength_.size(); i++) {
            output.writeInt32(7, signalStrength_.getInt(i));
        }
        if (wifiLevel_ != 0) {
            output.writeInt32(8, wifiLevel_);
        }
        // A ping time of 0 is never written. After a round trip it cannot be told apart from a
        // value that was never set.
        if (pingTimeMs_ != 0) {
            output.writeInt32(9, pingTimeMs_);
        }
        if (satelliteCount_ != 0) {
            output.writeInt32(10, satelliteCount_);
        }
        if (!appVersion_.isEmpty()) {
            output.writeString(11, getAppVersion());
        }
        if (!osVersion_.isEmpty()) {
            output.writeString(12, getOsVersion());
        }
        if (!deviceName_.isEmpty()) {
            output.writeString(13, getDeviceName());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the size is first computed. Later calls return the
        // cached value without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (charging_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(1, charging_);
        }
        if (chargingType_ != ChargingType.CHARGING_TYPE_UNSPECIFIED.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, chargingType_);
        }
        // Java compares -0.0F as equal to 0F, so negative zero counts as unset and is not written.
        // NaN is unequal to 0F, so it is written.
        if (batteryLevel_ != 0F) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(3, batteryLevel_);
        }
        if (audioMode_ != AudioMode.AUDIO_MODE_UNSPECIFIED.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, audioMode_);
        }
        if (volumeLevel_ != 0F) {
            size += com.google.protobuf.CodedOutputStream
                    .computeFloatSize(5, volumeLevel_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < cellTypes_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeEnumSizeNoTag(cellTypes_.getInt(i));
            }
            size += dataSize;
            // Every element carries its own one-byte tag, because 48 is below 128 and fits in a
            // single varint byte. For cell types [LTE, WCDMA], the size is 2 data bytes plus 2 tag
            // bytes = 4.
            size += 1 * cellTypes_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < signalStrength_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(signalStrength_.getInt(i));
            }
            size += dataSize;
            size += 1 * getSignalStrengthList().size();
        }
        if (wifiLevel_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(8, wifiLevel_);
        }
        if (pingTimeMs_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(9, pingTimeMs_);
        }
        if (satelliteCount_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, satelliteCount_);
        }
        if (!appVersion_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(11, getAppVersion());
        }
        if (!osVersion_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(12, getOsVersion());
        }
        if (!deviceName_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(13, getDeviceName());
        }
        // The cached size is only correct while the fields stay as they were when it was computed.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload passes the default instance to the runtime as the prototype.
     * Malformed input throws InvalidProtocolBufferException.
     */
    public static vn.zenrebex.driver.DeviceInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static vn.zenrebex.driver.DeviceInfo parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static vn.zenrebex.driver.DeviceInfo parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static vn.zenrebex.driver.DeviceInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The new builder shares the default instance until its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(vn.zenrebex.driver.DeviceInfo prototype) {
        // Starts from the default and merges the prototype in, so the builder never holds the
        // prototype itself. The prototype's lists are appended onto empty ones.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Phần cứng & môi trường (luôn có)
     *
     * Protobuf type {@code pb.DeviceInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    vn.zenrebex.driver.DeviceInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:pb.DeviceInfo)
            vn.zenrebex.driver.DeviceInfoOrBuilder {
        // Construct using vn.zenrebex.driver.DeviceInfo.newBuilder()
        private Builder() {
            // The builder starts out pointing at the shared default instance. The first
            // copyOnWrite replaces it with a private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Sạc / năng lượng
         * </pre>
         *
         * <code>bool charging = 1;</code>
         * @return The charging.
         */
        @Override
        public boolean getCharging() {
            return instance.getCharging();
        }
        /**
         * <pre>
         * Sạc / năng lượng
         * </pre>
         *
         * <code>bool charging = 1;</code>
         * @param value The charging to set.
         * @return This builder for chaining.
         */
        public Builder setCharging(boolean value) {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from this builder keep their values. Every setter and clearer in this
            // builder follows the same pattern.
            copyOnWrite();
            instance.setCharging(value);
            return this;
        }
        /**
         * <pre>
         * Sạc / năng lượng
         * </pre>
         *
         * <code>bool charging = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearCharging() {
            copyOnWrite();
            instance.clearCharging();
            return this;
        }

        /**
         * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
         * @return The enum numeric value on the wire for chargingType.
         */
        @Override
        public int getChargingTypeValue() {
            return instance.getChargingTypeValue();
        }
        /**
         * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
         * @param value The enum numeric value on the wire for chargingType to set.
         * @return This builder for chaining.
         */
        public Builder setChargingTypeValue(int value) {
            copyOnWrite();
            instance.setChargingTypeValue(value);
            return this;
        }
        /**
         * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
         * @return The chargingType.
         */
        @Override
        public ChargingType getChargingType() {
            return instance.getChargingType();
        }
        /**
         * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
         * @param value The chargingType to set.
         * @return This builder for chaining.
         */
        public Builder setChargingType(ChargingType value) {
            copyOnWrite();
            instance.setChargingType(value);
            return this;
        }
        /**
         * <code>.zenrebex.driver.DeviceInfo.ChargingType charging_type = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearChargingType() {
            copyOnWrite();
            instance.clearChargingType();
            return this;
        }

        /**
         * <pre>
         * 0.0 → 1.0
         * </pre>
         *
         * <code>float battery_level = 3;</code>
         * @return The batteryLevel.
         */
        @Override
        public float getBatteryLevel() {
            return instance.getBatteryLevel();
        }
        /**
         * <pre>
         * 0.0 → 1.0
         * </pre>
         *
         * <code>float battery_level = 3;</code>
         * @param value The batteryLevel to set.
         * @return This builder for chaining.
         */
        public Builder setBatteryLevel(float value) {
            copyOnWrite();
            instance.setBatteryLevel(value);
            return this;
        }
        /**
         * <pre>
         * 0.0 → 1.0
         * </pre>
         *
         * <code>float battery_level = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearBatteryLevel() {
            copyOnWrite();
            instance.clearBatteryLevel();
            return this;
        }

        /**
         * <pre>
         * Âm thanh
         * </pre>
         *
         * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
         * @return The enum numeric value on the wire for audioMode.
         */
        @Override
        public int getAudioModeValue() {
            return instance.getAudioModeValue();
        }
        /**
         * <pre>
         * Âm thanh
         * </pre>
         *
         * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
         * @param value The enum numeric value on the wire for audioMode to set.
         * @return This builder for chaining.
         */
        public Builder setAudioModeValue(int value) {
            copyOnWrite();
            instance.setAudioModeValue(value);
            return this;
        }
        /**
         * <pre>
         * Âm thanh
         * </pre>
         *
         * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
         * @return The audioMode.
         */
        @Override
        public AudioMode getAudioMode() {
            return instance.getAudioMode();
        }
        /**
         * <pre>
         * Âm thanh
         * </pre>
         *
         * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
         * @param value The audioMode to set.
         * @return This builder for chaining.
         */
        public Builder setAudioMode(AudioMode value) {
            copyOnWrite();
            instance.setAudioMode(value);
            return this;
        }
        /**
         * <pre>
         * Âm thanh
         * </pre>
         *
         * <code>.zenrebex.driver.DeviceInfo.AudioMode audio_mode = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearAudioMode() {
            copyOnWrite();
            instance.clearAudioMode();
            return this;
        }

        /**
         * <pre>
         * 0.0 → 1.0
         * </pre>
         *
         * <code>float volume_level = 5;</code>
         * @return The volumeLevel.
         */
        @Override
        public float getVolumeLevel() {
            return instance.getVolumeLevel();
        }
        /**
         * <pre>
         * 0.0 → 1.0
         * </pre>
         *
         * <code>float volume_level = 5;</code>
         * @param value The volumeLevel to set.
         * @return This builder for chaining.
         */
        public Builder setVolumeLevel(float value) {
            copyOnWrite();
            instance.setVolumeLevel(value);
            return this;
        }
        /**
         * <pre>
         * 0.0 → 1.0
         * </pre>
         *
         * <code>float volume_level = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearVolumeLevel() {
            copyOnWrite();
            instance.clearVolumeLevel();
            return this;
        }

        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @return A list containing the cellTypes.
         */
        @Override
        public java.util.List<CellType> getCellTypesList() {
            return instance.getCellTypesList();
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @return The count of cellTypes.
         */
        @Override
        public int getCellTypesCount() {
            return instance.getCellTypesCount();
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param index The index of the element to return.
         * @return The cellTypes at the given index.
         */
        @Override
        public CellType getCellTypes(int index) {
            return instance.getCellTypes(index);
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param index The index to set the value at.
         * @param value The cellTypes to set.
         * @return This builder for chaining.
         */
        public Builder setCellTypes(
                int index, CellType value) {
            copyOnWrite();
            instance.setCellTypes(index, value);
            return this;
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param value The cellTypes to add.
         * @return This builder for chaining.
         */
        public Builder addCellTypes(CellType value) {
            copyOnWrite();
            instance.addCellTypes(value);
            return this;
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param values The cellTypes to add.
         * @return This builder for chaining.
         */
        public Builder addAllCellTypes(
                Iterable<? extends CellType> values) {
            copyOnWrite();
            instance.addAllCellTypes(values);
            return this;
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearCellTypes() {
            copyOnWrite();
            instance.clearCellTypes();
            return this;
        }

        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @return A list containing the enum numeric values on the wire for cellTypes.
         */
        @Override
        public java.util.List<java.lang.Integer>
        getCellTypesValueList() {
            // The builder's instance may still hold a mutable list, so it is wrapped read-only
            // before being handed out.
            return java.util.Collections.unmodifiableList(
                    instance.getCellTypesValueList());
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param index The index of the value to return.
         * @return The enum numeric value on the wire of cellTypes at the given index.
         */
        @Override
        public int getCellTypesValue(int index) {
            return instance.getCellTypesValue(index);
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param index The index of the value to return.
         * @param value The enum numeric value on the wire for cellTypes to set.
         * @return This builder for chaining.
         */
        public Builder setCellTypesValue(
                int index, int value) {
            copyOnWrite();
            instance.setCellTypesValue(index, value);
            return this;
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param value The enum numeric value on the wire for cellTypes to add.
         * @return This builder for chaining.
         */
        public Builder addCellTypesValue(int value) {
            copyOnWrite();
            instance.addCellTypesValue(value);
            return this;
        }
        /**
         * <pre>
         * Mạng
         * </pre>
         *
         * <code>repeated .zenrebex.driver.DeviceInfo.CellType cell_types = 6;</code>
         * @param values The enum numeric values on the wire for cellTypes to add.
         * @return This builder for chaining.
         */
        public Builder addAllCellTypesValue(
                Iterable<java.lang.Integer> values) {
            copyOnWrite();
            instance.addAllCellTypesValue(values);
            return this;
        }

        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @return A list containing the signalStrength.
         */
        @Override
        public java.util.List<java.lang.Integer>
        getSignalStrengthList() {
            // Wrapped read-only for the same reason as the cell type values: the builder's list
            // may still be mutable.
            return java.util.Collections.unmodifiableList(
                    instance.getSignalStrengthList());
        }
        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @return The count of signalStrength.
         */
        @Override
        public int getSignalStrengthCount() {
            return instance.getSignalStrengthCount();
        }
        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @param index The index of the element to return.
         * @return The signalStrength at the given index.
         */
        @Override
        public int getSignalStrength(int index) {
            return instance.getSignalStrength(index);
        }
        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @param index The index to set the value at.
         * @param value The signalStrength to set.
         * @return This builder for chaining.
         */
        public Builder setSignalStrength(
                int index, int value) {
            copyOnWrite();
            instance.setSignalStrength(index, value);
            return this;
        }
        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @param value The signalStrength to add.
         * @return This builder for chaining.
         */
        public Builder addSignalStrength(int value) {
            copyOnWrite();
            instance.addSignalStrength(value);
            return this;
        }
        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @param values The signalStrength to add.
         * @return This builder for chaining.
         */
        public Builder addAllSignalStrength(
                Iterable<? extends java.lang.Integer> values) {
            copyOnWrite();
            instance.addAllSignalStrength(values);
            return this;
        }
        /**
         * <pre>
         * Index 0..n
         * </pre>
         *
         * <code>repeated int32 signal_strength = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSignalStrength() {
            copyOnWrite();
            instance.clearSignalStrength();
            return this;
        }

        /**
         * <pre>
         * 0..5
         * </pre>
         *
         * <code>int32 wifi_level = 8;</code>
         * @return The wifiLevel.
         */
        @Override
        public int getWifiLevel() {
            return instance.getWifiLevel();
        }
        /**
         * <pre>
         * 0..5
         * </pre>
         *
         * <code>int32 wifi_level = 8;</code>
         * @param value The wifiLevel to set.
         * @return This builder for chaining.
         */
        public Builder setWifiLevel(int value) {
            copyOnWrite();
            instance.setWifiLevel(value);
            return this;
        }
        /**
         * <pre>
         * 0..5
         * </pre>
         *
         * <code>int32 wifi_level = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearWifiLevel() {
            copyOnWrite();
            instance.clearWifiLevel();
            return this;
        }

        /**
         * <pre>
         * ms, nullable
         * </pre>
         *
         * <code>int32 ping_time_ms = 9;</code>
         * @return The pingTimeMs.
         */
        @Override
        public int getPingTimeMs() {
            return instance.getPingTimeMs();
        }
        /**
         * <pre>
         * ms, nullable
         * </pre>
         *
         * <code>int32 ping_time_ms = 9;</code>
         * @param value The pingTimeMs to set.
         * @return This builder for chaining.
         */
        public Builder setPingTimeMs(int value) {
            copyOnWrite();
            instance.setPingTimeMs(value);
            return this;
        }
        /**
         * <pre>
         * ms, nullable
         * </pre>
         *
         * <code>int32 ping_time_ms = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearPingTimeMs() {
            copyOnWrite();
            instance.clearPingTimeMs();
            return this;
        }

        /**
         * <code>int32 satellite_count = 10;</code>
         * @return The satelliteCount.
         */
        @Override
        public int getSatelliteCount() {
            return instance.getSatelliteCount();
        }
        /**
         * <code>int32 satellite_count = 10;</code>
         * @param value The satelliteCount to set.
         * @return This builder for chaining.
         */
        public Builder setSatelliteCount(int value) {
            copyOnWrite();
            instance.setSatelliteCount(value);
            return this;
        }
        /**
         * <code>int32 satellite_count = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearSatelliteCount() {
            copyOnWrite();
            instance.clearSatelliteCount();
            return this;
        }

        /**
         * <code>string app_version = 11;</code>
         * @return The appVersion.
         */
        @Override
        public java.lang.String getAppVersion() {
            return instance.getAppVersion();
        }
        /**
         * <code>string app_version = 11;</code>
         * @return The bytes for appVersion.
         */
        @Override
        public com.google.protobuf.ByteString
        getAppVersionBytes() {
            return instance.getAppVersionBytes();
        }
        /**
         * <code>string app_version = 11;</code>
         * @param value The appVersion to set.
         * @return This builder for chaining.
         */
        public Builder setAppVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setAppVersion(value);
            return this;
        }
        /**
         * <code>string app_version = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearAppVersion() {
            copyOnWrite();
            instance.clearAppVersion();
            return this;
        }
        /**
         * <code>string app_version = 11;</code>
         * @param value The bytes for appVersion to set.
         * @return This builder for chaining.
         */
        public Builder setAppVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAppVersionBytes(value);
            return this;
        }

        /**
         * <pre>
         * "Android 10" | "iOS 16"
         * </pre>
         *
         * <code>string os_version = 12;</code>
         * @return The osVersion.
         */
        @Override
        public java.lang.String getOsVersion() {
            return instance.getOsVersion();
        }
        /**
         * <pre>
         * "Android 10" | "iOS 16"
         * </pre>
         *
         * <code>string os_version = 12;</code>
         * @return The bytes for osVersion.
         */
        @Override
        public com.google.protobuf.ByteString
        getOsVersionBytes() {
            return instance.getOsVersionBytes();
        }
        /**
         * <pre>
         * "Android 10" | "iOS 16"
         * </pre>
         *
         * <code>string os_version = 12;</code>
         * @param value The osVersion to set.
         * @return This builder for chaining.
         */
        public Builder setOsVersion(
                java.lang.String value) {
            copyOnWrite();
            instance.setOsVersion(value);
            return this;
        }
        /**
         * <pre>
         * "Android 10" | "iOS 16"
         * </pre>
         *
         * <code>string os_version = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearOsVersion() {
            copyOnWrite();
            instance.clearOsVersion();
            return this;
        }
        /**
         * <pre>
         * "Android 10" | "iOS 16"
         * </pre>
         *
         * <code>string os_version = 12;</code>
         * @param value The bytes for osVersion to set.
         * @return This builder for chaining.
         */
        public Builder setOsVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setOsVersionBytes(value);
            return this;
        }

        /**
         * <pre>
         * "Samsung A40"
         * </pre>
         *
         * <code>string device_name = 13;</code>
         * @return The deviceName.
         */
        @Override
        public java.lang.String getDeviceName() {
            return instance.getDeviceName();
        }
        /**
         * <pre>
         * "Samsung A40"
         * </pre>
         *
         * <code>string device_name = 13;</code>
         * @return The bytes for deviceName.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceNameBytes() {
            return instance.getDeviceNameBytes();
        }
        /**
         * <pre>
         * "Samsung A40"
         * </pre>
         *
         * <code>string device_name = 13;</code>
         * @param value The deviceName to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceName(
                java.lang.String value) {
            copyOnWrite();
            instance.setDeviceName(value);
            return this;
        }
        /**
         * <pre>
         * "Samsung A40"
         * </pre>
         *
         * <code>string device_name = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeviceName() {
            copyOnWrite();
            instance.clearDeviceName();
            return this;
        }
        /**
         * <pre>
         * "Samsung A40"
         * </pre>
         *
         * <code>string device_name = 13;</code>
         * @param value The bytes for deviceName to set.
         * @return This builder for chaining.
         */
        public Builder setDeviceNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeviceNameBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:pb.DeviceInfo)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Returns a fresh instance with all fields at their defaults, ready for parsing or
                // copying into.
                return new vn.zenrebex.driver.DeviceInfo();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists, so any later write has to go through a mutable copy. The
                // scalar and string fields have only private setters.
                cellTypes_.makeImmutable();
                signalStrength_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // With the merge visitor, each scalar takes the other message's value only where that
            // value differs from the default. For example, a wifi level of 3 merged with 0 stays
            // 3, and merged with 4 becomes 4.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                vn.zenrebex.driver.DeviceInfo other = (vn.zenrebex.driver.DeviceInfo) arg1;
                charging_ = visitor.visitBoolean(charging_ != false, charging_,
                        other.charging_ != false, other.charging_);
                chargingType_ = visitor.visitInt(chargingType_ != 0, chargingType_,
                        other.chargingType_ != 0, other.chargingType_);
                batteryLevel_ = visitor.visitFloat(batteryLevel_ != 0F, batteryLevel_,
                        other.batteryLevel_ != 0F, other.batteryLevel_);
                audioMode_ = visitor.visitInt(audioMode_ != 0, audioMode_,
                        other.audioMode_ != 0, other.audioMode_);
                volumeLevel_ = visitor.visitFloat(volumeLevel_ != 0F, volumeLevel_,
                        other.volumeLevel_ != 0F, other.volumeLevel_);
                // With the merge visitor, the other message's list is appended and duplicates are
                // kept. [LTE] merged with [GSM, LTE] gives [LTE, GSM, LTE].
                cellTypes_ = visitor.visitIntList(cellTypes_, other.cellTypes_);
                signalStrength_ = visitor.visitIntList(signalStrength_, other.signalStrength_);
                wifiLevel_ = visitor.visitInt(wifiLevel_ != 0, wifiLevel_,
                        other.wifiLevel_ != 0, other.wifiLevel_);
                pingTimeMs_ = visitor.visitInt(pingTimeMs_ != 0, pingTimeMs_,
                        other.pingTimeMs_ != 0, other.pingTimeMs_);
                satelliteCount_ = visitor.visitInt(satelliteCount_ != 0, satelliteCount_,
                        other.satelliteCount_ != 0, other.satelliteCount_);
                // A string is replaced only when the other message's string is non-empty, so a
                // merge can never clear a string field.
                appVersion_ = visitor.visitString(!appVersion_.isEmpty(), appVersion_,
                        !other.appVersion_.isEmpty(), other.appVersion_);
                osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_,
                        !other.osVersion_.isEmpty(), other.osVersion_);
                deviceName_ = visitor.visitString(!deviceName_.isEmpty(), deviceName_,
                        !other.deviceName_.isEmpty(), other.deviceName_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits and ORed with the
                        // wire type. For example, field 3 as a 32-bit float is 3<<3|5 = 29, and
                        // field 11 as a length-delimited string is 11<<3|2 = 90. When a scalar
                        // field appears more than once in the input, each read overwrites the one
                        // before, so the last one wins.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input. The loop then stops and
                            // keeps whatever fields were read up to that point.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                charging_ = input.readBool();
                                break;
                            }
                            case 16: {
                                // Numbers with no ChargingType constant are kept as raw ints.
                                // getChargingTypeValue returns them, and serializing again writes
                                // them back unchanged.
                                chargingType_ = input.readEnum();
                                break;
                            }
                            case 29: {
                                batteryLevel_ = input.readFloat();
                                break;
                            }
                            case 32: {
                                audioMode_ = input.readEnum();
                                break;
                            }
                            case 45: {
                                volumeLevel_ = input.readFloat();
                                break;
                            }
                            // Field 6 can arrive in two forms. Unpacked, each varint has its own
                            // tag (6<<3|0 = 48). Packed, all values share one length-delimited
                            // block (6<<3|2 = 50). Both forms append to the same list, so they can
                            // be mixed in one input.
                            case 48: {
                                if (!cellTypes_.isModifiable()) {
                                    cellTypes_ = GeneratedMessageLite.mutableCopy(cellTypes_);
                                }
                                // readEnum does not check the number against CellType. Unlisted
                                // numbers are stored as they are and only show up as UNRECOGNIZED
                                // when read through the enum getters.
                                cellTypes_.addInt(input.readEnum());
                                break;
                            }
                            case 50: {
                                // packed cell_types
                                if (!cellTypes_.isModifiable()) {
                                    cellTypes_ = GeneratedMessageLite.mutableCopy(cellTypes_);
                                }
                                // The block's length prefix becomes a read limit. The inner loop
                                // therefore stops at the end of this field and cannot read into
                                // the following fields. popLimit then restores the outer limit.
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                while (input.getBytesUntilLimit() > 0) {
                                    cellTypes_.addInt(input.readEnum());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            case 56: {
                                if (!signalStrength_.isModifiable()) {
                                    signalStrength_ = GeneratedMessageLite.mutableCopy(signalStrength_);
                                }
                                signalStrength_.addInt(input.readInt32());
                                break;
                            }
                            case 58: {
                                // packed signal_strength
                                int oldLimit = input.pushLimit(input.readRawVarint32());
                                // A copy is made only when the block has payload, so a zero-length
                                // packed field leaves the current list untouched, even if it is
                                // the shared empty one. The packed cell type case above copies the
                                // list even for an empty block.
                                if (!signalStrength_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    signalStrength_ = GeneratedMessageLite.mutableCopy(signalStrength_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    signalStrength_.addInt(input.readInt32());
                                }
                                input.popLimit(oldLimit);
                                break;
                            }
                            case 64: {
                                wifiLevel_ = input.readInt32();
                                break;
                            }
                            case 72: {
                                pingTimeMs_ = input.readInt32();
                                break;
                            }
                            case 80: {
                                satelliteCount_ = input.readInt32();
                                break;
                            }
                            case 90: {
                                // If the string payload is not valid UTF-8, readStringRequireUtf8
                                // throws and the parse ends through the handlers below.
                                appVersion_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 98: {
                                osVersion_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 106: {
                                deviceName_ = input.readStringRequireUtf8();
                                break;
                            }
                            // This branch skips fields with numbers not listed above, and listed
                            // numbers that arrive with an unexpected wire type. skipField returns
                            // false on an end-group tag, which also ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A failed parse leaves the message partly filled. The exception carries this
                    // instance through setUnfinishedMessage and is wrapped in an unchecked
                    // exception, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other IO failures are first turned into the protobuf parse exception.
                    // Callers therefore see one exception type, with the partial message attached.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // PARSER is volatile, so a parser published inside the lock is seen fully built by
                // threads that read it without locking. Only the first callers compete for the
                // lock, and only one parser is ever stored.
                com.google.protobuf.Parser<vn.zenrebex.driver.DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (vn.zenrebex.driver.DeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<vn.zenrebex.driver.DeviceInfo>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Thrown for any method kind not handled above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:pb.DeviceInfo)
    private static final vn.zenrebex.driver.DeviceInfo DEFAULT_INSTANCE;
    static {
        // This is the shared default instance. Its lists are frozen here, so every writer that
        // starts from it must copy them first.
        DEFAULT_INSTANCE = new DeviceInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static vn.zenrebex.driver.DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;

    public static com.google.protobuf.Parser<DeviceInfo> parser() {
        // Goes through GET_PARSER, so the parser is created on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf enum {@code pb.DeviceInfo.CellType}
     */
    public enum CellType implements Internal.EnumLite {
        /**
         * Each constant's number is the value sent on the wire. The *_VALUE constants below must
         * stay equal to these numbers.
         */
        CELL_TYPE_UNSPECIFIED(0),
        WCDMA(1),
        GSM(2),
        LTE(3),
        CDMA(4),
        /**
         * Stands for any number not listed above. forNumber never returns it, and gives null even
         * for -1.
         */
        UNRECOGNIZED(-1);

        public static final int CELL_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int WCDMA_VALUE = 1;
        public static final int GSM_VALUE = 2;
        public static final int LTE_VALUE = 3;
        public static final int CDMA_VALUE = 4;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static CellType valueOf(int value) {
            // Alias of forNumber, with the same null result for unlisted numbers.
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for unlisted numbers. The getters above turn that null
         * into UNRECOGNIZED.
         */
        public static CellType forNumber(int value) {
            switch (value) {
                case 0: return CELL_TYPE_UNSPECIFIED;
                case 1: return WCDMA;
                case 2: return GSM;
                case 3: return LTE;
                case 4: return CDMA;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<CellType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup handed to the protobuf runtime. It also returns null for unlisted numbers.
         */
        private static final Internal.EnumLiteMap<
                CellType> internalValueMap =
                new Internal.EnumLiteMap<CellType>() {
                    @Override
                    public CellType findValueByNumber(int number) {
                        return CellType.forNumber(number);
                    }
                };

        private final int value;

        CellType(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code pb.DeviceInfo.AudioMode}
     */
    public enum AudioMode implements Internal.EnumLite {
        /**
         * Each number here is the wire value and must match the matching *_VALUE constant below.
         */
        AUDIO_MODE_UNSPECIFIED(0),
        NORMAL(1),
        VIBRATE(2),
        SILENT(3),
        UNRECOGNIZED(-1);

        public static final int AUDIO_MODE_UNSPECIFIED_VALUE = 0;
        public static final int NORMAL_VALUE = 1;
        public static final int VIBRATE_VALUE = 2;
        public static final int SILENT_VALUE = 3;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AudioMode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for unlisted numbers, including UNRECOGNIZED's own -1.
         */
        public static AudioMode forNumber(int value) {
            switch (value) {
                case 0: return AUDIO_MODE_UNSPECIFIED;
                case 1: return NORMAL;
                case 2: return VIBRATE;
                case 3: return SILENT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<AudioMode>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                AudioMode> internalValueMap =
                new Internal.EnumLiteMap<AudioMode>() {
                    @Override
                    public AudioMode findValueByNumber(int number) {
                        return AudioMode.forNumber(number);
                    }
                };

        private final int value;

        AudioMode(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code pb.DeviceInfo.ChargingType}
     */
    public enum ChargingType implements Internal.EnumLite {
        /**
         * Each number here is the wire value and must match the matching *_VALUE constant below. 0
         * is the value writeTo leaves out.
         */
        CHARGING_TYPE_UNSPECIFIED(0),
        AC(1),
        USB(2),
        WIRELESS(3),
        UNRECOGNIZED(-1);

        public static final int CHARGING_TYPE_UNSPECIFIED_VALUE = 0;
        public static final int AC_VALUE = 1;
        public static final int USB_VALUE = 2;
        public static final int WIRELESS_VALUE = 3;

        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ChargingType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for unlisted numbers. getChargingType turns that null into UNRECOGNIZED.
         */
        public static ChargingType forNumber(int value) {
            switch (value) {
                case 0: return CHARGING_TYPE_UNSPECIFIED;
                case 1: return AC;
                case 2: return USB;
                case 3: return WIRELESS;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ChargingType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                ChargingType> internalValueMap =
                new Internal.EnumLiteMap<ChargingType>() {
                    @Override
                    public ChargingType findValueByNumber(int number) {
                        return ChargingType.forNumber(number);
                    }
                };

        private final int value;

        ChargingType(int value) {
            this.value = value;
        }
    }
}
