/*
 * Loads a class by a Decoder-supplied name and builds it with its no-argument constructor. It then
 * calls a declared no-argument method on that instance, which must return a Boolean. It returns a
 * Decoder string when that call yields true, and null otherwise.
 */
package ms.bd.o.device;

import java.lang.reflect.Method;

import text.Strings;

final class ReflectionPlugin extends PluginRegistry.Plugin {
    public ReflectionPlugin() {}

    @Override
    public Object invoke(int type, long arg1, String key, Object value) throws Throwable {
        try {
            Class<?> c = Class.forName((String) Decoder.decode(16777217,
                    0, 0L, Strings.get("", ""), new byte[]{}));
            Method m = c.getDeclaredMethod( (String) Decoder.decode(16777217,
                    0, 0L, Strings.get("", ""), new byte[]{}) );
            // Needed so the declared method can be called even when it is not public.
            m.setAccessible(true);
            Object obj = c.newInstance();
            boolean ret = false;
            if (obj != null) {
                ret = ((Boolean) m.invoke( obj )).booleanValue();
            }
            // A false result returns null. A missing class or method, a failed constructor, or a
            // null or non-Boolean result lands in the catch and also returns null.
            if (ret) {

                return (String) Decoder.decode(16777217,
                        0, 0L, Strings.get("", ""), new byte[]{});
            }
        } catch (Throwable ignored) {
            Decoder.decode(16777217, 0, 0L, Strings.get("", ""), new byte[]{});
        }

        return null;
    }
}
