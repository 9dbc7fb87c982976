// Stand-in for the app server's data (the real server cannot be had): drivers, trips, bus stops,
// bookings, inspections and banners held in memory, loaded from the class-path resource
// /server_data.json (stubs/data). Every method is synchronized; answers are built as protocol
// messages. Listeners hear booking changes and new banners. No android.* classes.
package stubserver;

import com.google.gson.Gson;
import com.google.protobuf.Timestamp;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import vn.zenrebex.driver.Booking;
import vn.zenrebex.driver.BookingInfo;
import vn.zenrebex.driver.BookingUpdatesResponse;
import vn.zenrebex.driver.BusStop;
import vn.zenrebex.driver.CreateInspectionRequest;
import vn.zenrebex.driver.InAppBanner;
import vn.zenrebex.driver.Inspection;
import vn.zenrebex.driver.InspectionSetting;
import vn.zenrebex.driver.Location;
import vn.zenrebex.driver.ProfileResponse;
import vn.zenrebex.driver.TimesOfDay;
import vn.zenrebex.driver.Trip;
import vn.zenrebex.driver.TripStatus;

public class DriverStore {
  // ---- the shape of server_data.json (read by gson) ----
  static class Data {
    List<DriverRec> drivers;
    List<StopRec> busStops;
    List<RouteRec> routes;
    List<TripRec> trips;
    List<BookingRec> bookings;
    List<SettingRec> inspectionSettings;
    List<BannerRec> banners;
  }

  static class DriverRec {
    String username, password, firstName, lastName, licensePlate, registrationNumber;
    int driverId;
  }

  static class StopRec {
    int id;
    String title, description;
    double latitude, longitude;
    List<String> images;
  }

  static class RouteStopRec {
    int stopId, minute;
  }

  static class RouteRec {
    int id;
    String code, color, polyline;
    List<RouteStopRec> stops;
  }

  static class TripRec {
    int id, driverId, routeId, seats;
    long departureOffsetMinutes;
    String title, status;
    long departureAt, startDate, finishDate; // epoch seconds; 0 = not set
  }

  static class BookingRec {
    int id, tripId, passenger, seats, departureStopId, arrivalStopId, code;
    String passengerName, photoUrl, status;
    boolean onBoard;
  }

  static class SettingRec {
    String timeOfDay, from, to;
  }

  static class BannerRec {
    int id;
    String title, body, image;
  }

  /** One Location received on a tracking stream ("TrackingBusTrip" or "TrackingBus"). */
  public static class RecordedLocation {
    public final String username;
    public final String stream;
    public final Location location;

    RecordedLocation(String username, String stream, Location location) {
      this.username = username;
      this.stream = stream;
      this.location = location;
    }
  }

  private final Map<String, DriverRec> drivers = new LinkedHashMap<>();
  private final Map<Integer, StopRec> stops = new HashMap<>();
  private final Map<Integer, RouteRec> routes = new HashMap<>();
  private final Map<Integer, TripRec> trips = new LinkedHashMap<>();
  private final Map<Integer, BookingRec> bookings = new LinkedHashMap<>();
  private final List<SettingRec> settings;
  private final Map<Integer, BannerRec> banners = new LinkedHashMap<>();
  private final Map<String, Set<Integer>> readBanners = new HashMap<>();
  private final Map<String, List<Inspection>> inspections = new HashMap<>();
  private final Map<Inspection, LocalDate> inspectionDates = new HashMap<>();
  private final List<RecordedLocation> locations = new ArrayList<>();
  private final Map<String, Integer> waitingSeconds = new HashMap<>();
  private final Map<Integer, List<Consumer<BookingUpdatesResponse>>> bookingListeners = new HashMap<>();
  private final List<Consumer<InAppBanner>> bannerListeners = new ArrayList<>();
  private int nextId = 100000;

