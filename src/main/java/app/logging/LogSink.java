/*
 * Defines the Level scale and the two calls a log destination gives a Logger: its threshold and
 * the write of one tagged, timed message.
 */
package app.logging;

/**
 * Receives the messages a Logger sends, each with its level, tag and time.
 */
public interface LogSink {

    /**
     * Severity, lowest first: the order of declaration is compared.
     */
    enum Level {
        DEBUG, INFO, WARN, ERROR
    }

    Level getMinLevel();

    void log(Level level, String tag, String message, long time);
}
