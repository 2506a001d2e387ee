package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** Kind 4: the page count of PlayerScreens' cover pager, the queue's size. */
public final class g81 implements Function0 {
    public final List queue;
    public final byte kind;

    public g81(List queue, byte kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.queue.size();
    }
}
