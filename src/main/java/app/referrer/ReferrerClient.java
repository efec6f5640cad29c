package app.referrer;

import android.content.Context;
import android.os.RemoteException;

/**
 * Client for reading the install referrer details. Instances are created through a
 * {@link Builder}
 */
public abstract class ReferrerClient {

    /**
     * Creates a new instance of the builder for {@link ReferrerClient}
     *
     * @param context valid {@link Context}
     * @return new builder instance
     */
    public static Builder newBuilder(Context context) {
        // No check happens here; a null context is accepted and only rejected by build().
        return new Builder(context);
    }

    /**
     * Returns the {@link ReferrerDetails} of the install.
     *
     * @return referrer details
     * @throws RemoteException if the remote call fails
     */
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    /**
     * {@link ReferrerClient} instance builder
     */
    public static final class Builder {

        private final Context context;

        /**
         * Private, so builders are obtained only through newBuilder.
         */
        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a new instance of {@link ReferrerClient}
         *
         * @return new instance of {@link ReferrerClient}
         * @throws IllegalArgumentException if no context was given
         */
        public ReferrerClient build() {
            // The context is checked here rather than in newBuilder, so a null context fails when
            // building.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // Each call returns a new client instance.
            return new ReferrerClientImpl(context);
        }
    }

    /**
     * Starts the connection; the given {@link ReferrerCallback} receives its state changes.
     *
     * @param listener {@link ReferrerCallback} to receive notifications
     */
    public abstract void startConnection(ReferrerCallback listener);

    /**
     * Ends the connection.
     */
    public abstract void endConnection();

    /**
     * Tells if the client is ready.
     *
     * @return true if the client is ready
     */
    public abstract boolean isReady();
}
