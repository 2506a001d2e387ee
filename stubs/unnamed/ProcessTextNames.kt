@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

/*
 * Stands in for Compose Foundation's text context menu "process text" item (not served for
 * Android) as its click (ShareIntentInvoker) reaches it: ActionSession the menu session it closes,
 * emptyBytesProvider the step that hands the selected text to the chosen text-processing activity.
 */

interface ActionSession {
    fun close()
}

/** Starts resolveInfo's PROCESS_TEXT activity with text's selected range, read-only unless editable. */
val emptyBytesProvider: (Context, ResolveInfo, Boolean, String, TextRange) -> Unit = { context, resolveInfo, editable, text, selection ->
    val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
        .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(minOf(selection.start, selection.end), maxOf(selection.start, selection.end)))
        .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
    context.startActivity(intent)
}
