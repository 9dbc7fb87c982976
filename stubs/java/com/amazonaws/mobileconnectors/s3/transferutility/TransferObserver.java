// Stand-in for the AWS Android SDK (not served here): follows one upload of the stand-in
// TransferUtility. Updates arrive from the copying thread and are handed to the listener on the
// main thread; a listener set after the upload ended still gets its final state (and error).
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public class TransferObserver {
    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private Exception error;
    private boolean endDelivered;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The state as last handed to the main thread. */
    public synchronized TransferState getState() {
        return state;
    }

    public synchronized void setTransferListener(TransferListener listener) {
        this.listener = listener;
        if (listener != null && isEnd(state) && !endDelivered) {
            endDelivered = true;
            final TransferListener l = listener;
            final TransferState s = state;
            final Exception e = error;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (e != null) {
                        l.onError(id, e);
                    }
                    l.onStateChanged(id, s);
                }
            });
        }
    }

    void postState(final TransferState newState, final Exception ex) {
        main.post(new Runnable() {
            @Override
            public void run() {
                TransferListener l;
                synchronized (TransferObserver.this) {
                    state = newState;
                    error = ex;
                    l = listener;
                    if (l != null && isEnd(newState)) {
                        endDelivered = true;
                    }
                }
                if (l != null) {
                    if (ex != null) {
                        l.onError(id, ex);
                    }
                    l.onStateChanged(id, newState);
                }
            }
        });
    }

    void postProgress(final long current, final long total) {
        main.post(new Runnable() {
            @Override
            public void run() {
                TransferListener l;
                synchronized (TransferObserver.this) {
                    l = listener;
                }
                if (l != null) {
                    l.onProgressChanged(id, current, total);
                }
            }
        });
    }

    private static boolean isEnd(TransferState s) {
        return s == TransferState.COMPLETED || s == TransferState.FAILED;
    }
}
