/*
 * Supplier that picks one of six calls on the stored source by mode and returns the result. Modes
 * 1 and 2 call build() on a Guava list or set MultimapBuilder, and the other modes hand source to
 * a static helper. Each call casts source to the type it needs, so a mismatched source throws
 * ClassCastException from get(), not from the constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.MultimapBuilder;

import java.util.Comparator;
import java.util.function.Supplier;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.ReaderInputStream;

public final class BuilderSupplier implements Supplier {
    public final int mode;
    public final Object source;

    public BuilderSupplier(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:  return CharSequenceInputStream.Builder.b((CharSequenceInputStream.Builder) source);
            case 1:  return ((MultimapBuilder.ListMultimapBuilder) source).build();
            case 2:  return ((MultimapBuilder.SetMultimapBuilder) source).build();
            case 3:  return IOCase.b((String) source);
            case 4:  return ImmutableSortedMultiset.b((Comparator) source);
            // Any mode other than 0 to 4, negatives included, lands here and expects a
            // ReaderInputStream.Builder.
            default: return ReaderInputStream.Builder.a((ReaderInputStream.Builder) source);
        }
    }
}
