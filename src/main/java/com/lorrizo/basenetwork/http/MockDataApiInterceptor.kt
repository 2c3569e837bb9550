/*
 * Outside release builds, answers requests whose URL path contains a key of mockJsonMap with the
 * JSON of the mapped assets file, as a 200 HTTP/1.0 response, without contacting the server.
 * Requests with no match, or whose file reads as empty, go on down the chain unchanged.
 */
package com.lorrizo.basenetwork.http

import com.blankj.utilcode.util.ResourceUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class MockDataApiInterceptor : Interceptor {

    /**
     * mock 接口 TO 本地assets JSON URL映射
     */
    private val mockJsonMap = mapOf(
        "downtown/relationServerListV4xxxxxx" to "mock2.json",
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        return interceptRequestWhenDebug(chain)
    }

    /**
     * 拦截请求 判断是否需要接口数据mock
     */
    private fun interceptRequestWhenDebug(chain: Interceptor.Chain): Response {
        // In release builds no mock is looked up and every request proceeds normally.
        val mockDataResponse = if (Constant.RELEASE) null else getMockResponse(chain.request())
        return mockDataResponse ?: chain.proceed(
            chain.request()
        )
    }

    /**
     * 返回模拟的数据 模拟HTTP 协议状态
     */
    private fun getHttpSuccessResponse(request: Request, dataJson: String): Response {
        if (dataJson.isEmpty()) {
            return Response.Builder()
                .code(500)
                .protocol(Protocol.HTTP_1_0)
                .request(request)
                .build()
        }
        return Response.Builder()
            .code(200)
            .message(dataJson)
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .addHeader("Content-Type", "application/json")
            .body(
                dataJson.toResponseBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
            .build()
    }

    /**
     * 按请求路径读取 assets 文件目录下的 mock 数据
     */
    private fun getMockResponse(request: Request): Response? {
        val path = request.url.toUrl().path
        var mockDataSource = ""
        // Matching is by substring and the loop does not stop early, so if several keys match, the
        // last one in map order wins.
        for ((key, value) in mockJsonMap) {
            if (path.contains(key)) {
                mockDataSource = ResourceUtils.readAssets2String(value)
            }
        }
        // An empty read is treated the same as no match.
        return if (mockDataSource.isEmpty()) null else getHttpSuccessResponse(
            request, mockDataSource
        )
    }
}
