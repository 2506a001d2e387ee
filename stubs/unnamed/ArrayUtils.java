// Stands in for media3's Util (androidx.media3.common.util, not served) and the few array and list
// helpers the code calls through the same name (Guava's, not served here).
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {

    /**
     * Inflates input's remaining bytes into output (its data grown as needed, read from the
     * start); false when the data is not a complete deflate stream.
     */
    public static boolean inflate(ByteArrayBuffer input, ByteArrayBuffer output, java.util.zip.Inflater inflater) {
        if (input.remaining() <= 0) {
            return false;
        }
        byte[] out = output.data.length < input.remaining() ? new byte[input.remaining() * 2] : output.data;
        inflater.setInput(input.data, input.position, input.remaining());
        int size = 0;
        try {
            while (true) {
                size += inflater.inflate(out, size, out.length - size);
                if (inflater.finished()) {
                    output.reset(out, size);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (java.util.zip.DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
    public static final String TAG = "Util";
    public static final String tag = "media3";
    public static final String label = "ExoPlayerLib/1.0";
    public static final String a = "androidx.media3";
    /** The device, model, maker and SDK level, as media3's Util.DEVICE_DEBUG_INFO. */
    public static final String DEVICE_INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + android.os.Build.VERSION.SDK_INT;

    private ArrayUtils() {
    }

    public static Looper currentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static Handler createHandler(Handler.Callback callback) {
        return new Handler(currentOrMainLooper(), callback);
    }

    /** Runs the task now when on the handler's thread, else posts it; false if the handler's thread is gone. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) return false;
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static boolean post(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) return false;
        return handler.post(runnable);
    }

    /** Whether a play button (rather than pause) should show: not playing, or stopped, ended or suppressed. */
    public static boolean shouldShowPlayButton(PlaybackPlayer player, boolean playIfSuppressed) {
        return player == null
                || !player.getPlayWhenReady()
                || player.getPlaybackState() == PlaybackPlayer.STATE_IDLE
                || player.getPlaybackState() == PlaybackPlayer.STATE_ENDED;
    }

    /** What the play button does: prepares an idle player, restarts an ended one, then plays. */
    public static void handlePlayButtonAction(PlaybackPlayer player) {
        int state = player.getPlaybackState();
        if (state == PlaybackPlayer.STATE_IDLE) {
            player.prepare();
        } else if (state == PlaybackPlayer.STATE_ENDED) {
            player.seekTo(player.getCurrentMediaItemIndex(), 0);
        }
        player.play();
    }

    public static <T> List<T> filterNotNull(T[] array) {
        ArrayList<T> list = new ArrayList<>();
        for (T t : array) if (t != null) list.add(t);
        return list;
    }

    public static <T> List<T> asList(T[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> toList(T[] array) {
        return asList(array);
    }

    public static boolean contains(Object[] array, Object value) {
        for (Object o : array) if (o == null ? value == null : o.equals(value)) return true;
        return false;
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the last element below value, or of the first element equal to it when inclusive;
     * -1 when there is none.
     */
    public static int floorIndex(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) index++;
        }
        return index;
    }

    public static <T> void removeRange(List<T> list, int fromIndex, int toIndex) {
        list.subList(fromIndex, toIndex).clear();
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static Bundle toBundleOrNull(Bundle bundle) {
        return bundle == null ? null : new Bundle(bundle);
    }

    /** CRC-32/MPEG-2 over data[start, end), starting from initial. */
    public static int crc32(int start, int end, int initial, byte[] data) {
        int crc = initial;
        for (int i = start; i < end; i++) {
            crc ^= (data[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
