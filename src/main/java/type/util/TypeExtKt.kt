package type.util

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Raw class of this type, resolved through TypeUtils.getRawType.
 */
fun Type.toRawClass(): Class<*> {
    val t: Type = this
    val c = Types.getRawType(t)
    return c
}
