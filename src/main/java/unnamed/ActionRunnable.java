/*
 * Wraps one deferred call on a MessageSink as a Runnable. run casts the owner's x field to
 * MessageSink and passes it the stored Arrangement, calling s when mode is 0 and z for every other
 * mode value.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte mode;
    public final ChannelHolder2 owner;
    public final Arrangement argument;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MessageSink messageSink = (MessageSink) this.owner.x;
                Arrangement message = this.argument;
                String ignored = ArrayUtils.a;
                messageSink.s(message);
                return;
            default:
                MessageSink messageSink2 = (MessageSink) this.owner.x;
                Arrangement message2 = this.argument;
                String ignored2 = ArrayUtils.a;
                messageSink2.z(message2);
                return;
        }
    }

    /**
     * All three fields are final and set only here, so every run repeats the same call with the
     * same argument.
     */
    public ActionRunnable(ChannelHolder2 channelHolder2, Arrangement arrangement, byte mode) {
        this.mode = mode;
        this.owner = channelHolder2;
        this.argument = arrangement;
    }
}
