// Stand-in for the platform's open-API client: it posts the args as JSON and reads the answer in its format, json or xml.
package com.evvalio.bpms.api;

import com.evvalio.exception.AWSException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class OpenApiClient {
	public static final ObjectMapper JSON = new ObjectMapper();
	private static final ObjectMapper XML = new XmlMapper();
	private final String server;
	private final String format;

	/**
	 * The stand-in server checks no key, so accessKey and secret are not sent.
	 */
	public OpenApiClient(String server, String accessKey, String secret, String format) {
		this.server = server;
		this.format = format;
	}

	public static ObjectMapper mapper(String format) {
		return "xml".equalsIgnoreCase(format) ? XML : JSON;
	}

	public <T> T exec(String method, Map<String, Object> args, Class<T> type) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(server + "?method=" + URLEncoder.encode(method, StandardCharsets.UTF_8)
					+ "&format=" + format).openConnection();
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = conn.getOutputStream()) {
				JSON.writeValue(out, args);
			}
			try (InputStream in = conn.getInputStream()) {
				return mapper(format).readValue(in, type);
			}
		} catch (IOException e) {
			throw new AWSException(e);
		}
	}
}
