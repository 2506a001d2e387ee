package unnamed;

/**
 * Stands in for Compose animation's AnimationVector2D (not served for Android) under the name the
 * Offset converter (ValueConverter kinds 22 and 23) gives it: two floats an animation moves, read and
 * written by index (0 is x, 1 is y).
 */
public final class FloatPoint extends AnimationVector {
    public float x;
    public float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float a(int index) {
        return index == 0 ? x : index == 1 ? y : 0.0f;
    }

    @Override
    public void d() {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    public void e(int index, float value) {
        if (index == 0) {
            x = value;
        } else if (index == 1) {
            y = value;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPoint && ((FloatPoint) other).x == x && ((FloatPoint) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + x + ", v2 = " + y;
    }
}
