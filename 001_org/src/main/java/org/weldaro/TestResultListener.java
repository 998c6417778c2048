package org.weldaro;

public interface TestResultListener {
    void testCompleted(String testClass, String testName, boolean outcome);
}
