package com.ralrono.appbase.data.response

/**
 * 数据响应  ApiResponse<T> NY  T:数据结构 [T]
 * 主要描述网络请求返回的最外层结构
 */
data class ApiResponse<T>(var result: T, var errorMessage: String = "", var status: String = "")
