/*
 * Plugs Luban into the picture selector's compression step: the selected URIs are compressed, and
 * each result is passed back through CompressCallback.
 */
package com.yp.velbevo.community.activity

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban

class CompressEngine : CompressFileEngine {

    /*提供外部自定义压缩引擎
     @param context          上下文
     @param source           压缩文件集合
     @param call             压缩结果回调*/
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // ignoreBy(100) sets Luban's size threshold in kilobytes; smaller images are left
        // uncompressed.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setCompressListener(CompressCallback(call))
            .launch()
    }
}
