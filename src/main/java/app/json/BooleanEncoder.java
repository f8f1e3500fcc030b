/*
 * Writes a Boolean through the context's addBoolean; JsonConfig registers it as the value encoder
 * for Boolean.
 */
package app.json;

import app.encoders.PrimitiveEncoder;
import app.encoders.PrimitiveEncoderContext;

/**
 * Encodes a Boolean as a plain value.
 */
public final class BooleanEncoder implements PrimitiveEncoder {
    public BooleanEncoder() {
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // writeValue handles null before reaching value encoders.
        Boolean bool = (Boolean) obj;
        ((PrimitiveEncoderContext) ctx).addBoolean(bool);
    }
}
