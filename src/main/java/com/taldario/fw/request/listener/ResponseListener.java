package com.taldario.fw.request.listener;

/**
 * Callback contract with a start notice and a response carrying a command code, reason string and
 * typed body.
 */
public interface ResponseListener<T> {
    void onStart();

    void onResponse(int cmd, String reason, T body);
}
