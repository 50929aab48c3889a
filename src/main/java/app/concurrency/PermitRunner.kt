/*
 * Holds one semaphore permit while limiter.run(options) runs as an interruptible blocking call, so
 * the semaphore caps how many runs go at once.
 */
package app.concurrency

import app.limits.Limiter
import d5.o0_2
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class PermitRunner constructor(val scope: o0_2, val limiter: Limiter, val semaphore: Semaphore, val options: Options) : LimitedTask {
    override suspend fun runLimited(): Permit {
        semaphore.acquire()
        try {
            return runInterruptible { limiter.run(options) }
        } finally {
            // The permit is released even when the run throws or is interrupted.
            semaphore.release()
        }
    }
}
