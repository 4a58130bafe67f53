/*
 * Shows a bottom-anchored comment dialog for rating a player: an avatar, a name, a data line, a
 * horizontal list of stat items, a rating bar and a text box with a live character counter.
 * RatingCommentBuilder collects the inputs and creates the dialog. When the base class builds
 * content, createView inflates the layout, fills it from the builder and wires every listener. The
 * confirm button's background switches between two drawables depending on whether a rating or text
 * is present. Confirming passes the trimmed text and an integer rating to the builder's listener.
 * The dialog closes on confirm, on the close button, on Back, and when the soft keyboard
 * disappears after having been shown.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.adapter.FansDataAdapter;
import com.weldalia.basketball.schedule.entity.FansPlayerEntity;
import com.lib.basic.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class RatingCommentDialog extends BuilderDialog {
    private RelativeLayout outsideView;
    private RelativeLayout inputDialogView;
    private TextView closeButton;
    private EditText inputEdit;
    private TextView countView;

    private LinearLayout confirmArea;
    private TextView confirmButton;
    private RoundRectImageView avatarView;
    private RecyclerView dataList;
    private InputMethodManager inputMethodManager;

    private AndRatingBar ratingBar;
    private TextView nameView;
    private TextView dataView;

    /**
     * Keyboard height seen at the last layout pass; it starts at 0 so the first layout without a
     * keyboard does not count as the keyboard closing.
     */
    private int lastKeyboardHeight = 0;

    public RatingCommentDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View createView() {
        // Precondition: the dialog must have been given a RatingCommentBuilder, as that builder's
        // create() does; any other DialogBuilder makes this cast throw ClassCastException.
        RatingCommentBuilder builder = (RatingCommentBuilder) this.builder;
        // Inflated against viewContainer so it gets that container's layout params, but not
        // attached; the base initContent adds the returned view.
        builder.customView = LayoutInflater.from(context).inflate(R.layout.dialog_input_text_msg, viewContainer, false);
        inputDialogView = builder.customView.findViewById(R.id.rl_inputdlg_view);
        ratingBar = builder.customView.findViewById(R.id.rating_bar);
        outsideView = builder.customView.findViewById(R.id.rl_outside_view);
        nameView = builder.customView.findViewById(R.id.tv_name);
        dataView = builder.customView.findViewById(R.id.tv_data);
        closeButton = builder.customView.findViewById(R.id.btn_close);
        inputEdit = builder.customView.findViewById(R.id.et_input_message);
        countView = builder.customView.findViewById(R.id.tv_test);
        confirmArea = builder.customView.findViewById(R.id.confirm_area);
        confirmButton = builder.customView.findViewById(R.id.confrim_btn);
        avatarView = builder.customView.findViewById(R.id.iv_avatar);
        dataList = builder.customView.findViewById(R.id.rv_data);

        // Without a photo URL, the default team icon is shown directly; with one, Glide loads the
        // photo with that icon as placeholder and error image.
        if (!TextUtils.isEmpty(builder.photo)) {
            Glide.with(context).asBitmap().load(builder.photo)
                    .placeholder(R.drawable.cba_icon_team_def)
                    .error(R.drawable.cba_icon_team_def)
                    .fitCenter()
                    .into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.cba_icon_team_def);
        }
        // The counter starts at zero against the limit, e.g. 0/100 with the default.
        countView.setText("0/" + builder.maxLength);

        if (!TextUtils.isEmpty(builder.name)) {
            nameView.setText(builder.name);
        }
        if (!TextUtils.isEmpty(builder.data)) {
            dataView.setText(builder.data);
        }
        // With null items, the RecyclerView gets no adapter or layout manager; otherwise an empty
        // adapter is attached and then given the builder's list.
        if (builder.items != null) {
            FansDataAdapter adapter = new FansDataAdapter(new ArrayList<FansPlayerEntity.DataEntity>());
            dataList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            dataList.setAdapter(adapter);
            adapter.setNewData(builder.items);
        }

        // The score string is on twice the bar's scale: "7" parses to 7.0 and is shown as 3.5.
        if (!TextUtils.isEmpty(builder.score)) {
            float score = NumberUtils.toFloat(builder.score, 0);
            score = score/2;
            ratingBar.setRating(score);
        }

        // Only an empty score or the exact string "0" gives the inactive background; "0.0" counts
        // as scored.
        if (TextUtils.isEmpty(builder.score) || "0".equals(builder.score)) {
            confirmButton.setBackgroundResource(R.drawable.bg_btn_comment_nor);
        } else {
            confirmButton.setBackgroundResource(R.drawable.bg_btn_comment);
        }

        // Looks only at the rating: a positive value shows the active background and zero the
        // inactive one, whatever the text holds.
        ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
                if (rating > 0) {
                    confirmButton.setBackgroundResource(R.drawable.bg_btn_comment);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.bg_btn_comment_nor);
                }
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No length filter is set on this box, so text can run past maxLength; e.g. 105
                // characters with the default shows 105/100 in the warning color.
                countView.setText(s.length() + "/" + builder.maxLength);
                if (s.length() > builder.maxLength) {
                    countView.setTextColor(context.getResources().getColor(R.color.color_FF263F));
                } else {
                    countView.setTextColor(context.getResources().getColor(R.color.lp_room_chat_username_color));
                }
                // The inactive look appears only when the text is empty and the rating is 0 at the
                // same time.
                if (s.length() == 0 && ratingBar.getRating() == 0) {
                    confirmButton.setBackgroundResource(R.drawable.bg_btn_comment_nor);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.bg_btn_comment);
                }
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Checks run in order: nothing entered returns silently; text over maxLength, or non-empty
        // but under minLength, shows a toast and keeps the text; anything else is sent and the
        // dialog closes.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so an all-space entry counts as empty and the length limits apply to
                // the trimmed text.
                String content = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(content) && ratingBar.getRating() == 0) {
                    return;
                }

                if (content.length() > builder.maxLength) {
                    Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG).show();
                    return;
                }

                // Empty text passes this check, so a rating alone can be sent with an empty
                // message; e.g. "ab" with minLength 3 is refused.
                if (content.length() < builder.minLength && content.length() > 0) {
                    Toast.makeText(context, "评论内容过短", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(content) && !(ratingBar.getRating() > 0)) {
                    Toast.makeText(context, "请输入文字或者进行评分", Toast.LENGTH_LONG).show();
                } else {
                    if (builder.listener != null) {
                        // The float rating goes through NumberUtils.toInt, so the listener gets an
                        // int rather than the bar's fractional value.
                        builder.listener.onSend(content, NumberUtils.toInt(ratingBar.getRating(), 0));
                    }
                    inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0); //强制隐藏键盘
                    inputEdit.setText("");
                    dismiss();
                }
                // Reached after sending and after the prompt toast, so the box is cleared in both
                // cases; the early returns above skip it and keep the text.
                inputEdit.setText(null);
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key-down is routed to the KEYCODE_ENTER case whatever actionId
                // is; otherwise actionId decides, and IME_ACTION_DONE shares the same branch.
                boolean enterDown = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                switch (enterDown ? KeyEvent.KEYCODE_ENTER : actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // This path checks only maxLength and non-empty text, then closes without
                        // calling the listener or applying minLength.
                        if (inputEdit.getText().length() > builder.maxLength) {
                            Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG).show();
                            return true;
                        }
                        if (inputEdit.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0); //强制隐藏键盘
                            dismiss();
                        } else {
                            Toast.makeText(context, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                        return true;
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                    default:
                        break;
                }
                return false;
            }
        });

        // Returns false, so every key still reaches the EditText after being logged.
        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Keyboard height is the root view height minus the visible frame bottom, e.g. 2340 - 1500
        // = 840 while the keyboard is up. A drop to 0 or below after a positive value means the
        // keyboard closed, so the dialog is dismissed.
        inputDialogView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int keyboardHeight = screenHeight - r.bottom;
                if(keyboardHeight <= 0 && lastKeyboardHeight > 0) {
                    //软键盘消失
                    dismiss();
                }
                lastKeyboardHeight = keyboardHeight;

            }
        });

        // Setting any click listener makes this panel clickable, which is what consumes the tap.
        inputDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击事件，不向外层传递
            }
        });

        // Returns false so the dialog's own Back handling still runs after this dismiss.
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });

        return builder.customView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after dismissing so a reshown dialog starts with no keyboard recorded, and its
        // first keyboard-less layout does not dismiss it again.
        lastKeyboardHeight = 0;
    }

    @Override
    public void show() {
        super.show();
        // inputEdit is null when createView was skipped because the builder already held a
        // customView; otherwise the field takes focus once the window is shown.
        if (inputEdit != null) {
            inputEdit.requestFocus();
        }
    }

    /**
     * Defaults allow at most 100 and require at least 3 characters. The constructor sets BOTTOM
     * gravity, which a later setGravity call can override.
     */
    public static class RatingCommentBuilder extends DialogBuilder {
        private OnCommentSendListener listener;
        private int maxLength = 100;
        private int minLength = 3;
        private String photo;
        private String name;
        private String data;
        private List<FansPlayerEntity.DataEntity> items;
        private String score;

        public RatingCommentBuilder(Context context) {
            super(context);

            setGravity(LGravity.BOTTOM);
        }

        @Override
        public BuilderDialog create() {
            return new RatingCommentDialog(context, this);
        }

        public RatingCommentBuilder setData(String data) {
            this.data = data;
            return this;
        }

        public RatingCommentBuilder setItems(List<FansPlayerEntity.DataEntity> items) {
            this.items = items;
            return this;
        }

        public RatingCommentBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public RatingCommentBuilder setMinLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public RatingCommentBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public RatingCommentBuilder setListener(OnCommentSendListener listener) {
            this.listener = listener;
            return this;
        }

        public RatingCommentBuilder setPhoto(String photo) {
            this.photo = photo;
            return this;
        }

        public RatingCommentBuilder setScore(String score) {
            this.score = score;
            return this;
        }
    }

    /**
     * sendMsg is trimmed and may be empty when only a rating was given; score is the rating
     * converted to int.
     */
    public interface OnCommentSendListener {
        void onSend(String sendMsg, int score);
    }
}
