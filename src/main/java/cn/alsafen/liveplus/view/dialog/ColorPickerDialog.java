/*
 * Wraps a ColorPalette view in an AlertDialog and reports the palette's chosen color to a listener
 * when the positive button is pressed. setSelectedColor seeds both the stored color and the
 * palette's last color. show then pushes the stored color into the palette as its current color
 * before displaying, so call setSelectedColor before show.
 */
package cn.alsafen.liveplus.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import cn.alsafen.liveplus.view.ColorPalette;

public class ColorPickerDialog {

    private ColorPalette palette;
    /**
     * The stored color, white until setSelectedColor or a confirmed pick changes it.
     */
    private int selectedColor = Color.WHITE;
    private OnColorSelectListener listener;
    private AlertDialog dialog;

    public ColorPickerDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        palette = new ColorPalette(context);
        builder.setView(palette);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no listener, confirming closes the dialog without reading the palette, so
                // selectedColor keeps its old value.
                if (listener != null){
                    selectedColor = palette.getSelectColor();
                    listener.onColorSelected(selectedColor);
                }
            }
        });
        // The null listener means the negative button only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        dialog = builder.create();
    }
    public OnColorSelectListener getListener(){
        return listener;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        palette.setLastColor(selectedColor);
    }

    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public void show(){
        if (selectedColor == Color.WHITE){
            selectedColor = Color.WHITE;
        }
        // This is reapplied on every show, so after a confirmed pick the palette reopens on that
        // color.
        palette.setCurrColor(selectedColor);
        dialog.show();
    }



    public interface OnColorSelectListener {
        void onColorSelected(int color);
    }
}
