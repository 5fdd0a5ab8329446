package com.evvalio.benchmark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvalio.benchmark.testcase.UUIDTestCase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * Each case through TPS at one small level of 2 users x 3 calls, checking what TPS prints.
 */
public class TPSTest {
	public static final int[][] LEVEL = { { 2, 3 } };

	public static String run(Runnable task) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			task.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	/**
	 * TPS.main at LEVEL: a caller's fire(action, levels) leaves its levels in effect for main.
	 */
	public static String main(String... args) {
		run(() -> TPS.fire(new UUIDTestCase(), LEVEL));
		return run(() -> TPS.main(args));
	}

	public static void assertRan(String out, int calls) {
		assertTrue(out, out.contains("执行" + calls + "次"));
		assertTrue(out, out.contains("出错0笔"));
		assertFalse(out, out.contains("最佳性能在(0)"));
	}

	@Test
	public void noArgumentRunsUUID() {
		assertRan(main(), 6);
	}

	@Test
	public void cpuRunsAES() {
		assertRan(main("cpu"), 6);
	}

	@Test
	public void ioRunsFileIO() {
		assertRan(main("io"), 6);
	}

	@Test
	public void classNameRunsThatClass() {
		String out = main("com.evvalio.benchmark.testcase.DESTestCase");
		assertTrue(out, out.contains("准备:com.evvalio.benchmark.testcase.DESTestCase"));
		assertRan(out, 6);
	}

	@Test
	public void unknownClassNamePrintsItsError() {
		String out = main("no.such.Case");
		assertTrue(out, out.contains("ClassNotFoundException: no.such.Case"));
	}

	@Test
	public void vUserLevelStaysForLaterFires() {
		assertRan(run(() -> TPS.fire(new UUIDTestCase(), 2)), 200);
		assertRan(run(() -> TPS.fire(new UUIDTestCase())), 200);
	}

	@Test(timeout = 10000)
	public void levelWithErrorsIsNeverBest() {
		// The third call of each user returns false, the fourth throws an exception and the fifth an
		// error, so only the second level fails.
		BenchAction failing = new BenchActionAbst() {
			public boolean action(int current) {
				if (current == 3) {
					throw new IllegalStateException("call 3 fails");
				}
				if (current == 4) {
					throw new Error("call 4 fails");
				}
				return current != 2;
			}
		};
		String out = run(() -> TPS.fire(failing, new int[][] { { 1, 2 }, { 2, 5 } }));
		assertTrue(out, out.contains("出错0笔"));
		assertTrue(out, out.contains("出错6笔"));
		assertTrue(out, out.contains("最佳性能在(1)并发"));
	}
}
