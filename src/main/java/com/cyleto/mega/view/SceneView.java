package com.cyleto.mega.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scene strip of the colour-lamp page (lb_color_fragment). That page has no screen of its own
 * yet, so the view only takes its place in the layout.
 */
public class SceneView extends View {

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
