/*
 * Runs all registered callbacks on the main thread every 30 seconds from one shared RxJava
 * interval. The callback list and the Disposable are process-wide. startWith registers a callback
 * and starts the timer, while addCallback only registers. stopTimeLoop clears every callback and
 * cancels the timer.
 */
package com.lorrizo.buddyglobal.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @Description 时间调度器，用于定时调度轮询事件发生时执行操作
 * 单例，关闭所有定时器
 */
object TimeScheduler {
    private const val PERIOD = 30L
    private var mDisposable: Disposable? = null
    internal val mCallbacks = mutableListOf<() -> Unit>()


    /**
     * 添加一个任务并且开始定时器
     */
    fun startWith(callback: () -> Unit){
        // Lambdas compare by instance, so re-adding the same instance is skipped, but two
        // separately created lambdas are both added.
        if(!mCallbacks.contains(callback)){
            this.mCallbacks.add(callback)
        }
        start()

    }

    private fun start() {
        if (mDisposable == null || mDisposable!!.isDisposed){
           // The first tick comes 30 seconds after subscribing. The null/disposed check keeps
           // repeated starts from creating a second timer.
           mDisposable = Observable.interval(PERIOD, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe {
                   // Iterating over a copy lets a callback remove itself during a tick, and the
                   // catch stops one throwing callback from skipping the rest.
                   mCallbacks.toList().forEach { function->
                       try {
                           function()
                       } catch (e:Exception) {
                           e.printStackTrace()
                       }
                   }
               }
        }
    }

    @JvmStatic
    fun addCallback(callback: () -> Unit) {
        if(!mCallbacks.contains(callback)){
            this.mCallbacks.add(callback)
        }
    }

    @JvmStatic
    fun removeCallback(callback: () -> Unit) {
        this.mCallbacks.remove(callback)
    }

    @JvmStatic
    fun stopTimeLoop() {
        this.mCallbacks.clear()
        mDisposable?.dispose()
        mDisposable = null
    }

    fun stopTask(callback: () -> Unit) {
        mCallbacks.remove(callback)
    }
}
