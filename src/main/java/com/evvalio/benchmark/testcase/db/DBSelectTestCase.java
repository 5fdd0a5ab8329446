/*
 * Benchmark case timing one insert plus one select on the BPM database. ready drops and recreates
 * the TEST_TPS table. Each action call then inserts a new UUID as a primary key and reads it back
 * by that key. Success means the value read back equals the one inserted.
 */
package com.evvalio.benchmark.testcase.db;

import com.evvalio.benchmark.BenchAction;
import com.evvalio.benchmark.BenchActionAbst;
import com.evvalio.bpms.server.conf.server.AWSServerConf;
import com.evvalio.bpms.util.DBSql;
import com.evvalio.bpms.util.UUIDGener;
import com.evvalio.exception.AWSException;

import java.util.HashMap;
import java.util.Map;

public class DBSelectTestCase extends BenchActionAbst implements BenchAction{

	@Override
	public boolean isBootAWS() {
		return true;
	}

	@Override
	public String getTestCaseName() {
		return "测试当前BPM数据库Insert/Select性能("+AWSServerConf.getDatabaseProvider()+")";
	}


	@Override
	public void ready() throws AWSException {
		try {
			// Dropping first means a table left by an earlier run does not make CREATE fail. The
			// error raised when the table does not exist is swallowed.
			DBSql.update("DROP TABLE "+"TEST_TPS");
		} catch (Exception e) {
		}
		int result = 0;
		// All four provider branches run the same DDL. For any other provider no table is created,
		// and every insert in action then fails and returns false.
		if(AWSServerConf.isMySQL()){
			result = DBSql.update("CREATE TABLE TEST_TPS(ID varchar(36) NOT NULL ,F1 varchar(64) ,F2 NUMERIC(16,2) ,CONSTRAINT TEST_TPS_ID_PK PRIMARY KEY (ID))");
		}else if(AWSServerConf.isSQLServer()){
			result = DBSql.update("CREATE TABLE TEST_TPS(ID varchar(36) NOT NULL ,F1 varchar(64) ,F2 NUMERIC(16,2) ,CONSTRAINT TEST_TPS_ID_PK PRIMARY KEY (ID))");	
		}else if(AWSServerConf.isOracle()){
			result = DBSql.update("CREATE TABLE TEST_TPS(ID varchar(36) NOT NULL ,F1 varchar(64) ,F2 NUMERIC(16,2) ,CONSTRAINT TEST_TPS_ID_PK PRIMARY KEY (ID))");	
		}else if(AWSServerConf.isDB2()){
			result = DBSql.update("CREATE TABLE TEST_TPS(ID varchar(36) NOT NULL ,F1 varchar(64) ,F2 NUMERIC(16,2) ,CONSTRAINT TEST_TPS_ID_PK PRIMARY KEY (ID))");	
		}
	}

	/**
	 * The table is left in place; the next ready call drops it.
	 */
	@Override
	public void after() throws AWSException {
	}

	@Override
	public boolean action(int times) throws AWSException {
		try{
			// A fresh UUID per call avoids primary-key clashes across repeated calls.
			String newId = UUIDGener.getUUID();
			String sql = "INSERT INTO TEST_TPS(ID)VALUES(:ID)";
			Map<String,Object> paraMap = new HashMap<String,Object>();
			paraMap.put("ID", newId);
			// The named parameter :ID is bound from paraMap, and the same map is reused for the
			// select.
			DBSql.update(sql, paraMap);
			// Reads the ID column of the row just inserted; a missing row gives a result that
			// fails the equals check.
			String id = DBSql.getString("SELECT ID FROM TEST_TPS WHERE ID=:ID", "ID", paraMap);
			return newId.equals(id);
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}

}
