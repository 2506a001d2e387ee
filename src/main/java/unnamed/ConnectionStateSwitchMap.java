package unnamed;

/**
 * The switch map javac makes for a switch over ConnectionState: each constant's ordinal to its case
 * number (1 NoConnection, 2 UnstableConnection, 3 ServerDown), as LaunchScreenContent reads it.
 */
public final class ConnectionStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        int[] map = new int[ConnectionState.values().length];
        map[ConnectionState.NoConnection.ordinal()] = 1;
        map[ConnectionState.UnstableConnection.ordinal()] = 2;
        map[ConnectionState.ServerDown.ordinal()] = 3;
        $SwitchMap$unnamed$ConnectionState = map;
    }

    private ConnectionStateSwitchMap() {
    }
}
