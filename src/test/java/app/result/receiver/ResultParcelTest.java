/*
 * Checks that a ResultParcel read from a parcel holding a callback binder can be written and read
 * again, and still delivers onResult to the original callback with code and bundle intact. The
 * one-element arrays let the anonymous callback hand its arguments back to the test.
 */
package app.result.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultParcelTest {
    @Test
    public void callbackCrossesAParcelToTheSender() {
        final Bundle[] received = new Bundle[1];
        final int[] code = new int[1];
        IResultCallback.ResultCallbackStub sender = new IResultCallback.ResultCallbackStub() {
            @Override
            public void onResult(int resultCode, Bundle data) {
                code[0] = resultCode;
                received[0] = data;
            }
        };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(sender);
        // Rewinds to zero so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);
        ResultParcel first = ResultParcel.CREATOR.createFromParcel(parcel);

        // Written again and read back, the copy still reaches the sender.
        Parcel again = Parcel.obtain();
        first.writeToParcel(again, 0);
        again.setDataPosition(0);
        ResultParcel copy = ResultParcel.CREATOR.createFromParcel(again);
        assertNotNull(copy.receiver);
        Bundle data = new Bundle();
        data.putString("k", "v");
        // In one process the binder read back is the local object, so the call lands synchronously
        // and the arrays are filled at once.
        copy.receiver.onResult(7, data);
        assertEquals(7, code[0]);
        assertEquals("v", received[0].getString("k"));
        parcel.recycle();
        again.recycle();
    }
}
