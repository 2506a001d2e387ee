/*
 * Lists eight music services in a fixed order. Each has a display label, a drawable resource for
 * its brand icon and a color value from passing a long constant to dz7.i. Declaration order sets
 * ordinal() and the order values() returns.
 */
package unnamed;

import com.talvador.music.R;

public enum MusicProvider {
    Spotify("Spotify", R.drawable.ic_brand_spotify, dz7.i(4280138068L)),
    Deezer("Deezer", R.drawable.ic_brand_deezer, dz7.i(4288821503L)),
    SoundCloud("SoundCloud", R.drawable.ic_brand_soundcloud, dz7.i(4294923520L)),
    Tidal("Tidal", R.drawable.ic_brand_tidal, dz7.i(4279308561L)),
    VkMusic("VK Music", R.drawable.ic_brand_vk_music, dz7.i(4278220799L)),
    YouTubeMusic("YouTube Music", R.drawable.ic_brand_youtube_music, dz7.i(4294901811L)),
    YandexMusic("Yandex Music", R.drawable.ic_brand_yandex_music, dz7.i(4294949901L)),
    Aoi("Aoi Music", R.drawable.ic_brand_aoi, dz7.i(4294778523L));

    public final String label;
    public final int iconRes;
    public final long color;

    MusicProvider(String str, int i, long j) {
        this.label = str;
        this.iconRes = i;
        this.color = j;
    }
}
