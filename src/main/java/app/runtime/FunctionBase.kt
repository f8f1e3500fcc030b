/*
 * Marker interface with no members, typed by a covariant result R.
 */
package app.runtime

public interface FunctionBase<out R> {}
