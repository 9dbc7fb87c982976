// Stand-in for the AWS Android SDK (not served here): the states an upload of the stand-in
// TransferUtility goes through.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
