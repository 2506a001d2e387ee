// Stands in for Compose animation's AnimationVector under the lowered code's name and member names:
// a vector of floats an animation moves, read by index (a), cleared (d) and written by index (e).
package unnamed;

public abstract class AnimationVector {
    public abstract float a(int index);

    public abstract void d();

    public abstract void e(int index, float value);
}
