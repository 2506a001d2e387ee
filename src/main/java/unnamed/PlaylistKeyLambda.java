package unnamed;

import kotlin.jvm.functions.Function1;
import music.aoi.shared.api.PlaylistSummaryDto;

/** The key of a public playlist in a profile's list: its id. */
public final class PlaylistKeyLambda implements Function1 {
    private final byte kind;

    public PlaylistKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object playlist) {
        return ((PlaylistSummaryDto) playlist).getId();
    }
}
