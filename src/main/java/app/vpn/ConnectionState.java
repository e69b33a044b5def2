package app.vpn;

// VPNService switches on the ordinals: CONNECTED is 0 and DISCONNECTED 9.
public enum ConnectionState {
    CONNECTED,
    PAUSED,
    CONNECTING,
    WAITING,
    NO_NETWORK,
    NOT_CONNECTED,
    STARTING,
    AUTH_FAILED,
    WAITING_FOR_USER_INPUT,
    DISCONNECTED
}
