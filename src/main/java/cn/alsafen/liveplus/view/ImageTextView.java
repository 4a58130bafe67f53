/*
 * An emoji-capable edit text that embeds local image files in its text. Each insertion first adds
 * a blank line at the caret, then reads only the file's pixel size and scales it to fit the
 * content width set in onSizeChanged. It then loads the bitmap asynchronously with Glide and
 * inserts an "<img src=path>" tag whose characters are covered by an ImageSpan. The text stays
 * plain markup underneath while the images are displayed, and paths passed in batches are kept in
 * a list.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alriria.live.view.emoji.ui.EmojiEditText;

import java.util.ArrayList;
import java.util.List;

public class ImageTextView extends EmojiEditText {
    
    private static final String TAG = ImageTextView.class.getSimpleName();

    private static final String LINE_BREAKS = "\n\n";
    public static final String IMG_TAG_START = "<img src=";
    public static final String IMG_TAG_END = ">";
    
    /**
     * Content width, set in onSizeChanged; it is zero until the first size change.
     */
    private int maxImageWidth;
    
    /**
     * Collects every path passed to insertImages, in order, including empty ones that insertImage
     * skips; nothing shown here clears it.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    
    public ImageTextView(Context context) {
        super(context);
        init(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
    }

    /**
     * Puts two newlines at the caret, or at the end when there is no selection, so each image
     * starts on a new line after an empty one.
     */
    private void insertLineBreak(){
        int selection = getSelectionStart();
        if(selection < 0){
            getText().append(LINE_BREAKS);
        }else {
            getText().insert(selection,LINE_BREAKS);
        }
        setSelection(selection + LINE_BREAKS.length());
    }

    public void insertImage(final String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        
        insertLineBreak();

        final String tag = IMG_TAG_START + path + IMG_TAG_END;
        final SpannableString ss = new SpannableString(tag);
        
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and allocates
        // no bitmap.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int tw = maxImageWidth;
        // A width over the limit scales the height proportionally: a 2000x1500 image with a 1000
        // px limit gets h = 1500*1000/2000 = 750. The division is integer and happens before the
        // float multiply, so the result is rounded down.
        if(w > maxImageWidth){
            // 按最大宽度等比缩放高度
            h = (int) (h * tw / w * 1.0F);
            w = tw;
        }
        
        // The load completes later, so the image lands at the caret position current at that
        // moment, not where the line break was inserted.
        Glide.with(getContext()).asBitmap().load(path).override(w,h).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ImageSpan imgSpan = new ImageSpan(getContext().getApplicationContext(),resource);
                // The span covers the whole tag, so its characters are drawn as the image while
                // getText().toString() still returns the markup.
                ss.setSpan(imgSpan, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                int selection = getSelectionStart();
                if(selection < 0){
                    getText().append(ss);
                }else {
                    getText().insert(selection,ss);
                }
                setSelection(selection + ss.length());
            }
        });

    }


    public void insertImages(List<String> files){
        if(files == null || files.isEmpty()){
            return;
        }
        // Paths are recorded before insertion, and each image is then inserted and loaded on its
        // own.
        imagePaths.addAll(files);
        int fileSize = files.size();
        for(int i = 0;i < fileSize; i++){
            String path = files.get(i);
            insertImage(path);
        }
    }

    /**
     * Returns the live list, so changes made by callers affect this view's record.
     */
    public ArrayList<String> getImagePaths() {
        return imagePaths;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Images may be as wide as the measured width minus left and right padding.
        maxImageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }
}
