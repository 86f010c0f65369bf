/*
 * Holds one username and password, and checks them as host credentials for the page's host target.
 * A successful check is remembered in a flag, so later validateCredentials calls skip the check
 * until revalidateCredentials clears it. Both constructors reject null names and passwords.
 */
package oracle.sysman.dbTarget.swb.console.common;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;

public class HostCredentialsValidator
{
	private String m_username;
	private String m_password;
	/**
	 * Only a success sets this to true, so after a failure each call checks again.
	 */
	private boolean m_valid;
	
	public HostCredentialsValidator(String username, String password)
	{
		if (username == null)
			throw new IllegalArgumentException("username == null");
		if (password == null)
			throw new IllegalArgumentException("password == null");

		m_username = username;
		m_password = password;
	}

	public HostCredentialsValidator(CredsBean credentials)
	{
		if (credentials == null)
			throw new IllegalArgumentException("credentials == null");

		m_username = credentials.getUserName();
		m_password = credentials.getPassword();

		if (m_username == null)
			throw new IllegalArgumentException("credentials.getUserName() == null");
		if (m_password == null)
			throw new IllegalArgumentException("credentials.getPassword() == null");
	}

	public String revalidateCredentials(PageInfo pageInfo) 
	{ 
		// Clearing the flag forces a new check even after an earlier success.
		m_valid = false; 

		return validateCredentials(pageInfo); 
	}

	/**
	 * Returns null when valid, otherwise the error text. A thrown exception's message becomes the
	 * error; if that message is null, the exception's description is used instead.
	 */
	public String validateCredentials(PageInfo pageInfo)
	{
		String error = null;
		
		if(m_valid == false) 
		{
			HostCredsBean credentials = new HostCredsBean();

			credentials.initCreds(pageInfo, SwbUtil.getHostTargetName(pageInfo, ""));
	
			credentials.setUserName(m_username);
			credentials.setSecretPassword(m_password);

			try { error = credentials.validateCreds(pageInfo); }
			catch (Exception x) { error = x.getMessage() != null ? x.getMessage() : x.toString();}

			// A null error marks the credentials valid, and later calls then return null without
			// checking again. An error such as "invalid" leaves the flag false.
			m_valid = error == null;
		}
		
		return error;
	}
}
