package unnamed;

public abstract class StreamHandler {
    public static final DefaultStreamHandler defaultListener = new DefaultStreamHandler();

    public void onStreamEvent(xx2 connection, ConnectionSettings settings) {
        settings.getClass();
    }

    public void refuseStream(StreamChannel stream) {
        stream.close(z42.REFUSED_STREAM, null);
    }
}
