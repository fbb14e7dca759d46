/*
 * Maps a DynamicScheme to one of the MaterialDynamicColors results, chosen by an integer fixed at
 * construction. One class stands in for many distinct functions: apply casts its argument and
 * forwards it to the static accessor picked by mode, returning that value unchanged as an Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Set once in the constructor and never reassigned; values 0 through 28 have their own case,
     * and anything else, including negatives, falls to the default branch.
     */
    public final int mode;

    public DynamicColorMapper(final int mode) {
        this.mode = mode;
    }

    /**
     * Implements the raw java.util.function.Function, so callers get Object back and must cast it
     * themselves. A non-DynamicScheme argument throws ClassCastException before any accessor runs,
     * while a null argument passes the cast and is handed to the accessor as is.
     */
    @Override
    public final Object apply(final Object scheme) {
        switch (this.mode) {
            // Default covers every mode outside 0 to 28; for example, mode 29 and mode -1 both
            // return y1(scheme).
            default: {
                return MaterialDynamicColors.y1((DynamicScheme) scheme);
            }
            case 1: {
                return MaterialDynamicColors.N((DynamicScheme) scheme);
            }
            case 2: {
                return MaterialDynamicColors.l((DynamicScheme) scheme);
            }
            case 3: {
                return MaterialDynamicColors.n((DynamicScheme) scheme);
            }
            case 4: {
                return MaterialDynamicColors.n0((DynamicScheme) scheme);
            }
            case 5: {
                return MaterialDynamicColors.s((DynamicScheme) scheme);
            }
            case 6: {
                return MaterialDynamicColors.e((DynamicScheme) scheme);
            }
            case 7: {
                return MaterialDynamicColors.G((DynamicScheme) scheme);
            }
            case 8: {
                return MaterialDynamicColors.b0((DynamicScheme) scheme);
            }
            case 9: {
                return MaterialDynamicColors.e0((DynamicScheme) scheme);
            }
            case 10: {
                return MaterialDynamicColors.F0((DynamicScheme) scheme);
            }
            case 11: {
                return MaterialDynamicColors.i((DynamicScheme) scheme);
            }
            case 12: {
                return MaterialDynamicColors.E0((DynamicScheme) scheme);
            }
            case 13: {
                return MaterialDynamicColors.e2((DynamicScheme) scheme);
            }
            case 14: {
                return MaterialDynamicColors.C0((DynamicScheme) scheme);
            }
            case 15: {
                return MaterialDynamicColors.V((DynamicScheme) scheme);
            }
            case 16: {
                return MaterialDynamicColors.a2((DynamicScheme) scheme);
            }
            case 17: {
                return MaterialDynamicColors.r0((DynamicScheme) scheme);
            }
            case 18: {
                return MaterialDynamicColors.p((DynamicScheme) scheme);
            }
            case 19: {
                return MaterialDynamicColors.t1((DynamicScheme) scheme);
            }
            case 20: {
                return MaterialDynamicColors.T1((DynamicScheme) scheme);
            }
            case 21: {
                return MaterialDynamicColors.g0((DynamicScheme) scheme);
            }
            case 22: {
                return MaterialDynamicColors.z0((DynamicScheme) scheme);
            }
            case 23: {
                return MaterialDynamicColors.Y((DynamicScheme) scheme);
            }
            case 24: {
                return MaterialDynamicColors.W0((DynamicScheme) scheme);
            }
            case 25: {
                return MaterialDynamicColors.I((DynamicScheme) scheme);
            }
            case 26: {
                return MaterialDynamicColors.H((DynamicScheme) scheme);
            }
            case 27: {
                return MaterialDynamicColors.w((DynamicScheme) scheme);
            }
            case 28: {
                return MaterialDynamicColors.I1((DynamicScheme) scheme);
            }
            // Mode 0 is listed last but is an explicit case, so it calls b2 rather than the
            // default y1; the order of cases in a switch does not affect which one matches.
            case 0: {
                return MaterialDynamicColors.b2((DynamicScheme) scheme);
            }
        }
    }
}
