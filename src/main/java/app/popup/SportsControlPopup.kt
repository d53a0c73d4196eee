/*
 * Full-screen popup for stepping a machine's speed or resistance, and its slope. On creation it
 * takes over BluetoothDataUtils' single controller listener so live values update its labels, and
 * it clears that listener on dismiss. The +/- buttons read the latest values from
 * BluetoothDataUtils, compute a next target and send it through BluetoothInstructionUtils. When
 * machinetypeCode is not "run", the same speed buttons drive resistance. A toggle flips a shared
 * show-controller flag, notifies its listener and saves it per account.
 */
package app.popup

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import listener.BluetoothDataListener
import com.yp.lib_common.R
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.bluetooth.utils.BluetoothInstructionUtils
import com.yp.velbevo.bluetooth.utils.SportSpecialEffectsUtils
import com.yp.velbevo.databinding.PopSportsControlBinding

class SportsControlPopup(
    private val activity: Activity,
    val binding: PopSportsControlBinding,
    val machinetypeCode: String
) : BasePopupWindow(activity, binding, -1, -1) {

    init {
        // The slope row is shown only when BluetoothInstructionUtils allows slope.
        binding.rlSlop.isVisible = BluetoothInstructionUtils.isShowSlopUI
        // One label serves both modes: speed for "run", resistance for any other code.
        binding.tvSpeedName.text = if (machinetypeCode == "run") activity.getString(R.string.speed) else {
            activity.getString(R.string.health_sports_resistance)
        }
        // Assigning replaces whatever listener was registered before; the dismiss listener sets it
        // back to null.
        BluetoothDataUtils.sportsControllerDataListener = object : BluetoothDataListener {
            override fun slop(slop: Int) {
                binding.tvSlop.text = slop.toString()
            }

            override fun speed(speed: Float) {
                if (machinetypeCode == "run") {
                    binding.tvSpeed.text = speed.toString()
                }
            }

            // Resistance readings are shown as a percentage, in the same label that speed uses.
            override fun resistance(resistance: Int) {
                if (machinetypeCode != "run") {
                    val percentage: Int = BluetoothDataUtils.resistanceConvertPercentage(resistance)
                    binding.tvSpeed.text = percentage.toString()
                }
            }
        }
        binding.ivSpeedAdd.setOnClickListener {
            var nextValue: Double
            if (machinetypeCode == "run") {
                // Speed is truncated before stepping, so 5.7 becomes 6.0. The result is capped at
                // huaweiMaxSpeed divided by 100, so a value of 1200 caps it at 12.0.
                nextValue = BluetoothDataUtils.speedFloat.toInt() + 1.0
                val maxSpeed: Double = BluetoothInstructionUtils.huaweiMaxSpeed / 100.0
                if (nextValue >= maxSpeed) {
                    nextValue = maxSpeed
                }
            } else {
                // Resistance steps by 10 percentage points: the current value is converted to a
                // percentage, raised by 10 and converted back, then sent through changeSpeed.
                nextValue =
                    BluetoothDataUtils.percentageConverResistance(
                        BluetoothDataUtils.resistanceConvertPercentage(
                            BluetoothDataUtils.resistanceInt
                        ) + 10
                    ).toDouble()
            }
            BluetoothInstructionUtils.changeSpeed(nextValue)
        }
        binding.ivSpeedSub.setOnClickListener {
            var nextValue: Double
            if (machinetypeCode == "run") {
                // Truncation, then minus one: 5.7 becomes 4.0 and 0.5 becomes -1.0, which the
                // check below drops.
                nextValue = BluetoothDataUtils.speedFloat.toInt() - 1.0
            } else {
                nextValue =
                    BluetoothDataUtils.percentageConverResistance(
                        BluetoothDataUtils.resistanceConvertPercentage(
                            BluetoothDataUtils.resistanceInt
                        ) - 10
                    ).toDouble()
            }
            // A target of zero or below is not sent.
            if (nextValue <= 0.0) return@setOnClickListener
            BluetoothInstructionUtils.changeSpeed(nextValue)
        }
        // Slope steps by one and passes through constrainSlope before being sent.
        binding.ivSlopAdd.setOnClickListener {
            BluetoothInstructionUtils.changeSlop(
                BluetoothInstructionUtils.constrainSlope(
                    BluetoothDataUtils.slopeInt + 1
                )
            )
        }

        binding.ivSlopSub.setOnClickListener {
            BluetoothInstructionUtils.changeSlop(
                BluetoothInstructionUtils.constrainSlope(
                    BluetoothDataUtils.slopeInt - 1
                )
            )
        }

        binding.rlShowControl.setOnClickListener {
            // The shared flag is flipped first so both the listener and updateControlButton see
            // the new value.
            SportSpecialEffectsUtils.showControllerBool = !SportSpecialEffectsUtils.showControllerBool
            SportSpecialEffectsUtils.sportsControllerShowListener?.invoke(SportSpecialEffectsUtils.showControllerBool)
            updateControlButton()
        }

        binding.rlOne.setOnClickListener {
            this.dismiss()
        }

        setOnDismissListener {
            BluetoothDataUtils.sportsControllerDataListener = null
        }

        // Styles the button from the current flag on open; this also writes the flag back to
        // storage.
        updateControlButton()
    }

    /**
     * Styles the toggle's text and background from showControllerBool and saves the flag under an
     * account-scoped key, so every call persists the current value.
     */
    private fun updateControlButton() {
        binding.tvShowControl.setTextColor(
            if (SportSpecialEffectsUtils.showControllerBool) {
                ContextCompat.getColor(activity, R.color.color_7FC0FB)
            } else {
                ContextCompat.getColor(activity, com.just.agentweb.R.color.white)
            }
        )
        binding.tvShowControl.background =
            if (SportSpecialEffectsUtils.showControllerBool) {
                ContextCompat.getDrawable(activity, R.drawable.bg_radius_corners_large_gray_3)
            } else {
                ContextCompat.getDrawable(activity, R.drawable.bg_radius_corners_large_gray_stroke_2)
            }
        BluetoothDataUtils.saveKv.putBoolean(
            User.accountScopedKey("show_controller_status"),
            SportSpecialEffectsUtils.showControllerBool
        )
    }
}
