/*
 * Contract for adding and removing listeners that receive seek bar touch-start, progress and
 * seek-complete events, the last two flagged by whether the user caused them.
 */
package com.bytedance.awemeopen;

import android.widget.SeekBar;

public interface SeekBarController {
   void addSeekBarChangeListener(OnSeekBarChangeListener listener);

   void removeSeekBarChangeListener(OnSeekBarChangeListener listener);

   public interface OnSeekBarChangeListener {
      void onStartTrackingTouch(SeekBar seekBar);

      void onSeekComplete(SeekBar seekBar, boolean fromUser);

      void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);
   }
}
