package unnamed;

/** Takes a float value (a size sync hands each measured value on to one). */
public interface FloatSetter {
    void set(float value);
}
