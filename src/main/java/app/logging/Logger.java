package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Formats messages, adds an optional prefix and stack traces, and forwards the result to the sink
 * with the current wall-clock time in milliseconds.
 */
public class Logger {
    private final LogSink sink;

    private final String tag;

    private final String prefix;

    /**
     * Creates a new logger sending messages to the given sink and tag.
     *
     * @param sink the log sink to get the log
     * @param tag  the logging tag
     */
    public Logger(final LogSink sink, final String tag) {
        this(sink, tag, null);
    }

    /**
     * Creates a new logger sending messages to the given sink, tag and message prefix.
     *
     * @param sink   the log sink to get the log
     * @param tag    the logging tag
     * @param prefix a prefix to put before each message
     */
    public Logger(final LogSink sink, final String tag, String prefix) {
        this.sink = sink;
        this.tag = tag;
        this.prefix = prefix;
    }

    private static String stackTraceToString(final Throwable trace) {
        final StringWriter sw = new StringWriter();
        // Captures the full trace, including causes, as printStackTrace writes it.
        trace.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * String.format runs only when parameters are given, so a text containing % and no parameters
     * passes through unchanged. With prefix "Net" and message "up" the result is "Net - up".
     */
    private String format(final String message, Object... parameters) {
        String s = message;
        if (parameters.length > 0) {
            s = String.format(s, parameters);
        }
        if (prefix != null) {
            return prefix + " - " + s;
        } else {
            return s;
        }
    }

    /**
     * Sends a debug message to the log.
     * <p>
     * The message will be formatted using the {@code java.lang.String.format} method. It is
     * possible to pass a {@code java.lang.Throwable} in addition to the message. If it is present,
     * the stack trace of the throwable will be added to the logged message.
     *
     * @param messageFormat the message
     * @param throwable     the optional throwable, {@code null} if nothing is passed
     * @param parameters    parameters to format the message
     */
    public void debug(final String messageFormat, final Throwable throwable, final Object... parameters) {
        // Returns before any formatting or stack trace work when the sink's level excludes DEBUG.
        // The sink may still drop the message by tag.
        if (!isDebugEnabled()) {
            return;
        }

        final String message = format(messageFormat, parameters);
        final String formattedMessage;
        if (throwable != null) {
            formattedMessage = message + "\n" + stackTraceToString(throwable);
        } else {
            formattedMessage = message;
        }
        sink.log(LogSink.Level.DEBUG, tag, formattedMessage, currentTime());
    }

    /**
     * Sends a debug message to the log.
     * <p>
     * The message will be formatted using the {@code java.lang.String.format} method. This is
     * preferred to the standard {@link #debug(String, Throwable, Object...)} if the throwable is null.
     *
     * @param messageFormat the message
     * @param parameters    parameters to format the message
     */
    public void debugFormat(final String messageFormat, final Object... parameters) {
        // Passes null for the throwable, so every extra argument lands in parameters.
        debug(messageFormat, null, parameters);
    }

    /**
     * Sends an error message to the given log sink.
     * <p>
     * In addition to the message, a throwable must be passed. Its stack trace will then be
     * added to the logged message
     *
     * @param message   the message
     * @param throwable the throwable
     */
    public void error(final String message, final Throwable throwable) {
        // The message gets no parameters, so it is not treated as a format string. throwable must
        // be non-null, because its stack trace is always appended.
        final String formattedMessage = format(message) + "\n" + stackTraceToString(throwable);
        sink.log(LogSink.Level.ERROR, tag, formattedMessage, currentTime());

    }

    /**
     * Sends an info message to the given log sink
     *
     * @param message the message to log
     */
    public void info(final String message) {
        // Like error and warn, the message is used literally, not as a format string.
        sink.log(LogSink.Level.INFO, tag, format(message), currentTime());
    }

    /**
     * Checks if the current log level enables debug messages.
     *
     * @return {@code true} if the current log level is debug, {@code false} otherwise
     */
    public boolean isDebugEnabled() {

        // True when the sink's minimum level ordinal is at or below DEBUG's. Tag filtering in the
        // sink can still drop debug messages.
        return sink.getMinLevel().ordinal() <= LogSink.Level.DEBUG.ordinal();
    }

    /**
     * Sends a warning message to the given log sink
     *
     * @param message the message to log
     */
    public void warn(final String message) {
        warnWithThrowable(message, null);
    }

    /**
     * Sends a warning message with a throwable to the given log sink.
     * <p>
     * The throwable will be optionally added to the message. If {@code null} is passed as
     * {@code throwable}, the generated message will only contain the formatted message.
     *
     * @param message   the message to log
     * @param throwable optional throwable, {@code null} if none must be logged
     */
    public void warnWithThrowable(final String message, final Throwable throwable) {
        final String formattedMessage = format(message);
        final String outputMessage;
        if (throwable != null) {
            outputMessage = formattedMessage + "\n" + stackTraceToString(throwable);
        } else {
            outputMessage = formattedMessage;
        }
        sink.log(LogSink.Level.WARN, tag, outputMessage, currentTime());
    }

}
