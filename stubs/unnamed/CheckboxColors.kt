// Stands in for Material 3's checkbox colours (not served for Android): the colour-scheme roles a
// checkbox takes its colours from (CheckboxTokens, each read from a scheme) and the twelve colours
// of CheckboxColors (CheckboxColorSet), packed.
package unnamed

object CheckboxTokens {
    @JvmField val selectedIcon: (AppColors) -> Long = { it.onPrimary }
    @JvmField val selectedContainer: (AppColors) -> Long = { it.primary }
    @JvmField val disabledContainer: (AppColors) -> Long = { it.onSurface }
    @JvmField val unselectedOutline: (AppColors) -> Long = { it.onSurfaceVariant }
    @JvmField val disabledUnselectedOutline: (AppColors) -> Long = { it.onSurface }
}

class CheckboxColorSet(
    @JvmField val checkedCheckmarkColor: Long,
    @JvmField val uncheckedCheckmarkColor: Long,
    @JvmField val checkedBoxColor: Long,
    @JvmField val uncheckedBoxColor: Long,
    @JvmField val disabledCheckedBoxColor: Long,
    @JvmField val disabledUncheckedBoxColor: Long,
    @JvmField val disabledIndeterminateBoxColor: Long,
    @JvmField val checkedBorderColor: Long,
    @JvmField val uncheckedBorderColor: Long,
    @JvmField val disabledBorderColor: Long,
    @JvmField val disabledUncheckedBorderColor: Long,
    @JvmField val disabledIndeterminateBorderColor: Long,
)
