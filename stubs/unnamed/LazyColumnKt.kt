// Stands in for Compose Foundation's LazyColumn under the holder name MusicHelpers' profile
// playlist list calls it by (LazyColumnKt.LazyColumn): a thin view onto LazyLists.lazyColumn.
package unnamed

import androidx.compose.runtime.Composer

object LazyColumnKt {
    @JvmStatic fun LazyColumn(
        modifier: androidx.compose.ui.Modifier?, state: ActionHandler?, contentPadding: EdgeInsets?, arrangement: Any?, alignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyLists.lazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, reverseLayout, overscroll, content, composer, changed, defaults)
}
