/*
 * Case 0 reports whether a value may be saved; any other case wraps the input, which must be a
 * String-keyed map, in a RestoredRegistry.
 */
package lambdas

import kotlin.jvm.internal.Lambda
import saveable.SaveRegistry

class PredicateMapper(
    val predicate: SaveRegistry?,
    val caseIndex: Int,
) : Lambda<Any>(1), (Any) -> Any {

    override fun invoke(map: Any): Any {
        return when (caseIndex) {
            // Without a registry every value counts as savable.
            0 -> predicate?.canBeSaved(map) ?: true
            else -> RestoredRegistry(predicate, map as Map<String, Any?>)
        }
    }
}
