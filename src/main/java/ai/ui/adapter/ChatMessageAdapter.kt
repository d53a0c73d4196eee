/*
 * Binds chat messages into two row layouts: type 1 shows the user's avatar and plain text, and
 * type 2 shows the coach's avatar, a Markdown-rendered answer and a refresh control. The coach
 * row's refreshStatus decides whether the refresh area is hidden, still or spinning. The spinning
 * animator is kept in the icon's view tag, so later binds can find and cancel it.
 */
package ai.ui.adapter

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yp.lib_common.R
import com.yp.velbevo.ai.bean.AIChatMessageBean
import com.yp.velbevo.ai.utils.CourseMarkdownProcessor
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList

class ChatMessageAdapter(data: ArrayList<AIChatMessageBean>) : BaseMultiItemQuickAdapter<AIChatMessageBean, BaseViewHolder>(data) {

    init {
        // 绑定两个 item 类型
        addItemType(1, R.layout.item_ai_user)
        addItemType(2, R.layout.item_ai_coach)
    }

    override fun convert(helper: BaseViewHolder, item: AIChatMessageBean) {
        bindChatMessage(helper, item)
    }

    fun bindChatMessage(helper: BaseViewHolder, item: AIChatMessageBean) {
        // A view type other than 1 or 2 binds nothing.
        when (helper.itemViewType) {
            1 -> {
                //用户
                val ivHead: ImageView = helper.getView(R.id.iv_ai_user_avatar)
                // Placeholder, fallback and error all use the same icon, so a null or failing URL
                // still shows the default avatar.
                val options = RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                com.bumptech.glide.Glide.with(mContext)
                    .load(item.userAvatarUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(options)
                    .into(ivHead)
                helper.setText(R.id.tv_ai_user_content, item.msgContent)
            }

            2 -> {
                val ivHead: ImageView = helper.getView(R.id.iv_ai_coach)
                val options = RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                com.bumptech.glide.Glide.with(mContext)
                    .load(item.aiAvatarUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .apply(options)
                    .into(ivHead)
                val llContent: LinearLayout = helper.getView(R.id.ll_answer)
                // When clearLayout is false, the processor works on whatever child views the
                // recycled row already holds.
                if (item.clearLayout) {
                    llContent.removeAllViews()
                }
                LogUtils.d("childCount：${llContent.childCount}")
                // 使用 Markdown 处理器渲染内容
                if (item.isPrint) {
                    // The last argument is true only while refreshStatus is 0.
                    CourseMarkdownProcessor.parseAndRender(llContent, item.msgContent, item.refreshStatus==0)
                } else {
                    //历史聊天记录
                    llContent.removeAllViews()
                    // History entries always start from an empty container, whatever clearLayout
                    // says.
                    CourseMarkdownProcessor.parseAndRenderHistory(llContent, item.msgContent)
                }
                val ivRefresh: ImageView = helper.getView(R.id.iv_refresh)
                // Status 0 or -1 hides the refresh area, 1 shows it still and 2 shows it spinning;
                // any other value leaves visibility and animation as the reused view last had
                // them.
                if (item.refreshStatus == 0 || item.refreshStatus == -1) {
                    helper.setGone(R.id.rl_refresh, false)
                    // clearAnimation stops only view Animations, so the ObjectAnimator kept in the
                    // tag is cancelled separately by stopSpinAnimation.
                    ivRefresh.clearAnimation()
                    stopSpinAnimation(ivRefresh)
                } else if (item.refreshStatus == 1) {
                    helper.setGone(R.id.rl_refresh, true)
                    ivRefresh.clearAnimation()
                    stopSpinAnimation(ivRefresh)
                } else if (item.refreshStatus == 2) {
                    helper.setGone(R.id.rl_refresh, true)
                    // Each bind with status 2 replaces any animator on this view.
                    startSpinAnimation(ivRefresh)
                }

            }
        }
    }

    /**
     * Turns the icon 0 to 360 degrees around both X and Y each second, restarting until
     * stopSpinAnimation cancels it.
     */
    fun startSpinAnimation(imageView: ImageView) {
        stopSpinAnimation(imageView)
        val rotateXAnim = PropertyValuesHolder.ofFloat("rotationX", 0f, 360f)
        val rotateYAnim = PropertyValuesHolder.ofFloat("rotationY", 0f, 360f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(imageView, rotateXAnim, rotateYAnim)
        animator.duration = 1000 // 1秒
        animator.repeatCount = ObjectAnimator.INFINITE // 无限循环
        animator.repeatMode = ObjectAnimator.RESTART
        // Storing the animator in the tag lets a later bind or stop find and cancel it; this
        // overwrites any other tag on the view.
        imageView.tag = animator
        animator.start()
    }

    /**
     * The as? cast ignores a tag that is not an ObjectAnimator, but the tag is cleared either way,
     * and both rotations are reset so a cancelled icon is not left tilted.
     */
    private fun stopSpinAnimation(imageView: ImageView) {
        (imageView.tag as? ObjectAnimator)?.cancel()
        imageView.tag = null
        imageView.rotationX = 0f
        imageView.rotationY = 0f
    }
}
