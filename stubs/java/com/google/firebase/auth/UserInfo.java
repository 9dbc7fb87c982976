// Stand-in for firebase-auth's UserInfo (firebase-auth is not served): one provider's view of a user.
package com.google.firebase.auth;

public interface UserInfo {
  String getUid();

  String getProviderId();

  String getEmail();
}
