// Stand-in for the Bluetooth speaker device (test and start class path only, not part of the app).
package com.cyleto.standin;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The speaker's side of the wire protocol: decodes each frame the app writes ([cmd][payload] on
 * FFF1, OTA frames on FFF8/FFF9), updates the speaker's state and answers with the frames that
 * SccParseData / SccOtaParseData decode. Command bytes are CyletoProtocol.Protocol ordinals;
 * layouts are the library's (16-bit values big-endian, records in [cmd, seg, data] packets).
 */
public class SpeakerFirmware {
    /** Notification payload room (default ATT MTU), so long records go out in segments. */
    private static final int MAX_NOTIFY = 20;
    private static final String[] REC_PREFIX = {"REC", "FM", "AUX"};
    private static final int USB = 0, TF = 1;

    /** One file on a medium: a music track or a recording. */
    public static class Track {
        public final String name;
        public final int seconds;

        Track(String name, int seconds) {
            this.name = name;
            this.seconds = seconds;
        }
    }

    private final StandinSpeaker speaker;

    private int mode = 0;
    private int modeBeforeStandby = 0;
    private boolean playing;
    private long playPosMs;
    private long playSince;
    private final int[] trackOf = new int[16];
    private int listBits = 15;
    private int volume = 40;
    private boolean mute;
    private int eqMode = 0;
    private final int[] eqBands = {12, 12, 12, 12, 12, 12, 12, 12};
    private int repMode = 0;
    private boolean usbOnline = true, tfOnline = true;
    private final boolean auxOnline = true, spdifOnline = true, micOnline = true;
    private final List<Track> usb = new ArrayList<>(), tf = new ArrayList<>();
    @SuppressWarnings("unchecked")
    private final List<Track>[][] recs = new List[2][3];
    private int fm = 934;
    private final List<Integer> stations = new ArrayList<>(Arrays.asList(881, 934, 1015));
    private final int[] onAir = {881, 904, 934, 976, 1015, 1043, 1079};
    private boolean searching;
    private int recState;
    private int recSource, recStorage;
    private long recSince;
    private Track lastRec;
    private int lastRecStorage = -1;
    private int storageMask;
    private int digits;
    private long lastDigitAt = -10000;
    private byte[] systemTime = new byte[7];
    private final Map<Integer, byte[]> alarms = new TreeMap<>();
    private final Map<Integer, byte[]> registers = new HashMap<>();
    /** company, chip, sdk major, sdk minor, build: 1.0 build 2, the firmware the app ships (setVersion makes it older). */
    private int[] version = {0x01, 0x01, 1, 0, 2};
    private boolean otaOn;
    private boolean otaRefuse;
    private int otaBadPacket = -1, otaBadTimes;
    private int otaNext;
    private ByteArrayOutputStream otaPacket = new ByteArrayOutputStream();
    private ByteArrayOutputStream otaImage = new ByteArrayOutputStream();
    private byte[] firmware;

    SpeakerFirmware(StandinSpeaker speaker) {
        this.speaker = speaker;
        usb.add(new Track("Morning Walk.mp3", 185));
        usb.add(new Track("City Lights.mp3", 212));
        usb.add(new Track("Summer Breeze.mp3", 198));
        usb.add(new Track("A Long Road Home Through The Valley.mp3", 305));
        tf.add(new Track("Rainy Day.mp3", 176));
        tf.add(new Track("Blue Sky.wav", 240));
        tf.add(new Track("Night Train.mp3", 201));
        for (int s = 0; s < 2; s++) {
            for (int src = 0; src < 3; src++) {
                recs[s][src] = new ArrayList<>();
            }
        }
        recs[USB][0].add(new Track("REC001.MP3", 30));
        recs[USB][0].add(new Track("REC002.MP3", 45));
        recs[USB][1].add(new Track("FM001.MP3", 60));
        recs[USB][2].add(new Track("AUX001.MP3", 90));
        recs[TF][0].add(new Track("REC001.MP3", 25));
        recs[TF][1].add(new Track("FM001.MP3", 40));
        recs[TF][1].add(new Track("FM002.MP3", 35));
        recs[TF][2].add(new Track("AUX001.MP3", 50));
        Arrays.fill(trackOf, 1);
        // Plain registers: the value last set is what a read returns.
        // Sources the speaker has (0x03): c2/c3 USB and TF, c5 FM, c6 AUX, c9 speaker pad, c11 recorder.
        reg(0x03, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 0, 1);
        reg(0x0F, 0); reg(0x11, 255, 255, 255, 0);
        reg(0x2A, 0); reg(0x2B, 7); reg(0x2C, 7); reg(0x2D, 20); reg(0x2E, 10); reg(0x2F, 5);
        reg(0x30, 10); reg(0x31, 7); reg(0x32, 7); reg(0x43, 1);
    }

