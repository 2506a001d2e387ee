/*
 * Bundles several helpers behind one class whose byte variant picks the behaviour of getScaleRatio
 * and toString. The helpers cover subtitle format support, decoder and stream creation, an empty
 * sample source, size-ratio math, enum lookups by key, the offline downloads database singleton,
 * package signature lookup, directory listing and a grow-on-write list field.
 * supportsSubtitleMime, getFormatSupport and createDecoder each handle the same nine MIME types,
 * so a new format needs all three changed together. getDatabase stores its result in the database
 * class's static instance. getOrGrowList writes a grown list back into the target object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.talvador.music.data.offline.OfflineDownloadsDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public class SubtitleSupport implements vp0, CoroutineContext.Key, SeekableSource, wv3, SampleReader, SubtitleTrackOutput, DecoderFactory, ea2, StreamFactory, StreamProvider {
    // Selects which behaviour the shared methods use.
    public final byte variant;

    public SubtitleSupport(byte b) {
        this.variant = b;
    }

    /**
     * Returns the first CacheMode whose key matches value ignoring case, scanning in declaration
     * order. A null or unmatched value gives the fixed default constant, never null.
     */
    public static CacheMode findServiceByName(String value) {
        Object obj;
        kotlin.enums.EnumEntries entries = CacheMode.getEntries();
        java.util.Iterator it = entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((CacheMode) obj).key.equalsIgnoreCase(value)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        CacheMode listSuperclassCheckerImlp = (CacheMode) obj;
        return listSuperclassCheckerImlp == null ? CacheMode.Tidal : listSuperclassCheckerImlp;
    }

    /**
     * Same lookup over MiniPlayerSwipeMode: a null or unmatched value falls back to
     * DismissAndPause.
     */
    public static MiniPlayerSwipeMode findDismissModeByName(String value) {
        Object obj;
        kotlin.enums.EnumEntries entries = MiniPlayerSwipeMode.getEntries();
        java.util.Iterator it = entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((MiniPlayerSwipeMode) obj).key.equalsIgnoreCase(value)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        MiniPlayerSwipeMode miniPlayerSwipeMode = (MiniPlayerSwipeMode) obj;
        return miniPlayerSwipeMode == null ? MiniPlayerSwipeMode.DismissAndPause : miniPlayerSwipeMode;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Each long packs two floats, one in the high 32 bits and one in the low 32 bits, and the
     * ratios are j2 divided by j. Variant 5 takes the larger of the high and low ratios and writes
     * it to both halves. Other variants use only the high ratio for both halves. Example:
     * j=(100,50) and j2=(200,150) give ratios 2 and 3, so variant 5 returns (3,3) and the default
     * returns (2,2).
     */
    @Override
    public final long getScaleRatio(long j, long j2) {
        switch (this.variant) {
            case 5:
                float max = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
                return (Float.floatToRawIntBits(max) & 4294967295L) | ((long) Float.floatToRawIntBits(max) << 32);
            default:
                float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32));
                return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
        }
    }

    /**
     * Output matches input by index: a null spec leaves a null slot, and every other spec becomes
     * a SubtitleSampleStream over its startUs to endUs range.
     */
    @Override
    public final StreamSelection[] createStreams(SubtitleStreamSpec[] subtitleStreamSpecArr, TimedListenerSource timedListenerSource) {
        StreamSelection[] selections = new StreamSelection[subtitleStreamSpecArr.length];
        for (int i = 0; i < subtitleStreamSpecArr.length; i++) {
            SubtitleStreamSpec subtitleStreamSpec = subtitleStreamSpecArr[i];
            selections[i] = subtitleStreamSpec != null ? new SubtitleSampleStream(subtitleStreamSpec.startUs, subtitleStreamSpec.endUs, null, (byte) 0) : null;
        }
        return selections;
    }

    /**
     * A null or unlisted type gives false; this list must match the cases in createDecoder and
     * getFormatSupport.
     */
    @Override
    public final boolean supportsSubtitleMime(gi2 format) {
        String str = format.sampleMimeType;
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/vobsub") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    /**
     * The sample source holds no samples, so the first and last timestamp both throw
     * NoSuchElementException. isReady still answers true and getAdjustedTimeUs returns its input
     * unchanged.
     */
    @Override
    public final long getFirstTimestamp() {
        throw new NoSuchElementException();
    }

    @Override
    public final long getAdjustedTimeUs(long j) {
        return j;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int getNextSampleIndex(long j) {
        return 0;
    }

    @Override
    public final long getLastTimestamp() {
        throw new NoSuchElementException();
    }

    /**
     * Sets flag 4 on the buffer and returns -4 without reading data or touching formatHolder.
     */
    @Override
    public final int readData(nc4 formatHolder, xn1 decoderInputBuffer, int i) {
        decoderInputBuffer.flags = 4;
        return -4;
    }

    /**
     * The null check comes first because a switch on a null String throws NullPointerException.
     */
    @Override
    public final x67 createDecoder(gi2 format) {
        String str = format.sampleMimeType;
        List initializationData = format.initializationData;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs": {
                    DvbCueDecoder decoder = new DvbCueDecoder();
                    // DVB needs at least one initialization entry; an empty list makes get(0)
                    // throw. Two unsigned shorts are read from it in order and become the
                    // SubtitleService page ids.
                    ByteArrayBuffer reader = new ByteArrayBuffer((byte[]) initializationData.get(0));
                    int firstPageId = reader.readUnsignedShort();
                    int secondPageId = reader.readUnsignedShort();
                    Paint strokePaint = new Paint();
                    decoder.strokePaint = strokePaint;
                    strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // The stroke paint replaces destination pixels (SRC), while the fill paint
                    // below draws only behind pixels already present (DST_OVER).
                    strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    strokePaint.setPathEffect(null);
                    Paint fillPaint = new Paint();
                    decoder.fillPaint = fillPaint;
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                    fillPaint.setPathEffect(null);
                    decoder.canvas = new Canvas();
                    decoder.displayDefinition = new DisplayDefinition(719, 575, 0, 719, 0, 575);
                    decoder.colorTable = new ColorTable(0, new int[]{0, -1, -16777216, -8421505}, DvbCueDecoder.createPrimaryPalette(), DvbCueDecoder.createSecondaryPalette());
                    decoder.service = new SubtitleService(firstPageId, secondPageId);
                    return decoder;
                }
                case "application/pgs":
                    return new BinaryCueParser((byte) 25);
                case "application/x-mp4-vtt":
                    return new BoxCueParser((byte) 5);
                case "text/vtt":
                    return new TextCueParser((byte) 2);
                case "application/x-quicktime-tx3g":
                    return new Tx3gCueParser(initializationData);
                case "text/x-ssa":
                    return new SsaCueParser(initializationData);
                case "application/vobsub":
                    return new VobsubCueParser(initializationData);
                case "application/x-subrip":
                    return new SubripCueParser();
                case "application/ttml+xml":
                    return new TtmlCueParser();
                default:
                    break;
            }
        }
        // Unknown and null types are reported through CoroutineErrors and yield null, so callers
        // must cope with no decoder.
        CoroutineErrors.report(Texts.concat("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public final SourceLoader createSource(DataSourceRequest dataSourceRequest) {
        return new DataSourceImpl((Context) dataSourceRequest.context, (String) dataSourceRequest.name, (RequestInfo) dataSourceRequest.requestInfo, dataSourceRequest.primarySetting, dataSourceRequest.secondarySetting);
    }

    @Override
    public final boolean next() {
        return false;
    }

    /**
     * Returns 2 for dvbsubs, pgs, x-mp4-vtt, tx3g and vobsub, and 1 for vtt, ssa, subrip and ttml.
     * Any other type is reported and gets 0.
     */
    @Override
    public final int getFormatSupport(gi2 format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        CoroutineErrors.report(Texts.concat("Unsupported MIME type: ", str));
        return 0;
    }

    /**
     * Builds the offline downloads database at most once per lock and caches it in
     * OfflineDownloadsDatabase.instance. The first, unlocked read serves calls after setup; the
     * second read inside the lock lets a caller that waited reuse the instance built before it.
     */
    public final OfflineDownloadsDatabase getDatabase(Context context) {
        OfflineDownloadsDatabase offlineDownloadsDatabase = OfflineDownloadsDatabase.instance;
        if (offlineDownloadsDatabase == null) {
            synchronized (this) {
                offlineDownloadsDatabase = OfflineDownloadsDatabase.instance;
                if (offlineDownloadsDatabase == null) {
                    // The application context is used so the stored database does not hold on to a
                    // shorter-lived context passed in.
                    Context applicationContext = context.getApplicationContext();
                    DatabaseBuilder builder = DatabaseFactory.databaseBuilder(applicationContext, OfflineDownloadsDatabase.class, "aoi_offline_downloads.db");
                    // Migrations from 1_2 through 4_5 are registered so a file at any earlier
                    // schema version can be upgraded when opened.
                    builder.addMigrations(OfflineDownloadsDatabase.MIGRATION_1_2, OfflineDownloadsDatabase.MIGRATION_2_3, OfflineDownloadsDatabase.MIGRATION_3_4,
                            OfflineDownloadsDatabase.MIGRATION_4_5);
                    LocalDatabase database = builder.build();
                    OfflineDownloadsDatabase.instance = (OfflineDownloadsDatabase) database;
                    offlineDownloadsDatabase = (OfflineDownloadsDatabase) database;
                }
            }
            return offlineDownloadsDatabase;
        }
        return offlineDownloadsDatabase;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an unknown
     * package throws NameNotFoundException.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Returns the direct children as FilePath values built with FilePaths.child. A missing path
     * throws FileNotFoundException, and any checked exception escapes undeclared through
     * sneakyThrow.
     */
    public final List listDirectory(FilePath path) {
        try {
            File file = path.file;
            if (!file.exists()) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            if (file.isDirectory()) {
                MutableStringList list = ListBuilders.create();
                String[] names = file.list();
                // File.list returns null on an I/O error, and that case yields an empty list.
                if (names != null) {
                    int length = names.length;
                    for (int i = 0; i < length; i++) {
                        String[] segments = new String[1];
                        segments[0] = names[i];
                        list.add(FilePaths.child(path, segments));
                    }
                }
                return ListBuilders.build(list);
            }
            // A path that exists but is not a directory goes to Failures.raise with its absolute
            // path; null is returned only if that call returns.
            Failures.raise(file.getAbsolutePath(), "Not a directory: ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Only variant 4 has a fixed name; every other variant uses Object.toString.
        switch (this.variant) {
            case 4:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the list stored at the given field offset of target and returns it unchanged if it is
     * mutable. Otherwise it calls grow with 10 for an empty list, or twice the size (size 6 gives
     * 12). The grown list is written back to the same field before it is returned, so later reads
     * see it.
     */
    public final ArrayRef getOrGrowList(Object target, long offset) {
        ArrayRef arrayRef = (ArrayRef) UnsafeAccessor.getObject(target, offset);
        ArrayBuffer arrayBuffer = (ArrayBuffer) arrayRef;
        if (!arrayBuffer.isMutable) {
            int i = arrayBuffer.size;
            if (i == 0) {
                i = 10;
            } else {
                i *= 2;
            }
            ArrayRef arrayRefGrow = ((ArrayBuffer) arrayRef).grow(i);
            UnsafeAccessor.putObject(offset, target, arrayRefGrow);
            arrayRef = arrayRefGrow;
        }
        return arrayRef;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
