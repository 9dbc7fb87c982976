// Stand-in for firebase-auth's FirebaseUser (firebase-auth is not served): a user signed in with a
// custom token. getIdToken issues an ID token signed with the development project secret
// (stubserver.AuthTokens), cached until five minutes before it expires unless a refresh is forced.
// Its provider data is the single "firebase" entry, as for a custom-token user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import stubserver.AuthTokens;

public class FirebaseUser implements UserInfo {
  private final String uid;
  private String idToken;
  private Map<String, Object> claims;

  FirebaseUser(String uid) {
    this.uid = uid;
  }

  @Override public String getUid() {
    return uid;
  }

  @Override public String getProviderId() {
    return "firebase";
  }

  /** Custom-token users have no email. */
  @Override public String getEmail() {
    return null;
  }

  public List<UserInfo> getProviderData() {
    return Collections.<UserInfo>singletonList(this);
  }

  public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    if (FirebaseAuth.getInstance().getCurrentUser() != this) {
      return Tasks.forException(new FirebaseException("ERROR_USER_NOT_FOUND: This user is signed out."));
    }
    long now = System.currentTimeMillis() / 1000;
    if (forceRefresh || idToken == null || ((Number) claims.get("exp")).longValue() - 300 <= now) {
      idToken = AuthTokens.createIdToken(uid);
      claims = AuthTokens.verifyIdToken(idToken);
    }
    return Tasks.forResult(new GetTokenResult(idToken, claims));
  }
}
