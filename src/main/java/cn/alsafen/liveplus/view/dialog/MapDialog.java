/*
 * Offers two labelled choices plus cancel, and reports the pick to MapSelectListener as an index:
 * 0 for the first item, 1 for the second, 2 for cancel. The dialog itself is passed too, so the
 * listener decides whether to dismiss. MapDialogBuilder holds the two labels and the listener, and
 * makes the window slide in from the bottom.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class MapDialog extends BuilderDialog {
    private TextView firstText, secondText, cancelText;
    private LinearLayout firstItem, secondItem;

    public MapDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    public MapDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.dialog_map_layout, null);
        MapDialogBuilder mapDialogBuilder = (MapDialogBuilder)builder;
        firstItem = builder.customView.findViewById(R.id.item_map1);
        secondItem = builder.customView.findViewById(R.id.item_map2);
        cancelText = builder.customView.findViewById(R.id.cancel);
        firstText = builder.customView.findViewById(R.id.map1);
        secondText = builder.customView.findViewById(R.id.map2);

        // The first item is hidden straight after lookup, so as the code stands taps can only
        // produce index 1 or 2, even though its label is still set.
        firstItem.setVisibility(View.GONE);
        firstText.setText(mapDialogBuilder.text1);
        secondText.setText(mapDialogBuilder.text2);
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setListener must be called
                // before any of these views is tapped.
                mapDialogBuilder.listener.onSelect(0, MapDialog.this);
            }
        });
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapDialogBuilder.listener.onSelect(1, MapDialog.this);
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapDialogBuilder.listener.onSelect(2, MapDialog.this);
            }
        });
        return builder.customView;
    }

    public static class MapDialogBuilder extends DialogBuilder {
        public MapSelectListener listener;
        String text1, text2;

        public MapDialogBuilder(Context context) {
            super(context);
            // Every dialog from this builder slides in from the bottom.
            setWindowAnimations(R.style.WindowSlideBottomAnim);
        }

        @Override
        public MapDialog create() {
            return new MapDialog(context, this);
        }

        public MapDialogBuilder setListener(MapSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * text1 labels index 0 and text2 labels index 1; a null value shows as empty text.
         */
        public MapDialogBuilder setTexts(String text1, String text2){
            this.text1 = text1;
            this.text2 = text2;
            return this;
        }
    }

    public interface MapSelectListener {
        public void onSelect(int position, MapDialog dialog);
    }

}
