/*
 * Inflates j_picker_items and attaches it as this view's child, so the wheels exist once the
 * constructor returns.
 */
package cn.alsafen.liveplus.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.alsafen.liveplus.databinding.JPickerItemsBinding;

/**
 * Up to three linked LoopView wheels (the j_picker_items layout), driven by CharacterPickerWheels.
 */
public class CharacterPickerView extends FrameLayout {

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        JPickerItemsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Receives the index chosen on each wheel, in wheel order.
     */
    public interface OnPickerChangeListener {
        void onPickerChanged(CharacterPickerView view, int option1, int option2, int option3);
    }
}
