/*
 * Adapts a one-argument Kotlin block into a Function1 whose behaviour is picked by a kind byte
 * fixed at construction. invoke switches on that byte. Several kinds pass the block and the
 * argument to helper functions. Others call the block directly and return Unit, the argument, or
 * the block's own result. Any byte outside 0 to 18 wraps the argument in a MappedValueSource. Both
 * fields are final, so one instance keeps the same behaviour for its whole life.
 */
package unnamed;

import io.ktor.client.plugins.DefaultRequest;
import unnamed.ktor.DefaultRequestKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import unnamed.ktor.BuildersKt;
import unnamed.ktor.CodecsKt;
import unnamed.ktor.HttpClientConfig;
import unnamed.ktor.MonitoringEvent;
import kotlinx.io.Buffer;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientFunction implements Function1 {
    public final byte kind;
    public final Function1 block;

    /**
     * The block comes first and the kind second; the caller must pair a kind with an argument of
     * the type that kind's case casts to.
     */
    public ClientFunction(Function1 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object val) {
        byte kind = this.kind;
        Object result = null;
        // Most cases cast val to the type they expect, so passing the wrong argument type for the
        // chosen kind raises ClassCastException.
        switch (kind) {
            case 0:
                return BuildersKt.w(this.block, (SSEConfig) val);
            case 1:
                return unnamed.ktor.websocket.BuildersKt.l(this.block, (WebSockets.Config) val);
            case 2:
                return unnamed.ktor.websocket.BuildersKt.o(this.block, (HttpRequestBuilder) val);
            case 3:
                {
                    // Kinds 3 and 12 ignore the argument, call the block with null and return
                    // Unit.
                    this.block.invoke(null);
                    return Unit.INSTANCE;
                }
            case 4:
                return CodecsKt.a(this.block, (Buffer) val);
            case 5:
                return DefaultRequestKt.b(this.block, (DefaultRequest.DefaultRequestBuilder) val);
            case 6:
                return DefaultRequestKt.c(this.block, (DefaultRequest.DefaultRequestBuilder) val);
            case 7:
                return DefaultRequestKt.a(this.block, (DefaultRequest.DefaultRequestBuilder) val);
            case 8:
                {
                    androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node) val;
                    if (node instanceof GestureNode) {
                        // The block's result is unboxed to boolean and reboxed into result, so a
                        // non-Boolean return raises ClassCastException and a null return raises
                        // NullPointerException.
                        result = ((Boolean) this.block.invoke(((GestureNode) node).value)).booleanValue();
                    } else {
                        // For any other node result stays null, which is what this case returns if
                        // fail returns normally.
                        CoroutineErrors.fail("Node is not a GestureNode instance");
                    }
                    return result;
                }
            case 9:
                return HttpClientConfig.b(val, this.block);
            case 10:
                return MonitoringEvent.a(val, this.block);
            case 11:
                {
                    Function1 block = this.block;
                    ScopeItem item = (TraversalEntry) val;
                    TraversalNode root = ((TreeOwner) item.owner()).root;
                    TreeBranch branch = (TreeBranch) root;
                    int flags = TraversalNode.FLAGS;
                    for (Iterator iterator = TreeWalker.children(branch).iterator(); iterator.hasNext();) {
                        TraversalNode child = (TraversalNode) iterator.next();
                    }
                    // The block receives the original entry, not a child; a null block makes this
                    // kind return null.
                    return block != null ? (ScopeResult) block.invoke(item) : result;
                }
            case 12:
                {
                    this.block.invoke(null);
                    return Unit.INSTANCE;
                }
            case 13:
                // Kind 13 never returns a value; it throws what Failures.unexpected builds from
                // the argument.
                throw Failures.unexpected(val);
            case 14:
                {
                    RawEvent event = (RawEvent) val;
                    // The raw event is wrapped before the block sees it, and the block's return
                    // value is discarded.
                    this.block.invoke(new WrappedEvent(event));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Outcome outcome = (Outcome) val;
                    // Only the outcome's value reaches the block, and Unit is returned whatever
                    // the block gives back.
                    this.block.invoke(outcome.value());
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    this.block.invoke(val);
                    // Returns the same argument it received, so this kind observes a value without
                    // changing it.
                    return val;
                }
            case 17:
                {
                    // The block must yield a Snapshot. Its id is added to the static openIds while
                    // holding SnapshotRegistry.LOCK, so the read and the reassignment happen as
                    // one step relative to other code that locks the same object.
                    Snapshot snapshot = (Snapshot) this.block.invoke((BitmaskState) val);
                    synchronized (SnapshotRegistry.LOCK) {
                        SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(snapshot.getId());
                    }
                    return snapshot;
                }
            case 18:
                {
                    // The cast only checks that the argument is a Long or null before it reaches
                    // the block.
                    Long number = (Long) val;
                    return this.block.invoke(number);
                }
            default:
                {
                    ValueSource source = (ValueSource) val;
                    // This branch does not call the block yet; it hands the block and the source
                    // to a new MappedValueSource.
                    return new MappedValueSource(source, this.block);
                }
        }
    }
}
