/*
 * Stores lyrics for each track as files in a directory that is resolved lazily on first use. save
 * turns an ApiResult into a serializable OfflineLyricsRecord, encodes it as JSON and writes it
 * through the output stream from PlayerController2.openSecureFile. It then returns a path of the
 * form offline_lyrics/<name>. load reverses these steps: it opens the stream wrapper, reads all
 * bytes, decodes the JSON and maps each line back into a LyricLine. Both methods catch every
 * Throwable, log the track id with the message, and return null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class OfflineLyricsStore {
    public final Context context;
    public final Lazy2 directory;

    public OfflineLyricsStore(Context context) {
        context.getClass();
        this.context = context;
        // The directory is computed by the LambdaDispatcher2 only when first requested with
        // getValue.
        this.directory = new Lazy2(new LambdaDispatcher2(this, (byte) 23));
    }

    public final ApiResult load(String str) {
        str.getClass();
        Throwable error;
        try {
            // The file name depends only on str.hashCode(), written through
            // MusicUiUtils.toHexString, with ".lrcenc" added. save uses the same rule, so load
            // finds what save wrote for the same id.
            File file = new File((File) this.directory.getValue(), MusicUiUtils.toHexString(str.hashCode()).concat(".lrcenc"));
            if (!file.exists()) {
                // A missing file returns null without logging, whereas a failed read is logged
                // below; either way the caller gets null.
                return null;
            }
            oc4 secureFile = PlayerController2.openSecureFile(this.context, file);
            e47 e47Var = (e47) secureFile.w;
            File source = (File) secureFile.x;
            FileInputStream raw = new FileInputStream(source);
            InputStream stream;
            try {
                stream = e47Var.a(raw, (byte[]) secureFile.y);
            } catch (Throwable th) {
                AppUtils.closeWithSuppressed(raw, th);
                throw th;
            }
            byte[] bytes;
            try {
                bytes = LyricsUiHelpers.readAllBytes(stream);
            } catch (Throwable th) {
                AppUtils.closeWithSuppressed(stream, th);
                throw th;
            }
            // This close covers only the success path; on a failed read, the stream is closed in
            // the catch above.
            stream.close();
            String json = new String(bytes, d51.b);
            OfflineLyricsRecord record = (OfflineLyricsRecord) Json.Default.decodeFromString((DeserializationStrategy) OfflineLyricsRecord.Companion.serializer(), json);
            String title = record.plainLyrics;
            Iterable iterable = record.syncedLines;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (LyricsLineRecord line : (Iterable<LyricsLineRecord>) iterable) {
                long time = line.time;
                String text = line.text;
                String translation = line.translation;
                // LyricLine takes text, translation and then time, whereas LyricsLineRecord takes
                // time first, so the argument order here differs from the one in save.
                arrayList.add(new LyricLine(text, translation, time));
            }
            // plainLyrics, held in the local named title, becomes the first ApiResult argument, in
            // the same position that save reads from.
            return new ApiResult(title, record.source, arrayList, record.instrumental);
        } catch (Throwable th) {
            error = th;
        }
        // A decoding or stream error ends here and gives null, just like a missing file.
        Log.w("OfflineLyricsStore", "load_failed trackId=" + str + " reason=" + error.getMessage());
        return null;
    }

    public final String save(ApiResult ry, String str) {
        str.getClass();
        Throwable error;
        try {
            String title = ry.plainLyrics;
            Iterable iterable = ry.lines;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            for (LyricLine line : (Iterable<LyricLine>) iterable) {
                arrayList.add(new LyricsLineRecord(line.time, line.text, line.translation));
            }
            OfflineLyricsRecord record = new OfflineLyricsRecord(title, arrayList, ry.instrumental, ry.source);
            String json = Json.Default.encodeToString((SerializationStrategy) OfflineLyricsRecord.Companion.serializer(), record);
            // Built with the same hashCode rule as load, so both methods agree on the file for a
            // given id.
            String fileName = MusicUiUtils.toHexString(str.hashCode()).concat(".lrcenc");
            File directory = (File) this.directory.getValue();
            File file = new File(directory, fileName);
            file.delete();
            // Any earlier file for this id has been deleted just before, so the stream is opened
            // for a name that no longer exists.
            OutputStream stream = PlayerController2.openSecureFile(this.context, file).U();
            try {
                byte[] bytes = json.getBytes(d51.b);
                bytes.getClass();
                stream.write(bytes);
            } catch (Throwable th) {
                AppUtils.closeWithSuppressed(stream, th);
                throw th;
            }
            stream.close();
            // On success this relative path is returned; any failure returns null after logging.
            return "offline_lyrics/" + fileName;
        } catch (Throwable th) {
            error = th;
        }
        Log.w("OfflineLyricsStore", "save_failed trackId=" + str + " reason=" + error.getMessage());
        return null;
    }
}
