// Stands in for Compose UI's NullableInputConnectionWrapper under the names HandwritingGatewayWrapper
// (its API 34 form) extends: DelegatingInputConnection hands every call on to its delegate, a
// platform input connection (TextInputConnection), until it is closed; after that it answers as a
// closed connection does (nothing, false, 0). Closing closes the delegate and tells the handler
// (InputSessionHandler) once.
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo

interface TextInputConnection : InputConnection

fun interface InputSessionHandler {
    fun onConnectionClosed(connection: DelegatingInputConnection)
}

abstract class DelegatingInputConnection(delegate: TextInputConnection, private val handler: InputSessionHandler) : InputConnection {
    @JvmField var delegate: TextInputConnection? = delegate

    override fun getTextBeforeCursor(n: Int, flags: Int): CharSequence? = delegate?.getTextBeforeCursor(n, flags)
    override fun getTextAfterCursor(n: Int, flags: Int): CharSequence? = delegate?.getTextAfterCursor(n, flags)
    override fun getSelectedText(flags: Int): CharSequence? = delegate?.getSelectedText(flags)
    override fun getCursorCapsMode(reqModes: Int): Int = delegate?.getCursorCapsMode(reqModes) ?: 0
    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? = delegate?.getExtractedText(request, flags)
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean = delegate?.deleteSurroundingText(beforeLength, afterLength) ?: false
    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean =
        delegate?.deleteSurroundingTextInCodePoints(beforeLength, afterLength) ?: false
    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean = delegate?.setComposingText(text, newCursorPosition) ?: false
    override fun setComposingRegion(start: Int, end: Int): Boolean = delegate?.setComposingRegion(start, end) ?: false
    override fun finishComposingText(): Boolean = delegate?.finishComposingText() ?: false
    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean = delegate?.commitText(text, newCursorPosition) ?: false
    override fun commitCompletion(text: CompletionInfo?): Boolean = delegate?.commitCompletion(text) ?: false
    override fun commitCorrection(correctionInfo: CorrectionInfo?): Boolean = delegate?.commitCorrection(correctionInfo) ?: false
    override fun setSelection(start: Int, end: Int): Boolean = delegate?.setSelection(start, end) ?: false
    override fun performEditorAction(editorAction: Int): Boolean = delegate?.performEditorAction(editorAction) ?: false
    override fun performContextMenuAction(id: Int): Boolean = delegate?.performContextMenuAction(id) ?: false
    override fun beginBatchEdit(): Boolean = delegate?.beginBatchEdit() ?: false
    override fun endBatchEdit(): Boolean = delegate?.endBatchEdit() ?: false
    override fun sendKeyEvent(event: KeyEvent?): Boolean = delegate?.sendKeyEvent(event) ?: false
    override fun clearMetaKeyStates(states: Int): Boolean = delegate?.clearMetaKeyStates(states) ?: false
    override fun reportFullscreenMode(enabled: Boolean): Boolean = delegate?.reportFullscreenMode(enabled) ?: false
    override fun performPrivateCommand(action: String?, data: Bundle?): Boolean = delegate?.performPrivateCommand(action, data) ?: false
    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean = delegate?.requestCursorUpdates(cursorUpdateMode) ?: false
    override fun getHandler(): Handler? = delegate?.handler
    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean =
        delegate?.commitContent(inputContentInfo, flags, opts) ?: false

    override fun closeConnection() {
        val current = delegate ?: return
        delegate = null
        current.closeConnection()
        handler.onConnectionClosed(this)
    }
}
