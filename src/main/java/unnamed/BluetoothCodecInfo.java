package unnamed;

/**
 * What AudioUtils.detectBluetoothCodec found on the audio output: the Bluetooth codec's name (null
 * when unknown), the lyrics delay it suggests for that codec in ms (negative: lyrics run early),
 * and whether a Bluetooth output is connected.
 */
public final class BluetoothCodecInfo {
    public final String codecName;
    public final int delayMs;
    public final boolean connected;

    public BluetoothCodecInfo(String codecName, int delayMs, boolean connected) {
        this.codecName = codecName;
        this.delayMs = delayMs;
        this.connected = connected;
    }
}
