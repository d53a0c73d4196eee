/*
 * Shows one points-redeemable goods item. On each resume it fetches the item's details by the id
 * passed in the intent, then renders them into the banner, the text fields, the detail image list
 * and the exchange button. The fetched bean is kept in goodsDetail; the exchange click later
 * checks it and forwards it to GoodsExchangeActivity. The last detail image is measured on a
 * worker thread, and its scaled height goes to the main-looper handler, which resizes the bottom
 * image view and then has BottomBgRunnable load the image. initBanner and initDetailRecycler must
 * run before any render, because rendering writes into the lists and adapters they create.
 */
package com.yp.velbevo.home.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.home.adapter.BannerImageAdapter2
import app.home.adapter.GoodsDetailImageAdapter

import com.SuperKotlin.pictureviewer.ImagePagerActivity
import com.SuperKotlin.pictureviewer.PictureConfig
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.yp.velbevo.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityGoodsDetailBinding
import com.yp.velbevo.home.bean.GoodsDetatilBean
import com.yp.velbevo.my.utils.VIPManager

import java.util.concurrent.ExecutionException

@StabilityInferred(parameters = 0)
class GoodsDetailAtivity : BaseViewBindingActivity<ActivityGoodsDetailBinding>() {

    /**
     * Created in initBanner; renderGoodsDetail pushes new URLs through setDatas and attaches the
     * adapter to the banner only on the first non-empty render.
     */
    lateinit var bannerAdapter:BannerImageAdapter2<String>
    lateinit var detailAdapter:GoodsDetailImageAdapter
    /**
     * The banner adapter and the photo viewer share this list, so a banner click opens the same
     * URLs at the tapped position.
     */
    lateinit var bannerUrls:ArrayList<String>
    /**
     * Backing list of detailAdapter; it holds every detail entry except the last, which becomes
     * the bottom image.
     */
    lateinit var detailItems:MutableList<GoodsDetatilBean.DetailListDTO>
    /**
     * URL of the last detail entry; renderGoodsDetail writes it, and the worker thread and
     * BottomBgRunnable read it.
     */
    var bottomBgUrl: String? = null
     /**
      * Pixel size of the downloaded bottom image, filled in on the worker thread.
      */
     var imageWidth = 0
    var imageHeight = 0
    /**
     * Null until the first successful fetch; the exchange click treats null as the goods not
     * existing.
     */
    var goodsDetail:GoodsDetatilBean? =null


    /**
     * Shows the loader and requests the goods by the to_goods_detail_id extra; the listener
     * overrides only onSuccess, which hides the loader and renders the data.
     */
    fun getGoodsDetail(){
        showLoading()
        val integralGoodsId = intent.getStringExtra("to_goods_detail_id")
        val params = HttpParams()
        params.put("integralGoodsId", integralGoodsId)

        Action.get(this,Urls.GOODS_DETATIL,
            object : TypeToken<ServerModel<GoodsDetatilBean?>?>() {}.type,params,object : OnResponseListener{
                override fun onSuccess(model: ServerModel<*>?) {
                    hideLoading()
                    // A null data leaves goodsDetail null and skips rendering, so the screen keeps
                    // what it showed before.
                    goodsDetail = model?.data as GoodsDetatilBean?
                    goodsDetail?.let { renderGoodsDetail(it) }
                }


            })

    }

