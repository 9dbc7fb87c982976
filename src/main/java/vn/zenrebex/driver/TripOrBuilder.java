package vn.zenrebex.driver;

import com.google.protobuf.Timestamp;

/**
 * Read-only view of a trip. Only message-typed fields have has methods; for the int and string
 * fields, 0 or an empty value cannot be told apart from unset. getStatusValue can hold a number
 * with no TripStatus constant, and TripStatus.forNumber returns null for those.
 */
public interface TripOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The id.
   */
  int getId();

  /**
   * @return The routeId.
   */
  int getRouteId();

  /**
   * @return The routeCode.
   */
  String getRouteCode();
  /**
   * @return The bytes for routeCode.
   */
  com.google.protobuf.ByteString
      getRouteCodeBytes();

  /**
   * @return The routeColor.
   */
  String getRouteColor();
  /**
   * @return The bytes for routeColor.
   */
  com.google.protobuf.ByteString
      getRouteColorBytes();

  /**
   * @return The title.
   */
  String getTitle();
  /**
   * @return The bytes for title.
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * @return Whether the startDate field is set.
   */
  boolean hasStartDate();
  /**
   * @return The startDate.
   */
  Timestamp getStartDate();

  /**
   * @return Whether the finishDate field is set.
   */
  boolean hasFinishDate();
  /**
   * @return The finishDate.
   */
  Timestamp getFinishDate();

  /**
   * @return Whether the departure field is set.
   */
  boolean hasDeparture();
  /**
   * @return The departure.
   */
  BusStop getDeparture();

  /**
   * @return Whether the arrival field is set.
   */
  boolean hasArrival();
  /**
   * @return The arrival.
   */
  BusStop getArrival();

  /**
   * @return Whether the departureAt field is set.
   */
  boolean hasDepartureAt();
  /**
   * @return The departureAt.
   */
  Timestamp getDepartureAt();

  /**
   * @return Whether the arrivalAt field is set.
   */
  boolean hasArrivalAt();
  /**
   * @return The arrivalAt.
   */
  Timestamp getArrivalAt();

  /**
   * @return The routePolyline.
   */
  String getRoutePolyline();
  /**
   * @return The bytes for routePolyline.
   */
  com.google.protobuf.ByteString
      getRoutePolylineBytes();

  /**
   * @return The bookingsCount.
   */
  int getBookingsCount();

  java.util.List<BusStop> 
      getBusStopsList();
  /**
   * index must be from 0 to getBusStopsCount() - 1.
   */
  BusStop getBusStops(int index);
  int getBusStopsCount();

  /**
   * @return The enum numeric value on the wire for status.
   */
  int getStatusValue();
  /**
   * @return The status.
   */
  TripStatus getStatus();
}
