/*
 * Read-only view shared by BusStop and its Builder, so code can read bus stop fields without
 * knowing which one it has; hasBookingsInfo reports presence, and the images accessors index the
 * list.
 */
package vn.zenrebex.driver;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface BusStopOrBuilder extends MessageLiteOrBuilder {
    BookingInfo getBookingsInfo();

    String getDescription();

    ByteString getDescriptionBytes();

    int getId();

    String getImages(int i);

    ByteString getImagesBytes(int i);

    int getImagesCount();

    List<String> getImagesList();

    double getLatitude();

    double getLongitude();

    int getMinute();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasBookingsInfo();
}
