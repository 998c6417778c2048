package org.weldaro;

import java.io.PrintStream;

import org.jetbrains.annotations.NotNull;

abstract class Loggable {
    abstract void printBasicResult(@NotNull PrintStream mInfoStream, @NotNull PrintStream mErrorStream);
    abstract void printDetailedResult(@NotNull PrintStream mInfoStream, @NotNull PrintStream mErrorStream);

    void printBasicResult() {
        printBasicResult(System.out, System.err);
    }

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
