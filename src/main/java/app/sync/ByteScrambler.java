package app.sync;

public final class ByteScrambler {

    public static final char[] charsetChars =
            new char[] {
                    'U', 'T', 'F', '-', '8'
            };

    public final String charsetName;

    public ByteScrambler() {
        charsetName = new String(charsetChars);
    }

    // XORs each byte with the repeating key, then swaps its two nibbles.
    public static void unscramble(byte[] bytes) {
        int len = bytes.length;
        int i = 0;
        int j = 0;
        while (i < len) {
            if (j >= 68) {
                j = 0;
            }
            byte encrypted = bytes[i];
            char key = "plkmgujhnoiwrzyjazxredcybjqpavbertyncfqcxczxvgbjihnmoarwsxrgbzxklrca".charAt(j);
            byte decrypted = (byte) (encrypted ^ key);
            bytes[i] = decrypted;
            byte spread = (byte) (((decrypted << 4) & 0xF0) | ((decrypted >> 4) & 0x0F));
            bytes[i] = spread;
            i++;
            j++;
        }
    }
}
