package test.org.sqtf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestClassTest {

	@Before
	public void before() {
		
	}
	
	@After
	public void after() {
		
	}

	@Test
	public void testRunTests() {
	}
	
	@Test
	public void testPrintBasicResult() {
	}
	
	@Test
	public void testPrintDetailedResult() {
	}
	
	@Test()
	public void testGetTestMethods() {
	}

}
