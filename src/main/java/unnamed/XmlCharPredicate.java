/*
 * IntPredicate that passes each tested int to AbstractCharacterFilterReader.a and returns its
 * answer unchanged.
 */
package unnamed;

import java.util.function.IntPredicate;

import org.apache.commons.io.input.AbstractCharacterFilterReader;

public final class XmlCharPredicate implements IntPredicate {
    @Override  // java.util.function.IntPredicate
    public final boolean test(int i) {
        return AbstractCharacterFilterReader.a(i);
    }
}
