/*
 * Checked exception whose message explains why a test is invalid.
 */
package org.weldaro;

public class InvalidTestException extends Exception {

	public InvalidTestException(final String str) {
		super(str);
	}

}
