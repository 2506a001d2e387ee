/*
 * Maps a pixel offset to a float position, using a density converter.
 */
package unnamed;

public interface PositionMapper {
   public float mapPosition(long offsetPx, DensityConverter density);
}
