// Stands in for media3's track selection parameters (androidx.media3, not served) as ConfigBuilder
// (DefaultTrackSelector.Parameters.Builder) extends and builds them: TrackSelectionParameters
// (TrackSelectionParametersBase) and its Builder (TrackSelectionBuilderBase) with their overrides and
// disabled track types, TrackSelectionOverride (TrackOverride) and DefaultTrackSelector.Parameters
// (ConfigSnapshot), which keeps what its builder holds; called members only.
package unnamed

import android.util.SparseArray
import android.util.SparseBooleanArray

/** media3's TrackSelectionOverride: a track group and the indices of its tracks to select. */
class TrackOverride(@JvmField val trackGroup: Any?, @JvmField val trackIndices: List<Int>)

/** media3's TrackSelectionParameters: the overrides by track group and the disabled track types. */
open class TrackSelectionParametersBase(builder: TrackSelectionBuilderBase) : TrackSelectionParameters() {
    @JvmField val overrides: Map<Any?, TrackOverride> = HashMap(builder.overrides)
    @JvmField val disabledTrackTypes: Set<Int> = HashSet(builder.disabledTrackTypes)
}

/** media3's TrackSelectionParameters.Builder. */
abstract class TrackSelectionBuilderBase() {
    @JvmField val overrides = HashMap<Any?, TrackOverride>()
    @JvmField val disabledTrackTypes = HashSet<Int>()

    /** The form a subclass's copying constructor calls (the copy itself is copyFrom). */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this()

    /** Takes the overrides and disabled track types of parameters. */
    fun copyFrom(parameters: TrackSelectionParametersBase) {
        overrides.clear()
        overrides.putAll(parameters.overrides)
        disabledTrackTypes.clear()
        disabledTrackTypes.addAll(parameters.disabledTrackTypes)
    }

    /** An override for its track group, in place of any the group had. */
    open fun addOverride(override: TrackOverride) {
        overrides[override.trackGroup] = override
    }

    open fun clearOverrides(): TrackSelectionBuilderBase {
        overrides.clear()
        return this
    }

    /** Disables the tracks of a type (setTrackTypeDisabled(type, true)). */
    open fun setRendererDisabled(trackType: Int): TrackSelectionBuilderBase {
        disabledTrackTypes.add(trackType)
        return this
    }

    abstract fun build(): TrackSelectionParametersBase
}

/** DefaultTrackSelector.Parameters: what its builder (ConfigBuilder) holds, kept as built. */
class ConfigSnapshot(builder: ConfigBuilder) : TrackSelectionParametersBase(builder) {
    @JvmField val allowAudioMixed = builder.allowAudioMixed
    @JvmField val allowVideoMixed = builder.allowVideoMixed
    @JvmField val allowTextMixed = builder.allowTextMixed
    @JvmField val allowImageMixed = builder.allowImageMixed
    @JvmField val allowMultipleOverrides = builder.allowMultipleOverrides
    @JvmField val allowNoTracks = builder.allowNoTracks
    @JvmField val allowAudioOnly = builder.allowAudioOnly
    @JvmField val sparseOverrides: SparseArray<*> = builder.sparseOverrides.clone()
    @JvmField val disabledRenderers: SparseBooleanArray = builder.disabledRenderers.clone()
}
