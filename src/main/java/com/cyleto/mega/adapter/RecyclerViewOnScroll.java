package com.cyleto.mega.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyleto.library.SCCControler;
import com.cyleto.library.business.SCCMusicCtrl;
import com.cyleto.mega.linkbluetooth.activity.LbMainActivity;
import com.cyleto.mega.linkbluetooth.constant.GlobalVariable;
import com.cyleto.mega.linkbluetooth.modle.SDCardMusicInfo;

import java.util.List;

/**
 * Scroll listener of the speaker's track and recording lists. When the list comes to rest it asks
 * the speaker for the names of the rows in view that have not been asked for yet, and marks them
 * LIST_IS_REQUESTING; the replies (DEVICE_MUSIC_LIST) replace them with LIST_IS_REQUESTED entries.
 * Track numbers sent are 1-based and the range is inclusive (rows 0..10 ask for 1..11).
 */
public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {

    /**
     * The speaker mode whose list this is (1 USB, 2 TF card), or 0 for any mode.
     */
    private int mode;
    /**
     * The recording source bits sent with the request (1 REC, 2 FM, 4 AUX), or 0 for none.
     */
    private int type;

    public RecyclerViewOnScroll() {
    }

    /**
     * @param mode the speaker mode the list belongs to: names are asked for only while the
     *             speaker is in it, since replies are stored by the current mode.
     */
    public RecyclerViewOnScroll(int mode) {
        this.mode = mode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager) || !(recyclerView.getAdapter() instanceof CommonAdapter)) {
            return;
        }
        if (mode != 0 && LbMainActivity.getInstance().gVariable.currentMode != mode) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        List<?> datas = ((CommonAdapter<?, ?>) recyclerView.getAdapter()).getDatas();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (datas == null || first < 0) {
            return;
        }
        last = Math.min(last, datas.size() - 1);
        // Each run of rows not yet asked for becomes one request.
        int start = -1;
        for (int i = first; i <= last + 1; i++) {
            boolean open = i <= last && isNotRequested(datas.get(i));
            if (open && start < 0) {
                start = i;
            } else if (!open && start >= 0) {
                request(datas, start, i - 1);
                start = -1;
            }
        }
    }

    private static boolean isNotRequested(Object item) {
        if (!(item instanceof SDCardMusicInfo)) {
            return false;
        }
        String state = ((SDCardMusicInfo) item).getRequestState();
        return !GlobalVariable.LIST_IS_REQUESTED.equals(state) && !GlobalVariable.LIST_IS_REQUESTING.equals(state);
    }

    private void request(List<?> datas, int from, int to) {
        SCCMusicCtrl musicCtrl = SCCControler.getInstance().setDeviceCtrl(new SCCMusicCtrl());
        if (musicCtrl == null) {
            return;
        }
        if (type != 0) {
            musicCtrl.getMusicList(from + 1, to + 1, type);
        } else {
            musicCtrl.getMusicList(from + 1, to + 1);
        }
        for (int i = from; i <= to; i++) {
            ((SDCardMusicInfo) datas.get(i)).setRequestState(GlobalVariable.LIST_IS_REQUESTING);
        }
    }
}
