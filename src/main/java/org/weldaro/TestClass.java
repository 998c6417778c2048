/*
 * Runs each public instance method of one class as a test and tallies the outcomes. Each test, or
 * each CSV row of a parameterized test, gets a fresh instance, and the @Before methods, the test
 * and the @After methods run on it in that order. Failures are kept with their display names for
 * printing, and listeners are told about each test and then the whole class.
 */
package org.weldaro;

import java.io.PrintStream;
import java.lang.annotation.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import org.jetbrains.annotations.NotNull;
import org.weldaro.annotations.*;

public final class TestClass extends Loggable {

	private final Class<?> clazz;
	private final TestResultListener[] listeners;
	/**
	 * Each failure gets its own new exception as key, so failures sharing a name stay separate,
	 * and insertion order fixes report order.
	 */
	private final Map<FailedTestException, String> failures = new LinkedHashMap<>();
	private int passed;

	public TestClass(Class<?> clazz, TestResultListener... listeners) {
		this.clazz = clazz;
		this.listeners = listeners;
	}

	public List<Method> getTestMethods() {
		List<Method> tests = new ArrayList<>();
		// The mask check admits public methods that are not static, whether or not they carry a
		// test annotation.
		for (Method method : clazz.getDeclaredMethods())
			if ((method.getModifiers() & (Modifier.PUBLIC | Modifier.STATIC)) == Modifier.PUBLIC
					&& !method.isAnnotationPresent(Before.class) && !method.isAnnotationPresent(After.class))
				tests.add(method);
		return tests;
	}

	public boolean runTests() throws Exception {
		for (Method test : getTestMethods()) {
			Parameters parameters = test.getAnnotation(Parameters.class);
			if (parameters == null)
				run(test, test.getName());
			else
				for (String line : Files.readAllLines(Paths.get(parameters.csvfile())))
					run(test, parameters.name() + "[" + line + "]", line.split(","));
		}
		for (TestResultListener listener : listeners)
			listener.classCompleted(clazz.getName(), failures.isEmpty());
		return failures.isEmpty();
	}

	private void run(Method test, String name, String... args) throws Exception {
		Object instance = clazz.getConstructor().newInstance();
		// If this count is unchanged after the run, the test passed.
		int failed = failures.size();
		try {
			try {
				call(instance, Before.class);
				test.invoke(instance, (Object[]) args);
			} finally {
				// After methods run even when Before or the test throws, and their own exceptions
				// also count as failures.
				call(instance, After.class);
			}
			passed++;
		} catch (InvocationTargetException e) {
			failures.put((FailedTestException) new FailedTestException().initCause(e.getCause()), name);
		} catch (IllegalArgumentException e) {
			// invoke throws this when the arguments don't fit the parameters, such as a CSV row
			// with the wrong number of fields.
			throw new InvalidTestException(name);
		}
		for (TestResultListener listener : listeners)
			listener.testCompleted(clazz.getName(), name, failed == failures.size());
	}

	private void call(Object instance, Class<? extends Annotation> annotation) throws Exception {
		// getMethods includes inherited public methods, and each one is called with no arguments.
		for (Method method : clazz.getMethods())
			if (method.isAnnotationPresent(annotation))
				method.invoke(instance);
	}

	public void printBasicResult(@NotNull PrintStream infoStream, @NotNull PrintStream errorStream) {
		infoStream.println(clazz.getName() + ": " + passed + " passed, " + failures.size() + " failed");
	}

	public void printDetailedResult(@NotNull PrintStream infoStream, @NotNull PrintStream errorStream) {
		printBasicResult(infoStream, errorStream);
		failures.forEach((failure, name) -> errorStream.println(name + " failed: " + failure.getCause()));
	}
}
