// Stand-in for the app's gRPC server (the real one cannot be had): serves DriverAPI (DriverService
// over DriverStore) on localhost with grpc-okhttp's server, TLS with required client certificates
// (server.crt, server.key and client_ca.pem from stubs/data, signed by the development CA the app
// ships in res/raw). The port comes from the class-path resource /remote_config.properties
// (new_driver_base_url = localhost:PORT), 50443 when absent. Every call but Login needs a valid
// ID token in the "Authorization" header. No android.* classes.
package stubserver;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.Status;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Properties;
import vn.zenrebex.driver.DriverAPIGrpc;

public class DriverServer {
  /** The signed-in driver's username, set for every call but Login. */
  static final Context.Key<String> DRIVER = Context.key("driver");
  static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER);

  private static DriverServer running;

  private final DriverStore store;
  private final Server server;
  private final int port;

  private DriverServer(int port) throws IOException {
    this.port = port;
    this.store = new DriverStore();
    TlsServerCredentials.Builder tls = TlsServerCredentials.newBuilder();
    try (InputStream cert = resource("/server.crt"); InputStream key = resource("/server.key");
         InputStream ca = resource("/client_ca.pem")) {
      tls.keyManager(cert, key).trustManager(ca).clientAuth(TlsServerCredentials.ClientAuth.REQUIRE);
    }
    server = OkHttpServerBuilder
        .forPort(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), tls.build())
        .permitKeepAliveTime(5, java.util.concurrent.TimeUnit.SECONDS)
        .permitKeepAliveWithoutCalls(true)
        .addService(ServerInterceptors.intercept(new DriverService(store), new TokenCheck(store)))
        .build()
        .start();
  }

  /** Starts the server once per class loader and returns the running one. */
  public static synchronized DriverServer start() {
    if (running == null) {
      try {
        running = new DriverServer(configuredPort());
      } catch (IOException e) {
        throw new IllegalStateException("cannot start the stand-in server", e);
      }
    }
    return running;
  }

  /** Stops the running server (if any); a later start() loads the data afresh. */
  public static synchronized void stop() {
    if (running != null) {
      running.server.shutdownNow();
      try {
        running.server.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      running = null;
    }
  }

  public DriverStore store() {
    return store;
  }

  public int port() {
    return port;
  }

  public static void main(String[] args) throws InterruptedException {
    DriverServer s = start();
    System.out.println("DriverAPI stand-in server on localhost:" + s.port() + " (TLS, client certificate required)");
    s.server.awaitTermination();
  }

  private static InputStream resource(String name) throws IOException {
    InputStream in = DriverServer.class.getResourceAsStream(name);
    if (in == null) throw new IOException("class-path resource " + name + " is missing");
    return in;
  }

  static int configuredPort() throws IOException {
    InputStream in = DriverServer.class.getResourceAsStream("/remote_config.properties");
    if (in == null) return 50443;
    Properties p = new Properties();
    try {
      p.load(in);
    } finally {
      in.close();
    }
    String url = p.getProperty("new_driver_base_url", "localhost:50443").trim();
    return Integer.parseInt(url.substring(url.lastIndexOf(':') + 1));
  }

  /** Puts the ID token's driver into DRIVER, or closes the call UNAUTHENTICATED. Login is open. */
  static class TokenCheck implements ServerInterceptor {
    private final DriverStore store;

    TokenCheck(DriverStore store) {
      this.store = store;
    }

    @Override public <Q, R> ServerCall.Listener<Q> interceptCall(
        ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
      if (call.getMethodDescriptor().getFullMethodName().equals(DriverAPIGrpc.getLoginMethod().getFullMethodName())) {
        return next.startCall(call, headers);
      }
      String token = headers.get(AUTHORIZATION);
      if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
      Map<String, Object> claims = AuthTokens.verifyIdToken(token);
      String uid = claims == null ? null : (String) claims.get("sub");
      if (uid == null || !store.hasDriver(uid)) {
        call.close(Status.UNAUTHENTICATED.withDescription("missing, invalid or expired ID token"), new Metadata());
        return new ServerCall.Listener<Q>() {};
      }
      return Contexts.interceptCall(Context.current().withValue(DRIVER, uid), call, headers, next);
    }
  }
}
