package unnamed;

/**
 * Stands in for Compose UI's GlobalPositionAwareModifierNode (not served for Android) under the name
 * the text input node implements it by: a node told its coordinates (the stand-in's node
 * coordinator, PlayerSession) after they are placed.
 */
public interface EventListener {
    void onFocusEvent(PlayerSession coordinates);
}
