/*
 * Parcelable that carries a result callback as a binder. Writing sends a lazily created
 * ReceiverStub, and reading wraps the received binder through asInterface. When a call reaches the
 * stub, onReceiveResult runs, posted to the handler if one is set, otherwise on the calling binder
 * thread.
 */
package app.result.receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultParcel implements Parcelable {
    IResultCallback receiver;
    final Handler handler;
    final boolean immediate;
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ResultParcelCreator();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
    
    class ReceiverStub extends IResultCallback.ResultCallbackStub {
        ReceiverStub() {
        }

        @Override // app.result.receiver.IResultCallback
        public void onResult(int resultCode, Bundle resultData) {
            Handler handler = ResultParcel.this.handler;
            if (handler != null) {
                ResultParcel.this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                ResultParcel.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override // java.lang.Runnable
        public void run() {
            ResultParcel.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    /**
     * Empty here, so a result has effect only through an override.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub, so every parcel written from this
        // object carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverStub();
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    /**
     * Only the binder is read back. The handler and the immediate flag are not sent, so they are
     * set to null and false.
     */
    ResultParcel(Parcel in) {
        this.immediate = false;
        this.handler = null;
        this.receiver = IResultCallback.ResultCallbackStub.asInterface(in.readStrongBinder());
    }

}
