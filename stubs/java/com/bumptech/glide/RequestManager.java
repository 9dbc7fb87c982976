// Stand-in for Glide (com.bumptech.glide) (not served here): own small code written from the
// app's calls. Starts a request for one image model.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** model: a file path, a file:// URI or an http(s) URL; null or empty loads the error drawable. */
    public RequestBuilder load(String model) {
        return new RequestBuilder(context, model);
    }
}
