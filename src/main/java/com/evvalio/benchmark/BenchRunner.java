/*
 * Runs one load level: fire() starts vUser worker threads, and each worker calls the action
 * onceTimes in turn and records one ActionResult per call. Each worker adds its call count to the
 * shared executeTimes counter when it starts and subtracts it when it ends, under a static lock
 * that all runners share. fire() must return before the time getters and the result list are read
 * for a report.
 */
package com.evvalio.benchmark;

import com.evvalio.bpms.util.UtilNumber;
import com.evvalio.exception.AWSException;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BenchRunner {
	private int vUser;
	private int onceTimes;
	private BenchAction action;
	/**
	 * A Vector, so that concurrent workers can add results without their own locking.
	 */
	private List<ActionResult> result=new Vector<ActionResult>();
	private long beginNanoTime;
	private long endNanoTime;
	private int executeTimes;
	private static Object lock=new Object();
	public long getTotalNanoTime(){
		return endNanoTime-beginNanoTime;
	}
	public long getEndNanoTime() {
		return endNanoTime;
	}

	public long getBeginNanoTime() {
		return beginNanoTime;
	}
	public int getvUser() {
		return vUser;
	}
	public int getOnceTimes() {
		return onceTimes;
	}

	public double getTotalTime(){
		return UtilNumber.fixPoint(getTotalNanoTime()/(double)1000000, 2);
	}

	public BenchRunner(BenchAction action,int vUser,int onceTimes){
		this.action=action;
		this.vUser=vUser;
		this.onceTimes=onceTimes;
	}
	
	public List<ActionResult> getResult() {
		return result;
	}

	public BenchAction getBenchAction() {
		return action;
	}

	public void fire()throws AWSException{
		// One thread per virtual user, so all the workers run at once.
		ExecutorService  pool = Executors.newFixedThreadPool(vUser);
		beginNanoTime=System.nanoTime();
		for (int i = 0; i < vUser; i++) {
			PoolRunner r=new PoolRunner(action,i);
			pool.execute(r);
		}
		try {
			pool.shutdown();
			// Blocks until every worker has finished; any exception while waiting is wrapped in an
			// AWSException.
			pool.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
		} catch (Exception e) {
			throw new AWSException(e);
		}
		// The alert threshold is half of all planned calls; e.g. 50 users × 100 calls gives 5000
		// calls and a threshold of 2500.
		int countTimes=vUser*onceTimes;
		boolean isAlert=false;
		int subTimes=countTimes/2;
		for(;;){
			if(executeTimes<=0){
				break;
			}else if(!isAlert){
				if(executeTimes<subTimes){
					isAlert=true;
					System.out.println(new StringBuilder("执行已过半，大概还要").append((System.nanoTime()-beginNanoTime)/1000000).append("毫秒").toString());
				}
			}
		}
		endNanoTime=System.nanoTime();
	}
	
	private class PoolRunner implements Runnable{
		private BenchAction action;
		private int vUserNo;
		public PoolRunner(BenchAction action,int vUserNo){
			this.action=action;
			this.vUserNo=vUserNo;
		}
		/**
		 * Brackets this user's calls with counter updates, so that executeTimes counts only the
		 * calls of users still running.
		 */
		public void run() {
			
			synchronized (lock) {
				executeTimes+=onceTimes;
			}
			for(int i=0;i<onceTimes;i++){
				// Runs on this worker thread; the loop index becomes the 0-based call number
				// passed to action().
				ActionRunner r=new ActionRunner(action,i,this.vUserNo);
				r.run();
			}
			synchronized (lock) {
				executeTimes-=onceTimes;
			}
		}
	}
	
	private class ActionRunner{
		private BenchAction action;
		private int times;
		private int vUserNo;
		public ActionRunner(BenchAction action,int times,int vUserNo){
			this.action=action;
			this.times=times;
			this.vUserNo=vUserNo;
		}
		public void run(){
			ActionResult report=new ActionResult();
			report.setTimes(times);
			try {
				report.setBeginNanoTime(System.nanoTime());
				report.setSuccess(action.action(times));
				long end=System.nanoTime();
				report.setEndNanoTime(end);
				report.setTotalNanoTime(end-report.getBeginNanoTime());
			} catch (Throwable e) {
				e.printStackTrace();
				report.setSuccess(false);
			}
			// Added whether or not the call succeeded, so the list holds vUser × onceTimes entries
			// once fire() returns.
			result.add(report);
		}
	}
}
