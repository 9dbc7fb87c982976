/*
 * Read accessors for the booking list, implemented by both BookingsResponse and its Builder.
 */
package vn.zenrebex.driver;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BookingsResponseOrBuilder extends MessageLiteOrBuilder {
    Booking getBookings(int index);

    int getBookingsCount();

    List<Booking> getBookingsList();
}
