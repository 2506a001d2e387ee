/*
 * Runs performRetry for one attempt, then clears retryState.active only while retryState.attempt
 * still equals retryCount, on both the normal and the throwing path. A true result stores bColor
 * as fallback, sets result to ScaleFactor(color) and asks owner.host for an update. A false result
 * asks for an update only when stopped is set.
 */
package unnamed

private suspend fun RetryOwner.retryOperation(retryRequest: RetryRequest, iconSize: FloatHolder, owner: RetryListener, densityProvider: DensityConverter, retryCount: Int, bColor: FallbackValue, color: Long) {
        val retryAnimationState = retryState
        val isLogged = try {
            performRetry(retryRequest, iconSize.value, owner, densityProvider, retryCount)
        } catch (th: Throwable) {
            // The state is released for this attempt even when the retry fails
            if (retryAnimationState.attempt == retryCount) {
                retryAnimationState.active = false
            }
            throw th
        }
        // If attempt has moved on, for example to 3 with retryCount 2, active is left as it is.
        if (retryAnimationState.attempt == retryCount) {
            retryAnimationState.active = false
        }
        if (isLogged) {
            fallback = bColor
            result = ScaleFactor(color)
            owner.host.requestUpdate()
        } else if (stopped) {
            owner.host.requestUpdate()
        }
    }
