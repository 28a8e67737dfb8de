/*
 * Runs a twelve-pad sampler screen. onCreate builds four rows of three pads and a SoundPool, and
 * onResume starts LoadSoundsTask to load the twelve samples of the kit picked by the "name" extra.
 * Once loading ends, the toolbar buttons are wired. A pad press calls playSound and a release
 * calls stopSound; both look up the pad's slot in soundID and streamIds. The record button
 * switches microphone recording between start and stop, and flag holds that shared state. onStop
 * ends a running recording and onDestroy releases the pool.
 */
package bhakti.sagar.electro.drumpad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import bhakti.sagar.R;

public class electroActivity extends Activity {

    private LinearLayout linRoot1;
    private LinearLayout linRoot2;
    private LinearLayout linRoot3;
    private LinearLayout linRoot4;

    /**
     * Holds the kits by index; the static block fills it, and no picks one entry. A kit's position
     * comes from the order of the add calls, not from its field name.
     */
    static List<Integer[]> sounds = new ArrayList<>();
    MediaPlayer mMediaPlayer;
    /**
     * loaded gates playSound and turns true on the first load-complete callback. flag is true only
     * between a successful start and the next stop.
     */
    boolean plays = false, loaded = false, flag = false;

    private SoundPool soundPool;
    /**
     * Holds the pool sample IDs for pads 0 to 11, written by lodesong in pad order.
     */
    private int[] soundID;

    ImageButton recording;
    private MediaRecorder myRecorder;
    private String outputFile = null;

    /**
     * no is the zero-based kit index; first and end bound the slice of that kit loaded into
     * soundID, here 0 to 12, so all twelve entries are loaded.
     */
    private int no, first, end;
    /**
     * Holds one stream ID per pad, with -1 meaning the pad has no stream recorded, so playSound
     * and stopSound can pause the pad's last stream.
     */
    int[] streamIds = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    ImageButton previusBtn, nextBtn;
    AudioManager audioManager;

    @Override
    protected void onStop() {
        // stop calls myRecorder.stop, so it runs only while a recording is active.
        if (flag && myRecorder != null) {
            stop(null);
        }
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AddBunch.getInstance().showAds(electroActivity.this);
    }

    @Override
    public void onDestroy() {
        // Frees the pool's native resources; the null keeps later code from using a released pool.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        super.onDestroy();
    }

    /**
     * Shows a dialog that can't be cancelled, queues the sample loads off the UI thread, then
     * wires the buttons and shows an ad back on the UI thread.
     */
    class LoadSoundsTask extends AsyncTask<String, Integer, Boolean> {

        private ProgressDialog pd = null;

