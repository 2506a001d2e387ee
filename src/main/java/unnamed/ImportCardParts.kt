@file:JvmMultifileClass
@file:JvmName("LyricsUiHelpers")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.emitLeaf
import music.aoi.shared.api.ImportJobDto

/*
 * A part of the LyricsUiHelpers facade: the import card's (ImportStatusContent) composable
 * singletons, worked out from their calls. loginButtonContent is the login button's label ("Войти",
 * the first commit's word for the same button on the locked playlist cover); detailsContent is what
 * a tap on the card reveals: the result summary of the newest of the jobs the card shows
 * (LocalImportJobs), its imported and unresolved counts and the unresolved lines, in plain words.
 */

val loginButtonContent: ComposableLambda2 = ComposableLambda2(false, 0x1f3a5c01, CardLeaf("Text", "Войти"))

val detailsContent: ComposableLambda2 = ComposableLambda2(false, 0x1f3a5c02, JobDetails)

/** The import jobs the card shows (ImportCardLambda provides them), newest first. */
val LocalImportJobs = staticCompositionLocalOf<List<ImportJobDto>> { emptyList() }

private object JobDetails : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        LocalImportJobs.current.firstOrNull()?.resultSummary?.let { summary ->
            Text("Импортировано: ${summary.importedTracks}")
            Text("Не найдено: ${summary.unresolvedTracks}")
            summary.unresolvedItems.forEach { Text(it.title) }
        }
    }
}

/** The link import screen's field slots (ImportContentLambda): the link field's label and the new playlist name field's label and placeholder; their words are not told, so each is an empty node of its kind. */
val displaySmall: ComposableLambda2 = ComposableLambda2(false, 0x1f3a5c03, FieldLeaf("Label", null))

val namePlaceholder: ComposableLambda2 = ComposableLambda2(false, 0x1f3a5c04, FieldLeaf("Label", null))

val nameLeadingIcon: ComposableLambda2 = ComposableLambda2(false, 0x1f3a5c05, FieldLeaf("Placeholder", null))

/** A content lambda (scope, composer, changed) emitting one leaf of the kind and text. */
private class CardLeaf(private val kind: String, private val text: String?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = xm2.of(composer as androidx.compose.runtime.Composer)
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 17) != 16)) emitLeaf(c, kind, null, text) else c.skipToGroupEnd()
        return Unit
    }
}

/** A field slot's content (composer, changed) emitting one leaf of the kind. */
private class FieldLeaf(private val kind: String, private val text: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = xm2.of(composer as androidx.compose.runtime.Composer)
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) emitLeaf(c, kind, null, text) else c.skipToGroupEnd()
        return Unit
    }
}
