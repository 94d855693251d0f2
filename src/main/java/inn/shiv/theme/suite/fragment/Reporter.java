package inn.shiv.theme.suite.fragment;

/**
 * The icon request screen's host: flush shows the progress while the request is packed, report
 * sends the packed request with the given text.
 */
public interface Reporter {
    void flush();

    void report(StringBuilder text);
}
