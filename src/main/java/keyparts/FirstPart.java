/*
 * Four public, non-final static int fields with no initialiser here, so any code can reassign them
 * at run time.
 */
package keyparts;

/**
 * One fragment of the key FeedbackMailer.buildCombinedKey joins. Its values are not part of this
 * source tree and are not recovered here.
 */
public final class FirstPart {
    public static int first;
    public static int second;
    public static int third;
    public static int fourth;
}
