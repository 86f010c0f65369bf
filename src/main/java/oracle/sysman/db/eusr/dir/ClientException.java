package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminTRACE;

/**
 * An instance of this class is thrown to indicate a client side
 * throw.
 *
 */
public class ClientException extends Exception
{

    private int m_error = 0;
    private String m_errorMessage = null;
    /**
     * Constructs an ClientException with no detail
     * message.
     */
    public ClientException()
    {
    }
 
    /**
     * Constructs an ClientException with the specified
     * detail message.
     * @param reason A String containing the detail message
     */
    public ClientException(String reason) 
    {
        super(reason);
    }
 
    /**
     * Constructs an ClientException with an error
	 * number obtained from the provider.
     */	
	public ClientException(int error, ErrorMessageProvider provider) 
	{
		m_error = error;
		m_errorMessage = provider.getErrorMessage(error);
		debug("ClientException: [" + m_errorMessage + "]");		        
	}

    /**
     * Constructs an ClientException with the general
	 * error message obtained from the provider
	 * concatenated with the object DN: 
	 * <error_message> : <object_DN>
     */	
	public ClientException(String objectDN, ErrorMessageProvider provider) 
	{
		m_errorMessage= (provider.getGeneralErrorMessage() + " : " + objectDN);
	}

	public int getError() 
	{ 
		return m_error;
	}

	public String getErrorMessage()
	{
		return m_errorMessage;
	}

    /**
     * Writes debug information
     */
	private void debug(String message)
	{
		AdminTRACE.out("ClientException: " + message);
	}
}
