/*
 * Writes a String through the context's addString; JsonConfig registers it as the value encoder
 * for String.
 */
package app.json;

import app.encoders.PrimitiveEncoder;
import app.encoders.PrimitiveEncoderContext;

/**
 * Encodes a String as a plain value.
 */
public final class StringEncoder implements PrimitiveEncoder {
    public StringEncoder() {
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        String str = (String) obj;
        ((PrimitiveEncoderContext) ctx).addString(str);
    }
}
