/*
 * Shows a full-width banner popup, 30 dp tall, that neither takes focus nor reacts to outside
 * touches. The constructor inflates the layout and immediately shows the banner at vertical offset
 * anchor using CENTER combined with the given gravity. setTimeTv replaces the time text. setTitle
 * switches the tip text for "play" or "record" and leaves it unchanged for any other title.
 */
package com.cyleto.mega.linkbluetooth.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyleto.mega.R;
import com.cyleto.mega.databinding.RecordTipsPopviewBinding;
import com.cyleto.mega.uitl.ConvertDp2Xp;

public class RecordPopupWindow {
    private WindowManager windowManager;
    private PopupWindow popup;
    private RecordTipsPopviewBinding binding;

    public PopupWindow getPopup() {
        return popup;
    }

    private Context mContext;
    private int anchor;
    private int gravity;
    public RecordPopupWindow(WindowManager manager, Context context, int anchor,int gravity ){
        this.windowManager=manager;
        this.mContext=context;
        this.anchor=anchor;
        this.gravity=gravity;
        LayoutInflater inflater=LayoutInflater.from(context);
        binding= DataBindingUtil.inflate(inflater, R.layout.record_tips_popview,null,false);
        // The banner is already showing once the constructor returns. Calling show() again creates
        // a second PopupWindow, and getPopup then returns only the newest one.
        show();
    }
   public  void show(){
        if(binding!=null){
            int width=windowManager.getDefaultDisplay().getWidth();
            popup=new PopupWindow(mContext);
            popup.setWidth(width);
            popup.setHeight(ConvertDp2Xp.dp2px(mContext.getResources(),30));
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setContentView(binding.getRoot());
            popup.setTouchable(true);
            // Not dismissed by outside touches and not focusable, so the screen underneath keeps
            // receiving input while the banner stays visible.
            popup.setOutsideTouchable(false);
            popup.setFocusable(false);
            popup.showAtLocation(binding.getRoot(), Gravity.CENTER | gravity,0,anchor);
        }
    }
    public void setTimeTv(String text){
        if(binding!=null){
            binding.popViewRecTime.setText(text);
        }
    }
    public void setTitle(String title){
        if(binding!=null){
            switch (title){
                case "play":
                    binding.recRecordTips.setText(R.string.rec_play_tips);
                    break;
                case "record":
                    binding.recRecordTips.setText(R.string.rec_record_tips);
                    break;
            }
        }
    }

}