  DriverStore() {
    Data d;
    try (Reader r = new InputStreamReader(
        DriverStore.class.getResourceAsStream("/server_data.json"), StandardCharsets.UTF_8)) {
      d = new Gson().fromJson(r, Data.class);
    } catch (java.io.IOException | NullPointerException e) {
      throw new IllegalStateException("cannot read class-path resource /server_data.json", e);
    }
    long start = System.currentTimeMillis() / 1000 / 60 * 60; // server start, whole minute
    for (DriverRec x : d.drivers) drivers.put(x.username, x);
    for (StopRec x : d.busStops) stops.put(x.id, x);
    for (RouteRec x : d.routes) routes.put(x.id, x);
    for (TripRec x : d.trips) {
      x.departureAt = start + x.departureOffsetMinutes * 60;
      trips.put(x.id, x);
    }
    for (BookingRec x : d.bookings) bookings.put(x.id, x);
    settings = d.inspectionSettings;
    for (BannerRec x : d.banners) banners.put(x.id, x);
  }

  // ---- sign-in ----

  /** The username when the password matches, else null. */
  public synchronized String checkLogin(String username, String password) {
    DriverRec d = drivers.get(username);
    return d != null && d.password.equals(password) ? d.username : null;
  }

  public synchronized boolean hasDriver(String username) {
    return drivers.containsKey(username);
  }

  public synchronized ProfileResponse profile(String username) {
    DriverRec d = drivers.get(username);
    return ProfileResponse.newBuilder().setLicensePlate(d.licensePlate)
        .setRegistrationNumber(d.registrationNumber).setDriverFirstName(d.firstName)
        .setDriverLastName(d.lastName).build();
  }

  // ---- trips ----

  public synchronized List<Trip> trips(String username) {
    int driverId = drivers.get(username).driverId;
    List<Trip> out = new ArrayList<>();
    for (TripRec t : trips.values()) if (t.driverId == driverId) out.add(toTrip(t));
    return out;
  }

  /** Any trip by id (null if unknown), for tests. */
  public synchronized Trip trip(int id) {
    TripRec t = trips.get(id);
    return t == null ? null : toTrip(t);
  }

  /** The trip if it exists and is the driver's, else null. */
  public synchronized Trip trip(String username, int id) {
    TripRec t = ownTrip(username, id);
    return t == null ? null : toTrip(t);
  }

  /**
   * Sets the trip's status (a TripStatus number 1..5; 0 changes nothing) and returns the trip;
   * null if not the driver's; IllegalArgumentException for another number; IllegalStateException
   * when a finished (DROP_OFF) trip would change.
   */
  public synchronized Trip updateTripStatus(String username, int id, int status) {
    TripRec t = ownTrip(username, id);
    if (t == null) return null;
    if (status == 0) return toTrip(t);
    TripStatus s = TripStatus.forNumber(status);
    if (s == null || s == TripStatus.IDLE) throw new IllegalArgumentException("status " + status);
    if (TripStatus.valueOf(t.status) == TripStatus.DROP_OFF && s != TripStatus.DROP_OFF)
      throw new IllegalStateException("trip " + id + " is finished");
    long now = System.currentTimeMillis() / 1000;
    if (s.getNumber() >= TripStatus.STARTED.getNumber() && t.startDate == 0) t.startDate = now;
    if (s == TripStatus.DROP_OFF && t.finishDate == 0) t.finishDate = now;
    t.status = s.name();
    return toTrip(t);
  }

  private TripRec ownTrip(String username, int id) {
    TripRec t = trips.get(id);
    DriverRec d = drivers.get(username);
    return t != null && d != null && t.driverId == d.driverId ? t : null;
  }

