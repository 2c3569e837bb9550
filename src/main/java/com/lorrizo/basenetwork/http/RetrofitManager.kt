/*
 * Creates Retrofit service proxies that share one OkHttp client, built lazily on first use, with
 * Gson conversion and RxJava call adapters. The client runs the header, signing, logging and
 * custom interceptors in that order, then the mock interceptor in non-release builds, then any
 * otherInterceptors, with 15-second timeouts.
 */
package com.lorrizo.basenetwork.http

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @desc http 请求
 */

object RetrofitManager {

    /**
     * 创建okHttpClient
     */
    private val okHttpClient: OkHttpClient by lazy { setHttpClient() }

    /**
     * 创建Retrofit
     */
    private fun retrofit(): Retrofit {
        return Retrofit.Builder().baseUrl("https://api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * 客户端
     */
    internal fun setHttpClient(): OkHttpClient {
        // Wrapping the builder with RetrofitUrlManager lets requests switch base URL at runtime
        // rather than always using the fixed one.
        val builder = RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
        //添加头部信息
        builder.addInterceptor(InterceptorManager.headerInterceptor())
            .addInterceptor(InterceptorManager.signInterceptor())
            .addInterceptor(InterceptorManager.httpLoggingInterceptor())
            .addInterceptor(CustomInterceptor())
        if (!Constant.RELEASE) {
            builder.addInterceptor(MockDataApiInterceptor())
        }
        InterceptorManager.otherInterceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }


    /**
     * 接口方法
     */
    @JvmStatic
    fun <T> remoteService(apiService: Class<T>): T {
        // Builds a fresh Retrofit on each call, but every one reuses the same lazy client.
        return retrofit().create(apiService)
    }
}
