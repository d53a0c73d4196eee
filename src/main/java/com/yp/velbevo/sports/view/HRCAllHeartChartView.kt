/*
 * Draws a scrolling heart-rate curve on a transparent TextureView from a dedicated render thread.
 * setData turns each reading into segmentCount evenly spaced points, queued in notDataList with
 * matching delays in dataUpadateTimeList. Main-thread message 1001 moves those points one at a
 * time into alreadyDataList, honouring each delay. The thread started by start3 repeatedly clears
 * and redraws alreadyDataList while holding the view's monitor, the same lock the handler takes
 * when appending. Surface callbacks recompute pixel scales, and release stops the thread and drops
 * pending messages.
 */
package com.yp.velbevo.sports.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.TextureView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil

class HRCAllHeartChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener, Runnable {

    var mWidth: Int = 0
    var mHeight: Int = 0
    var ySportsRateMax: Float = 0f
    var ySportsRateMin: Float = 0f
    var yInterval: Float = 0f
    /**
     * Number of readings the width holds; the width is split into xSportsRateMax*segmentCount
     * point slots.
     */
    var xSportsRateMax: Float = 120f
    var xInterval: Float = 0f
    lateinit var curvePaint:Paint
    lateinit var curvePath:Path
    /**
     * Points waiting to be revealed, paired index-for-index with the delays in
     * dataUpadateTimeList.
     */
    var notDataList=ArrayList<Float>()
    var dataUpadateTimeList=ArrayList<Long>()
    /**
     * Points already shown; the main-thread handler appends and the render thread reads, both
     * under the view's monitor.
     */
    var alreadyDataList=ArrayList<Float>()
    var mCanvas: Canvas? = null
    var controlFactorX: Float = 0f
    var controlFactorY: Float = 0f
    var lengthOld=0f
    private var thread: Thread? = null
    var text = ""
    var valueAnimator: ValueAnimator? = null
    var currentData = 0f//当前的心率数值
    /**
     * Points inserted per reading; it also divides the delay between points and the x spacing.
     */
    private var segmentCount=2
    private var intervalMillis=9900L//数据上传的时间间隔
    /**
     * Zero means no reading has arrived yet, so the first setData keeps the default
     * intervalMillis.
     */
    private var lastDataMillis=0L//上一个数据上传的时间戳
    @Volatile
    private var running = false
    var curveColorArray= intArrayOf()

    private val handler: Handler

