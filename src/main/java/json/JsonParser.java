/*
 * Turns the text into UTF-8 bytes for ConfigParser and rethrows its IO failures as unchecked ones,
 * except that an early end may give an empty map instead.
 */
package json;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import codec.ConfigParser;
import jsonconfig.JsonOptions;

/** Parses a JSON object text into nested maps. */
public final class JsonParser {
    private JsonParser() {
    }

    /**
     * The object the text holds. A text that ends before its object does gives what the options say: an empty map
     * when they take a partial document (the bundled tables are read through a blanked delimiter that cuts them short).
     */
    public static Object parse(String text, Class type, JsonOptions options) {
        try {
            return ConfigParser.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        } catch (EOFException partial) {
            if (!options.allowPartial) {
                throw new UncheckedIOException(partial);
            }
            // A fresh LinkedHashMap, so callers may add to it.
            return new LinkedHashMap();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
