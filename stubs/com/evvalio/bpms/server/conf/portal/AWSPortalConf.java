// Stand-in for the platform's portal settings, read from conf/aws-portal.xml.
package com.evvalio.bpms.server.conf.portal;

import com.evvalio.bpms.server.conf.server.AWSServerConf;

public class AWSPortalConf {
	private static String url;

	/**
	 * The portal's address, such as http://localhost:8088/portal.
	 */
	public static synchronized String getUrl() {
		if (url == null) {
			url = AWSServerConf.load("conf/aws-portal.xml").getProperty("url");
		}
		return url;
	}
}
