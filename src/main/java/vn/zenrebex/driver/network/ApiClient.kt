/*
 * ApiClient keeps one shared gRPC channel to the driver API and builds stubs that carry
 * authorization, language and username headers for each call. Request methods wrap the caller's
 * observer in MyStreamObserver and pass startQuery a lambda that issues one RPC on the stub it is
 * given. Login runs in two steps: the server login returns a custom token, which is exchanged with
 * Firebase for an ID token that is stored under "token" and later sent as the Authorization
 * header. init should run before requests so that the channel uses the stored host and port and a
 * TLS socket factory. parseLocation turns an Android fix into the proto Location sent on the
 * tracking streams.
 */
package vn.zenrebex.driver.network

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.auth.FirebaseAuth
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp

import io.grpc.ConnectivityState
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.MetadataUtils
import io.grpc.stub.StreamObserver

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLSocketFactory

import timber.log.Timber

import vn.zenrebex.driver.Booking
import vn.zenrebex.driver.BookingUpdatesRequest
import vn.zenrebex.driver.BookingUpdatesResponse
import vn.zenrebex.driver.BookingsResponse
import vn.zenrebex.driver.BuildConfig
import vn.zenrebex.driver.DeviceInfo
import vn.zenrebex.driver.DriverAPIGrpc
import vn.zenrebex.driver.GetBookingsRequest
import vn.zenrebex.driver.GetTripDetailsRequest
import vn.zenrebex.driver.InAppBanner
import vn.zenrebex.driver.Location
import vn.zenrebex.driver.LoginRequest
import vn.zenrebex.driver.LoginResponse
import vn.zenrebex.driver.ProfileResponse
import vn.zenrebex.driver.Trip
import vn.zenrebex.driver.TripsResponse
import vn.zenrebex.driver.UpdateBookRequest
import vn.zenrebex.driver.UpdateTripRequest
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.sharedPreferences
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.ext.toast

object ApiClient {
  /**
   * Stays null until init or setupUrl runs; while it is null, getHost and getPort fall back to
   * their defaults.
   */
  private var sharedPreferences: SharedPreferences? = null
  /**
   * Built when the object is first loaded, before any preferences are set, so this first channel
   * uses the default host, BuildConfig.port and the plaintext builder until init replaces it.
   */
  private var channel: ManagedChannel = createChannel()

  fun init(context: Context) {
    sharedPreferences = context.sharedPreferences()
    // The old channel is shut down before it is replaced, which cancels any calls still running on
    // it.
    if (!channel.isShutdown)
      channel.shutdownNow()
    // createChannel reads host and port from the preferences assigned just above.
    channel = createChannel(SSLSocketConnection(context).getSSLSocketFactory())
  }

  /**
   * Does nothing if the host is null or empty or the port is null: nothing is stored and the
   * channel stays as it is.
   */
  fun setupUrl(context: Context, host: String?, port: Int?, sslSocketFactory: SSLSocketFactory) {
    if (!host.isNullOrEmpty() && port != null) {
      sharedPreferences = context.sharedPreferences()
      // apply writes to disk in the background but updates the in-memory preferences at once, so
      // createChannel below already sees the new host and port.
      sharedPreferences?.edit()?.putString("host", host)?.putInt("port", port)?.apply()
      if (!channel.isShutdown)
        channel.shutdownNow()
      channel = createChannel(sslSocketFactory)
    }
  }

  /**
   * Falls back to the default host when the preferences are unset or hold no "host" key; getPort
   * falls back to BuildConfig.port the same way.
   */
  private fun getHost(): String = sharedPreferences?.getString("host", "api.transit.example") ?: "api.transit.example"
  private fun getPort() = sharedPreferences?.getInt("port", BuildConfig.port) ?: BuildConfig.port

  /**
   * Plaintext channel that sends a keepalive ping every 10 seconds, even with no calls active, and
   * goes idle after 4 minutes without calls.
   */
  private fun createChannel(): ManagedChannel {
    return ManagedChannelBuilder.forAddress(getHost(), getPort()).keepAliveTime(10, TimeUnit.SECONDS)
        .keepAliveTimeout(20, TimeUnit.SECONDS).keepAliveWithoutCalls(true).idleTimeout(4, TimeUnit.MINUTES)
        .usePlaintext().maxRetryAttempts(5).enableRetry().build()
  }

