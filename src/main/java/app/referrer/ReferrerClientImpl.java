/*
 * Adapts the install-referrer library's client to the app's ReferrerClient type. Connection calls
 * pass straight through, the library's listener is bridged to the app's callback, and referrer
 * details are copied into a Bundle that builds the app's own ReferrerDetails.
 */
package app.referrer;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Hands each call on to the install-referrer library's client.
 */
class ReferrerClientImpl extends ReferrerClient {
    private final InstallReferrerClient client;

    ReferrerClientImpl(Context context) {
        // The client is built once here. The library requires a connection to be set up with
        // startConnection before getInstallReferrer is called.
        this.client = InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        // The library call can throw RemoteException, which passes straight to the caller.
        com.android.installreferrer.api.ReferrerDetails details = client.getInstallReferrer();
        Bundle bundle = new Bundle();
        // Three values are copied under fixed keys, which are the keys the app's ReferrerDetails
        // is given.
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        return new ReferrerDetails(bundle);
    }

    @Override
    public void startConnection(final ReferrerCallback listener) {
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                // The response code passes unchanged; the app's callback decides what each code
                // means.
                listener.onSetupFinished(responseCode);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                // A service disconnect is passed on as is; this class makes no attempt to
                // reconnect.
                listener.onDisconnected();
            }
        });
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }
}
