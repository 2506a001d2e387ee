/*
 * A sink contract that adds one event callback to BaseSink.
 */
package unnamed;

public interface EventSink2 extends BaseSink {
    void onEvent(SinkEvent event);
}
