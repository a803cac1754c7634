package com.sellelia.aar.applock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The app-lock service's binder interface, in AIDL style: the service publishes a Stub; a caller
 * wraps the binder it gets with Proxy.asInterface.
 */
public interface AppLockStub extends IInterface {
    String DESCRIPTOR = "com.sellelia.aar.applock.AppLockStub";

    class Stub extends Binder implements AppLockStub {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    class Proxy implements AppLockStub {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        /** The interface over the binder: the local one in the same process, null for none. */
        public static AppLockStub asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof AppLockStub) {
                return (AppLockStub) local;
            }
            return new Proxy(binder);
        }
    }
}
