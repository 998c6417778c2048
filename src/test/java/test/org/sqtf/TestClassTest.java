/*
 * Tests TestClass by running a fixture whose parameterized method takes pairs from a CSV file,
 * while the listener callbacks and fixture hooks append to a shared static log. Setup runs the
 * fixtures before every test, so each test only checks the resulting log, the printed summaries or
 * method discovery.
 */
package test.org.sqtf;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.weldaro.*;

public class TestClassTest implements TestResultListener {

	/**
	 * Static so that Fixture instances, which TestClass creates itself, can append to it.
	 */
	static String log;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private TestClass testClass;

	public static class Fixture {
		@org.weldaro.annotations.Before
		public void before() {
			log += "before ";
		}

		@org.weldaro.annotations.After
		public void after() {
			log += "after ";
		}

		@org.weldaro.annotations.Parameters(name = "pair", csvfile = "src/test/resources/pairs.csv")
		public void equal(String a, String b) {
			assertEquals(a, b);
		}
	}

	public static class Broken {
		@org.weldaro.annotations.After
		public void after() {
			fail();
		}

		public void pass() {
		}
	}

	public void testCompleted(String name, String test, boolean result) {
		log += test + result + " ";
	}

	public void classCompleted(String name, boolean result) {
		log += name + result;
	}

	@Before
	public void before() throws Exception {
		// The static log outlives each test, so it is cleared before every run.
		log = "";
		testClass = new TestClass(Fixture.class, this);
		assertFalse(testClass.runTests());
		assertFalse(new TestClass(Broken.class).runTests());
	}
	
	@After
	public void after() {
		
	}

	@Test
	public void testRunTests() {
		// Expects before and after around each pair, then that pair's listener result, with the
		// class result last.
		assertEquals("before after pair[1,1]true before after pair[1,2]false " + Fixture.class.getName() + false, log);
	}
	
	@Test
	public void testPrintBasicResult() {
		testClass.printBasicResult(new PrintStream(bytes), System.err);
		assertEquals(Fixture.class.getName() + ": 1 passed, 1 failed", bytes.toString().trim());
	}
	
	@Test
	public void testPrintDetailedResult() {
		testClass.printDetailedResult(System.out, new PrintStream(bytes));
		assertEquals("pair[1,2] failed: org.junit.ComparisonFailure: expected:<[1]> but was:<[2]>", bytes.toString().trim());
	}
	
	@Test
	public void testGetTestMethods() {
		assertEquals(1, testClass.getTestMethods().size());
		// Object declares no test methods, so running it is expected to throw.
		assertThrows(InvalidTestException.class, new TestClass(Object.class)::runTests);
	}

}
