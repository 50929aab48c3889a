/*
 * Reads the APK signing block that sits just before a ZIP archive's central directory and returns
 * its ID-value pairs as strings. readSigningEntries opens the archive. findCentralDirectory scans
 * backwards for the end-of-central-directory record and reads the whole signing block plus its
 * file offset. parseSigningBlock then splits that block into a map from each pair ID to a slice of
 * its value bytes. The buffer handed from the finder to the parser must be little-endian, with the
 * 8-byte size at its start and the 24-byte size-and-magic footer at its end. isSupported and
 * isAvailable only report whether the classes named by a decoded string can be loaded.
 */
package ms.bd.o.device;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ApkSignatureReader {

    /**
     * Thrown when the archive's layout breaks a rule the reader depends on. Examples are a central
     * directory offset below 32 in findCentralDirectory, or a truncated or badly sized pair in
     * parseSigningBlock.
     */
    public static class ZipFormatException extends Exception {
        public ZipFormatException(String message) {
            super(message);
        }
    }

    /**
     * Immutable two-value holder; findCentralDirectory returns the signing block buffer as first
     * and its file offset as second. Only first has a getter, while equals and hashCode use both
     * values and treat two null slots as equal.
     */
    public static final class Pair<A, B> {

        public final A first() {
            return this.first;
        }

        public static <A, B> Pair<A, B> of(final A first, final B second) {
            return new Pair<A, B>(first, second);
        }

        private final A first;
        private final B second;

        private Pair(final A first, final B second) {
            super();
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other == null) {
                return false;
            }
            if (getClass() != other.getClass()) {
                return false;
            }
            final Pair other_ = (Pair) other;
            if (this.first == null) {
                if (other_.first != null) {
                    return false;
                }
            } else if (!this.first.equals(other_.first)) {
                return false;
            }
            if (this.second == null) {
                if (other_.second != null) {
                    return false;
                }
            } else if (!this.second.equals(other_.second)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((this.first == null) ? 0 : this.first.hashCode());
            result = prime * result + ((this.second == null) ? 0 : this.second.hashCode());
            return result;
        }

    }

    public static boolean isSupported() {
        return classesPresent(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
    }

    /**
     * Returns true only if every candidate loads with Class.forName. Any Throwable, including
     * errors from a static initialiser, counts as absent. It stops at the first missing class, and
     * an empty argument list yields true.
     */
    private static boolean classesPresent(final String... candidates) {
        boolean isPresent = true;
        for (final String candidate : candidates) {
            boolean result = false;
            try {
                Class.forName(candidate);
                result = true;
            } catch (final Throwable ignored) {
            }
            isPresent &= result;
            if (!isPresent) {
                break;
            }
        }
        return isPresent;
    }

    /**
     * Returns null for a null or empty path. Otherwise it returns a map that may be empty, because
     * every I/O, format or parsing failure is swallowed and whatever was collected so far is
     * returned. When no signing block is found, findCentralDirectory returns null, so calling
     * first() throws and the outer catch yields an empty map.
     */
    public static Map<Integer, String> readSigningEntries(final String archive) {
        if (TextUtils.isEmpty(archive)) {
            return null;
        }
        final Map<Integer, String> entries = new HashMap<>();
        RandomAccessFile raf = null;

        try {

            // The access mode comes from a decoded constant; the file is closed in the finally
            // block whatever happens.
            raf = new RandomAccessFile(archive, ((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));

            final ByteBuffer cd = findCentralDirectory(raf.getChannel()).first();

            final Map<Integer, ByteBuffer> signingEntries = parseSigningBlock(cd);

            // The map from parseSigningBlock keeps the block's pair order.
            for (final Map.Entry<Integer, ByteBuffer> entry : signingEntries.entrySet()) {
                if (entry == null || entry.getKey() == null) {
                    continue;
                }

                // skip the v2 signature block
                if (entry.getKey() == 0x7109871a) {
                    continue;
                }

                try {

                    // The value is a slice of a heap buffer, so its bytes start at arrayOffset
                    // plus position in the shared backing array. Copying up to arrayOffset plus
                    // limit takes exactly that pair's value. For instance, a slice with
                    // arrayOffset 44, position 0 and limit 10 copies array bytes 44 to 53.
                    ByteBuffer buffer = entry.getValue();
                    byte[] bytes = Arrays.copyOfRange(
                            buffer.array(),
                            buffer.arrayOffset() + buffer.position(),
                            buffer.arrayOffset() + buffer.limit());
                    // Decodes with the platform default charset; a failure for one pair only drops
                    // that pair.
                    String content = new String(bytes);
                    entries.put(entry.getKey(), content);
                } catch (Throwable ignored) {

                }
            }


        } catch (final Throwable ignored) {

        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (final Throwable ignored) {

                }
            }
        }
        return entries;
    }

    /**
     * Returns the APK signing block, as a little-endian buffer covering the whole block, paired
     * with the block's file offset. It throws IOException when the file is shorter than an EOCD
     * record or no EOCD record is found. It throws ZipFormatException when the central directory
     * offset is below 32.
     */
    public static Pair<ByteBuffer, Long> findCentralDirectory(final FileChannel channel) throws IOException, ZipFormatException {
        final long fileLength = channel.size();

        // end of central directory record size (without comment).
        final long ZIP_EOCD_REC_MIN_SIZE = 22;
        // maximum size of comment section
        final long ZIP_EOCD_REC_COMMENT_MAX = 0xffff;

        if (fileLength < ZIP_EOCD_REC_MIN_SIZE) {
            throw new IOException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
        }

        // Latest possible EOCD start: the record is at least 22 bytes, so in a 1000-byte file it
        // begins no later than offset 978. The comment length is capped both by that offset and by
        // the 16-bit maximum.
        final long fileMaxRecPos = fileLength - ZIP_EOCD_REC_MIN_SIZE;
        final long maxCommentLen = Math.min(fileMaxRecPos, ZIP_EOCD_REC_COMMENT_MAX);

        // zip eocd record signature
        final int ZIP_EOCD_REC_SIG = 0x06054b50;
        // offset of the comment length field in the eocd record
        final int ZIP_EOCD_COMMENT_LENGTH_FIELD_OFFSET = 20;
        final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
        final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

        // Scan backwards for the EOCD record whose comment length matches its distance from the end.
        for (int commentLen = 0; commentLen <= maxCommentLen; commentLen++) {
            // commentLen 0 checks the last 22 bytes, and each step moves the candidate one byte
            // earlier.
            final long position = fileMaxRecPos - commentLen;
            ByteBuffer buffer = ByteBuffer.allocate(4);
            channel.position(position);
            channel.read(buffer);
            // Setting the order after the read still works because getInt(0) is an absolute read
            // that uses the order at call time; ZIP fields are little-endian.
            buffer.order(ByteOrder.LITTLE_ENDIAN);

            final int value = buffer.getInt(0);
            if (value != ZIP_EOCD_REC_SIG) {
                continue;
            }
            buffer = ByteBuffer.allocate(2);
            channel.position(position + ZIP_EOCD_COMMENT_LENGTH_FIELD_OFFSET);
            channel.read(buffer);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // Matching against commentLen rejects a signature pattern that merely appears inside a
            // comment, since its length field would not reach exactly to the file end.
            final short actualCmtLen = buffer.getShort(0);
            if (actualCmtLen != commentLen) {
                continue;
            }

            // Read the central directory offset from the EOCD
            ByteBuffer cdStartOffsetBuf = ByteBuffer.allocate(4);
            cdStartOffsetBuf.order(ByteOrder.LITTLE_ENDIAN);
            // The central directory offset is the 4 bytes ending 2 bytes before the comment, i.e.
            // 6 bytes before the end of a comment-less record. With a 1000-byte file and a 10-byte
            // comment, it is read at 984.
            channel.position(channel.size() - actualCmtLen - 6);
            channel.read(cdStartOffsetBuf);
            final long cdStartOffset = cdStartOffsetBuf.getInt(0);

            // A minimal signing block needs 32 bytes before the central directory: a leading
            // 8-byte size plus the 24-byte size-and-magic footer.
            if (cdStartOffset < 32) {
                throw new ZipFormatException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x2d})));
            }
            // The 24 bytes just before the central directory hold the block's trailing 8-byte
            // size, followed by the two 8-byte magic halves checked next.
            ByteBuffer candidate = ByteBuffer.allocate(24);
            channel.position(cdStartOffset - 24);
            channel.read(candidate);
            candidate.order(ByteOrder.LITTLE_ENDIAN);

            // The magic of the APK signing block.
            if (candidate.getLong(8) == APK_SIG_BLOCK_MAGIC_LO &&
                    candidate.getLong(16) == APK_SIG_BLOCK_MAGIC_HI) {
                final long sizeOfBlock = candidate.getLong(0);
                // The size field excludes its own leading 8 bytes. It must therefore at least
                // cover this 24-byte footer, and it must leave room for adding 8 without
                // overflowing an int.
                if (sizeOfBlock >= candidate.capacity() && sizeOfBlock <= Integer.MAX_VALUE - 8) {
                    // total size (including size header and size footer) of the APK Signing Block.
                    final int totalSize = (int) (sizeOfBlock + 8);

                    // Worked example: a size field of 4088 gives totalSize 4096. With the central
                    // directory at offset 10000, the block starts at 5904 and is read into one
                    // 4096-byte buffer.
                    final long apkSigningBlockOffset = cdStartOffset - totalSize;

                    if (apkSigningBlockOffset >= 0) {
                        candidate = ByteBuffer.allocate(totalSize);
                        channel.position(apkSigningBlockOffset);
                        channel.read(candidate);
                        candidate.order(ByteOrder.LITTLE_ENDIAN);

                        final long firstField = candidate.getLong(0);
                        // The leading size copy must equal the trailing one, which confirms the
                        // buffer really starts at the block's beginning.
                        if (firstField == sizeOfBlock) {
                            return Pair.of(candidate, apkSigningBlockOffset);
                        }
                    }
                }
            }
            // Reached for the first EOCD record whose comment length matches but whose signing
            // block is missing or inconsistent; the loop does not try earlier candidates.
            return null;
        }

        // Reached only when no offset in the scanned range holds an EOCD signature with a matching
        // comment length.
        throw new IOException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
    }

    /**
     * Expects the little-endian buffer from findCentralDirectory: a leading 8-byte size, then the
     * pairs, then the 24-byte footer. It returns a map in file order from each 32-bit ID to a
     * little-endian slice sharing the caller's bytes; a repeated ID keeps the later value. The
     * caller's position and limit are restored.
     */
    public static Map<Integer, ByteBuffer> parseSigningBlock(final ByteBuffer buffer) throws ZipFormatException {

        // ID-value pairs
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x22})));
        }
        // Pairs end where the 24-byte footer begins. For a 4096-byte block, the region runs from
        // byte 8 to 4072 (4064 bytes). A buffer under 32 bytes is rejected, since its region would
        // end before it starts.
        final int sizeOfBlock = buffer.capacity() - 24;
        if (sizeOfBlock < 8) {
            throw new IllegalArgumentException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x71})));
        }
        if (sizeOfBlock > buffer.capacity()) {
            throw new IllegalArgumentException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x26})));
        }

        final int savedLimit = buffer.limit();
        final int savedPosition = buffer.position();
        final ByteBuffer pairs;

        // Position goes to 0 first so that lowering the limit cannot clash with a larger current
        // position. The finally block puts back the caller's limit and position even if a step
        // throws.
        try {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(sizeOfBlock);
            ((Buffer) buffer).position(8);
            pairs = buffer.slice();
            // slice() always starts big-endian, so the order is copied explicitly; otherwise every
            // length and ID would be misread.
            pairs.order(buffer.order());
        } finally {
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(savedLimit);
            ((Buffer) buffer).position(savedPosition);
        }

        final Map<Integer, ByteBuffer> entries = new LinkedHashMap<>();
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new ZipFormatException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x21})));
            }
            // Each pair starts with an 8-byte length covering the 4-byte ID and the value, so
            // values below 4 cannot hold an ID.
            final long lenLong = pairs.getLong();
            if (lenLong < 4 || lenLong > Integer.MAX_VALUE) {
                // cannot contain id field -- invalid length pair.
                throw new ZipFormatException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x74})));
            }
            final int len = (int) lenLong;
            // Worked example: at the first pair, getLong leaves position 8. A length of 20 then
            // puts the next pair at 28, the ID at 8 to 11, and a 16-byte value at 12 to 27.
            final int nextEntryOffset = pairs.position() + len;
            if (len > pairs.remaining()) {
                throw new ZipFormatException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x70})));
            }

            final Integer id = pairs.getInt();
            final int length = len - 4;
            if (length < 0) {
                throw new IllegalArgumentException(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{0x75})));
            }

            int intRangeEnd = pairs.position() + length;
            int oldLimit = pairs.limit();
            // Rejects an end index that overflows or passes the region's current limit.
            if (intRangeEnd < pairs.position() || intRangeEnd > pairs.limit()) {
                throw new BufferUnderflowException();
            }
            ((Buffer) pairs).limit(intRangeEnd);
            final ByteBuffer value;
            try {
                value = pairs.slice();
                value.order(pairs.order());
                ((Buffer) pairs).position(intRangeEnd);
            } finally {
                ((Buffer) pairs).limit(oldLimit);
            }

            // The stored slice shares content with the caller's buffer, so later writes to that
            // buffer show through the map values.
            entries.put(id, value);
            ((Buffer) pairs).position(nextEntryOffset);
        }
        return entries;
    }

    /**
     * Like isSupported, reports whether classesPresent finds every class in a decoded name list.
     */
    public static boolean isAvailable() {
        return classesPresent(((String) ResourceDecoder.decode(0x1000001, 0, 0, ResourceStrings.Strings.value("", ""), new byte[]{})));
    }

}
