package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for WorkManager's SharedNetworkCallback (androidx.work, not served): the one network
 * callback the network-request constraint controllers share, the requests registered on it (under
 * lock), whether it is registered, and the network state it last saw.
 */
public final class SharedNetworkCallback {
    public static final Object lock = new Object();
    public static final Map<Object, Object> requests = new LinkedHashMap<>();
    public static Network lastNetwork;
    public static NetworkCapabilities lastCapabilities;
    public static boolean registered;

    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            synchronized (lock) {
                lastNetwork = network;
                lastCapabilities = capabilities;
            }
        }

        @Override
        public void onLost(Network network) {
            synchronized (lock) {
                lastNetwork = null;
                lastCapabilities = null;
            }
        }
    };

    private SharedNetworkCallback() {
    }
}
