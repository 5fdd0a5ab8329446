/*
 * Implements the HelloWorld web service endpoint: sayHi prefixes the text, so "world" yields
 * "Hello world".
 */
package demo.hw.server;

import javax.jws.WebService;

@WebService(endpointInterface = "demo.hw.server.HelloWorld", serviceName = "HelloWorld")
public class HelloWorldImpl implements HelloWorld {

    @Override
    public String sayHi(String text) {

        return new StringBuilder("Hello ").append(text).toString();

    }
}
