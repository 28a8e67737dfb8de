/*
 * Shows the audio files found in the recording folder as a list, with a play/pause button and a
 * delete button on each row. loadFiles rebuilds the shared files list from the folder, sorted,
 * shows or hides the empty message and refreshes the adapter. getView then binds each row from
 * that list by position. mMediaPlayer and playing together track the one file that is loaded;
 * playOrPause and releasePlayer keep the two in step, and each change ends in notifyDataSetChanged
 * so the row icons redraw.
 */
package bhakti.sagar.electro.drumpad;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bhakti.sagar.R;

/**
 * Lists the recordings that electroActivity saves, one row each to play, pause or delete.
 */
public class MusicListActivity extends Activity {

    /**
     * Snapshot of the folder that the adapter reads by position; only loadFiles replaces it, just
     * before notifyDataSetChanged.
     */
    private final List<File> files = new ArrayList<>();
    private BaseAdapter adapter;
    private TextView noFile;
    /**
     * Null whenever no file is loaded; package-visible so tests can check its state.
     */
    MediaPlayer mMediaPlayer;
    /**
     * The file that mMediaPlayer holds, or null when there is no player.
     */
    private File playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listvrecord);

        noFile = (TextView) findViewById(R.id.nofile);
        ListView listView = (ListView) findViewById(R.id.listView1);
        ImageButton back = (ImageButton) findViewById(R.id.ib_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows may be recycled, so title, icon and both listeners are set again on every
                // bind, never only at inflation.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.row_list_item, parent, false);
                }
                // Captured by both listeners, so each row acts on the file it currently shows even
                // after reuse.
                final File file = files.get(position);
                TextView title = (TextView) convertView.findViewById(R.id.tv_row_title);
                title.setText(file.getName());

                ImageButton play = (ImageButton) convertView.findViewById(R.id.ib_item_play);
                // mMediaPlayer is only reached when playing matches, and playing is non-null only
                // while a player exists, so the && keeps this from reading a null player.
                play.setImageResource(file.equals(playing) && mMediaPlayer.isPlaying()
                        ? R.drawable.pause_selector : R.drawable.play_list_selector);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playOrPause(file);
                    }
                });

                ImageButton delete = (ImageButton) convertView.findViewById(R.id.ib_item_delete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Releasing first stops the player from holding the file being deleted;
                        // releasePlayer also clears playing.
                        if (file.equals(playing)) {
                            releasePlayer();
                        }
                        file.delete();
                        // Re-reading the folder makes the list match what is really left, whether
                        // or not the delete succeeded.
                        loadFiles();
                    }
                });
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        loadFiles();
    }

    /**
     * Reads the folder that electroActivity.start() records into.
     */
    private void loadFiles() {
        // On Q and later the base is the public Music directory; before that it is the root of
        // external storage.
        File dir = new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                : Environment.getExternalStorageDirectory(), "ElectroPad/Audio");
        // listFiles gives null when the folder is missing or unreadable, which leaves the list
        // empty and shows noFile.
        File[] list = dir.listFiles();
        files.clear();
        if (list != null) {
            // Files sort by path text, so ElectroPad10.mp3 comes before ElectroPad2.mp3 because
            // '1' is less than '2'.
            Arrays.sort(list);
            files.addAll(Arrays.asList(list));
        }
        noFile.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * One file plays at a time: a tap on the playing file pauses or resumes it, a tap on another
     * file starts that one instead.
     */
    private void playOrPause(File file) {
        // equals(null) is false, so with nothing loaded any tap takes the start branch.
        if (file.equals(playing)) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else {
                mMediaPlayer.start();
            }
        } else {
            releasePlayer();
            try {
                mMediaPlayer = new MediaPlayer();
                playing = file;
                mMediaPlayer.setDataSource(file.getAbsolutePath());
                // When playback ends isPlaying turns false, so the refresh brings back the play
                // icon on that row.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        adapter.notifyDataSetChanged();
                    }
                });
                // prepare is synchronous and throws IOException for an unreadable file, which the
                // catch below handles.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            } catch (IOException e) {
                // Clears the half-built player and playing, so the next tap on this file starts
                // fresh instead of toggling a broken player.
                releasePlayer();
                Toast.makeText(getApplicationContext(), "Cannot play " + file.getName(), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after every branch so the pause and play icons follow the new state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Safe to call repeatedly: with no player it only resets playing.
     */
    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        playing = null;
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the activity goes away so playback does not continue after the
        // screen closes.
        releasePlayer();
        super.onDestroy();
    }
}
