package unnamed;

/**
 * Compose Foundation's Interaction under its short name: the stand-in's Interaction
 * (androidx.compose.foundation.interaction) extends it, so every interaction is an n63.
 */
public interface n63 {
}