    companion object
    fun initBanner() {
        bannerUrls = ArrayList()
        bannerAdapter = GoodsBannerAdapter(bannerUrls)
        binding!!.banner.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(this)).isAutoLoop(false)
        binding!!.banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                startPhotoViewer(position, bannerUrls)
            }
        })
    }

    override fun loadViewLayout(): ActivityGoodsDetailBinding {
        return ActivityGoodsDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun click(view: View) {
        when (view.id) {
            R.id.ll_goods_detail_back -> {
                finishAfterTransition()
            }
            R.id.ll_exchange_explain -> {
                 GetBlueToothUtiles.openWebView("https://shop.example/store/help/H5/problem/redeem_explain.html",
                     this.resources.getString(R.string.yp_string_integral_exchange_explain),this)
            }
            R.id.rl_exchange -> {

                if (goodsDetail == null){
                    ToastUtils.showShort(this.resources.getString(R.string.yp_string_integral_goods_not_exist))
                }else{
                    // Only status 0 allows an exchange; any other status makes the click do
                    // nothing, matching the disabled button look set in renderGoodsDetail.
                    if (goodsDetail!!.userExchangeStatus == 0) {
                        // Goods with isVip == 1 need an active membership; non-members get the
                        // membership popup instead of the exchange screen.
                        if (goodsDetail!!.isVip == 1) {
                            if (!VIPManager.isVIP()) {
                                //打开会员界面
                                VIPManager.showOpenVIPPop(this)
                                return
                            }
                        }
                        val intent = Intent(this, GoodsExchangeActivity::class.java)
                        // The whole bean is passed as an extra, so GoodsExchangeActivity works
                        // from the data of the latest fetch.
                        intent.putExtra("to_goods_exchange_data", goodsDetail)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Fills every view from one fetched bean; it runs on each successful fetch, so the lists are
     * cleared before they are refilled.
     */
    fun renderGoodsDetail(data: GoodsDetatilBean) {
        val carouselList = data.carouselList
        // With an empty carousel the banner keeps its previous pages.
        if (ListUtils.isNotEmpty(carouselList)){
            bannerUrls.clear()
            for(i in 0 until carouselList!!.size){
                bannerUrls.add(carouselList[i]!!.commonVal)
            }
            bannerAdapter.setDatas(bannerUrls)
            // The adapter is set only once. Later renders rely on setDatas.
            if (!bannerSet){
                bannerSet = true
                binding!!.banner.adapter = bannerAdapter
            }

            // Restarting from position 0 on each render shows the first page after a refresh.
            binding!!.banner.setStartPosition(0)
            binding!!.banner.start()
        }
        binding!!.tvIntegral.text =""+data.relCost
        binding!!.tvGoodsName.text = data.name
        binding!!.tvGoodsStock.text = ""+data.stock
        binding!!.tvGoodsExplain.text = data.description
        val detailList = data.detailList
        if (ListUtils.isNotEmpty(detailList)){
            binding!!.llGoodsDetail.visibility = View.VISIBLE
            // Entries 0 to size-2 go into the recycler; e.g. four entries give three list images,
            // and the fourth becomes bottomBgUrl. With a single entry the list is not rebuilt and
            // only bottomBgUrl changes.
            if (detailList!!.size>1){
                detailItems.clear()
                for(i in 0 until detailList.size-1){
                    detailItems.add(detailList[i])
                }
                detailAdapter.notifyDataSetChanged()
            }
            bottomBgUrl = detailList[detailList.size-1]?.commonVal
            // Measures the last detail image so the bottom image can be scaled to the screen width
            Thread(Runnable {
                try {
                    // submit().get() blocks until the file is downloaded, so this must stay off
                    // the main thread.
                    val file = Glide.with(this).asFile().load(bottomBgUrl).submit().get()
                    val size = ImageUtils.getSize(file)
                    imageWidth = size[0]
                    imageHeight = size[1]
                    // The height is scaled by screenWidth / imageWidth to keep the aspect ratio:
                    // e.g. a 1080 px screen and a 540×900 image give 2 × 900 = 1800.
                    val tempScal = BigDecimalUtil.divide(ScreenUtils.getScreenWidth(),imageWidth)
                    val height = BigDecimalUtil.multiply(tempScal, imageHeight)
                    // Views can't be resized from this thread, so the result goes to the
                    // main-looper handler under code 16.
                    val msg = Message.obtain()
                    msg.obj = height.toInt()
                    msg.what =16
                    handler.sendMessage(msg)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                }
            }).start()
        }else{
            binding!!.llGoodsDetail.visibility = View.GONE
        }

        val userExchangeStatus = data.userExchangeStatus
        // Status 0 gets the theme background and the exchange label; 1, 2 and 3 get the disabled
        // background and their own labels, and any other value keeps the previous label.
        if (userExchangeStatus == 0) {
            binding!!.tvExchange.text = this.resources.getString(R.string.yp_string_integral_exchange)
            binding!!.tvExchange.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            binding!!.tvExchange.background =ContextCompat.getDrawable(this,R.drawable.yp_solid_theme_id_color_r_6)
        }else{
            binding!!.tvExchange.setTextColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            binding!!.tvExchange.background =ContextCompat.getDrawable(this,R.drawable.yp_solid_disable_r_6)
            when (userExchangeStatus) {
                1 -> {
                    binding!!.tvExchange.text = this.resources.getString(R.string.yp_string_integral_exchange_status_1)
                }
                2-> {
                    binding!!.tvExchange.text = this.resources.getString(R.string.yp_string_integral_exchange_status_2)
                }
                3-> {
                    binding!!.tvExchange.text = this.resources.getString(R.string.yp_string_integral_exchange_status_3)
                }
            }
        }
        // The VIP badge follows the same isVip flag that gates the exchange click.
        binding.ivVip.visibility = if(data.isVip ==1) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding!!.llGoodsDetailBack.setOnClickListener(this)
        binding!!.llExchangeExplain.setOnClickListener(this)
        binding!!.rlExchange.setOnClickListener(this)
    }

    override fun initLocalData() {
        initBanner()
        initDetailRecycler()
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init()
    }

    /**
     * Fetching on every resume refreshes stock and exchange status whenever the screen comes back
     * to the front.
     */
    override fun onResume() {
        super.onResume()
        getGoodsDetail()
    }




    /**
     * Bound to the main looper so the layout change runs on the UI thread; msg.obj carries the
     * scaled height in pixels.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                16 -> {
                    val widthScreen = msg.obj as Int
                    val scaleParams : LinearLayout.LayoutParams = binding!!.ivBottomBg.layoutParams as LinearLayout.LayoutParams
                    scaleParams.height = widthScreen
                    // The height comes from the screen-width scaling.
                    scaleParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                    binding!!.ivBottomBg.layoutParams = scaleParams
                    // Called from the main thread, runOnUiThread runs the runnable at once, so the
                    // load starts right after the new size is applied.
                    runOnUiThread(BottomBgRunnable(this@GoodsDetailAtivity))
                }
            }
        }
    }



    private fun initDetailRecycler() {
        detailItems = ArrayList()
        binding!!.rvGoodsDetail.layoutManager = LinearLayoutManager(this)
        detailAdapter = GoodsDetailImageAdapter(detailItems)
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        binding!!.rvGoodsDetail.isNestedScrollingEnabled = false
        binding!!.rvGoodsDetail.adapter = detailAdapter
    }

    private var bannerSet = false

    /**
     * Opens the full-screen viewer at the tapped banner position, with the page number shown,
     * downloading turned off and a download path from User.accountScopedKey.
     */
    private fun startPhotoViewer(
        position: Int,
        photoList: ArrayList<String>
    ) {
        ImagePagerActivity.startActivity(
            this, PictureConfig.Builder()
                .setListData(photoList)
                .setPosition(position)
                .setDownloadPath(
                    User.accountScopedKey(
                        "yipao_screen_pictureviewer"
                    )
                )
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(com.yp.lib_common.R.drawable.ic_error).build()
        )
    }

}
