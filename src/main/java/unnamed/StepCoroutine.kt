/*
 * Three one-call steps, each passing targetQuality to a different AuthSessionManager method:
 * applyQuality, runStatusOperation or setPreset.
 */
package unnamed

suspend fun stepDefault(manager: AuthSessionManager, targetQuality: AudioQuality) {
    manager.applyQuality(targetQuality)
}

suspend fun stepRunStatus(manager: AuthSessionManager, targetQuality: AudioQuality) {
    manager.runStatusOperation(targetQuality)
}

suspend fun stepSetPreset(manager: AuthSessionManager, targetQuality: AudioQuality) {
    manager.setPreset(targetQuality)
}
