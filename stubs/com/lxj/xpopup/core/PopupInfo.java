// Stand-in for XPopup 2.x (JitPack, not served): the options the XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public Boolean isCoverSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public Boolean isDismissOnTouchOutside = true;
}
