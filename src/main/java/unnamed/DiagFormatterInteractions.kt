@file:JvmMultifileClass
@file:JvmName("DiagFormatter")

package unnamed

import androidx.compose.runtime.Composer

/*
 * A part of the DiagFormatter facade (see DiagFormatterText.kt): remember { MutableInteractionSource() } as
 * the settings rows' clickable makes it where its slot was empty (EventBus is the source's implementation).
 */

fun createEventBus(composer: Composer): EventBus {
    val source = EventBus()
    composer.updateRememberedValue(source)
    return source
}
