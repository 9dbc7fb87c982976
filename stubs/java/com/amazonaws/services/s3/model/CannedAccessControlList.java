// Stand-in for the AWS Android SDK (not served here): the access setting passed with an upload.
// The local folder store keeps no access control, so it is only carried.
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    Private,
    PublicRead
}
