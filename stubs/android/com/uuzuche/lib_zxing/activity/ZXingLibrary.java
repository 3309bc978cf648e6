// Stand-in for lib_zxing's ZXingLibrary (no registry serves lib_zxing). The library records the
// display's metrics here for its scanning screen; this app shows no scanning screen, so there is
// nothing to record.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
