/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: a bottom dialog
 * with a title, cancel / confirm buttons and two linked wheels (the second lists the options of the
 * item chosen in the first); confirm reports both indexes.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * It has no third wheel and no way to preselect options, unlike the library's picker, so confirm
 * always reports 0 as the third index.
 */
public class OptionsPickerView {
    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;

    public OptionsPickerView(Context context, final OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSize) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(context, "取消");
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        final TextView confirm = button(context, "确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheel1 = wheel(context, dividerColor, textColorCenter, contentTextSize);
        wheel2 = wheel(context, dividerColor, textColorCenter, contentTextSize);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnItemSelectedListener(index -> showSecondColumn(index));
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0, confirm);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFF057DFF);
        view.setTextSize(16);
        view.setPadding(40, 30, 40, 30);
        return view;
    }

    private static WheelView wheel(Context context, int dividerColor, int textColorCenter, int textSize) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setDividerColor(dividerColor);
        wheel.setTextColorCenter(textColorCenter);
        wheel.setTextSize(textSize);
        return wheel;
    }

    /** First-column items, and for each of them the items of the second column. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        options1 = options1Items == null ? Collections.emptyList() : options1Items;
        options2 = options2Items;
        wheel1.setAdapter(new ListAdapter(options1));
        showSecondColumn(0);
    }

    private void showSecondColumn(int index) {
        List<?> items = options2 != null && index < options2.size() && options2.get(index) != null
                ? options2.get(index) : Collections.emptyList();
        wheel2.setAdapter(new ListAdapter(items));
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    private static final class ListAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
