/*
 * Callback that receives the view on which a double click happened.
 */
package com.lorrizo.buddyglobal.feature.props.hotheart;

import android.view.View;

public interface OnDoubleClickListener {
    void onDoubleClick(View view);
}
