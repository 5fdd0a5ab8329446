/*
 * Summarises a finished BenchRunner. The constructor copies the runner's timings and settings,
 * then walks its result list once to total the call times, count failures and track the longest
 * and shortest call. From these it derives the mean call time in nanoseconds and the throughput in
 * calls per second over the runner's wall-clock time. All values are fixed at construction, so the
 * runner's fire() must already have returned.
 */
package com.evvalio.benchmark;

import com.evvalio.bpms.util.UtilNumber;

import java.util.List;

public class BenchmarkReportItem {

	BenchRunner runner;
	private BenchAction action;
	private List<ActionResult> result;
	private long beginNanoTime;
	private long endNanoTime;
	private long totalNanoTime;

	private double transAvgNanoTime;
	private double transMaxNanoTime;
	/**
	 * Starts very high so that the first result's time replaces it.
	 */
	private double transMinNanoTime = 10000000000000.0D;
	private double tps;
	private int vUser;
	private int onceTimes;
	private int errors;
	public BenchmarkReportItem(BenchRunner runner) {
		this.runner = runner;
		this.action = runner.getBenchAction();
		this.result = runner.getResult();
		this.beginNanoTime = runner.getBeginNanoTime();
		this.endNanoTime = runner.getEndNanoTime();
		this.totalNanoTime = runner.getTotalNanoTime();
		this.vUser = runner.getvUser();
		this.onceTimes = runner.getOnceTimes();
		List<ActionResult> reports = runner.getResult();
		double all = 0.0D;
		
		for (ActionResult report : reports) {
			// A failed call carries 0 ns, so it lowers the average and sets the minimum to 0.
			all += report.getTotalNanoTime();
			if (!report.isSuccess()) {
				this.errors += 1;
			}
			if (report.getTotalNanoTime() > this.transMaxNanoTime) {
				this.transMaxNanoTime = report.getTotalNanoTime();
			}
			if (report.getTotalNanoTime() < this.transMinNanoTime) {
				this.transMinNanoTime = report.getTotalNanoTime();
			}
		}
		// With an empty result list this is 0 divided by 0, which gives NaN.
		this.transAvgNanoTime = (all / reports.size());

		// getTotalTime() is in milliseconds, so dividing by 1000 gives seconds; e.g. 5000 calls in
		// 2500 ms gives 5000 / 2.5 = 2000 TPS.
		this.tps = UtilNumber.fixPoint(reports.size() / (runner.getTotalTime() / 1000.0D), 2);
	}


	public double getTransMaxNanoTime() {
		return this.transMaxNanoTime;
	}

	public double getTransMinNanoTime() {
		return this.transMinNanoTime;
	}

	public BenchRunner getRunner() {
		return this.runner;
	}

	public BenchAction getAction() {
		return this.action;
	}

	public List<ActionResult> getResult() {
		return this.result;
	}

	public long getBeginNanoTime() {
		return this.beginNanoTime;
	}

	public long getEndNanoTime() {
		return this.endNanoTime;
	}

	public long getTotalNanoTime() {
		return this.totalNanoTime;
	}

	public double getTransAvgNanoTime() {
		return this.transAvgNanoTime;
	}

	public double getTps() {
		return this.tps;
	}

	public int getvUser() {
		return this.vUser;
	}

	public int getOnceTimes() {
		return this.onceTimes;
	}

	public int getErrors() {
		return this.errors;
	}
}
