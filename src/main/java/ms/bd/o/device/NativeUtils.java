/*
 * Small static helpers for stream copying, quiet closing and hex decoding, plus a reflective
 * lookup of an Activity from a record map held by an instance that a static method returns. Each
 * helper is independent and keeps no state.
 */
package ms.bd.o.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.ArrayMap;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class NativeUtils {

    /**
     * Copies through a 256-byte buffer until read returns 0 or less, then flushes out. Neither
     * stream is closed, and the result is the byte count written.
     */
    public static long copy(final InputStream in, final OutputStream out) throws IOException {
        long totalsize = 0;
        int readedbytes = 0;
        final byte[] buf = new byte[256];
        while ((readedbytes = in.read(buf)) > 0) {
            out.write(buf, 0, readedbytes);
            totalsize += readedbytes;
        }
        out.flush();
        return totalsize;
    }

    // Looks up a record map by reflection and returns the Activity of the first record whose flag is not set.
    @SuppressLint({"PrivateApi"})
    public static Activity findActivity() {
        // Class, factory method and field names all come from decoded constants; any failure while
        // obtaining the instance returns null.
        Class targetClass = null;
        Object target = null;
        try {
            targetClass = Class.forName(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
            Method method = targetClass.getMethod(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
            target = method.invoke(null);
        } catch (Exception e) {
            ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{});
            return null;
        }
        try {
            Field recordsField = targetClass.getDeclaredField(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
            recordsField.setAccessible(true);
            // The field must hold an ArrayMap, otherwise the cast throws and the catch below
            // returns null; a null field value also ends in null through the same catch.
            Map records = (ArrayMap) recordsField.get(target);
            if (records.size() < 1) {
                return null;
            }
            // Records are visited in the map's value order. Each record's own class must declare
            // both the flag field and the activity field; a record missing either aborts the whole
            // search with null.
            for (Object record : records.values()) {
                Class recordClass = record.getClass();
                Field flagField = recordClass.getDeclaredField(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
                flagField.setAccessible(true);
                if (!flagField.getBoolean(record)) {
                    Field activityField = recordClass.getDeclaredField(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Exception e) {
            ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{});
        }
        return null;
    }

    // closeQuietly closes the Closeable object without throwing;
// an IOException is only printed.
    public static void closeQuietly(final Closeable closeable) {
        // A null argument is ignored. Only IOException is caught, so runtime exceptions from close
        // still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects an even-length string in which each pair of hex digits becomes one byte: "1f" gives
     * (1 << 4) + 15 = 31, and "ff" gives 255, stored as byte -1. An odd length makes charAt throw
     * StringIndexOutOfBoundsException on the last digit.
     */
    public static byte[] hexToBytes(final String hexstr) {
        final int len = hexstr.length();
        final byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexstr.charAt(i), 16) << 4) + Character.digit(hexstr.charAt(i + 1), 16));
        }
        return data;
    }

}
