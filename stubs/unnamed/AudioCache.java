package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;

/**
 * Stands in for media3's Cache (not served): the player's audio cache, handed on to what reads
 * through it (DataSourceAdapter); a cache write (CacheWriter2) keeps the bytes it read under their key,
 * and a range load (CacheLoadBlock) reads them back. As SimpleCache it also takes span files a
 * CacheWriter commits (a directory, b evictor, c content index, d file index, f the random pick of
 * a span's subdirectory): a committed span's bytes join its key's bytes where they continue them.
 */
public class AudioCache {
    private final java.util.Map<String, byte[]> spans = new java.util.concurrent.ConcurrentHashMap<>();

    public final File a;
    public final ji3 b = new ji3();
    public final CachedContentIndex c = new CachedContentIndex();
    /** The database file index; null, as for a cache built without a database. */
    public final CacheFileIndex d = null;
    public final Random f = new Random();

    public AudioCache() {
        this(new File(System.getProperty("java.io.tmpdir"), "audio_cache"));
    }

    public AudioCache(File directory) {
        this.a = directory;
    }

    public void put(String key, byte[] bytes) {
        spans.put(key, bytes);
    }

    public byte[] get(String key) {
        return spans.get(key);
    }

    /** checkInitialization: the stand-in is ready once built, so there is nothing to fail. */
    public synchronized void c() {
    }

    /** createCacheDirectories. */
    public static void d(File directory) throws zv0 {
        if (!directory.mkdirs() && !directory.isDirectory()) {
            throw new zv0("Failed to create cache directory: " + directory);
        }
    }

    /** removeStaleSpans: forgets the spans whose files are gone. */
    public synchronized void n() {
        for (qw0 content : c.all()) {
            content.spans.removeIf(span -> !span.file.exists());
        }
    }

    /** addSpan: the span joins its content; its bytes join the key's bytes when they start within them. */
    public synchronized void a(ou6 span) {
        c.f(span.w).spans.add(span);
        byte[] held = spans.get(span.w);
        int start = held == null ? 0 : held.length;
        if (span.x > start || span.x + span.y <= start) {
            return;
        }
        byte[] joined = java.util.Arrays.copyOf(held == null ? new byte[0] : held, (int) (span.x + span.y));
        try (RandomAccessFile in = new RandomAccessFile(span.file, "r")) {
            in.readFully(joined, (int) span.x, (int) span.y);
        } catch (IOException e) {
            return;
        }
        spans.put(span.w, joined);
    }
}