    // ---------------------------------------------------------------- frames from the app

    /** A frame written on FFF1: one command, answered on FFF2. */
    synchronized void command(byte[] f) {
        if (f.length == 0) return;
        int cmd = f[0] & 0xFF;
        boolean get = f.length == 1;
        advance();
        switch (cmd) {
            case 0x01: case 0x02: send(0x02, 0x55); break;
            case 0x04: send(0x04, 1); break;
            case 0x05: send(cat(new byte[]{0x05}, speaker.name().getBytes(StandardCharsets.UTF_8))); break;
            case 0x06: send(0x06, version[0], version[1], version[2], version[3], version[4] >> 8, version[4]); break;
            case 0x07: send(0x07, 0); break;
            case 0x08: send(0x08, 37); break;
            case 0x09: send(0x09, StandinSpeaker.RSSI); break;
            case 0x0A: speaker.rename(new String(f, 1, f.length - 1, StandardCharsets.UTF_8)); break;
            case 0x0B:
                // A set gets no reply: the app answers every time frame with its own time.
                if (get) send(cat(new byte[]{0x0B}, systemTime)); else systemTime = Arrays.copyOfRange(f, 1, f.length);
                break;
            case 0x0C: alarm(f); break;
            case 0x14: send(0x14, 0); break;
            case 0x15: sendOnline(); break;
            case 0x16: if (get) send(0x16, mode); else switchMode(f[1] & 0xFF); break;
            case 0x17:
                if (!get) volume = Math.max(0, Math.min(100, f[1] & 0xFF));
                send(0x17, volume);
                break;
            case 0x18:
                if (!get) mute = f[1] == 1;
                send(0x18, mute ? 1 : 0);
                break;
            case 0x19: if (!get) key(f[1] & 0xFF); break;
            case 0x1A: musicList(f); break;
            case 0x1B: sendName(); break;
            case 0x1C: sendInfo(); break;
            case 0x1D: if (f.length >= 3) playNumber(u16(f, 1), f.length > 3 ? f[3] & 0xFF : -1); break;
            case 0x1E: total(get ? -1 : f[1] & 0xFF); break;
            case 0x21: sendPlay(); break;
            case 0x22: eq(f); break;
            case 0x23:
                if (!get) repMode = (f[1] & 0xFF) % 4;
                send(0x23, repMode);
                break;
            case 0x26:
                if (f.length >= 3) tune(u16(f, 1)); else send16(0x26, fm);
                break;
            case 0x27: sendStations(stations); send(0x29); break;
            case 0x28:
                if (get) send(0x28, searching ? 1 : 0); else if (f[1] == 1) startSearch(); else stopSearch();
                break;
            case 0x36: modeInfo(); break;
            case 0x3E: sendRecInfo(); break;
            case 0x3F: if (f.length >= 6) deleteFiles(f); break;
            case 0x41:
                if (!get) storageMask = f[1] & 0xFF;
                send(0x41, storageMask);
                break;
            default:
                byte[] value = registers.get(cmd);
                if (value == null) return;
                if (!get) {
                    value = Arrays.copyOfRange(f, 1, f.length);
                    registers.put(cmd, value);
                }
                send(cat(new byte[]{(byte) cmd}, value));
        }
    }

