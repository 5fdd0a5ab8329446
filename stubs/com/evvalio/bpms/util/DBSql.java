// Stand-in for the platform's SQL helper: :NAME in the SQL is bound from the map as a JDBC parameter.
package com.evvalio.bpms.util;

import com.evvalio.bpms.commons.database.DBPoolsManager;
import com.evvalio.exception.AWSException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DBSql {
	private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");

	/**
	 * Borrows a connection from the pool; close gives it back.
	 */
	public static Connection open() {
		try {
			return DBPoolsManager.getInstance().getDataSource().getConnection();
		} catch (SQLException e) {
			throw new AWSException(e);
		}
	}

	public static void close(Connection conn) {
		if (conn == null) {
			return;
		}
		try {
			conn.close();
		} catch (SQLException e) {
			throw new AWSException(e);
		}
	}

	public static int update(String sql) {
		return update(sql, Map.of());
	}

	public static int update(String sql, Map<String, Object> params) {
		try (Connection conn = open(); PreparedStatement ps = prepare(conn, sql, params)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new AWSException(e);
		}
	}

	/**
	 * The column of the first row, or null when there is no row.
	 */
	public static String getString(String sql, String column, Map<String, Object> params) {
		try (Connection conn = open(); PreparedStatement ps = prepare(conn, sql, params); ResultSet rs = ps.executeQuery()) {
			return rs.next() ? rs.getString(column) : null;
		} catch (SQLException e) {
			throw new AWSException(e);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Map<String, Object> params) throws SQLException {
		List<String> names = new ArrayList<>();
		Matcher m = PARAMETER.matcher(sql);
		while (m.find()) {
			names.add(m.group(1));
		}
		PreparedStatement ps = conn.prepareStatement(m.replaceAll("?"));
		for (int i = 0; i < names.size(); i++) {
			ps.setObject(i + 1, params.get(names.get(i)));
		}
		return ps;
	}
}
