package unnamed;

/** Where the widget's audio plays out (WidgetState.audioOutputType); the widget starts on the speaker. */
public enum PlaybackSource {
    Speaker
}
