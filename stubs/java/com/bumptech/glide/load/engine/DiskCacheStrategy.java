// Stand-in for Glide (com.bumptech.glide) (not served here): own small code written from the
// app's calls. ALL keeps downloaded (http/https) images in the app's cache directory.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);

    private final boolean cachesRemote;

    private DiskCacheStrategy(boolean cachesRemote) {
        this.cachesRemote = cachesRemote;
    }

    public boolean cachesRemote() {
        return cachesRemote;
    }
}
