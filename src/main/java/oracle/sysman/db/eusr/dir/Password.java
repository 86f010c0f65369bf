package oracle.sysman.db.eusr.dir;

import oracle.security.verifier.O3LogonLDAPVerifier;

/**
 * Holds a password together with its logon verifier.
 * 
 */

public class Password
{

  // member variables
  private String m_password = null;
  private String m_user = null;
  private String m_o3logonVerifier = null;

  /**
   * Construct this <code>Password</code> with  the specified
   * username and password 
   * 
   * @param user user name
   * @param password associated with the user name
   */
  public Password( String user, String password )
  {
	// The user is used only to compute the verifier and is not stored, so m_user stays null.
	m_password = password;
	m_o3logonVerifier = getO3LogonVerifier( user, password );
  }
  
  
  //-------------------
  // GET/SET functions
  //-------------------
  
  
  /**
  *  Generates the logon verifier for the given user and password.
  *			 
  * @param user the user
  * @param pwd the password
  * @return the o3verifier, or null if the password is null
  */ 
  public String getO3LogonVerifier( String user, String pwd )
  {
	String ret = null;
	O3LogonLDAPVerifier o3llv = new O3LogonLDAPVerifier();	  

	// A null password gives a null verifier. The verifier is computed once, at construction.
	if( pwd != null )
	{
		o3llv.gen( user, pwd ); 
		ret = o3llv.toString();
	}
	
	return ret;
  }  

  /**
  *  Gets the logon verifier computed at construction.
  *			 
  * @return the current logon verifier
  */ 
  public String getO3LogonVerifier()
  {
	return m_o3logonVerifier;
  }  


}
