package oracle.sysman.db.eusr.dir;

import java.util.ResourceBundle;

import oracle.sysman.euser.BaseDataRec;

/**
* Stores login parameters. 
* 
 */

public class Login extends BaseDataRec
{			  
  // member variables
  private String m_ldapURL = null;
  private boolean m_connected = false;
  private boolean m_loginByUserID = false;

  private String m_host = null;
  private String m_port = null;
  private String m_userDN = null;
  private String m_password = null; 
  private String m_sslWalletPassword = null;
  private String m_sslWalletLocation = null;
  private boolean m_sslEnabled = false;
  private Object m_context = null;

  // SSL authentication levels
  public static int LOGIN_SSL_LEVEL_AUTH_SIMPLE = 0;
  public static int LOGIN_SSL_LEVEL_AUTH_NONE = 1;
  public static int LOGIN_SSL_LEVEL_AUTH_ONE_WAY = 2;
  public static int LOGIN_SSL_LEVEL_AUTH_TWO_WAY = 3;
  public static int LOGIN_SSL_LEVEL_AUTH_NATIVE = 4;
  public static int LOGIN_SSL_LEVEL_UNDETERMINED = 5;

  /**
   * Starts at LOGIN_SSL_LEVEL_AUTH_SIMPLE (0) until a level is set.
   */
  private int m_sslAuthenticationLevel = LOGIN_SSL_LEVEL_AUTH_SIMPLE;
  protected static ResourceBundle m_msgBundle = null;
  
  /**
  * Constructs a login.
  * 
  * @param loginByUserID true if the login uses the user identity rather than the DN
  */
  public Login(boolean loginByUserID) 
  {
    m_loginByUserID = loginByUserID;
  }
  
  /**
  * Constructs default login.
  * 
  */
  public Login() 
  {
    // The default login is by user identity, not by DN.
    this(true);
  }

 /**
  * Gets a clone of this object instance.
  * 
  * @return clone of this object instance
  */
  public Login getNewLogin() throws CloneNotSupportedException
  {
		// The cast is needed because clone() returns Object. It throws CloneNotSupportedException
		// if the class chain does not support cloning.
		return (Login)clone();
  }
  
  /**
  * Returns true if logged in, false otherwise.
  * 
  * @return true if logged in, false otherwise
  */
  public boolean connected()
  {
	boolean ret = m_connected;
	debug( "connected: " + ret );
	return ret;
  }
  
  /**
  * Sets whether this login is connected.
  * 
  * @param b indicates the login has been enabled or disabled
  */
  public void setConnected( boolean b )
  {
	m_connected = b;
  }

  /**
   * Returns true if this is a login that was performed using the user identity, not the dn.
   * 
   * @return true if the user identity was used in the login, false if the DN was used
   */
  public boolean loginByUserID()
  {
	return m_loginByUserID;
  }  

  /**
  * Gets the userDN for this instance of <code>Login</code>.
  * 
  * @return the userDN
  */
  public String getUserDN()
  {
	return validString(m_userDN);
  }
  
  
  
  /**
  * Gets the sslWalletLocation for this instance of <code>Login</code>.
  * 
  * @return the ssl wallet location
  */
  public String getSSLWalletLocation()
  {
	return validString(m_sslWalletLocation);
  }
  
  /**
  * Sets the sslWalletLocation for this instance of <code>Login</code>.
  * 
  */
  public void setSSLWalletLocation(String val)
  {
	m_sslWalletLocation = val;
  }
  
  
  
  /**
   * Alias of setSSLWalletLocation. Both names write the same field.
   */
  public void setNNFLLoginSSLLocation(String val)
  {
	setSSLWalletLocation(val);
  }
  
  public String getNNFLLoginSSLLocation()
  {
	return getSSLWalletLocation();
  }
  
  
  
  /**
  * Gets the sslWalletPassword for this instance of <code>Login</code>.
  * 
  * @return the sslWalletPassword
  */
  public String getSSLWalletPassword()
  {
	return validString(m_sslWalletPassword);
  }
  
  /**
  * Sets the sslWalletPassword for this instance of <code>Login</code>.
  * 
  * @param val the value to set the sslWalletPassword to
  */
  public void setSSLWalletPassword(String val)
  {
	m_sslWalletPassword = val;
  }
  
  
  
  /**
   * Sets the nameNameForLoginSSLPassword for this instance of <code>Login</code>.
   * 
   * @param val the value to set the nameNameForLoginSSLPassword to
   */
  public void setNNFLLoginSSLPassword(String val)
  {
	// Alias of setSSLWalletPassword. Both names write the same field.
	setSSLWalletPassword(val);
  }
  
