/*
 * Runs one scroll-capture request: it copies the Rect edges into IntBounds, suspends in
 * source.requestImage for the session and turns the returned bounds back into a Rect for
 * resultConsumer.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

/**
 * Requests the image for [captureArea] from [source] and passes the captured bounds to
 * [resultConsumer].
 */
class ScrollCaptureCoroutine(
    val source: FloatStateSource,
    val session: ScrollCaptureSession,
    val captureArea: Rect,
    val resultConsumer: Consumer<Rect>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val contentBounds = captureArea
        val contentBounds1 = IntBounds(
            contentBounds.left,
            contentBounds.top,
            contentBounds.right,
            contentBounds.bottom
        )
        // If requestImage throws, resultConsumer is never called.
        val outOfContainerOffset = source.requestImage(session, contentBounds1)
        resultConsumer.accept(SnapshotUtils.toRect(outOfContainerOffset))
    }

}
