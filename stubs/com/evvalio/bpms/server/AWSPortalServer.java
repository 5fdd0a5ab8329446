// Stand-in for the platform's web server: commands, the SOAP service and the open API on the url of conf/aws-portal.xml.
package com.evvalio.bpms.server;

import com.evvalio.bpms.api.OpenApiClient;
import com.evvalio.bpms.api.common.ApiResponse;
import com.evvalio.bpms.server.conf.portal.AWSPortalConf;
import com.evvalio.framework.io.Exchange;
import com.evvalio.sdk.service.model.LoadTestModel;
import com.evvalio.sdk.service.response.StringResponse;
import com.evvalio.sdk.service.response.test.LoadResponse;

import demo.hw.server.HelloWorldImpl;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

public class AWSPortalServer {

	/**
	 * Starts the engine and the server. The pool takes the top level's 600 users at once.
	 */
	public static Server start() throws Exception {
		IniSystem.initEngine();
		URL url = new URL(AWSPortalConf.getUrl());
		Server server = new Server(new QueuedThreadPool(1000));
		ServerConnector connector = new ServerConnector(server);
		connector.setPort(url.getPort());
		connector.setAcceptQueueSize(1024);
		server.addConnector(connector);
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath(url.getPath());
		context.addServlet(new ServletHolder(new CmdServlet()), "/r/jd");
		context.addServlet(new ServletHolder(new CmdServlet()), "/r/w");
		context.addServlet(new ServletHolder(new SoapServlet()), "/r/s/*");
		context.addServlet(new ServletHolder(new OpenApiServlet()), "/openapi");
		server.setHandler(context);
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start().join();
	}

	/**
	 * ?cmd=NAME and its parameters, dispatched with no session; the command's text is the body.
	 */
	static class CmdServlet extends HttpServlet {
		@Override
		protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			Map<String, String> parameters = new HashMap<>();
			req.getParameterMap().forEach((name, values) -> parameters.put(name, values[0]));
			String responseType = req.getServletPath().substring("/r/".length()).toUpperCase();
			Exchange exchange = new Exchange();
			exchange.setClientIp(req.getRemoteAddr());
			exchange.setCmd(parameters.get("cmd"));
			exchange.setResponseType(responseType);
			exchange.setParameters(parameters);
			String body;
			try {
				body = DispatcherRequest.fireCmd(exchange, null, parameters.get("cmd"), responseType);
			} catch (RuntimeException e) {
				resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
				return;
			}
			resp.setContentType("text/plain;charset=UTF-8");
			resp.getWriter().write(body);
		}
	}

	static class SoapServlet extends CXFNonSpringServlet {
		@Override
		protected void loadBus(ServletConfig config) {
			super.loadBus(config);
			new EndpointImpl(getBus(), new HelloWorldImpl()).publish("/");
		}
	}

	/**
	 * ?method=NAME&format=json|xml with the args as a JSON body.
	 */
	static class OpenApiServlet extends HttpServlet {
		@Override
		protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			Map<?, ?> args = OpenApiClient.JSON.readValue(req.getInputStream(), Map.class);
			String format = req.getParameter("format");
			resp.setContentType("xml".equalsIgnoreCase(format) ? "application/xml" : "application/json");
			OpenApiClient.mapper(format).writeValue(resp.getOutputStream(), answer(req.getParameter("method"), args));
		}

		private static ApiResponse answer(String method, Map<?, ?> args) {
			ApiResponse answer;
			switch (method) {
			case "loadtest.api.arg.simple":
				answer = new ApiResponse();
				break;
			case "loadtest.api.arg.simple.return":
				StringResponse text = new StringResponse();
				text.setData(args.get("arg1") + "-" + args.get("arg2"));
				answer = text;
				break;
			case "loadtest.api.arg.complex.return":
				LoadResponse load = new LoadResponse();
				load.setModel(OpenApiClient.JSON.convertValue(args.get("loadTestModel"), LoadTestModel.class));
				answer = load;
				break;
			default:
				return new ApiResponse();
			}
			answer.setSuccess(true);
			return answer;
		}
	}
}
