package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminTRACE;

/**
 * An instance of this class is thrown to indicate a server
 * throw.
 */
public class AdministratorException extends ClientException
{

    private int m_error = 0;
    private String m_errorMessage = null;
    /**
     * Constructs an AdministratorException with no detail
     * message.
     */
    public AdministratorException()
    {
    }
 
    /**
     * Constructs an AdministratorException with the specified
     * detail message.
     *
	 * @param reason A String containing the detail message
     */
    public AdministratorException(String reason) 
    {           
		super(reason);
    }
 
    /**
     * Constructs an AdministratorException with an error
	 * number obtained from the provider.
     */	
	public AdministratorException(int error, ErrorMessageProvider provider) 
	{
		m_error = error;
		m_errorMessage = provider.getErrorMessage(error);
		debug("AdministratorException: [" + m_errorMessage + "]");		        
	}

    /**
     * Constructs an AdministratorException with the general
	 * error message obtained from the provider
	 * concatenated with the object DN: 
	 * <error_message> : <object_DN>
     */	
	public AdministratorException(String objectDN, ErrorMessageProvider provider) 
	{
		m_errorMessage= (provider.getGeneralErrorMessage() + " : " + objectDN);
	}

	public int getError() 
	{ 
		return m_error;
	}

	public void setError(int error)
	{
		m_error = error;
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
		AdminTRACE.out("AdministratorException: " + message);
	}
}
