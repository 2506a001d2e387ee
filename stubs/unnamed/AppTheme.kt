// Stands in for Compose UI's ComposeUiNode setters (and the window insets holder) under the name AppTheme, one of the short
// holders the lowered code reads them from (see ComposeNodeSetter). typography reads the theme's
// typography and colors (the scheme the theme provides under ColorSchemeLocal, as the menus read it);
// readSlot is not here.
package unnamed

object AppTheme {
    /** The colour scheme the theme provides (ColorSchemeLocal.LOCAL), as AppColors. */
    @JvmStatic fun colors(composer: androidx.compose.runtime.Composer): AppColors =
        xm2.of(composer).consume(ColorSchemeLocal.LOCAL) as AppColors

    /** WindowInsetsHolder.current for the composition, as the search screen reaches it. */
    @JvmStatic fun current(composer: androidx.compose.runtime.Composer) = WindowInsetsSet

    /** MaterialTheme.colorScheme and MaterialTheme.typography under the names the player's body reads them by. */
    @JvmStatic fun readSlot(composer: androidx.compose.runtime.Composer): AppColors = colors(composer)
    @JvmStatic fun readSecondSlot(composer: androidx.compose.runtime.Composer): SessionState = typography(composer)

    // the coroutine dispatcher's context key (ContinuationInterceptor.Key), read by DispatcherBase
    /** MaterialTheme.typography: the typography the theme provides (ThemeColors.LocalColors). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun typography(composer: androidx.compose.runtime.Composer): SessionState =
        composer.consume(ThemeColors.LocalColors.local) as SessionState

    @JvmField val interceptorKey: kotlin.coroutines.CoroutineContext.Key<*> = kotlin.coroutines.ContinuationInterceptor
    @JvmField val SET_MODIFIER = ComposeNodeSetter.setModifier
    @JvmField val setModifier = ComposeNodeSetter.setModifier
    @JvmField val setModifierNode = ComposeNodeSetter.setModifier
    @JvmField val policyTwelve = ComposeNodeSetter.setModifier
    @JvmField val SET_LOCALS = ComposeNodeSetter.setLocalMap
    @JvmField val SET_LOCAL_MAP = ComposeNodeSetter.setLocalMap
    @JvmField val setLocalMap = ComposeNodeSetter.setLocalMap
    @JvmField val setLocals = ComposeNodeSetter.setLocalMap
    @JvmField val setDensity = ComposeNodeSetter.setLocalMap
    @JvmField val setContextNode = ComposeNodeSetter.setLocalMap
    @JvmField val policyThirteen = ComposeNodeSetter.setLocalMap
    @JvmField val SET_MEASURE_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SET_POLICY = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setMeasurePolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setPolicy = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setPolicyNode = ComposeNodeSetter.setMeasurePolicy
    @JvmField val setAlignment = ComposeNodeSetter.setMeasurePolicy
    @JvmField val policyFourteen = ComposeNodeSetter.setMeasurePolicy
    @JvmField val SET_KEY_HASH = ComposeNodeSetter.setKeyHash
    @JvmField val setKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val setCompositeKeyHash = ComposeNodeSetter.setKeyHash
    @JvmField val setCompositeHash = ComposeNodeSetter.setKeyHash
    @JvmField val setHashNode = ComposeNodeSetter.setKeyHash
    @JvmField val neverEqualPolicy = ComposeNodeSetter.setKeyHash
    @JvmField val structuralEqualityPolicy = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val APPLY_NODE = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val applyNodeUpdate = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val ON_ATTACH = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val NODE_INIT = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val setUnit = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val attachNode = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val reconcileNode = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val applyKeyHash = ComposeNodeSetter.structuralEqualityPolicy
    @JvmField val APPLY_KEY_HASH = ComposeNodeSetter.structuralEqualityPolicy
}
