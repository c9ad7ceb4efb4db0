/*
 * Shows a remote-control keypad and sends each key press to the connected device through
 * SCCControler's Bluetooth controller. initView makes this fragment the touch callback of 23
 * buttons. Each button carries a RemoteMode holding a tag, a key value and a flag. The four
 * callbacks turn that key value into a byte by XOR with a per-gesture constant and pass it to
 * setDeviceKey. The fragment also subscribes to EventBus: on a DEVICE_REMOTE_TYPE message it shows
 * or hides the record and stop buttons according to the remoteType held by LbMainActivity's
 * instance, and it stays registered until onDetach.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.RemoteFragmentBinding;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.linkbluetooth.modle.RemoteMode;
import com.cyleto.mega.view.MenuViewItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteFragment extends BaseFragment implements MenuViewItem.OnCustomTouch {
    RemoteFragmentBinding binding;
    /**
     * Passed as the second argument of setOnCostomTouch, with the same value for all 23 buttons,
     * so changing it changes every key at once.
     */
    private int longPressSpec = 200;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvnt(EventMessage message) {
        // Only DEVICE_REMOTE_TYPE is handled; any other action is ignored.
        switch (message.getAction()) {
            case "DEVICE_REMOTE_TYPE":
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Returns early if a message arrives while the view binding has not been
                        // assigned.
                        if (binding == null) {
                            return;
                        }
                        int type = LbMainActivity.getInstance().gVariable.remoteType;
                        // Type 2 hides the record and stop buttons and type 1 shows them; any
                        // other value leaves their visibility as it was. INVISIBLE keeps their
                        // layout space, so the other keys do not shift.
                        switch (type) {
                            case 2:
                                binding.remoteRec.setVisibility(View.INVISIBLE);
                                binding.remoteStop.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                binding.remoteRec.setVisibility(View.VISIBLE);
                                binding.remoteStop.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.remote_fragment, container, false);
        // Registration comes after inflation, so a message delivered from here on finds the
        // binding set.
        EventBus.getDefault().register(this);
        setStatusbar(binding.lbRemoteTitle.lbTitle);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        binding.lbRemoteTitle.lbTitleCenter.setText(R.string.lb_remote_title);
        // Keys in this group pass true as the third RemoteMode argument, which makes click XOR
        // their value with 0x80. For example, play (1) is sent as 0x81.
        binding.remotePlay.setOnCostomTouch(this, longPressSpec, new RemoteMode("play", 1, true));
        binding.remoteLeft.setOnCostomTouch(this, longPressSpec, new RemoteMode("left", 2, true));
        binding.remoteRight.setOnCostomTouch(this, longPressSpec, new RemoteMode("right", 3, true));
        binding.remoteDown.setOnCostomTouch(this, longPressSpec, new RemoteMode("down", 6, true));
        binding.remoteUp.setOnCostomTouch(this, longPressSpec, new RemoteMode("up", 7, true));
        binding.remoteEq.setOnCostomTouch(this, longPressSpec, new RemoteMode("eq", 13, true));
        binding.remoteMode.setOnCostomTouch(this, longPressSpec, new RemoteMode("mode", 8, true));
        binding.remoteSwitch.setOnCostomTouch(this, longPressSpec, new RemoteMode("switch", 17, true));
        binding.remoteSound.setOnCostomTouch(this, longPressSpec, new RemoteMode("sound", 18, true));
        binding.remoteRpt.setOnCostomTouch(this, longPressSpec, new RemoteMode("rpt", 14, true));
        binding.remoteScn.setOnCostomTouch(this, longPressSpec, new RemoteMode("scn", 16, true));
        binding.remoteRec.setOnCostomTouch(this, longPressSpec, new RemoteMode("rec", 21, true));
        binding.remoteStop.setOnCostomTouch(this, longPressSpec, new RemoteMode("stop", 19, true));

        // Digit keys pass false, so click sends their value unchanged: digit 5 is sent as 37
        // (0x25). Their values run from 32 to 41 in digit order.
        binding.remote0.setOnCostomTouch(this, longPressSpec, new RemoteMode("0", 32, false));
        binding.remote1.setOnCostomTouch(this, longPressSpec, new RemoteMode("1", 33, false));
        binding.remote2.setOnCostomTouch(this, longPressSpec, new RemoteMode("2", 34, false));
        binding.remote3.setOnCostomTouch(this, longPressSpec, new RemoteMode("3", 35, false));
        binding.remote4.setOnCostomTouch(this, longPressSpec, new RemoteMode("4", 36, false));
        binding.remote5.setOnCostomTouch(this, longPressSpec, new RemoteMode("5", 37, false));
        binding.remote6.setOnCostomTouch(this, longPressSpec, new RemoteMode("6", 38, false));
        binding.remote7.setOnCostomTouch(this, longPressSpec, new RemoteMode("7", 39, false));
        binding.remote8.setOnCostomTouch(this, longPressSpec, new RemoteMode("8", 40, false));
        binding.remote9.setOnCostomTouch(this, longPressSpec, new RemoteMode("9", 41, false));
    }


    @Override
    public void click(RemoteMode mode) {
        // isLong() reflects the third constructor argument. The byte cast keeps the low eight
        // bits, so 0x81 reaches setDeviceKey as the signed byte -127. Both branches log under the
        // same label.
        if (mode.isLong()) {
            Log.e("TAG", String.format("%s    短按     0x%x", mode.getTag(), mode.getKeyValue() ^ 0x80));
            SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0x80), 0);
        } else {
            Log.e("TAG", String.format("%s    短按     0x%x", mode.getTag(), mode.getKeyValue()));
            SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue()), 0);

        }
    }

    @Override
    public void longPressPoint(RemoteMode mode) {
        // A long-press point uses XOR 0xa0, so up (7) is sent as 0xa7.
        Log.e("TAG", String.format("%s    长按时间点     0x%x", mode.getTag(), mode.getKeyValue() ^ 0xa0));
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xa0), 0);
    }

    @Override
    public void longPressUp(RemoteMode mode) {
        // Release after a long press uses XOR 0xc0, so left (2) becomes 0xc2. This handler and the
        // other two gesture handlers apply their XOR whatever the RemoteMode flag, unlike click.
        Log.e("TAG", String.format("%s    长按抬手     0x%x", mode.getTag(), mode.getKeyValue() ^ 0xc0));
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xc0), 0);
    }

    @Override
    public void keepPress(RemoteMode mode) {
        // A repeated press uses XOR 0xe0, so eq (13, 0x0d) is sent as 0xed.
        Log.e("TAG", String.format("%s    连按     0x%x", mode.getTag(), mode.getKeyValue() ^ 0xe0));
        SCCControler.getInstance().getBTController().setDeviceKey((byte) (mode.getKeyValue() ^ 0xe0), 0);
    }
}
