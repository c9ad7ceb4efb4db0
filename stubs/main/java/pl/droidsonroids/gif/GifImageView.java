// Stand-in: pl.droidsonroids.gif.GifImageView, the image view of android-gif-drawable (whose native
// decoder cannot load under Robolectric). It shows the drawable it is given, such as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
