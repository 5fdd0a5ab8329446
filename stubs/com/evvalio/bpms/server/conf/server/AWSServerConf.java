// Stand-in for the platform's server settings, read from conf/aws-server.xml (a java.util.Properties XML file).
package com.evvalio.bpms.server.conf.server;

import com.evvalio.exception.AWSException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class AWSServerConf {
	private static Properties conf;

	/**
	 * Reads a settings file of the conf folder, relative to the working directory.
	 */
	public static Properties load(String file) {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.loadFromXML(in);
		} catch (Exception e) {
			throw new AWSException(e);
		}
		return p;
	}

	public static synchronized String get(String key) {
		if (conf == null) {
			conf = load("conf/aws-server.xml");
		}
		return conf.getProperty(key);
	}

	public static String getDatabaseProvider() {
		return get("database.provider");
	}

	public static boolean isMySQL() {
		return "mysql".equalsIgnoreCase(getDatabaseProvider());
	}

	public static boolean isSQLServer() {
		return "sqlserver".equalsIgnoreCase(getDatabaseProvider());
	}

	public static boolean isOracle() {
		return "oracle".equalsIgnoreCase(getDatabaseProvider());
	}

	public static boolean isDB2() {
		return "db2".equalsIgnoreCase(getDatabaseProvider());
	}
}
