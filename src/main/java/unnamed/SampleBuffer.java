/*
 * Reuses six untyped fields for several unrelated jobs, and methods cast them to what they expect,
 * so a method works only on an instance set up for it. The SampleSink constructor sets up a queue
 * keyed by timestamp. queueSample copies each sample into a pooled ByteArrayBuffer and groups
 * copies with equal timestamps into one SampleNode. evictUntil drains nodes from the head of the
 * PriorityQueue to the sink once the queue exceeds capacity, recycling both buffers and nodes. The
 * no-argument constructor instead sets up three parallel arrays of 32 that removeBuffer compacts,
 * and other methods read the fields as handler queues, a deep-link matcher or a player holder.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.PriorityQueue;

/** Holds state whose meaning depends on the constructor used; one use orders samples by timestamp up to a capacity before passing them to the output. */
public final class SampleBuffer {

    public Object output;
    public Object pendingBuffers;
    public Object recycledNodes;
    public Object queue;
    public Object lastNode;
    /**
     * In queue mode, -1 means unbounded and 0 means every sample is written straight through. In
     * array mode, it counts the used slots.
     */
    public int capacity;

    public SampleBuffer(SampleSink owner) {
        this.output = owner;
        pendingBuffers = new ArrayDeque<>();
        recycledNodes = new ArrayDeque<>();
        queue = new PriorityQueue<>();
        // The queue starts unbounded.
        capacity = -1;
    }

    public SampleBuffer() {
        output = new PooledBuffer[32];
        pendingBuffers = new float[32];
        recycledNodes = new byte[32];
        queue = new IdentityScopeSet();
        lastNode = new IdentityScopeSet();
    }

    public final void queueSample(long timestampUs, ByteArrayBuffer sample) {
        // An unset timestamp or a zero capacity bypasses the queue
        if (timestampUs == -9223372036854775807L || capacity == 0) {
            ((SampleSink) output).write(timestampUs, sample);
            return;
        }

        // Once the bound is reached, a sample earlier than the queue head is written at once
        // instead of being queued. Example: with capacity 2, queued timestamps 10 and 20, and a
        // head of 10, a sample at 5 goes straight out. A sample at 30 is queued, which makes three
        // nodes, so evictUntil(2) polls one back out.
        if (capacity != -1 && ((PriorityQueue) queue).size() >= capacity) {
            long secondaryValue = ((SampleNode) ((PriorityQueue) queue).peek()).timestampUs;

            if (timestampUs < secondaryValue) {
                ((SampleSink) output).write(timestampUs, sample);
                return;
            }
        }

        ByteArrayBuffer buffer;

        // Buffers returned by evictUntil are reused before any new one is allocated.
        if (((ArrayDeque) pendingBuffers).isEmpty()) {
            buffer = new ByteArrayBuffer();
        } else {
            buffer = ((ByteArrayBuffer) ((ArrayDeque) pendingBuffers).pop());
        }

        // The sample is copied, so the queued data does not depend on the caller's buffer after
        // this returns.
        buffer.reserve(sample.size());
        System.arraycopy(sample.data, sample.position, buffer.data, 0, buffer.size());
        // A sample with the same timestamp as the last queued node joins that node instead of
        // adding a new one.
        if (lastNode != null && timestampUs == ((SampleNode) lastNode).timestampUs) {
            ((SampleNode) lastNode).buffers.add(buffer);
            return;
        }

        SampleNode sampleNode = ((ArrayDeque) recycledNodes).isEmpty() ? new SampleNode() : ((SampleNode) ((ArrayDeque) recycledNodes).pop());
        ArrayList buffers = sampleNode.buffers;

        AppUiHelpers.ensureTrue(timestampUs != -9223372036854775807L);
        // A recycled node must already have been emptied by evictUntil.
        AppUiHelpers.checkState(buffers.isEmpty());
        sampleNode.timestampUs = timestampUs;
        buffers.add(buffer);

        ((PriorityQueue) queue).add(sampleNode);
        lastNode = sampleNode;

        if (capacity != -1) {
            // This may write out the node just added if the queue is now over capacity.
            evictUntil(capacity);
        }
    }

