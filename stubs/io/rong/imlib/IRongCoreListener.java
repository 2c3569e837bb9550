// Stand-in for RongCloud IMLib 5.x (not served, native): listener types of the core client; here
// only the connection states that RongCoreClient.getCurrentConnectionStatus reports.
package io.rong.imlib;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, SIGN_OUT }

        void onChanged(ConnectionStatus status);
    }
}
