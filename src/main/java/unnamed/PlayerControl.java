/*
 * Playback contract: callers query readiness, buffering, position, duration, speed and playing
 * state, and drive start, pause, seek, mute, reset and release.
 */
package unnamed;

public interface PlayerControl
{

	boolean isPrepared();

	int getBufferedPercentage();

	long getCurrentPosition();

	long getDuration();

	float getSpeed();

	boolean isPlaying();

	void pause();

	void reset();

	void release();

	void seekTo(long time);

	void start();

	void setMuted(final boolean muted);
}
