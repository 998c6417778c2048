/*
 * Callbacks reporting a boolean result for each named test and class.
 */
package org.weldaro;

public interface TestResultListener {

	public void testCompleted(String name, String test, boolean result);

	public void classCompleted(String name, boolean result);

}
