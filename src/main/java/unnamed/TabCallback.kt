package unnamed

/** Marks the screen that holds the bottom tabs (the main screen). */
interface TabCallback
