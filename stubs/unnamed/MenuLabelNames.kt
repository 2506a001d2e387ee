// Stands in for Material 3's ButtonDefaults.buttonColors as the confirm dialog's button asks for it
// (ButtonStyles.colors: the four colours kept as given), and holds fixed contents of MenuContent's
// buttons and panels under the holders it names (ButtonLabels, CarouselSpacer): no caller in the
// first commit builds those kinds and what they showed is not in it, so they add nothing.
package unnamed

/** ButtonDefaults as the code reads it (ButtonStyles.INSTANCE; no member is read). */
class ButtonStyleDefaults

/** ButtonColors: container and content colours, enabled and disabled. */
class ButtonPalette(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long,
)

object ButtonLabels {
    @JvmField val textButtonLabel = LambdaHelper(false, 0x4c0001, { _: Any?, _: Any?, _: Any? -> Unit })
    @JvmField val panelContent = LambdaHelper(false, 0x4c0002, { _: Any?, _: Any?, _: Any? -> Unit })
}

object CarouselSpacer {
    @JvmField val iconButtonContent = LambdaHelper(false, 0x4c0003, { _: Any?, _: Any? -> Unit })
    @JvmField val panelContent = LambdaHelper(false, 0x4c0004, { _: Any?, _: Any? -> Unit })
}
