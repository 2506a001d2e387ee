/*
 * Callback that receives a float array together with a single float value.
 */
package unnamed;

public interface FloatArrayConsumer {
    public abstract void apply(float[] fArr, float f);
}
