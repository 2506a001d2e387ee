/*
 * Six preset constants: Default, Fast and Slow variants for Spatial and for Effects.
 */
package unnamed;

public enum SpatialEffectsPreset {
   DefaultSpatial,
   FastSpatial,
   SlowSpatial,
   DefaultEffects,
   FastEffects,
   SlowEffects
}
