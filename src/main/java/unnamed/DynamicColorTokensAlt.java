/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors methods, chosen
 * by the kind fixed at construction. This set has no method in common with DynamicColorTokens.
 * Kinds 0 through 28 have their own cases and any other value falls to a1. Nothing is cached or
 * stored per call, so the result depends only on kind and on what the chosen method returns for
 * the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorTokensAlt implements Function {
    /**
     * Final and read on each call, so a given instance always routes to the same method. For
     * example, kind 3 calls c1 here but q in DynamicColorTokens.
     */
    public final int kind;

    public DynamicColorTokensAlt(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.f2((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.O1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.c1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.j((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.s1((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.c2((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.Z((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.G1((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.r1((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.Q0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.V1((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.t((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.a0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.d2((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.d1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.w0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.F1((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.g((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.u1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.K0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.L0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.U((DynamicScheme) obj);
            // Reached by any kind outside 0 to 28, negatives included, which then returns a1's
            // value without complaint.
            default:
                return MaterialDynamicColors.a1((DynamicScheme) obj);
        }
    }
}