  private Trip toTrip(TripRec t) {
    RouteRec r = routes.get(t.routeId);
    List<BusStop> list = new ArrayList<>();
    int lastMinute = 0;
    for (RouteStopRec rs : r.stops) {
      StopRec s = stops.get(rs.stopId);
      int in = 0, out = 0;
      for (BookingRec b : bookings.values()) {
        if (b.tripId != t.id || !active(b)) continue;
        if (b.departureStopId == s.id) in += b.seats;
        if (b.arrivalStopId == s.id) out += b.seats;
      }
      list.add(BusStop.newBuilder().setId(s.id).setTitle(s.title).setDescription(s.description)
          .setLatitude(s.latitude).setLongitude(s.longitude).setMinute(rs.minute)
          .addAllImages(s.images == null ? Collections.<String>emptyList() : s.images)
          .setBookingsInfo(BookingInfo.newBuilder().setAvailableSeats(t.seats - bookedSeats(t.id))
              .setBookingsIn(in).setBookingsOut(out))
          .build());
      lastMinute = rs.minute;
    }
    int count = 0;
    for (BookingRec b : bookings.values()) if (b.tripId == t.id && active(b)) count++;
    Trip.Builder tb = Trip.newBuilder().setId(t.id).setTitle(t.title)
        .setDepartureAt(ts(t.departureAt)).setArrivalAt(ts(t.departureAt + lastMinute * 60L))
        .setStatus(TripStatus.valueOf(t.status)).addAllBusStops(list)
        .setDeparture(list.get(0)).setArrival(list.get(list.size() - 1))
        .setRouteId(r.id).setRouteCode(r.code).setRouteColor(r.color).setRoutePolyline(r.polyline)
        .setBookingsCount(count);
    if (t.startDate != 0) tb.setStartDate(ts(t.startDate));
    if (t.finishDate != 0) tb.setFinishDate(ts(t.finishDate));
    return tb.build();
  }

  private static Timestamp ts(long seconds) {
    return Timestamp.newBuilder().setSeconds(seconds).build();
  }

  // ---- bookings ----

  private static boolean active(BookingRec b) {
    Booking.BookingStatus s = Booking.BookingStatus.valueOf(b.status);
    return s == Booking.BookingStatus.NEW || s == Booking.BookingStatus.CONFIRMED || s == Booking.BookingStatus.USED;
  }

  private int bookedSeats(int tripId) {
    int n = 0;
    for (BookingRec b : bookings.values()) if (b.tripId == tripId && active(b)) n += b.seats;
    return n;
  }

  /** The trip's bookings, or null if the trip is not the driver's. */
  public synchronized List<Booking> bookings(String username, int tripId) {
    if (ownTrip(username, tripId) == null) return null;
    List<Booking> out = new ArrayList<>();
    for (BookingRec b : bookings.values()) if (b.tripId == tripId) out.add(toBooking(b));
    return out;
  }

  /** Any booking by id (null if unknown), for tests. */
  public synchronized Booking booking(int id) {
    BookingRec b = bookings.get(id);
    return b == null ? null : toBooking(b);
  }

  /**
   * The driver's app names a booking by its id or by the code the passenger shows (typed or read
   * from a QR code), within the trip. Sets status and on-board, tells the trip's listeners, and
   * returns the booking; null if there is no such booking on a trip of this driver.
   */
  public Booking updateBooking(String username, int tripId, int idOrCode, Booking.BookingStatus status, boolean onBoard) {
    BookingRec found = null;
    synchronized (this) {
      if (ownTrip(username, tripId) == null) return null;
      for (BookingRec b : bookings.values()) if (b.tripId == tripId && b.id == idOrCode) found = b;
      if (found == null)
        for (BookingRec b : bookings.values()) if (b.tripId == tripId && b.code == idOrCode) found = b;
      if (found == null) return null;
    }
    return setBookingStatus(found.id, status, onBoard);
  }

  /** Changes a booking (as the passenger's side or the driver's would) and tells the trip's listeners. */
  public Booking setBookingStatus(int bookingId, Booking.BookingStatus status, boolean onBoard) {
    Booking result;
    List<Consumer<BookingUpdatesResponse>> ls;
    synchronized (this) {
      BookingRec b = bookings.get(bookingId);
      if (b == null) return null;
      if (status == Booking.BookingStatus.UNRECOGNIZED) throw new IllegalArgumentException("status");
      b.status = status.name();
      b.onBoard = onBoard;
      result = toBooking(b);
      ls = listeners(b.tripId);
    }
    notify(ls, result);
    return result;
  }

