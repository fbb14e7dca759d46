/*
 * A Guava predicate with two tests chosen by kind: 0 casts the argument to ClassPath.ClassInfo and
 * checks isTopLevel, and any other value casts it to Class and checks isInterface. An argument of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object object) {
        switch(kind) {
            case 0:
                final ClassPath.ClassInfo classInfo = (ClassPath.ClassInfo) object;
                return classInfo.isTopLevel();

            default:
                return ((Class)object).isInterface();
        }
    }
}
