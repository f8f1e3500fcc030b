package app.json;

import java.util.Map;

import app.encoders.EncodeException;
import app.encoders.StructEncoder;
import app.encoders.StructEncoderContext;
import app.encoders.proto.ProtoEncoderContext;

/**
 * Encodes a map entry as a key field and a value field; with kind 0 it instead rejects every type as unsupported.
 */
public final class MapEntryEncoder implements StructEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        // Kind 0 is the default fallback and throws for any type. Any other kind requires obj to
        // be a Map.Entry and ctx a StructEncoderContext, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                throw new EncodeException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            default:
                Map.Entry entry = (Map.Entry) obj;
                StructEncoderContext context = (StructEncoderContext) ctx;
                context.addObject(ProtoEncoderContext.MAP_KEY_FIELD, entry.getKey());
                context.addObject(ProtoEncoderContext.MAP_VALUE_FIELD, entry.getValue());
                return;
        }
    }
}
