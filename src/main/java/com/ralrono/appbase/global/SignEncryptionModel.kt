package com.ralrono.appbase.global

/**
 * Signing is on and encryption off by default; timestamp stays 0 until set.
 */
data class SignEncryptionModel(
    var isSign: Boolean = true, //是否需要验签
    var signature: String = "",//签名
    var timestamp: Long = 0, //时间戳
    var nonce: String = "",//获取随机数
    var isEncryption: Boolean = false, //是否需要加密
    var encryptionValues: String = ""//当前请求的内容
)