    /** A frame written on FFF8 (OTA control): enter, packet check, file check or abort. */
    synchronized void otaControl(byte[] f) {
        if (f.length == 0) return;
        if (f[0] == 0x03 && otaRefuse) {
            sendOta(0x03, 0x00);
        } else if (f[0] == 0x03) {
            otaOn = true;
            otaNext = 0;
            otaPacket = new ByteArrayOutputStream();
            otaImage = new ByteArrayOutputStream();
            sendOta(0x03, 0x01);
            // The app starts its sender when it sees the ok, so the first request follows it.
            speaker.later(() -> {
                synchronized (SpeakerFirmware.this) {
                    if (otaOn && otaNext == 0 && otaImage.size() == 0) sendOta(0x05, 0);
                }
            }, 500);
        } else if (!otaOn) {
            return;
        } else if (f[0] == 0x05 && f.length >= 4) {
            // A packet whose CRC matches is kept and the next one asked for; else it is asked again.
            byte[] packet = otaPacket.toByteArray();
            otaPacket = new ByteArrayOutputStream();
            boolean bad = otaNext == otaBadPacket && otaBadTimes-- > 0;
            if ((f[1] & 0xFF) == otaNext && crc16(packet) == u16(f, 2) && !bad) {
                otaImage.write(packet, 0, packet.length);
                otaNext = (otaNext + 1) & 0xFF;
            }
            sendOta(0x05, otaNext);
        } else if (f[0] == 0x02 && f.length >= 3) {
            byte[] image = otaImage.toByteArray();
            boolean ok = crc16(image) == u16(f, 1);
            if (ok) firmware = image;
            otaOn = false;
            sendOta(0x04, ok ? 1 : 0);
        } else if (f[0] == 0x02) {
            otaOn = false;
        }
    }

    /** Bytes written on FFF9: part of the OTA packet being sent. */
    synchronized void otaData(byte[] f) {
        if (otaOn) otaPacket.write(f, 0, f.length);
    }

    /** The link went down: a running OTA session ends. */
    synchronized void linkDown() {
        otaOn = false;
    }

    // ---------------------------------------------------------------- keys

    /**
     * A key code as the remote sends it: 0x80|k short press, 0xA0|k long press down, 0xC0|k
     * long press release, 0xE0|k repeat; digits 0x20..0x29 plain.
     */
    synchronized void key(int k) {
        advance();
        if ((k & 0x80) == 0) {
            if (k >= 0x20 && k <= 0x29) digit(k - 0x20);
            return;
        }
        int type = k & 0xE0;
        int code = k & 0x1F;
        boolean shortPress = type == 0x80, down = type == 0xA0, repeat = type == 0xE0;
        switch (code) {
            case 0x01:
                if (!shortPress) break;
                // On the mic recording page (mode 13) the play key plays the last recording.
                if (phoneSource()) send(0x19, 0x81); else if (mode == 13) playRecording(); else setPlaying(!playing);
                break;
            case 0x02: case 0x03: case 0x04: case 0x05:
                int dir = code == 0x03 || code == 0x05 ? 1 : -1;
                if (phoneSource()) {
                    if (shortPress) send(0x19, 0x80 | (dir > 0 ? 0x03 : 0x02));
                } else if (mode == 3) {
                    if (shortPress) tune(nextStation(stations, dir));
                    else if (down) tune(nextStation(asList(onAir), dir));
                } else if (current() != null) {
                    if (shortPress) {
                        changeTrack(trackOf[mode] + dir);
                    } else if (down || repeat) {
                        playPosMs = Math.max(0, Math.min(current().seconds * 1000L, elapsedMs() + dir * 10000L));
                        playSince = now();
                        if (down) sendInfo();
                    } else {
                        sendInfo();
                    }
                }
                break;
            case 0x06: case 0x07:
                if (shortPress || down || repeat) {
                    volume = Math.max(0, Math.min(100, volume + (code == 0x07 ? 5 : -5)));
                    send(0x17, volume);
                }
                break;
            case 0x08:
                if (shortPress) switchMode(nextMode());
                break;
            case 0x0B: case 0x0C:
                int step = code == 0x0B ? 1 : -1;
                if (shortPress || repeat) tune(wrapFm(fm + step));
                else if (down) tune(nextStation(asList(onAir), step));
                break;
            case 0x0D:
                if (shortPress) eq(new byte[]{0x22, (byte) (eqMode == 255 ? 0 : (eqMode + 1) % 6)});
                break;
            case 0x0E:
                if (shortPress) send(0x23, repMode = (repMode + 1) % 4);
                break;
            case 0x0F:
                if (shortPress && usbOnline && tfOnline) switchMode(mode == 1 ? 2 : 1);
                break;
            case 0x10:
                if (shortPress) {
                    if (searching) stopSearch(); else startSearch();
                }
                break;
            case 0x11:
                // Power: stand-by (mode 11) and back.
                if (shortPress) switchMode(mode == 11 ? modeBeforeStandby : 11);
                break;
            case 0x12:
                if (shortPress) send(0x18, (mute = !mute) ? 1 : 0);
                break;
            case 0x13:
                if (!shortPress) break;
                if (recState != 0) stopRecorder(); else setPlaying(false);
                break;
            case 0x15:
                if (shortPress) recordState();
                break;
            case 0x17:
                if (shortPress) playRecording();
                break;
            default:
        }
    }

