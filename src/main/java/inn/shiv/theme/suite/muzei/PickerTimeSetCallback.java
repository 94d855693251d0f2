/*
 * Receiver for a picked time, given as hour, minute and second values.
 */
package inn.shiv.theme.suite.muzei;

public interface PickerTimeSetCallback {
    void onTimeSet(int hourOfDay, int minute, int second);
}
