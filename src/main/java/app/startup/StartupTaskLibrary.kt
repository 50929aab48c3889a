// The kinds of app.startup.StartupTask that nothing in the app constructs and that need absent library classes
// (kinds 1-3, and kind 6 and the class-path listing: OkHttp and okio internals), set aside out of the build: the
// app's kinds stay in StartupTask.kt.
package app.startup

import kotlin.jvm.internal.Lambda
import storage.ObjectStore as MmkvStore
import strings.Strings
import archive.ArchiveStore
import components.Component
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import registry.Registry
import wrappers.ComponentWrapper

/**
 * Each kind casts payload to its own type, so a payload of the wrong type for the kind fails with
 * ClassCastException.
 */
class StartupTaskLibrary(
    val payload: Any,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Kind 1 and the listing kinds return a value; kinds 2 and 3 do their work and return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            1 -> return ComponentWrapper(payload as Component, 2)
            2 -> {
                val instrumentationDir = payload as File
                // A missing file is skipped without error and Unit is returned.
                if (instrumentationDir.exists()) {
                    try {
                        val input: InputStream = FileInputStream(instrumentationDir)
                        val output: OutputStream = FileOutputStream(ArchiveStore.zipFile)
                        // The loop reads up to 1024 bytes at a time and writes exactly the count
                        // read; read returns -1 only at end of stream. A copy failure is
                        // swallowed, so the close step runs even after a partial copy.
                        runCatching {
                            val buf = ByteArray(1024)
                            var len = input.read(buf)
                            while (len != -1) {
                                output.write(buf, 0, len)
                                len = input.read(buf)
                            }
                            output.flush()
                        }.onFailure { it.toString() }
                        // Chỉ ghi mốc thời gian khi đóng được cả hai stream
                        val closed = runCatching {
                            input.close()
                            output.close()
                        }.onFailure { it.toString() }.isSuccess
                        // closed reflects only the two closes, so a failed copy above still leads
                        // to the timestamp and the disable step.
                        if (closed) {
                            // The current wall-clock time in milliseconds is stored as a long, and
                            // ArchiveStore is disabled only after that write.
                            MmkvStore.get(Strings.decode("", ""))
                                .putLong(Strings.decode("", ""), System.currentTimeMillis())
                            ArchiveStore.disable()
                        }
                    } catch (e: Throwable) {
                        Strings.decode("", ""); e.toString()
                    }
                }
            }
            3 -> {
                val store = payload as Registry
                for (entry in store.entries) {
                    // Entries marked done are skipped; every other entry goes to j_2.v0 in the
                    // registry's order.
                    if (entry.done) continue
                    kotlin.jvm.internal.j_2.v0(entry)
                }
            }
            else -> return listClasspathEntries()
        }
        return Unit
    }

    /**
     * Kind 5 returns the payload list as it is, kind 6 a certificate list, and any other kind the
     * class-path roots.
     */
    private fun listClasspathEntries(): List<Any> = when (kind) {
        5 -> payload as List<Any>
        // Every element is cast to X509Certificate, so a list holding anything else fails with
        // ClassCastException.
        6 -> ((payload as cc.l_2).e!!.a() as Iterable<*>).map { it as X509Certificate }
        else -> {
            val loader = payload as ClassLoader
            // An empty resource name yields the loader's root URLs; only file URLs, which are
            // class directories, are kept, each paired with kc.m_2.a and a path built from the
            // file.
            val urls = loader.getResources("")
            val directories = Collections.list(urls).mapNotNull { url ->
                if (url.protocol == "file") Pair(kc.m_2.a, hc.a_2.h(File(url.toURI()))) else null
            }
            val jarRoots = Collections
                .list(loader.getResources("META-INF/MANIFEST.MF"))
                .mapNotNull { url ->
                val urlStr = url.toString()
                if (!urlStr.startsWith("jar:file:")) return@mapNotNull null
                // Example: for jar:file:/a.jar!/META-INF/MANIFEST.MF the '!' is at 15, and
                // substring(4, 15) drops "jar:" to leave file:/a.jar. A URL without '!' is
                // skipped.
                val bangIdx = urlStr.indexOf('!', 6)
                if (bangIdx == -1) return@mapNotNull null
                val jarPath = urlStr.substring(4, bangIdx)
                val zipPath = hc.a_2.h(File(URI.create(jarPath)))
                val fileSystem = kc.m_2.a
                // Đọc jar như file zip: tìm bản ghi end of central directory (và zip64 nếu có), rồi nạp các entry
                val zipFileSystem = fileSystem.j(zipPath).use { fileHandle ->
                    var scanOffset = fileHandle.c() - 22
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + fileHandle.c())
                    }
                    // A zip comment holds at most 65535 bytes, so the backward scan covers the
                    // last 65536 start positions. Example: a start of 100000 stops at 34464, and a
                    // start of 1000 stops at 0.
                    val stopOffset = Math.max(scanOffset - 65536L, 0L)
                    lateinit var record: f.t0_2
                    while (true) {
                        // Each try reads four little-endian bytes at the current offset and steps
                        // one byte back until they match the end-of-central-directory signature.
                        val source = i5.l_2.f(fileHandle.f(scanOffset))
                        try {
                            if (source.readIntLe() == 101010256) {
                                val diskNumber = source.readShortLe().toInt() and 0xffff
                                val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                // Multi-disk archives are refused: the entry count on this disk
                                // must equal the total, and both disk numbers must be 0.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // Skips the 4-byte central directory size; only the offset is
                                // needed.
                                source.skip(4L)
                                // The mask reads the offset as an unsigned 32-bit value.
                                val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                val commentByteCount = source.readShortLe().toInt() and 0xffff
                                record = f.t0_2(entryCount, centralDirectoryOffset, commentByteCount)
                                source.readUtf8(record.c.toLong())
                                break
                            }
                        } finally {
                            source.close()
                        }
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    // A zip64 locator is 20 bytes long and sits just before the end record, so it
                    // is read only when that offset is above zero.
                    val locatorOffset = scanOffset - 20
                    if (locatorOffset > 0L) {
                        i5.l_2.f(fileHandle.f(locatorOffset)).use { locator ->
                            if (locator.readIntLe() == 117853008) {
                                val diskWithZip64Record = locator.readIntLe()
                                val zip64RecordOffset = locator.readLongLe()
                                // The locator's last field, the total disk count, must be 1.
                                if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                i5.l_2.f(fileHandle.f(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException("bad zip: expected " + i5.o0_2.R(101075792)
                                                + " but was " + i5.o0_2.R(signature))
                                    }
                                    // Skips the 8-byte record size and the two 2-byte version
                                    // fields.
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val diskWithCentralDir = zip64.readIntLe()
                                    val entryCount = zip64.readLongLe()
                                    if (entryCount != zip64.readLongLe() || diskNumber != 0
                                            || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the 8-byte central directory size.
                                    zip64.skip(8L)
                                    val centralDirectoryOffset = zip64.readLongLe()
                                    // The 64-bit entry count and offset replace the 16- and 32-bit
                                    // ones; the third value carries over from the first record.
                                    record = f.t0_2(entryCount, centralDirectoryOffset, record.c)
                                }
                            }
                        }
                    }

                    val entries = ArrayList<lc.c_2>()
                    i5.l_2.f(fileHandle.f(record.b)).use { source ->
                        for (index in 0L until record.a) {
                            val entry = i5.o0_2.o0(source)
                            // A local header at or past the start of the central directory cannot
                            // lie in the file data, so the whole jar is rejected.
                            if (entry.g >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Only the entries that pb.e_2.x accepts are kept.
                            if (pb.e_2.x.invoke(entry) as Boolean) {
                                entries.add(entry)
                            }
                        }
                    }
                    kc.k0_2(zipPath, fileSystem, i5.o0_2.u(entries))
                }
                Pair(zipFileSystem, lc.b_2.c)
            }
            // Jar roots come first in the result, then class directories.
            jarRoots + directories
        }
    }
}
