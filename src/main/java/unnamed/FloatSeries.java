/*
 * Abstract indexed float store; count defaults to 1 and copy returns a new ql(0).
 */
package unnamed;

public abstract class FloatSeries {
    public abstract float valueAt(int index);

    public abstract void setValue(int index, float value);

    public int getCount() {
        return 1;
    }
    
    public abstract void reset();

    public FloatSeries copy() {
        return new ql(0.0F);
    }
}
