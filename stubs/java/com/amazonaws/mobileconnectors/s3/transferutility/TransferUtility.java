// Stand-in for the AWS Android SDK (not served here): "uploads" by copying the file, in chunks on
// a background thread, into a local bucket folder <context.getFilesDir()>/s3/<bucket>/<key>,
// reporting IN_PROGRESS with progress, then COMPLETED, or onError and FAILED when the copy fails
// (for example a missing source file). Listener calls come on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Context context;
    private final AmazonS3Client s3Client;

    private TransferUtility(Context context, AmazonS3Client s3Client) {
        this.context = context;
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private AmazonS3Client s3Client;

        public Builder context(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public TransferUtility build() {
            if (context == null) {
                throw new IllegalArgumentException("context(..) must be set");
            }
            if (s3Client == null) {
                throw new IllegalArgumentException("s3Client(..) must be set");
            }
            return new TransferUtility(context, s3Client);
        }
    }

    /**
     * The acl argument is ignored in this stub, unlike the AWS SDK, which applies the canned
     * access control list to the uploaded object.
     */
    public TransferObserver upload(final String bucket, final String key, final File file,
                                   CannedAccessControlList acl) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        final File root = new File(context.getFilesDir(), "s3");
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (bucket == null || key == null || file == null) {
                        throw new FileNotFoundException("bucket, key and file are required");
                    }
                    copy(file, new File(new File(root, bucket), key), observer);
                    observer.postState(TransferState.COMPLETED, null);
                } catch (IOException e) {
                    observer.postState(TransferState.FAILED, e);
                }
            }
        });
        return observer;
    }

    private static void copy(File source, File target, TransferObserver observer)
            throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        long total = source.length();
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(partial)) {
            observer.postState(TransferState.IN_PROGRESS, null);
            observer.postProgress(0, total);
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                observer.postProgress(done, total);
            }
        } catch (IOException e) {
            partial.delete();
            throw e;
        }
        if (target.exists() && !target.delete() || !partial.renameTo(target)) {
            partial.delete();
            throw new IOException("Cannot store " + target);
        }
    }
}
