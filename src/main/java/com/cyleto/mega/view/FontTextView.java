/*
 * A text view whose setTypeface(tf, style) override replaces tf with a font loaded from the app's
 * assets and passes on only the requested style.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class FontTextView extends AppCompatTextView{
    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }
    /**
     * Loads the asset font anew on each call; no Typeface is kept between calls.
     */
    private Typeface createTypeface(Context context, String path){
        return Typeface.createFromAsset(context.getAssets(),path);
    }
    @Override
    public void setTypeface(Typeface tf, int style) {
        // Whatever typeface the caller supplied is dropped at this point.
        Typeface tface = createTypeface(this.getContext(),"fonts/MicrogrammaD-BoldExte.otf");
        super.setTypeface(tface, style);
    }
}
