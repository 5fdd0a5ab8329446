/*
 * Holds the timing and outcome of one call to a benchmark action: the runner sets begin, end and
 * total nanoseconds plus a success flag, and the report sums the total nanoseconds over all
 * results. Success starts true, so a result counts as failed only when it is set false.
 */
package com.evvalio.benchmark;

import com.evvalio.bpms.util.UtilNumber;

public class ActionResult {
	private int times;
	private long beginNanoTime;
	private long endNanoTime;
	private long totalNanoTime;
	private boolean isSuccess = true;
	
	public int getTimes() {
		return times;
	}
	public void setTimes(int times) {
		this.times = times;
	}
	/**
	 * Converts nanoseconds to milliseconds before passing the value to UtilNumber.fixPoint with 2;
	 * e.g. 12,345,678 ns becomes 12.345678 ms first.
	 */
	public double getTotalTime() {
		return UtilNumber.fixPoint(totalNanoTime/(double)1000000, 2);
	}
	public long getTotalNanoTime() {
		return totalNanoTime;
	}
	public void setTotalNanoTime(long totalNanoTime) {
		this.totalNanoTime = totalNanoTime;
	}
	public long getBeginNanoTime() {
		return beginNanoTime;
	}
	public void setBeginNanoTime(long beginNanoTime) {
		this.beginNanoTime = beginNanoTime;
	}
	public long getEndNanoTime() {
		return endNanoTime;
	}
	public void setEndNanoTime(long endNanoTime) {
		this.endNanoTime = endNanoTime;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	@Override
	public String toString() {
		// Renders as (times)->totalMs ms->success, e.g. (3)->12.5ms->true.
		return  new StringBuilder("(").append(times).append(")")
				.append("->").append(getTotalTime()).append("ms")
				.append("->").append(isSuccess).toString();
	}
}
