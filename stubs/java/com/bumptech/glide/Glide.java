// Stand-in for Glide (com.bumptech.glide) (not served here): own small code written from the
// app's calls. Glide.with(context).load(path or url)...into(imageView) shows the placeholder, loads
// and decodes the image on a small background pool and sets it (or the error drawable) on the
// view on the main thread.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
