package unnamed

/**
 * Stands in for media3's sample-stream factory as SubtitleSupport implements it: one sample stream
 * per selected track (null where none is selected), given the clock's listener source.
 */
interface StreamProvider {
    fun createStreams(specs: Array<SubtitleStreamSpec?>, listenerSource: TimedListenerSource): Array<StreamSelection?>
}
