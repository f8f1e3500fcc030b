/*
 * Lets each implementation return the next Chainable in a sequence.
 */
package chain

interface Chainable {
    fun next(): Chainable
}
