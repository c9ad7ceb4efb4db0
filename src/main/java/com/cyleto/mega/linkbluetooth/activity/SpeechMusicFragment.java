package com.cyleto.mega.linkbluetooth.activity;

import com.cyleto.mega.base.BaseFragment;

/**
 * Place 6 of AudioSelectFragment's pages (the speaker's speech mode). No grid tile, title icon or
 * mode switch opens it, so it has no view of its own.
 */
public class SpeechMusicFragment extends BaseFragment {
}
