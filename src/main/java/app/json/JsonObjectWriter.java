/*
 * Writes an object graph as JSON through an Android JsonWriter, acting both as the context struct
 * encoders add named fields to and the one value encoders add bare values to. writeValue chooses
 * how each value is written, recursing into arrays, collections and maps, and hands other objects
 * to the encoder tables from JsonConfig; writeField writes a name, then calls writeValue.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.encoders.EncodeException;
import app.encoders.FieldInfo;
import app.encoders.PrimitiveEncoder;
import app.encoders.PrimitiveEncoderContext;
import app.encoders.StructEncoder;
import app.encoders.StructEncoderContext;
import lombok.SneakyThrows;

/**
 * A json object writer.
 */
public final class JsonObjectWriter implements StructEncoderContext, PrimitiveEncoderContext {
    /**
     * Guards writes through checkActive; the constructor sets it true.
     */
    public boolean active;
    public final JsonWriter writer;
    /**
     * Keyed by exact runtime class; a hit makes writeValue wrap the encoder's output in a JSON
     * object.
     */
    public final Map<Class<?>, StructEncoder<?>> objectEncoders;
    /**
     * Keyed by exact runtime class; these encoders write one bare value, such as the ISO date
     * string.
     */
    public final Map<Class<?>, PrimitiveEncoder<?>> valueEncoders;
    /**
     * Used for objects no other rule matches; JsonConfig's default throws EncodeException naming
     * the type.
     */
    public final StructEncoder<Object> fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final StructEncoderContext addObject(FieldInfo field, Object obj) {
        String name = field.name;
        return writeField(name, obj);
    }

    @Override
    @SneakyThrows
    public final PrimitiveEncoderContext addString(String str) {
        checkActive();
        this.writer.value(str);
        return this;
    }

    @Override
    @SneakyThrows
    public final StructEncoderContext addBoolean(FieldInfo field, boolean value) {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    @SneakyThrows
    public final PrimitiveEncoderContext addBoolean(boolean value) {
        checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    @SneakyThrows
    public final StructEncoderContext addInt(FieldInfo field, int i) {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(i);
        return this;
    }

    @Override
    @SneakyThrows
    public final StructEncoderContext addLong(FieldInfo field, long j) {
        String name = field.name;
        checkActive();
        this.writer.name(name);
        checkActive();
        this.writer.value(j);
        return this;
    }

    // Writes the value into the internal JsonWriter.
    @SneakyThrows
    public final JsonObjectWriter writeValue(Object obj) {
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        boolean isNumber = obj instanceof Number;
        if (isNumber) {
            this.writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so there are no line breaks: bytes {1, 2, 3} become
                // the string "AQID" rather than an array.
                this.writer.value(Base64.encodeToString(bytes, 2));
                return this;
            }
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    this.writer.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkActive();
                    this.writer.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    this.writer.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean flag : (boolean[]) obj) {
                    this.writer.value(flag);
                }
            } else if (obj instanceof Number[]) {
                // Elements recurse through writeValue, so a null element becomes JSON null.
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object element : (Object[]) obj) {
                    writeValue(element);
                }
            }
            this.writer.endArray();
            return this;
        } else if (obj instanceof Collection) {
            Collection<?> collection = (Collection) obj;
            this.writer.beginArray();
            for (Object item : collection) {
                writeValue(item);
            }
            this.writer.endArray();
            return this;
        } else {
            if (obj instanceof Map) {
                Map<?, ?> map = (Map) obj;
                this.writer.beginObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // Each entry becomes a field, so ignoreNulls drops entries with null
                        // values; a non-String key fails the cast and is rethrown as
                        // EncodeException.
                        writeField((String) key, entry.getValue());
                    } catch (ClassCastException e) {
                        throw new EncodeException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                this.writer.endObject();
                return this;
            }
            // Lookup uses getClass(), so a subclass of a registered type misses its parent's
            // encoder.
            StructEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                this.writer.beginObject();
                objectEncoder.encode(obj, this);
                this.writer.endObject();
                return this;
            }
            PrimitiveEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                valueEncoder.encode(obj, this);
                return this;
            }
            if (obj instanceof Enum) {
                // Enums are written by constant name, e.g. a constant RED becomes "RED".
                String name = ((Enum) obj).name();
                checkActive();
                this.writer.value(name);
                return this;
            }
            StructEncoder fallback = this.fallbackEncoder;
            this.writer.beginObject();
            fallback.encode(obj, this);
            this.writer.endObject();
            return this;
        }
    }

    @SneakyThrows
    public final JsonObjectWriter writeField(String str, Object obj) {
        // Example: writeField("a", null) writes nothing when ignoreNulls is true and "a":null when
        // it is false; non-null values write the name, then dispatch through writeValue.
        if (this.ignoreNulls) {
            if (obj == null) {
                return this;
            }
            checkActive();
            this.writer.name(str);
            return writeValue(obj);
        }
        checkActive();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    /**
     * Throws IllegalStateException when active is false; every add method and writeField call it
     * before writing a name or value.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
