package org.weldaro;

/**
 * A class which extends <code>Exception</code> to be thrown when a test is
 * considered to have failed.
 */
final class FailedTestException extends Exception {
    FailedTestException() {
        // Every instance carries this same fixed message, since callers cannot supply one.
        super("Test failure");
    }
}
