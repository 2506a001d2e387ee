package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * The import preview's artwork prefetch: while the list shows, the artwork of the rows it lists is
 * loaded into the artwork caches one after another, so it is there when the rows draw; a new list
 * starts over.
 */
@Composable
fun PrefetchImages(urls: List<String>) {
    val context = LocalContext.current
    LaunchedEffect(urls) {
        for (url in urls) prefetchArtwork(context, url)
    }
}