    init {
        surfaceTextureListener = this
        //背景透明
        isOpaque = false
        initPaint()
        handler=@SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Reveals one queued point per message and pops its delay (200 ms if none).
                    // While points remain, it reschedules itself with that delay, so points appear
                    // spaced by their own delays.
                    1001 -> {
                        val get = notDataList.getOrNull(0)
                        var time = dataUpadateTimeList.getOrNull(0)
                        if(get!=null){
                            synchronized(this@HRCAllHeartChartView){
                                alreadyDataList.add(get)
                            }
                            if(notDataList.size>0)
                                notDataList.removeAt(0)
                        }
                        if(time==null){
                            time=200L
                        }else if(dataUpadateTimeList.size>0){
                            dataUpadateTimeList.removeAt(0)
                        }
                        if(notDataList.isNotEmpty()){
                            sendEmptyMessageDelayed(1001,time)
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置X轴的最大数值
     */
    fun setXMax(xRateMax:Float){
        this.xSportsRateMax=xRateMax
        if(xRateMax==0f) return
        // Pixels per point, e.g. width 1200 and xRateMax 120 give 1200/(120*2) = 5.0. Before the
        // surface exists mWidth is 0, so the result is 0 until onSurfaceTextureAvailable
        // recomputes it.
        this.xInterval= BigDecimalUtil.divide(mWidth.toDouble(),(xRateMax*segmentCount).toDouble(),2).toFloat()
    }

    /**
     * Y轴的范围
     */
    fun setYRange(yRateMax:Float,yRateMin:Float=0f){
        this.ySportsRateMax=yRateMax
        this.ySportsRateMin=yRateMin
        if(yRateMax==0f) return
        // Pixels per unit over the min..max span, e.g. height 400 with range 0..200 gives 2.0.
        this.yInterval= BigDecimalUtil.divide(mHeight.toDouble(),(yRateMax-yRateMin).toDouble(),2).toFloat()
    }

    private fun initPaint() {
        curveColorArray= intArrayOf(Color.parseColor("#FF665E"),Color.parseColor("#F299D2"))
        curvePaint= Paint()
        curvePaint.isAntiAlias = true//画笔抗锯齿
        curvePaint.style = Paint.Style.STROKE//线条
        curvePaint.strokeWidth = SizeUtils.sp2px(2f).toFloat()
        curvePaint.strokeCap = Paint.Cap.ROUND
        curvePaint.strokeJoin = Paint.Join.ROUND
        curvePaint.pathEffect = CornerPathEffect(30f)//圆角
        curvePath= Path()
    }


    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        this.mWidth = width
        this.mHeight = height
        if(ySportsRateMax!=0f){
            this.yInterval= BigDecimalUtil.divide(height.toDouble(),(ySportsRateMax-ySportsRateMin).toDouble(),2).toFloat()
        }
        if(xSportsRateMax!=0f){
            this.xInterval= BigDecimalUtil.divide(this.mWidth.toDouble(),(xSportsRateMax*segmentCount).toDouble(),2).toFloat()
        }
        // Vertical gradient from the first color at the top to the second at the bottom. It is
        // rebuilt on every size change because it is fixed to pixel coordinates.
        curvePaint.shader = LinearGradient(
            0f,
            0f,
            0f,this.mHeight.toFloat(),
            curveColorArray,
            null, Shader.TileMode.CLAMP)
    }


    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        // Returning true lets the SurfaceTexture be released after this callback; release() has
        // already joined the render thread.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        this.mWidth = width
        this.mHeight = height
        if(ySportsRateMax!=0f){
            this.yInterval= BigDecimalUtil.divide(height.toDouble(),(ySportsRateMax-ySportsRateMin).toDouble(),2).toFloat()
        }
        if(xSportsRateMax!=0f){
            this.xInterval= BigDecimalUtil.divide(this.mWidth.toDouble(),(xSportsRateMax*segmentCount).toDouble(),2).toFloat()
        }
        curvePaint.shader = LinearGradient(
            0f,
            0f,
            0f,this.mHeight.toFloat(),
            curveColorArray,
            null, Shader.TileMode.CLAMP)
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    private fun stop() {
        running = false
    }

    /**
     * Starts the render thread only when none exists; release nulls it, so a later call creates a
     * new one.
     */
    fun start3() {
        running = true
        if (thread == null) {
            thread = Thread(this)
            thread!!.start()
        }
    }

    /**
     * 画曲线
     */
    private fun drawCurve(canvas: Canvas) {
        if(alreadyDataList.isEmpty()) return
        if(xInterval==0f) return
        if(yInterval==0f) return
        //绘制曲线
        curvePath.reset()
        // Maps a value to y = (ySportsRateMax - v) * yInterval, so larger values sit higher; e.g.
        // 150 with max 200 and yInterval 2.0 lands at y = 100.
        val t0 = alreadyDataList.firstOrNull()?.run {
            (ySportsRateMax - this) * yInterval
        }?:0f
        curvePath.moveTo(0f,t0)
        // The oldest point stays at x = 0 and newer points extend rightward.
        for (i in  0..alreadyDataList.size-1){
            alreadyDataList.getOrNull(i)?.run {
                curvePath.lineTo(i*xInterval,(ySportsRateMax - this) * yInterval)
            }
        }
        canvas.drawPath(curvePath,curvePaint)
        // Drops one oldest point per frame once the size exceeds segmentCount*xSportsRateMax (240
        // with the defaults). Every later point then shifts one slot left, which scrolls the
        // curve.
        if(alreadyDataList.size> segmentCount*xSportsRateMax){
            alreadyDataList.removeAt(0)
        }
    }

    private fun release() {
        stop()
        // Keeps joining after interrupts so the render thread has finished before the canvas and
        // messages are cleared.
        var retry = true
        while (retry) {
            try {
                thread?.join()
                thread = null
                retry = false
            } catch (e: InterruptedException) {

            }
        }
        try {
            mCanvas = null
            handler.removeMessages(1001)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun run() {
        while (running) {
            // Locks, clears and draws while holding the view's monitor, so the handler cannot
            // append mid-draw. lockCanvas may return null, which skips the frame, and the finally
            // block posts even if drawing throws.
            synchronized(this){
                try {
                    mCanvas = lockCanvas()
                    mCanvas?.apply {
                        //清除画布
                        try {
                            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                            drawCurve(this)
                        } finally {
                            unlockCanvasAndPost(this)
                        }
                    }
                }catch (e:Exception){

                }
            }
        }
    }

    fun setData(value: Float) {
        if(lastDataMillis==0L){
            lastDataMillis=TimeUtils.getNowMills()
        }else{
            val currentMillis = TimeUtils.getNowMills()
            // Spacing between readings less 100 ms; e.g. readings 1000 ms apart give 900, so each
            // of the 2 inserted points waits 450 ms.
            intervalMillis=currentMillis-lastDataMillis-100
            lastDataMillis=currentMillis
        }
        // 在上一个数值与新数值之间插入等距的过渡点
        val avg = ((value - currentData)/segmentCount)
        // Going from 80 to 100 gives avg 10 and queues 90 then 100; the very first reading
        // interpolates from currentData 0.
        for (i in 1..segmentCount){
            notDataList.add(currentData+i*avg)
            dataUpadateTimeList.add(intervalMillis/segmentCount)
        }
        currentData=value
        // An active chain reschedules itself while notDataList is non-empty, so it picks up the
        // new points without a second message.
        if(!handler.hasMessages(1001)){
            handler.sendEmptyMessageDelayed(1001,intervalMillis/segmentCount)
        }
    }



}
