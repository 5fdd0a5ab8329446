// Stand-in for the platform's database pool manager: one HikariCP pool on the database of conf/aws-server.xml.
package com.evvalio.bpms.commons.database;

import com.evvalio.bpms.server.conf.server.AWSServerConf;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import javax.sql.DataSource;

public class DBPoolsManager {
	private static final DBPoolsManager instance = new DBPoolsManager();
	private volatile HikariDataSource dataSource;

	public static DBPoolsManager getInstance() {
		return instance;
	}

	public synchronized void init() {
		if (dataSource != null) {
			return;
		}
		HikariConfig config = new HikariConfig();
		config.setJdbcUrl(AWSServerConf.get("database.url"));
		config.setUsername(AWSServerConf.get("database.user"));
		config.setPassword(AWSServerConf.get("database.password"));
		dataSource = new HikariDataSource(config);
	}

	public boolean isInit() {
		return dataSource != null;
	}

	public DataSource getDataSource() {
		return dataSource;
	}
}
