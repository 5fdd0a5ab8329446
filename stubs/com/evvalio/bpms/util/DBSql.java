// Stand-in for the platform's SQL helper.
package com.evvalio.bpms.util;

import com.evvalio.exception.AWSException;

import java.sql.Connection;
import java.util.Map;

public class DBSql {

	public static Connection open() {
		throw new AWSException("no database");
	}

	public static void close(Connection conn) {
	}

	public static int update(String sql) {
		return update(sql, Map.of());
	}

	public static int update(String sql, Map<String, Object> params) {
		throw new AWSException("no database");
	}

	public static String getString(String sql, String column, Map<String, Object> params) {
		throw new AWSException("no database");
	}
}
