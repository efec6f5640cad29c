package app.referrer;

import android.os.Bundle;

/**
 * Referrer details for an install.
 */
public class ReferrerDetails {

    private final Bundle bundle;

    /**
     * Constructs a new referrer details instance
     *
     * @param bundle referrer information bundle
     */
    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The timestamp in seconds of when the referrer was clicked.
     */
    public long referrerClickTimeSeconds() {
        // Bundle.getLong returns 0 when the key is absent, so a missing click time reads as 0.
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    /**
     * The timestamp in seconds of when the install began.
     */
    public long installBeginTimeSeconds() {
        // A missing install-begin time likewise reads as 0.
        return bundle.getLong("install_begin_timestamp_seconds");
    }

    /**
     * The install referrer.
     */
    public String installReferrer() {
        // Null when the key is absent.
        return bundle.getString("install_referrer");
    }
}
