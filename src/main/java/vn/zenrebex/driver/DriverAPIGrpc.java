/*
 * Describes the pb.DriverAPI remote service for gRPC and gives both its client and server sides.
 * It holds sixteen lazily built method descriptors, a service descriptor that lists them, three
 * client stub kinds and a server base class. Each descriptor getter builds its descriptor once
 * under the class lock and caches it in a volatile field. Stubs, the service descriptor and
 * bindService all fetch descriptors through these getters, so every call on both sides uses the
 * same instances. On the client a stub opens each call on its channel with its own call options;
 * on the server bindService pairs each descriptor with a MethodHandlers object whose integer id
 * routes the incoming call to the matching overridable method of DriverAPIImplBase.
 */
package vn.zenrebex.driver;

public final class DriverAPIGrpc {

  /**
   * The private constructor keeps the holder from being instantiated; everything is reached
   * through static members and the nested types.
   */
  private DriverAPIGrpc() {}

  /**
   * Prefixes every full method name and names the ServiceDescriptor, so client and server must use
   * the same value; calls are matched on the server by that full name, for example
   * "pb.DriverAPI/Login".
   */
  public static final java.lang.String SERVICE_NAME = "pb.DriverAPI";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.LoginRequest,
      vn.zenrebex.driver.LoginResponse> getLoginMethod;

