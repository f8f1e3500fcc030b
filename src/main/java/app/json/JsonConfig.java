package app.json;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import app.encoders.PrimitiveEncoder;
import app.encoders.PrimitiveEncoderContext;
import app.encoders.StructEncoder;
import app.encoders.config.EncoderRegistry;

/**
 * A configuration object that can be used to customize and create a serializer.
 */
public final class JsonConfig implements EncoderRegistry<JsonConfig> {

    /**
     * Encodes a Date as an ISO 8601 timestamp in UTC.
     */
    public static final class DateEncoder implements PrimitiveEncoder {
        /**
         * A single formatter is shared by every DateEncoder. Locale.US keeps the digits ASCII
         * whatever the device locale is.
         */
        public static final SimpleDateFormat isoFormat;

        static {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoFormat = simpleDateFormat;
            // UTC matches the literal 'Z' in the pattern. Without it, local time would be printed
            // with a 'Z' suffix.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        public DateEncoder() {
        }

        @Override
        public final void encode(Object obj, Object ctx) {
            Date date = (Date) obj;
            ((PrimitiveEncoderContext) ctx).addString(isoFormat.format(date));
        }
    }

    public static final MapEntryEncoder unsupportedEncoder = new MapEntryEncoder(0);
    public static final StringEncoder stringEncoder = new StringEncoder();
    public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
    public static final DateEncoder dateEncoder = new DateEncoder();
    /**
     * A class lives in at most one of these two maps. Registering it in one removes it from the
     * other.
     */
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueEncoders = new HashMap<>();
    /**
     * The default fallback throws EncodeException naming the class for any type with no encoder.
     */
    public MapEntryEncoder fallbackEncoder;
    public boolean ignoreNulls;

    public JsonConfig() {
        MapEntryEncoder mapEntryEncoder = unsupportedEncoder;
        this.ignoreNulls = false;
        this.fallbackEncoder = mapEntryEncoder;
        // Each built-in value type is removed from objectEncoders before it is added, to keep the
        // one-map rule.
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(String.class, stringEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Date.class);
        this.valueEncoders.put(Date.class, dateEncoder);
    }

    /**
     * Registers an object encoder for the class, replacing any value encoder registered for it.
     *
     * @param cls     The class to register.
     * @param encoder The encoder for the class.
     * @return This configuration.
     */
    public final EncoderRegistry registerEncoder(Class cls, StructEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
