/*
 * Member filters and lookups on a d_2 receiver; both lookups cast it to k, so any other receiver
 * throws ClassCastException, and findPrimaryConstructor returns null when nothing matches.
 */
package reflect.helpers

import cc.d_2
import cc.o
import fc.j_2
import fc.k
import lc.l_2

internal fun isNotExtensionMember(m: j_2<*>) = !isExtensionMember(m)

internal fun isExtensionMember(m: j_2<*>) = m.C().M() != null

internal fun d_2<*>.collectMembers() =
    (this as k<*>).R().invoke().g()
        .filter { isNotExtensionMember(it) && it is o<*, *> }

internal fun d_2<*>.findPrimaryConstructor() =
    (this as k<*>).Q().firstOrNull { ((it as fc.o).C() as l_2).a0() == true }
