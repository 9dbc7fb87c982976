package vn.zenrebex.driver;

import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

/**
 * Message with five fields: id, address, coordinates, time of day and image URLs. A built instance
 * is read-only; all changes go through Builder, whose setters copy the instance before writing.
 * Fields holding their default (zero, empty or UNSPECIFIED) are left out of the encoded bytes.
 */
public final class Inspection extends
        GeneratedMessageLite<Inspection, Inspection.Builder> implements
        InspectionOrBuilder {
    /**
     * Every field starts at its default: zero id and enum, empty address, and shared empty lists.
     * Getters therefore never return null, and each list is swapped for a mutable copy on its
     * first write.
     */
    private Inspection() {
        address_ = "";
        coordinates_ = emptyDoubleList();
        imagesUrls_ = emptyProtobufList();
    }

    /**
     * No setter here sets these bits; only the merge in VISIT changes them, by OR-ing in the other
     * message's bits.
     */
    private int bitField0_;

    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    @java.lang.Override
    public int getId() {
        return id_;
    }
    /**
     * <code>int32 id = 1;</code>
     * @param value The id to set.
     */
    private void setId(int value) {

        id_ = value;
    }
    /**
     * <code>int32 id = 1;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int ADDRESS_FIELD_NUMBER = 2;
    private java.lang.String address_;
    /**
     * <code>string address = 2;</code>
     * @return The address.
     */
    @java.lang.Override
    public java.lang.String getAddress() {
        return address_;
    }
    /**
     * <code>string address = 2;</code>
     * @return The bytes for address.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getAddressBytes() {
        // Encodes to UTF-8 on every call and caches nothing, so each call allocates a new
        // ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }
    /**
     * <code>string address = 2;</code>
     * @param value The address to set.
     */
    private void setAddress(
            java.lang.String value) {
        // Null is rejected here; to reset the field, use clearAddress, which restores the empty
        // default.
        Objects.requireNonNull(value);

        address_ = value;
    }
    /**
     * <code>string address = 2;</code>
     */
    private void clearAddress() {

        address_ = getDefaultInstance().getAddress();
    }
    /**
     * <code>string address = 2;</code>
     * @param value The bytes for address to set.
     */
    private void setAddressBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Non-UTF-8 bytes throw before the assignment, so address_ keeps its previous value when
        // validation fails.
        checkByteStringIsUtf8(value);
        address_ = value.toStringUtf8();

    }

    public static final int COORDINATES_FIELD_NUMBER = 3;
    private Internal.DoubleList coordinates_;
    /**
     * <code>repeated double coordinates = 3;</code>
     * @return A list containing the coordinates.
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
    getCoordinatesList() {
        return coordinates_;
    }
    /**
     * <code>repeated double coordinates = 3;</code>
     * @return The count of coordinates.
     */
    @java.lang.Override
    public int getCoordinatesCount() {
        return coordinates_.size();
    }
    /**
     * <code>repeated double coordinates = 3;</code>
     * @param index The index of the element to return.
     * @return The coordinates at the given index.
     */
    @java.lang.Override
    public double getCoordinates(int index) {
        return coordinates_.getDouble(index);
    }
    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE. Writing to either
     * would throw, so every mutator below calls this first.
     */
    private void ensureCoordinatesIsMutable() {
        if (!coordinates_.isModifiable()) {
            coordinates_ =
                    mutableCopy(coordinates_);
        }
    }
    /**
     * <code>repeated double coordinates = 3;</code>
     * @param index The index to set the value at.
     * @param value The coordinates to set.
     */
    private void setCoordinates(
            int index, double value) {
        ensureCoordinatesIsMutable();
        coordinates_.setDouble(index, value);
    }
    /**
     * <code>repeated double coordinates = 3;</code>
     * @param value The coordinates to add.
     */
    private void addCoordinates(double value) {
        ensureCoordinatesIsMutable();
        coordinates_.addDouble(value);
    }
    /**
     * <code>repeated double coordinates = 3;</code>
     * @param values The coordinates to add.
     */
    private void addAllCoordinates(
            java.lang.Iterable<? extends java.lang.Double> values) {
        // The mutable copy must exist before the bulk add, because the current list may be frozen
        // or shared.
        ensureCoordinatesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, coordinates_);
    }
    /**
     * <code>repeated double coordinates = 3;</code>
     */
    private void clearCoordinates() {
        // Swaps in the empty list rather than emptying the current one, which may be shared or
        // frozen.
        coordinates_ = emptyDoubleList();
    }

    public static final int TIME_OF_DAY_FIELD_NUMBER = 4;
    private int timeOfDay_;
    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     * @return The enum numeric value on the wire for timeOfDay.
     */
    @java.lang.Override
    public int getTimeOfDayValue() {
        return timeOfDay_;
    }
    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     * @return The timeOfDay.
     */
    @java.lang.Override
    public vn.zenrebex.driver.TimesOfDay getTimeOfDay() {
        // forNumber returns null for numbers TimesOfDay does not define. Those read as
        // UNRECOGNIZED here, while getTimeOfDayValue still returns the raw number.
        vn.zenrebex.driver.TimesOfDay result = vn.zenrebex.driver.TimesOfDay.forNumber(timeOfDay_);
        return result == null ? vn.zenrebex.driver.TimesOfDay.UNRECOGNIZED : result;
    }
    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     * @param value The enum numeric value on the wire for timeOfDay to set.
     */
    private void setTimeOfDayValue(int value) {
        // Any int is accepted, including numbers TimesOfDay does not define. writeTo writes them
        // back out unchanged.
        timeOfDay_ = value;
    }
    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     * @param value The timeOfDay to set.
     */
    private void setTimeOfDay(vn.zenrebex.driver.TimesOfDay value) {
        // Null is rejected; the enum is stored as its number, so getTimeOfDayValue and
        // getTimeOfDay stay consistent.
        Objects.requireNonNull(value);
        timeOfDay_ = value.getNumber();
    }
    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     */
    private void clearTimeOfDay() {

        // Zero is the default and matches UNSPECIFIED, so a cleared field is not written.
        timeOfDay_ = 0;
    }

    public static final int IMAGES_URLS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<java.lang.String> imagesUrls_;
    /**
     * <code>repeated string images_urls = 5;</code>
     * @return A list containing the imagesUrls.
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
    getImagesUrlsList() {
        return imagesUrls_;
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @return The count of imagesUrls.
     */
    @java.lang.Override
    public int getImagesUrlsCount() {
        return imagesUrls_.size();
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param index The index of the element to return.
     * @return The imagesUrls at the given index.
     */
    @java.lang.Override
    public java.lang.String getImagesUrls(int index) {
        return imagesUrls_.get(index);
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the imagesUrls at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getImagesUrlsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                imagesUrls_.get(index));
    }
    /**
     * Same copy-before-write rule as ensureCoordinatesIsMutable.
     */
    private void ensureImagesUrlsIsMutable() {
        if (!imagesUrls_.isModifiable()) {
            imagesUrls_ =
                    mutableCopy(imagesUrls_);
        }
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param index The index to set the value at.
     * @param value The imagesUrls to set.
     */
    private void setImagesUrls(
            int index, java.lang.String value) {
        // The null check runs before the copy, so a rejected value leaves the list untouched.
        Objects.requireNonNull(value);
        ensureImagesUrlsIsMutable();
        imagesUrls_.set(index, value);
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param value The imagesUrls to add.
     */
    private void addImagesUrls(
            java.lang.String value) {
        Objects.requireNonNull(value);
        ensureImagesUrlsIsMutable();
        imagesUrls_.add(value);
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param values The imagesUrls to add.
     */
    private void addAllImagesUrls(
            java.lang.Iterable<java.lang.String> values) {
        ensureImagesUrlsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, imagesUrls_);
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     */
    private void clearImagesUrls() {
        // Replaces rather than empties the list, for the same reason as clearCoordinates.
        imagesUrls_ = emptyProtobufList();
    }
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param value The bytes of the imagesUrls to add.
     */
    private void addImagesUrlsBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // UTF-8 is validated before the list is copied or changed, so invalid bytes leave the
        // field as it was.
        checkByteStringIsUtf8(value);
        ensureImagesUrlsIsMutable();
        imagesUrls_.add(value.toStringUtf8());
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills the cached size before any bytes go out. Fields at their default are skipped, and
        // repeated fields are written once per element, each with its own tag.
        getSerializedSize();
        if (id_ != 0) {
            output.writeInt32(1, id_);
        }
        if (!address_.isEmpty()) {
            output.writeString(2, getAddress());
        }
        // Coordinates are written unpacked: each element gets tag 25 and 8 bytes.
        // getSerializedSize counts them the same way.
        for (int i = 0; i < coordinates_.size(); i++) {
            output.writeDouble(3, coordinates_.getDouble(i));
        }
        // UNSPECIFIED is the default and is never written.
        if (timeOfDay_ != vn.zenrebex.driver.TimesOfDay.UNSPECIFIED.getNumber()) {
            output.writeEnum(4, timeOfDay_);
        }
        for (int i = 0; i < imagesUrls_.size(); i++) {
            output.writeString(5, imagesUrls_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed. A cached size is returned as-is, so it is only right for a
        // message that no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (id_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, id_);
        }
        if (!address_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(2, getAddress());
        }
        {
            int dataSize = 0;
            // Each coordinate costs a one-byte tag plus an 8-byte payload. For example, 3
            // coordinates take 3*8 + 3 = 27 bytes.
            dataSize = 8 * getCoordinatesList().size();
            size += dataSize;
            size += 1 * getCoordinatesList().size();
        }
        if (timeOfDay_ != vn.zenrebex.driver.TimesOfDay.UNSPECIFIED.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(4, timeOfDay_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < imagesUrls_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(imagesUrls_.get(i));
            }
            size += dataSize;
            // Field 5's tag fits in one byte, so each string adds 1 byte on top of its length
            // prefix and data.
            size += 1 * getImagesUrlsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static vn.zenrebex.driver.Inspection parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static vn.zenrebex.driver.Inspection parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static vn.zenrebex.driver.Inspection parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static vn.zenrebex.driver.Inspection parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance; the builder copies it before the first change.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(vn.zenrebex.driver.Inspection prototype) {
        // Scalar fields the prototype has set overwrite the defaults, and its lists are appended
        // to the empty ones.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code pb.Inspection}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    vn.zenrebex.driver.Inspection, Builder> implements
            vn.zenrebex.driver.InspectionOrBuilder {
        // Construct using vn.zenrebex.driver.Inspection.newBuilder()
        private Builder() {
            // The builder's instance begins as the shared DEFAULT_INSTANCE. Each setter calls
            // copyOnWrite first, so neither the default nor an already built message is altered.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 id = 1;</code>
         * @return The id.
         */
        @java.lang.Override
        public int getId() {
            return instance.getId();
        }
        /**
         * <code>int32 id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>int32 id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <code>string address = 2;</code>
         * @return The address.
         */
        @java.lang.Override
        public java.lang.String getAddress() {
            return instance.getAddress();
        }
        /**
         * <code>string address = 2;</code>
         * @return The bytes for address.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getAddressBytes() {
            return instance.getAddressBytes();
        }
        /**
         * <code>string address = 2;</code>
         * @param value The address to set.
         * @return This builder for chaining.
         */
        public Builder setAddress(
                java.lang.String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
        /**
         * <code>string address = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * <code>string address = 2;</code>
         * @param value The bytes for address to set.
         * @return This builder for chaining.
         */
        public Builder setAddressBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAddressBytes(value);
            return this;
        }

        /**
         * <code>repeated double coordinates = 3;</code>
         * @return A list containing the coordinates.
         */
        @java.lang.Override
        public java.util.List<java.lang.Double>
        getCoordinatesList() {
            // Wrapped read-only so callers cannot edit the instance's list without going through
            // copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getCoordinatesList());
        }
        /**
         * <code>repeated double coordinates = 3;</code>
         * @return The count of coordinates.
         */
        @java.lang.Override
        public int getCoordinatesCount() {
            return instance.getCoordinatesCount();
        }/**
         * <code>repeated double coordinates = 3;</code>
         * @param index The index of the element to return.
         * @return The coordinates at the given index.
         */
        @java.lang.Override
        public double getCoordinates(int index) {
            return instance.getCoordinates(index);
        }
        /**
         * <code>repeated double coordinates = 3;</code>
         * @param index The index to set the value at.
         * @param value The coordinates to set.
         * @return This builder for chaining.
         */
        public Builder setCoordinates(
                int index, double value) {
            copyOnWrite();
            instance.setCoordinates(index, value);
            return this;
        }
        /**
         * <code>repeated double coordinates = 3;</code>
         * @param value The coordinates to add.
         * @return This builder for chaining.
         */
        public Builder addCoordinates(double value) {
            copyOnWrite();
            instance.addCoordinates(value);
            return this;
        }
        /**
         * <code>repeated double coordinates = 3;</code>
         * @param values The coordinates to add.
         * @return This builder for chaining.
         */
        public Builder addAllCoordinates(
                java.lang.Iterable<? extends java.lang.Double> values) {
            copyOnWrite();
            instance.addAllCoordinates(values);
            return this;
        }
        /**
         * <code>repeated double coordinates = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearCoordinates() {
            copyOnWrite();
            instance.clearCoordinates();
            return this;
        }

        /**
         * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
         * @return The enum numeric value on the wire for timeOfDay.
         */
        @java.lang.Override
        public int getTimeOfDayValue() {
            return instance.getTimeOfDayValue();
        }
        /**
         * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
         * @param value The enum numeric value on the wire for timeOfDay to set.
         * @return This builder for chaining.
         */
        public Builder setTimeOfDayValue(int value) {
            copyOnWrite();
            instance.setTimeOfDayValue(value);
            return this;
        }
        /**
         * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
         * @return The timeOfDay.
         */
        @java.lang.Override
        public vn.zenrebex.driver.TimesOfDay getTimeOfDay() {
            return instance.getTimeOfDay();
        }
        /**
         * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
         * @param value The timeOfDay to set.
         * @return This builder for chaining.
         */
        public Builder setTimeOfDay(vn.zenrebex.driver.TimesOfDay value) {
            copyOnWrite();
            instance.setTimeOfDay(value);
            return this;
        }
        /**
         * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimeOfDay() {
            copyOnWrite();
            instance.clearTimeOfDay();
            return this;
        }

        /**
         * <code>repeated string images_urls = 5;</code>
         * @return A list containing the imagesUrls.
         */
        @java.lang.Override
        public java.util.List<java.lang.String>
        getImagesUrlsList() {
            // Read-only for the same reason as getCoordinatesList.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesUrlsList());
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @return The count of imagesUrls.
         */
        @java.lang.Override
        public int getImagesUrlsCount() {
            return instance.getImagesUrlsCount();
        }/**
         * <code>repeated string images_urls = 5;</code>
         * @param index The index of the element to return.
         * @return The imagesUrls at the given index.
         */
        @java.lang.Override
        public java.lang.String getImagesUrls(int index) {
            return instance.getImagesUrls(index);
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @param index The index of the value to return.
         * @return The bytes of the imagesUrls at the given index.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getImagesUrlsBytes(int index) {
            return instance.getImagesUrlsBytes(index);
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @param index The index to set the value at.
         * @param value The imagesUrls to set.
         * @return This builder for chaining.
         */
        public Builder setImagesUrls(
                int index, java.lang.String value) {
            copyOnWrite();
            instance.setImagesUrls(index, value);
            return this;
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @param value The imagesUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImagesUrls(
                java.lang.String value) {
            copyOnWrite();
            instance.addImagesUrls(value);
            return this;
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @param values The imagesUrls to add.
         * @return This builder for chaining.
         */
        public Builder addAllImagesUrls(
                java.lang.Iterable<java.lang.String> values) {
            copyOnWrite();
            instance.addAllImagesUrls(values);
            return this;
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearImagesUrls() {
            copyOnWrite();
            instance.clearImagesUrls();
            return this;
        }
        /**
         * <code>repeated string images_urls = 5;</code>
         * @param value The bytes of the imagesUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImagesUrlsBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.addImagesUrlsBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with default fields, used as the target of copies and parsing.
                return new vn.zenrebex.driver.Inspection();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists, so a built message and the shared default reject later list
                // changes. Scalars need nothing here, since only the private setters change them.
                coordinates_.makeImmutable();
                imagesUrls_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                vn.zenrebex.driver.Inspection other = (vn.zenrebex.driver.Inspection) arg1;
                // A field counts as set when it is non-zero or non-empty. With the merge visitor,
                // values set in the other message replace ours and the lists are combined.
                id_ = visitor.visitInt(id_ != 0, id_,
                        other.id_ != 0, other.id_);
                address_ = visitor.visitString(!address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                coordinates_ = visitor.visitDoubleList(coordinates_, other.coordinates_);
                timeOfDay_ = visitor.visitInt(timeOfDay_ != 0, timeOfDay_,
                        other.timeOfDay_ != 0, other.timeOfDay_);
                imagesUrls_ = visitor.visitList(imagesUrls_, other.imagesUrls_);
                // Presence bits are merged only for a real merge, not for other visitors.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are (field number << 3) | wire type. For example, 8 = field 1 as a
                        // varint and 18 = field 2 length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                id_ = input.readInt32();
                                break;
                            }
                            case 18: {
                                address_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 25 is field 3 as a single 64-bit value and 26 is field 3 packed;
                            // both forms are accepted and appended.
                            case 25: {
                                if (!coordinates_.isModifiable()) {
                                    coordinates_ =
                                            mutableCopy(coordinates_);
                                }
                                coordinates_.addDouble(input.readDouble());
                                break;
                            }
                            case 26: {
                                // packed encoding: a length-prefixed run of doubles
                                int length = input.readRawVarint32();
                                // The limit stops reads at the end of this run; popLimit restores
                                // the outer limit afterwards.
                                int limit = input.pushLimit(length);
                                // Copies only when the list is frozen or shared and bytes remain,
                                // so an empty run allocates nothing.
                                if (!coordinates_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    final int currentSize = coordinates_.size();
                                    // Reserves room for the whole run at 8 bytes per double. For
                                    // example, a 24-byte run adds capacity for 3 values.
                                    coordinates_ = coordinates_.mutableCopyWithCapacity(
                                            currentSize + (length / 8));
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    coordinates_.addDouble(input.readDouble());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            case 32: {
                                // 32 is field 4 as a varint. Numbers unknown to TimesOfDay are
                                // stored as-is.
                                timeOfDay_ = input.readEnum();
                                break;
                            }
                            case 42: {
                                // 42 is field 5. The string is read and validated before the list
                                // is copied, so a bad string leaves the list unchanged.
                                java.lang.String s = input.readStringRequireUtf8();
                                if (!imagesUrls_.isModifiable()) {
                                    imagesUrls_ =
                                            mutableCopy(imagesUrls_);
                                }
                                imagesUrls_.add(s);
                                break;
                            }
                            default: {
                                // Unknown fields are skipped. skipField returns false on an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Parse errors leave as RuntimeException wrapping an
                    // InvalidProtocolBufferException that carries the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O errors are converted to InvalidProtocolBufferException so callers
                    // see one error type.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A successful MERGE_FROM_STREAM falls through to here. The value returned is
                // DEFAULT_INSTANCE, not the merged message.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<vn.zenrebex.driver.Inspection> parser = PARSER;
                // Double-checked locking: PARSER is volatile, so a parser stored under the lock is
                // visible to threads that skip the lock.
                if (parser == null) {
                    synchronized (vn.zenrebex.driver.Inspection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // At most one parser is created and then shared by all callers.
                            parser =
                                    new DefaultInstanceBasedParser<vn.zenrebex.driver.Inspection>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final vn.zenrebex.driver.Inspection DEFAULT_INSTANCE;
    static {
        // The default instance is created and frozen once, at class load, and shared by
        // getDefaultInstance, parsing and every new builder.
        DEFAULT_INSTANCE = new vn.zenrebex.driver.Inspection();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static vn.zenrebex.driver.Inspection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Inspection> PARSER;

    public static com.google.protobuf.Parser<Inspection> parser() {
        // Returns the cached PARSER, which GET_PARSER creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
