/*
 * Writes cache data into fragment files and then adds each finished file to an AudioCache.
 * openOutput takes the key and position from a DataSpec and, while holding the cache's monitor,
 * checks the range, asks the evictor for room and picks a new file name. It then opens a buffered
 * stream on that file. closeOutput flushes and closes the stream, then registers the file as a
 * span under the same monitor, using written as its length. closeOutput returns at once when no
 * stream is open, so every fragment should follow the order openOutput, writes, closeOutput.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheWriter {
    public final AudioCache cache;
    public File file;
    /**
     * 5242880 bytes is 5 × 1024 × 1024, that is 5 MiB.
     */
    public final long defaultFragmentSize = 5242880L;
    public long fragmentSize;
    public DataSpec dataSpec;
    public k66 bufferedOutput;
    public OutputStream output;
    public long written;
    public long dataSpecBytesWritten;

    public CacheWriter(AudioCache audioCache) {
        // getClass serves as a null check here: a null cache fails with NullPointerException
        // before it is stored.
        audioCache.getClass();
        this.cache = audioCache;
    }

    public final void closeOutput() throws IOException {
        OutputStream outputStream = this.output;
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.flush();
        } catch (Throwable e) {
            bq7.closeQuietly(this.output);
            this.output = null;
            File failed = this.file;
            this.file = null;
            failed.delete();
            throw e;
        }
        bq7.closeQuietly(this.output);
        this.output = null;
        File file = this.file;
        this.file = null;
        AudioCache audioCache = this.cache;
        long length = this.written;
        // The span is built and registered while holding the cache's monitor, the same lock
        // openOutput takes, and notifyAll then wakes any thread waiting on that cache.
        synchronized (audioCache) {
            // If the file has vanished since it was opened, nothing is registered and the method
            // simply returns.
            if (file.exists()) {
                // An empty fragment is discarded instead of being committed to the cache.
                if (length == 0L) {
                    file.delete();
                    return;
                }
                ou6 span = ou6.b(file, length, -9223372036854775807L, audioCache.c);
                span.getClass();
                qw0 content = audioCache.c.f(span.w);
                content.getClass();
                sp7.D(content.c(span.x, span.y));
                // A result of -1 from ug1.a skips the end-of-span check, so a span is checked
                // against a maximum length only when one is known.
                long maxLength = ug1.a(content.e);
                if (maxLength != -1L) {
                    sp7.D(span.x + span.y <= maxLength);
                }
                // The optional index in d is updated only when present, and its IOException is
                // wrapped in zv0, as is the one from c.t below, so callers see one exception type.
                if (audioCache.d != null) {
                    String name = file.getName();
                    try {
                        audioCache.d.O(name, span.y, span.B);
                    } catch (IOException e) {
                        throw new zv0(e);
                    }
                }
                audioCache.a(span);
                try {
                    audioCache.c.t();
                } catch (IOException e) {
                    throw new zv0(e);
                }
                audioCache.notifyAll();
                return;
            }
        }
    }

    public final void openOutput(DataSpec spec) throws FileNotFoundException, zv0 {
        File target;
        long requested = spec.g;
        // A request length of -1 keeps the fragment unbounded; otherwise the fragment is the
        // smaller of the bytes still left and fragmentSize. Example: g = 12000000,
        // dataSpecBytesWritten = 10485760, fragmentSize = 5242880 gives min(1514240, 5242880) =
        // 1514240.
        long length = requested == -1 ? -1L : Math.min(requested - this.dataSpecBytesWritten, this.fragmentSize);
        AudioCache audioCache = this.cache;
        String key = spec.h;
        String ignored = bq7.a;
        // The bytes already written for this spec are added to its start, so each new fragment
        // begins where the previous one ended.
        long position = spec.f + this.dataSpecBytesWritten;
        synchronized (audioCache) {
            audioCache.c();
            qw0 content = audioCache.c.f(key);
            content.getClass();
            sp7.D(content.c(position, length));
            // If the cache root directory is missing, it is created again before any subdirectory
            // is used.
            if (!audioCache.a.exists()) {
                AudioCache.d(audioCache.a);
                audioCache.n();
            }
            ji3 evictor = audioCache.b;
            // The evictor is asked to make room only when the fragment length is known.
            if (length != -1) {
                evictor.a(audioCache, length);
            } else {
                evictor.getClass();
            }
            // nextInt(10) yields 0 to 9, so fragments are spread over ten subdirectories named "0"
            // to "9".
            File directory = new File(audioCache.a, Integer.toString(audioCache.f.nextInt(10)));
            if (!directory.exists()) {
                AudioCache.d(directory);
            }
            long currentTimeMillis = System.currentTimeMillis();
            target = ou6.c(directory, content.a, position, currentTimeMillis);
        }
        this.file = target;
        FileOutputStream fileOutputStream = new FileOutputStream(this.file);
        // The buffered wrapper, with a 20480-byte buffer, is created once and reused for later
        // fragments by giving it the new file stream.
        k66 buffered = this.bufferedOutput;
        if (buffered == null) {
            this.bufferedOutput = new k66(fileOutputStream, 20480);
        } else {
            buffered.a(fileOutputStream);
        }
        this.output = this.bufferedOutput;
        // written starts again at zero so that closeOutput registers only this fragment's bytes.
        this.written = 0L;
    }
}
