/*
 * Mutable builder for ConfigSnapshot. One constructor starts from all-true allow flags and empty
 * maps, and the other copies a snapshot so that edits here cannot reach it. build turns the
 * current state back into a new ConfigSnapshot. Overrides, disabled renderers and disabled track
 * types are changed through the base class and the methods here.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigBuilder extends TrackSelectionBuilderBase {
    public boolean allowMultipleOverrides;
    public final boolean allowAudioMixed;
    public final boolean allowVideoMixed;
    public final boolean allowTextMixed;
    public final boolean allowImageMixed;
    public final SparseArray sparseOverrides;
    public final SparseBooleanArray disabledRenderers;
    public final boolean allowNoTracks;
    public final boolean allowAudioOnly;

    public ConfigBuilder(ConfigSnapshot configSnapshot) {
        super(0);
        // Base-class fields are copied first; the final fields below are each set exactly once in
        // every constructor.
        copyFrom(configSnapshot);
        this.allowAudioMixed = configSnapshot.allowAudioMixed;
        this.allowVideoMixed = configSnapshot.allowVideoMixed;
        this.allowTextMixed = configSnapshot.allowTextMixed;
        this.allowImageMixed = configSnapshot.allowImageMixed;
        this.allowMultipleOverrides = configSnapshot.allowMultipleOverrides;
        this.allowNoTracks = configSnapshot.allowNoTracks;
        this.allowAudioOnly = configSnapshot.allowAudioOnly;
        SparseArray sparseArray = configSnapshot.sparseOverrides;
        SparseArray sparseArray2 = new SparseArray();
        // Deep-copy each per-renderer override map.
        for (int i = 0; i < sparseArray.size(); i++) {
            sparseArray2.put(sparseArray.keyAt(i), new HashMap((Map) sparseArray.valueAt(i)));
        }
        this.sparseOverrides = sparseArray2;
        // The clone gives this builder its own SparseBooleanArray, so disabling renderers here
        // leaves the snapshot's array unchanged.
        this.disabledRenderers = configSnapshot.disabledRenderers.clone();
    }

    @Override // unnamed.TrackSelectionBuilderBase
    public final void addOverride(TrackOverride override) {
        // Keyed by track group, so a second override for the same group replaces the first.
        this.overrides.put(override.trackGroup, override);
    }

    @Override // unnamed.TrackSelectionBuilderBase
    public final TrackSelectionParametersBase build() {
        return new ConfigSnapshot(this);
    }

    @Override // unnamed.TrackSelectionBuilderBase
    public final TrackSelectionBuilderBase clearOverrides() {
        super.clearOverrides();
        return this;
    }

    @Override // unnamed.TrackSelectionBuilderBase
    public final TrackSelectionBuilderBase setRendererDisabled(int i) {
        super.setRendererDisabled(i);
        return this;
    }

    public final void setDisabledTracks(Set tracks) {
        // Replaces the whole set rather than merging: passing {A} after {B} leaves only A, and an
        // empty set clears it.
        this.disabledTrackTypes.clear();
        this.disabledTrackTypes.addAll(tracks);
    }

    /**
     * Defaults: every allow flag is true, with no per-renderer overrides and no disabled
     * renderers.
     */
    public ConfigBuilder() {
        this.sparseOverrides = new SparseArray();
        this.disabledRenderers = new SparseBooleanArray();
        this.allowAudioMixed = true;
        this.allowVideoMixed = true;
        this.allowTextMixed = true;
        this.allowImageMixed = true;
        this.allowMultipleOverrides = true;
        this.allowNoTracks = true;
        this.allowAudioOnly = true;
    }
}