        @Override
        protected void onPreExecute() {
            pd = ProgressDialog.show(Utils.getDialogTheme(electroActivity.this), "Dubstap", "Loading sounds...Please wait...", true, false);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            // The toolbar buttons get listeners only here, so record, play, share, rate and
            // more-apps do nothing until loading has been queued.
            clicksButoon();
            AddBunch.getInstance().showAds(electroActivity.this);
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // The listener is set before any load call so no completion is missed. It sets loaded
            // on the first completed sample, whatever its status, so pads can play before all
            // twelve are ready.
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    loaded = true;
                }
            });
            lodesong();
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task runs again on each resume until some sample has reported completion, which
        // reloads soundID and rewires the buttons.
        if (!loaded) {
            new LoadSoundsTask().execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electro);

        Intent intent = getIntent();
        first = 0;
        end = 12;
        // The extra counts from 1: a value of 3 gives no = 2, which is kit3, the third entry in
        // sounds. A missing extra gives 0, which is kit1. Values must stay between 1 and the size
        // of sounds, or sounds.get throws in lodesong.
        no = intent.getIntExtra("name", 1) - 1;
        recording = (ImageButton) findViewById(R.id.recording);

        init();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_GAME)
                .build();
        // Allows up to 50 streams at once, more than the twelve pads, so overlapping pads and
        // repeated taps don't run out of streams.
        soundPool = new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(50)
                .build();
        soundID = new int[12];
    }

    /**
     * Pauses the pad's previous stream first, so a new tap restarts the sound instead of stacking
     * on top of it. Volume scales the music stream level: current 5 of max 15 gives 12 × 5 / 15 =
     * 4.0. The loop argument 1 repeats the sample once, so it plays twice. Priority 1 and rate 1.0
     * give normal playback.
     */
    private void playSound(int i) {
        if (loaded) {
            soundPool.pause(streamIds[i]);
            float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            float volume = 12.0f * actualVolume / maxVolume;
            streamIds[i] = soundPool.play(soundID[i], volume, volume, 1, 1, 1.0f);
            plays = true;
        }
    }

    /**
     * Pauses rather than stops, and resets the slot to -1 so the next playSound has no earlier
     * stream to pause. It doesn't check loaded, so soundPool must still exist.
     */
    private void stopSound(int i) {
        soundPool.pause(streamIds[i]);
        streamIds[i] = -1;
    }

    /**
     * Each pass adds one pad to every row. Row 1 covers sound indexes 0–2, row 2 covers 3–5, row 3
     * covers 6–8 and row 4 covers 9–11.
     */
    private void init() {
        linRoot1 = (LinearLayout) findViewById(R.id.line1);
        linRoot2 = (LinearLayout) findViewById(R.id.line2);
        linRoot3 = (LinearLayout) findViewById(R.id.line3);
        linRoot4 = (LinearLayout) findViewById(R.id.line4);

        for (int i = 0; i < 3; i++) {
            addBoxView1(i);
            addBoxView2(i);
            addBoxView3(i);
            addBoxView4(i);
        }
    }

    private String[] padLabels1 = {"PAD:1", "PAD:2", "PAD:3"};

    /**
     * Adds pad i of the first row, whose sound index equals i. Pressing plays the sample and shows
     * the pressed image; releasing pauses it and restores the normal image.
     */
    private void addBoxView1(final int i) {
        View itemView = getLayoutInflater().inflate(R.layout.item_box, null);

        final ImageButton b = (ImageButton) itemView.findViewById(R.id.note);
        TextView textView = (TextView) itemView.findViewById(R.id.note_text);
        textView.setText(padLabels1[i]);

        b.setImageResource(R.drawable.pad_selector);

        b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playSound(i);
                    b.setImageResource(R.drawable.pad_pressed_btn);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopSound(i);
                    b.setImageResource(R.drawable.pad_selector);
                }
                // Returning false lets the button's own touch handling run after this listener.
                return false;
            }
        });
        // Zero width with weight 1 splits each row equally among its three pads.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1);
        linRoot1.addView(itemView, param);
    }

    private String[] padLabels2 = {"PAD:4", "PAD:5", "PAD:6"};

    /**
     * Adds pad i of the second row; the offset 3 maps i = 0..2 to sound indexes 3..5.
     */
    private void addBoxView2(final int i) {

        View itemView = getLayoutInflater().inflate(R.layout.item_box, null);

        final ImageButton b = (ImageButton) itemView.findViewById(R.id.note);
        b.setImageResource(R.drawable.pad_selector);

        TextView textView = (TextView) itemView.findViewById(R.id.note_text);
        textView.setText(padLabels2[i]);
        b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playSound(i + 3);
                    b.setImageResource(R.drawable.pad_pressed_btn);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopSound(i + 3);
                    b.setImageResource(R.drawable.pad_selector);
                }
                return false;
            }
        });
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1);
        linRoot2.addView(itemView, param);
    }

    private String[] padLabels3 = {"PAD:7", "PAD:8", "PAD:9"};

    /**
     * Adds pad i of the third row; the offset 6 maps i = 0..2 to sound indexes 6..8.
     */
    private void addBoxView3(final int i) {
        View itemView = getLayoutInflater().inflate(R.layout.item_box, null);

        final ImageButton b = (ImageButton) itemView.findViewById(R.id.note);
        b.setImageResource(R.drawable.pad_selector);

        TextView textView = (TextView) itemView.findViewById(R.id.note_text);
        textView.setText(padLabels3[i]);
        b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playSound(i + 6);
                    b.setImageResource(R.drawable.pad_pressed_btn);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopSound(i + 6);
                    b.setImageResource(R.drawable.pad_selector);
                }
                return false;
            }
        });
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1);
        linRoot3.addView(itemView, param);
    }

    private String[] padLabels4 = {"PAD:10", "PAD:11", "PAD:12"};

    /**
     * Adds pad i of the fourth row; the offset 9 maps i = 0..2 to sound indexes 9..11.
     */
    private void addBoxView4(final int i) {
        View itemView = getLayoutInflater().inflate(R.layout.item_box, null);

        final ImageButton b = (ImageButton) itemView.findViewById(R.id.note);
        TextView textView = (TextView) itemView.findViewById(R.id.note_text);
        textView.setText(padLabels4[i]);
        b.setImageResource(R.drawable.pad_selector);

        b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playSound(i + 9);
                    b.setImageResource(R.drawable.pad_pressed_btn);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopSound(i + 9);
                    b.setImageResource(R.drawable.pad_selector);
                }
                return false;
            }
        });
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1);
        linRoot4.addView(itemView, param);
    }

    /**
     * Each kit lists twelve raw resources, and array position j is the sound index j that lodesong
     * loads.
     */
    static Integer[] kit1 = {
            R.raw.edp_01_chords,
            R.raw.edp_02_chords,
            R.raw.edp_03_chords,
            R.raw.edp_04_chords,
            R.raw.edp_05_chords,
            R.raw.edp_06_pluck,
            R.raw.edp_07_bass,
            R.raw.edp_08_fx,
            R.raw.edp_09_vocals,
            R.raw.edp_10_kick,
            R.raw.edp_11_hat,
            R.raw.edp_12_clap
    };

    /**
     * Position decides the pad, not the number in the file name: index 0 here is a_3, and a_1 sits
     * at index 4.
     */
    static Integer[] kit2 = {
            R.raw.a_3,
            R.raw.a_4,
            R.raw.a_5,
            R.raw.a_6,
            R.raw.a_1,
            R.raw.a_2,
            R.raw.a_7,
            R.raw.a_8,
            R.raw.a_9,
            R.raw.a_10,
            R.raw.a_11,
            R.raw.a_12
    };

    static Integer[] kit7 = {
            R.raw.night_city_beat_a_lead_01,
            R.raw.night_city_beat_a_lead_02,
            R.raw.night_city_beat_a_lead_03,
            R.raw.night_city_beat_a_lead_04,
            R.raw.night_city_beat_a_bass_01,
            R.raw.night_city_beat_a_bass_02,
            R.raw.night_city_beat_a_bass_03,
            R.raw.night_city_beat_a_kick_01,
            R.raw.night_city_beat_a_one_shot_01,
            R.raw.night_city_beat_a_rev_hat_01,
            R.raw.night_city_beat_a_snare_01,
            R.raw.night_city_beat_a_sweep_01
    };

    static Integer[] kit4 = {
            R.raw.tdp_01_leads,
            R.raw.tdp_02_leads,
            R.raw.tdp_03_melody,
            R.raw.tdp_04_strings,
            R.raw.tdp_05_strings,
            R.raw.tdp_06_voice,
            R.raw.tdp_07_melody,
            R.raw.tdp_08_hats,
            R.raw.tdp_09_gunshot,
            R.raw.tdp_10_subkick,
            R.raw.tdp_11_yeah,
            R.raw.tdp_12_snare
    };

    static Integer[] kit5 = {
            R.raw.nhp_01_bandcut,
            R.raw.nhp_02_bandcut,
            R.raw.nhp_03_bandcut,
            R.raw.nhp_04_strings,
            R.raw.nhp_05_strings,
            R.raw.nhp_06_vocal,
            R.raw.nhp_07_chords,
            R.raw.nhp_08_chords,
            R.raw.nhp_09_fill,
            R.raw.nhp_10_kick,
            R.raw.nhp_11_clsdhat,
            R.raw.nhp_12_snare
    };

    static Integer[] kit6 = {
            R.raw.ewig_01_chords,
            R.raw.ewig_02_chords,
            R.raw.ewig_03_chords,
            R.raw.ewig_04_vocal,
            R.raw.ewig_05_autobss,
            R.raw.ewig_06_glidebss,
            R.raw.ewig_07_reesebss,
            R.raw.ewig_08_autobss,
            R.raw.ewig_09_fallbss,
            R.raw.ewig_10_kick,
            R.raw.ewig_11_hihat,
            R.raw.ewig_12_snare
    };

    /**
     * Also in array order: index 1 is b_10, so sound index 1 plays b_10 rather than b_2.
     */
    static Integer[] kit3 = {
            R.raw.b_1,
            R.raw.b_10,
            R.raw.b_11,
            R.raw.b_12,
            R.raw.b_2,
            R.raw.b_3,
            R.raw.b_4,
            R.raw.b_5,
            R.raw.b_6,
            R.raw.b_7,
            R.raw.b_8,
            R.raw.b_9

    };

    static {
        // The add order sets each kit's index: kit3 is index 2 even though its field comes last,
        // and kit7 is index 6.
        sounds.add(kit1);
        sounds.add(kit2);
        sounds.add(kit3);
        sounds.add(kit4);
        sounds.add(kit5);
        sounds.add(kit6);
        sounds.add(kit7);

    }

    /**
     * Copies kit entries first..end-1 into soundID starting at slot 0. With 0 and 12 this is one
     * slot per pad. load returns an ID at once while decoding goes on in the background, and
     * completion is reported to the listener.
     */
    private void lodesong() {
        int k = 0;
        for (int j = first; j < end; j++) {
            soundID[k++] = soundPool.load(this, sounds.get(no)[j], 7);
        }
    }

    private void clicksButoon() {
        recording.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag picks the action: a first tap starts a recording, and the next tap stops
                // and saves it.
                if (!flag) {
                    start(v);
                } else {
                    stop(v);
                }
            }
        });
        ImageButton play = (ImageButton) findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MusicListActivity as a plain start, with no request for a result.
                Intent intent = new Intent(electroActivity.this, MusicListActivity.class);
                startActivity(intent);
            }
        });

        ImageButton share = (ImageButton) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBunch.onShareApp(electroActivity.this);
            }
        });

        ImageButton rate = (ImageButton) findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the store page for this app's own package. If no installed app can
                    // handle the market scheme, the exception is dropped and nothing happens.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        ImageButton moreapp = (ImageButton) findViewById(R.id.moreapp);
        moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ConnectivityManager CM = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A network the device lacks has no info and counts as disconnected.
                    NetworkInfo mobile = CM.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = CM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo.State mobileState = mobile == null ? NetworkInfo.State.DISCONNECTED : mobile.getState();
                    NetworkInfo.State wifiState = wifi == null ? NetworkInfo.State.DISCONNECTED : wifi.getState();
                    // Either network connected or connecting is enough to show an ad; for example,
                    // mobile DISCONNECTED with Wi-Fi CONNECTED shows the ad. A state outside these
                    // cases, such as SUSPENDED on both, shows neither the ad nor the toast.
                    if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED) {
                        AddBunch.getInstance().showAds(electroActivity.this);
                    } else if (mobileState == NetworkInfo.State.DISCONNECTED || wifiState == NetworkInfo.State.DISCONNECTED) {
                        Toast.makeText(getBaseContext(), "Please connect internet", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Each recording gets a new file named with the current time in milliseconds. The recorder
     * writes 3GPP with AAC audio even though the file name ends in .mp3. flag is set only after
     * start succeeds; a failed prepare or start releases the recorder and leaves flag false.
     */
    private void start(View v) {
        try {
            // Recording needs mounted external storage; otherwise only the "No Storage" toast
            // appears and flag stays false.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File mediaFile;
                // From Android Q on, the folder goes under the public Music directory; earlier
                // versions put it under the storage root. Both use ElectroPad/Audio.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mediaFile = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                            "ElectroPad/Audio");
                } else {
                    mediaFile = new File(
                            Environment.getExternalStorageDirectory(),
                            "ElectroPad/Audio");
                }

                // The result of mkdirs is not checked; if the folder can't be made, prepare is
                // expected to fail and the catch below handles it.
                if (!mediaFile.exists()) {
                    mediaFile.mkdirs();
                }
                // The name is "ElectroPad" followed by System.currentTimeMillis and ".mp3", so
                // recordings started in different milliseconds never overwrite each other.
                File file = new File(mediaFile, "ElectroPad"
                        + System.currentTimeMillis()
                        + ".mp3");
                outputFile = file.getAbsolutePath();
                myRecorder = new MediaRecorder();
                // The microphone is recorded, so pad sounds reach the file only as room audio.
                // MediaRecorder needs this order: source, then format, then encoder and file, then
                // prepare, then start.
                myRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

                myRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                myRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                myRecorder.setOutputFile(outputFile);
                myRecorder.prepare();

                myRecorder.start();
                // Set only after start returns, so a failed start never leaves flag true.
                flag = true;
                recording.setImageResource(R.drawable.record_active_btn);

                Toast.makeText(getApplicationContext(), "Start recording...",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "No Storage",
                        Toast.LENGTH_LONG).show();
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            // Releases the half-set-up recorder and clears it so the next tap builds a new one.
            myRecorder.release();
            myRecorder = null;
            Toast.makeText(getApplicationContext(), "Recording failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called from the record button and from onStop. If stop throws (for example, after a very
     * short recording), the recorder is still released and flag reset, so the next tap records
     * again.
     */
    private void stop(View v) {
        try {
            myRecorder.stop();
            Toast.makeText(getApplicationContext(), "Save your recording file...", Toast.LENGTH_SHORT).show();

        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // The finally block always releases the recorder and resets the button image, whether
            // stop succeeded or threw.
            myRecorder.release();
            myRecorder = null;
            flag = false;
            recording.setImageResource(R.drawable.record_btn);
        }
    }
}
