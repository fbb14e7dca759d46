/*
 * Turns a DynamicScheme into the value returned by one of thirty static MaterialDynamicColors
 * methods, with the method fixed by the kind given at construction. Kinds 0 through 28 each map to
 * their own method and every other value maps to x1. apply stores nothing between calls, so one
 * instance can be applied to any number of schemes. The same kind number selects a different
 * method in DynamicColorTokensAlt.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorTokens implements Function {
    /**
     * Read on every apply call; since it is final, an instance's mapping never changes after
     * construction.
     */
    public final int kind;

    public DynamicColorTokens(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.R0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.i1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.q((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.l1((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.j1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.k1((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.A((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.I0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.N0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.U0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.W((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.r((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.D1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.d0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.k0((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.O((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.x0((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.b1((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.J0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.E((DynamicScheme) obj);
            // Catches every kind outside 0 to 28, including negatives, so a mistyped kind yields
            // x1's value rather than failing.
            default:
                return MaterialDynamicColors.x1((DynamicScheme) obj);
        }
    }
}
