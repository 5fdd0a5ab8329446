/*
 * Benchmark case that times getting a pooled connection from the BPM database. Each action call
 * opens one connection through DBSql, counts a non-null result as success, and always hands it
 * back in finally. The platform is booted, but no setup or teardown is needed.
 */
package com.evvalio.benchmark.testcase.db;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.server.conf.server.AWSServerConf;
import com.evvalio.bpms.util.DBSql;
import com.evvalio.exception.AWSException;

import java.sql.Connection;

public class DBPoolTestCase extends BenchActionAbst implements BenchAction{

	@Override
	public boolean isBootAWS() {
		// Returns true, since DBSql needs the configured server database.
		return true;
	}

	@Override
	public String getTestCaseName() {
		return "测试当前BPM数据库连接池性能("+AWSServerConf.getDatabaseProvider()+")";
	}


	@Override
	public void ready() throws AWSException {

	}

	@Override
	public void after() throws AWSException {
	}

	@Override
	public boolean action(int times) throws AWSException {
		Connection conn = null;
		try{
			// Success depends only on getting a connection; no statement runs.
			conn = DBSql.open();
			if(conn!=null){
				return true;
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Runs even when open threw or returned null, so conn may be null here.
			DBSql.close(conn);
		}
		return false;
	}

}
