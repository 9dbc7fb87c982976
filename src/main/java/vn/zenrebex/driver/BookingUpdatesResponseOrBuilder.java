/*
 * Read accessors shared by BookingUpdatesResponse and its Builder, so code can read either one.
 */
package vn.zenrebex.driver;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BookingUpdatesResponseOrBuilder extends MessageLiteOrBuilder {
    int getId();

    BookingUpdatesResponse.BookingStatus getStatus();

    int getStatusValue();
}
