/*
 * Wraps one choice among the static MaterialDynamicColors accessors as a
 * java.util.function.Function, so a single class can stand in for many functions from a
 * DynamicScheme to a color value. The int given at construction picks the accessor, and apply
 * casts its argument to DynamicScheme and returns whatever that accessor returns.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Fixed for the object's life; each value from 0 through 28 has its own case.
     */
    public final int kind;
    public DynamicColorFunction(int i) {
        kind = i;
    }

    @Override
    final public Object apply(Object obj) {

        // Every case casts obj to DynamicScheme, so any other argument type throws
        // ClassCastException before an accessor runs. Example: kind 3 calls O0, while kind 29 or
        // -1 reaches the default.
        switch (kind){
            case 0: return MaterialDynamicColors.N1((DynamicScheme) obj);
            case 1: return MaterialDynamicColors.p1((DynamicScheme) obj);
            case 2: return MaterialDynamicColors.c((DynamicScheme) obj);
            case 3: return MaterialDynamicColors.O0((DynamicScheme) obj);
            case 4: return MaterialDynamicColors.j0((DynamicScheme) obj);
            case 5: return MaterialDynamicColors.H1((DynamicScheme) obj);
            case 6: return MaterialDynamicColors.R1((DynamicScheme) obj);
            case 7: return MaterialDynamicColors.b((DynamicScheme) obj);
            case 8: return MaterialDynamicColors.l0((DynamicScheme) obj);
            case 9: return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 10: return MaterialDynamicColors.F((DynamicScheme) obj);
            case 11: return MaterialDynamicColors.T0((DynamicScheme) obj);
            case 12: return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 13: return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 14: return MaterialDynamicColors.X((DynamicScheme) obj);
            case 15: return MaterialDynamicColors.C1((DynamicScheme) obj);
            case 16: return MaterialDynamicColors.R((DynamicScheme) obj);
            case 17: return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 18: return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 19: return MaterialDynamicColors.L((DynamicScheme) obj);
            case 20: return MaterialDynamicColors.Y1((DynamicScheme) obj);
            case 21: return MaterialDynamicColors.P((DynamicScheme) obj);
            case 22: return MaterialDynamicColors.d((DynamicScheme) obj);
            case 23: return MaterialDynamicColors.K((DynamicScheme) obj);
            case 24: return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 25: return MaterialDynamicColors.X0((DynamicScheme) obj);
            case 26: return MaterialDynamicColors.p0((DynamicScheme) obj);
            case 27: return MaterialDynamicColors.h0((DynamicScheme) obj);
            case 28: return MaterialDynamicColors.W1((DynamicScheme) obj);
            // Catches every kind outside 0 to 28, so no kind value makes apply fail at the switch
            // itself.
            default: return MaterialDynamicColors.P1((DynamicScheme) obj);
        }

    }
}
