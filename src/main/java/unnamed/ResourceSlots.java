/*
 * Keeps twelve DurationSlot and twenty-three OptionalSlot references and updates them from a
 * SlotSource. merge reads every getter once, durations first and then slots in field-declaration
 * order. It copies a value only when the matching static check accepts it: non-null and supported
 * for a DurationSlot, non-null and present for an OptionalSlot. A rejected value leaves the
 * current field untouched, so merge never clears a field, and repeated merges keep the last
 * accepted value for each one.
 */
package unnamed;

public final class ResourceSlots {

    /**
     * Null-safe gate for duration values: a null argument gives false without calling isSupported,
     * otherwise the answer is whatever isSupported returns.
     */
    public static boolean isDurationValid(DurationSlot clock) {
        if (clock == null) {
            return false;
        }
        return clock.isSupported();
    }

    /**
     * Same pattern as isDurationValid for optional slots: null gives false, otherwise isPresent
     * decides.
     */
    public static boolean isSlotValid(OptionalSlot weight) {
        if (weight == null) {
            return false;
        }
        return weight.isPresent();
    }

    /**
     * Duration fields start null and change only through merge or a direct assignment; being
     * public, direct writes skip the isDurationValid check.
     */
    public DurationSlot durationFirst;
    public DurationSlot durationSecond;
    public DurationSlot durationThird;
    public DurationSlot durationFourth;
    public DurationSlot durationFifth;
    public DurationSlot durationSixth;
    public DurationSlot durationSeventh;
    public DurationSlot durationEighth;
    public DurationSlot durationNinth;
    public DurationSlot durationTenth;
    public DurationSlot durationEleventh;
    public DurationSlot durationTwelfth;
    /**
     * Optional-slot fields, declared in the same non-numeric order that merge visits them; like
     * the duration fields they start null and accept direct writes that skip isSlotValid.
     */
    public OptionalSlot slotFirst;
    public OptionalSlot slotFifth;
    public OptionalSlot slotNinth;
    public OptionalSlot slotSixth;
    public OptionalSlot slotEleventh;
    public OptionalSlot slotFifteenth;
    public OptionalSlot slotSeventh;
    public OptionalSlot slotFourth;
    public OptionalSlot slotThirteenth;
    public OptionalSlot slotFourteenth;
    public OptionalSlot slotTwelfth;
    public OptionalSlot slotEighteenth;
    public OptionalSlot slotNineteenth;
    public OptionalSlot slotEighth;
    public OptionalSlot slotThird;
    public OptionalSlot slotSixteenth;
    public OptionalSlot slotTwentyFirst;
    public OptionalSlot slotTwentySecond;
    public OptionalSlot slotTwentieth;
    public OptionalSlot slotTwentyFourth;
    public OptionalSlot slotTwentyFifth;
    public OptionalSlot slotTwentyThird;
    public OptionalSlot slotTwentySixth;

    /**
     * Worked case: if durationFirst holds A and source returns null, A stays; if it returns B
     * whose isSupported is true, durationFirst becomes B; if B reports false, A stays. A null
     * source throws NullPointerException at the first getter, before any field changes.
     */
    public final void merge(SlotSource source) {
        // The local clock is reused for all twelve duration getters, and each result is checked
        // before its assignment.
        DurationSlot clock = source.getDurationFirst();
        if (ResourceSlots.isDurationValid(clock)) {
            durationFirst = clock;
        }
        clock = source.getDurationSecond();
        if (ResourceSlots.isDurationValid(clock)) {
            durationSecond = clock;
        }
        clock = source.getDurationThird();
        if (ResourceSlots.isDurationValid(clock)) {
            durationThird = clock;
        }
        clock = source.getDurationFourth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationFourth = clock;
        }
        clock = source.getDurationFifth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationFifth = clock;
        }
        clock = source.getDurationSixth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationSixth = clock;
        }
        clock = source.getDurationSeventh();
        if (ResourceSlots.isDurationValid(clock)) {
            durationSeventh = clock;
        }
        clock = source.getDurationEighth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationEighth = clock;
        }
        clock = source.getDurationNinth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationNinth = clock;
        }
        clock = source.getDurationTenth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationTenth = clock;
        }
        clock = source.getDurationEleventh();
        if (ResourceSlots.isDurationValid(clock)) {
            durationEleventh = clock;
        }
        clock = source.getDurationTwelfth();
        if (ResourceSlots.isDurationValid(clock)) {
            durationTwelfth = clock;
        }
        // Switches to the optional slots; weight is reused the same way, and each of the
        // twenty-three blocks tests isPresent through isSlotValid.
        OptionalSlot weight = source.getSlotFirst();
        if (ResourceSlots.isSlotValid(weight)) {
            slotFirst = weight;
        }
        weight = source.getSlotFifth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotFifth = weight;
        }
        weight = source.getSlotNinth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotNinth = weight;
        }
        weight = source.getSlotSixth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotSixth = weight;
        }
        weight = source.getSlotEleventh();
        if (ResourceSlots.isSlotValid(weight)) {
            slotEleventh = weight;
        }
        weight = source.getSlotFifteenth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotFifteenth = weight;
        }
        weight = source.getSlotSeventh();
        if (ResourceSlots.isSlotValid(weight)) {
            slotSeventh = weight;
        }
        // Getters are not called in ordinal order here: Fourth follows Seventh, just as the fields
        // are declared.
        weight = source.getSlotFourth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotFourth = weight;
        }
        weight = source.getSlotThirteenth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotThirteenth = weight;
        }
        weight = source.getSlotFourteenth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotFourteenth = weight;
        }
        weight = source.getSlotTwelfth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwelfth = weight;
        }
        weight = source.getSlotEighteenth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotEighteenth = weight;
        }
        weight = source.getSlotNineteenth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotNineteenth = weight;
        }
        weight = source.getSlotEighth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotEighth = weight;
        }
        weight = source.getSlotThird();
        if (ResourceSlots.isSlotValid(weight)) {
            slotThird = weight;
        }
        weight = source.getSlotSixteenth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotSixteenth = weight;
        }
        // A getter that throws leaves earlier fields updated and later ones unchanged, since merge
        // has no rollback.
        weight = source.getSlotTwentyFirst();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentyFirst = weight;
        }
        weight = source.getSlotTwentySecond();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentySecond = weight;
        }
        weight = source.getSlotTwentieth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentieth = weight;
        }
        weight = source.getSlotTwentyFourth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentyFourth = weight;
        }
        weight = source.getSlotTwentyFifth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentyFifth = weight;
        }
        weight = source.getSlotTwentyThird();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentyThird = weight;
        }
        // Last check; after it every field holds either its earlier value or an accepted value
        // from this source.
        weight = source.getSlotTwentySixth();
        if (ResourceSlots.isSlotValid(weight)) {
            slotTwentySixth = weight;
        }
    }

}
