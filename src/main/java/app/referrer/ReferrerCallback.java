package app.referrer;

/**
 * Referrer client callback
 */
public interface ReferrerCallback {

    /**
     * Called when the setup has finished.
     *
     * @param responseCode response code
     */
    void onSetupFinished(int responseCode);

    /**
     * Called when the connection is lost. To reconnect, call
     * {@link ReferrerClient#startConnection}
     */
    void onDisconnected();
}