    /** Digits pressed within 2 s of each other form one number: a track, or a station in FM. */
    private void digit(int d) {
        digits = now() - lastDigitAt < 2000 ? digits * 10 + d : d;
        lastDigitAt = now();
        if (mode == 3) {
            if (digits >= 1 && digits <= stations.size()) tune(stations.get(digits - 1));
        } else if (list() != null && digits >= 1 && digits <= list().size()) {
            playNumber(digits, -1);
        }
    }

    // ---------------------------------------------------------------- modes and playback

    private void switchMode(int m) {
        boolean ok = m == 0 || m == 3 || m == 6 || m == 7 || m == 8 || m == 11 || m == 12 || m == 13
                || m == 0xFF || ((m == 1 || m == 14) && usbOnline) || ((m == 2 || m == 15) && tfOnline)
                || (m == 4 && auxOnline) || (m == 5 && spdifOnline);
        boolean changed = ok && m != mode;
        if (changed) {
            if (recState != 0) stopRecorder();
            if (searching) stopSearch();
            if (m == 11) modeBeforeStandby = mode;
            mode = m;
            playPosMs = 0;
            playSince = now();
            // Sources in the speaker start playing; the phone sources follow the phone.
            playing = m == 1 || m == 2 || m == 3 || m == 4 || m == 5 || m == 14 || m == 15;
        }
        send(0x16, mode);
        // On a new medium the speaker reports how many files it holds, then what it now plays and that it plays.
        if (changed && list() != null) {
            total(mode == 14 || mode == 15 ? listBits : -1);
            sendName();
            sendInfo();
            sendPlay();
        }
        if (mode == 0xFF) speaker.later(speaker::powerOff, 100);
    }

    private void modeInfo() {
        send(0x16, mode);
        sendPlay();
        if (mode == 3) {
            send16(0x26, fm);
        } else if (current() != null) {
            sendName();
            sendInfo();
            send(0x23, repMode);
        }
    }

    private boolean phoneSource() {
        return mode == 0 || mode == 7;
    }

    private int nextMode() {
        int[] cycle = {0, 1, 2, 3, 4, 5};
        int at = 0;
        for (int i = 0; i < cycle.length; i++) if (cycle[i] == mode) at = i;
        for (int i = 1; i <= cycle.length; i++) {
            int m = cycle[(at + i) % cycle.length];
            if ((m != 1 || usbOnline) && (m != 2 || tfOnline)) return m;
        }
        return mode;
    }

    private void setPlaying(boolean play) {
        playPosMs = elapsedMs();
        playSince = now();
        playing = play;
        sendPlay();
    }

    private void sendPlay() {
        send(0x21, mode, playing ? 0 : 1);
    }

    /** The files track numbers refer to: USB/TF music in modes 1/2, else recordings by bits. */
    private List<Track> list(int bits) {
        return mode == 1 ? usb : mode == 2 ? tf : recList(bits);
    }

    /** The recordings storage: USB in mode 14, TF in mode 15, else TF while it is in. */
    private int recStorageNow() {
        return mode == 14 ? USB : mode == 15 ? TF : tfOnline ? TF : USB;
    }

    /** Recordings of the sources in bits (1 REC, 2 FM, 4 AUX) in that order, on the current storage. */
    private List<Track> recList(int bits) {
        List<Track> all = new ArrayList<>();
        for (int src = 0; src < 3; src++) {
            if ((bits & (1 << src)) != 0) all.addAll(recs[recStorageNow()][src]);
        }
        return all;
    }

    /** The list of the current mode, or null where the mode plays no files. */
    private List<Track> list() {
        return mode == 1 || mode == 2 || mode == 14 || mode == 15 ? list(listBits) : null;
    }

    private Track current() {
        List<Track> l = list();
        if (l == null || l.isEmpty()) return null;
        int t = trackOf[mode];
        if (t < 1 || t > l.size()) t = trackOf[mode] = 1;
        return l.get(t - 1);
    }

    private long now() {
        return SystemClock.uptimeMillis();
    }

