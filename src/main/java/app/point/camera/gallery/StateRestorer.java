/*
 * A Runnable that, when the host fragment has saved state, logs a debug line and passes that state
 * to the host's target through onRestoreInstanceState. It does nothing while savedState is null.
 */
package app.point.camera.gallery;

import android.util.Log;

import app.point.camera.utils.StringDecoder;

class StateRestorer implements Runnable {
    final GalleryFragment host;

    StateRestorer(GalleryFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.savedState != null) {
            Log.d(StringDecoder.decode("Gda8l2l7e3rfy0A2c-t7i0v7iat-y4"),
                    StringDecoder.decode("tdr8y2i7n3gf 0t2o- 7r0e7sat-o4r6ec 1l-i8s2t6vfi-e6w2 7s8tba2t1ef.c.5"));
            host.target.onRestoreInstanceState(host.savedState);
        }
    }
}
