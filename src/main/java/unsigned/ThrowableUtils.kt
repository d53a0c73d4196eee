/*
 * Throwable extensions that add and list suppressed exceptions through java.lang.Throwable and
 * render a stack trace as text.
 */
package unsigned

import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.addSuppressed(exception: Throwable) {
    // Java rejects self-suppression with an exception, so that case is skipped silently.
    if (this !== exception) {
        (this as java.lang.Throwable).addSuppressed(exception)
    }
}


fun Throwable.getSuppressed(): List<Throwable> = (this as java.lang.Throwable).suppressed.toList()


fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
