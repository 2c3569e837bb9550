// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView, JitPack, not served): told of each
// pinch step with the step's factor and its focus point.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