  /**
   * Same keepalive, idle and retry settings as above, but over OkHttp with TLS from the given
   * socket factory.
   */
  private fun createChannel(sslSocketFactory: SSLSocketFactory): ManagedChannel {
    return OkHttpChannelBuilder.forAddress(getHost(), getPort()).sslSocketFactory(sslSocketFactory).useTransportSecurity()
      .keepAliveTime(10, TimeUnit.SECONDS).keepAliveTimeout(20, TimeUnit.SECONDS)
      .keepAliveWithoutCalls(true).idleTimeout(4, TimeUnit.MINUTES).maxRetryAttempts(5).enableRetry().build()
      }
  const val ApiToken = "Authorization"
  const val ApiLang = "accept-language"

  /**
   * Synchronous stub builder used by the two tracking streams: it reads the stored token directly
   * and sends the uid of the first provider entry as "username", or an empty string when there is
   * none.
   */
  private fun getStub(context: Context): DriverAPIGrpc.DriverAPIStub {
    val metadata = Metadata()
    val authKey = Metadata.Key.of(ApiToken, Metadata.ASCII_STRING_MARSHALLER)
    val usernameKey = Metadata.Key.of("username", Metadata.ASCII_STRING_MARSHALLER)
    val languageKey = Metadata.Key.of(ApiLang, Metadata.ASCII_STRING_MARSHALLER)
    val username = FirebaseAuth.getInstance().currentUser?.providerData?.firstOrNull()?.uid ?: ""
    metadata.put(usernameKey, username)
    metadata.put(languageKey, context.getStoredString("language", ""))
    val token = context.getStoredString("token", "")
    // An empty stored token is sent as a single space.
    metadata.put(authKey, if (token.isEmpty()) " " else token)
    // getState(false) reads the state without asking an idle channel to connect; a failed or
    // shut-down channel is replaced by a new TLS channel before the stub is made.
    if (channel.getState(false) == ConnectivityState.TRANSIENT_FAILURE || channel.getState(false) == ConnectivityState.SHUTDOWN) {
      try {
        channel.shutdownNow()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      channel = createChannel(SSLSocketConnection(context).getSSLSocketFactory())
    }
    return MetadataUtils.attachHeaders(DriverAPIGrpc.newStub(channel), metadata)
  }

  // Uses the Firebase ID token when signed in, otherwise the stored token.
  fun <Rsp> getStub(context: Context?, observer: StreamObserver<Rsp>, stub: (stub: DriverAPIGrpc.DriverAPIStub) -> Unit) {
    val metadata = Metadata()
    val authKey = Metadata.Key.of(ApiToken, Metadata.ASCII_STRING_MARSHALLER)
    val languageKey = Metadata.Key.of(ApiLang, Metadata.ASCII_STRING_MARSHALLER)
    metadata.put(languageKey, context?.getStoredString("language", ""))
    // When a user is signed in, the stub reaches the callback only after the ID token task
    // completes, so the RPC starts asynchronously; a failed task or a null token goes to
    // observer.onError instead.
    if (FirebaseAuth.getInstance().currentUser != null) {
      FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.addOnCompleteListener { task ->
        if (task.isSuccessful) {
          Timber.e("getStub getIdToken $task")
          task.result?.token?.let { token ->
            metadata.put(authKey, if (token.isEmpty()) " " else token)
            val mStub = MetadataUtils.attachHeaders(DriverAPIGrpc.newStub(channel), metadata)
            stub.invoke(mStub)
          } ?: observer.onError(task.exception)
        } else {
          observer.onError(task.exception)
        }
      }
    } else {
      // Without a signed-in user, the stub is built and passed to the callback on the caller's
      // thread.
      Timber.e("getStub out")
      val token = context?.getStoredString("token", "")
      metadata.put(authKey, if (token != null && token.isEmpty()) " " else token)
      val mStub = MetadataUtils.attachHeaders(DriverAPIGrpc.newStub(channel), metadata)
      stub.invoke(mStub)
    }
  }

  /**
   * The query names passed to startQuery here and below are plain strings that MyStreamObserver
   * receives together with the RPC lambda.
   */
  private fun setLogin(context: Context, userName: String, password: String, observer: StreamObserver<LoginResponse>) {
    val loginRequest = LoginRequest.newBuilder().setUsername(userName).setPassword(password).build()
    Timber.e("setLogin inititate")
    MyStreamObserver(context, observer).startQuery("login"){ stub: DriverAPIGrpc.DriverAPIStub, mstubObserver: MyStreamObserver<LoginResponse> ->
      stub.login(loginRequest, mstubObserver)
    }
  }

  fun getSchedule(context: Context, observer: StreamObserver<TripsResponse>) {
    val emty = Empty.newBuilder().build()
    Timber.e("GetSchedule inititate")
    MyStreamObserver(context, observer).startQuery("getTrips"){ stub, mstubObserver ->
      stub.getTrips(emty, mstubObserver)
    }
  }

  fun getBookingList(context: Context, tripId: Int, observer: StreamObserver<BookingsResponse>) {
    val getBookReq = GetBookingsRequest.newBuilder().setId(tripId).build()
    Timber.e("getBookList -> $tripId inititate")
    MyStreamObserver(context, observer).startQuery("getBookings"){ stub, mstubObserver ->
      stub.getBookings(getBookReq, mstubObserver)
    }
  }

  fun getTripDetail(context: Context, tripId: Int, observer: StreamObserver<Trip>) {
    val getTripDetailReq = GetTripDetailsRequest.newBuilder().setId(tripId).build()
    MyStreamObserver(context, observer).startQuery("getTripDetail"){ stub, mstubObserver ->
      stub.getTripDetails(getTripDetailReq, mstubObserver)
    }
  }
  fun getProfile(context: Context, observer: StreamObserver<ProfileResponse>) {
    val emty = Empty.newBuilder().build()
    MyStreamObserver(context, observer).startQuery("getProfile"){ stub, mstubObserver ->
      stub.getProfile(emty, mstubObserver)
    }
  }

  /**
   * Running the call inside grpcContext ties it to that context, so cancelling grpcContext cancels
   * the banner stream.
   */
  fun getBanner(context: Context, grpcContext: io.grpc.Context, observer: StreamObserver<InAppBanner>) {
    val emty = Empty.newBuilder().build()
    MyStreamObserver(context, observer).startQuery("trackRouteBuses"){ stub, mstubObserver: MyStreamObserver<InAppBanner> ->
      grpcContext.run {
        stub.getInAppBanners(emty, mstubObserver)
      }
    }
  }


  fun updateBookingList(context: Context, userId: Int, tripId: Int, isOnBoard: Boolean, status: Booking.BookingStatus, observer: StreamObserver<Booking>) {
    val updateBookReq = UpdateBookRequest.newBuilder().setId(userId).setTripId(tripId).setStatus(status).setOnBoard(isOnBoard).build()
    Timber.e("updateBookList -> $userId inititate")
    MyStreamObserver(context, observer).startQuery("updateBookStatus"){ stub, mstubObserver ->
      stub.updateBookStatus(updateBookReq, mstubObserver)
    }
  }

  /**
   * Uses the same context pattern as getBanner, so the caller ends the update stream by cancelling
   * grpcContext.
   */
  fun getBookingStatus(context: Context, tripId: Int, grpcContext: io.grpc.Context, observer: ClientCallStreamObserver<BookingUpdatesResponse>) {
    val bookingUpdateReq = BookingUpdatesRequest.newBuilder().setTripId(tripId).build()
    Timber.e("getBookingUpdateStatus -> $tripId inititate")
    MyStreamObserver(context, observer).startQuery("trackRouteBuses"){ stub, mstubObserver ->
      grpcContext.run {
        stub.getBookingUpdates(bookingUpdateReq, mstubObserver)
      }
    }
  }

  fun updateTripStatus(context: Context, status: Int?, tripId: Int, observer: StreamObserver<Trip>) {
    val updateBuilder = UpdateTripRequest.newBuilder().setId(tripId)
    // With a null status, the status field keeps its proto default.
    status?.let {
      updateBuilder.setStatus(status) }
    Timber.e("updateTripStatus -> $tripId inititate")
    val streamObserver = MyStreamObserver(context, observer, 1).setTimeout(5)
    // The request is built inside the lambda, so the builder is read only when startQuery issues
    // the call.
    streamObserver.startQuery("updateTripStatus"){ stub, mstubObserver: MyStreamObserver<Trip> ->
      stub.updateTripStatus(updateBuilder.build(), streamObserver)
    }
  }

  /**
   * Returns the request side of a client stream: the caller pushes Location messages into it, and
   * the server's reply arrives on observer.
   */
  fun getTrackingBusTripStreamObserver(context: Context, observer: StreamObserver<Empty>): StreamObserver<Location> {
    return getStub(context).trackingBusTrip(observer)
  }

  fun getTrackingBusStreamObserver(context: Context, observer: StreamObserver<Empty>): StreamObserver<Location> {
    return getStub(context).trackingBus(observer)
  }

  /**
   * Record time is taken from the current clock; for example, 5123 ms gives 5 seconds and (123 ×
   * 1000000) = 123000000 nanos.
   */
  fun parseLocation(location: android.location.Location, lastLocation: android.location.Location?, tripId: Int, routeId: Int, deviceInfo: DeviceInfo): Location {
    val today = Date()
    val timestampBuilder = Timestamp.newBuilder()
    val recordTime = timestampBuilder.setSeconds(today.time / 1000)
      .setNanos(((today.time % 1000) * 1000000).toInt()).build()
    // Mutates the passed location: accuracy is always copied from lastLocation, while bearing and
    // speed are copied only when lastLocation's value is non-zero.
    if (lastLocation != null) {
      location.accuracy = lastLocation.accuracy
      if (lastLocation.bearing != 0f) {
        location.bearing =  lastLocation.bearing
      }
      if (lastLocation.speed != 0f) {
        location.speed = lastLocation.speed
      }
    }
    return vn.zenrebex.driver.Location.newBuilder().setRouteId(routeId)
      .setLatitude(location.latitude).setLongitude(location.longitude)
      .setAltitude(location.altitude.toFloat()).setAccuracy(location.accuracy)
      .setBearing(location.bearing).setSpeed(location.speed).setProvider(location.provider)
      .setTripId(tripId).setRecordTime(recordTime).setDeviceInfo(deviceInfo).build()
  }

  /**
   * Callback used by doLogin and getFirebaseToken to report the final login result.
   */
  interface ReLoginInterface {
    fun reLoginError(t: Throwable?)
    fun reLoginSuccess()
  }

  /**
   * Success is reported only after the Firebase exchange in getFirebaseToken stores an ID token;
   * an empty server token fails at once with loginFailed and a toast.
   */
  fun doLogin(context: Context, userName: String, password: String, reLoginInterface: ReLoginInterface) {
    setLogin(context, userName, password, object : StreamObserver<LoginResponse> {
      override fun onNext(value: LoginResponse) {
        Timber.d("-> login response received")
        value.token?.takeIf { it.isNotEmpty() }?.let { token ->
          getFirebaseToken(context, token, reLoginInterface)
        } ?: run {
          reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
          context.toast("error token empty")
        }
      }

      override fun onError(t: Throwable) {
        Timber.e("->${t}")
        reLoginInterface.reLoginError(t)
      }

      override fun onCompleted() {
        Timber.d("")
      }

    })
  }
  /**
   * getIdToken(true) forces a fresh ID token, and that token is what both getStub methods later
   * send. Every failed step reports through reLoginError.
   */
  internal fun getFirebaseToken(context: Context, customToken : String, reLoginInterface: ReLoginInterface) {
    Timber.d("getFirebaseToken")
    FirebaseAuth.getInstance().signInWithCustomToken(customToken).addOnCompleteListener { response ->
      Timber.d("Login signInWithCustomToken $response")
      if (response.isSuccessful) {
        // The run branch below is reached only when the result or its user is null, and it reports
        // loginFailed.
        response.result?.user?.getIdToken(true)?.apply {
          addOnSuccessListener { t ->
            Timber.d("getIdToken $t")
            val idToken = t.token ?: ""
            Timber.e(t.claims.toString())
            Timber.d("FirebaseAuth response:$response ")
            if(idToken.isNotEmpty()) {
              // save token
              context.storeString("token", idToken)
              reLoginInterface.reLoginSuccess()
            } else {
              reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
            }
          }
          addOnFailureListener { e -> reLoginInterface.reLoginError(e) }
        } ?: run {
          reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
        }
      } else {
        reLoginInterface.reLoginError(StreamErrorUtils.loginFailed)
      }
    }
  }
}
