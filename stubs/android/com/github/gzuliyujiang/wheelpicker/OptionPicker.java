// Stand-in for WheelPicker's OptionPicker (com.github.gzuliyujiang.wheelpicker, not served by any
// registry here): a bottom dialog with a title, the options as a column of tappable rows (the
// wheel; tapping a row selects it) and a confirm button that reports the selected option.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no cancel button, unlike the library's picker, whose header holds cancel, title and confirm.
 */
public class OptionPicker extends Dialog {
    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int position, Object item);
    }

    private final TextView titleView;
    private final OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        wheelLayout = new OptionWheelLayout(activity);
        TextView okView = new TextView(activity);
        okView.setText("确定");
        okView.setGravity(Gravity.CENTER);
        okView.setOnClickListener(v -> {
            if (onOptionPickedListener != null && wheelLayout.current >= 0) {
                onOptionPickedListener.onOptionPicked(wheelLayout.current, wheelLayout.data.get(wheelLayout.current));
            }
            dismiss();
        });
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER_HORIZONTAL);
        body.setBackgroundColor(0xFFFFFFFF);
        body.addView(titleView);
        body.addView(wheelLayout);
        body.addView(okView);
        setContentView(body);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setData(List<?> data) {
        wheelLayout.setData(data);
    }

    public void setDefaultValue(Object value) {
        wheelLayout.select(wheelLayout.data.indexOf(value));
    }

    /** The width of the wheel, in dp. */
    public void setBodyWidth(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        wheelLayout.setLayoutParams(new LinearLayout.LayoutParams((int) (dp * density), LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    /** Here the wheel layout is its own wheel view. */
    public OptionWheelLayout getWheelView() {
        return wheelLayout;
    }

    public static class OptionWheelLayout extends LinearLayout {
        final List<Object> data = new ArrayList<>();
        int current = -1;
        private OnOptionSelectedListener onOptionSelectedListener;
        private int textColor = 0xFF888888, selectedTextColor = 0xFF000000;
        private float textSize, selectedTextSize, curtainRadius;
        private boolean selectedTextBold, curtainEnabled, indicatorEnabled = true;

        public OptionWheelLayout(Context context) {
            super(context);
            setOrientation(VERTICAL);
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
            selectedTextSize = textSize;
        }

        void setData(List<?> items) {
            data.clear();
            data.addAll(items);
            removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                TextView row = new TextView(getContext());
                row.setText(formatItem(i));
                row.setGravity(Gravity.CENTER);
                row.setPadding(0, 16, 0, 16);
                int position = i;
                // Tapping a row selects it at once, whereas the library reports a selection when
                // the wheel stops scrolling.
                row.setOnClickListener(v -> {
                    select(position);
                    if (onOptionSelectedListener != null) onOptionSelectedListener.onOptionSelected(position, data.get(position));
                });
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            select(data.isEmpty() ? -1 : 0);
        }

        void select(int position) {
            if (position < 0) return;
            current = position;
            for (int i = 0; i < getChildCount(); i++) {
                TextView row = (TextView) getChildAt(i);
                boolean selected = i == current;
                row.setTextColor(selected ? selectedTextColor : textColor);
                row.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectedTextSize : textSize);
                row.setTypeface(null, selected && selectedTextBold ? Typeface.BOLD : Typeface.NORMAL);
                GradientDrawable mark = null;
                if (selected && (curtainEnabled || indicatorEnabled)) {
                    mark = new GradientDrawable();
                    mark.setColor(curtainEnabled ? 0x22000000 : 0);
                    mark.setCornerRadius(curtainRadius);
                    // The indicator is a 1 px outline around the selected row, whereas the library
                    // draws lines above and below the selected item.
                    if (indicatorEnabled) mark.setStroke(1, selectedTextColor);
                }
                row.setBackground(mark);
            }
        }

        public String formatItem(int position) {
            // Always uses String.valueOf, so null shows as "null", whereas the library shows an
            // empty string for null and uses provideText for TextProvider items.
            return String.valueOf(data.get(position));
        }

        public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
            onOptionSelectedListener = listener;
        }

        public void setIndicatorEnabled(boolean enabled) {
            indicatorEnabled = enabled;
            select(current);
        }

        public void setTextColor(int color) {
            textColor = color;
            select(current);
        }

        public void setSelectedTextColor(int color) {
            selectedTextColor = color;
            select(current);
        }

        public void setTextSize(float px) {
            textSize = px;
            select(current);
        }

        public void setSelectedTextSize(float px) {
            selectedTextSize = px;
            select(current);
        }

        public void setSelectedTextBold(boolean bold) {
            selectedTextBold = bold;
            select(current);
        }

        public void setCurtainEnabled(boolean enabled) {
            curtainEnabled = enabled;
            select(current);
        }

        public void setCurtainRadius(float px) {
            curtainRadius = px;
            select(current);
        }
    }
}
