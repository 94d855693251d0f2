package inn.shiv.theme.suite.muzei;

public final class TimeFormatter {

    /**
     * @param num The number
     * @return doubleDigits a string representing the number with at least two digits
     */
    static String padTwoDigits(int num) {
        // For example, 7 gives "07" and 42 stays "42".
        return (num < 10) ? "0" + String.valueOf(num) : String.valueOf(num);
    }
}
