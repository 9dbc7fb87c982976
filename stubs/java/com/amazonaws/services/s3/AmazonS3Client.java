// Stand-in for the AWS Android SDK (not served here): holds credentials, region and endpoint for
// the stand-in TransferUtility, which stores uploaded objects in a local folder
// (<filesDir>/s3/<bucket>/<key>) instead of sending them to S3.
package com.amazonaws.services.s3;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    private final BasicAWSCredentials credentials;
    private Region region;
    private String endpoint;

    public AmazonS3Client(BasicAWSCredentials credentials) {
        this.credentials = credentials;
    }

    public void setRegion(Region region) {
        if (region == null) {
            throw new IllegalArgumentException("No region provided");
        }
        this.region = region;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }
}
