/*
 * Takes one result from the channel with tryReceive and unwraps it to the value or null with
 * ChannelResults.getOrNull. It then casts that to ChannelEvent for kind 0, or to RangeSummary for
 * any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReceiveResultProvider implements Function0 {
    public final byte kind;
    public final ChannelSender channel;

    public ReceiveResultProvider(ChannelSender channelSender, byte b) {
        this.kind = b;
        this.channel = channelSender;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ChannelSender channel = this.channel;
        switch (b) {
            case 0:
                return (ChannelEvent) ChannelResults.getOrNull(channel.tryReceive_PtdJZtk());
            default:
                return (RangeSummary) ChannelResults.getOrNull(channel.tryReceive_PtdJZtk());
        }
    }
}
