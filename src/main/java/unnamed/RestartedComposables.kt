package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layoutElement

// App composables whose bodies the first commit lacks, each worked out from the restart lambda that
// names it (and its holder's callers), drawn through the UI stand-ins.
object RestartedComposables {
    /** yu5 kind 0's icon with its label: a button a tap runs onClick on while enabled; the last flag is kept on it. */
    @JvmStatic fun iconWithLabel(icon: LabelStyle?, label: String?, enabled: Boolean, onClick: Function0<*>?, flag: Boolean, composer: Composer) {
        var m: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.layoutElement("icon", icon, flag)
        if (onClick != null) m = m.clickable(enabled = enabled) { onClick.invoke() }
        emitNode(composer, "Button", m, label) {}
    }

    /**
     * ComposableLambdaWrapper kind 1's settings row (MusicUiHelpers.ShowIconWithLabelSettings): a button
     * with the label that a tap runs onClick on, the trailing content composed inside it; what its flag,
     * its options and its three functions are for is not told, so the flag and options are kept on it.
     */
    @JvmStatic fun settingsOptionRow(
        label: String?, flag: Boolean, options: u42<*>?, first: Function1<*, *>?, second: Function1<*, *>?, third: Function1<*, *>?,
        onClick: Function0<*>?, trailing: rb1?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val c = xm2.of(composer).startRestartGroup(0x2d4f6b13)
        var m: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.layoutElement("settingsRow", flag, options)
        if (onClick != null) m = m.clickable { onClick.invoke() }
        emitNode(c, "Button", m, label) { trailing?.invoke(c, 0) }
        c.endRestartGroup()?.block = ComposableLambdaWrapper(label, flag, options, first, second, third, onClick, trailing, changed, defaults)
    }

    /** SessionCallback's row: three actions, each a button its tap runs; the flag is kept on the row. */
    @JvmStatic fun actionRow(first: Function0<*>, second: Function0<*>, third: Function0<*>, flag: Boolean, composer: Composer) =
        emitNode(composer, "Row", androidx.compose.ui.Modifier.layoutElement("flag", flag), null) {
            for (action in listOf(first, second, third)) {
                emitNode(composer, "Button", androidx.compose.ui.Modifier.clickable { action.invoke() }, null) {}
            }
        }
}

// TransitionLambda restarts these three (kinds 0, 1 and 2); each is worked out from its arguments there.

/** A switch: checked by the flag, a tap runs the action. */
object ToggleComposables {
    @JvmStatic fun toggle(changed: Int, composer: Composer, modifier: Modifier2?, action: Function0<*>, checked: Boolean) {
        val c = xm2.of(composer).startRestartGroup(0x51c3a0e9)
        emitNode(c, "Switch", (modifier ?: androidx.compose.ui.Modifier).clickable { action.invoke() }, if (checked) "on" else "off") {}
        c.endRestartGroup()?.block = TransitionLambda(modifier, action, checked, changed)
    }
}

/** An option of a playlist's settings: its label, selected by the flag, a tap runs the action. */
object PlaylistUiBuilder {
    @JvmStatic fun optionRow(label: String, selected: Boolean, action: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        val c = xm2.of(composer).startRestartGroup(0x2b8e7d14)
        emitNode(c, "Row", androidx.compose.ui.Modifier.layoutElement("selected", selected).clickable { action.invoke() }, label) {}
        c.endRestartGroup()?.block = TransitionLambda(label, selected, action, changed, defaults)
    }
}

/** A side button of the player's deck row, sized by the row's spec (side slot and icon), selected by the flag; a tap runs the action. */
object DeckComposables {
    @JvmStatic fun deckRow(spec: DeckRowSpec, selected: Boolean, action: Function0<*>, composer: Composer, changed: Int) {
        val c = xm2.of(composer).startRestartGroup(0x7d0c45a2)
        emitNode(c, "Button", androidx.compose.ui.Modifier.layoutElement("deckSide", spec.sideSlot, spec.sideIcon, selected).clickable { action.invoke() }, null) {}
        c.endRestartGroup()?.block = TransitionLambda(spec, selected, action, changed)
    }
}
