/*
 * Runs as a zero-argument action on a c_2 owner, and invoke calls run and returns Unit. Kind 0
 * passes the owner to j_2.v0, and kind 1 sets owner.d and calls c.a.d(); each does so only while
 * owner.d is false. Kinds 2 and above call owner.f().
 */
package app.wall.task

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j_2
import app.wall.task.c_2

class ReleaseAction(val owner: c_2, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                run(); unit }
            1 -> {
                run(); unit }
            2 -> {
                run(); unit }
            else -> {
                run(); unit }
        }
    }

    fun run() {
        when (kind) {
            0 -> {
                c_2.g
                if (!owner.d) {
                    j_2.v0(owner)
                }
            }

            1 -> {
                c_2.g
                if (!owner.d) {
                    // Setting d first makes any later kind 0 or kind 1 run on this owner do
                    // nothing.
                    owner.d = true
                    val c1 = owner.c
                    if (c1 != null) {
                        c1.a.d()
                    }
                }
            }

            2 -> {
                c_2.g
                owner.f()
            }

            else -> {
                c_2.g
                owner.f()
            }
        }
    }
}