    /**
     * Each polled node's buffers go to the sink in insertion order and then back into the pool,
     * where later queueSample calls reuse them. A target of 0 drains everything.
     */
    public final void evictUntil(int targetSize) {
        int primaryBuffersSize;
        while (((PriorityQueue) queue).size() > targetSize) {
            SampleNode node = (SampleNode) ((PriorityQueue) queue).poll();
            primaryBuffersSize = 0;
            while (primaryBuffersSize < node.buffers.size()) {
                ((SampleSink) output).write(node.timestampUs, (ByteArrayBuffer) node.buffers.get(primaryBuffersSize));
                ((ArrayDeque) pendingBuffers).push((ByteArrayBuffer) node.buffers.get(primaryBuffersSize));
                primaryBuffersSize = primaryBuffersSize + 1;
            }

            node.buffers.clear();
            // Clearing lastNode makes a later sample with this timestamp start a new node instead
            // of joining a recycled one.
            if (lastNode != null && ((SampleNode) lastNode).timestampUs == node.timestampUs) {
                lastNode = null;
            }

            ((ArrayDeque) recycledNodes).push(node);
        }
    }

    /**
     * Returns queue when called on the looper of the handler held in pendingBuffers. Otherwise it
     * checks that the caller is on the looper of output's handler and returns lastNode.
     */
    public final Object currentValue() {
        Looper currentLooper = Looper.myLooper();

        if (currentLooper == ((HandlerQueue) pendingBuffers).handler.getLooper()) {
            return queue;
        }

        AppUiHelpers.checkState(currentLooper == ((HandlerQueue) output).handler.getLooper());
        return lastNode;
    }

    public final DeepLinkMatch resolveDeepLink(String route) {
        // A null route throws NullPointerException here.
        route.getClass();
        Lazy2 lazy0 = (Lazy2) lastNode;
        if (lazy0 == null) {
            return null;
        }

        DeepLinkMatcher deepLinkMatcher = (DeepLinkMatcher) lazy0.getValue();
        if (deepLinkMatcher == null) {
            return null;
        }

        // The route is prefixed with a fixed navigation URI scheme and host before matching.
        Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
        uri.getClass();
        // recycledNodes holds the argument map given to the matcher, and a null bundle means there
        // was no match.
        Bundle bundle = deepLinkMatcher.match(uri, ((LinkedHashMap) recycledNodes));
        if (bundle == null) {
            return null;
        }

        int matchIndex = deepLinkMatcher.getMatchIndex(uri);
        return new DeepLinkMatch((DestinationNode) output, bundle, deepLinkMatcher.startDestinationId, matchIndex, false);
    }

    /**
     * Leaves every field null and capacity at 0.
     */
    public SampleBuffer(int capacity) {
    }

    /**
     * Does nothing when the buffer is absent; otherwise it shifts the entries after it down one
     * slot in all three arrays. Example: with capacity 3 and a match at index 0, slots 1 and 2
     * move to 0 and 1, slot 2 of the buffer array is nulled, and capacity becomes 2.
     */
    public final void removeBuffer(PooledBuffer buffer) {
        int index = ArrayOps.indexOf((PooledBuffer[]) output, buffer);

        if (index < 0) {
            return;
        }

        PooledBuffer[] buffers = (PooledBuffer[]) output;
        ArrayOps.copyObjectRange(index, index + 1, capacity, buffers, buffers);
        ((PooledBuffer[]) output)[capacity - 1] = null;

        System.arraycopy((float[]) pendingBuffers, index + 1, (float[]) pendingBuffers, index, capacity - (index + 1));
        byte[] originalBytes = (byte[]) recycledNodes;
        ArrayOps.copyByteRange(index, index + 1, capacity, originalBytes, originalBytes);
        capacity -= 1;
    }

    public final void runOnThread(Runnable runnable) {

        // When the thread of the handler's looper is no longer alive, the runnable is dropped
        // without running.
        if (!((HandlerQueue) output).handler.getLooper().getThread().isAlive()) {
            return;
        }

        ((HandlerQueue) output).post(runnable);
    }

    public final void setCapacity(int maxSamples) {
        // Lowering the capacity flushes the excess at once. A value of 0 flushes everything and
        // makes later samples bypass the queue.
        AppUiHelpers.checkState(maxSamples >= 0);

        capacity = maxSamples;
        evictUntil(maxSamples);
    }

    public final void setRepeatMode(Object repeatMode) {
        Object previousRepeatMode = queue;
        queue = repeatMode;

        // The previous value is compared with equals, so queue must be non-null. Nothing is sent
        // when the mode is unchanged.
        if (previousRepeatMode.equals(repeatMode)) {
            return;
        }
        // The new mode must be an Integer. The player's application thread is verified, the
        // internal player's handler is sent message 40 with the mode, and listeners receive event
        // 21.
        PlayerImpl player = ((PlayerHolder) recycledNodes).player;
        int mode = (Integer) repeatMode;
        player.verifyApplicationThread();
        player.internalPlayer.handler.obtainMessage(40, mode, 0).sendToTarget();
        player.listeners.sendEvent(21, new PlayerEventLambda(mode, (byte) 2));
    }
}
