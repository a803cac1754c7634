/*
 * Stand-in for the maker's com.apusapps libzurich library, which no registry serves: the
 * connection to the Play services advertising-id service. On connect it asks the service for the
 * id (its binder call 1) and keeps it.
 */
package com.apusapps.libzurich;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

public final class AdIdConnection implements ServiceConnection {
    private static final String DESCRIPTOR =
            "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public final Context context;
    public volatile String advertisingId;

    AdIdConnection(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            service.transact(1, data, reply, 0);
            reply.readException();
            advertisingId = reply.readString();
        } catch (Exception ignore) {
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
