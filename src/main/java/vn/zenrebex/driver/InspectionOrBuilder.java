package vn.zenrebex.driver;

/**
 * Read-only view shared by Inspection and Inspection.Builder, so code that only reads fields can
 * take either. getTimeOfDayValue returns the raw number, while getTimeOfDay maps numbers
 * TimesOfDay does not define to UNRECOGNIZED. The byte getters encode the stored strings as UTF-8
 * on each call.
 */
public interface InspectionOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 id = 1;</code>
     * @return The id.
     */
    int getId();

    /**
     * <code>string address = 2;</code>
     * @return The address.
     */
    java.lang.String getAddress();
    /**
     * <code>string address = 2;</code>
     * @return The bytes for address.
     */
    com.google.protobuf.ByteString
    getAddressBytes();

    /**
     * <code>repeated double coordinates = 3;</code>
     * @return A list containing the coordinates.
     */
    java.util.List<java.lang.Double> getCoordinatesList();
    /**
     * <code>repeated double coordinates = 3;</code>
     * @return The count of coordinates.
     */
    int getCoordinatesCount();
    /**
     * <code>repeated double coordinates = 3;</code>
     * @param index The index of the element to return.
     * @return The coordinates at the given index.
     */
    double getCoordinates(int index);

    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     * @return The enum numeric value on the wire for timeOfDay.
     */
    int getTimeOfDayValue();
    /**
     * <code>.vn.zenrebex.driver.TimesOfDay time_of_day = 4;</code>
     * @return The timeOfDay.
     */
    vn.zenrebex.driver.TimesOfDay getTimeOfDay();

    /**
     * <code>repeated string images_urls = 5;</code>
     * @return A list containing the imagesUrls.
     */
    java.util.List<java.lang.String>
    getImagesUrlsList();
    /**
     * <code>repeated string images_urls = 5;</code>
     * @return The count of imagesUrls.
     */
    int getImagesUrlsCount();
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param index The index of the element to return.
     * @return The imagesUrls at the given index.
     */
    java.lang.String getImagesUrls(int index);
    /**
     * <code>repeated string images_urls = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the imagesUrls at the given index.
     */
    com.google.protobuf.ByteString
    getImagesUrlsBytes(int index);
}
