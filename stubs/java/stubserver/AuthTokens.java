// Stand-in for the sign-in project's token signing (the real service signs with Google-held keys,
// which cannot be had): a development secret from the class-path resource /auth_project.properties
// (stubs/data) signs HS256 tokens. The stand-in server uses it as an admin SDK would (mint custom
// tokens, check ID tokens); the Auth stand-in (com.google.firebase.auth) uses it as the sign-in
// service would (check custom tokens, mint ID tokens). Development only; no android.* classes.
package stubserver;

import com.google.gson.Gson;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AuthTokens {
  /** The audience a custom token is made for: the sign-in service's token exchange. */
  public static final String CUSTOM_TOKEN_AUDIENCE =
      "https://identitytoolkit.googleapis.com/google.identity.identitytoolkit.v1.IdentityToolkit";
  public static final long LIFETIME_SECONDS = 3600;

  private static final Gson GSON = new Gson();
  private static String projectId;
  private static byte[] secret;

  private AuthTokens() {}

  private static synchronized void load() {
    if (secret != null) return;
    Properties p = new Properties();
    try (InputStream in = AuthTokens.class.getResourceAsStream("/auth_project.properties")) {
      if (in == null) throw new IllegalStateException("class-path resource /auth_project.properties is missing");
      p.load(in);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    projectId = p.getProperty("project_id");
    secret = p.getProperty("secret").getBytes(StandardCharsets.UTF_8);
  }

  public static String projectId() {
    load();
    return projectId;
  }

  /** Server side: a custom token for uid. */
  public static String createCustomToken(String uid) {
    long now = System.currentTimeMillis() / 1000;
    Map<String, Object> c = new LinkedHashMap<>();
    c.put("iss", "stubserver@" + projectId());
    c.put("sub", "stubserver@" + projectId());
    c.put("aud", CUSTOM_TOKEN_AUDIENCE);
    c.put("iat", now);
    c.put("exp", now + LIFETIME_SECONDS);
    c.put("uid", uid);
    return sign(c);
  }

  /** Sign-in side: the claims of a valid, unexpired custom token, or null. */
  public static Map<String, Object> verifyCustomToken(String token) {
    Map<String, Object> c = verify(token, CUSTOM_TOKEN_AUDIENCE);
    return c != null && c.get("uid") instanceof String ? c : null;
  }

  /** Sign-in side: an ID token for uid. */
  public static String createIdToken(String uid) {
    long now = System.currentTimeMillis() / 1000;
    Map<String, Object> c = new LinkedHashMap<>();
    c.put("iss", "https://securetoken.google.com/" + projectId());
    c.put("aud", projectId());
    c.put("auth_time", now);
    c.put("user_id", uid);
    c.put("sub", uid);
    c.put("iat", now);
    c.put("exp", now + LIFETIME_SECONDS);
    Map<String, Object> firebase = new HashMap<>();
    firebase.put("sign_in_provider", "custom");
    c.put("firebase", firebase);
    return sign(c);
  }

  /** Server side: the claims of a valid, unexpired ID token of this project, or null. */
  public static Map<String, Object> verifyIdToken(String token) {
    Map<String, Object> c = verify(token, projectId());
    return c != null && c.get("sub") instanceof String ? c : null;
  }

  private static String sign(Map<String, Object> claims) {
    Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
    String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
    String body = b64.encodeToString(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
    return head + "." + body + "." + b64.encodeToString(hmac(head + "." + body));
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> verify(String token, String audience) {
    if (token == null) return null;
    String[] parts = token.trim().split("\\.");
    if (parts.length != 3) return null;
    try {
      byte[] sig = Base64.getUrlDecoder().decode(parts[2]);
      if (!MessageDigest.isEqual(sig, hmac(parts[0] + "." + parts[1]))) return null;
      Map<String, Object> c = GSON.fromJson(
          new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
      if (c == null || !audience.equals(c.get("aud")) || !(c.get("exp") instanceof Number)) return null;
      if (((Number) c.get("exp")).longValue() <= System.currentTimeMillis() / 1000) return null;
      for (Map.Entry<String, Object> e : c.entrySet()) // gson reads numbers as doubles; times are whole seconds
        if (e.getValue() instanceof Double) e.setValue(((Double) e.getValue()).longValue());
      return c;
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static byte[] hmac(String data) {
    load();
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
