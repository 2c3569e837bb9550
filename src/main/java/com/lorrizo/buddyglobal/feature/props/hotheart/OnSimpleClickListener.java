/*
 * Callback that receives the view on which a single click happened.
 */
package com.lorrizo.buddyglobal.feature.props.hotheart;

import android.view.View;

public interface OnSimpleClickListener {
    void onSimpleClick(View view);
}
