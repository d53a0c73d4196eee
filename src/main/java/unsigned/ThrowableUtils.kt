package unsigned

import java.io.PrintWriter
import java.io.StringWriter
import platform.PlatformSupport

fun Throwable.addSuppressed(exception: Throwable) {
    // A throwable is never added as its own suppressed exception. Java's own addSuppressed rejects
    // this with IllegalArgumentException.
    if (this !== exception) {
        PlatformSupport.implementations.addSuppressed(this, exception)
    }
}


fun Throwable.getSuppressed(): List<Throwable> = PlatformSupport.implementations.getSuppressed(this)


fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    // Flush first so all buffered output reaches the StringWriter before it is read.
    pw.flush()
    return sw.toString()
}
