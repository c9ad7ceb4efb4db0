/*
 * A radio button whose setTypeface(tf, style) override discards tf and applies a font loaded from
 * the app's assets, keeping only the requested style.
 */
package com.cyleto.mega.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class FontRadioButton extends AppCompatRadioButton{
    public FontRadioButton(Context context) {
        super(context);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }
    /**
     * Builds a new Typeface from the asset path on every call and caches nothing, so each
     * setTypeface call reads the font file again.
     */
    private Typeface createTypeface(Context context, String path){
        return Typeface.createFromAsset(context.getAssets(),path);
    }
    @Override
    public void setTypeface(Typeface tf, int style) {
        // The passed tf is ignored here and only style reaches the superclass.
        Typeface tface = createTypeface(this.getContext(),"fonts/MicrogrammaD-BoldExte.otf");
        super.setTypeface(tface, style);
    }
}