  /**
   * Returns the unary Login descriptor, which sends one LoginRequest and gets one LoginResponse;
   * generateFullMethodName(SERVICE_NAME, "Login") joins service and method with a slash, giving
   * "pb.DriverAPI/Login".
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.LoginRequest,
      vn.zenrebex.driver.LoginResponse> getLoginMethod() {
    // Copies the volatile field into a local, so the fast path makes a single volatile read and
    // the value returned is the one that was checked.
    io.grpc.MethodDescriptor<vn.zenrebex.driver.LoginRequest, vn.zenrebex.driver.LoginResponse> getLoginMethod;
    // Fast path: once the descriptor is published, no lock is taken.
    if ((getLoginMethod = DriverAPIGrpc.getLoginMethod) == null) {
      // Locks on the class object, the same monitor that every descriptor getter and
      // getServiceDescriptor use, so only one thread builds at a time.
      synchronized (DriverAPIGrpc.class) {
        // Checks again under the lock, because another thread may have built and published the
        // descriptor between the first check and getting the lock; without it two distinct
        // descriptors could be built and handed out.
        if ((getLoginMethod = DriverAPIGrpc.getLoginMethod) == null) {
          // Builds the descriptor with protobuf-lite marshallers that use the default instances as
          // parsing prototypes, marks it for local trace sampling, and publishes it to the
          // volatile field in the same statement; volatile makes the fully built object visible to
          // threads that skip the lock.
          DriverAPIGrpc.getLoginMethod = getLoginMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.LoginRequest, vn.zenrebex.driver.LoginResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Login"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.LoginRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.LoginResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first call, every caller gets the same cached instance.
    return getLoginMethod;
  }

  /**
   * Cache for the GetTrips descriptor; it is null until getGetTripsMethod first runs and is never
   * reassigned after that.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.TripsResponse> getGetTripsMethod;

  /**
   * Returns the unary GetTrips descriptor; the request is a google.protobuf.Empty, so the call
   * carries no parameters and gets back one TripsResponse named "pb.DriverAPI/GetTrips".
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.TripsResponse> getGetTripsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, vn.zenrebex.driver.TripsResponse> getGetTripsMethod;
    if ((getGetTripsMethod = DriverAPIGrpc.getGetTripsMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetTripsMethod = DriverAPIGrpc.getGetTripsMethod) == null) {
          // Same double-checked build as the other getters; only the types, the method type and
          // the name passed to generateFullMethodName differ.
          DriverAPIGrpc.getGetTripsMethod = getGetTripsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, vn.zenrebex.driver.TripsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTrips"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.TripsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTripsMethod;
  }

  /**
   * Cache for the GetTripDetails descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.GetTripDetailsRequest,
      vn.zenrebex.driver.Trip> getGetTripDetailsMethod;

  /**
   * Returns the unary GetTripDetails descriptor: one GetTripDetailsRequest in, one Trip out.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.GetTripDetailsRequest,
      vn.zenrebex.driver.Trip> getGetTripDetailsMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.GetTripDetailsRequest, vn.zenrebex.driver.Trip> getGetTripDetailsMethod;
    if ((getGetTripDetailsMethod = DriverAPIGrpc.getGetTripDetailsMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetTripDetailsMethod = DriverAPIGrpc.getGetTripDetailsMethod) == null) {
          // The response marshaller parses the reply as a Trip, the same message type that
          // UpdateTripStatus returns.
          DriverAPIGrpc.getGetTripDetailsMethod = getGetTripDetailsMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.GetTripDetailsRequest, vn.zenrebex.driver.Trip>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTripDetails"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.GetTripDetailsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.Trip.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTripDetailsMethod;
  }

  /**
   * Cache for the UpdateTripStatus descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateTripRequest,
      vn.zenrebex.driver.Trip> getUpdateTripStatusMethod;

  /**
   * Returns the unary UpdateTripStatus descriptor; its request type is UpdateTripRequest, though
   * the wire name is "pb.DriverAPI/UpdateTripStatus", and it answers with a Trip.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateTripRequest,
      vn.zenrebex.driver.Trip> getUpdateTripStatusMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateTripRequest, vn.zenrebex.driver.Trip> getUpdateTripStatusMethod;
    if ((getUpdateTripStatusMethod = DriverAPIGrpc.getUpdateTripStatusMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getUpdateTripStatusMethod = DriverAPIGrpc.getUpdateTripStatusMethod) == null) {
          // Built only if no other thread published a descriptor in the meantime; the string
          // "UpdateTripStatus" must match the server's method name, not the request type's name.
          DriverAPIGrpc.getUpdateTripStatusMethod = getUpdateTripStatusMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.UpdateTripRequest, vn.zenrebex.driver.Trip>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateTripStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.UpdateTripRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.Trip.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateTripStatusMethod;
  }

  /**
   * Cache for the GetBookings descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.GetBookingsRequest,
      vn.zenrebex.driver.BookingsResponse> getGetBookingsMethod;

  /**
   * Returns the unary GetBookings descriptor, taking a GetBookingsRequest and answering with one
   * BookingsResponse.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.GetBookingsRequest,
      vn.zenrebex.driver.BookingsResponse> getGetBookingsMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.GetBookingsRequest, vn.zenrebex.driver.BookingsResponse> getGetBookingsMethod;
    if ((getGetBookingsMethod = DriverAPIGrpc.getGetBookingsMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetBookingsMethod = DriverAPIGrpc.getGetBookingsMethod) == null) {
          // Marshals GetBookingsRequest out and BookingsResponse back with protobuf lite.
          DriverAPIGrpc.getGetBookingsMethod = getGetBookingsMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.GetBookingsRequest, vn.zenrebex.driver.BookingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBookings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.GetBookingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.BookingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBookingsMethod;
  }

  /**
   * Cache for the UpdateBookStatus descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateBookRequest,
      vn.zenrebex.driver.Booking> getUpdateBookStatusMethod;

  /**
   * Returns the unary UpdateBookStatus descriptor: an UpdateBookRequest in and a single Booking
   * back, named "pb.DriverAPI/UpdateBookStatus".
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateBookRequest,
      vn.zenrebex.driver.Booking> getUpdateBookStatusMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateBookRequest, vn.zenrebex.driver.Booking> getUpdateBookStatusMethod;
    if ((getUpdateBookStatusMethod = DriverAPIGrpc.getUpdateBookStatusMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getUpdateBookStatusMethod = DriverAPIGrpc.getUpdateBookStatusMethod) == null) {
          // The response marshaller is built from Booking's default instance, so the reply is
          // decoded as a Booking.
          DriverAPIGrpc.getUpdateBookStatusMethod = getUpdateBookStatusMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.UpdateBookRequest, vn.zenrebex.driver.Booking>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateBookStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.UpdateBookRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.Booking.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateBookStatusMethod;
  }

  /**
   * Cache for the GetInAppBanners descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.InAppBanner> getGetInAppBannersMethod;

  /**
   * Returns the GetInAppBanners descriptor, one of the two server-streaming methods: a single
   * Empty request is answered with zero or more InAppBanner messages.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.InAppBanner> getGetInAppBannersMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, vn.zenrebex.driver.InAppBanner> getGetInAppBannersMethod;
    if ((getGetInAppBannersMethod = DriverAPIGrpc.getGetInAppBannersMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetInAppBannersMethod = DriverAPIGrpc.getGetInAppBannersMethod) == null) {
          // SERVER_STREAMING here is what bindService and the stubs rely on when they pick the
          // server-streaming adapters for this method; a different method type would not match
          // them.
          DriverAPIGrpc.getGetInAppBannersMethod = getGetInAppBannersMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, vn.zenrebex.driver.InAppBanner>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInAppBanners"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.InAppBanner.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetInAppBannersMethod;
  }

  /**
   * Cache for the UpdateInAppBanner descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateInAppBannerRequest,
      vn.zenrebex.driver.InAppBanner> getUpdateInAppBannerMethod;

  /**
   * Returns the unary UpdateInAppBanner descriptor; it sends an UpdateInAppBannerRequest and gets
   * back one InAppBanner, the same message type GetInAppBanners streams.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateInAppBannerRequest,
      vn.zenrebex.driver.InAppBanner> getUpdateInAppBannerMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.UpdateInAppBannerRequest, vn.zenrebex.driver.InAppBanner> getUpdateInAppBannerMethod;
    if ((getUpdateInAppBannerMethod = DriverAPIGrpc.getUpdateInAppBannerMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getUpdateInAppBannerMethod = DriverAPIGrpc.getUpdateInAppBannerMethod) == null) {
          // Unary, unlike GetInAppBanners, so a single reply ends the call.
          DriverAPIGrpc.getUpdateInAppBannerMethod = getUpdateInAppBannerMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.UpdateInAppBannerRequest, vn.zenrebex.driver.InAppBanner>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateInAppBanner"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.UpdateInAppBannerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.InAppBanner.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateInAppBannerMethod;
  }

  /**
   * Cache for the CreateInspection descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.CreateInspectionRequest,
      vn.zenrebex.driver.Inspection> getCreateInspectionMethod;

  /**
   * Returns the unary CreateInspection descriptor: a CreateInspectionRequest in, the resulting
   * Inspection out.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.CreateInspectionRequest,
      vn.zenrebex.driver.Inspection> getCreateInspectionMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.CreateInspectionRequest, vn.zenrebex.driver.Inspection> getCreateInspectionMethod;
    if ((getCreateInspectionMethod = DriverAPIGrpc.getCreateInspectionMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getCreateInspectionMethod = DriverAPIGrpc.getCreateInspectionMethod) == null) {
          // Marshallers come from the default instances of CreateInspectionRequest and Inspection.
          DriverAPIGrpc.getCreateInspectionMethod = getCreateInspectionMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.CreateInspectionRequest, vn.zenrebex.driver.Inspection>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateInspection"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.CreateInspectionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.Inspection.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateInspectionMethod;
  }

  /**
   * Cache for the GetInspections descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.InspectionsResponse> getGetInspectionsMethod;

  /**
   * Returns the unary GetInspections descriptor; it takes an Empty request and returns one
   * InspectionsResponse.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.InspectionsResponse> getGetInspectionsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, vn.zenrebex.driver.InspectionsResponse> getGetInspectionsMethod;
    if ((getGetInspectionsMethod = DriverAPIGrpc.getGetInspectionsMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetInspectionsMethod = DriverAPIGrpc.getGetInspectionsMethod) == null) {
          // Uses the Empty marshaller for the request, so the call carries no parameters in the
          // message body.
          DriverAPIGrpc.getGetInspectionsMethod = getGetInspectionsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, vn.zenrebex.driver.InspectionsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInspections"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.InspectionsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetInspectionsMethod;
  }

  /**
   * Cache for the GetInspectionSettings descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.InspectionSettingsResponse> getGetInspectionSettingsMethod;

  /**
   * Returns the unary GetInspectionSettings descriptor: an Empty request answered by one
   * InspectionSettingsResponse.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.InspectionSettingsResponse> getGetInspectionSettingsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, vn.zenrebex.driver.InspectionSettingsResponse> getGetInspectionSettingsMethod;
    if ((getGetInspectionSettingsMethod = DriverAPIGrpc.getGetInspectionSettingsMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetInspectionSettingsMethod = DriverAPIGrpc.getGetInspectionSettingsMethod) == null) {
          // Built once and then reused by every stub and by the server definition.
          DriverAPIGrpc.getGetInspectionSettingsMethod = getGetInspectionSettingsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, vn.zenrebex.driver.InspectionSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetInspectionSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.InspectionSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetInspectionSettingsMethod;
  }

  /**
   * Cache for the TrackingBusTrip descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.Location,
      com.google.protobuf.Empty> getTrackingBusTripMethod;

  /**
   * Returns the TrackingBusTrip descriptor, a client-streaming method: the caller sends any number
   * of Location messages and receives a single Empty when the stream ends.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.Location,
      com.google.protobuf.Empty> getTrackingBusTripMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.Location, com.google.protobuf.Empty> getTrackingBusTripMethod;
    if ((getTrackingBusTripMethod = DriverAPIGrpc.getTrackingBusTripMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getTrackingBusTripMethod = DriverAPIGrpc.getTrackingBusTripMethod) == null) {
          // CLIENT_STREAMING makes both sides use the streaming adapters: the async stub returns a
          // request observer, and the server handler is reached through the observer-only invoke.
          DriverAPIGrpc.getTrackingBusTripMethod = getTrackingBusTripMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.Location, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TrackingBusTrip"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.Location.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTrackingBusTripMethod;
  }

  /**
   * Cache for the TrackingBus descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.Location,
      com.google.protobuf.Empty> getTrackingBusMethod;

  /**
   * Returns the TrackingBus descriptor; it has the same types and method type as TrackingBusTrip,
   * a Location stream in and one Empty out, and differs only in its full name
   * "pb.DriverAPI/TrackingBus".
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.Location,
      com.google.protobuf.Empty> getTrackingBusMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.Location, com.google.protobuf.Empty> getTrackingBusMethod;
    if ((getTrackingBusMethod = DriverAPIGrpc.getTrackingBusMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getTrackingBusMethod = DriverAPIGrpc.getTrackingBusMethod) == null) {
          // The name passed here is the only thing that routes a Location stream to TrackingBus
          // instead of TrackingBusTrip on the server.
          DriverAPIGrpc.getTrackingBusMethod = getTrackingBusMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.Location, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "TrackingBus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.Location.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getTrackingBusMethod;
  }

  /**
   * Cache for the GetBookingUpdates descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.BookingUpdatesRequest,
      vn.zenrebex.driver.BookingUpdatesResponse> getGetBookingUpdatesMethod;

  /**
   * Returns the GetBookingUpdates descriptor, the second server-streaming method: one
   * BookingUpdatesRequest opens a stream of BookingUpdatesResponse messages.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.BookingUpdatesRequest,
      vn.zenrebex.driver.BookingUpdatesResponse> getGetBookingUpdatesMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.BookingUpdatesRequest, vn.zenrebex.driver.BookingUpdatesResponse> getGetBookingUpdatesMethod;
    if ((getGetBookingUpdatesMethod = DriverAPIGrpc.getGetBookingUpdatesMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetBookingUpdatesMethod = DriverAPIGrpc.getGetBookingUpdatesMethod) == null) {
          // Marked SERVER_STREAMING, so the blocking stub exposes it as an Iterator and the future
          // stub leaves it out.
          DriverAPIGrpc.getGetBookingUpdatesMethod = getGetBookingUpdatesMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.BookingUpdatesRequest, vn.zenrebex.driver.BookingUpdatesResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetBookingUpdates"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.BookingUpdatesRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.BookingUpdatesResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetBookingUpdatesMethod;
  }

  /**
   * Cache for the GetProfile descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.ProfileResponse> getGetProfileMethod;

  /**
   * Returns the unary GetProfile descriptor: an Empty request answered by one ProfileResponse.
   */
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      vn.zenrebex.driver.ProfileResponse> getGetProfileMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, vn.zenrebex.driver.ProfileResponse> getGetProfileMethod;
    if ((getGetProfileMethod = DriverAPIGrpc.getGetProfileMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getGetProfileMethod = DriverAPIGrpc.getGetProfileMethod) == null) {
          // Built with the same marshalling and tracing settings as the other unary methods.
          DriverAPIGrpc.getGetProfileMethod = getGetProfileMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, vn.zenrebex.driver.ProfileResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetProfile"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.ProfileResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetProfileMethod;
  }

