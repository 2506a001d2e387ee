package unnamed;

/** A notification channel the app posts on: its id and shown name (kind 16: the media playback channel). */
public final class ChannelSpec {
    public final String id;
    public final String name;
    public final byte kind;

    public ChannelSpec(String id, String name, byte kind) {
        this.id = id;
        this.name = name;
        this.kind = kind;
    }
}
