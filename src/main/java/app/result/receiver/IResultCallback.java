/*
 * Binder interface that delivers a result code and an optional Bundle. The stub registers itself
 * under a fixed descriptor. asInterface returns the local object when the binder lives in this
 * process and a proxy otherwise, and onTransact unpacks incoming calls into onResult.
 */
package app.result.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
    void onResult(int resultCode, Bundle resultData);

    abstract class ResultCallbackStub extends Binder implements IResultCallback {

        public ResultCallbackStub() {
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        /**
         * A null binder gives null. A local binder of this type is returned directly, so
         * in-process calls skip parceling.
         */
        public static IResultCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iInterface != null && (iInterface instanceof IResultCallback)) {
                return (IResultCallback) iInterface;
            }
            return new ResultCallbackProxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Transaction 1 carries an int result code, then an int flag; a nonzero flag means a
            // Bundle follows, otherwise null is passed. The other handled code writes the
            // descriptor into the reply, and all other codes go to Binder.
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            // Checks the descriptor the caller wrote before any data is read.
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            onResult(data.readInt(), 0 != data.readInt() ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        private static class ResultCallbackProxy implements IResultCallback {
            private IBinder remote;

            ResultCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            // Calls are not forwarded to the remote binder.
            @Override // app.result.receiver.IResultCallback
            public void onResult(int resultCode, Bundle resultData) {
            }

        }
    }
}