    private long elapsedMs() {
        return playPosMs + (playing ? now() - playSince : 0);
    }

    /** Moves past tracks that ended while playing, as the repeat mode says. */
    private void advance() {
        Track t = current();
        while (t != null && playing && elapsedMs() >= t.seconds * 1000L) {
            playSince += t.seconds * 1000L - playPosMs;
            playPosMs = 0;
            if (repMode != 1) trackOf[mode] = trackOf[mode] % list().size() + 1;
            t = current();
        }
    }

    private void changeTrack(int t) {
        List<Track> l = list();
        trackOf[mode] = (t - 1 + l.size()) % l.size() + 1;
        playPosMs = 0;
        playSince = now();
        sendName();
        sendInfo();
        if (!playing) setPlaying(true);
    }

    private void playNumber(int t, int bits) {
        if (bits > 0) listBits = bits;
        List<Track> l = list() == null ? list(listBits) : list();
        if (t < 1 || t > l.size()) return;
        if (list() == null) switchMode(tfOnline ? 15 : 14);
        trackOf[mode] = t;
        playPosMs = 0;
        playSince = now();
        playing = true;
        if (bits > 0) send(0x1D, t >> 8, t, bits); else send(0x1D, t >> 8, t);
        sendName();
        sendInfo();
        sendPlay();
    }

    private void sendName() {
        Track t = current();
        if (t != null) sendRecord(0x1B, nameRecord(trackOf[mode], t));
    }

    private void sendInfo() {
        Track t = current();
        List<Track> l = list();
        int count = l == null ? 0 : l.size();
        int n = t == null ? 0 : trackOf[mode];
        int len = t == null ? 0 : t.seconds;
        int at = (int) (elapsedMs() / 1000);
        send(0x1C, n >> 8, n, count >> 8, count, at >> 8, at, len >> 8, len);
    }

    private void total(int bits) {
        if (bits > 0) listBits = bits;
        int count = list(bits > 0 ? bits : listBits).size();
        if (bits > 0) send(0x1E, count >> 8, count, bits); else send16(0x1E, count);
    }

    private void musicList(byte[] f) {
        if (f.length < 5) return;
        if (f.length > 5) listBits = f[5] & 0xFF;
        List<Track> l = list(listBits);
        int to = Math.min(u16(f, 3), l.size());
        for (int t = Math.max(1, u16(f, 1)); t <= to; t++) {
            sendRecord(0x1A, nameRecord(t, l.get(t - 1)));
        }
        send(0x29);
    }

    private byte[] nameRecord(int track, Track t) {
        return cat(new byte[]{(byte) (track >> 8), (byte) track}, t.name.getBytes(StandardCharsets.UTF_8));
    }

    private void eq(byte[] f) {
        if (f.length >= 10 && (f[1] & 0xFF) == 0xFF) {
            eqMode = 255;
            for (int i = 0; i < 8; i++) eqBands[i] = f[2 + i] & 0xFF;
        } else if (f.length >= 2) {
            eqMode = (f[1] & 0xFF) % 6;
        }
        if (eqMode == 255) {
            send(0x22, 0xFF, eqBands[0], eqBands[1], eqBands[2], eqBands[3], eqBands[4], eqBands[5], eqBands[6], eqBands[7]);
        } else {
            send(0x22, eqMode);
        }
    }

    private void sendOnline() {
        send(0x15, usbOnline ? 1 : 0, tfOnline ? 1 : 0, auxOnline ? 1 : 0, spdifOnline ? 1 : 0, micOnline ? 1 : 0);
    }

    // ---------------------------------------------------------------- FM

    private void tune(int f) {
        fm = Math.max(875, Math.min(1080, f));
        send16(0x26, fm);
    }

    private int wrapFm(int f) {
        return f > 1080 ? 875 : f < 875 ? 1080 : f;
    }

    private List<Integer> asList(int[] values) {
        List<Integer> l = new ArrayList<>();
        for (int v : values) l.add(v);
        return l;
    }

    /** The nearest frequency of the list above (dir 1) or below (dir -1) the current one, wrapping. */
    private int nextStation(List<Integer> list, int dir) {
        if (list.isEmpty()) return fm;
        int best = dir > 0 ? list.get(0) : list.get(list.size() - 1);
        for (int i = 0; i < list.size(); i++) {
            int f = list.get(dir > 0 ? i : list.size() - 1 - i);
            if (dir > 0 ? f > fm : f < fm) return f;
        }
        return best;
    }

