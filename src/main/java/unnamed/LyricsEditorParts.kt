package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The lyrics report body's widgets (LyricsEditorContent) under the holder name it calls them by: the
 * mode chips (modeSelector), a reason to tick (lyricsOptionCard), a state's flag (readBooleanState) and
 * a remembered content (rememberComposableLambda), all of LyricsUiHelpers.
 */
object EditorWidgets {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun modeTabs(selected: Int, onSelect: Function1<*, *>, composer: UiComposer, changed: Int) =
        modeSelector(selected, onSelect as (Any?) -> Any?, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun checkOption(title: String, subtitle: String, checked: Boolean, onChange: Function1<*, *>, composer: UiComposer, changed: Int) =
        lyricsOptionCard(title, subtitle, checked, onChange as (Any?) -> Any?, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun readFlag(state: StateValue<*>): Boolean = readBooleanState(state as MutableValue<Any?>)

    @JvmStatic fun composableLambda(key: Int, block: Any, composer: UiComposer): ComposableLambdaHolder =
        rememberComposableLambda(key, block, composer)
}

/**
 * The lyrics report body's buttons and contents: Material 3's Button (see Buttons.filledButton), the
 * labels of its file pick and fill buttons (MenuItemContent kinds 7, 8 and 9), and the placeholders
 * of its two text fields, which the first commit does not give, so they add nothing.
 */
object EditorParts {
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.filledButton(onClick, modifier, enabled, shape, colors, null, content, composer, changed, defaults)

    @JvmField val PICK_CONTENT = ComposableLambda2(false, 0x4c450007, MenuItemContent(7.toByte()))
    @JvmField val SYNCED_CONTENT = ComposableLambda2(false, 0x4c450008, MenuItemContent(8.toByte()))
    @JvmField val PLAIN_CONTENT = ComposableLambda2(false, 0x4c450009, MenuItemContent(9.toByte()))
    @JvmField val FIELD_LABEL = ComposableLambda2(false, 0x4c450001, BaseListScope.emptyContent)
    @JvmField val OTHER_FIELD_LABEL = ComposableLambda2(false, 0x4c450002, BaseListScope.emptyContent)
}

/** The report body's mode chips' callback (kind 3): the chip's index becomes the selected mode. */
class OptionsAction(@JvmField val options: Options, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        options.setIntValue(index as Int)
        return Unit
    }
}

/** The report body's file pick (kind 0): opens the document picker for any type (a .txt or .lrc file). */
class NavigatorAction(@JvmField val launcher: ManagedActivityResultLauncher<*, *>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        (launcher as ManagedActivityResultLauncher<String, *>).launch("*/*")
        return Unit
    }
}

/** The report body's fill buttons (kind 0 the synced text, 1 the plain text): the text goes into the lyrics field. */
class TextFillAction(@JvmField val text: String, @JvmField val field: StateValue<*>, @JvmField val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (field as MutableValue<Any?>).value = text
        return Unit
    }
}
