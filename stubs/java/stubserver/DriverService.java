// Stand-in for the app server's DriverAPI service (the real server cannot be had): each RPC does
// its work on DriverStore for the signed-in driver (put in DriverServer.DRIVER by the server's
// token check). Unknown ids or other drivers' ids answer NOT_FOUND, a bad login INVALID_ARGUMENT
// (both without a description: the app then shows its own text). No android.* classes.
package stubserver;

import com.google.protobuf.Empty;
import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.function.Consumer;
import vn.zenrebex.driver.Booking;
import vn.zenrebex.driver.BookingUpdatesRequest;
import vn.zenrebex.driver.BookingUpdatesResponse;
import vn.zenrebex.driver.BookingsResponse;
import vn.zenrebex.driver.BusStopWaitingTime;
import vn.zenrebex.driver.CreateInspectionRequest;
import vn.zenrebex.driver.DriverAPIGrpc;
import vn.zenrebex.driver.GetBookingsRequest;
import vn.zenrebex.driver.GetTripDetailsRequest;
import vn.zenrebex.driver.InAppBanner;
import vn.zenrebex.driver.Inspection;
import vn.zenrebex.driver.InspectionSettingsResponse;
import vn.zenrebex.driver.InspectionsResponse;
import vn.zenrebex.driver.Location;
import vn.zenrebex.driver.LoginRequest;
import vn.zenrebex.driver.LoginResponse;
import vn.zenrebex.driver.ProfileResponse;
import vn.zenrebex.driver.Trip;
import vn.zenrebex.driver.TripsResponse;
import vn.zenrebex.driver.UpdateBookRequest;
import vn.zenrebex.driver.UpdateInAppBannerRequest;
import vn.zenrebex.driver.UpdateTripRequest;

class DriverService extends DriverAPIGrpc.DriverAPIImplBase {
  private final DriverStore store;

  DriverService(DriverStore store) {
    this.store = store;
  }

  private static String driver() {
    return DriverServer.DRIVER.get();
  }

  private static <T> void reply(StreamObserver<T> o, T value) {
    if (value == null) {
      o.onError(Status.NOT_FOUND.asRuntimeException());
    } else {
      o.onNext(value);
      o.onCompleted();
    }
  }

  @Override public void login(LoginRequest r, StreamObserver<LoginResponse> o) {
    String uid = store.checkLogin(r.getUsername(), r.getPassword());
    if (uid == null) {
      o.onError(Status.INVALID_ARGUMENT.asRuntimeException());
      return;
    }
    reply(o, LoginResponse.newBuilder().setToken(AuthTokens.createCustomToken(uid)).build());
  }

  @Override public void getTrips(Empty r, StreamObserver<TripsResponse> o) {
    reply(o, TripsResponse.newBuilder().addAllTrips(store.trips(driver())).build());
  }

  @Override public void getTripDetails(GetTripDetailsRequest r, StreamObserver<Trip> o) {
    reply(o, store.trip(driver(), r.getId()));
  }

  @Override public void updateTripStatus(UpdateTripRequest r, StreamObserver<Trip> o) {
    try {
      reply(o, store.updateTripStatus(driver(), r.getId(), r.getStatus()));
    } catch (IllegalArgumentException e) {
      o.onError(Status.INVALID_ARGUMENT.asRuntimeException());
    } catch (IllegalStateException e) {
      o.onError(Status.FAILED_PRECONDITION.withDescription(e.getMessage()).asRuntimeException());
    }
  }

  @Override public void getBookings(GetBookingsRequest r, StreamObserver<BookingsResponse> o) {
    List<Booking> list = store.bookings(driver(), r.getId());
    reply(o, list == null ? null : BookingsResponse.newBuilder().addAllBookings(list).build());
  }

  @Override public void updateBookStatus(UpdateBookRequest r, StreamObserver<Booking> o) {
    if (r.getStatus() == Booking.BookingStatus.UNRECOGNIZED) {
      o.onError(Status.INVALID_ARGUMENT.asRuntimeException());
      return;
    }
    reply(o, store.updateBooking(driver(), r.getTripId(), r.getId(), r.getStatus(), r.getOnBoard()));
  }

