/*
 * Collects PowerChartValueBean emissions from a flow and turns each one into two runs of
 * interpolated samples. The run between the old and new left values is appended to leftValues, and
 * the run for the right values goes to rightValues. Both lists come from the caller and are
 * changed in place.
 */
package app.beldavo.ui

import com.yp.velbevo.fly.data.PowerChartValueBean
import com.yp.velbevo.fly.utils.PathSmoother
import kotlinx.coroutines.flow.FlowCollector

class PowerChartCollector(
    val leftValues: MutableList<Int>,
    val rightValues: MutableList<Int>
) : FlowCollector<PowerChartValueBean> {
    override suspend fun emit(value: PowerChartValueBean) {
        appendInterpolatedValues(value)
    }

    suspend fun appendInterpolatedValues(bean: PowerChartValueBean) {
        PathSmoother.linearInterpolate(
            bean.oldLeft.toDouble(),
            bean.newLeft.toDouble(),
            0.0,
            1.0,
            3
        ).also {
            // A null or empty result adds nothing, and the !! below is reached only after this
            // check.
            if (it.isNullOrEmpty().not()) {
                leftValues.run {
                    addAll(it!!)
                }
            }

        }
        PathSmoother.linearInterpolate(
            bean.oldRight.toDouble(),
            bean.newRight.toDouble(),
            0.0,
            1.0,
            3
        ).also {
            if (it.isNullOrEmpty().not()) {
                rightValues.run {
                    addAll(it!!)
                }
            }
        }
    }
}
