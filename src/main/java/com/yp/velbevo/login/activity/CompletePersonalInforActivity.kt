/*
 * Lets the user pick height and weight on two ruler views, mirrors each pick in a label, and on
 * confirm merges both into the stored run suggestion JSON before opening MaterialCardActivity.
 * initView calls init, which seeds each label and ruler from the fields and wires each ruler's
 * listener to its update method, so the fields always hold the last value the ruler reported.
 */
package com.yp.velbevo.login.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityCompletePersonalInforBinding
import com.yp.velbevo.login.bean.RunSuggestionBean

class CompletePersonalInforActivity : BaseViewBindingActivity<ActivityCompletePersonalInforBinding>() {
    /**
     * Starting values shown before the user drags a ruler; they are saved unchanged if confirm is
     * tapped at once.
     */
    private var height: Float = 170F
    private var weight: Float = 60F

    /**
     * Keeps label and field in step; the field, not the label, is what confirm saves.
     */
    private fun updateHeight(height: Float) {
        binding.tvHeight.text = height.toString()
        this.height = height
    }

    private fun updateWeight(weight: Float) {
        binding.tvWeight.text = weight.toString()
        this.weight = weight
    }

    private fun init() {
        binding.tvHeight.text = height.toString()
        binding.heightRulerView.setParam(
            ConvertUtils.dp2px(10F),
            ConvertUtils.dp2px(32F),
            ConvertUtils.dp2px(24F),
            ConvertUtils.dp2px(14F),
            ConvertUtils.dp2px(9F),
            ConvertUtils.dp2px(12F)
        )
        // Height ruler starts at the current field value within 100 to 300; the weight ruler below
        // uses 20 to 200.
        binding.heightRulerView.initViewParam(height, 100F, 300F, 1)
        binding.heightRulerView.setValueChangeListener { updateHeight(it) }
        binding.tvWeight.text = weight.toString()
        binding.weightRulerView.setParam(
            ConvertUtils.dp2px(10F),
            ConvertUtils.dp2px(32F),
            ConvertUtils.dp2px(24F),
            ConvertUtils.dp2px(14F),
            ConvertUtils.dp2px(9F),
            ConvertUtils.dp2px(12F)
        )
        binding.weightRulerView.initViewParam(weight, 20F, 200F, 1)
        binding.weightRulerView.setValueChangeListener { updateWeight(it) }
    }

    override fun initView() {
        init()
    }

    override fun loadViewLayout(): ActivityCompletePersonalInforBinding {
        return ActivityCompletePersonalInforBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {

    }

    override fun click(view: View) {
        if (view.id == R.id.tv_confirm) {
            // The existing suggestion is loaded so only height and weight are replaced and its
            // other fields survive; a null parse result falls back to a new bean.
            var bean: RunSuggestionBean? = GsonUtils.fromJson(kv.decodeString("run_sunggestion"), RunSuggestionBean::class.java)
            if (bean == null) {
                bean = RunSuggestionBean()
            }
            // Stored as Float strings, so the default height is saved as "170.0".
            bean.height = height.toString()
            bean.weight = weight.toString()
            val nbean = GsonUtils.toJson(bean)
            kv.encode("run_sunggestion", nbean)
            startActivity(Intent(this, MaterialCardActivity::class.java))
        } else if (view.id == R.id.ll_complete_personal_back) {
            finish()
        }
    }

    override fun initListener() {
        binding.llCompletePersonalBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }
}
