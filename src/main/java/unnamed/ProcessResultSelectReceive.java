/*
 * A three-argument function reference for a select receive clause. The first argument is a
 * ChannelSender, the second is ignored, and the third is the received value, which is returned
 * unchanged unless it is the CLOSED marker; in that case the sender's receive exception is thrown.
 * Any throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.jvm.functions.Function3;

public final class ProcessResultSelectReceive extends FunctionReferenceAdapter implements Function3 {
    public static final ProcessResultSelectReceive PROCESS_RESULT_SELECT_RECEIVE = new ProcessResultSelectReceive(3, ChannelSender.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            ChannelSender sender = (ChannelSender) obj;
            AtomicLongFieldUpdater updater = ChannelSender.sendersUpdater;
            sender.getClass();
            if (obj3 == ChannelMarkers.CLOSED) {
                throw sender.receiveException();
            }
            return obj3;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is only there so the catch
            // block type-checks.
            throw sneakyThrow(thrown);
        }
    }

    public ProcessResultSelectReceive(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
