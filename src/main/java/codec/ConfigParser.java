/*
 * Reads a whole UTF-8 JSON stream with a JsonReader and lets JsonMapParser.parseMap build the
 * maps.
 */
package codec;

import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import app.util.JsonMapParser;

/** Parses a JSON configuration stream into nested maps and lists. */
public final class ConfigParser {
    public static final ConfigParser INSTANCE = new ConfigParser();

    private ConfigParser() {
    }

    public static LinkedHashMap parse(InputStream stream) throws IOException {
        // The cast requires a LinkedHashMap at the top level, else ClassCastException; the stream
        // is left open for the caller.
        return (LinkedHashMap) JsonMapParser.parseMap(new JsonReader(new InputStreamReader(stream, StandardCharsets.UTF_8)));
    }
}
