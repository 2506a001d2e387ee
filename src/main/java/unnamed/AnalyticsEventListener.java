/*
 * Callback that takes a Boolean result. On true, it stamps an event proto with the client's app
 * name, which serves as both name and label, and with its version when present. It then emits the
 * event at a priority chosen by the client's mode. Edits go through a builder from toBuilder, and
 * the emitted event is the proto that build returns. A false result does nothing.
 */
package unnamed;

public final class AnalyticsEventListener implements EventLogger {
    public final AnalyticsClient client;
    public final EventProto event;
    /**
     * Stored as a short; the code passed to PipelineEvent is eventCode minus 1.
     */
    public final short eventCode;

    public AnalyticsEventListener(final AnalyticsClient client, final EventProto event, final int eventCode) {
        this.client = client;
        this.event = event;
        this.eventCode = (short) eventCode;
    }

    @Override
    public final void onResult(final Object o) {
        // The argument must be a Boolean; anything else fails the cast.
        if ((Boolean) o) {
            final EventProtoBuilder builder = EventProto.toBuilder(this.event);
            final AnalyticsClient client = this.client;
            final String appName = client.appName;
            builder.copyOnWrite();
            ((EventProto) builder.instance).setName(appName);
            builder.copyOnWrite();
            ((EventProto) builder.instance).setLabel(appName);
            final Long version = client.version;
            if (version != null) {
                // A long version is truncated to int before it is set.
                final int versionValue = (int) version.longValue();
                builder.copyOnWrite();
                ((EventProto) builder.instance).setVersion(versionValue);
            }
            final EventProto built = (EventProto) builder.build();
            final byte mode = client.mode;
            final int modeIndex = mode - 1;
            // Mode 0 throws. Mode 2 (modeIndex 1) gets Priority.DEFAULT, while mode 1 and every
            // other value get VERY_LOW.
            if (mode == 0) {
                throw null;
            }
            final int code = this.eventCode - 1;
            final Priority low = Priority.VERY_LOW;
            PipelineEvent pipelineEvent;
            if (modeIndex != 0) {
                if (modeIndex != 1) {
                    pipelineEvent = new PipelineEvent(code, built, low, null);
                } else {
                    pipelineEvent = new PipelineEvent(code, built, Priority.DEFAULT, null);
                }
            } else {
                pipelineEvent = new PipelineEvent(code, built, low, null);
            }
            AnalyticsClient.log.debug("analytics event: %s", pipelineEvent);
            final EventTransport emitter = client.emitter;
            // Without an emitter the event is only logged at debug level.
            if (emitter != null) {
                emitter.emit(pipelineEvent);
            }
        }
    }
}
