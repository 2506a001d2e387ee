package unnamed

/**
 * A profile as ContinuationLambda kind 2 merges it into the stored one (CodeHolder): its name,
 * subtitle (the bio), the picture's source address and the two codes the stored profile takes.
 * Nothing in the first commit builds one.
 */
class ProfileMetadata(
    @JvmField val name: String?,
    @JvmField val subtitle: String?,
    @JvmField val labelSource: String?,
    @JvmField val startValue: Int,
    @JvmField val endValue: Int,
)
