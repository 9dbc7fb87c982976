package vn.zenrebex.driver;

import com.google.protobuf.Internal;

import java.util.List;
import java.util.Objects;

/**
 * Immutable request message with four fields. Instances are changed only through Builder, whose
 * setters call copyOnWrite before touching the instance, so a message already handed out keeps its
 * contents.
 */
public final class CreateInspectionRequest extends
        com.google.protobuf.GeneratedMessageLite<
                CreateInspectionRequest, CreateInspectionRequest.Builder> implements
        CreateInspectionRequestOrBuilder {
    /**
     * Every field starts at its default: empty string, empty lists and time of day 0. A field
     * still at its default is not written by writeTo.
     */
    private CreateInspectionRequest() {
        address_ = "";
        coordinates_ = emptyDoubleList();
        imagesUrls_ = emptyProtobufList();
    }

    /**
     * Never read in this class. VISIT only ORs it in during a merge.
     */
    private int bitField0_;

    public static final int ADDRESS_FIELD_NUMBER = 1;
    private String address_;

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     *
     * @return The address.
     */
    @Override
    public String getAddress() {
        // Never null: the constructor sets "" and every setter rejects null.
        return address_;
    }

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     *
     * @return The bytes for address.
     */
    @Override
    public com.google.protobuf.ByteString
    getAddressBytes() {
        // Encodes a new ByteString on each call; nothing is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(address_);
    }

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     *
     * @param value The address to set.
     */
    private void setAddress(
            String value) {
        // Rejects null, so getAddress can return the field without a check.
        Objects.requireNonNull(value);

        address_ = value;
    }

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     */
    private void clearAddress() {

        // Restores "" from the default instance, which writeTo then skips.
        address_ = getDefaultInstance().getAddress();
    }

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     *
     * @param value The bytes for address to set.
     */
    private void setAddressBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 before storing, so the field always holds text
        // that encodes back to UTF-8.
        checkByteStringIsUtf8(value);

        address_ = value.toStringUtf8();
    }

    public static final int COORDINATES_FIELD_NUMBER = 2;
    /**
     * Shared and immutable until the first write copies it. See ensureCoordinatesIsMutable.
     */
    private Internal.DoubleList coordinates_;

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @return A list containing the coordinates.
     */
    @Override
    public List<Double>
    getCoordinatesList() {
        // Returns the live list. It is immutable once the message is built, so callers cannot
        // change a built message through it.
        return coordinates_;
    }

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @return The count of coordinates.
     */
    @Override
    public int getCoordinatesCount() {
        return coordinates_.size();
    }

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The coordinates at the given index.
     */
    @Override
    public double getCoordinates(int index) {
        return coordinates_.getDouble(index);
    }

    /**
     * The list may be the shared empty list or one frozen by MAKE_IMMUTABLE. Copying it before the
     * first write keeps the default instance and any built message unchanged.
     */
    private void ensureCoordinatesIsMutable() {
        Internal.DoubleList tmp = coordinates_;
        if (!tmp.isModifiable()) {
            coordinates_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @param index The index to set the value at.
     * @param value The coordinates to set.
     */
    private void setCoordinates(
            int index, double value) {
        ensureCoordinatesIsMutable();
        coordinates_.setDouble(index, value);
    }

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @param value The coordinates to add.
     */
    private void addCoordinates(double value) {
        ensureCoordinatesIsMutable();
        coordinates_.addDouble(value);
    }

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @param values The coordinates to add.
     */
    private void addAllCoordinates(
            Iterable<? extends Double> values) {
        ensureCoordinatesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, coordinates_);
    }

    /**
     * <code>repeated double coordinates = 2;</code>
     */
    private void clearCoordinates() {
        // Swaps in the shared empty list rather than clearing in place, so a list another message
        // still holds is left untouched.
        coordinates_ = emptyDoubleList();
    }

    public static final int TIME_OF_DAY_FIELD_NUMBER = 3;
    /**
     * Raw wire number. It may hold a value with no TimesOfDay constant, and such a value is kept
     * and written back out.
     */
    private int timeOfDay_;

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     *
     * @return The enum numeric value on the wire for timeOfDay.
     */
    @Override
    public int getTimeOfDayValue() {
        return timeOfDay_;
    }

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     *
     * @return The timeOfDay.
     */
    @Override
    public TimesOfDay getTimeOfDay() {
        TimesOfDay result = TimesOfDay.forNumber(timeOfDay_);
        // A number this build has no constant for maps to UNRECOGNIZED. getTimeOfDayValue still
        // returns the real number.
        return result == null ? TimesOfDay.UNRECOGNIZED : result;
    }

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     *
     * @param value The enum numeric value on the wire for timeOfDay to set.
     */
    private void setTimeOfDayValue(int value) {
        // Stores any int without checking it against TimesOfDay.
        timeOfDay_ = value;
    }

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     *
     * @param value The timeOfDay to set.
     */
    private void setTimeOfDay(TimesOfDay value) {
        Objects.requireNonNull(value);

        timeOfDay_ = value.getNumber();
    }

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     */
    private void clearTimeOfDay() {

        // 0 is the value writeTo and VISIT treat as unset.
        timeOfDay_ = 0;
    }

    public static final int IMAGES_URLS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<String> imagesUrls_;

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @return A list containing the imagesUrls.
     */
    @Override
    public List<String>
    getImagesUrlsList() {
        return imagesUrls_;
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @return The count of imagesUrls.
     */
    @Override
    public int getImagesUrlsCount() {
        return imagesUrls_.size();
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The imagesUrls at the given index.
     */
    @Override
    public String getImagesUrls(int index) {
        return imagesUrls_.get(index);
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The bytes of the imagesUrls at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
    getImagesUrlsBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(
                imagesUrls_.get(index));
    }

    /**
     * Same copy-before-first-write rule as ensureCoordinatesIsMutable.
     */
    private void ensureImagesUrlsIsMutable() {
        Internal.ProtobufList<String> tmp = imagesUrls_;
        if (!tmp.isModifiable()) {
            imagesUrls_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param index The index to set the value at.
     * @param value The imagesUrls to set.
     */
    private void setImagesUrls(
            int index,
            String value) {
        Objects.requireNonNull(value);
        ensureImagesUrlsIsMutable();
        imagesUrls_.set(index, value);
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param value The imagesUrls to add.
     */
    private void addImagesUrls(
            String value) {
        Objects.requireNonNull(value);
        ensureImagesUrlsIsMutable();
        imagesUrls_.add(value);
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param values The imagesUrls to add.
     */
    private void addAllImagesUrls(
            Iterable<String> values) {
        ensureImagesUrlsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, imagesUrls_);
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     */
    private void clearImagesUrls() {
        imagesUrls_ = emptyProtobufList();
    }

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param value The bytes of the imagesUrls to add.
     */
    private void addImagesUrlsBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected before the list is copied or changed, so a failed call leaves
        // the list as it was.
        checkByteStringIsUtf8(value);
        ensureImagesUrlsIsMutable();
        imagesUrls_.add(value.toStringUtf8());
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the size before writing. The result itself is not used here.
        getSerializedSize();
        if (!address_.isEmpty()) {
            output.writeString(1, getAddress());
        }
        // Each double is written separately with tag 17 (field 2, wire type 1), not as one packed
        // run. MERGE_FROM_STREAM accepts both forms.
        for (int i = 0; i < coordinates_.size(); i++) {
            output.writeDouble(2, coordinates_.getDouble(i));
        }
        // A value equal to UNSPECIFIED is left out, so it reads back as the default.
        if (this.timeOfDay_ != TimesOfDay.UNSPECIFIED.getNumber()) {
            output.writeEnum(3, this.timeOfDay_);
        }
        for (int i = 0; i < imagesUrls_.size(); i++) {
            output.writeString(4, imagesUrls_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Any other value is returned as is, so the
        // size is computed only once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!address_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getAddress());
        }
        {
            int dataSize = 0;
            // 8 bytes per double plus a one-byte tag for each, because field 2 is below 16. For
            // example, 2 coordinates take 2*8 + 2 = 18 bytes.
            dataSize = 8 * getCoordinatesList().size();
            size += dataSize;
            size += 1 * getCoordinatesList().size();
        }
        if (this.timeOfDay_ != TimesOfDay.UNSPECIFIED.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(3, this.timeOfDay_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < imagesUrls_.size(); i++) {
                // The no-tag size already includes each string's length prefix. The one-byte tag
                // per entry is added below.
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(imagesUrls_.get(i));
            }
            size += dataSize;
            size += 1 * getImagesUrlsList().size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static CreateInspectionRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateInspectionRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateInspectionRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateInspectionRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateInspectionRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreateInspectionRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateInspectionRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateInspectionRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateInspectionRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreateInspectionRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default instance. The builder copies it before its first
        // change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CreateInspectionRequest prototype) {
        // Merges the prototype over the defaults. Fields left at default in the prototype stay at
        // default, so the result matches the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter calls copyOnWrite first, so a message returned from build() is not altered by
     * later builder calls.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CreateInspectionRequest, Builder> implements
            CreateInspectionRequestOrBuilder {
        // Construct using vn.zenrebex.driver.CreateInspectionRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * adress
         * </pre>
         *
         * <code>string address = 1;</code>
         *
         * @return The address.
         */
        @Override
        public String getAddress() {
            return instance.getAddress();
        }

        /**
         * <pre>
         * adress
         * </pre>
         *
         * <code>string address = 1;</code>
         *
         * @return The bytes for address.
         */
        @Override
        public com.google.protobuf.ByteString
        getAddressBytes() {
            return instance.getAddressBytes();
        }

        /**
         * <pre>
         * adress
         * </pre>
         *
         * <code>string address = 1;</code>
         *
         * @param value The address to set.
         * @return This builder for chaining.
         */
        public Builder setAddress(
                String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }

        /**
         * <pre>
         * adress
         * </pre>
         *
         * <code>string address = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }

        /**
         * <pre>
         * adress
         * </pre>
         *
         * <code>string address = 1;</code>
         *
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
         * <code>repeated double coordinates = 2;</code>
         *
         * @return A list containing the coordinates.
         */
        @Override
        public List<Double>
        getCoordinatesList() {
            // Wrapped so callers cannot edit the builder's list without going through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getCoordinatesList());
        }

        /**
         * <code>repeated double coordinates = 2;</code>
         *
         * @return The count of coordinates.
         */
        @Override
        public int getCoordinatesCount() {
            return instance.getCoordinatesCount();
        }

        /**
         * <code>repeated double coordinates = 2;</code>
         *
         * @param index The index of the element to return.
         * @return The coordinates at the given index.
         */
        @Override
        public double getCoordinates(int index) {
            return instance.getCoordinates(index);
        }

        /**
         * <code>repeated double coordinates = 2;</code>
         *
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
         * <code>repeated double coordinates = 2;</code>
         *
         * @param value The coordinates to add.
         * @return This builder for chaining.
         */
        public Builder addCoordinates(double value) {
            copyOnWrite();
            instance.addCoordinates(value);
            return this;
        }

        /**
         * <code>repeated double coordinates = 2;</code>
         *
         * @param values The coordinates to add.
         * @return This builder for chaining.
         */
        public Builder addAllCoordinates(
                Iterable<? extends Double> values) {
            copyOnWrite();
            instance.addAllCoordinates(values);
            return this;
        }

        /**
         * <code>repeated double coordinates = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCoordinates() {
            copyOnWrite();
            instance.clearCoordinates();
            return this;
        }

        /**
         * <code>TimesOfDay time_of_day = 3;</code>
         *
         * @return The enum numeric value on the wire for timeOfDay.
         */
        @Override
        public int getTimeOfDayValue() {
            return instance.getTimeOfDayValue();
        }

        /**
         * <code>TimesOfDay time_of_day = 3;</code>
         *
         * @param value The enum numeric value on the wire for timeOfDay to set.
         * @return This builder for chaining.
         */
        public Builder setTimeOfDayValue(int value) {
            copyOnWrite();
            instance.setTimeOfDayValue(value);
            return this;
        }

        /**
         * <code>TimesOfDay time_of_day = 3;</code>
         *
         * @return The timeOfDay.
         */
        @Override
        public TimesOfDay getTimeOfDay() {
            return instance.getTimeOfDay();
        }

        /**
         * <code>TimesOfDay time_of_day = 3;</code>
         *
         * @param value The timeOfDay to set.
         * @return This builder for chaining.
         */
        public Builder setTimeOfDay(TimesOfDay value) {
            copyOnWrite();
            instance.setTimeOfDay(value);
            return this;
        }

        /**
         * <code>TimesOfDay time_of_day = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTimeOfDay() {
            copyOnWrite();
            instance.clearTimeOfDay();
            return this;
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @return A list containing the imagesUrls.
         */
        @Override
        public List<String>
        getImagesUrlsList() {
            // Wrapped for the same reason as getCoordinatesList.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesUrlsList());
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @return The count of imagesUrls.
         */
        @Override
        public int getImagesUrlsCount() {
            return instance.getImagesUrlsCount();
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The imagesUrls at the given index.
         */
        @Override
        public String getImagesUrls(int index) {
            return instance.getImagesUrls(index);
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The bytes of the imagesUrls at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getImagesUrlsBytes(int index) {
            return instance.getImagesUrlsBytes(index);
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The imagesUrls to set.
         * @return This builder for chaining.
         */
        public Builder setImagesUrls(
                int index, String value) {
            copyOnWrite();
            instance.setImagesUrls(index, value);
            return this;
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @param value The imagesUrls to add.
         * @return This builder for chaining.
         */
        public Builder addImagesUrls(
                String value) {
            copyOnWrite();
            instance.addImagesUrls(value);
            return this;
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @param values The imagesUrls to add.
         * @return This builder for chaining.
         */
        public Builder addAllImagesUrls(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllImagesUrls(values);
            return this;
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImagesUrls() {
            copyOnWrite();
            instance.clearImagesUrls();
            return this;
        }

        /**
         * <code>repeated string images_urls = 4;</code>
         *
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

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point the lite runtime calls for creation, freezing, merging, parsing and
        // parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateInspectionRequest();
            }
            case IS_INITIALIZED: {
                // Returns a non-null object, which the runtime reads as initialized. This message
                // has no required fields.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes both lists. Later writes copy them first, through the ensure...IsMutable
                // methods.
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
                CreateInspectionRequest other = (CreateInspectionRequest) arg1;
                // The visitor decides each field's result. When merging, a non-empty address or
                // non-zero timeOfDay in other replaces ours, and list entries from other are
                // appended. For example, merging "a" into "" gives "a", but merging "" into "a"
                // keeps "a".
                address_ = visitor.visitString(!address_.isEmpty(), address_,
                        !other.address_.isEmpty(), other.address_);
                coordinates_ = visitor.visitDoubleList(coordinates_, other.coordinates_);
                timeOfDay_ = visitor.visitInt(timeOfDay_ != 0, timeOfDay_,
                        other.timeOfDay_ != 0, other.timeOfDay_);
                imagesUrls_ = visitor.visitList(imagesUrls_, other.imagesUrls_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags follow the protobuf rule field number << 3 | wire type. For
                        // example, 10 = 1<<3|2 is the address string, 17 = 2<<3|1 is one double,
                        // 18 = 2<<3|2 is a packed run of doubles, 24 = 3<<3|0 is the enum, and 34
                        // = 4<<3|2 is an image URL.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // Tag 0 marks the end of input.
                                done = true;
                                break;
                            case 10:
                                // Reading fails if the bytes are not valid UTF-8. A repeated
                                // address tag overwrites the earlier value.
                                address_ = input.readStringRequireUtf8();
                                break;
                            case 17:
                                ensureCoordinatesIsMutable();
                                coordinates_.addDouble(input.readDouble());
                                break;
                            case 18: {
                                // packed encoding: length-delimited run of doubles
                                int length = input.readRawVarint32();
                                // Limits reads to this run, so the loop below cannot consume bytes
                                // that belong to the next field.
                                int limit = input.pushLimit(length);
                                // Pre-sizes the copy from the byte length, for example 24 bytes
                                // gives room for 3 more doubles. An empty run skips the copy.
                                if (!coordinates_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    coordinates_ = coordinates_.mutableCopyWithCapacity(
                                            coordinates_.size() + length / 8);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    coordinates_.addDouble(input.readDouble());
                                }
                                // Restores the outer limit so parsing continues after the run.
                                input.popLimit(limit);
                                break;
                            }
                            case 24:
                                // Unknown enum numbers are stored as is. See getTimeOfDay.
                                timeOfDay_ = input.readEnum();
                                break;
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                ensureImagesUrlsIsMutable();
                                imagesUrls_.add(s);
                                break;
                            }
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapped unchecked so the partly filled message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(e.getMessage())
                                        .setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE: {
                // Falls through to return DEFAULT_INSTANCE after the switch.
                break;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CreateInspectionRequest> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER, so only one parser is created
                    // and other threads see it fully built.
                    synchronized (CreateInspectionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CreateInspectionRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    private static final CreateInspectionRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CreateInspectionRequest();
        // Frozen so that every builder can share it safely as a starting point.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static CreateInspectionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<CreateInspectionRequest> PARSER;

    public static com.google.protobuf.Parser<CreateInspectionRequest> parser() {
        // Resolved through dynamicMethod GET_PARSER, which creates the parser lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
