/*
 * Shows the "more" tab: the connected-device label, a swipeable Bluetooth row, and the about,
 * storage and disconnect entries. onCreateView inflates the binding, subscribes to EventBus, wires
 * the views and registers one receiver twice, once with LocalBroadcastManager and once with the
 * activity. The label is rebuilt from LbMainActivity's shared gVariable on resume, when the tab
 * becomes visible, on CONNECT_SUCCESS or CONNECT_FAILURE events, and after a disconnect click.
 * onDetach undoes the three registrations.
 */
package com.cyleto.mega.linkbluetooth.activity;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.cyleto.library.SCCControler;
import com.cyleto.mega.R;
import com.cyleto.mega.base.AppContent;
import com.cyleto.mega.base.BaseFragment;
import com.cyleto.mega.databinding.LbMoreActivityBinding;
import com.cyleto.mega.linkbluetooth.message.EventMessage;
import com.cyleto.mega.view.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	LbMoreActivityBinding moreBinding;

	private LocalBroadcastManager localManager;
	/**
	 * The same instance serves both registrations and routes by action; DEVICE_VOLTAGE passes the
	 * filter but falls to the default branch.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			switch (intent.getAction()) {
				case "DEVICE_A2DP_STATUS":
					changeA2dpText();
					break;
				case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
					intent.getIntExtra(BluetoothProfile.EXTRA_STATE, 0);
					break;
				default:
					break;
			}
		}
	};


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The binding must exist before setStatusbar and initView, since both dereference it.
		moreBinding = DataBindingUtil.inflate(inflater, R.layout.lb_more_activity, container, false);
		setStatusbar(moreBinding.lbAudioTitle.lbTitle);
		EventBus.getDefault().register(this);
		initView();
		localManager = LocalBroadcastManager.getInstance(getContext());
		// Local registration catches in-app broadcasts, while the activity registration below is
		// needed for the system A2DP connection broadcast; both use the same filter.
		localManager.registerReceiver(receiver, makeFilter());
		getActivity().registerReceiver(receiver, makeFilter());
		return moreBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		changeTextColor();
		changeA2dpText();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Removes both receiver registrations and the EventBus subscription made in onCreateView.
		getActivity().unregisterReceiver(receiver);
		localManager.unregisterReceiver(receiver);
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onVisible() {
		super.onVisible();
		// The binding is null until onCreateView has run, so visibility changes before that are
		// ignored.
		if (moreBinding != null) {
			changeTextColor();
			changeA2dpText();
		}
	}

	/**
	 * Runs on the main thread because it touches views; actions other than the two below are
	 * ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void dealMessage(EventMessage message) {
		switch (message.getAction()) {
			case "CONNECT_SUCCESS":
				moreBinding.lbMoreConnectedTv.setText(LbMainActivity.getInstance().gVariable.connectedDevice.getName());
				moreBinding.lbMoreConnectedTv.setTextColor(resources.getColor(R.color.white));
				break;
			case "CONNECT_FAILURE":
				// On failure the label is re-derived from current state rather than forced to "not
				// connected".
				changeTextColor();
				break;
		}
	}

	/**
	 * 改变扫描蓝牙按钮的标题颜色
	 */
	private void changeTextColor() {
		// With no shared state yet, the label and swipe setting are left as they were.
		if (LbMainActivity.getInstance().gVariable == null) {
			return;
		}
		// Connected shows the device name in white with swiping enabled; otherwise it shows the
		// not-connected string in red with swiping disabled.
		if (LbMainActivity.getInstance().gVariable.isBluetoothConectState()) {
			moreBinding.lbMoreConnectedTv.setText(LbMainActivity.getInstance().gVariable.connectedDevice.getName());
			moreBinding.lbMoreConnectedTv.setTextColor(resources.getColor(R.color.white));
			moreBinding.lbMoreBtSwipeLy.setSwipe(true);
		} else {
			moreBinding.lbMoreConnectedTv.setText(R.string.lb_more_a2dp_notconnect_tv);
			moreBinding.lbMoreConnectedTv.setTextColor(resources.getColor(R.color.lb_more_connect_red));
			moreBinding.lbMoreBtSwipeLy.setSwipe(false);
		}
	}

	private void changeA2dpText() {
		boolean isAdp = LbMainActivity.getInstance().gVariable.isA2dp;
	}

	/**
	 * 初始化view
	 */
	private void initView() {
		moreBinding.lbAudioTitle.lbTitleCenter.setText(R.string.lb_more_title);
		moreBinding.lbMoreConnectedTv.setOnClickListener(this);
		moreBinding.lbMoreAbout.setOnClickListener(this);
		moreBinding.lbMoreBtDisconn.setOnClickListener(this);
		moreBinding.lbMoreStorage.setOnClickListener(this);

		// The proxy arrives asynchronously in mProfileListener.
		BluetoothAdapter.getDefaultAdapter().getProfileProxy(getActivity(), mProfileListener, BluetoothProfile.A2DP);

		getBatImg();
		// Sliding callbacks do nothing; a tap on the row opens the search screen only while no
		// device is connected.
		moreBinding.lbMoreBtSwipeLy.setOnSlide(new SwipeLayout.onSlideListener() {
			@Override
			public void onSliding() {

			}

			@Override
			public void onSlided(boolean status) {

			}

			@Override
			public void onClick() {
				if (!LbMainActivity.getInstance().gVariable.isBluetoothConectState()) {
					startActivitys(new Intent(getActivity(), LbSeachActivity.class));
				}
			}
		});
	}

	private BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
		@Override
		public void onServiceConnected(int profile, BluetoothProfile proxy) {
		}

		@Override
		public void onServiceDisconnected(int profile) {
		}
	};
	private List<Integer> batStateImg;

	/**
	 * Collects the resource ids of lb_bat_state in array order; an entry without a resource yields
	 * 0, and recycle releases the TypedArray.
	 */
	private void getBatImg() {
		batStateImg = new ArrayList<>();
		TypedArray array = getResources().obtainTypedArray(R.array.lb_bat_state);
		for (int i = 0; i < array.length(); i++) {
			batStateImg.add(array.getResourceId(i, 0));
		}
		array.recycle();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

	@Override
	protected void inVisible() {
		super.inVisible();
		if (moreBinding != null) {
			// Slides the row back whenever the tab is hidden.
			moreBinding.lbMoreBtSwipeLy.revert();
		}
	}

	@Override
	public void onClick(View v) {
		// Every click first slides the swipe row back before acting.
		moreBinding.lbMoreBtSwipeLy.revert();
		switch (v.getId()) {
			case R.id.lb_more_connected_tv:
				if (!LbMainActivity.getInstance().gVariable.isBluetoothConectState()) {
					startActivitys(new Intent(getActivity(), LbSeachActivity.class));
				}
				break;

			case R.id.lb_more_about:
				startActivitys(new Intent(getActivity(), AboutUsActivity.class));
				break;
			case R.id.lb_more_bt_disconn:
				// Acts only while connected: it disconnects, refreshes the label, clears
				// isNeedReConnect and overwrites the saved RECONNECT_ADDRESS with an empty value.
				if (LbMainActivity.getInstance().gVariable.isBluetoothConectState()) {
					SCCControler.getInstance().getBTController().disconnect();
					changeTextColor();
					AppContent.getInstance().isNeedReConnect = false;
					AppContent.getInstance().saveData("RECONNECT_ADDRESS", "");
				}
				break;
			case R.id.lb_more_storage:
				startActivitys(new Intent(getActivity(), RecordStorageView.class));
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a fresh filter for each registration, covering three actions.
	 */
	private IntentFilter makeFilter() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
		intentFilter.addAction("DEVICE_VOLTAGE");
		intentFilter.addAction("DEVICE_A2DP_STATUS");
		return intentFilter;
	}
}
