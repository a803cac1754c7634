/*
 * Contract for one typed record in a sync exchange: isEnabled gates it, writeTo emits the request,
 * readFrom consumes the reply.
 */
package com.elnetra.launcher.sync;

import java.io.IOException;
import java.io.OutputStream;

import org.interlaken.io.DataReader;

/**
 * Interface of protocol data.
 */
public interface Payload {

    public boolean isEnabled();
    public int getType();
    public void writeTo(OutputStream os) throws IOException;
    public void readFrom(DataReader reader) throws IOException;
}
