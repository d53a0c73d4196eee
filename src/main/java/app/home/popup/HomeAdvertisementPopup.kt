/*
 * Shows a home advertisement popup whose body is chosen by the bean's msgType, and routes taps on
 * the ad to a web page or an in-app screen. For msgType 1 to 4, init inflates one ViewStub. The
 * stub's inflate listener stores the matching view binding, and the rest of that branch fills it
 * with the bean's title, content, image or Lottie animation. Tapping the inflated content calls
 * openAdTarget, which reads clickType, skipPageType and linkVal from the same bean to build an
 * Intent. The popup's own rlOne and rlFinish dismiss it.
 */
package app.home.popup

import android.app.Activity
import android.content.Intent
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.contest.activity.ContestListActivity
import com.yp.velbevo.contest.activity.SignUpDetailActivity
import com.yp.velbevo.databinding.LayoutHomeAdvertisementImageBinding
import com.yp.velbevo.databinding.LayoutHomeAdvertisementImageTextBinding
import com.yp.velbevo.databinding.LayoutHomeAdvertisementJsonBinding
import com.yp.velbevo.databinding.LayoutHomeAdvertisementTextBinding
import com.yp.velbevo.databinding.PopHomeAdvertisementBinding
import com.yp.velbevo.home.activity.GoodsDetailAtivity
import com.yp.velbevo.home.activity.HomeCourseModuleDetailActivity
import com.yp.velbevo.home.activity.PointsMallActivity
import com.yp.velbevo.home.bean.HomeAdBean
import com.yp.velbevo.sports.activity.PlanListActivity
import com.yp.velbevo.unity.activity.SceneListActivity
import com.yp.velbevo.utils.LottieUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions

/**
 * 广告弹窗
 */