  /**
   * Cache for the UpdateBusStopWaitingTime descriptor, filled once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<vn.zenrebex.driver.BusStopWaitingTime,
      vn.zenrebex.driver.BusStopWaitingTime> getUpdateBusStopWaitingTimeMethod;

  /**
   * Returns the unary UpdateBusStopWaitingTime descriptor, whose request and response are both
   * BusStopWaitingTime messages, so the server answers with a message of the type it was sent.
   */
  public static io.grpc.MethodDescriptor<vn.zenrebex.driver.BusStopWaitingTime,
      vn.zenrebex.driver.BusStopWaitingTime> getUpdateBusStopWaitingTimeMethod() {
    io.grpc.MethodDescriptor<vn.zenrebex.driver.BusStopWaitingTime, vn.zenrebex.driver.BusStopWaitingTime> getUpdateBusStopWaitingTimeMethod;
    if ((getUpdateBusStopWaitingTimeMethod = DriverAPIGrpc.getUpdateBusStopWaitingTimeMethod) == null) {
      synchronized (DriverAPIGrpc.class) {
        if ((getUpdateBusStopWaitingTimeMethod = DriverAPIGrpc.getUpdateBusStopWaitingTimeMethod) == null) {
          // Both marshallers come from BusStopWaitingTime's default instance.
          DriverAPIGrpc.getUpdateBusStopWaitingTimeMethod = getUpdateBusStopWaitingTimeMethod =
              io.grpc.MethodDescriptor.<vn.zenrebex.driver.BusStopWaitingTime, vn.zenrebex.driver.BusStopWaitingTime>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "UpdateBusStopWaitingTime"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.BusStopWaitingTime.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  vn.zenrebex.driver.BusStopWaitingTime.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUpdateBusStopWaitingTimeMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DriverAPIStub newStub(io.grpc.Channel channel) {
    // The factory lets the stub base class create the first stub without knowing DriverAPIStub's
    // private constructor.
    io.grpc.stub.AbstractStub.StubFactory<DriverAPIStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DriverAPIStub>() {
        // Called by the base class with the channel and the call options to use.
        @java.lang.Override
        public DriverAPIStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Each stub holds a channel and an options object; it keeps no per-call state.
          return new DriverAPIStub(channel, callOptions);
        }
      };
    // The stub starts with default call options; deadlines and other options are added later
    // through the base class's with methods, which produce new stubs through build.
    return DriverAPIStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DriverAPIBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing a stub whose calls block the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<DriverAPIBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DriverAPIBlockingStub>() {
        // Invoked by the base class to make the initial blocking stub.
        @java.lang.Override
        public DriverAPIBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Uses the private constructor, which only the factory and build can reach.
          return new DriverAPIBlockingStub(channel, callOptions);
        }
      };
    // Starts from default call options, so a blocking call has no deadline unless one is set on
    // the stub and can wait indefinitely.
    return DriverAPIBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DriverAPIFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose unary calls return ListenableFuture objects.
    io.grpc.stub.AbstractStub.StubFactory<DriverAPIFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DriverAPIFutureStub>() {
        // Invoked by the base class to make the initial future stub.
        @java.lang.Override
        public DriverAPIFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Uses the private constructor, reachable only here and in build.
          return new DriverAPIFutureStub(channel, callOptions);
        }
      };
    // Starts from default call options, like the other two factories.
    return DriverAPIFutureStub.newStub(factory, channel);
  }

  /**
   * Cache for the service descriptor; null until getServiceDescriptor first runs.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the descriptor that lists all sixteen methods under SERVICE_NAME; bindService uses it,
   * and it can also be used to inspect the service.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, as the method-descriptor getters do.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Takes the same class lock as the method-descriptor getters; their calls inside this block
      // re-enter it, which is allowed because Java monitors are reentrant.
      synchronized (DriverAPIGrpc.class) {
        result = serviceDescriptor;
        // Rechecks under the lock so two threads racing here still build one descriptor between
        // them.
        if (result == null) {
          // Adds each method through its getter so the descriptor holds the same cached instances
          // that the stubs and bindService use; a method left out here would be missing from the
          // server definition built on it.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getLoginMethod())
              .addMethod(getGetTripsMethod())
              .addMethod(getGetTripDetailsMethod())
              .addMethod(getUpdateTripStatusMethod())
              .addMethod(getGetBookingsMethod())
              .addMethod(getUpdateBookStatusMethod())
              .addMethod(getGetInAppBannersMethod())
              .addMethod(getUpdateInAppBannerMethod())
              .addMethod(getCreateInspectionMethod())
              .addMethod(getGetInspectionsMethod())
              .addMethod(getGetInspectionSettingsMethod())
              .addMethod(getTrackingBusTripMethod())
              .addMethod(getTrackingBusMethod())
              .addMethod(getGetBookingUpdatesMethod())
              .addMethod(getGetProfileMethod())
              .addMethod(getUpdateBusStopWaitingTimeMethod())
              .build();
        }
      }
    }
    // Returns the published descriptor, identical for every caller once built.
    return result;
  }

  /**
   * Base class for a server implementation: subclass it, override the methods the service
   * supports, and register the instance, whose bindService supplies the routing.
   */
  public static abstract class DriverAPIImplBase implements io.grpc.BindableService {

    /**
     * Default for Login; it replies with UNIMPLEMENTED status instead of a LoginResponse until a
     * subclass overrides it.
     */
    public void login(vn.zenrebex.driver.LoginRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.LoginResponse> responseObserver) {
      // Passes the descriptor so the error status names the method that has no implementation.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLoginMethod(), responseObserver);
    }

    /**
     * Default for GetTrips; replies with UNIMPLEMENTED until overridden.
     */
    public void getTrips(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.TripsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTripsMethod(), responseObserver);
    }

    /**
     * Default for GetTripDetails; replies with UNIMPLEMENTED until overridden.
     */
    public void getTripDetails(vn.zenrebex.driver.GetTripDetailsRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Trip> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTripDetailsMethod(), responseObserver);
    }

