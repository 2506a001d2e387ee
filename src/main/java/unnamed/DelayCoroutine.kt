/*
 * Animates the controller back to zero by scrolling the negated current position.
 */
package unnamed

suspend fun ScrollController.DelayCoroutine() {
    ScrollAnimator.animateScrollBy(state = this, target = 0 - position.intValue)
}