    private void startSearch() {
        if (mode != 3) switchMode(3);
        searching = true;
        send(0x28, 1);
        // The sweep takes 2 s; then the stations on air are stored, for the app to ask for.
        speaker.later(() -> {
            synchronized (SpeakerFirmware.this) {
                if (!searching) return;
                searching = false;
                stations.clear();
                stations.addAll(asList(onAir));
                fm = stations.get(0);
                send(0x28, 0);
            }
        }, 2000);
    }

    private void stopSearch() {
        searching = false;
        send(0x28, 0);
    }

    private void sendStations(List<Integer> list) {
        byte[] record = new byte[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            record[2 * i] = (byte) (list.get(i) >> 8);
            record[2 * i + 1] = (byte) (int) list.get(i);
        }
        sendRecord(0x27, record);
    }

    // ---------------------------------------------------------------- recorder

    /** rec_sta as the app reads it: 3 recording, 4 playing a recording, 0 idle. */
    private void sendRecInfo() {
        int storage = recState == 3 ? recStorage : lastRecStorage >= 0 ? lastRecStorage : recStorageNow();
        send(0x3E, storage == USB ? 1 : 2, recState);
    }

    /** The storage a source records to: set bit (REC 1, AUX 2, FM 4) = USB, else TF. */
    private int storageFor(int source) {
        int bit = source == 0 ? 1 : source == 2 ? 2 : 4;
        int want = (storageMask & bit) != 0 ? USB : TF;
        if (want == USB && !usbOnline) return tfOnline ? TF : -1;
        if (want == TF && !tfOnline) return usbOnline ? USB : -1;
        return want;
    }

    private void recordState() {
        if (recState != 0) {
            stopRecorder();
            return;
        }
        recSource = mode == 3 ? 1 : mode == 4 || mode == 5 ? 2 : 0;
        recStorage = storageFor(recSource);
        if (recStorage >= 0) {
            recState = 3;
            recSince = now();
        }
        sendRecInfo();
    }

    /** Ends recording (the file is stored) or the playback of a recording. */
    private void stopRecorder() {
        if (recState == 3) {
            List<Track> l = recs[recStorage][recSource];
            int seconds = (int) Math.max(1, (now() - recSince) / 1000);
            lastRec = new Track(String.format("%s%03d.MP3", REC_PREFIX[recSource], l.size() + 1), seconds);
            lastRecStorage = recStorage;
            l.add(lastRec);
            send16(0x1F, seconds);
        }
        recState = 0;
        sendRecInfo();
    }

    private void playRecording() {
        if (recState == 4) {
            stopRecorder();
            return;
        }
        if (recState == 3) stopRecorder();
        if (lastRec == null) {
            sendRecInfo();
            return;
        }
        recState = 4;
        recSince = now();
        final Track rec = lastRec;
        sendRecInfo();
        send16(0x20, rec.seconds);
        send(0x21, mode, 0);
        speaker.later(() -> {
            synchronized (SpeakerFirmware.this) {
                if (recState == 4 && lastRec == rec) stopRecorder();
            }
        }, rec.seconds * 1000L);
    }

    private void deleteFiles(byte[] f) {
        int first = u16(f, 2), count = u16(f, 4);
        int storage = recStorageNow();
        List<Track> l = recList(listBits);
        boolean ok = first >= 1 && count >= 1 && first + count - 1 <= l.size();
        if (ok) {
            for (Track t : l.subList(first - 1, first - 1 + count)) {
                for (List<Track> src : recs[storage]) src.remove(t);
            }
        }
        send(0x3F, f[1], first >> 8, first, count >> 8, count, ok ? 1 : 0);
    }

    // ---------------------------------------------------------------- clock and alarms

    /** [0C] reads every alarm, [0C, n] alarm n, [0C, 9 bytes] stores alarm byte0 and echoes it. */
    private void alarm(byte[] f) {
        if (f.length >= 10) {
            byte[] a = Arrays.copyOfRange(f, 1, 10);
            alarms.put(a[0] & 0xFF, a);
            send(cat(new byte[]{0x0C}, a));
        } else {
            for (Map.Entry<Integer, byte[]> e : alarms.entrySet()) {
                if (f.length == 1 || e.getKey() == (f[1] & 0xFF)) send(cat(new byte[]{0x0C}, e.getValue()));
            }
        }
    }

