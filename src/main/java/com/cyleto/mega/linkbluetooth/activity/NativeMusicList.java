/*
 * Lists the songs held by the shared music service and lets the user pick one to play. Each row
 * shows the song name at 15sp and the singer at 12sp. The row at the service's current index is
 * highlighted, with an animated indicator that runs only while the service reports playing. A
 * letter side bar scrolls the list to the first song whose sort letter matches. onCreate builds
 * the adapter in initView before smoonTag scrolls to the current song, because smoonTag uses both
 * the adapter and the service.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.cyleto.mega.R;
import com.cyleto.mega.adapter.CommonAdapter;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseActivity;
import com.cyleto.mega.databinding.LbMusicItemBinding;
import com.cyleto.mega.databinding.LbNativeListBinding;
import com.cyleto.mega.linkbluetooth.activity.presenter.NativeMusicListPresent;
import com.cyleto.mega.linkbluetooth.modle.MP3Info;
import com.cyleto.mega.service.MusicServic;
import com.cyleto.mega.uitl.ConvertDp2Xp;
import com.cyleto.mega.view.SideBar;

/**
 * 手机端音乐合并到列表中
 */
public class NativeMusicList extends BaseActivity<NativeMusicListPresent> implements View.OnClickListener {
    private LbNativeListBinding nativeListBinding;
    private CommonAdapter adapter;
    private MusicServic musicServic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeListBinding = DataBindingUtil.setContentView(this, R.layout.lb_native_list);
        initView();
        smoonTag();
    }

    private void initView() {
        // The service comes from the app-wide AppContent singleton, so this screen reads and
        // drives the same playback state as the rest of the app.
        musicServic = AppContent.getInstance().getMusicServic();
        //初始化标题
        nativeListBinding.lbMusiTitle.lbTitleLeftLy.setVisibility(View.VISIBLE);
        nativeListBinding.lbMusiTitle.lbTitleLeftLy.setOnClickListener(this);
        nativeListBinding.lbMusiTitle.lbTitleCenter.setText(R.string.lb_audio_ble);
        nativeListBinding.lbMusiTitle.lbTitleCenter.setTypeface(AppContent.getInstance().appData.typeFace);
        //初始化列表
        adapter = new CommonAdapter<MP3Info, LbMusicItemBinding>(this, R.layout.lb_music_item, musicServic.getSongsInfos()) {
            @Override
            public void convert(LbMusicItemBinding itemBinding, final MP3Info mp3Info, final int position) {
                // The name span ends where the separator starts, so the separator and singer share
                // the smaller size; e.g. name "Abc" and singer "Xy" give "Abc─Xy", with characters
                // 0–3 at 15sp and 3–6 at 12sp.
                SpannableString spannable = new SpannableString("" + mp3Info.getName() + "─" + mp3Info.getSingerName());
                spannable.setSpan(new AbsoluteSizeSpan(ConvertDp2Xp.sp2px(resources, 15)), 0, mp3Info.getName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(ConvertDp2Xp.sp2px(resources, 12)), mp3Info.getName().length(), spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                itemBinding.lbMusicItemTv.setText(spannable);
                itemBinding.lbMusicItemDivider.setBackgroundColor(resources.getColor(R.color.light_gray));
                // Highlighting is decided by comparing the service's current index with the
                // adapter position, so it stays right only if the service list and the adapter
                // list have the same order.
                if (musicServic.getCurrentListItem() == position) {
                    itemBinding.lbMusicItemTv.setTextColor(Color.parseColor("#ff9600"));
                    itemBinding.lbMusicItemImg.setVisibility(View.VISIBLE);
                    // The cast needs the item image drawable, set in the item layout, to be an
                    // AnimationDrawable; setOneShot(false) makes it loop until stopped.
                    AnimationDrawable animationDrawable = (AnimationDrawable) itemBinding.lbMusicItemImg.getDrawable();
                    animationDrawable.setOneShot(false);
                    if (musicServic.isPlay()) {
                        animationDrawable.start();
                    } else {
                        animationDrawable.stop();
                    }
                } else {
                    // Recycled rows keep their old colour and visibility, so the non-current
                    // branch must reset both.
                    itemBinding.lbMusicItemTv.setTextColor(resources.getColor(R.color.lb_fm_list_item_tv_daytime));
                    itemBinding.lbMusicItemImg.setVisibility(View.INVISIBLE);
                }
                itemBinding.lbMusicItemLy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged only schedules a rebind on a later layout pass, so
                        // the rows read the service state after the play or pause call below.
                        adapter.notifyDataSetChanged();
                        // A tap on the row already current, with isUrl true, goes to pausePlay;
                        // any other tap starts that index through playMusicIndex.
                        if (musicServic.getCurrentListItem() == position && musicServic.isUrl()) {
                            if (musicServic.isPlay()) {
                                musicServic.pausePlay();
                            } else {
                                musicServic.pausePlay();
                            }
                        } else {
                            musicServic.playMusicIndex(position);
                        }
                        musicServic.getCurrentPlayName();
                    }
                });
            }
        };
        nativeListBinding.lbNaviteList.setLayoutManager(new LinearLayoutManager(this));
        nativeListBinding.lbNaviteList.setHasFixedSize(true);
        nativeListBinding.lbNaviteList.setAdapter(adapter);
        // With no songs the list is hidden; nothing in this class shows it again.
        if (musicServic.getSongsInfos().size() <= 0) {
            nativeListBinding.lbNaviteList.setVisibility(View.INVISIBLE);
        }
        //初始化筛选
        nativeListBinding.lbMusicSidebar.setSceneColor(resources.getColor(R.color.white));
        nativeListBinding.lbMusicSidebar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The touched letter must be non-empty. The list scrolls only when some song's
                // sort letter matches it, and it scrolls to the first such song.
                int position = getPositionForSection(s.charAt(0));
                // -1 is the not-found result of getPositionForSection, so the list stays where it
                // is for letters with no song.
                if (position != -1) {
                    adapter.notifyDataSetChanged();
                    nativeListBinding.lbNaviteList.smoothScrollToPosition(position);
                }
            }
        });
    }

    /**
     * Scrolls the list to the service's current song when the screen opens. When the old play item
     * is -1 and no current item is set either (-1), it scrolls to the top instead. It returns
     * early if the service is null.
     */
    private void smoonTag() {
        if (musicServic == null) {
            return;
        }
        if (musicServic.getOldPlayItem() != -1) {
            adapter.notifyDataSetChanged();
            nativeListBinding.lbNaviteList.smoothScrollToPosition(musicServic.getCurrentListItem());
        } else {
            adapter.notifyDataSetChanged();
            if (musicServic.getCurrentListItem() == -1) {
                nativeListBinding.lbNaviteList.smoothScrollToPosition(0);
                adapter.notifyDataSetChanged();
            } else {
                nativeListBinding.lbNaviteList.smoothScrollToPosition(musicServic.getCurrentListItem());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scans linearly from index 0 and returns the first match, or -1. The loop is bounded by the
     * adapter count but reads the service list, so both must hold the same number of items. Each
     * sortLetters must be non-empty. Its first character is upper-cased before comparing, so for
     * sort letters "b" and a touched 'B' the scan returns that song's index.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            String sortStr = musicServic.getSongsInfos().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        // Only the title's left area is handled; it closes this screen.
        if (v.getId() == R.id.lb_title_left_ly) {
            finishActivity(this);
        }
    }
}
