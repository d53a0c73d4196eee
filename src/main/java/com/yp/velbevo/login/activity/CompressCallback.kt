/*
 * Bridges Luban compression back to PictureSelector. Each source path is reported to the given
 * listener, with the compressed file's absolute path on success or null on error. The start event
 * is ignored.
 */
package com.yp.velbevo.login.activity

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressCallback : OnNewCompressListener {

    private var listener: OnKeyValueResultCallbackListener?=null
    constructor(listener: OnKeyValueResultCallbackListener?){
        this.listener = listener
    }

    override fun onStart() {

    }

    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source, null)
    }

    override fun onSuccess(source: String, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }
}
