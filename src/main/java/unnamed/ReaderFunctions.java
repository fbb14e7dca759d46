/*
 * One object that can serve as an IOSupplier, IOFunction or IOTriFunction over an
 * UncheckedFilterReader. Each call forwards to a static method of that reader class along with the
 * stored reader. kind selects the method for get and for one-argument apply, while three-argument
 * apply ignores it.
 */
package unnamed;

import java.nio.CharBuffer;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterReader;

public final class ReaderFunctions implements IOSupplier, IOTriFunction, IOFunction
{
	public final UncheckedFilterReader reader;
	public final int kind;

	public ReaderFunctions(UncheckedFilterReader reader, int kind) {
		this.kind = kind;
		this.reader = reader;
	}

	@Override
	public final Object apply(Object buffer, Object offset, Object length) {
		// Arguments arrive as Object; the wrong types throw ClassCastException, and a null offset
		// or length throws on unboxing.
		char[] chars = (char[]) buffer;
		int offsetValue = ((Integer) offset).intValue();
		int lengthValue = ((Integer) length).intValue();
		return UncheckedFilterReader.h(this.reader, chars, offsetValue, lengthValue);
	}

	@Override
	public final Object apply(Object object) {
		// Kind 2 expects a CharBuffer and kind 3 a char array; any other kind treats the argument
		// as a Long.
		switch (this.kind)
		{
			case 2:
				CharBuffer charBuffer = (CharBuffer) object;
				return UncheckedFilterReader.g(this.reader, charBuffer);
			case 3:
				char[] chars = (char[]) object;
				return UncheckedFilterReader.k(this.reader, chars);
			default:
				// Unboxing a null argument throws NullPointerException.
				long value = (Long) object;
				return UncheckedFilterReader.j(this.reader, value);
		}
	}

	@Override
	public final Object get() {
		// Kind 0 goes to i and every other kind to a.
		switch (this.kind)
		{
			case 0:
				return UncheckedFilterReader.i(this.reader);
			default:
				return UncheckedFilterReader.a(this.reader);
		}
	}
}
