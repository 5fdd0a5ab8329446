// Stand-in for the platform's unchecked exception, which wraps a cause or carries a message.
package com.evvalio.exception;

public class AWSException extends RuntimeException {

	public AWSException(String message) {
		super(message);
	}

	public AWSException(Throwable cause) {
		super(cause);
	}
}