    // ---------------------------------------------------------------- sending

    private void reg(int cmd, int... value) {
        registers.put(cmd, bytes(value));
    }

    private void send(int... frame) {
        send(bytes(frame));
    }

    private void send(byte[] frame) {
        speaker.notifyCommand(frame);
    }

    private void send16(int cmd, int v) {
        send(cmd, v >> 8, v);
    }

    private void sendOta(int... frame) {
        speaker.notifyOta(bytes(frame));
    }

    /** One record as [cmd, seg, data] packets: 0x05 whole, else 0x01 first, 0x02 middle, 0x04 last. */
    private void sendRecord(int cmd, byte[] record) {
        int room = MAX_NOTIFY - 2;
        if (record.length <= room) {
            send(cat(new byte[]{(byte) cmd, 0x05}, record));
            return;
        }
        for (int off = 0; off < record.length; off += room) {
            int end = Math.min(record.length, off + room);
            int seg = off == 0 ? 0x01 : end == record.length ? 0x04 : 0x02;
            send(cat(new byte[]{(byte) cmd, (byte) seg}, Arrays.copyOfRange(record, off, end)));
        }
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < b.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private static byte[] cat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private static int u16(byte[] f, int at) {
        return (f[at] & 0xFF) << 8 | (f[at + 1] & 0xFF);
    }

    /** CRC-16/CCITT-FALSE: polynomial 0x1021, start 0xFFFF, MSB first, no final XOR. */
    static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }

    // ---------------------------------------------------------------- for tests and the start

    public synchronized int mode() { return mode; }
    public synchronized int volume() { return volume; }
    public synchronized boolean isPlaying() { return playing; }
    public synchronized int eqMode() { return eqMode; }
    public synchronized int[] eqBands() { return eqBands.clone(); }
    public synchronized int repeatMode() { return repMode; }
    /** FM frequency in tenths of MHz. */
    public synchronized int fmFrequency() { return fm; }
    public synchronized boolean isSearching() { return searching; }
    /** 0 idle, 3 recording, 4 playing a recording. */
    public synchronized int recorderState() { return recState; }
    public synchronized int storageMask() { return storageMask; }
    /** Track number (1-based) playing in the given mode. */
    public synchronized int track(int inMode) { return trackOf[inMode]; }
    /** Recordings of one source (0 REC, 1 FM, 2 AUX) on USB (usb true) or TF. */
    public synchronized List<Track> recordings(boolean onUsb, int source) { return new ArrayList<>(recs[onUsb ? USB : TF][source]); }
    public synchronized byte[] alarm(int number) { return alarms.get(number); }
    /** The payload last set for a plain command (lamp 0x0F, RGBW 0x11, tone/mic 0x2B..0x32, shake 0x2A ...). */
    public synchronized byte[] register(int cmd) { return registers.get(cmd); }
    /** The image of the last OTA that ended with a matching file CRC, or null. */
    public synchronized byte[] firmware() { return firmware; }

    /** Refuses OTA enter requests (refuse true); takes packet n's CRC as wrong the next times checks. */
    public synchronized void failOta(boolean refuse, int packet, int times) {
        otaRefuse = refuse;
        otaBadPacket = packet;
        otaBadTimes = times;
    }

    /** Sets what a plain command reads, e.g. the sources 0x03 (c0..c11) or the remote type 0x43. */
    public synchronized void setRegister(int cmd, int... value) { reg(cmd, value); }

    /** Sets the version the speaker reports: sdk major.minor and build number. */
    public synchronized void setVersion(int sdkMajor, int sdkMinor, int build) {
        version = new int[]{version[0], version[1], sdkMajor, sdkMinor, build};
    }

    /** Puts one more music file on the USB stick (onUsb) or the TF card. */
    public synchronized void addTrack(boolean onUsb, String name, int seconds) {
        (onUsb ? usb : tf).add(new Track(name, seconds));
    }

    /** Plugs or pulls the USB stick and TF card; the speaker reports it and leaves a source it lost. */
    public synchronized void setMedia(boolean usbIn, boolean tfIn) {
        usbOnline = usbIn;
        tfOnline = tfIn;
        sendOnline();
        if ((!usbIn && (mode == 1 || mode == 14)) || (!tfIn && (mode == 2 || mode == 15))) switchMode(0);
    }
}
