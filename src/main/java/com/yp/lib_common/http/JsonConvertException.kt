/*
 * Carries an error code and an isPropertiesKey flag along with the message. Constructors without
 * an error code use a fixed default of 68910, and constructors without a propertiesKey argument
 * set the flag to true.
 */
package com.yp.lib_common.http

class JsonConvertException : Exception {
    /**
     * Set to true by every constructor except the two that take propertiesKey.
     */
    var isPropertiesKey: Boolean = false

    constructor(errorCode: Int, message: String?) : super(message) {
        this.errorCode = errorCode
        this.isPropertiesKey = true
    }

    constructor(errorCode: Int, message: String?, cause: Throwable?) : super(message, cause) {
        this.errorCode = errorCode
        this.isPropertiesKey = true
    }

    constructor(message: String?) : super(message) {
        this.errorCode = 68910
        this.isPropertiesKey = true
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        this.errorCode = 68910
        this.isPropertiesKey = true
    }

    constructor(errorCode: Int, message: String?, propertiesKey: Boolean) : super(message) {
        this.errorCode = errorCode
        this.isPropertiesKey = propertiesKey
    }

    constructor(errorCode: Int, message: String?, cause: Throwable?, propertiesKey: Boolean) : super(
        message,
        cause
    ) {
        this.errorCode = errorCode
        this.isPropertiesKey = propertiesKey
    }

    /**
     * Assigned in every constructor, so it needs no initializer.
     */
    var errorCode: Int

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
