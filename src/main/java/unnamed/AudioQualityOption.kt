package unnamed

/** The value DeferredActionRunnable kind 3 hands its session job (DispatchLambda5 kind 0); no line builds that kind or reads its members. */
class AudioQualityOption
