package unnamed;

import android.net.Uri;

/** Links and cover registration of the new-releases rows. */
public final class SettingsScreenHelper {
    private SettingsScreenHelper() {
    }

    /** The release's link: its provider and id when known, else a search by its title. */
    public static String buildReleaseLink(String provider, String providerId, String title) {
        Uri.Builder link = new Uri.Builder().scheme("aoi").authority("release");
        if (provider != null && providerId != null) {
            link.appendQueryParameter("provider", provider).appendQueryParameter("id", providerId);
        } else {
            link.appendQueryParameter("q", title);
        }
        return link.build().toString();
    }

    /** Marks where a cover is composed with its modifier; the stand-in tree keeps the cover's own node, so nothing more is recorded. */
    public static void registerCover(Composer composer, Modifier2 modifier) {
    }
}
