package com.yp.velbevo.home.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Body-fat scale measurement, opened by "connect body-fat scale" on the weight screen. Stand-in:
 * the app holds no scale protocol, so it only says that no scale was found.
 */
class BodyFatMeasurementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "未发现体脂秤"
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
