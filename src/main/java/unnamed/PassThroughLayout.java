/*
 * A step that ignores its context, collector, token and provider and writes only 0 to the sink;
 * DEFAULT holds one shared instance.
 */
package unnamed;

public final class PassThroughLayout extends StepBase {
    public static final PassThroughLayout DEFAULT = new PassThroughLayout(0, 0, 3);

    @Override
    public final void process(StepContext stepContext, Collector collector, Sink2 sink2, Token token, h05 lyricsProvider) {
        sink2.write(0);
    }

    public PassThroughLayout(int capacity, int chunkSize, int level) {
        super(capacity, chunkSize, level);
    }
}
