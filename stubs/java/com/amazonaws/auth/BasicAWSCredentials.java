// Stand-in for the AWS Android SDK (not served here): an access key pair. The stand-in S3 client
// stores uploads in a local folder, so the keys are only carried.
package com.amazonaws.auth;

public class BasicAWSCredentials {
    private final String accessKey;
    private final String secretKey;

    public BasicAWSCredentials(String accessKey, String secretKey) {
        if (accessKey == null || secretKey == null) {
            throw new IllegalArgumentException("Access key and secret key cannot be null");
        }
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }

}
