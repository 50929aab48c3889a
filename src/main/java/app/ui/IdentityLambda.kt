/*
 * Returns its single argument unchanged, as one shared one-argument function instance.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object IdentityLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}
