package vn.zenrebex.driver;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder, so code that only reads can accept either
 * one.
 */
public interface CreateInspectionRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     *
     * @return The address.
     */
    String getAddress();

    /**
     * <pre>
     * adress
     * </pre>
     *
     * <code>string address = 1;</code>
     *
     * @return The bytes for address.
     */
    com.google.protobuf.ByteString
    getAddressBytes();

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @return A list containing the coordinates.
     */
    List<Double> getCoordinatesList();

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @return The count of coordinates.
     */
    int getCoordinatesCount();

    /**
     * <code>repeated double coordinates = 2;</code>
     *
     * @param index The index of the element to return.
     * @return The coordinates at the given index.
     */
    double getCoordinates(int index);

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     *
     * @return The enum numeric value on the wire for timeOfDay.
     */
    int getTimeOfDayValue();

    /**
     * <code>TimesOfDay time_of_day = 3;</code>
     *
     * @return The timeOfDay.
     */
    TimesOfDay getTimeOfDay();

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @return A list containing the imagesUrls.
     */
    List<String>
    getImagesUrlsList();

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @return The count of imagesUrls.
     */
    int getImagesUrlsCount();

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The imagesUrls at the given index.
     */
    String getImagesUrls(int index);

    /**
     * <code>repeated string images_urls = 4;</code>
     *
     * @param index The index of the element to return.
     * @return The bytes of the imagesUrls at the given index.
     */
    com.google.protobuf.ByteString
    getImagesUrlsBytes(int index);
}
