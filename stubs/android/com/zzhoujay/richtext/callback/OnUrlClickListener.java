// Stand-in for RichText's link click callback (no registry serves RichText): true when the click
// was handled.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
