/*
 * Lets a result print a basic or detailed report. The overloads all lead to the two abstract
 * two-stream methods, using standard output and error by default, or one given stream for both.
 */
package org.weldaro;

import java.io.PrintStream;

import org.jetbrains.annotations.NotNull;

abstract class Loggable {
    abstract void printBasicResult(@NotNull PrintStream infoStream, @NotNull PrintStream errorStream);
    abstract void printDetailedResult(@NotNull PrintStream infoStream, @NotNull PrintStream errorStream);

    void printBasicResult() {
        printBasicResult(System.out, System.err);
    }

    /**
     * Passing the stream twice sends info and error lines to the same place.
     */
    void printBasicResult(@NotNull PrintStream stream) {
        printBasicResult(stream, stream);
    }

    void printDetailedResult() {
        printDetailedResult(System.out, System.err);
    }

    void printDetailedResult(@NotNull PrintStream stream) {
        printDetailedResult(stream, stream);
    }
}