    /**
     * Default for UpdateTripStatus; replies with UNIMPLEMENTED until overridden.
     */
    public void updateTripStatus(vn.zenrebex.driver.UpdateTripRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Trip> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateTripStatusMethod(), responseObserver);
    }

    /**
     * Default for GetBookings; replies with UNIMPLEMENTED until overridden.
     */
    public void getBookings(vn.zenrebex.driver.GetBookingsRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.BookingsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBookingsMethod(), responseObserver);
    }

    /**
     * Default for UpdateBookStatus; replies with UNIMPLEMENTED until overridden.
     */
    public void updateBookStatus(vn.zenrebex.driver.UpdateBookRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Booking> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateBookStatusMethod(), responseObserver);
    }

    /**
     * Default for the server-streaming GetInAppBanners; an override can call onNext once per
     * InAppBanner and must end the stream with onCompleted or onError.
     */
    public void getInAppBanners(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InAppBanner> responseObserver) {
      // The same unary helper serves here because a server-streaming handler has the same
      // request-plus-observer shape as a unary one.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetInAppBannersMethod(), responseObserver);
    }

    /**
     * Default for UpdateInAppBanner; replies with UNIMPLEMENTED until overridden.
     */
    public void updateInAppBanner(vn.zenrebex.driver.UpdateInAppBannerRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InAppBanner> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateInAppBannerMethod(), responseObserver);
    }

    /**
     * Default for CreateInspection; replies with UNIMPLEMENTED until overridden.
     */
    public void createInspection(vn.zenrebex.driver.CreateInspectionRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Inspection> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateInspectionMethod(), responseObserver);
    }

    /**
     * Default for GetInspections; replies with UNIMPLEMENTED until overridden.
     */
    public void getInspections(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InspectionsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetInspectionsMethod(), responseObserver);
    }

    /**
     * Default for GetInspectionSettings; replies with UNIMPLEMENTED until overridden.
     */
    public void getInspectionSettings(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InspectionSettingsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetInspectionSettingsMethod(), responseObserver);
    }

    /**
     * Default for the client-streaming TrackingBusTrip; an override returns an observer that
     * receives each incoming Location and, once the client completes, answers once through
     * responseObserver.
     */
    public io.grpc.stub.StreamObserver<vn.zenrebex.driver.Location> trackingBusTrip(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Fails the call with UNIMPLEMENTED and returns an observer that discards any Locations the
      // client still sends.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getTrackingBusTripMethod(), responseObserver);
    }

    /**
     * Default for TrackingBus, the same shape as trackingBusTrip: returns the observer that
     * receives the client's Location stream.
     */
    public io.grpc.stub.StreamObserver<vn.zenrebex.driver.Location> trackingBus(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Fails the call with UNIMPLEMENTED and returns a discarding observer.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getTrackingBusMethod(), responseObserver);
    }

    /**
     * Default for the server-streaming GetBookingUpdates; an override may send many
     * BookingUpdatesResponse messages before completing.
     */
    public void getBookingUpdates(vn.zenrebex.driver.BookingUpdatesRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.BookingUpdatesResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetBookingUpdatesMethod(), responseObserver);
    }

    /**
     * Default for GetProfile; replies with UNIMPLEMENTED until overridden.
     */
    public void getProfile(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.ProfileResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetProfileMethod(), responseObserver);
    }

    /**
     * Default for UpdateBusStopWaitingTime; replies with UNIMPLEMENTED until overridden.
     */
    public void updateBusStopWaitingTime(vn.zenrebex.driver.BusStopWaitingTime request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.BusStopWaitingTime> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateBusStopWaitingTimeMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the routing; it pairs each descriptor with a ServerCalls
     * adapter of the matching kind wrapping a MethodHandlers that carries this instance and the
     * method id, and the builder checks the bound methods against the service descriptor's list.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Unary methods use asyncUnaryCall, the two server-streaming ones asyncServerStreamingCall,
      // and the two client-streaming ones asyncClientStreamingCall; a pairing that disagreed with
      // a descriptor's method type would send calls to the wrong invoke overload and end in its
      // AssertionError.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getLoginMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.LoginRequest,
                vn.zenrebex.driver.LoginResponse>(
                  this, METHODID_LOGIN)))
          .addMethod(
            getGetTripsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                vn.zenrebex.driver.TripsResponse>(
                  this, METHODID_GET_TRIPS)))
          .addMethod(
            getGetTripDetailsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.GetTripDetailsRequest,
                vn.zenrebex.driver.Trip>(
                  this, METHODID_GET_TRIP_DETAILS)))
          .addMethod(
            getUpdateTripStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.UpdateTripRequest,
                vn.zenrebex.driver.Trip>(
                  this, METHODID_UPDATE_TRIP_STATUS)))
          .addMethod(
            getGetBookingsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.GetBookingsRequest,
                vn.zenrebex.driver.BookingsResponse>(
                  this, METHODID_GET_BOOKINGS)))
          .addMethod(
            getUpdateBookStatusMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.UpdateBookRequest,
                vn.zenrebex.driver.Booking>(
                  this, METHODID_UPDATE_BOOK_STATUS)))
          .addMethod(
            getGetInAppBannersMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                vn.zenrebex.driver.InAppBanner>(
                  this, METHODID_GET_IN_APP_BANNERS)))
          .addMethod(
            getUpdateInAppBannerMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.UpdateInAppBannerRequest,
                vn.zenrebex.driver.InAppBanner>(
                  this, METHODID_UPDATE_IN_APP_BANNER)))
          .addMethod(
            getCreateInspectionMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.CreateInspectionRequest,
                vn.zenrebex.driver.Inspection>(
                  this, METHODID_CREATE_INSPECTION)))
          .addMethod(
            getGetInspectionsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                vn.zenrebex.driver.InspectionsResponse>(
                  this, METHODID_GET_INSPECTIONS)))
          .addMethod(
            getGetInspectionSettingsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                vn.zenrebex.driver.InspectionSettingsResponse>(
                  this, METHODID_GET_INSPECTION_SETTINGS)))
          .addMethod(
            getTrackingBusTripMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                vn.zenrebex.driver.Location,
                com.google.protobuf.Empty>(
                  this, METHODID_TRACKING_BUS_TRIP)))
          .addMethod(
            getTrackingBusMethod(),
            io.grpc.stub.ServerCalls.asyncClientStreamingCall(
              new MethodHandlers<
                vn.zenrebex.driver.Location,
                com.google.protobuf.Empty>(
                  this, METHODID_TRACKING_BUS)))
          .addMethod(
            getGetBookingUpdatesMethod(),
            io.grpc.stub.ServerCalls.asyncServerStreamingCall(
              new MethodHandlers<
                vn.zenrebex.driver.BookingUpdatesRequest,
                vn.zenrebex.driver.BookingUpdatesResponse>(
                  this, METHODID_GET_BOOKING_UPDATES)))
          .addMethod(
            getGetProfileMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                vn.zenrebex.driver.ProfileResponse>(
                  this, METHODID_GET_PROFILE)))
          .addMethod(
            getUpdateBusStopWaitingTimeMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                vn.zenrebex.driver.BusStopWaitingTime,
                vn.zenrebex.driver.BusStopWaitingTime>(
                  this, METHODID_UPDATE_BUS_STOP_WAITING_TIME)))
          .build();
    }
  }

  /**
   * Asynchronous client: every method returns at once and reports results to a StreamObserver, and
   * it is the only stub here that exposes the client-streaming methods.
   */
  public static final class DriverAPIStub extends io.grpc.stub.AbstractAsyncStub<DriverAPIStub> {
    /**
     * Private so instances come only from DriverAPIGrpc.newStub or from build.
     */
    private DriverAPIStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the base class whenever options change, for example by withDeadlineAfter, so each
     * change yields a new stub on the same channel and the old stub is left as it was.
     */
    @java.lang.Override
    protected DriverAPIStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DriverAPIStub(channel, callOptions);
    }

    /**
     * Opens a new call with this stub's call options and sends the request; responseObserver gets
     * the LoginResponse and then onCompleted, or onError with the failure status.
     */
    public void login(vn.zenrebex.driver.LoginRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.LoginResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetTrips: sends an Empty, and the TripsResponse or an error arrives on the
     * observer.
     */
    public void getTrips(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.TripsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTripsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetTripDetails: the Trip or an error arrives on the observer.
     */
    public void getTripDetails(vn.zenrebex.driver.GetTripDetailsRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Trip> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTripDetailsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous UpdateTripStatus: the updated Trip or an error arrives on the observer.
     */
    public void updateTripStatus(vn.zenrebex.driver.UpdateTripRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Trip> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTripStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetBookings: the BookingsResponse or an error arrives on the observer.
     */
    public void getBookings(vn.zenrebex.driver.GetBookingsRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.BookingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetBookingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous UpdateBookStatus: the resulting Booking or an error arrives on the observer.
     */
    public void updateBookStatus(vn.zenrebex.driver.UpdateBookRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Booking> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateBookStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts the server stream: onNext fires once per InAppBanner the server sends, and
     * onCompleted or onError ends it.
     */
    public void getInAppBanners(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InAppBanner> responseObserver) {
      // The server-streaming helper sends the single request and keeps reading until the server
      // closes the stream.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetInAppBannersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous UpdateInAppBanner: one InAppBanner or an error arrives on the observer.
     */
    public void updateInAppBanner(vn.zenrebex.driver.UpdateInAppBannerRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InAppBanner> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateInAppBannerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous CreateInspection: the created Inspection or an error arrives on the observer.
     */
    public void createInspection(vn.zenrebex.driver.CreateInspectionRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.Inspection> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateInspectionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetInspections: the InspectionsResponse or an error arrives on the observer.
     */
    public void getInspections(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InspectionsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetInspectionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetInspectionSettings: the settings response or an error arrives on the
     * observer.
     */
    public void getInspectionSettings(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.InspectionSettingsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetInspectionSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Starts a TrackingBusTrip stream and returns the observer for outgoing Locations; the caller
     * sends each with onNext and must call onCompleted before the server's single Empty reply
     * reaches responseObserver.
     */
    public io.grpc.stub.StreamObserver<vn.zenrebex.driver.Location> trackingBusTrip(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // No request is passed here, because the request messages are written later through the
      // returned observer.
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getTrackingBusTripMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Same as trackingBusTrip but bound to TrackingBus; the caller again has to finish with
     * onCompleted or onError to end the call.
     */
    public io.grpc.stub.StreamObserver<vn.zenrebex.driver.Location> trackingBus(
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      return io.grpc.stub.ClientCalls.asyncClientStreamingCall(
          getChannel().newCall(getTrackingBusMethod(), getCallOptions()), responseObserver);
    }

    /**
     * Starts the GetBookingUpdates stream; each BookingUpdatesResponse arrives through onNext
     * until the server ends the stream.
     */
    public void getBookingUpdates(vn.zenrebex.driver.BookingUpdatesRequest request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.BookingUpdatesResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getGetBookingUpdatesMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous GetProfile: the ProfileResponse or an error arrives on the observer.
     */
    public void getProfile(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.ProfileResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetProfileMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous UpdateBusStopWaitingTime: the server's BusStopWaitingTime or an error arrives
     * on the observer.
     */
    public void updateBusStopWaitingTime(vn.zenrebex.driver.BusStopWaitingTime request,
        io.grpc.stub.StreamObserver<vn.zenrebex.driver.BusStopWaitingTime> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateBusStopWaitingTimeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: unary methods return the response directly and server-streaming methods
   * return an Iterator; the client-streaming methods have no form here.
   */
  public static final class DriverAPIBlockingStub extends io.grpc.stub.AbstractBlockingStub<DriverAPIBlockingStub> {
    /**
     * Private so instances come only from newBlockingStub or build.
     */
    private DriverAPIBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives a new blocking stub with changed options, leaving this one as it was.
     */
    @java.lang.Override
    protected DriverAPIBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DriverAPIBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the LoginResponse arrives; a non-OK status is thrown as a
     * StatusRuntimeException, so callers catch that instead of checking for null.
     */
    public vn.zenrebex.driver.LoginResponse login(vn.zenrebex.driver.LoginRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLoginMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the TripsResponse; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.TripsResponse getTrips(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTripsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the Trip; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.Trip getTripDetails(vn.zenrebex.driver.GetTripDetailsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTripDetailsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the updated Trip; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.Trip updateTripStatus(vn.zenrebex.driver.UpdateTripRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTripStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the BookingsResponse; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.BookingsResponse getBookings(vn.zenrebex.driver.GetBookingsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetBookingsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the Booking; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.Booking updateBookStatus(vn.zenrebex.driver.UpdateBookRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateBookStatusMethod(), getCallOptions(), request);
    }

    /**
     * Returns an Iterator over the streamed InAppBanner messages; hasNext and next block until a
     * message or the end of the stream arrives, and a failure is thrown from the iterator.
     */
    public java.util.Iterator<vn.zenrebex.driver.InAppBanner> getInAppBanners(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetInAppBannersMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the InAppBanner; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.InAppBanner updateInAppBanner(vn.zenrebex.driver.UpdateInAppBannerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateInAppBannerMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the Inspection; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.Inspection createInspection(vn.zenrebex.driver.CreateInspectionRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateInspectionMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the InspectionsResponse; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.InspectionsResponse getInspections(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetInspectionsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the InspectionSettingsResponse; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.InspectionSettingsResponse getInspectionSettings(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetInspectionSettingsMethod(), getCallOptions(), request);
    }

    /**
     * Returns a blocking Iterator over BookingUpdatesResponse messages; reading it to the end lets
     * the call finish.
     */
    public java.util.Iterator<vn.zenrebex.driver.BookingUpdatesResponse> getBookingUpdates(
        vn.zenrebex.driver.BookingUpdatesRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getGetBookingUpdatesMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the ProfileResponse; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.ProfileResponse getProfile(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetProfileMethod(), getCallOptions(), request);
    }

    /**
     * Blocks for the server's BusStopWaitingTime; failures surface as StatusRuntimeException.
     */
    public vn.zenrebex.driver.BusStopWaitingTime updateBusStopWaitingTime(vn.zenrebex.driver.BusStopWaitingTime request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateBusStopWaitingTimeMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-based client covering only the unary methods; the streaming ones are reached through
   * the async or blocking stubs.
   */
  public static final class DriverAPIFutureStub extends io.grpc.stub.AbstractFutureStub<DriverAPIFutureStub> {
    /**
     * Private so instances come only from newFutureStub or build.
     */
    private DriverAPIFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Gives a new future stub with changed options, leaving this one as it was.
     */
    @java.lang.Override
    protected DriverAPIFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DriverAPIFutureStub(channel, callOptions);
    }

    /**
     * Returns a future that completes with the LoginResponse or fails with the call's status;
     * cancelling the future cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.LoginResponse> login(
        vn.zenrebex.driver.LoginRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLoginMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetTrips, completing with the TripsResponse or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.TripsResponse> getTrips(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTripsMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetTripDetails, completing with the Trip or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.Trip> getTripDetails(
        vn.zenrebex.driver.GetTripDetailsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTripDetailsMethod(), getCallOptions()), request);
    }

    /**
     * Future for UpdateTripStatus, completing with the updated Trip or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.Trip> updateTripStatus(
        vn.zenrebex.driver.UpdateTripRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTripStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetBookings, completing with the BookingsResponse or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.BookingsResponse> getBookings(
        vn.zenrebex.driver.GetBookingsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetBookingsMethod(), getCallOptions()), request);
    }

    /**
     * Future for UpdateBookStatus, completing with the Booking or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.Booking> updateBookStatus(
        vn.zenrebex.driver.UpdateBookRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateBookStatusMethod(), getCallOptions()), request);
    }

    /**
     * Future for UpdateInAppBanner, completing with the InAppBanner or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.InAppBanner> updateInAppBanner(
        vn.zenrebex.driver.UpdateInAppBannerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateInAppBannerMethod(), getCallOptions()), request);
    }

    /**
     * Future for CreateInspection, completing with the Inspection or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.Inspection> createInspection(
        vn.zenrebex.driver.CreateInspectionRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateInspectionMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetInspections, completing with the InspectionsResponse or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.InspectionsResponse> getInspections(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetInspectionsMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetInspectionSettings, completing with the settings response or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.InspectionSettingsResponse> getInspectionSettings(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetInspectionSettingsMethod(), getCallOptions()), request);
    }

    /**
     * Future for GetProfile, completing with the ProfileResponse or the failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.ProfileResponse> getProfile(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetProfileMethod(), getCallOptions()), request);
    }

    /**
     * Future for UpdateBusStopWaitingTime, completing with the server's BusStopWaitingTime or the
     * failure.
     */
    public com.google.common.util.concurrent.ListenableFuture<vn.zenrebex.driver.BusStopWaitingTime> updateBusStopWaitingTime(
        vn.zenrebex.driver.BusStopWaitingTime request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateBusStopWaitingTimeMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that MethodHandlers switches on; they need only be distinct and match the switch cases, so
   * they follow neither the descriptor order nor the order in bindService.
   */
  private static final int METHODID_LOGIN = 0;
  private static final int METHODID_GET_TRIPS = 1;
  private static final int METHODID_GET_TRIP_DETAILS = 2;
  private static final int METHODID_UPDATE_TRIP_STATUS = 3;
  private static final int METHODID_GET_BOOKINGS = 4;
  private static final int METHODID_UPDATE_BOOK_STATUS = 5;
  private static final int METHODID_GET_IN_APP_BANNERS = 6;
  private static final int METHODID_UPDATE_IN_APP_BANNER = 7;
  private static final int METHODID_CREATE_INSPECTION = 8;
  private static final int METHODID_GET_INSPECTIONS = 9;
  private static final int METHODID_GET_INSPECTION_SETTINGS = 10;
  /**
   * The unary and server-streaming methods hold 0 to 13, the ones dispatched by invoke(request,
   * observer).
   */
  private static final int METHODID_GET_BOOKING_UPDATES = 11;
  private static final int METHODID_GET_PROFILE = 12;
  private static final int METHODID_UPDATE_BUS_STOP_WAITING_TIME = 13;
  /**
   * The two client-streaming methods take 14 and 15, the only ids handled by invoke(observer).
   */
  private static final int METHODID_TRACKING_BUS_TRIP = 14;
  private static final int METHODID_TRACKING_BUS = 15;

  /**
   * A single adapter class implements every ServerCalls handler interface, so each bindService
   * entry can wrap it whatever its call kind; the unary and server-streaming interfaces share one
   * invoke signature, and the two streaming-request ones share the other.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The implementation that receives every dispatched call; it is the DriverAPIImplBase whose
     * bindService created this handler.
     */
    private final DriverAPIImplBase serviceImpl;
    /**
     * Chooses the target method in the switch of whichever invoke the adapter calls.
     */
    private final int methodId;

    /**
     * Created only inside bindService, one per method, with that method's id.
     */
    MethodHandlers(DriverAPIImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs for unary and server-streaming calls once the single request has arrived; each case
     * casts the request and observer to the method's real types and forwards to the
     * implementation.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // A switch on an int constant; bindService pairs each handler with the descriptor of the
      // same method, so the casts below match the messages that arrive.
      switch (methodId) {
        // For example, a "pb.DriverAPI/Login" call reaches here with methodId 0, and the request
        // is cast to LoginRequest before login runs.
        case METHODID_LOGIN:
          serviceImpl.login((vn.zenrebex.driver.LoginRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.LoginResponse>) responseObserver);
          break;
        case METHODID_GET_TRIPS:
          serviceImpl.getTrips((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.TripsResponse>) responseObserver);
          break;
        case METHODID_GET_TRIP_DETAILS:
          serviceImpl.getTripDetails((vn.zenrebex.driver.GetTripDetailsRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.Trip>) responseObserver);
          break;
        case METHODID_UPDATE_TRIP_STATUS:
          serviceImpl.updateTripStatus((vn.zenrebex.driver.UpdateTripRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.Trip>) responseObserver);
          break;
        case METHODID_GET_BOOKINGS:
          serviceImpl.getBookings((vn.zenrebex.driver.GetBookingsRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.BookingsResponse>) responseObserver);
          break;
        case METHODID_UPDATE_BOOK_STATUS:
          serviceImpl.updateBookStatus((vn.zenrebex.driver.UpdateBookRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.Booking>) responseObserver);
          break;
        // GetInAppBanners arrives here too: a server-streaming call gets its single request
        // through this same overload and then streams through the observer.
        case METHODID_GET_IN_APP_BANNERS:
          serviceImpl.getInAppBanners((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.InAppBanner>) responseObserver);
          break;
        case METHODID_UPDATE_IN_APP_BANNER:
          serviceImpl.updateInAppBanner((vn.zenrebex.driver.UpdateInAppBannerRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.InAppBanner>) responseObserver);
          break;
        case METHODID_CREATE_INSPECTION:
          serviceImpl.createInspection((vn.zenrebex.driver.CreateInspectionRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.Inspection>) responseObserver);
          break;
        case METHODID_GET_INSPECTIONS:
          serviceImpl.getInspections((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.InspectionsResponse>) responseObserver);
          break;
        case METHODID_GET_INSPECTION_SETTINGS:
          serviceImpl.getInspectionSettings((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.InspectionSettingsResponse>) responseObserver);
          break;
        // Id 11 is GetBookingUpdates, the other server-streaming method dispatched here.
        case METHODID_GET_BOOKING_UPDATES:
          serviceImpl.getBookingUpdates((vn.zenrebex.driver.BookingUpdatesRequest) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.BookingUpdatesResponse>) responseObserver);
          break;
        case METHODID_GET_PROFILE:
          serviceImpl.getProfile((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.ProfileResponse>) responseObserver);
          break;
        case METHODID_UPDATE_BUS_STOP_WAITING_TIME:
          serviceImpl.updateBusStopWaitingTime((vn.zenrebex.driver.BusStopWaitingTime) request,
              (io.grpc.stub.StreamObserver<vn.zenrebex.driver.BusStopWaitingTime>) responseObserver);
          break;
        // Reached only if an id is wired to the wrong adapter kind, for example
        // METHODID_TRACKING_BUS (15) under asyncUnaryCall; the AssertionError makes such a wiring
        // error fail loudly.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Runs for client-streaming calls when the call starts, before any Location arrives; it
     * returns the implementation's observer, into which the server then delivers each incoming
     * message.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only ids 14 and 15 are valid here, since only TrackingBusTrip and TrackingBus use the
      // streaming adapter.
      switch (methodId) {
        // The returned observer is cast back to StreamObserver<Req>, matching the Location type
        // bound for this id in bindService.
        case METHODID_TRACKING_BUS_TRIP:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.trackingBusTrip(
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
        // Same dispatch for TrackingBus, whose messages go to the observer that trackingBus
        // returns.
        case METHODID_TRACKING_BUS:
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.trackingBus(
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
        // Any other id means a unary or server-streaming handler was wired to a streaming adapter
        // in bindService.
        default:
          throw new AssertionError();
      }
    }
  }

}
