/*
 * Immutable pairing of a name with a boolean, compared by value.
 */
package app.gate

data class GateKeeper(val name: String, val value: Boolean)
