package unnamed;

/** The current account's avatar as ComposableBlock kind 1 draws it (AppUiUtils.drawAvatar): its image source, description, placeholder and error image. */
public final class AvatarSpec {
    public final Object source;
    public final String contentDescription;
    public final Object placeholder;
    public final Object error;

    public AvatarSpec(Object source, String contentDescription, Object placeholder, Object error) {
        this.source = source;
        this.contentDescription = contentDescription;
        this.placeholder = placeholder;
        this.error = error;
    }
}
