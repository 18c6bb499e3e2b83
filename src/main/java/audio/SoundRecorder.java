package audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file so the noise meter can read the loudest amplitude since the
 * last read.
 */
public class SoundRecorder {

    private MediaRecorder mediaRecorder;
    private File file;
    private boolean started;

    public void start(File outputFile) throws IOException {
        // Any earlier recording is stopped and its file deleted first, so one instance holds at
        // most one recorder and one file.
        delete();
        file = outputFile;
        mediaRecorder = new MediaRecorder();
        // MediaRecorder requires this order: source, format, encoder, output file, prepare, start.
        // Any other order throws IllegalStateException.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
        mediaRecorder.prepare();
        mediaRecorder.start();
        // This is set only after start returns. If prepare or start throws, the recorder stays
        // unstarted until delete releases it.
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public float getMaxAmplitude() {
        // MediaRecorder gives the peak since the previous call, so each read resets it. The result
        // is 0 before start.
        return started ? mediaRecorder.getMaxAmplitude() : 0;
    }

    /** Stops recording and removes the recorded file. */
    public void delete() {
        if (mediaRecorder != null) {
            try {
                if (started) {
                    mediaRecorder.stop();
                }
            } catch (RuntimeException ignored) {
                // stop throws when nothing was recorded yet
            }
            // The recorder is released even when stop threw.
            mediaRecorder.release();
            mediaRecorder = null;
        }
        started = false;
        if (file != null) {
            file.delete();
            file = null;
        }
    }
}
