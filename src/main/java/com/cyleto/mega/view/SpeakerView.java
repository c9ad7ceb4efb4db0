package com.cyleto.mega.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The talk button of the voice-assistant page (lb_speark_activity). That page has no screen of
 * its own yet, so the view only takes its place in the layout.
 */
public class SpeakerView extends View {

    public SpeakerView(Context context) {
        super(context);
    }

    public SpeakerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