  /** Adds a NEW booking to a trip and tells the trip's listeners; returns it (null if no such trip). */
  public Booking addBooking(int tripId, String passengerName, int seats, int departureStopId, int arrivalStopId) {
    Booking result;
    List<Consumer<BookingUpdatesResponse>> ls;
    synchronized (this) {
      if (!trips.containsKey(tripId)) return null;
      BookingRec b = new BookingRec();
      b.id = ++nextId;
      b.tripId = tripId;
      b.passenger = b.id;
      b.passengerName = passengerName;
      b.seats = seats;
      b.departureStopId = departureStopId;
      b.arrivalStopId = arrivalStopId;
      b.code = 100000 + (b.id * 7919) % 900000;
      b.photoUrl = "";
      b.status = Booking.BookingStatus.NEW.name();
      bookings.put(b.id, b);
      result = toBooking(b);
      ls = listeners(tripId);
    }
    notify(ls, result);
    return result;
  }

  private List<Consumer<BookingUpdatesResponse>> listeners(int tripId) {
    List<Consumer<BookingUpdatesResponse>> ls = bookingListeners.get(tripId);
    return ls == null ? Collections.<Consumer<BookingUpdatesResponse>>emptyList() : new ArrayList<>(ls);
  }

  private static void notify(List<Consumer<BookingUpdatesResponse>> ls, Booking b) {
    BookingUpdatesResponse u = BookingUpdatesResponse.newBuilder().setId(b.getId())
        .setStatusValue(b.getStatusValue()).build();
    for (Consumer<BookingUpdatesResponse> l : ls) l.accept(u);
  }

  /** Registers a listener for the driver's trip; false if the trip is not the driver's. */
  public synchronized boolean addBookingListener(String username, int tripId, Consumer<BookingUpdatesResponse> l) {
    if (ownTrip(username, tripId) == null) return false;
    List<Consumer<BookingUpdatesResponse>> ls = bookingListeners.get(tripId);
    if (ls == null) bookingListeners.put(tripId, ls = new ArrayList<>());
    ls.add(l);
    return true;
  }

  public synchronized void removeBookingListener(int tripId, Consumer<BookingUpdatesResponse> l) {
    List<Consumer<BookingUpdatesResponse>> ls = bookingListeners.get(tripId);
    if (ls != null) ls.remove(l);
  }

  /** Open booking-update streams of a trip, for tests. */
  public synchronized int bookingListenerCount(int tripId) {
    List<Consumer<BookingUpdatesResponse>> ls = bookingListeners.get(tripId);
    return ls == null ? 0 : ls.size();
  }

  private static Booking toBooking(BookingRec b) {
    return Booking.newBuilder().setId(b.id).setTripId(b.tripId).setPassenger(b.passenger)
        .setPassengerName(b.passengerName).setOnBoard(b.onBoard)
        .setStatus(Booking.BookingStatus.valueOf(b.status)).setDepartureBusStopId(b.departureStopId)
        .setArrivalBusStopId(b.arrivalStopId).setCode(b.code)
        .setPassengerPhotoUrl(b.photoUrl == null ? "" : b.photoUrl).setSeatsCount(b.seats).build();
  }

  // ---- tracking and waiting times ----

  public synchronized void recordLocation(String username, String stream, Location location) {
    locations.add(new RecordedLocation(username, stream, location));
  }

  /** Every Location received so far, oldest first. */
  public synchronized List<RecordedLocation> locations() {
    return new ArrayList<>(locations);
  }

  /** Records the waiting seconds at a stop of the driver's trip; false if not the driver's trip or stop. */
  public synchronized boolean recordWaitingTime(String username, int tripId, int busStopId, int seconds) {
    TripRec t = ownTrip(username, tripId);
    if (t == null) return false;
    for (RouteStopRec rs : routes.get(t.routeId).stops) {
      if (rs.stopId == busStopId) {
        waitingSeconds.put(tripId + "/" + busStopId, seconds);
        return true;
      }
    }
    return false;
  }

