/*
 * Holds one booking status update as a protobuf-lite message with two proto3 scalar fields: an int
 * id (field 1) and a status enum kept as its raw int (field 2). Callers cannot change an instance
 * directly. Changes go through Builder, which calls copyOnWrite before each private setter. The
 * protobuf runtime reaches parsing, merging, builder creation and parser creation through
 * dynamicMethod, passing an operation code. BookingStatus maps wire numbers to constants, and
 * numbers it doesn't know stay in status_, so getStatusValue can still report them.
 */
package vn.zenrebex.driver;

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
import java.util.Objects;

public final class BookingUpdatesResponse extends GeneratedMessageLite<BookingUpdatesResponse, BookingUpdatesResponse.Builder> implements BookingUpdatesResponseOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Shared empty message, assigned and frozen in the static block; every parseFrom, newBuilder
     * and parser() starts from it.
     */
    private static final BookingUpdatesResponse DEFAULT_INSTANCE;
    /**
     * Created lazily under the class lock in the GET_PARSER branch; volatile so a thread that sees
     * it non-null also sees a fully built parser.
     */
    private static volatile Parser<BookingUpdatesResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int id_;
    /**
     * Raw enum number rather than a BookingStatus, so numbers outside the known constants are kept
     * and written back out unchanged.
     */
    private int status_;

    private BookingUpdatesResponse() {
    }

    @Override
    public int getId() {
        return this.id_;
    }

    /**
     * Private setters change the instance in place; Builder reaches them only after calling
     * copyOnWrite.
     */
    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    @Override
    public int getStatusValue() {
        return this.status_;
    }

    @Override
    public BookingStatus getStatus() {
        // forNumber returns null for any number outside 0..6, so for example status_ = 9 reads
        // back as UNRECOGNIZED here while getStatusValue still returns 9.
        BookingStatus forNumber = BookingStatus.forNumber(this.status_);
        return forNumber == null ? BookingStatus.UNRECOGNIZED : forNumber;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(BookingStatus value) {
        // Null is rejected before the field is touched, so a failed call leaves status_ unchanged.
        Objects.requireNonNull(value);
        this.status_ = value.getNumber();
    }

    /**
     * Zero is IDLE, the proto3 default, which writeTo leaves out entirely.
     */
    private void clearStatus() {
        this.status_ = 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default (0 for id, IDLE for status) is not written, so an
        // all-default message serializes to zero bytes; fields go out in number order, 1 then 2.
        int id = this.id_;
        if (id != 0) {
            output.writeInt32(1, id);
        }
        if (this.status_ != BookingStatus.IDLE.getNumber()) {
            output.writeEnum(2, this.status_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once set, later calls return the cached value
        // without reading the fields.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // The checks here must match writeTo or the reported size will disagree with the bytes
        // written. Example: id = 150 costs 1 tag byte plus a 2-byte varint = 3, and status
        // CONFIRMED (3) costs 1 + 1 = 2, for 5 in total; a negative id is sign-extended to a
        // 10-byte varint, making that field 11 bytes.
        int size = 0;
        int id = this.id_;
        if (id != 0) {
            size = CodedOutputStream.computeInt32Size(1, id);
        }
        if (this.status_ != BookingStatus.IDLE.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, this.status_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload parses into a fresh copy of the default instance and throws
     * InvalidProtocolBufferException on malformed input; the registry is passed along, but this
     * message's stream reader never uses it.
     */
    public static BookingUpdatesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BookingUpdatesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BookingUpdatesResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BookingUpdatesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BookingUpdatesResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BookingUpdatesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static BookingUpdatesResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BookingUpdatesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BookingUpdatesResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BookingUpdatesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts on the shared default; copyOnWrite gives it a private copy before the
     * first change.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-zero fields onto the default through mergeFrom, giving an
     * editable copy equal to the prototype.
     */
    public static Builder newBuilder(BookingUpdatesResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BookingUpdatesResponse();
            // There are no required fields, so nothing is checked and a non-null result is
            // returned.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Both fields are primitives, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Presence is judged by a non-zero value, so a zero id or status in other counts
                // as unset and, under a merge, leaves this message's value as it is.
                Visitor visitor = (Visitor) arg0;
                BookingUpdatesResponse other = (BookingUpdatesResponse) arg1;
                int id = this.id_;
                boolean hasId = id != 0;
                int otherId = other.id_;
                this.id_ = visitor.visitInt(hasId, id, otherId != 0, otherId);
                int status = this.status_;
                int otherStatus = other.status_;
                this.status_ = visitor.visitInt(status != 0, status, otherStatus != 0, otherStatus);
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                // Reads fields until tag 0 (end of input); unknown fields are skipped
                while (!done) {
                    try {
                        // A tag is field number << 3 | wire type: 8 is field 1 as a varint and 16
                        // is field 2 as a varint; a field-2 number with no constant is stored raw
                        // rather than dropped.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.id_ = codedInputStream.readInt32();
                                continue;
                            } else if (readTag == 16) {
                                this.status_ = codedInputStream.readEnum();
                                continue;
                            } else if (codedInputStream.skipField(readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so errors are wrapped in
                        // RuntimeException with the partly filled message attached for the caller
                        // to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, so
                        // callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids the class lock after first use,
                // and the second check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (BookingUpdatesResponse.class) {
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
     * Reads go straight to the wrapped instance, and every setter or clear calls copyOnWrite first
     * so a message already returned by build() is never changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BookingUpdatesResponse, Builder> implements BookingUpdatesResponseOrBuilder {
        private Builder() {
            super(BookingUpdatesResponse.DEFAULT_INSTANCE);
        }

        @Override
        public int getId() {
            return this.instance.getId();
        }

        /**
         * Setting 0 has the same effect as clearId, since a zero id is not serialized.
         */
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

        @Override
        public int getStatusValue() {
            return this.instance.getStatusValue();
        }

        /**
         * Accepts any int, including numbers with no BookingStatus constant; these are written out
         * and read back as they are.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            this.instance.setStatusValue(value);
            return this;
        }

        @Override
        public BookingStatus getStatus() {
            return this.instance.getStatus();
        }

        public Builder setStatus(BookingStatus value) {
            copyOnWrite();
            this.instance.setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            this.instance.clearStatus();
            return this;
        }
    }

    static {
        // Frozen so the shared default can be returned by getDefaultInstance and serve as every
        // builder's starting point without being changed.
        DEFAULT_INSTANCE = new BookingUpdatesResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BookingUpdatesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the lazily created parser from the GET_PARSER branch, the same object on every call.
     */
    public static Parser<BookingUpdatesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Wire numbers 0..6 map to constants; UNRECOGNIZED (-1) is what getStatus reports for any
     * other number, and forNumber never returns it.
     */
    public enum BookingStatus implements Internal.EnumLite {
        IDLE(0),
        NEW(1),
        CANCELED(2),
        CONFIRMED(3),
        USED(4),
        MISSED(5),
        NOT_CONFIRMED(6),
        UNRECOGNIZED(-1);
        
        public static final int CANCELED_VALUE = 2;
        public static final int CONFIRMED_VALUE = 3;
        public static final int IDLE_VALUE = 0;
        public static final int MISSED_VALUE = 5;
        public static final int NEW_VALUE = 1;
        public static final int NOT_CONFIRMED_VALUE = 6;
        public static final int USED_VALUE = 4;
        /**
         * Exposed through internalGetValueMap and delegates to forNumber, so unknown numbers give
         * null.
         */
        private static final Internal.EnumLiteMap<BookingStatus> internalValueMap = new Internal.EnumLiteMap<BookingStatus>() {
            @Override
            public BookingStatus findValueByNumber(int number) {
                return BookingStatus.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static BookingStatus valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Checks the numbers in order; any value outside 0..6, including -1, gives null, so
         * callers must handle null as getStatus does.
         */
        public static BookingStatus forNumber(int value) {
            if (value == 0) {
                return IDLE;
            }
            if (value == 1) {
                return NEW;
            }
            if (value == 2) {
                return CANCELED;
            }
            if (value == 3) {
                return CONFIRMED;
            }
            if (value == 4) {
                return USED;
            }
            if (value == 5) {
                return MISSED;
            }
            if (value != 6) {
                return null;
            }
            return NOT_CONFIRMED;
        }

        public static Internal.EnumLiteMap<BookingStatus> internalGetValueMap() {
            return internalValueMap;
        }

        private BookingStatus(int value) {
            this.value = value;
        }
    }
}
