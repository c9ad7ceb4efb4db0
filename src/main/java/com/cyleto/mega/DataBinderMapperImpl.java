/*
 * Resolves views to binding objects and tag strings to layout ids, acting as this module's
 * DataBinderMapper. A static SparseIntArray turns each layoutId into a local number from 1 to 74.
 * getDataBinder switches on that number, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching imported binding class. getLayoutId goes
 * the other way, turning such a tag back into a layoutId through a HashMap in a nested holder
 * class, while convertBrIdToString reads a two-entry id-to-name table from a second holder.
 * collectDependencies always hands back one further mapper from the baseAdapters package.
 */
package com.cyleto.mega;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cyleto.mega.databinding.ActivityVoiceMusicBindingImpl;
import com.cyleto.mega.databinding.FragmentVoiceMusicBindingImpl;
import com.cyleto.mega.databinding.LbAboutUsBindingImpl;
import com.cyleto.mega.databinding.LbAlarmFragmentBindingImpl;
import com.cyleto.mega.databinding.LbAlarmListItemBindingImpl;
import com.cyleto.mega.databinding.LbAlarmSetActivityBindingImpl;
import com.cyleto.mega.databinding.LbAudioItemBindingImpl;
import com.cyleto.mega.databinding.LbAudioSlBindingImpl;
import com.cyleto.mega.databinding.LbAudioViewpageBindingImpl;
import com.cyleto.mega.databinding.LbAudioslTitleBindingImpl;
import com.cyleto.mega.databinding.LbAuxBindingImpl;
import com.cyleto.mega.databinding.LbColorFragmentBindingImpl;
import com.cyleto.mega.databinding.LbConnectTipsDgBindingImpl;
import com.cyleto.mega.databinding.LbEqBindingImpl;
import com.cyleto.mega.databinding.LbEqEquilizerBindingImpl;
import com.cyleto.mega.databinding.LbEqMicBindingImpl;
import com.cyleto.mega.databinding.LbEqTitleBindingImpl;
import com.cyleto.mega.databinding.LbEqVolumeBindingImpl;
import com.cyleto.mega.databinding.LbEquilizerItemBindingImpl;
import com.cyleto.mega.databinding.LbFmBindingImpl;
import com.cyleto.mega.databinding.LbFmFavDialogBindingImpl;
import com.cyleto.mega.databinding.LbFmFavItemBindingImpl;
import com.cyleto.mega.databinding.LbFmListActivityBindingImpl;
import com.cyleto.mega.databinding.LbFmListFavViewBindingImpl;
import com.cyleto.mega.databinding.LbFmListSearchViewBindingImpl;
import com.cyleto.mega.databinding.LbFmListTitleBindingImpl;
import com.cyleto.mega.databinding.LbFmSearchDialogBindingImpl;
import com.cyleto.mega.databinding.LbFmVolumLayoutBindingImpl;
import com.cyleto.mega.databinding.LbGeneralTitleBindingImpl;
import com.cyleto.mega.databinding.LbLampBindingImpl;
import com.cyleto.mega.databinding.LbLampColorItemBindingImpl;
import com.cyleto.mega.databinding.LbLampTitleBindingImpl;
import com.cyleto.mega.databinding.LbLightLampFragmentBindingImpl;
import com.cyleto.mega.databinding.LbMainBindingImpl;
import com.cyleto.mega.databinding.LbMenuBottomBindingImpl;
import com.cyleto.mega.databinding.LbMoreActivityBindingImpl;
import com.cyleto.mega.databinding.LbMusicBindingImpl;
import com.cyleto.mega.databinding.LbMusicItemBindingImpl;
import com.cyleto.mega.databinding.LbMusicNameBindingImpl;
import com.cyleto.mega.databinding.LbNativeListBindingImpl;
import com.cyleto.mega.databinding.LbOtaNotUpgradeLyBindingImpl;
import com.cyleto.mega.databinding.LbOtaUpgradeCheckLyBindingImpl;
import com.cyleto.mega.databinding.LbOtaUpgradeEndLyBindingImpl;
import com.cyleto.mega.databinding.LbOtaUpgradeErrLyBindingImpl;
import com.cyleto.mega.databinding.LbOtaUpgradeIngLyBindingImpl;
import com.cyleto.mega.databinding.LbOtaUpgradeStartLyBindingImpl;
import com.cyleto.mega.databinding.LbOtaViewBindingImpl;
import com.cyleto.mega.databinding.LbSdcardMusicItemBindingImpl;
import com.cyleto.mega.databinding.LbSeachActivityBindingImpl;
import com.cyleto.mega.databinding.LbSeachItemBindingImpl;
import com.cyleto.mega.databinding.LbShakeActivityBindingImpl;
import com.cyleto.mega.databinding.LbSpeakTipItemBindingImpl;
import com.cyleto.mega.databinding.LbSpeakerContactsItemBindingImpl;
import com.cyleto.mega.databinding.LbSpearkActivityBindingImpl;
import com.cyleto.mega.databinding.LbUdiskListBindingImpl;
import com.cyleto.mega.databinding.LbUpDataDialogBindingImpl;
import com.cyleto.mega.databinding.LbVolumsetLayoutBindingImpl;
import com.cyleto.mega.databinding.LbWebActivityBindingImpl;
import com.cyleto.mega.databinding.LbWebItemLyBindingImpl;
import com.cyleto.mega.databinding.LbWebMusicBindingImpl;
import com.cyleto.mega.databinding.LbWeekItemBindingImpl;
import com.cyleto.mega.databinding.LbWeeksDialogItemBindingImpl;
import com.cyleto.mega.databinding.RecFragmentBindingImpl;
import com.cyleto.mega.databinding.RecListItemBindingImpl;
import com.cyleto.mega.databinding.RecSpeakerFragmentBindingImpl;
import com.cyleto.mega.databinding.RecStorageViewBindingImpl;
import com.cyleto.mega.databinding.RecStorageViewDialogBindingImpl;
import com.cyleto.mega.databinding.RecStorageViewDialogItemBindingImpl;
import com.cyleto.mega.databinding.RecStorageViewItemBindingImpl;
import com.cyleto.mega.databinding.RecVoiceFragmentBindingImpl;
import com.cyleto.mega.databinding.RecordTipsPopviewBindingImpl;
import com.cyleto.mega.databinding.RemoteFragmentBindingImpl;
import com.cyleto.mega.databinding.TitleWithRecordbtnBindingImpl;
import com.cyleto.mega.databinding.VoiceListViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance answers the same way. All of its state lives in static
 * tables that are written once, during class or holder initialization, and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 74 with no gaps and no repeats. They must be distinct,
   * because each one is a case label in getDataBinder. They must also be greater than zero,
   * because getDataBinder treats 0 as "layout not handled here". Adding a layout means adding a
   * constant here, a put in the static block below, a case in getDataBinder and a key in
   * InnerLayoutIdLookup. Leaving out any of the four makes that layout resolve to null or 0.
   */
  private static final int LAYOUT_ACTIVITYVOICEMUSIC = 1;

  private static final int LAYOUT_FRAGMENTVOICEMUSIC = 2;

  private static final int LAYOUT_LBABOUTUS = 3;

  private static final int LAYOUT_LBALARMFRAGMENT = 4;

  private static final int LAYOUT_LBALARMLISTITEM = 5;

  private static final int LAYOUT_LBALARMSETACTIVITY = 6;

  private static final int LAYOUT_LBAUDIOITEM = 7;

  private static final int LAYOUT_LBAUDIOSL = 8;

  /**
   * Declared after LAYOUT_LBAUDIOSL but numbered 10, one above LAYOUT_LBAUDIOVIEWPAGE. The numbers
   * follow the order of the put calls in the static block, where lb_audio_viewpage comes before
   * lb_audiosl_title, not the order of these declarations. Declaration order has no effect on
   * behaviour.
   */
  private static final int LAYOUT_LBAUDIOSLTITLE = 10;

  private static final int LAYOUT_LBAUDIOVIEWPAGE = 9;

  private static final int LAYOUT_LBAUX = 11;

  private static final int LAYOUT_LBCOLORFRAGMENT = 12;

  private static final int LAYOUT_LBCONNECTTIPSDG = 13;

  private static final int LAYOUT_LBEQ = 14;

  private static final int LAYOUT_LBEQEQUILIZER = 15;

  private static final int LAYOUT_LBEQMIC = 16;

  private static final int LAYOUT_LBEQTITLE = 17;

  /**
   * Likewise, 19 is declared between 17 and 18. In the static block, lb_eq_volume (18) is put
   * before lb_equilizer_item (19).
   */
  private static final int LAYOUT_LBEQUILIZERITEM = 19;

  private static final int LAYOUT_LBEQVOLUME = 18;

  private static final int LAYOUT_LBFM = 20;

  private static final int LAYOUT_LBFMFAVDIALOG = 21;

  private static final int LAYOUT_LBFMFAVITEM = 22;

  private static final int LAYOUT_LBFMLISTACTIVITY = 23;

  private static final int LAYOUT_LBFMLISTFAVVIEW = 24;

  private static final int LAYOUT_LBFMLISTSEARCHVIEW = 25;

  private static final int LAYOUT_LBFMLISTTITLE = 26;

  private static final int LAYOUT_LBFMSEARCHDIALOG = 27;

  private static final int LAYOUT_LBFMVOLUMLAYOUT = 28;

  private static final int LAYOUT_LBGENERALTITLE = 29;

  private static final int LAYOUT_LBLAMP = 30;

  private static final int LAYOUT_LBLAMPCOLORITEM = 31;

  private static final int LAYOUT_LBLAMPTITLE = 32;

  private static final int LAYOUT_LBLIGHTLAMPFRAGMENT = 33;

  private static final int LAYOUT_LBMAIN = 34;

  private static final int LAYOUT_LBMENUBOTTOM = 35;

  private static final int LAYOUT_LBMOREACTIVITY = 36;

  private static final int LAYOUT_LBMUSIC = 37;

  private static final int LAYOUT_LBMUSICITEM = 38;

  private static final int LAYOUT_LBMUSICNAME = 39;

  private static final int LAYOUT_LBNATIVELIST = 40;

  /**
   * The six lb_ota_*_ly layouts hold consecutive numbers 41 to 46, and lb_ota_view takes 47. They
   * are related by name only, since nothing in this class treats them as a group.
   */
  private static final int LAYOUT_LBOTANOTUPGRADELY = 41;

  private static final int LAYOUT_LBOTAUPGRADECHECKLY = 42;

  private static final int LAYOUT_LBOTAUPGRADEENDLY = 43;

  private static final int LAYOUT_LBOTAUPGRADEERRLY = 44;

  private static final int LAYOUT_LBOTAUPGRADEINGLY = 45;

  private static final int LAYOUT_LBOTAUPGRADESTARTLY = 46;

  private static final int LAYOUT_LBOTAVIEW = 47;

  private static final int LAYOUT_LBSDCARDMUSICITEM = 48;

  private static final int LAYOUT_LBSEACHACTIVITY = 49;

  private static final int LAYOUT_LBSEACHITEM = 50;

  private static final int LAYOUT_LBSHAKEACTIVITY = 51;

  /**
   * 53 is declared before 52 (LAYOUT_LBSPEAKTIPITEM). Only the value matters, and
   * lb_speak_tip_item is put before lb_speaker_contacts_item in the static block.
   */
  private static final int LAYOUT_LBSPEAKERCONTACTSITEM = 53;

  private static final int LAYOUT_LBSPEAKTIPITEM = 52;

  private static final int LAYOUT_LBSPEARKACTIVITY = 54;

  private static final int LAYOUT_LBUDISKLIST = 55;

  private static final int LAYOUT_LBUPDATADIALOG = 56;

  private static final int LAYOUT_LBVOLUMSETLAYOUT = 57;

  private static final int LAYOUT_LBWEBACTIVITY = 58;

  private static final int LAYOUT_LBWEBITEMLY = 59;

  private static final int LAYOUT_LBWEBMUSIC = 60;

  private static final int LAYOUT_LBWEEKITEM = 61;

  private static final int LAYOUT_LBWEEKSDIALOGITEM = 62;

  private static final int LAYOUT_RECFRAGMENT = 63;

  private static final int LAYOUT_RECLISTITEM = 64;

  /**
   * 71 is declared among the 60s. record_tips_popview is put after rec_voice_fragment (70) and
   * before remote_fragment (72), so its value is 71 even though its declaration sits between 64
   * and 65.
   */
  private static final int LAYOUT_RECORDTIPSPOPVIEW = 71;

  private static final int LAYOUT_RECSPEAKERFRAGMENT = 65;

  private static final int LAYOUT_RECSTORAGEVIEW = 66;

  private static final int LAYOUT_RECSTORAGEVIEWDIALOG = 67;

  private static final int LAYOUT_RECSTORAGEVIEWDIALOGITEM = 68;

  private static final int LAYOUT_RECSTORAGEVIEWITEM = 69;

  private static final int LAYOUT_RECVOICEFRAGMENT = 70;

  private static final int LAYOUT_REMOTEFRAGMENT = 72;

  private static final int LAYOUT_TITLEWITHRECORDBTN = 73;

  /**
   * 74 is the largest local number. It equals both the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and the number of put calls, so the table holds one entry per
   * layout.
   */
  private static final int LAYOUT_VOICELISTVIEW = 74;

  /**
   * Translates a layoutId such as R.layout.lb_eq into its local number, which is 14 for that one.
   * SparseIntArray.get returns 0 for a key it does not hold, which is why no constant uses 0: an
   * unknown layoutId yields 0 and getDataBinder falls through to return null. The 74 passed here
   * is only an initial capacity, so adding entries beyond it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Runs once when the class is initialized, before any method can read the table. If two puts
    // used the same layoutId key, the later one would overwrite the earlier, and the first layout
    // would stop resolving. If two used the same local number, both layouts would reach the same
    // switch case, whose single tag literal would then reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_music, LAYOUT_ACTIVITYVOICEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_music, LAYOUT_FRAGMENTVOICEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_about_us, LAYOUT_LBABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_alarm_fragment, LAYOUT_LBALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_alarm_list_item, LAYOUT_LBALARMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_alarm_set_activity, LAYOUT_LBALARMSETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_audio_item, LAYOUT_LBAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_audio_sl, LAYOUT_LBAUDIOSL);
    // lb_audio_viewpage gets 9 here and lb_audiosl_title on the next line gets 10, matching the
    // put order rather than the constant declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_audio_viewpage, LAYOUT_LBAUDIOVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_audiosl_title, LAYOUT_LBAUDIOSLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_aux, LAYOUT_LBAUX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_color_fragment, LAYOUT_LBCOLORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_connect_tips_dg, LAYOUT_LBCONNECTTIPSDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_eq, LAYOUT_LBEQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_eq_equilizer, LAYOUT_LBEQEQUILIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_eq_mic, LAYOUT_LBEQMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_eq_title, LAYOUT_LBEQTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_eq_volume, LAYOUT_LBEQVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_equilizer_item, LAYOUT_LBEQUILIZERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm, LAYOUT_LBFM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_fav_dialog, LAYOUT_LBFMFAVDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_fav_item, LAYOUT_LBFMFAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_list_activity, LAYOUT_LBFMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_list_fav_view, LAYOUT_LBFMLISTFAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_list_search_view, LAYOUT_LBFMLISTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_list_title, LAYOUT_LBFMLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_search_dialog, LAYOUT_LBFMSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_fm_volum_layout, LAYOUT_LBFMVOLUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_general_title, LAYOUT_LBGENERALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_lamp, LAYOUT_LBLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_lamp_color_item, LAYOUT_LBLAMPCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_lamp_title, LAYOUT_LBLAMPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_light_lamp_fragment, LAYOUT_LBLIGHTLAMPFRAGMENT);
    // R.layout.lb_main becomes 34. getLayoutId("layout/lb_main_0") returns this same key, so the
    // tag-to-id and id-to-number tables chain together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_main, LAYOUT_LBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_menu_bottom, LAYOUT_LBMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_more_activity, LAYOUT_LBMOREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_music, LAYOUT_LBMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_music_item, LAYOUT_LBMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_music_name, LAYOUT_LBMUSICNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_native_list, LAYOUT_LBNATIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_not_upgrade_ly, LAYOUT_LBOTANOTUPGRADELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_upgrade_check_ly, LAYOUT_LBOTAUPGRADECHECKLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_upgrade_end_ly, LAYOUT_LBOTAUPGRADEENDLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_upgrade_err_ly, LAYOUT_LBOTAUPGRADEERRLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_upgrade_ing_ly, LAYOUT_LBOTAUPGRADEINGLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_upgrade_start_ly, LAYOUT_LBOTAUPGRADESTARTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_ota_view, LAYOUT_LBOTAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_sdcard_music_item, LAYOUT_LBSDCARDMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_seach_activity, LAYOUT_LBSEACHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_seach_item, LAYOUT_LBSEACHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_shake_activity, LAYOUT_LBSHAKEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_speak_tip_item, LAYOUT_LBSPEAKTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_speaker_contacts_item, LAYOUT_LBSPEAKERCONTACTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_speark_activity, LAYOUT_LBSPEARKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_udisk_list, LAYOUT_LBUDISKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_up_data_dialog, LAYOUT_LBUPDATADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_volumset_layout, LAYOUT_LBVOLUMSETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_web_activity, LAYOUT_LBWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_web_item_ly, LAYOUT_LBWEBITEMLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_web_music, LAYOUT_LBWEBMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_week_item, LAYOUT_LBWEEKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lb_weeks_dialog_item, LAYOUT_LBWEEKSDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_fragment, LAYOUT_RECFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_list_item, LAYOUT_RECLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_speaker_fragment, LAYOUT_RECSPEAKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_storage_view, LAYOUT_RECSTORAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_storage_view_dialog, LAYOUT_RECSTORAGEVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_storage_view_dialog_item, LAYOUT_RECSTORAGEVIEWDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_storage_view_item, LAYOUT_RECSTORAGEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_voice_fragment, LAYOUT_RECVOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_tips_popview, LAYOUT_RECORDTIPSPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_fragment, LAYOUT_REMOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_with_recordbtn, LAYOUT_TITLEWITHRECORDBTN);
    // Last entry. The 74 puts here, the 74 cases in getDataBinder and the 74 keys in
    // InnerLayoutIdLookup line up one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_list_view, LAYOUT_VOICELISTVIEW);
  }

  /**
   * Builds the binding for one root view. The layoutId is first mapped to a local number, and
   * unknown ids return null without touching the view. For a known id, the root view's tag must be
   * present and must equal the "layout/<name>_0" string for that layout; then a new binding is
   * constructed from component and view and returned. An absent tag raises RuntimeException and a
   * wrong tag raises IllegalArgumentException. A fresh binding object is created on every call,
   * and nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Examples: R.layout.lb_eq yields 14, R.layout.voice_list_view yields 74, and any id not put
    // in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 74 pass this check. The 0 from a lookup miss skips straight to
    // return null, so a layout this mapper does not know is reported by a null result rather than
    // an exception.
    if (localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts never need a tag.
      // It is compared with expected strings through String.equals, so a tag that is not a String
      // never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against any case, so this fails
      // before the switch. The exception type is plain RuntimeException, unlike the
      // IllegalArgumentException used for a tag that is present but wrong.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one literal, then either return a new
      // instance of one imported binding class or throw. Because each case ends in return or
      // throw, none falls through to the next, and the order of the case labels does not affect
      // which one runs.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYVOICEMUSIC: {
          // Only the suffix _0 is accepted. A tag for the same layout with any other suffix, such
          // as "layout/activity_voice_music_1", fails this check and throws below.
          if ("layout/activity_voice_music_0".equals(tag)) {
            return new ActivityVoiceMusicBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation, so
          // a non-String tag appears through its toString.
          throw new IllegalArgumentException("The tag for activity_voice_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEMUSIC: {
          if ("layout/fragment_voice_music_0".equals(tag)) {
            return new FragmentVoiceMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LBABOUTUS: {
          if ("layout/lb_about_us_0".equals(tag)) {
            return new LbAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_LBALARMFRAGMENT: {
          if ("layout/lb_alarm_fragment_0".equals(tag)) {
            return new LbAlarmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_alarm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LBALARMLISTITEM: {
          if ("layout/lb_alarm_list_item_0".equals(tag)) {
            return new LbAlarmListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_alarm_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBALARMSETACTIVITY: {
          if ("layout/lb_alarm_set_activity_0".equals(tag)) {
            return new LbAlarmSetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_alarm_set_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LBAUDIOITEM: {
          if ("layout/lb_audio_item_0".equals(tag)) {
            return new LbAudioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_audio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBAUDIOSL: {
          if ("layout/lb_audio_sl_0".equals(tag)) {
            return new LbAudioSlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_audio_sl is invalid. Received: " + tag);
        }
        case  LAYOUT_LBAUDIOVIEWPAGE: {
          if ("layout/lb_audio_viewpage_0".equals(tag)) {
            return new LbAudioViewpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_audio_viewpage is invalid. Received: " + tag);
        }
        case  LAYOUT_LBAUDIOSLTITLE: {
          if ("layout/lb_audiosl_title_0".equals(tag)) {
            return new LbAudioslTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_audiosl_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LBAUX: {
          if ("layout/lb_aux_0".equals(tag)) {
            return new LbAuxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_aux is invalid. Received: " + tag);
        }
        case  LAYOUT_LBCOLORFRAGMENT: {
          if ("layout/lb_color_fragment_0".equals(tag)) {
            return new LbColorFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_color_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LBCONNECTTIPSDG: {
          if ("layout/lb_connect_tips_dg_0".equals(tag)) {
            return new LbConnectTipsDgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_connect_tips_dg is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, v, R.layout.lb_eq) looks up 14, lands here, and returns
        // new LbEqBindingImpl(c, v) when v's tag is "layout/lb_eq_0". If v carries
        // "layout/lb_eq_mic_0" instead, the equals check fails and the call throws
        // IllegalArgumentException with "The tag for lb_eq is invalid. Received:
        // layout/lb_eq_mic_0". It does not redirect to the lb_eq_mic case, even though that tag is
        // valid there.
        case  LAYOUT_LBEQ: {
          if ("layout/lb_eq_0".equals(tag)) {
            return new LbEqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_eq is invalid. Received: " + tag);
        }
        case  LAYOUT_LBEQEQUILIZER: {
          if ("layout/lb_eq_equilizer_0".equals(tag)) {
            return new LbEqEquilizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_eq_equilizer is invalid. Received: " + tag);
        }
        case  LAYOUT_LBEQMIC: {
          if ("layout/lb_eq_mic_0".equals(tag)) {
            return new LbEqMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_eq_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_LBEQTITLE: {
          if ("layout/lb_eq_title_0".equals(tag)) {
            return new LbEqTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_eq_title is invalid. Received: " + tag);
        }
        // This case for 18 is listed before LAYOUT_LBEQUILIZERITEM (19), following the put order,
        // whereas the constants above declare 19 first.
        case  LAYOUT_LBEQVOLUME: {
          if ("layout/lb_eq_volume_0".equals(tag)) {
            return new LbEqVolumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_eq_volume is invalid. Received: " + tag);
        }
        case  LAYOUT_LBEQUILIZERITEM: {
          if ("layout/lb_equilizer_item_0".equals(tag)) {
            return new LbEquilizerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_equilizer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFM: {
          if ("layout/lb_fm_0".equals(tag)) {
            return new LbFmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMFAVDIALOG: {
          if ("layout/lb_fm_fav_dialog_0".equals(tag)) {
            return new LbFmFavDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_fav_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMFAVITEM: {
          if ("layout/lb_fm_fav_item_0".equals(tag)) {
            return new LbFmFavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_fav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMLISTACTIVITY: {
          if ("layout/lb_fm_list_activity_0".equals(tag)) {
            return new LbFmListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMLISTFAVVIEW: {
          if ("layout/lb_fm_list_fav_view_0".equals(tag)) {
            return new LbFmListFavViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_list_fav_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMLISTSEARCHVIEW: {
          if ("layout/lb_fm_list_search_view_0".equals(tag)) {
            return new LbFmListSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_list_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMLISTTITLE: {
          if ("layout/lb_fm_list_title_0".equals(tag)) {
            return new LbFmListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMSEARCHDIALOG: {
          if ("layout/lb_fm_search_dialog_0".equals(tag)) {
            return new LbFmSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LBFMVOLUMLAYOUT: {
          if ("layout/lb_fm_volum_layout_0".equals(tag)) {
            return new LbFmVolumLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_fm_volum_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBGENERALTITLE: {
          if ("layout/lb_general_title_0".equals(tag)) {
            return new LbGeneralTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_general_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LBLAMP: {
          if ("layout/lb_lamp_0".equals(tag)) {
            return new LbLampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_LBLAMPCOLORITEM: {
          if ("layout/lb_lamp_color_item_0".equals(tag)) {
            return new LbLampColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_lamp_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBLAMPTITLE: {
          if ("layout/lb_lamp_title_0".equals(tag)) {
            return new LbLampTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_lamp_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LBLIGHTLAMPFRAGMENT: {
          if ("layout/lb_light_lamp_fragment_0".equals(tag)) {
            return new LbLightLampFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_light_lamp_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LBMAIN: {
          if ("layout/lb_main_0".equals(tag)) {
            return new LbMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LBMENUBOTTOM: {
          if ("layout/lb_menu_bottom_0".equals(tag)) {
            return new LbMenuBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_menu_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LBMOREACTIVITY: {
          if ("layout/lb_more_activity_0".equals(tag)) {
            return new LbMoreActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_more_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LBMUSIC: {
          if ("layout/lb_music_0".equals(tag)) {
            return new LbMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LBMUSICITEM: {
          if ("layout/lb_music_item_0".equals(tag)) {
            return new LbMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBMUSICNAME: {
          if ("layout/lb_music_name_0".equals(tag)) {
            return new LbMusicNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_music_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LBNATIVELIST: {
          if ("layout/lb_native_list_0".equals(tag)) {
            return new LbNativeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_native_list is invalid. Received: " + tag);
        }
        // The lb_ota_*_ly cases, 41 through 46, each pair one layout with its own binding class
        // and share no code. Changing one tag literal therefore affects only that layout, but the
        // matching key in InnerLayoutIdLookup must change with it.
        case  LAYOUT_LBOTANOTUPGRADELY: {
          if ("layout/lb_ota_not_upgrade_ly_0".equals(tag)) {
            return new LbOtaNotUpgradeLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_not_upgrade_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBOTAUPGRADECHECKLY: {
          if ("layout/lb_ota_upgrade_check_ly_0".equals(tag)) {
            return new LbOtaUpgradeCheckLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_upgrade_check_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBOTAUPGRADEENDLY: {
          if ("layout/lb_ota_upgrade_end_ly_0".equals(tag)) {
            return new LbOtaUpgradeEndLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_upgrade_end_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBOTAUPGRADEERRLY: {
          if ("layout/lb_ota_upgrade_err_ly_0".equals(tag)) {
            return new LbOtaUpgradeErrLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_upgrade_err_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBOTAUPGRADEINGLY: {
          if ("layout/lb_ota_upgrade_ing_ly_0".equals(tag)) {
            return new LbOtaUpgradeIngLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_upgrade_ing_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBOTAUPGRADESTARTLY: {
          if ("layout/lb_ota_upgrade_start_ly_0".equals(tag)) {
            return new LbOtaUpgradeStartLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_upgrade_start_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBOTAVIEW: {
          if ("layout/lb_ota_view_0".equals(tag)) {
            return new LbOtaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_ota_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LBSDCARDMUSICITEM: {
          if ("layout/lb_sdcard_music_item_0".equals(tag)) {
            return new LbSdcardMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_sdcard_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBSEACHACTIVITY: {
          if ("layout/lb_seach_activity_0".equals(tag)) {
            return new LbSeachActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_seach_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LBSEACHITEM: {
          if ("layout/lb_seach_item_0".equals(tag)) {
            return new LbSeachItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_seach_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBSHAKEACTIVITY: {
          if ("layout/lb_shake_activity_0".equals(tag)) {
            return new LbShakeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_shake_activity is invalid. Received: " + tag);
        }
        // 52 is handled before 53 here, the reverse of the constant declarations. As with every
        // case, only the label value decides the match.
        case  LAYOUT_LBSPEAKTIPITEM: {
          if ("layout/lb_speak_tip_item_0".equals(tag)) {
            return new LbSpeakTipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_speak_tip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBSPEAKERCONTACTSITEM: {
          if ("layout/lb_speaker_contacts_item_0".equals(tag)) {
            return new LbSpeakerContactsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_speaker_contacts_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBSPEARKACTIVITY: {
          if ("layout/lb_speark_activity_0".equals(tag)) {
            return new LbSpearkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_speark_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LBUDISKLIST: {
          if ("layout/lb_udisk_list_0".equals(tag)) {
            return new LbUdiskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_udisk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LBUPDATADIALOG: {
          if ("layout/lb_up_data_dialog_0".equals(tag)) {
            return new LbUpDataDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_up_data_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LBVOLUMSETLAYOUT: {
          if ("layout/lb_volumset_layout_0".equals(tag)) {
            return new LbVolumsetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_volumset_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWEBACTIVITY: {
          if ("layout/lb_web_activity_0".equals(tag)) {
            return new LbWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWEBITEMLY: {
          if ("layout/lb_web_item_ly_0".equals(tag)) {
            return new LbWebItemLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_web_item_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWEBMUSIC: {
          if ("layout/lb_web_music_0".equals(tag)) {
            return new LbWebMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_web_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWEEKITEM: {
          if ("layout/lb_week_item_0".equals(tag)) {
            return new LbWeekItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_week_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LBWEEKSDIALOGITEM: {
          if ("layout/lb_weeks_dialog_item_0".equals(tag)) {
            return new LbWeeksDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_weeks_dialog_item is invalid. Received: " + tag);
        }
        // From here the rec_* layouts use local numbers 63 to 70 in sequence, with
        // record_tips_popview (71) handled after them.
        case  LAYOUT_RECFRAGMENT: {
          if ("layout/rec_fragment_0".equals(tag)) {
            return new RecFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECLISTITEM: {
          if ("layout/rec_list_item_0".equals(tag)) {
            return new RecListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECSPEAKERFRAGMENT: {
          if ("layout/rec_speaker_fragment_0".equals(tag)) {
            return new RecSpeakerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_speaker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECSTORAGEVIEW: {
          if ("layout/rec_storage_view_0".equals(tag)) {
            return new RecStorageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_storage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECSTORAGEVIEWDIALOG: {
          if ("layout/rec_storage_view_dialog_0".equals(tag)) {
            return new RecStorageViewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_storage_view_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECSTORAGEVIEWDIALOGITEM: {
          if ("layout/rec_storage_view_dialog_item_0".equals(tag)) {
            return new RecStorageViewDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_storage_view_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECSTORAGEVIEWITEM: {
          if ("layout/rec_storage_view_item_0".equals(tag)) {
            return new RecStorageViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_storage_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECVOICEFRAGMENT: {
          if ("layout/rec_voice_fragment_0".equals(tag)) {
            return new RecVoiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_voice_fragment is invalid. Received: " + tag);
        }
        // Although its constant is declared among the rec_ constants, its value of 71 places this
        // case after rec_voice_fragment.
        case  LAYOUT_RECORDTIPSPOPVIEW: {
          if ("layout/record_tips_popview_0".equals(tag)) {
            return new RecordTipsPopviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_tips_popview is invalid. Received: " + tag);
        }
        case  LAYOUT_REMOTEFRAGMENT: {
          if ("layout/remote_fragment_0".equals(tag)) {
            return new RemoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remote_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEWITHRECORDBTN: {
          if ("layout/title_with_recordbtn_0".equals(tag)) {
            return new TitleWithRecordbtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_with_recordbtn is invalid. Received: " + tag);
        }
        // Highest local number, 74. A positive local number without a case would leave the switch
        // and reach return null, but each of the 74 numbers in the table has a case.
        case  LAYOUT_VOICELISTVIEW: {
          if ("layout/voice_list_view_0".equals(tag)) {
            return new VoiceListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voice_list_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, since a known id either
    // returns from its case or throws.
    return null;
  }

  /**
   * Overload taking an array of views. After its guards, it maps layoutId and reads the tag of
   * views[0], but its switch has no cases, so any input that passes the tag check gets null. The
   * outcomes are therefore null or, for a known layoutId whose first view has no tag, a
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is read and no exception is
    // raised for it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown layoutId gives 0 and skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on views[1] and later are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so each local number leaves the switch at once.
      switch (localizedLayoutId) {
      }
    }
    // Result for every path that did not throw.
    return null;
  }

  /**
   * Turns a root-view tag back into a layoutId, the inverse of the tag check in the single-view
   * getDataBinder. Example: "layout/lb_main_0" yields R.layout.lb_main, which getDataBinder then
   * maps to local number 34. A null tag, or a tag with no entry such as "layout/lb_main_1", yields
   * 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null without touching InnerLayoutIdLookup, so a null tag does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its 74
    // entries. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent key is turned into 0
    // explicitly before any unboxing happens.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id in InnerBrLookup: 0 gives "_all" and 1 gives
   * "menubtn". SparseArray.get returns null for any other id, and that null is passed back
   * unchanged, so callers must handle it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of sKeys initializes InnerBrLookup, so its two puts have run before this get
    // executes.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. The list is new on each call and always holds
   * exactly one entry: a DataBinderMapperImpl from com.android.databinding.library.baseAdapters,
   * which shares this class's simple name but not its package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the simple name DataBinderMapperImpl would refer to this class
    // itself.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a separate nested class, its
   * static block runs on first use of sKeys rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 3 for two entries. The spare slot changes nothing about lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the ids convertBrIdToString receives, and the values are returned to the caller
      // as-is.
      sKeys.put(0, "_all");
      sKeys.put(1, "menubtn");
    }
  }

  /**
   * Holder for the tag-to-layoutId table used by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix. A lookup
     * therefore succeeds only for the exact strings that the single-view getDataBinder also
     * accepts. The 74 is an initial capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key must match the literal in the corresponding getDataBinder case character for
      // character. Otherwise getLayoutId would return an id for a tag that the binding case then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/activity_voice_music_0", com.cyleto.mega.R.layout.activity_voice_music);
      sKeys.put("layout/fragment_voice_music_0", com.cyleto.mega.R.layout.fragment_voice_music);
      sKeys.put("layout/lb_about_us_0", com.cyleto.mega.R.layout.lb_about_us);
      sKeys.put("layout/lb_alarm_fragment_0", com.cyleto.mega.R.layout.lb_alarm_fragment);
      sKeys.put("layout/lb_alarm_list_item_0", com.cyleto.mega.R.layout.lb_alarm_list_item);
      sKeys.put("layout/lb_alarm_set_activity_0", com.cyleto.mega.R.layout.lb_alarm_set_activity);
      sKeys.put("layout/lb_audio_item_0", com.cyleto.mega.R.layout.lb_audio_item);
      sKeys.put("layout/lb_audio_sl_0", com.cyleto.mega.R.layout.lb_audio_sl);
      sKeys.put("layout/lb_audio_viewpage_0", com.cyleto.mega.R.layout.lb_audio_viewpage);
      sKeys.put("layout/lb_audiosl_title_0", com.cyleto.mega.R.layout.lb_audiosl_title);
      sKeys.put("layout/lb_aux_0", com.cyleto.mega.R.layout.lb_aux);
      sKeys.put("layout/lb_color_fragment_0", com.cyleto.mega.R.layout.lb_color_fragment);
      sKeys.put("layout/lb_connect_tips_dg_0", com.cyleto.mega.R.layout.lb_connect_tips_dg);
      // Example: "layout/lb_eq_0" maps to R.layout.lb_eq. INTERNAL_LAYOUT_ID_LOOKUP turns that
      // into 14, whose case accepts exactly this tag and builds LbEqBindingImpl.
      sKeys.put("layout/lb_eq_0", com.cyleto.mega.R.layout.lb_eq);
      sKeys.put("layout/lb_eq_equilizer_0", com.cyleto.mega.R.layout.lb_eq_equilizer);
      sKeys.put("layout/lb_eq_mic_0", com.cyleto.mega.R.layout.lb_eq_mic);
      sKeys.put("layout/lb_eq_title_0", com.cyleto.mega.R.layout.lb_eq_title);
      sKeys.put("layout/lb_eq_volume_0", com.cyleto.mega.R.layout.lb_eq_volume);
      sKeys.put("layout/lb_equilizer_item_0", com.cyleto.mega.R.layout.lb_equilizer_item);
      sKeys.put("layout/lb_fm_0", com.cyleto.mega.R.layout.lb_fm);
      sKeys.put("layout/lb_fm_fav_dialog_0", com.cyleto.mega.R.layout.lb_fm_fav_dialog);
      sKeys.put("layout/lb_fm_fav_item_0", com.cyleto.mega.R.layout.lb_fm_fav_item);
      sKeys.put("layout/lb_fm_list_activity_0", com.cyleto.mega.R.layout.lb_fm_list_activity);
      sKeys.put("layout/lb_fm_list_fav_view_0", com.cyleto.mega.R.layout.lb_fm_list_fav_view);
      sKeys.put("layout/lb_fm_list_search_view_0", com.cyleto.mega.R.layout.lb_fm_list_search_view);
      sKeys.put("layout/lb_fm_list_title_0", com.cyleto.mega.R.layout.lb_fm_list_title);
      sKeys.put("layout/lb_fm_search_dialog_0", com.cyleto.mega.R.layout.lb_fm_search_dialog);
      sKeys.put("layout/lb_fm_volum_layout_0", com.cyleto.mega.R.layout.lb_fm_volum_layout);
      sKeys.put("layout/lb_general_title_0", com.cyleto.mega.R.layout.lb_general_title);
      sKeys.put("layout/lb_lamp_0", com.cyleto.mega.R.layout.lb_lamp);
      sKeys.put("layout/lb_lamp_color_item_0", com.cyleto.mega.R.layout.lb_lamp_color_item);
      sKeys.put("layout/lb_lamp_title_0", com.cyleto.mega.R.layout.lb_lamp_title);
      sKeys.put("layout/lb_light_lamp_fragment_0", com.cyleto.mega.R.layout.lb_light_lamp_fragment);
      sKeys.put("layout/lb_main_0", com.cyleto.mega.R.layout.lb_main);
      sKeys.put("layout/lb_menu_bottom_0", com.cyleto.mega.R.layout.lb_menu_bottom);
      sKeys.put("layout/lb_more_activity_0", com.cyleto.mega.R.layout.lb_more_activity);
      sKeys.put("layout/lb_music_0", com.cyleto.mega.R.layout.lb_music);
      sKeys.put("layout/lb_music_item_0", com.cyleto.mega.R.layout.lb_music_item);
      sKeys.put("layout/lb_music_name_0", com.cyleto.mega.R.layout.lb_music_name);
      sKeys.put("layout/lb_native_list_0", com.cyleto.mega.R.layout.lb_native_list);
      sKeys.put("layout/lb_ota_not_upgrade_ly_0", com.cyleto.mega.R.layout.lb_ota_not_upgrade_ly);
      sKeys.put("layout/lb_ota_upgrade_check_ly_0", com.cyleto.mega.R.layout.lb_ota_upgrade_check_ly);
      sKeys.put("layout/lb_ota_upgrade_end_ly_0", com.cyleto.mega.R.layout.lb_ota_upgrade_end_ly);
      sKeys.put("layout/lb_ota_upgrade_err_ly_0", com.cyleto.mega.R.layout.lb_ota_upgrade_err_ly);
      sKeys.put("layout/lb_ota_upgrade_ing_ly_0", com.cyleto.mega.R.layout.lb_ota_upgrade_ing_ly);
      sKeys.put("layout/lb_ota_upgrade_start_ly_0", com.cyleto.mega.R.layout.lb_ota_upgrade_start_ly);
      sKeys.put("layout/lb_ota_view_0", com.cyleto.mega.R.layout.lb_ota_view);
      sKeys.put("layout/lb_sdcard_music_item_0", com.cyleto.mega.R.layout.lb_sdcard_music_item);
      sKeys.put("layout/lb_seach_activity_0", com.cyleto.mega.R.layout.lb_seach_activity);
      sKeys.put("layout/lb_seach_item_0", com.cyleto.mega.R.layout.lb_seach_item);
      sKeys.put("layout/lb_shake_activity_0", com.cyleto.mega.R.layout.lb_shake_activity);
      sKeys.put("layout/lb_speak_tip_item_0", com.cyleto.mega.R.layout.lb_speak_tip_item);
      sKeys.put("layout/lb_speaker_contacts_item_0", com.cyleto.mega.R.layout.lb_speaker_contacts_item);
      sKeys.put("layout/lb_speark_activity_0", com.cyleto.mega.R.layout.lb_speark_activity);
      sKeys.put("layout/lb_udisk_list_0", com.cyleto.mega.R.layout.lb_udisk_list);
      sKeys.put("layout/lb_up_data_dialog_0", com.cyleto.mega.R.layout.lb_up_data_dialog);
      sKeys.put("layout/lb_volumset_layout_0", com.cyleto.mega.R.layout.lb_volumset_layout);
      sKeys.put("layout/lb_web_activity_0", com.cyleto.mega.R.layout.lb_web_activity);
      sKeys.put("layout/lb_web_item_ly_0", com.cyleto.mega.R.layout.lb_web_item_ly);
      sKeys.put("layout/lb_web_music_0", com.cyleto.mega.R.layout.lb_web_music);
      sKeys.put("layout/lb_week_item_0", com.cyleto.mega.R.layout.lb_week_item);
      sKeys.put("layout/lb_weeks_dialog_item_0", com.cyleto.mega.R.layout.lb_weeks_dialog_item);
      sKeys.put("layout/rec_fragment_0", com.cyleto.mega.R.layout.rec_fragment);
      sKeys.put("layout/rec_list_item_0", com.cyleto.mega.R.layout.rec_list_item);
      sKeys.put("layout/rec_speaker_fragment_0", com.cyleto.mega.R.layout.rec_speaker_fragment);
      sKeys.put("layout/rec_storage_view_0", com.cyleto.mega.R.layout.rec_storage_view);
      sKeys.put("layout/rec_storage_view_dialog_0", com.cyleto.mega.R.layout.rec_storage_view_dialog);
      sKeys.put("layout/rec_storage_view_dialog_item_0", com.cyleto.mega.R.layout.rec_storage_view_dialog_item);
      sKeys.put("layout/rec_storage_view_item_0", com.cyleto.mega.R.layout.rec_storage_view_item);
      sKeys.put("layout/rec_voice_fragment_0", com.cyleto.mega.R.layout.rec_voice_fragment);
      sKeys.put("layout/record_tips_popview_0", com.cyleto.mega.R.layout.record_tips_popview);
      sKeys.put("layout/remote_fragment_0", com.cyleto.mega.R.layout.remote_fragment);
      sKeys.put("layout/title_with_recordbtn_0", com.cyleto.mega.R.layout.title_with_recordbtn);
      // Last of the 74 entries, matching the final put in the outer static block and the final
      // case of the single-view getDataBinder.
      sKeys.put("layout/voice_list_view_0", com.cyleto.mega.R.layout.voice_list_view);
    }
  }
}
