/*
 * Stateless singleton function pairing any two values, nulls included, in argument order.
 */
package ui

object ToPair : Function2<Any?, Any?, Pair<Any?, Any?>> {
    override operator fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = first to second
}
