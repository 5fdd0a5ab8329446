/*
 * Web service contract with a single text-in, text-out operation.
 */
package demo.hw.server;

import javax.jws.WebService;

@WebService
public interface HelloWorld {

    String sayHi(String text);
}
