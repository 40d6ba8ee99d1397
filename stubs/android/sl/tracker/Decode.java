/* Stand-in for the native sl.tracker tracker-code decoder (a native library, not in the tree): decodes camera frames with zxing. */
package sl.tracker;

/**
 * Reads the tracker code in a camera preview frame.
 */
public class Decode {

    /**
     * Same frame and crop arguments as {@link sl.bar.Decode#GetYUVNumber}; returns the code's text,
     * or "" when no code is found.
     */
    public static String GetTrackerCode(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        return sl.bar.Decode.GetYUVNumber(data, dataWidth, dataHeight, left, top, width, height);
    }
}