  /**
   * Gets the nameNameForLoginSSLPassword for this instance of <code>Login</code>.
   * 
   * @return the nameNameForLoginSSLPassword
   */
  public String getNNFLLoginSSLPassword()
  {
	return getSSLWalletPassword();
  }
  
  
  
  /**
  * Gets the sslAuthenticationLevel for this instance of <code>Login</code>.
  * 
  * @return the sslAuthenticationLevel
  */
  public int getSSLAuthenticationLevel()
  {
	return m_sslAuthenticationLevel;
  }
  
  /**
  * Sets the sslAuthenticationLevel for this instance of <code>Login</code>.
  * 
  * @param val the value to set the sslAuthenticationLevel to
  */
  public void setSSLAuthenticationLevel(int val)
  {
	m_sslAuthenticationLevel = val;
  }
  
  
  
  /**
   * Gets the nameNameForLoginSSLLevel for this instance of <code>Login</code>.
   * 
   * @return the nameNameForLoginSSLLevel
   */
  public int getNNFLLoginSSLLevel()
  {  
	return getSSLAuthenticationLevel();
  }
  
  /**
   * Sets the nameNameForLoginSSLLevel for this instance of <code>Login</code>.
   * 
   * @param val the value to set the nameNameForLoginSSLLevel to
   */
  public void setNNFLLoginSSLLevel( int val )
  {
	// Alias of setSSLAuthenticationLevel. Both names write the same field.
	setSSLAuthenticationLevel(val);
  }
  

  
  /**
   * Gets the sslEnabled for this instance of <code>Login</code>.
   * 
   * @return true if ssl is enabled, false otherwise
   */
  public boolean isSSLEnabled()
  {
	return m_sslEnabled;
  }
  
  /**
  * Gets the host for this instance of <code>Login</code>.
  * 
  * @return the host
  */
  public String getHost()
  {
	return validString(m_host);
  }
  
  /**
  * Gets the port for this instance of <code>Login</code>.
  * 
  * @return the port
  */
  public String getPort()
  {
	return validString(m_port);
  }

  /**
  * Gets the int value of the port for this instance of <code>Login</code>.
  * 
  * @return the port value
  */
  public int getPortValue()
  {
	String p = getPort();
	// An empty port gives 0. A non-numeric or out-of-range port throws NumberFormatException.
	return getValueByString( p );
  }

  /**
  * Gets the userDN for this instance of <code>Login</code>. This property is filtered for 
  * display in log file / Display entities.
  * 
  * @return the userDN
  */
  public String getUserDNForDisplay()
  {
	// check the userDN for filtering, you may need to truncate it
	String ret = validString(m_userDN);
	if( ret.length() == 0 )
	{
	}
	
	return ret;
  }
  
  /**
  * Gets the host for this instance of <code>Login</code>. This property is filtered for 
  * display in log file / Display entities.
  * 
  * @return the host
  */
  public String getHostForDisplay()
  {
	return validString(getHostFromURL(validString(m_host)));
  }
  
  /**
  * Gets the port for this instance of <code>Login</code>. This property is filtered for 
  * display in log file / Display entities.
  * 
  * @return the port, if any
  */
  public String getPortForDisplay()
  {
	String ret = validString(m_port);
	if( ret.length() == 0 )
	{
		// With no explicit port, the port is taken from the host string, e.g. host "h:389" gives
		// "389".
		ret = validString(getPortFromURL(validString(m_host)));
	}
	return ret;
  }
  
  /**
  * Gets the password for this instance of <code>Login</code>.
  * 
  * @return the password
  */
  public String getPassword()
  {
	return validString(m_password);
  }
  
  /**
  * Gets the URL for this instance of <code>Login</code>.
  * 
  * @return the URL
  */
  public String getURL()
  {
	// This is returned without validString, so it is null until setURL, setHost or setPort has
	// run.
	return m_ldapURL;
  }

  /**
   * Gets the context associated with this <code>Login</code>.
   * 
   * @return the context
   */
  public Object getContext()
  {
	return m_context;
  }    
  

  /**
  * Gets the host from the provided URL string.
  * 
  * @param partialURL the bit of the URL that represents user@host:port or just host:port
  * @return the host
  */
  private String getHostFromURL( String partialURL )
  {
	String ret = null;
	// partialURL will look like:
	// user@host:port or
	// host:port
	// or user@host or host
	if( partialURL.indexOf(':') != -1 ) 
	{
		ret = getLHS( partialURL, ":", false );
	}
	else
	{
		ret = partialURL;
	}
	return ret;
  }

