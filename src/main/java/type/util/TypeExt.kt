package type.util

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Raw class of this type, resolved through Types.getRawType.
 */
fun Type.toRawClass(): Class<*> {
    return Types.getRawType(this)
}
