/*
 * Runs the database cases through TPS.main at TPSTest's level of 2 users by 3 calls, so each must
 * report 6 calls, no errors and a best level other than 0.
 */
package com.evvalio.benchmark;

import static com.evvalio.benchmark.TPSTest.assertRan;
import static com.evvalio.benchmark.TPSTest.main;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The database cases, against MariaDB as conf/aws-server.xml names it.
 */
public class DBTest {

	@Test
	public void dbInsertsAndSelects() {
		String out = main("db");
		// The db argument is checked by the case title it prints.
		assertTrue(out, out.contains("Insert/Select性能(mysql)"));
		assertRan(out, 6);
	}

	@Test
	public void dbPoolBorrowsAndReturns() {
		assertRan(main("com.evvalio.benchmark.testcase.db.DBPoolTestCase"), 6);
	}
}
