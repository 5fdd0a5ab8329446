/*
 * A command-line driver that measures an action's throughput at a series of concurrency levels.
 * Each level is a {vUser, onceTimes} pair in the static benchmark table. For each level, fire()
 * calls ready(), runs a BenchRunner, prints the statistics from a BenchmarkReportItem and then
 * calls after(). The level with the highest TPS among those with no errors is printed last. main()
 * picks a built-in test case by keyword or instantiates a named class that must implement
 * BenchAction.
 */
package com.evvalio.benchmark;

import com.evvalio.benchmark.testcase.AESTestCase;
import com.evvalio.benchmark.testcase.UUIDTestCase;
import com.evvalio.benchmark.testcase.db.DBSelectTestCase;
import com.evvalio.benchmark.testcase.dispatcher.ControllerFrameworkTestCase;
import com.evvalio.benchmark.testcase.http.AAATestCase;
import com.evvalio.benchmark.testcase.http.CmdTestCase;
import com.evvalio.benchmark.testcase.http.SOAPTestCase;
import com.evvalio.benchmark.testcase.io.FileIOTestCase;
import com.evvalio.bpms.commons.database.DBPoolsManager;
import com.evvalio.bpms.server.IniSystem;
import com.evvalio.bpms.util.ClassReflect;
import com.evvalio.bpms.util.UtilNumber;
import com.evvalio.exception.AWSException;
import com.evvalio.sdk.local.SDK;

import java.lang.reflect.Constructor;

public class TPS
{
  private static int onceTimes = 100;
  /**
   * The default table has five levels, from 50 to 600 users, each with the default 100 calls per
   * user.
   */
  private static int[][] benchmark = { { 50, onceTimes }, { 100, onceTimes }, { 200, onceTimes }, { 400, onceTimes }, { 600, onceTimes } };

  public static void fire(BenchAction action, int vUser)
  {
    // Replaces the static table with a single level, and the change stays in place for later calls
    // to fire(action).
    benchmark = new int[][] { { vUser, onceTimes } };
    fire(action);
  }

  public static void fire(BenchAction action, int[][] benchmark)
  {
    // Overwrites the static table, so later plain fire(action) calls also use this table.
    TPS.benchmark = benchmark;
    fire(action);
  }

  public static void fire(BenchAction action)
  {
    // Only actions that ask for it get the engine and database pools started. An engine start
    // failure is wrapped in an AWSException, and the pools are initialised only if they are not
    // ready yet.
    if (action.isBootAWS())
    {
      try
      {
        IniSystem.initEngine();
      }
      catch (Exception e) {
        throw new AWSException(e);
      }
      if (!DBPoolsManager.getInstance().isInit()) {
        DBPoolsManager.getInstance().init();
      }
    }
    // The user count of the best level; it stays 0 if every level had errors.
    int bestVUser = 0;
    double bestTPS = 0.0D;

    for (int i = 0; i < benchmark.length; i++) {
      System.out.println("==========================================");
      int vUser = benchmark[i][0];
      // The per-level call count shadows the static default.
      int onceTimes = benchmark[i][1];
      System.out.println(action.getTestCaseName());
      System.out.println("准备执行...ready()");
      action.ready();
      System.out.println("进入" + vUser + "并发压测...");
      BenchRunner runner = null;
      try {
        runner = new BenchRunner(action, vUser, onceTimes);
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      runner.fire();
      BenchmarkReportItem item = new BenchmarkReportItem(runner);
      System.out.println("并发" + item.getvUser() + "个");
      System.out.println("执行" + item.getvUser() * item.getOnceTimes() + "次");
      System.out.println("平均" + UtilNumber.fixPoint(item.getTransAvgNanoTime() / 1000000.0D, 2) + "ms");
      System.out.println("最大" + UtilNumber.fixPoint(item.getTransMaxNanoTime() / 1000000.0D, 2) + "ms");
      System.out.println("最小" + UtilNumber.fixPoint(item.getTransMinNanoTime() / 1000000.0D, 2) + "ms");
      System.out.println("吞吐" + item.getTps() + "/TPS");
      System.out.println("出错" + item.getErrors() + "笔");
      // A level with any failed call cannot win, even with a higher TPS, and a tie keeps the
      // earlier level.
      if (item.getTps() > bestTPS && item.getErrors() == 0) {
        bestVUser = vUser;
        bestTPS = item.getTps();
      }
      System.out.println("执行结束...after()");
      action.after();
    }
    System.out.println("=======================================================");
    System.out.println("最佳性能在(" + bestVUser + ")并发，TPS是(" + bestTPS + ")");
    System.out.println("=======================================================");
  }

  public static void main(String[] args)
  {
    try
    {
      // With no argument, the UUID test case runs.
      if (args == null || args.length <= 0)
      {
        fire(new UUIDTestCase());
      }
      else
      {
        String className = args[0].trim();
        // The first argument is trimmed, and keywords match without regard to case.
        if (className.equalsIgnoreCase("cpu"))
        {
          fire(new AESTestCase());
        }
        else if (className.equalsIgnoreCase("io"))
        {
          fire(new FileIOTestCase());
        }
        else if (className.equalsIgnoreCase("http"))
        {
          fire(new SOAPTestCase());
        }
        else if (className.equalsIgnoreCase("aaa"))
        {
          fire(new AAATestCase());
        }
        else if (className.equalsIgnoreCase("cmd"))
        {
          fire(new CmdTestCase());
        }
        else if (className.equalsIgnoreCase("db"))
        {
          fire(new DBSelectTestCase());
        }
        else if (className.equalsIgnoreCase("controller"))
        {
          fire(new ControllerFrameworkTestCase());
        }
        else
        {
          System.out.println("类:" + className);
          // Any other argument is taken as a class name; the engine is started first, and the
          // no-argument constructor is found through ClassReflect. If the instance is not a
          // BenchAction, the cast throws, and the outer handler catches it.
          SDK.getPlatformAPI().getAWSEngine().startup(null);
          Constructor<?> cons = null;
          try {
            cons = ClassReflect.getConstructor(className, new Class[0], "_bpm.platform");
            Class.forName(className);
            Object obj = cons.newInstance();
            System.out.println("准备:" + className);
            fire((BenchAction)obj);
          }
          catch (Exception e) {
            e.printStackTrace();
            // Rethrown after printing, so the outer handler prints it again to standard output.
            throw e;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace(System.out);
    }
  }
}