class HomeAdvertisementPopup(
    private val activity: Activity,
    private val myBinding: PopHomeAdvertisementBinding,
    private val bean: HomeAdBean
) :
    BasePopupWindow(activity, myBinding,-1, -1) {

    /**
     * Each of these four bindings is assigned only inside its stub's inflate listener, so it must
     * not be read before that stub has been inflated.
     */
    lateinit var layoutHomeAdvertisementTextBinding: LayoutHomeAdvertisementTextBinding
    lateinit var layoutHomeAdvertisementImageTextBinding: LayoutHomeAdvertisementImageTextBinding
    lateinit var layoutHomeAdvertisementImageBinding: LayoutHomeAdvertisementImageBinding
    lateinit var layoutHomeAdvertisementJsonBinding: LayoutHomeAdvertisementJsonBinding

    init {

        // This listener is replaced further down by an identical one.
        myBinding.rlFinish.setOnClickListener { dismiss() }

        // msgType 1 is text only, 2 is image and text, 3 is an image and 4 is a Lottie animation.
        // Any other value inflates no stub.
        when (bean.msgType) {
            1 -> {
                // The listener must be registered before inflate(), because it is the only place
                // the binding field is set. ViewStub calls it during inflate(), so the field is
                // ready on the next line.
                myBinding.stubText.setOnInflateListener { stub, inflated ->
                    layoutHomeAdvertisementTextBinding = LayoutHomeAdvertisementTextBinding.bind(inflated)
                }

                // A newly built popup has no binding yet, so this branch inflates the stub.
                if (!::layoutHomeAdvertisementTextBinding.isInitialized)
                    myBinding.stubText.inflate()
                else
                    layoutHomeAdvertisementTextBinding.rlOne.visibility = View.VISIBLE

                // Tapping the ad body follows its link.
                layoutHomeAdvertisementTextBinding.rlOne.setOnClickListener {
                    openAdTarget()
                }

                layoutHomeAdvertisementTextBinding.tvTitle.text = bean.title
                layoutHomeAdvertisementTextBinding.tvContent.text = bean.content

            }
            2 -> {
                myBinding.stubImageText.setOnInflateListener { stub, inflated ->
                    layoutHomeAdvertisementImageTextBinding = LayoutHomeAdvertisementImageTextBinding.bind(inflated)
                }

                if (!::layoutHomeAdvertisementImageTextBinding.isInitialized)
                    myBinding.stubImageText.inflate()
                else
                    layoutHomeAdvertisementImageTextBinding.rlOne.visibility = View.VISIBLE

                layoutHomeAdvertisementImageTextBinding.rlOne.setOnClickListener {
                    openAdTarget()
                }

                layoutHomeAdvertisementImageTextBinding.tvTitle.text = bean.title
                layoutHomeAdvertisementImageTextBinding.tvContent.text = bean.content
                val cornerTransform =
                    MultiTransformation(RoundedCornersTransformation(16, 0, RoundedCornersTransformation.CornerType.ALL))
                // The image-text layout loads noticePopFileUrl with the same 16-pixel corner
                // rounding used by the course list.
                Glide.with(activity).load(bean.noticePopFileUrl).apply(RequestOptions.bitmapTransform(cornerTransform)).into(layoutHomeAdvertisementImageTextBinding.iv)
            }
            3 -> {
                myBinding.stubImage.setOnInflateListener { stub, inflated ->
                    layoutHomeAdvertisementImageBinding = LayoutHomeAdvertisementImageBinding.bind(inflated)
                }

                if (!::layoutHomeAdvertisementImageBinding.isInitialized)
                    myBinding.stubImage.inflate()
                else
                    layoutHomeAdvertisementImageBinding.rlOne.visibility = View.VISIBLE

                layoutHomeAdvertisementImageBinding.rlOne.setOnClickListener {
                    openAdTarget()
                }

                // FitCenter runs before RoundedCorners(16), so the rounding applies to the image
                // after it has been fitted.
                Glide.with(activity)
                    .asBitmap()
                    .load(bean.noticePopFileUrl)
                    .transform(FitCenter(), RoundedCorners(16))
                    .into(layoutHomeAdvertisementImageBinding.iv)
            }
            4 -> {
                myBinding.stubJson.setOnInflateListener { stub, inflated ->
                    layoutHomeAdvertisementJsonBinding = LayoutHomeAdvertisementJsonBinding.bind(inflated)
                }

                if (!::layoutHomeAdvertisementJsonBinding.isInitialized)
                    myBinding.stubJson.inflate()
                else
                    layoutHomeAdvertisementJsonBinding.rlOne.visibility = View.VISIBLE

                layoutHomeAdvertisementJsonBinding.rlOne.setOnClickListener {
                    openAdTarget()
                }

                // The trailing lambda hides the animation container rlOne.
                LottieUtils.setAnimationFromUrlSafely(layoutHomeAdvertisementJsonBinding.lottie,bean.noticePopFileUrl){
                    layoutHomeAdvertisementJsonBinding.rlOne.visibility=View.GONE
                }
                // The animation plays at normal speed and loops without end, restarting from the
                // first frame on each loop.
                layoutHomeAdvertisementJsonBinding.lottie.speed = 1f
                layoutHomeAdvertisementJsonBinding.lottie.repeatCount = LottieDrawable.INFINITE
                layoutHomeAdvertisementJsonBinding.lottie.repeatMode = LottieDrawable.RESTART
                layoutHomeAdvertisementJsonBinding.lottie.playAnimation()
            }
        }


        // A tap on the popup's outer rlOne or on rlFinish closes the popup.
        myBinding.rlOne.setOnClickListener {
            dismiss()
        }
        myBinding.rlFinish.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Gives the base popup a background alpha of 0.5.
     */
    override fun getBackgroundAlpha(): Float {
        return 0.5f
    }


    /**
     *点击广告逻辑处理
     */
    fun openAdTarget() {
        // clickType 1 opens linkVal in a web view, passing an empty second argument. clickType 2
        // opens an in-app screen chosen by skipPageType. Any other clickType does nothing. This
        // method does not dismiss the popup.
        val clickType = bean.clickType
        val skipPageType = bean.skipPageType
        val linkVal = bean.linkVal
        if (clickType == 1) {
            GetBlueToothUtiles.openWebView(linkVal,"",activity)
        } else if (clickType == 2) {
            // skipPageType 6, and any value outside 1 to 9, starts no activity.
            when (skipPageType) {
                1 -> {
                    activity.startActivity(Intent(activity, ContestListActivity::class.java))
                }
                2 -> {
                    val intent = Intent(activity, SignUpDetailActivity::class.java)
                    // The extra keys are plain strings and must match the keys the target activity
                    // reads.
                    intent.putExtra("contest_list_to_contest_detail_actrecordid", linkVal)
                    activity.startActivity(intent)
                }
                3 -> {
                    val intent = Intent(activity, HomeCourseModuleDetailActivity::class.java)
                    // The module detail screen gets the ad's title and machineTypeId, linkVal as
                    // its pcid and the popup file URL as its picture URL.
                    intent.putExtra("home_to_course_module_detail_title", bean.title)
                    intent.putExtra("home_to_course_module_detail_machinetypeid", bean.machineTypeId)
                    intent.putExtra("home_to_course_module_detail_pcid", linkVal)
                    intent.putExtra("home_to_course_module_detail_picurl", bean.noticePopFileUrl)
                    activity.startActivity(intent)
                }
                4 -> {
                    val intent = Intent(activity, CourseDetailActivity::class.java)
                    // For a course detail, linkVal is passed as the sport id.
                    intent.putExtra("to_sports_detail_sportid", linkVal)
                    activity.startActivity(intent)
                }
                5 -> {
                    activity.startActivity(Intent(activity, SceneListActivity::class.java))
                }
                7 -> {
                    activity.startActivity(Intent(activity, PlanListActivity::class.java))
                }
                8 -> {
                    activity.startActivity(Intent(activity, PointsMallActivity::class.java))
                }
                9 -> {
                    val intent = Intent(activity, GoodsDetailAtivity::class.java)
                    // For a goods detail, linkVal is passed as the goods id.
                    intent.putExtra("to_goods_detail_id", linkVal)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
