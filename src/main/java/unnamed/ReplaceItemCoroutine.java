/*
 * Replaces one queue entry after an asynchronous step, but only if playback hasn't moved on. It
 * checks that the controller's current track and index still match the target. It then swaps the
 * entry into the queue and inserts it into the active player, and finally calls
 * handleNetworkRetry. create clones the lambda for each launch, and invoke runs the body at once.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReplaceItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final int index;
        public final QueueEntry item;
        public final int position;
        public final long token;
        public final PlaybackController controller;
        public final TrackInfo target;
        public final String tag;
        /**
         * Set only by create on the new instance, and cast in invokeSuspend.
         */
        public Object scope;

        public ReplaceItemCoroutine(int index, int position, long token, PlaybackController spec, TrackInfo trackDto, QueueEntry queueItemDto, String networkTag, Continuation continuation) {
            super(2, continuation);
            this.controller = spec;
            this.target = trackDto;
            this.index = index;
            this.item = queueItemDto;
            this.position = position;
            this.token = token;
            this.tag = networkTag;
        }

        @Override
        public final Continuation create(Object scope, Continuation continuation) {
            long token = this.token;
            String networkTag = this.tag;
            // Each launch gets a fresh instance with the same captured values plus the scope.
            ReplaceItemCoroutine replaceItemCoroutine = new ReplaceItemCoroutine(this.index, this.position, token, this.controller, this.target, this.item, networkTag, continuation);
            replaceItemCoroutine.scope = scope;
            return replaceItemCoroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ReplaceItemCoroutine coroutine = (ReplaceItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
            // The body has no suspension points, so invoke finishes it in this call and always
            // returns Unit.
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            AppUiUtils.throwIfFailed(obj);
            TrackInfo track = this.controller.getCurrentTrack();
            String str = track != null ? track.id : null;
            TrackInfo trackDto = this.target;
            // The guard requires both the same track id (compared so that null is handled) and the
            // same index. If playback changed in the meantime, nothing below runs.
            if (Objects2.equal(str, trackDto.id) && this.controller.getCurrentIndex() == this.index) {
                if (this.item != null) {
                    ArrayList mutableCopy = CollectionUtils.mutableCopy(this.controller.getQueue());
                    QueueEntry queueItemDto = this.item;
                    // Replaces the entry at index in the list. An index at or beyond the list size
                    // throws here, before setQueue.
                    mutableCopy.set(this.index, queueItemDto);
                    this.controller.setQueue(mutableCopy);
                    Integer num = Boxing.boxInt(this.controller.activePlayer.currentWindowIndex());
                    // The player's current window index is used only if it lies in [0, size). For
                    // example, -1, or 5 with size 5, falls back to position.
                    if (num.intValue() < 0 || num.intValue() >= this.controller.activePlayer.size()) {
                        num = null;
                    }
                    int index = num != null ? num.intValue() : this.position;
                    try {
                        this.controller.activePlayer.addMediaItem(index, jm7.f0(queueItemDto));
                    } catch (Throwable th) {
                        // a failed insert leaves the player as it is
                    }
                }
                // Runs whenever the guard holds, even when item is null and the queue was left
                // alone.
                this.controller.handleNetworkRetry(trackDto, this.token, this.position, this.tag);
            }
            return Unit.INSTANCE;
        }
    }
