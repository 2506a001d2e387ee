/*
 * Abstract base for property references that forwards to the reflected object. invoke(obj) returns
 * get(obj), getDelegate defers to the reflected reference cast to this class, and computeReflected
 * returns this instance. getGetter and getMutableSetter call the same method on the reflected
 * reference, then return null, as do getBaseGetter and getSetter.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class PropertyReferenceAdapter extends mm4 implements ja3 {
    public ga3 getBaseGetter() {
        getGetter();
        return null;
    }

    public da3 getSetter() {
        getMutableSetter();
        return null;
    }

    @Override
    public KCallable computeReflected() {
        a16.a.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyReferenceAdapter) getReflected()).getDelegate(obj);
    }

    @Override
    public ia3 getGetter() {
        ((PropertyReferenceAdapter) getReflected()).getGetter();
        return null;
    }

    public ea3 getMutableSetter() {
        ((PropertyReferenceAdapter) getReflected()).getMutableSetter();
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public PropertyReferenceAdapter(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
