/*
 * Shows a bottom-anchored, text-only reply dialog: a text box capped at maxLength by an input
 * filter, a live counter, a confirm button whose background reflects whether any text is present,
 * and a close button. ReplyInputBuilder holds the listener, the length limits and the hint, and
 * its create() builds this dialog. When the base class builds content, createView inflates the
 * layout and wires the listeners. Confirming sends the trimmed text to the builder's listener and
 * dismisses. The dialog also closes on Back, on the close button, on an outside tap, and when the
 * soft keyboard disappears after having been shown.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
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

import cn.alsafen.liveplus.R;

public class ReplyInputDialog extends BuilderDialog {
    private RelativeLayout outsideView;
    private RelativeLayout inputDialogView;
    private TextView closeButton;
    private EditText inputEdit;
    private TextView countView;

    private LinearLayout confirmArea;
    private TextView confirmButton;
    private InputMethodManager inputMethodManager;

    private int lastKeyboardHeight = 0;

    public ReplyInputDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View createView() {

        // Requires a ReplyInputBuilder, as that builder's create() supplies; another DialogBuilder
        // type makes this cast throw ClassCastException.
        ReplyInputBuilder builder = (ReplyInputBuilder) this.builder;
        builder.customView = LayoutInflater.from(context).inflate(R.layout.dialog_input_text_reply, viewContainer, false);
        inputDialogView = builder.customView.findViewById(R.id.rl_inputdlg_view);
        outsideView = builder.customView.findViewById(R.id.rl_outside_view);
        closeButton = builder.customView.findViewById(R.id.btn_close);
        inputEdit = builder.customView.findViewById(R.id.et_input_message);
        countView = builder.customView.findViewById(R.id.tv_test);
        confirmArea = builder.customView.findViewById(R.id.confirm_area);
        confirmButton = builder.customView.findViewById(R.id.confrim_btn);

        // The filter caps the text at maxLength, e.g. 200 characters with the default, for typed
        // and pasted text alike.
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});
        countView.setText("0/" + builder.maxLength);
        // An empty hint on the builder keeps the layout's own hint.
        if (!TextUtils.isEmpty(builder.hintText)) {
            inputEdit.setHint(builder.hintText);
        }

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                countView.setText(s.length() + "/" + builder.maxLength);
                if (s.length() > builder.maxLength) {
                    countView.setTextColor(context.getResources().getColor(R.color.color_FF263F));
                } else {
                    countView.setTextColor(context.getResources().getColor(R.color.lp_room_chat_username_color));
                }
                // Inactive background for an empty box, active background otherwise.
                if (s.length() == 0) {
                    confirmButton.setBackgroundResource(R.drawable.bg_btn_comment_nor);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.bg_btn_comment);
                }
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so surrounding spaces do not count toward either limit.
                String content = inputEdit.getText().toString().trim();
                if (content.length() > builder.maxLength) {
                    Toast.makeText(context, "超过最大字数限制", Toast.LENGTH_LONG).show();
                    return;
                }

                // With the default minLength 3, an empty or all-space entry trims to length 0 and
                // stops here with the too-short toast, keeping whatever was typed.
                if (content.length() < builder.minLength) {
                    Toast.makeText(context, "评论内容过短", Toast.LENGTH_LONG).show();
                    return;
                }

                if (!TextUtils.isEmpty(content)) {
                    if (builder.listener != null) {
                        // The listener receives the trimmed string, which by this point is
                        // non-empty.
                        builder.listener.onSend(content);
                    }
                    inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0); //强制隐藏键盘
                    inputEdit.setText("");
                    dismiss();
                } else {
                    Toast.makeText(context, "请输入文字或者进行评分", Toast.LENGTH_LONG).show();
                }
                // Runs after sending or after the empty-text toast and clears the box; the early
                // returns above skip it.
                inputEdit.setText(null);
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter key-down is treated as KEYCODE_ENTER regardless of actionId,
                // and IME_ACTION_DONE takes the same branch.
                boolean enterDown = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                switch (enterDown ? KeyEvent.KEYCODE_ENTER : actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // This branch closes on non-empty text without calling the listener or
                        // applying minLength.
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

        // Logs each key and returns false, so typing is unaffected.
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

        // Keyboard height is the root height minus the visible frame bottom; a change from
        // positive to 0 or less means the keyboard closed, which dismisses the dialog.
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

        // Any click listener makes the panel clickable, so taps on it are consumed here.
        inputDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击事件，不向外层传递
            }
        });

        // Dismisses on the first, non-repeated Back event and returns false so default handling
        // continues.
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
        // Cleared so the next show does not treat its first keyboard-less layout as the keyboard
        // closing.
        lastKeyboardHeight = 0;
    }

    @Override
    public void show() {
        super.show();
        // Null when the builder already held a customView and createView never ran.
        if (inputEdit != null) {
            inputEdit.requestFocus();
        }
    }

    /**
     * Defaults allow at most 200 and require at least 3 characters, with a preset hint. The BOTTOM
     * gravity set in the constructor can be overridden by a later setGravity call.
     */
    public static class ReplyInputBuilder extends DialogBuilder {
        private OnReplySendListener listener;
        private int maxLength = 200;
        private int minLength = 3;
        private String hintText = "评价一下他的本场表现吧";

        public ReplyInputBuilder(Context context) {
            super(context);

            setGravity(LGravity.BOTTOM);
        }

        @Override
        public BuilderDialog create() {
            return new ReplyInputDialog(context, this);
        }

        public ReplyInputBuilder setHintText(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public ReplyInputBuilder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public ReplyInputBuilder setMinLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public ReplyInputBuilder setListener(OnReplySendListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * Receives the trimmed reply text, which is never empty and is at least minLength characters
     * long.
     */
    public interface OnReplySendListener {
        void onSend(String sendMsg);
    }
}
