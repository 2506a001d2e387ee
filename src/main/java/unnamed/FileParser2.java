package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The steps SuspendPlaylistTask reads an imported TXT or CSV file through; the byte picks the
 * step: 7 and 10 trim a line, 8 and 11 keep the non-blank ones, 9 reads a line as a track.
 */
public final class FileParser2 implements Function1 {
    public final byte kind;

    public FileParser2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 8:
            case 11:
                return !StringUtils.isBlankText((String) value);
            case 9:
                return TrackParser.parseLine((String) value);
            default:
                return StringUtils.trimText((String) value).toString();
        }
    }
}
