package unnamed;

/**
 * Stands in for media3's CommandButton as the media notification reads it (a custom button of the
 * session's layout): its session command, label, icon resource (0: none given) and whether it is
 * enabled.
 */
public final class CommandButton {
    public final SessionCommand command;
    public final CharSequence displayName;
    public final int iconResId;
    public final boolean enabled;

    public CommandButton(SessionCommand command, CharSequence displayName, int iconResId, boolean enabled) {
        this.command = command;
        this.displayName = displayName;
        this.iconResId = iconResId;
        this.enabled = enabled;
    }
}
