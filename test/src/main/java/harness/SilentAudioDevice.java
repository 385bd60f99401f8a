/*
 * Provides a Java Sound mixer whose only line type is Clip, so that AudioSystem can hand out a
 * clip on a machine with no audio output. The provider returns a new SilentMixer for any
 * Mixer.Info, and each getLine call on it makes a new SilentClip. SilentLine holds the open flag
 * and the listener list that the mixer and its clips share. SilentClip adds frame bookkeeping:
 * opening records the frame count, and start runs a thread that sleeps for the remaining play
 * time. When that thread ends, whether by timing out or by stop's interrupt, it clears the running
 * state and sends STOP.
 */
package harness;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Stand-in for a sound device in the tests: test machines have no audio output, so Java Sound
 * has no Clip line and MicroEmulator's sampled-audio player can't be made. This mixer gives Clip
 * lines that keep the sound's frames and, when started, stay running for the sound's length in
 * silence, sending START and STOP events as a device's clip does. Registered for the tests only
 * (run.sh leaves the harness off the class path).
 */
public class SilentAudioDevice extends MixerProvider {
    /**
     * The empty subclass body is needed because Mixer.Info's constructor is protected.
     */
    private static final Mixer.Info INFO = new Mixer.Info("Silent", "harness", "test sound device", "1.0") {
    };
    /**
     * This single line info is offered by the mixer and is also what getLineInfo reports for the
     * mixer itself and for every clip.
     */
    private static final Line.Info CLIP = new Line.Info(Clip.class);

    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    /**
     * The requested info is not looked at; each call builds a fresh mixer, which shares only the
     * static infos.
     */
    public Mixer getMixer(Mixer.Info info) {
        return new SilentMixer();
    }

    static class SilentMixer extends SilentLine implements Mixer {
        public Mixer.Info getMixerInfo() {
            return INFO;
        }

        public Line.Info[] getSourceLineInfo() {
            return new Line.Info[] {CLIP};
        }

        public Line.Info[] getTargetLineInfo() {
            return new Line.Info[0];
        }

        /**
         * A request for Clip, or for a supertype such as DataLine or Line, gets the Clip info; any
         * other request gets an empty array.
         */
        public Line.Info[] getSourceLineInfo(Line.Info info) {
            return isLineSupported(info) ? getSourceLineInfo() : getTargetLineInfo();
        }

        public Line.Info[] getTargetLineInfo(Line.Info info) {
            return getTargetLineInfo();
        }

        /**
         * True when the requested class is Clip or a supertype of it, so DataLine.class or
         * Line.class pass, while SourceDataLine.class fails.
         */
        public boolean isLineSupported(Line.Info info) {
            return info.getLineClass().isAssignableFrom(Clip.class);
        }

        public Line getLine(Line.Info info) {
            if (!isLineSupported(info)) {
                throw new IllegalArgumentException("only Clip lines: " + info);
            }
            return new SilentClip();
        }

        public int getMaxLines(Line.Info info) {
            // NOT_SPECIFIED stands for no limit on the number of Clip lines.
            return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
        }

        /**
         * Lines that have been handed out are not tracked, so none are ever listed.
         */
        public Line[] getSourceLines() {
            return new Line[0];
        }

        public Line[] getTargetLines() {
            return new Line[0];
        }

        public void synchronize(Line[] lines, boolean maintainSync) {
            throw new IllegalArgumentException("no synchronization");
        }

        public void unsynchronize(Line[] lines) {
        }

