package unnamed

/** A slider's range of values, from [start] to [end] (the vertical slider's track places zero within it). */
class ValueRange(@JvmField val start: Float, @JvmField val end: Float)
