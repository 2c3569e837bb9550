/*
 * Holds drawing state for one item (opacity, scale, position, rotation, paint and travel range) in
 * package-private fields with no behavior.
 */
package com.lorrizo.buddyglobal.feature.props.hotheart;

import android.graphics.Paint;

public class HeartBean {
    /**
     * alpha
     */
    int alpha;
    /**
     * 宽高比例
     */
    float scanle;
    /**
     * X轴坐标
     */
    int X;
    /**
     * Y轴坐标
     */
    int Y;
    /**
     * 旋转角度
     */
    int degrees;
    int count = 0;
    /**
     * 动画标签
     */
    int annimationNum = 1;
    Paint paint;
    /**
     * 上下移动范围
     */
    int translation;

}
