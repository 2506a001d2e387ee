/*
 * Starts the autofill view's text input session for an attached node, unless the session context
 * already holds an entry under `sessionTag`, in which case it dismisses instead.
 */
package unnamed

// Key looked up in the node's session context before the default session is started.
@JvmField
val sessionTag: AppLogTag = AppLogTag(LazyFactory2(13), 1)

public suspend fun TextFieldModifierNode2.establishTextInputSession(block: SettingsSyncApplier) {
    if (!coordinator.isAttached) {
        CoroutineErrors.reportError("establishTextInputSession called from an unattached node")
    } else {
        val fr = BatchFileParser.autofillView(this)
        val composeTag = BatchFileParser
            .owningScope(this)
            .sessionContext as ContextSource
        val systemTwoOrAbove = AnimationFactory.lookup(composeTag, sessionTag)
        if (systemTwoOrAbove != null) {
            // An existing entry under `sessionTag` means no new session is started.
            return ContentTheme.dismiss()
        }

        startInputSession(fr, block)
    }
}

/**
 * `startSession` returns `Nothing`, so this call never completes normally. It ends only by
 * throwing, which includes cancellation.
 */
suspend fun startInputSession(fr: AutofillView, block: SettingsSyncApplier): Nothing =
    fr.startSession(block)
