/*
 * A row view that inflates an avatar, a name and a radio button into itself. It makes the whole
 * row Checkable by forwarding isChecked, setChecked and toggle to that radio button, so the radio
 * button holds the only checked state.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class PushSingleChoiceLayout extends RelativeLayout implements Checkable {

    private ImageView avatarView;
    private TextView nameView;
    private RadioButton choiceView;

    public PushSingleChoiceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the returned view is this layout, so the lookups below search
        // the children just inflated into it.
        View view = LayoutInflater.from(context).inflate(R.layout.lp_layout_foreshow_single_push, this, true);
        avatarView = view.findViewById(R.id.avatar);
        nameView = view.findViewById(R.id.name);
        choiceView = view.findViewById(R.id.chioce);
    }

    /**
     * Callers fill the avatar and name through these getters; the row keeps no data of its own.
     */
    public ImageView getImageView() {
        return this.avatarView;
    }

    public TextView getNameView() {
        return nameView;
    }

    @Override
    public boolean isChecked() {
        return choiceView.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        choiceView.setChecked(checked);
    }

    @Override
    public void toggle() {
        choiceView.toggle();
    }

    public PushSingleChoiceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PushSingleChoiceLayout(Context context) {
        super(context);
        initView(context);
    }
}
