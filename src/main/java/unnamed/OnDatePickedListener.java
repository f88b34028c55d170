package unnamed;

/**
 * AndroidPicker's date callback: the picked year, month (1-12) and day.
 */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
