/*
 * Holds fixed option lists and small helpers for audio settings: equalizer band presets and their
 * normalization, step clamping, a storage limit in bytes, and a guess at the Bluetooth codec with
 * its delay. Band lists are sized by SLEEP_TIMERS, so zeroBands and normalizeBands each give five
 * values, the same length as every non-zero preset. detectBluetoothCodec first matches the output
 * device's product name, then falls back to a system property, and maps the codec it finds to a
 * negative delay.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AudioUtils {
    /**
     * Five entries; its size also sets how many bands zeroBands and normalizeBands produce.
     */
    public static final List SLEEP_TIMERS = DelayKt.listOf(new Integer[]
            {60, 230, 910, 3600, 14000});
    /**
     * Holds the same set of values that clampStep can return: 1, 2, 5, 10 and 0.
     */
    public static final List DELAY_STEPS = DelayKt.listOf(new Integer[]{1, 2, 5, 10, 0});
    public static final List QUALITY_MODES_SHORT;
    public static final List QUALITY_MODES;

    static {
        // Both quality lists hold the same four entries in the same order, each built from its own
        // array.
        AudioQuality[] shortModes = new AudioQuality[]{AudioQuality.DataSaver, AudioQuality.High, AudioQuality.Lossless, AudioQuality.HiRes};
        QUALITY_MODES_SHORT = DelayKt.listOf(shortModes);
        AudioQuality[] modes = new AudioQuality[]{AudioQuality.DataSaver, AudioQuality.High, AudioQuality.Lossless, AudioQuality.HiRes};
        QUALITY_MODES = DelayKt.listOf(modes);
    }

    /**
     * Picks a five-value preset by the enum's ordinal; ordinals 0 and 1 share a fresh all-zero
     * list, and any other unlisted ordinal calls noWhenBranchMatched before yielding null.
     */
    public static final List getEqualizerPresets(ProtocolType type) {
        return switch (type.ordinal()) {
            case 0, 1 -> zeroBands();
            case 2 -> DelayKt.listOf(new Integer[]
                    {-1, 3, 4, 2, 1});
            case 3 -> DelayKt.listOf(new Integer[]{4, 2, -1, 3, 4});
            case 4 -> DelayKt.listOf(new Integer[]{2, 3, 3, 2, 1});
            case 5 -> DelayKt.listOf(new Integer[]{0, 3, 3, 2, 0});
            case 6 -> DelayKt.listOf(new Integer[]{7, 3, 0, -2, -3});
            case 7 -> DelayKt.listOf(new Integer[]{-1, 4, 5, 2, 0});
            default -> {
                WhenErrors.noWhenBranchMatched();
                yield null;
            }
        };
    }

    /**
     * Returns a new mutable list of zeros, one per SLEEP_TIMERS entry, so five zeros.
     */
    public static final ArrayList zeroBands() {
        int size = SLEEP_TIMERS.size();
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            list.add(0);
        }
        return list;
    }

    /**
     * With a matching device the result is always marked connected, even when no codec is named;
     * delays are -150 for AAC and aptX HD, -120 for aptX, -250 for SBC and -200 for LDAC or an
     * unknown codec. Example: a device named "WH-1000XM4" lowercases to "wh-1000xm4", matches
     * "wh-1000", and gives LDAC with -200.
     */
    public static final BluetoothCodecInfo detectBluetoothCodec(AudioManager audioManager) {
        String codecName = null;
        boolean connected = true;

        if (audioManager != null) {
            AudioDeviceInfo[] devices = audioManager.getDevices(2);

            AudioDeviceInfo device = null;
            // Takes the first output device of type 8, 7 or 23 in array order; later matches are
            // ignored.
            for (AudioDeviceInfo d : devices) {
                int type = d.getType();
                if (type == 8 || type == 7 || type == 23) {
                    device = d;
                    break;
                }
            }

            // Without such a device neither the name nor the property is consulted: no codec,
            // delay 0, not connected.
            if (device == null) {
                return new BluetoothCodecInfo(null, 0, false);
            }

            CharSequence seq = device.getProductName();
            if (seq != null) {
                // Lower-cased with Locale.ROOT so locale-specific case rules cannot change the
                // match; every pattern below is lower case.
                String lower = seq.toString().toLowerCase(Locale.ROOT);

                if (StringUtils.contains(lower, "airpod", true)) {
                    codecName = "AAC";
                } else if (StringUtils.contains(lower, "pro", false) && StringUtils.contains(lower, "apple", false)) {
                    codecName = "AAC";
                } else if ((StringUtils.contains(lower, "wh-1000", false) || StringUtils.contains(lower, "wh1000", false))) {
                    codecName = "LDAC";
                } else if (StringUtils.contains(lower, "wf-1000", false) || StringUtils.contains(lower, "wf1000", false)) {
                    codecName = "AAC";
                } else if (StringUtils.contains(lower, "momentum", false) || StringUtils.contains(lower, "sennheis", false)) {
                    codecName = "aptX";
                }
            }

            // Any failure in the reflective property lookup is swallowed, leaving codecName null
            // and the -200 default below.
            if (codecName == null) {
                try {
                    Class c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class, String.class);
                    Object prop = get.invoke(null, "persist.vendor.bt.a2dp_codec", "");
                    String codecProp = prop instanceof String ? (String) prop : null;
                    if (codecProp == null) codecProp = "";

                    // "aptx_hd" must be tested before "aptx", which it contains, or aptX HD would
                    // be reported as aptX.
                    if (StringUtils.contains(codecProp, "aac", true)) {
                        codecName = "AAC";
                    } else if (StringUtils.contains(codecProp, "aptx_hd", true)) {
                        codecName = "aptX HD";
                    } else if (StringUtils.contains(codecProp, "aptx", true)) {
                        codecName = "aptX";
                    } else if (StringUtils.contains(codecProp, "ldac", true)) {
                        codecName = "LDAC";
                    } else if (StringUtils.contains(codecProp, "sbc", true)) {
                        codecName = "SBC";
                    }

                } catch (Exception ignored) {
                }
            }

            int delay;
            if (codecName != null) {
                int hash = codecName.hashCode();
                // Each case rechecks with equals, so a name that merely shares a hash code falls
                // through to the -200 default.
                switch (hash) {
                    case -790208151:
                        if (codecName.equals("aptX HD")) {
                            delay = -150;
                            return new BluetoothCodecInfo(codecName, delay, connected);
                        }
                        break;

                    case 64547:
                        if (codecName.equals("AAC")) {
                            delay = -150;
                            return new BluetoothCodecInfo(codecName, delay, connected);
                        }
                        break;

                    case 81876:
                        if (codecName.equals("SBC")) {
                            delay = -250;
                            return new BluetoothCodecInfo(codecName, delay, connected);
                        }
                        break;

                    case 2331546:
                        if (codecName.equals("LDAC")) {
                            delay = -200;
                            return new BluetoothCodecInfo(codecName, delay, connected);
                        }
                        break;

                    case 3001043:
                        if (codecName.equals("aptX")) {
                            delay = -120;
                            return new BluetoothCodecInfo(codecName, delay, connected);
                        }
                        break;
                }
            }

            delay = -200;
            return new BluetoothCodecInfo(codecName, delay, connected);
        }

        // Reached only with a null manager, where isConnected is false, so the result is no codec,
        // delay 0, not connected.
        boolean isConnected = audioManager != null && audioManager.isBluetoothA2dpOn();
        if (!isConnected) {
            connected = false;
        }

        int delay = connected ? -200 : 0;
        return new BluetoothCodecInfo(null, delay, connected);
    }

    /**
     * Shifting left 30 multiplies the clamped gigabyte count by 2^30: a limit of 5 gives
     * 5368709120, a null limit clamps to 10 and gives 10737418240, and 0, negatives or values
     * above 10 give null.
     */
    public static final Long toLongBits(OfflineDownloadSettings settings) {
        int gb = clampStep(settings.storageLimitGb);
        if (gb <= 0) return null;
        return (long) gb << 30;
    }

    /**
     * Entries past the input's end or null become 0; others are clamped to -12..12. Example: [15,
     * -3] gives [12, -3, 0, 0, 0], and a null list gives five zeros.
     */
    public static final ArrayList normalizeBands(List list) {
        if (list == null) list = EmptyList.INSTANCE;
        int size = SLEEP_TIMERS.size();

        ArrayList result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Integer value = (Integer) CollectionUtils.getOrNull(list, i);
            int coerced = (value != null) ? MathUtils.coerceInInt(value, -12, 12) : 0;
            result.add(coerced);
        }
        return result;
    }

    /**
     * Rounds up to the next of 1, 2, 5 or 10; null counts as 10, while 0, negatives and values
     * above 10 give 0. Example: 3 gives 5, 6 gives 10, 11 gives 0.
     */
    public static final int clampStep(Integer step) {
        int s = (step != null) ? step : 10;
        if (s <= 0) {
            return 0;
        } else if (s <= 1) {
            return 1;
        } else if (s <= 2) {
            return 2;
        } else if (s <= 5) {
            return 5;
        } else {
            return (s <= 10) ? 10 : 0;
        }
    }
}
