// Stands in for Compose UI's Modifier under two more of the lowered code's names, Modifier (in the
// package unnamed) and UiModifier: views that every stand-in modifier (a Modifier2) is.
package unnamed

interface Modifier : androidx.compose.ui.Modifier {
    override infix fun then(other: androidx.compose.ui.Modifier): Modifier =
        if (other === androidx.compose.ui.Modifier) this else androidx.compose.ui.CombinedModifier(this, other)
}

interface UiModifier : androidx.compose.ui.Modifier {
    override infix fun then(other: androidx.compose.ui.Modifier): UiModifier =
        if (other === androidx.compose.ui.Modifier) this else androidx.compose.ui.CombinedModifier(this, other)
}
