package unnamed;

/** What RedPacketRainView takes as its click listener; RedPacketRainBinder is the one the screen gives it. */
public interface RedPacketClickListener {
}
