/*
 * Binds a string to one of two GeneratedAnnotationSpecs helpers so it can be used as a
 * one-argument Function on an AnnotationSpec.Builder.
 */
package unnamed;

import com.google.auto.common.GeneratedAnnotationSpecs;
import com.squareup.javapoet.AnnotationSpec;

import java.util.function.Function;

public final class GeneratedAnnotationFunction implements Function {
    public final int mode;
    public final String value;

    public GeneratedAnnotationFunction(final String value, final int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object apply(final Object builder) {
        // Mode 0 calls d and every other mode calls c; both receive the stored value first and the
        // builder second.
        switch (this.mode) {
            default: {
                return GeneratedAnnotationSpecs.c(this.value, (AnnotationSpec.Builder) builder);
            }
            case 0: {
                return GeneratedAnnotationSpecs.d(this.value, (AnnotationSpec.Builder) builder);
            }
        }
    }
}
