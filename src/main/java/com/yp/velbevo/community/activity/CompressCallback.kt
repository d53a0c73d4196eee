/*
 * Relays Luban compression results back to the picture selector. Each source path is reported
 * through the key-value listener, paired with the compressed file's absolute path on success or
 * with null on error, so the selector can tell which items got no compressed file. Nothing is
 * reported when the listener is null.
 */
package com.yp.velbevo.community.activity

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressCallback(listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {

    private var listener: OnKeyValueResultCallbackListener?

    private val keyValueResultCallbackListener: OnKeyValueResultCallbackListener?
        get() = listener
    override fun onStart() {
        // 压缩开始前调用，可以在方法内启动 loading UI
    }

    override fun onError(srcPath: String?, error: Throwable?) {
        // 当压缩过程出现问题时调用
        if (keyValueResultCallbackListener != null) keyValueResultCallbackListener!!.onCallback(srcPath, null)
    }

    override fun onSuccess(srcPath: String?, compressFile: File) {
        // 压缩成功后调用，返回压缩后的图片文件
        if (keyValueResultCallbackListener != null) keyValueResultCallbackListener!!.onCallback(
            srcPath,
            compressFile.absolutePath)
    }

    init {
        this.listener = listener
    }
}