  /** The last waiting seconds recorded for a stop of a trip, or null. */
  public synchronized Integer waitingSeconds(int tripId, int busStopId) {
    return waitingSeconds.get(tripId + "/" + busStopId);
  }

  // ---- inspections ----

  public synchronized Inspection createInspection(String username, CreateInspectionRequest r) {
    if (r.getTimeOfDay() != TimesOfDay.MORNING && r.getTimeOfDay() != TimesOfDay.EVENING)
      throw new IllegalArgumentException("time_of_day");
    if (r.getCoordinatesCount() != 2) throw new IllegalArgumentException("coordinates");
    Inspection i = Inspection.newBuilder().setId(++nextId).setAddress(r.getAddress())
        .addAllCoordinates(r.getCoordinatesList()).setTimeOfDay(r.getTimeOfDay())
        .addAllImagesUrls(r.getImagesUrlsList()).build();
    List<Inspection> list = inspections.get(username);
    if (list == null) inspections.put(username, list = new ArrayList<>());
    list.add(i);
    inspectionDates.put(i, LocalDate.now(ZoneId.systemDefault()));
    return i;
  }

  /** The driver's inspections made today (the app asks which of today's photo rounds are done). */
  public synchronized List<Inspection> inspections(String username) {
    List<Inspection> out = new ArrayList<>();
    List<Inspection> list = inspections.get(username);
    if (list != null)
      for (Inspection i : list) if (LocalDate.now(ZoneId.systemDefault()).equals(inspectionDates.get(i))) out.add(i);
    return out;
  }

  public synchronized List<InspectionSetting> inspectionSettings() {
    List<InspectionSetting> out = new ArrayList<>();
    for (SettingRec s : settings)
      out.add(InspectionSetting.newBuilder().setTimeOfDay(TimesOfDay.valueOf(s.timeOfDay))
          .setAvailableFromTime(s.from).setAvailableToTime(s.to).build());
    return out;
  }

  // ---- banners ----

  private static InAppBanner toBanner(BannerRec b) {
    return InAppBanner.newBuilder().setId(b.id).setTitle(b.title).setBody(b.body)
        .setImage(b.image == null ? "" : b.image).build();
  }

  /** Registers a listener for banners published later and returns the driver's unread banners. */
  public synchronized List<InAppBanner> subscribeBanners(String username, Consumer<InAppBanner> l) {
    bannerListeners.add(l);
    List<InAppBanner> out = new ArrayList<>();
    for (BannerRec b : banners.values()) if (!readBanners(username).contains(b.id)) out.add(toBanner(b));
    return out;
  }

  public synchronized void unsubscribeBanners(Consumer<InAppBanner> l) {
    bannerListeners.remove(l);
  }

  /** Adds a banner and sends it to every open banner stream. */
  public InAppBanner publishBanner(String title, String body, String image) {
    InAppBanner result;
    List<Consumer<InAppBanner>> ls;
    synchronized (this) {
      BannerRec b = new BannerRec();
      b.id = ++nextId;
      b.title = title;
      b.body = body;
      b.image = image;
      banners.put(b.id, b);
      result = toBanner(b);
      ls = new ArrayList<>(bannerListeners);
    }
    for (Consumer<InAppBanner> l : ls) l.accept(result);
    return result;
  }

  /** Marks a banner read for the driver and returns it; null if unknown. */
  public synchronized InAppBanner markBannerRead(String username, int id) {
    BannerRec b = banners.get(id);
    if (b == null) return null;
    Set<Integer> read = readBanners.get(username);
    if (read == null) readBanners.put(username, read = new HashSet<>());
    read.add(id);
    return toBanner(b);
  }

  /** Ids of the banners the driver has marked read. */
  public synchronized Set<Integer> readBanners(String username) {
    Set<Integer> read = readBanners.get(username);
    return read == null ? Collections.<Integer>emptySet() : new HashSet<>(read);
  }
}
