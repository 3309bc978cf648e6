// Stand-in for RichText (no registry serves it): shows HTML text in a TextView with its links
// handed to a click listener (RichTextConfig). It loads no images and keeps no cache, so clear and
// recycle have nothing to release.
package com.zzhoujay.richtext;

public class RichText {

    public static RichTextConfig.RichTextConfigBuild from(String source) {
        return new RichTextConfig.RichTextConfigBuild(source);
    }

    /** Releases what was bound to tag. */
    public static void clear(Object tag) {
    }

    /** Releases everything when the app is done with rich text. */
    public static void recycle() {
    }
}
