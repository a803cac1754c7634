package com.taldario.fw.request.listener;

/**
 * A no-op ResponseListener base plus an empty onPostResponse hook; subclasses override only what
 * they need.
 */
public class SimpleResponseListener<T> implements ResponseListener<T> {

    @Override
    public void onStart() {

    }

    @Override
    public void onResponse(int cmd, String reason, T body) {

    }

    public void onPostResponse(int cmd, Object userdata) {

    }
}
