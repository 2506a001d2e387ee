// Stands in for Compose Foundation's interactions under the short names MultiModeCollector kind 2
// (a floating action button's interaction list) gives them: zw2/ax2 HoverInteraction Enter/Exit,
// lf2/mf2 FocusInteraction Focus/Unfocus, xs5/ys5/ws5 PressInteraction Press/Release/Cancel; a is
// the interaction an Exit, Unfocus, Release or Cancel ends. Views of the Interactions.kt stand-ins.
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

typealias zw2 = HoverInteraction.Enter
typealias ax2 = HoverInteraction.Exit
typealias lf2 = FocusInteraction.Focus
typealias mf2 = FocusInteraction.Unfocus
typealias xs5 = PressInteraction.Press
typealias ys5 = PressInteraction.Release
typealias ws5 = PressInteraction.Cancel

val ax2.a: zw2 get() = enter
val mf2.a: lf2 get() = focus
val ys5.a: xs5 get() = press
val ws5.a: xs5 get() = press
