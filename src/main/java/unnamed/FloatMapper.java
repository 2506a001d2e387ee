/*
 * Declares a pair of float-to-float functions, forward and inverse.
 */
package unnamed;

public interface FloatMapper {
    public float forward(float value);

    public float inverse(float value);
}