  /**
  * Gets the port from the provided URL string.
  * 
  * @param partialURL the bit of the URL that represents user@host:port or just host:port
  * @return the port
  */
  private String getPortFromURL( String partialURL )
  {
	String ret = null;
	
	// Example: for "h:389:x" the first colon is at 1 and the last at 5, so the text between them
	// ("389") is returned.
	int i = partialURL.indexOf(':');
	int j = partialURL.lastIndexOf(':');
	if( i != -1 )
	{
		try 
		{				
			if( i == j )
			{
				// look to the RHS
				ret = partialURL.substring( i+1 );
			}
			else
			{
				// look between i and j
				String part = partialURL.substring( i );
				int k = part.lastIndexOf( ':' );
				// Needs at least one character between the two colons. For "h::x", k is 1 and the
				// result stays null.
				if( k > 1 )
				{
					ret = part.substring( 1, k );
				}
			}
			
		}
		catch( StringIndexOutOfBoundsException e_s )
		{
			e_s.printStackTrace();
		}
	}
	else
	{
		// No colon yields "", not null. A null partialURL throws NullPointerException at the
		// indexOf above.
		ret = "";
	}
	return ret;
  }

  /**
  * Gets the user from the provided URL string.
  * 
  * @param partialURL the bit of the URL that represents user@host:port or just host:port
  * @return the user; always null
  */
  private String getUserFromURL( String partialURL )
  {
	// This always returns null, so setURL clears any userDN set earlier.
	return null;
  } 
  
  /**
  * Sets the URL for this instance of <code>Login</code>.
  * 
  * @param url is the URL to use for the Connection
  */
  public void setURL( String url )
  {	
	debug( "setURL: for [" + url + "].." );
	// The URL is kept exactly as given and is not rebuilt. Host and port are then derived from it.
	m_ldapURL = url;
	
	// parse the URL for host and port
	String partialURL = getRHS( url, "ldap://" );
	debug( "setURL: working with [" + partialURL + "].." );

	m_host = getHostFromURL( partialURL );
	m_port = getPortFromURL( partialURL );
	// The order matters: this runs last and resets m_userDN to null.
	m_userDN = getUserFromURL( partialURL );
  }

  /**
  * Sets the userDN for this instance of <code>Login</code>.
  * 
  * @param val the userDN to use for the login
  */
  public void setUserDN( String val )
  {
	m_userDN = val;
	// updateURL uses only host and port, so the DN never appears in m_ldapURL.
	updateURL();
  }

  /**
   * Sets the SSL Connection Status.
   * 
   * @param val the ssl connection status to use for the login
   */
  public void setSSLEnabled( boolean val )
  {
	m_sslEnabled = val;
  }

  /**
  * Sets the host used for the login.
  * 
  * @param val the host to use for the Connection
  */
  public void setHost( String val )
  {
	m_host = val;
	updateURL();
  }

  /**
  * Sets the port used for the login.
  * 
  * @param val the port to use for the Connection
  */
  public void setPort( String val )
  {
	m_port = val;
	updateURL();
  }

  /**
  * Sets the password used for the login.
  * 
  * @param val the password to use for the Connection
  */
  public void setPassword( String val )
  {
	m_password = val;
  }

  /**
  * Sets the Context for this instance of <code>Login</code>.
  * 
  * @param obj the context to associate with the Connection
  */
  public void setContext( Object obj )
  {
	m_context = obj;
  }

  private void updateURL()
  {
	String portValue  = validString(m_port);
	String portComponent = "";
	if( portValue.length() > 0 )
	{
		portComponent = ":" + portValue;
	}
	String url_hostport = "ldap://" + validString(m_host) + portComponent;
	m_ldapURL = url_hostport;
  }

  /**
   * Example: DN "cn=a", host "h" and port "389" give "cn=a@h:389". Password and wallet values are
   * never included.
   */
  public String toString()
  {
	String userComp = validString(m_userDN);
	if( userComp.length() > 0 )
	{
		userComp += "@";
	}

	String hostComp = validString(m_host); 
	String userHostComp = userComp + hostComp;
	String portComp = validString( m_port );
	if(portComp.length() > 0 )
	{
		portComp = ":" + portComp;
	}
	String userHostPortComp = userHostComp + portComp;
	return userHostPortComp;
  }

  public int getValueByString( String p )
  {
	int ret = 0;
	// Null or empty input gives 0. Otherwise the string must parse as an int.
	if( p != null && p.length() > 0 )
	{
		Integer i = new Integer( p );
		ret = i;
	}
	return ret;
  }
}
