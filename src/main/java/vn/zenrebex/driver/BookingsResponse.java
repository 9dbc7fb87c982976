/*
 * Carries a repeated list of Booking messages (field 1) as a protobuf-lite message. The list
 * starts as the shared empty list. The first change, whether from a private mutator or from stream
 * parsing, copies it into a modifiable list, and MAKE_IMMUTABLE freezes it again. Builder exposes
 * the list mutators, calls copyOnWrite before each one, and hands out an unmodifiable view of the
 * list. dynamicMethod handles the runtime operations: merging through visitList, parsing by
 * appending each length-delimited Booking in stream order, and lazy parser creation.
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
import java.util.Objects;

public final class BookingsResponse extends GeneratedMessageLite<BookingsResponse, BookingsResponse.Builder> implements BookingsResponseOrBuilder {
    public static final int BOOKINGS_FIELD_NUMBER = 1;
    private static final BookingsResponse DEFAULT_INSTANCE;
    private static volatile Parser<BookingsResponse> PARSER;
    /**
     * Starts as the library's shared empty list, which is not modifiable, so every path that
     * changes it copies it first.
     */
    private Internal.ProtobufList<Booking> bookings_ = GeneratedMessageLite.emptyProtobufList();

    private BookingsResponse() {
    }

    @Override
    public List<Booking> getBookingsList() {
        // Returns the internal list itself, not a copy; on a message returned by build() it has
        // been frozen by MAKE_IMMUTABLE, so writing through it throws.
        return this.bookings_;
    }

    public List<? extends BookingOrBuilder> getBookingsOrBuilderList() {
        return this.bookings_;
    }

    @Override
    public int getBookingsCount() {
        return this.bookings_.size();
    }

    @Override
    public Booking getBookings(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0..count-1.
        return this.bookings_.get(index);
    }

    public BookingOrBuilder getBookingsOrBuilder(int index) {
        return this.bookings_.get(index);
    }

    /**
     * The list is unmodifiable while it is the shared empty list or after MAKE_IMMUTABLE, and
     * adding to it then would throw; once copied, later calls find it modifiable and skip the
     * copy.
     */
    private void ensureBookingsIsMutable() {
        if (!this.bookings_.isModifiable()) {
            this.bookings_ = GeneratedMessageLite.mutableCopy(this.bookings_);
        }
    }

    private void setBookings(int index, Booking value) {
        Objects.requireNonNull(value);
        ensureBookingsIsMutable();
        this.bookings_.set(index, value);
    }

    /**
     * The booking is built at call time, so the list stores a finished message rather than the
     * builder.
     */
    private void setBookings(int index, Booking.Builder builderForValue) {
        ensureBookingsIsMutable();
        this.bookings_.set(index, builderForValue.build());
    }

    /**
     * Null is rejected before the list is copied, so a failed call leaves bookings_ untouched.
     */
    private void addBookings(Booking value) {
        Objects.requireNonNull(value);
        ensureBookingsIsMutable();
        this.bookings_.add(value);
    }

    private void addBookings(int index, Booking value) {
        Objects.requireNonNull(value);
        ensureBookingsIsMutable();
        this.bookings_.add(index, value);
    }

    private void addBookings(Booking.Builder builderForValue) {
        ensureBookingsIsMutable();
        this.bookings_.add(builderForValue.build());
    }

    private void addBookings(int index, Booking.Builder builderForValue) {
        ensureBookingsIsMutable();
        this.bookings_.add(index, builderForValue.build());
    }

    /**
     * Appends in iteration order after a single copy check, rather than one check per element.
     */
    private void addAllBookings(Iterable<? extends Booking> values) {
        ensureBookingsIsMutable();
        AbstractMessageLite.addAll(values, this.bookings_);
    }

    private void clearBookings() {
        // Points back at the shared empty list instead of clearing in place, so the next add
        // copies it again.
        this.bookings_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Later elements shift down by one; for example, removing index 1 from [a, b, c] leaves [a,
     * c].
     */
    private void removeBookings(int index) {
        ensureBookingsIsMutable();
        this.bookings_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each booking is written as its own field-1 record in list order; an empty list writes no
        // bytes.
        for (int i = 0; i < this.bookings_.size(); i++) {
            output.writeMessage(1, this.bookings_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the loop below must mirror writeTo so the cached size matches
        // the bytes written.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        // Each entry costs 1 tag byte, a varint length and the body: bookings of 20 and 200 bytes
        // give (1+1+20) + (1+2+200) = 225, because 200 needs a 2-byte length.
        for (int i = 0; i < this.bookings_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, this.bookings_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses into a fresh message; each nested Booking is read with Booking.parser(), and the
     * registry is passed down to it.
     */
    public static BookingsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BookingsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BookingsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BookingsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BookingsResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BookingsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message, so consecutive messages can be read from
     * one stream.
     */
    public static BookingsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BookingsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BookingsResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BookingsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype's bookings onto the default's empty list, so the builder starts with
     * the same bookings in the same order.
     */
    public static Builder newBuilder(BookingsResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BookingsResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a built message cannot be changed through getBookingsList;
                // any later mutation copies it first.
                this.bookings_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Combines this list with other's through the visitor; under a merge, other's
                // bookings are added after this message's bookings.
                this.bookings_ = ((Visitor) arg0).visitList(this.bookings_, ((BookingsResponse) arg1).bookings_);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads fields until tag 0 (end of input); unknown fields are skipped
                while (!done) {
                    try {
                        // Tag 10 is field 1 with wire type 2 (length-delimited) and is the only
                        // field read; each occurrence appends one Booking, so repeated merges
                        // concatenate rather than replace.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag != 10) {
                                // A false result comes from an end-group tag and ends the loop,
                                // just as tag 0 does.
                                if (codedInputStream.skipField(readTag)) {
                                    continue;
                                }
                            } else {
                                // Same copy-before-write as ensureBookingsIsMutable, needed
                                // because the list may still be the shared empty one or a frozen
                                // one.
                                if (!this.bookings_.isModifiable()) {
                                    this.bookings_ = GeneratedMessageLite.mutableCopy(this.bookings_);
                                }
                                this.bookings_.add(codedInputStream.readMessage(Booking.parser(), extensionRegistryLite));
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors are
                        // wrapped with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER ensures a single parser is created
                // even under concurrent first calls.
                if (PARSER == null) {
                    synchronized (BookingsResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    /**
     * Each mutator calls copyOnWrite before delegating to the instance's private method, so
     * messages already built keep their lists.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BookingsResponse, Builder> implements BookingsResponseOrBuilder {
        private Builder() {
            super(BookingsResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<Booking> getBookingsList() {
            // Unmodifiable view over the instance's live list rather than a copy, so callers
            // cannot skip copyOnWrite by editing it.
            return Collections.unmodifiableList(this.instance.getBookingsList());
        }

        @Override
        public int getBookingsCount() {
            return this.instance.getBookingsCount();
        }

        @Override
        public Booking getBookings(int index) {
            return this.instance.getBookings(index);
        }

        public Builder setBookings(int index, Booking value) {
            copyOnWrite();
            this.instance.setBookings(index, value);
            return this;
        }

        public Builder setBookings(int index, Booking.Builder builderForValue) {
            copyOnWrite();
            this.instance.setBookings(index, builderForValue);
            return this;
        }

        public Builder addBookings(Booking value) {
            copyOnWrite();
            this.instance.addBookings(value);
            return this;
        }

        public Builder addBookings(int index, Booking value) {
            copyOnWrite();
            this.instance.addBookings(index, value);
            return this;
        }

        public Builder addBookings(Booking.Builder builderForValue) {
            copyOnWrite();
            this.instance.addBookings(builderForValue);
            return this;
        }

        public Builder addBookings(int index, Booking.Builder builderForValue) {
            copyOnWrite();
            this.instance.addBookings(index, builderForValue);
            return this;
        }

        public Builder addAllBookings(Iterable<? extends Booking> values) {
            copyOnWrite();
            this.instance.addAllBookings(values);
            return this;
        }

        public Builder clearBookings() {
            copyOnWrite();
            this.instance.clearBookings();
            return this;
        }

        public Builder removeBookings(int index) {
            copyOnWrite();
            this.instance.removeBookings(index);
            return this;
        }
    }

    static {
        // Frozen at class load so the shared default and its empty list stay unchanged while
        // builders and parsers start from it.
        DEFAULT_INSTANCE = new BookingsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BookingsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created parser from the GET_PARSER branch, the same object on every call.
     */
    public static Parser<BookingsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
