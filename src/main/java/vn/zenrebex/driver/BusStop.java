/*
 * Defines a protocol buffer lite message for a bus stop: an id, title, latitude, longitude, minute
 * value, description, an optional nested BookingInfo and a repeated list of image strings. Setters
 * on the message are private, so changes go through the nested Builder, which copies its instance
 * before each edit and then calls those setters. writeTo and getSerializedSize encode the fields
 * in field-number order and skip zero or empty scalars. Parsing and library hooks such as merging,
 * freezing and parser creation all run through dynamicMethod. A frozen DEFAULT_INSTANCE, created
 * in the static block, is the starting point for builders and parsers.
 */
package vn.zenrebex.driver;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class BusStop extends GeneratedMessageLite<BusStop, BusStop.Builder> implements BusStopOrBuilder {
    /**
     * Field numbers fix the wire tags: tag = number shifted left 3 bits, OR the wire type, so
     * field 7 with length-delimited type 2 gives 58, which MERGE_FROM_STREAM matches.
     */
    public static final int BOOKINGS_INFO_FIELD_NUMBER = 7;
    private static final BusStop DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGES_FIELD_NUMBER = 8;
    public static final int LATITUDE_FIELD_NUMBER = 3;
    public static final int LONGITUDE_FIELD_NUMBER = 4;
    public static final int MINUTE_FIELD_NUMBER = 5;
    /**
     * Created lazily in GET_PARSER with double-checked locking; volatile makes sure a thread that
     * sees a non-null value also sees a fully built parser.
     */
    private static volatile Parser<BusStop> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 2;
    private int bitField0_;
    private BookingInfo bookingsInfo_;
    private int id_;
    private double latitude_;
    private double longitude_;
    private int minute_;
    /**
     * Empty string is both the starting value and the value that writeTo and getSerializedSize
     * treat as unset and leave out.
     */
    private String title_ = "";
    private String description_ = "";
    /**
     * Starts as the shared immutable empty list; ensureImagesIsMutable swaps in a private copy
     * before the first write.
     */
    private Internal.ProtobufList<String> images_ = GeneratedMessageLite.emptyProtobufList();

    private BusStop() {
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    public String getTitle() {
        return this.title_;
    }

    /**
     * Encodes the title again on each call, so each call returns a new ByteString.
     */
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        // getClass() dereferences value, so a null argument throws NullPointerException before the
        // field is touched.
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        // The default instance's title is the empty string, so the field returns to the unset
        // state that serialization skips.
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        value.getClass();
        // Malformed UTF-8 is rejected with an exception before decoding, so the field never holds
        // text decoded from invalid bytes.
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    public double getLatitude() {
        return this.latitude_;
    }

    private void setLatitude(double value) {
        this.latitude_ = value;
    }

    private void clearLatitude() {
        this.latitude_ = 0.0d;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    private void setLongitude(double value) {
        this.longitude_ = value;
    }

    private void clearLongitude() {
        this.longitude_ = 0.0d;
    }

    public int getMinute() {
        return this.minute_;
    }

    private void setMinute(int value) {
        this.minute_ = value;
    }

    private void clearMinute() {
        this.minute_ = 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    /**
     * Unlike the scalar fields, this field tracks presence by null: a BookingInfo that is set but
     * has all-default values still counts as present.
     */
    public boolean hasBookingsInfo() {
        return this.bookingsInfo_ != null;
    }

    public BookingInfo getBookingsInfo() {
        BookingInfo bookingInfo = this.bookingsInfo_;
        // Never returns null; callers get the default instance when the field is unset.
        return bookingInfo == null ? BookingInfo.getDefaultInstance() : bookingInfo;
    }

    private void setBookingsInfo(BookingInfo value) {
        value.getClass();
        this.bookingsInfo_ = value;
    }

    private void setBookingsInfo(BookingInfo.Builder builderForValue) {
        this.bookingsInfo_ = builderForValue.build();
    }

    private void mergeBookingsInfo(BookingInfo value) {
        BookingInfo bookingInfo = this.bookingsInfo_;
        // With nothing set yet, or only the shared default, the incoming value is stored as is and
        // no field-by-field merge is needed.
        if (bookingInfo == null || bookingInfo == BookingInfo.getDefaultInstance()) {
            this.bookingsInfo_ = value;
        } else {
            // Copies the current value into a builder and merges value on top, so fields set in
            // value win; buildPartial skips the initialization check.
            this.bookingsInfo_ = BookingInfo.newBuilder(this.bookingsInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearBookingsInfo() {
        // Null makes hasBookingsInfo false and makes writeTo omit field 7 entirely.
        this.bookingsInfo_ = null;
    }

    public List<String> getImagesList() {
        // Returns the internal list itself; the Builder's getter wraps it in an unmodifiable view.
        return this.images_;
    }

    public int getImagesCount() {
        return this.images_.size();
    }

    public String getImages(int index) {
        return this.images_.get(index);
    }

    public ByteString getImagesBytes(int index) {
        return ByteString.copyFromUtf8(this.images_.get(index));
    }

    private void ensureImagesIsMutable() {
        // Copy-on-first-write: a list frozen by makeImmutable, or the shared empty list, is
        // replaced with a modifiable copy instead of being changed in place.
        if (!this.images_.isModifiable()) {
            this.images_ = GeneratedMessageLite.mutableCopy(this.images_);
        }
    }

    private void setImages(int index, String value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.set(index, value);
    }

    private void addImages(String value) {
        value.getClass();
        ensureImagesIsMutable();
        this.images_.add(value);
    }

    private void addAllImages(Iterable<String> values) {
        ensureImagesIsMutable();
        AbstractMessageLite.addAll(values, this.images_);
    }

    private void clearImages() {
        // Replaces the list with the shared empty one rather than clearing it, so a frozen list is
        // never modified.
        this.images_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addImagesBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        ensureImagesIsMutable();
        this.images_.add(value.toStringUtf8());
    }

    /**
     * Fields are written in ascending field-number order, and zero or empty scalars are left out,
     * so a message with all defaults encodes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        int id = this.id_;
        if (id != 0) {
            output.writeInt32(1, id);
        }
        if (!this.title_.isEmpty()) {
            output.writeString(2, getTitle());
        }
        double latitude = this.latitude_;
        if (latitude != 0.0d) {
            output.writeDouble(3, latitude);
        }
        double longitude = this.longitude_;
        if (longitude != 0.0d) {
            output.writeDouble(4, longitude);
        }
        int minute = this.minute_;
        if (minute != 0) {
            output.writeInt32(5, minute);
        }
        if (!this.description_.isEmpty()) {
            output.writeString(6, getDescription());
        }
        // A set BookingInfo is written even if it is empty; it then costs just the tag byte plus a
        // zero length byte.
        if (this.bookingsInfo_ != null) {
            output.writeMessage(7, getBookingsInfo());
        }
        // Each image is written as its own field-8 entry with a tag, not as one packed block.
        for (int i = 0; i < this.images_.size(); i++) {
            output.writeString(8, this.images_.get(i));
        }
    }

    public int getSerializedSize() {
        int size;
        // -1 marks the size as not yet computed; after the first call, the stored total is
        // returned without walking the fields again.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int id = this.id_;
        int imagesSize = 0;
        if (id != 0) {
            // Tag byte plus varint value: id 5 costs 1 + 1 = 2 bytes, while a negative int32 is
            // sign-extended to a 10-byte varint, giving 11 bytes.
            size = CodedOutputStream.computeInt32Size(1, id);
        } else {
            size = 0;
        }
        if (!this.title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getTitle());
        }
        double latitude = this.latitude_;
        if (latitude != 0.0d) {
            // A double always costs one tag byte plus 8 fixed bytes, 9 in total.
            size += CodedOutputStream.computeDoubleSize(3, latitude);
        }
        double longitude = this.longitude_;
        if (longitude != 0.0d) {
            size += CodedOutputStream.computeDoubleSize(4, longitude);
        }
        int minute = this.minute_;
        if (minute != 0) {
            size += CodedOutputStream.computeInt32Size(5, minute);
        }
        if (!this.description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getDescription());
        }
        if (this.bookingsInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getBookingsInfo());
        }
        for (int i = 0; i < this.images_.size(); i++) {
            // Counts the length prefix plus the UTF-8 bytes with no tag: "a.jpg" gives 1 + 5 = 6,
            // and the tag byte added below makes 7.
            imagesSize += CodedOutputStream.computeStringSizeNoTag(this.images_.get(i));
        }
        // one tag byte per repeated image entry
        int total = size + imagesSize + (getImagesList().size() * 1);
        // Must match what writeTo emits byte for byte, because callers use this value to size
        // buffers and length prefixes.
        this.memoizedSerializedSize = total;
        return total;
    }

    public static BusStop parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to the inherited helper as the prototype,
        // which creates a fresh instance and fills it via MERGE_FROM_STREAM.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BusStop parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BusStop parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BusStop parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BusStop parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BusStop parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BusStop parseDelimitedFrom(InputStream input) throws IOException {
        // The delimited forms first read a varint length and then parse only that many bytes, so
        // several messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BusStop parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BusStop parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BusStop parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BusStop prototype) {
        // Starts from a builder on the default instance and merges prototype into it, so every
        // field set in prototype is copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Single dispatch point that the protobuf lite runtime calls for instance creation, freezing,
     * merging, parsing and default or parser lookup.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance with all defaults, which the parser and copyOnWrite fill in.
                return new BusStop();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the images list needs freezing, because the other fields hold immutable
                // values or references; later edits go through ensureImagesIsMutable, which copies
                // first.
                this.images_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BusStop other = (BusStop) arg1;
                // Each scalar is passed with a has-flag meaning non-zero or non-empty; during a
                // merge, the other message's value replaces this one only when its flag is true,
                // e.g. this id 3 merged with other id 0 stays 3.
                this.id_ = visitor.visitInt(this.id_ != 0, this.id_, other.id_ != 0, other.id_);
                this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, !other.title_.isEmpty(), other.title_);
                this.latitude_ = visitor.visitDouble(this.latitude_ != 0.0d, this.latitude_, other.latitude_ != 0.0d, other.latitude_);
                this.longitude_ = visitor.visitDouble(this.longitude_ != 0.0d, this.longitude_, other.longitude_ != 0.0d, other.longitude_);
                this.minute_ = visitor.visitInt(this.minute_ != 0, this.minute_, other.minute_ != 0, other.minute_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                this.bookingsInfo_ = visitor.visitMessage(this.bookingsInfo_, other.bookingsInfo_);
                this.images_ = visitor.visitList(this.images_, other.images_);
                // Set bits are combined only for the merge visitor; other visitors leave
                // bitField0_ as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input has no more fields, which ends the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.id_ = input.readInt32();
                        } else if (tag == 18) {
                            this.title_ = input.readStringRequireUtf8();
                        } else if (tag == 25) {
                            this.latitude_ = input.readDouble();
                        } else if (tag == 33) {
                            this.longitude_ = input.readDouble();
                        } else if (tag == 40) {
                            this.minute_ = input.readInt32();
                        } else if (tag == 50) {
                            this.description_ = input.readStringRequireUtf8();
                        } else if (tag == 58) {
                            // If field 7 occurs more than once in the input, the later copy is
                            // merged into the earlier one instead of replacing it.
                            BookingInfo.Builder subBuilder = this.bookingsInfo_ != null ? this.bookingsInfo_.toBuilder() : null;
                            this.bookingsInfo_ = input.readMessage(BookingInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.bookingsInfo_);
                                this.bookingsInfo_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 66) {
                            String s = input.readStringRequireUtf8();
                            // Same copy-on-first-write rule as ensureImagesIsMutable, applied
                            // inline as each image string is appended.
                            if (!this.images_.isModifiable()) {
                                this.images_ = GeneratedMessageLite.mutableCopy(this.images_);
                            }
                            this.images_.add(s);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error travels
                        // wrapped in a RuntimeException, carrying this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException so
                        // that callers see one exception type with the partial message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first check skips locking once the parser exists; the second, under the
                // lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (BusStop.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs before any static method can use DEFAULT_INSTANCE; freezing it keeps the shared
        // defaults and empty list from being modified through it.
        DEFAULT_INSTANCE = new BusStop();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BusStop getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BusStop> parser() {
        // Resolves through the GET_PARSER branch, so it returns the same lazily created parser
        // each time.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the private setter, so a message already
     * returned by build is not changed by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BusStop, Builder> implements BusStopOrBuilder {
        private Builder() {
            // Begins by wrapping the frozen default instance; copyOnWrite replaces it with a
            // mutable copy before the first change.
            super(BusStop.DEFAULT_INSTANCE);
        }

        public int getId() {
            return this.instance.getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            this.instance.setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            this.instance.clearId();
            return this;
        }

        public String getTitle() {
            return this.instance.getTitle();
        }

        public ByteString getTitleBytes() {
            return this.instance.getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            this.instance.setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            this.instance.clearTitle();
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            this.instance.setTitleBytes(value);
            return this;
        }

        public double getLatitude() {
            return this.instance.getLatitude();
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            this.instance.setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            this.instance.clearLatitude();
            return this;
        }

        public double getLongitude() {
            return this.instance.getLongitude();
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            this.instance.setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            this.instance.clearLongitude();
            return this;
        }

        public int getMinute() {
            return this.instance.getMinute();
        }

        public Builder setMinute(int value) {
            copyOnWrite();
            this.instance.setMinute(value);
            return this;
        }

        public Builder clearMinute() {
            copyOnWrite();
            this.instance.clearMinute();
            return this;
        }

        public String getDescription() {
            return this.instance.getDescription();
        }

        public ByteString getDescriptionBytes() {
            return this.instance.getDescriptionBytes();
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            this.instance.setDescription(value);
            return this;
        }

        public Builder clearDescription() {
            copyOnWrite();
            this.instance.clearDescription();
            return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDescriptionBytes(value);
            return this;
        }

        public boolean hasBookingsInfo() {
            return this.instance.hasBookingsInfo();
        }

        public BookingInfo getBookingsInfo() {
            return this.instance.getBookingsInfo();
        }

        public Builder setBookingsInfo(BookingInfo value) {
            copyOnWrite();
            this.instance.setBookingsInfo(value);
            return this;
        }

        public Builder setBookingsInfo(BookingInfo.Builder builderForValue) {
            copyOnWrite();
            this.instance.setBookingsInfo(builderForValue);
            return this;
        }

        public Builder mergeBookingsInfo(BookingInfo value) {
            copyOnWrite();
            this.instance.mergeBookingsInfo(value);
            return this;
        }

        public Builder clearBookingsInfo() {
            copyOnWrite();
            this.instance.clearBookingsInfo();
            return this;
        }

        public List<String> getImagesList() {
            // The view stops callers from editing the list directly and bypassing copyOnWrite.
            return Collections.unmodifiableList(this.instance.getImagesList());
        }

        public int getImagesCount() {
            return this.instance.getImagesCount();
        }

        public String getImages(int index) {
            return this.instance.getImages(index);
        }

        public ByteString getImagesBytes(int index) {
            return this.instance.getImagesBytes(index);
        }

        public Builder setImages(int index, String value) {
            copyOnWrite();
            this.instance.setImages(index, value);
            return this;
        }

        public Builder addImages(String value) {
            copyOnWrite();
            this.instance.addImages(value);
            return this;
        }

        public Builder addAllImages(Iterable<String> values) {
            copyOnWrite();
            this.instance.addAllImages(values);
            return this;
        }

        public Builder clearImages() {
            copyOnWrite();
            this.instance.clearImages();
            return this;
        }

        public Builder addImagesBytes(ByteString value) {
            copyOnWrite();
            this.instance.addImagesBytes(value);
            return this;
        }
    }
}