  @Override public void getBookingUpdates(BookingUpdatesRequest r, StreamObserver<BookingUpdatesResponse> o) {
    final ServerCallStreamObserver<BookingUpdatesResponse> so = (ServerCallStreamObserver<BookingUpdatesResponse>) o;
    final int tripId = r.getTripId();
    final Consumer<BookingUpdatesResponse> l = new Consumer<BookingUpdatesResponse>() {
      @Override public void accept(BookingUpdatesResponse u) {
        send(so, u);
      }
    };
    so.setOnCancelHandler(new Runnable() {
      @Override public void run() {
        store.removeBookingListener(tripId, l);
      }
    });
    if (!store.addBookingListener(driver(), tripId, l)) o.onError(Status.NOT_FOUND.asRuntimeException());
  }

  @Override public void getInAppBanners(Empty r, StreamObserver<InAppBanner> o) {
    final ServerCallStreamObserver<InAppBanner> so = (ServerCallStreamObserver<InAppBanner>) o;
    final Consumer<InAppBanner> l = new Consumer<InAppBanner>() {
      @Override public void accept(InAppBanner b) {
        send(so, b);
      }
    };
    so.setOnCancelHandler(new Runnable() {
      @Override public void run() {
        store.unsubscribeBanners(l);
      }
    });
    // Holding the stream's lock while subscribing keeps a banner published meanwhile behind the
    // unread ones.
    synchronized (so) {
      for (InAppBanner b : store.subscribeBanners(driver(), l)) send(so, b);
    }
  }

  /** Sends one message on an open server stream; a message for a cancelled call is dropped. */
  private static <T> void send(ServerCallStreamObserver<T> so, T value) {
    synchronized (so) {
      if (so.isCancelled()) return;
      try {
        so.onNext(value);
      } catch (RuntimeException e) {
        // the call ended between the check and the send
      }
    }
  }

  @Override public void updateInAppBanner(UpdateInAppBannerRequest r, StreamObserver<InAppBanner> o) {
    reply(o, store.markBannerRead(driver(), r.getId()));
  }

  @Override public void createInspection(CreateInspectionRequest r, StreamObserver<Inspection> o) {
    try {
      reply(o, store.createInspection(driver(), r));
    } catch (IllegalArgumentException e) {
      o.onError(Status.INVALID_ARGUMENT.asRuntimeException());
    }
  }

  @Override public void getInspections(Empty r, StreamObserver<InspectionsResponse> o) {
    reply(o, InspectionsResponse.newBuilder().addAllInspections(store.inspections(driver())).build());
  }

  @Override public void getInspectionSettings(Empty r, StreamObserver<InspectionSettingsResponse> o) {
    reply(o, InspectionSettingsResponse.newBuilder().addAllSettings(store.inspectionSettings()).build());
  }

  @Override public StreamObserver<Location> trackingBusTrip(StreamObserver<Empty> o) {
    return tracking("TrackingBusTrip", o);
  }

  @Override public StreamObserver<Location> trackingBus(StreamObserver<Empty> o) {
    return tracking("TrackingBus", o);
  }

  private StreamObserver<Location> tracking(final String stream, final StreamObserver<Empty> o) {
    final String username = driver();
    return new StreamObserver<Location>() {
      @Override public void onNext(Location l) {
        store.recordLocation(username, stream, l);
      }

      @Override public void onError(Throwable t) {
        // the client ended the stream; what arrived is kept
      }

      @Override public void onCompleted() {
        reply(o, Empty.getDefaultInstance());
      }
    };
  }

  @Override public void getProfile(Empty r, StreamObserver<ProfileResponse> o) {
    reply(o, store.profile(driver()));
  }

  @Override public void updateBusStopWaitingTime(BusStopWaitingTime r, StreamObserver<BusStopWaitingTime> o) {
    boolean ok = store.recordWaitingTime(driver(), r.getTripId(), r.getBusStopId(), r.getWaitingSeconds());
    reply(o, ok ? r : null);
  }
}
