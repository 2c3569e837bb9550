/*
 * A single-method contract for components that defer their loading until startLoad is called.
 */
package com.lorrizo.baseui.customview

interface ILazyLoader {
    fun startLoad()
}
