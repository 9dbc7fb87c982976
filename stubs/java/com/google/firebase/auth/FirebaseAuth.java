// Stand-in for firebase-auth's FirebaseAuth (firebase-auth is not served, and the sign-in service
// is not reachable here): signInWithCustomToken checks the custom token with the development
// project secret (stubserver.AuthTokens, as the sign-in service would) and keeps the signed-in user
// in memory for the process; signOut clears it. Results are real play-services-tasks Tasks.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.util.Map;
import stubserver.AuthTokens;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();
  private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public Task<AuthResult> signInWithCustomToken(String customToken) {
    Map<String, Object> claims = AuthTokens.verifyCustomToken(customToken);
    if (claims == null) {
      return Tasks.forException(new FirebaseException(
          "ERROR_INVALID_CUSTOM_TOKEN: The custom token format is incorrect, its signature does not match or it has expired."));
    }
    final FirebaseUser user = new FirebaseUser((String) claims.get("uid"));
    synchronized (this) {
      currentUser = user;
    }
    return Tasks.forResult((AuthResult) new AuthResult() {
      @Override public FirebaseUser getUser() {
        return user;
      }
    });
  }

  public synchronized void signOut() {
    currentUser = null;
  }
}