        public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
            return false;
        }
    }

    /** Open state, listeners and no controls, shared by the mixer and its clips. */
    static class SilentLine implements Line {
        /**
         * Copy-on-write lets send iterate while a listener is added or removed on another thread,
         * such as the playing thread sending STOP.
         */
        private final java.util.List<LineListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<LineListener>();
        private boolean open;

        public Line.Info getLineInfo() {
            return CLIP;
        }

        public void open() {
            open = true;
        }

        /**
         * CLOSE is sent only when an open line is closed, so a second close sends nothing.
         */
        public void close() {
            if (open) {
                open = false;
                send(LineEvent.Type.CLOSE, 0);
            }
        }

        public boolean isOpen() {
            return open;
        }

        public Control[] getControls() {
            return new Control[0];
        }

        public boolean isControlSupported(Control.Type control) {
            return false;
        }

        public Control getControl(Control.Type control) {
            throw new IllegalArgumentException("no controls");
        }

        public void addLineListener(LineListener listener) {
            listeners.add(listener);
        }

        public void removeLineListener(LineListener listener) {
            listeners.remove(listener);
        }

        /**
         * Listeners run on the sending thread: START on the thread that calls start, and STOP on
         * the clip's playing thread.
         */
        void send(LineEvent.Type type, long position) {
            for (LineListener l : listeners) {
                l.update(new LineEvent(this, type, position));
            }
        }
    }

    /** A clip that plays in silence: running lasts the sound's length, counted from its position. */
    static class SilentClip extends SilentLine implements Clip {
        private AudioFormat format;
        private int frames;
        private volatile int position;
        private volatile Thread playing;

        public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
            this.format = format;
            // Only the whole-frame count of the buffer is kept. For example, 44100 bytes of 16-bit
            // stereo (frame size 4) give 11025 frames.
            frames = bufferSize / format.getFrameSize();
            position = 0;
            open();
            send(LineEvent.Type.OPEN, 0);
        }

        public void open(AudioInputStream stream) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Collects the stream's bytes until read returns 0 or less, then opens from the
            // collected buffer with offset 0.
            for (int n; (n = stream.read(buffer)) > 0;) {
                out.write(buffer, 0, n);
            }
            open(stream.getFormat(), out.toByteArray(), 0, out.size());
        }

        public synchronized void start() {
            // A start while already running, or before the clip is open, does nothing.
            if (playing != null || !isOpen()) {
                return;
            }
            // Play time is the remaining frames over the frame rate. For example, 11025 frames
            // from position 0 at 22050 frames per second give 500 ms.
            final long millis = (long) ((frames - position) * 1000L / format.getFrameRate());
            playing = new Thread("silent clip") {
                public void run() {
                    try {
                        Thread.sleep(millis);
                        // Only a full sleep moves the position to the end. An interrupted sleep
                        // leaves the position unchanged, so a later start waits out the same
                        // remaining length again.
                        position = frames;
                    } catch (InterruptedException stopped) {
                    }
                    // Cleared under the clip's lock, so it cannot interleave with the synchronized
                    // start and stop; STOP is then sent outside the lock.
                    synchronized (SilentClip.this) {
                        playing = null;
                    }
                    send(LineEvent.Type.STOP, position);
                }
            };
            // START is sent before the thread starts, so listeners get START ahead of STOP even
            // for a zero-length sound.
            send(LineEvent.Type.START, position);
            playing.start();
        }

        public synchronized void stop() {
            if (playing != null) {
                // Stop only interrupts the thread. Running ends when the thread wakes and clears
                // playing, so isRunning can still be true just after stop returns.
                playing.interrupt();
            }
        }

        public void close() {
            // Interrupts any playing thread before the line is marked closed and CLOSE is sent.
            stop();
            super.close();
        }

        public void loop(int count) {
            // The loop count is not used, so the sound plays once, just as with start.
            start();
        }

        public void drain() {
        }

        public void flush() {
        }

        public boolean isRunning() {
            return playing != null;
        }

        public boolean isActive() {
            return isRunning();
        }

        public AudioFormat getFormat() {
            return format;
        }

        public int getBufferSize() {
            return frames * format.getFrameSize();
        }

        public int available() {
            return 0;
        }

        public int getFramePosition() {
            return position;
        }

        public long getLongFramePosition() {
            return position;
        }

        public long getMicrosecondPosition() {
            return (long) (position * 1000000L / format.getFrameRate());
        }

        public float getLevel() {
            return AudioSystem.NOT_SPECIFIED;
        }

        public int getFrameLength() {
            return frames;
        }

        public long getMicrosecondLength() {
            return (long) (frames * 1000000L / format.getFrameRate());
        }

        public void setFramePosition(int frames) {
            // Positions past the end are clamped to the frame count; for example, 20000 on an
            // 11025-frame clip gives 11025.
            position = Math.min(frames, this.frames);
        }

        public void setMicrosecondPosition(long microseconds) {
            // Converts microseconds to frames at the format's rate, truncating. For example,
            // 250000 µs at 22050 frames per second gives frame 5512.
            setFramePosition((int) (microseconds * format.getFrameRate() / 1000000L));
        }

        public void setLoopPoints(int start, int end) {
        }
    }
}
