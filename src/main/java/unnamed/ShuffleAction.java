/*
 * Zero-argument action over one PlaybackController, where type selects the work: read the player
 * position, the pending or stall flag, or the caching value as a Float; toggle shuffle; reset the
 * queue; or toggle play and pause. Types 3, 4 and 5, and any value outside 0 to 8, all return the
 * caching value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShuffleAction implements Function0 {
    public final PlaybackController controller;
    public final byte type;

    public ShuffleAction(PlaybackController playbackController, byte b) {
        this.type = b;
        this.controller = playbackController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlaybackController playbackController = this.controller;
        switch (this.type) {
            case 0:
                return playbackController.activePlayer.getCurrentPosition();
            case 1:
                Boolean bool = (Boolean) playbackController.pendingFlow.getValue();
                // getClass() throws NullPointerException when the flow holds null, so a null is
                // never returned.
                bool.getClass();
                return bool;
            case 2:
                Boolean bool2 = (Boolean) playbackController.stallState.getValue();
                bool2.getClass();
                return bool2;
            case 3:
                // The flow value is read as a Number and boxed as a Float, so an integer or double
                // stored there also comes back as a Float.
                return Float.valueOf(((Number) playbackController.cachingFlow.getValue()).floatValue());
            case 4:
                return Float.valueOf(((Number) playbackController.cachingFlow.getValue()).floatValue());
            case 5:
                return Float.valueOf(((Number) playbackController.cachingFlow.getValue()).floatValue());
            case 6:
                List queue = playbackController.getQueue();
                // With 0 or 1 items there is nothing to reorder, so only setShuffleEnabled is flipped
                // opposite to isShuffleEnabled().
                if (queue.size() < 2) {
                    playbackController.setShuffleEnabled(!playbackController.isShuffleEnabled());
                } else if (playbackController.isShuffleEnabled()) {
                    // Turning shuffle off takes the saved order and clears the field first, so a
                    // later shuffle saves whatever queue exists at that time.
                    List list = playbackController.originalQueue;
                    playbackController.originalQueue = null;
                    playbackController.setShuffleEnabled(false);
                    // The saved order is restored only if it exists and is the same size as the
                    // current queue; a saved 10-track order against a 9-track queue leaves the
                    // shuffled order in place, while shuffle still switches off.
                    if (list != null && list.size() == queue.size()) {
                        playbackController.reorderQueue(list);
                    }
                } else {
                    // The current queue list itself is stored as the order to go back to later.
                    playbackController.originalQueue = queue;
                    // Clamps the current index into the queue's range: index 7 on a 5-item queue
                    // becomes 4, and -1 becomes 0.
                    int currentIndex = MathUtils.coerceInInt(playbackController.getCurrentIndex(), 0, queue.size() - 1);
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    for (Object obj : queue) {
                        int i2 = i + 1;
                        // The counter can only go negative through int overflow, which
                        // throwIndexOverflow reports.
                        if (i < 0) {
                            DelayKt.throwIndexOverflow();
                            throw null;
                        }
                        if (i != currentIndex) {
                            arrayList.add(obj);
                        }
                        i = i2;
                    }
                    // Every item except the current one is copied and shuffled, then the current
                    // item is put first; a queue A, B, C with B current becomes B followed by A
                    // and C in random order.
                    List listCopyOf = CollectionUtils.copyOf(arrayList);
                    Collections.shuffle(listCopyOf);
                    playbackController.reorderQueue(CollectionUtils.plus(DelayKt.wrapSingle(queue.get(currentIndex)), listCopyOf));
                    // On enabling, the flag is set only after the reorder; on disabling, it is
                    // cleared before the saved order is restored.
                    playbackController.setShuffleEnabled(true);
                }
                return unit;
            case 7:
                // Hands the whole job to resetQueue.
                playbackController.resetQueue();
                return unit;
            case 8:
                // Pauses when playback is active and otherwise calls manualPlay, so repeated calls
                // alternate between the two.
                if (playbackController.isPlaybackActive()) {
                    playbackController.pause();
                } else {
                    playbackController.manualPlay();
                }
                return unit;
            default:
                return Float.valueOf(((Number) playbackController.cachingFlow.getValue()).floatValue());
        }
    }
}
