/*
 * Narrows the Property setter b to floats: the Number must be a Float, which is unboxed and passed
 * to setFloatValue.
 */
package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class FloatProperty extends Property {
    public FloatProperty(String str) {
        super(str);
    }

    @Override
    public final void b(Object obj, Number number) {
        setFloatValue(obj, (Float) number);
    }

    public abstract void setFloatValue(Object obj, float f);
}
