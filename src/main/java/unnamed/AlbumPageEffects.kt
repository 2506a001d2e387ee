package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/*
 * The album page's effects (AlbumPlaylist.kt's AlbumPlaylistContent) that need the cycle's
 * artwork loader.
 */

/** Loads the covers ahead (at the size given, in pixels) while the screen shows, so they are cached when drawn. */
@Composable
fun CoverPrefetchEffect(urls: List<String?>, size: Int) {
    val context = LocalContext.current
    LaunchedEffect(urls, size) {
        val loader = ArtworkBitmapLoader(context, size)
        for (url in urls.filterNotNull().distinct()) {
            loader.load(url)
        }
    }
}
