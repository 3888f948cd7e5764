/*
 * Checked, so callers such as loadCursor must declare or catch it.
 */
package com.alnovel.mygedictionaryfree.exception;

/**
 * A failed dictionary database operation, wrapping its cause.
 */
public class RepoException extends Exception {

    public RepoException(Throwable cause) {
        super(cause);
    }
}
