package unnamed

/**
 * The family seats bar's progress, worked out from SubscriptionStatusContent (which remembers it on
 * the seat counts and hands it to the linear progress indicator): the share of the seats in use.
 */
class SeatCountAction(
    private val seatCount: Int,
    private val usedSeats: Int,
    @Suppress("unused") private val kind: Byte,
) : () -> Float {
    override fun invoke(): Float = if (seatCount > 0) usedSeats.toFloat() / seatCount else 0f
}
