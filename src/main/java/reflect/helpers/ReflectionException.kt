/*
 * Checked exception that carries an IllegalAccessException as its cause.
 */
package reflect.helpers

internal class ReflectionException(cause: IllegalAccessException) : Exception(cause)
