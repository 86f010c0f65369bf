/*
 * Unchecked exception for data errors that callers need not declare; three constructors pass
 * message and/or cause to RuntimeException.
 */
package oracle.sysman.db.ec.ui.exception;

public class RuntimeDataException extends RuntimeException {

	private static final long serialVersionUID = -6999907038074161803L;

	public RuntimeDataException()
	{
		
	}

	public RuntimeDataException(String message, Throwable cause) {
		super(message, cause);
	}

	public RuntimeDataException(String message) {
		super(message);
	}

	public RuntimeDataException(Throwable cause) {
		super(cause);
	}
	

}
