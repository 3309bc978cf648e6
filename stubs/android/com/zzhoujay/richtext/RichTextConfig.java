// Stand-in for RichText's settings (no registry serves RichText): the builder that RichText.from
// returns. The source is HTML; each link calls the urlClick listener, and opens as a plain link
// when the listener does not handle it. autoFix and autoPlay concern images, which the stand-in
// does not load.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichTextConfig {

    public static class RichTextConfigBuild {
        private final String source;
        private OnUrlClickListener urlClick;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild autoFix(boolean autoFix) {
            return this;
        }

        public RichTextConfigBuild autoPlay(boolean autoPlay) {
            return this;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            urlClick = listener;
            return this;
        }

        public RichText into(TextView textView) {
            SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
            if (urlClick != null) {
                for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                    int start = text.getSpanStart(link), end = text.getSpanEnd(link);
                    text.removeSpan(link);
                    text.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (!urlClick.urlClicked(link.getURL())) link.onClick(widget);
                        }
                    }, start, end, 0);
                }
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(text);
            return new RichText();
        }
    }
}
