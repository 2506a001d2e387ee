/*
 * Callback interface for a packet stream: session start, packets and stop.
 */
package unnamed;

public interface StreamCallback {
  void onPacket(int i, ByteArrayBuffer byteArrayBuffer) throws PacketException;

  void onSessionStart(
      Request request,
      Header2 header,
      Callback2 callback);

  void onStop();
}
