package app.logging;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Generates formatted log messages and send them to a platform specific output. The formatting
 * uses a template method. Derived classes should override the various `writeXXX()` methods to
 * implement a concrete log device, and the `formatMessage()` method to tailor the message
 * generation.
 * <p>
 * This class also provides filtering based on log level and tags.
 */
public class FilteredLogger implements LogSink {

    private final Level  minLevel;
    private final Set<String> allowedTags;

    /**
     * Creates a new filtered log sink with the given minimum log level and a list of allowed
     * tags for debug output.
     *
     * @param minLevel    the minimum log level for output
     * @param allowedTags a list of tags that generate debug output. An empty list disables
     *                    debug output for all classes. A {@code null} pointer disables debug
     *                    output filtering for this sink.
     */
    public FilteredLogger(final Level minLevel, final List<String> allowedTags) {
        // Copies the tags into a set for lookup. null stays null, which lets every DEBUG tag
        // through. An empty list blocks all DEBUG output.
        if (allowedTags != null) {
            this.allowedTags = new HashSet<>(allowedTags);
        } else {
            this.allowedTags = null;
        }
        this.minLevel = minLevel;

    }

    @Override
    public Level getMinLevel() {
        return minLevel;
    }

    @Override
    public void log(final Level level, final String tag, final String message,
                     final long time) {
        if (isLoggable(level, tag)) {
            // Formatting runs only for messages that pass the filter.
            final String formattedMessage = formatMessage(level, tag, message, time);
            switch (level) {
                case ERROR:
                    writeError(tag, formattedMessage);
                    break;
                case WARN:
                    writeWarn(tag, formattedMessage);
                    break;
                case INFO:
                    writeInfo(tag, formattedMessage);
                    break;
                case DEBUG:
                    writeDebug(tag, formattedMessage);
                    break;
                // Only the four levels above are handled. Any other Level throws, so a new Level
                // needs its own case and write method.
                default:
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }

    /**
     * Checks if the given level and tag should be logged. By default this returns {@code true} if
     * the message level is greater than or equal to the defined level, and if the debug tag is
     * accepted (filtered based on tags).
     *
     * @param level the log level of the message
     * @param tag   the tag of the message
     * @return {@code true} if the message should be logged, {@code false} otherwise
     */
    protected boolean isLoggable(final Level level, final String tag) {
        // Compares Level ordinals, so Level's declaration order decides severity. Tags are checked
        // only at DEBUG. Example with minLevel DEBUG and tags [net]: DEBUG from "net" passes,
        // DEBUG from "ui" is dropped, and WARN from "ui" passes.
        return level.ordinal() >= minLevel.ordinal() && (allowedTags == null || level.ordinal() > Level.DEBUG.ordinal()
                || allowedTags.contains(tag));
    }

    /**
     * Generates a formatted message from the given fields.
     * <p>
     * To be implemented in derived classes.
     *
     * @param level   the log level of the message
     * @param tag     the tag of the message
     * @param message the user suplied message
     * @param time    the time the message was logged, as an absolute timestamp in milliseconds
     *                (UTC)
     * @return a formatted message
     */
    protected String formatMessage(final Level level, final String tag,
                                   final String message, final long time) {
        // throw null raises a NullPointerException. Subclasses must override this and every write
        // method they reach, or log() fails for each message that passes the filter.
        throw null;
    }

    /**
     * Writes a ERROR level message on the output device.
     * <p>
     * To be implemented in derived classes.
     * This method is only called if the {@see isLoggable} method for the key
     * returns {@code true}.
     *
     * @param tag     the tag of the message
     * @param message the user suplied message
     */
    protected void writeError(final String tag, final String message) {
        throw null;
    }

    /**
     * Writes a WARN level message on the output device.
     * <p>
     * To be implemented in derived classes.
     * This method is only called if the {@see isLoggable} method for the key
     * returns {@code true}.
     *
     * @param tag     the tag of the message
     * @param message the user suplied message
     */
    protected void writeWarn(final String tag, final String message) {
        throw null;
    }

    /**
     * Writes a INFO level message on the output device.
     * <p>
     * To be implemented in derived classes.
     * This method is only called if the {@see isLoggable} method for the key
     * returns {@code true}.
     *
     * @param tag     the tag of the message
     * @param message the user suplied message
     */
    protected void writeInfo(final String tag, final String message) {
        throw null;
    }

    /**
     * Writes a DEBUG level message on the output device.
     * <p>
     * To be implemented in derived classes.
     * This method is only called if the {@see isLoggable} method for the key
     * returns {@code true}.
     *
     * @param tag     the tag of the message
     * @param message the user suplied message
     */
    protected void writeDebug(final String tag, final String message) {
        throw null;
    }
}
