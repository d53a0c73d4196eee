package type.util

import java.lang.reflect.Type

/**
 * Raw class of this type, resolved through TypeUtils.getRawType.
 */
fun Type.toRawClass(): Class<*> {
    val t: Type = this
    val c = TypeUtils.getRawType(t)
    return c
}
