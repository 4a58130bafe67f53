/*
 * Lets LargeImageView read an image file's size and then decode it with the options it picks, both
 * through BitmapFactory by absolute path.
 */
package imagesource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.File;

/**
 * An image file for LargeImageView.
 */
public class FileImageSource implements BitmapDecoderFactory {

    private final File file;

    public FileImageSource(File file) {
        this.file = file;
    }

    @Override
    public int[] getImageSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the header, so no pixels are allocated; if the file cannot be read, width and
        // height come back as -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }

    @Override
    public Bitmap decode(BitmapFactory.Options options) {
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
