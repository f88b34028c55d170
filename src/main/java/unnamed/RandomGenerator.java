package unnamed;

import java.util.Random;

public abstract class RandomGenerator extends kotlin.random.Random {
    public abstract Random getRandom();

    // Keeps the top bitCount bits of a random int; a bitCount of 0 yields 0.
    @Override
    public final int nextBits(int bitCount) {
        // The mask is needed because 32 - 0 shifts by 0, not 32. For example, bitCount 8 gives a
        // value in 0..255.
        return (-bitCount) >> 31 & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public final long nextLong() {
        return getRandom().nextLong();
    }
}
