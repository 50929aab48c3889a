/*
 * Holds MD5 state: four chaining words, a byte count and a 64-byte block buffer.
 */
package app.hash;

public final class Md5Digest {

    public final int[] state = new int[4];
    public long byteCount;
    public final byte[] buffer = new byte[64];
    public boolean ready = true;

    public Md5Digest() {
        reset();
    }

    public final void reset() {
        // These are the standard MD5 starting words, and reset leaves the buffer untouched.
        state[0] = 0x67452301;
        state[1] = 0xefcdab89;
        state[2] = 0x98badcfe;
        state[3] = 0x10325476;
        byteCount = 0L;
    }
}
