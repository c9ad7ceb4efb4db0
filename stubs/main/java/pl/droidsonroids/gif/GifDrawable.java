// Stand-in: pl.droidsonroids.gif.GifDrawable. The real library decodes GIFs in a native part that cannot
// load under Robolectric; this one hands the GIF to the platform's own decoder (ImageDecoder) and keeps
// only the members the app calls.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper implements Animatable {

    /** Decodes the GIF resource; animated when the platform decoder gives an animated drawable. */
    public GifDrawable(Resources res, int id) throws IOException {
        super(ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id)));
    }

    /** Number of loops to play, 0 for endless. */
    public void setLoopCount(int loopCount) {
        if (getDrawable() instanceof AnimatedImageDrawable) {
            ((AnimatedImageDrawable) getDrawable()).setRepeatCount(loopCount == 0 ? AnimatedImageDrawable.REPEAT_INFINITE : loopCount - 1);
        }
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
