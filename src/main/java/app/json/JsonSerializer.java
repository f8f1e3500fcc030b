/*
 * Serializes one object to JSON by building a fresh JsonObjectWriter from the config's encoders
 * and ignoreNulls flag, writing the root value, then flushing.
 */
package app.json;

import java.io.Writer;

import lombok.SneakyThrows;

/**
 * A serializer.
 */
public final class JsonSerializer {
    public final JsonConfig config;

    public JsonSerializer(JsonConfig jsonConfig) {
        this.config = jsonConfig;
    }

    // Serializes the object into the writer.
    @SneakyThrows
    public final void serialize(Object obj, Writer writer) {
        JsonConfig jsonConfig = this.config;
        JsonObjectWriter jsonObjectWriter = new JsonObjectWriter(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNulls);
        jsonObjectWriter.writeValue(obj);
        jsonObjectWriter.checkActive();
        // Flushing pushes buffered JsonWriter output to the caller's Writer.
        jsonObjectWriter.writer.flush();
    }
}
