/*
 * Checks ReferrerClient's setup against Robolectric's package manager. With no store installed,
 * the callback gets code 2 at once. With the store package, its service and a bound binder
 * installed, it gets code 0 and then hands back that binder's referrer details until
 * endConnection. Recorder keeps every setup code and counts disconnects, so the tests see exactly
 * what the client reported.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferrerClientTest {

    static class Recorder implements ReferrerCallback {
        /**
         * A list rather than the last value, so a second onSetupFinished call would show up as an
         * extra element.
         */
        final List<Integer> codes = new ArrayList<>();
        int disconnects;

        @Override
        public void onSetupFinished(int responseCode) {
            codes.add(responseCode);
        }

        @Override
        public void onDisconnected() {
            disconnects++;
        }
    }

    @Test
    public void withoutPlayStoreSetupReportsNotSupported() {
        ReferrerClient client = ReferrerClient.newBuilder(RuntimeEnvironment.getApplication()).build();
        Recorder recorder = new Recorder();
        client.startConnection(recorder);
        // Reported synchronously: this path needs no looper idling.
        assertEquals(List.of(2), recorder.codes);
        assertFalse(client.isReady());
    }

    @Test(expected = IllegalArgumentException.class)
    public void buildWithoutContextFails() {
        ReferrerClient.newBuilder(null).build();
    }

    @Test
    public void boundReferrerServiceHandsDetailsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 90000000;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        // The service answers the bind action through this filter, so the client's intent resolves
        // to it.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding an intent with this action and component hands the client the object below as
        // its binder, with no store process involved.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service),
                service, new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer", "utm_source=" + request.getString("package_name"));
                        details.putLong("referrer_click_timestamp_seconds", 11);
                        details.putLong("install_begin_timestamp_seconds", 22);
                        return details;
                    }
                });

        ReferrerClient client = ReferrerClient.newBuilder(app).build();
        Recorder recorder = new Recorder();
        client.startConnection(recorder);
        // The connection arrives through a posted bind callback, hence the idling before the code
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0), recorder.codes);
        assertTrue(client.isReady());

        ReferrerDetails details = client.getInstallReferrer();
        // The client must put its own package name into the request.
        assertEquals("utm_source=" + app.getPackageName(), details.installReferrer());
        assertEquals(11, details.referrerClickTimeSeconds());
        assertEquals(22, details.installBeginTimeSeconds());

        client.endConnection();
        assertFalse(client.isReady());
    }
}
