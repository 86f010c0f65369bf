package oracle.sysman.db.conf;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Holds the ASM monitoring configuration. m_current collects the user's values, and m_original is
 * a snapshot taken at the end of initialize.
 */
public class ASMConfigObject implements Cloneable
{
	 // resource bundle
	  private ResourceBundle m_dbconfigBundle;
	  // current client locale
	  private Locale m_clientLocale = null;
	  //connection factory
	  private static ConnectionFactory m_connFactory = new ConnectionFactory();
	  // Used to store the result of threadedGetConnection
	  private volatile EMConnection m_threadedGetConnectionResult = null;
	  // Used to store the exception thrown from within threadedGetConnection
	  private volatile SQLException m_threadedGetConnectionException = null;
	  // The worker whose outcome getConnection waits for; null once it stops waiting
	  private Thread m_threadedGetConnectionThread = null;
	  // required properties
	  protected ArrayList m_propsReqList = new ArrayList();
	  // store the property name of the receiving strings
	  protected ArrayList m_propsNameList = new ArrayList();
	  // list of changed parameters
	  private GenDataObjectList m_paramChangeList = null;
	  // instance variable to hold the monitoring configuration attributes
	  protected ASMConfigAttributes m_current = new ASMConfigAttributes();
	  // instance variable to hold the monitoring configuration attributes
	  protected ASMConfigAttributes m_original = new ASMConfigAttributes();
	 public ASMConfigObject()
	 {
	 }
	 public ASMConfigObject(DictionaryData target, String emdURL, Locale clientLocale)
	 {
		 initialize(target, emdURL, clientLocale);
	 }
	  // Method to store the target instance parameters
	  protected void setTarget ( final DictionaryData target )
	  {
	    m_current.m_target = target;
	  }
	  // Method to get the target instance parameters
	  protected DictionaryData getTarget()
	  {
	    return m_current.m_target;
	  }
	 /**
	   * Returns the name attribute for the target.
	   * @return name attribute for the target
	   */
	  public String getTargetName()
	  {
	    String name = (String) getCurrentTargetValue ( "name" );
	    return name;
	  }
	  /**
	   * This method looks into the database configuration attributes captured
	   * from the user input for the given <code> key </code>.
	   * @param key string to represent the value
	   * @return <code> Object </code> represents a value
	   */
	  protected Object getCurrentTargetValue ( final String key )
	  {
	    Object value = null;
	    if ( null != m_current )
	    {
	      value = m_current.selectTargetValue ( key );
	    }
	    return value;
	  }
	  /**
	   * Returns true if confirmMonitorUserPassword and monitorUserPassword
	   * are the same.
	   * @return <code>true</code> if confirmMonitorUserPassword and monitorUserPassword
	   * are the same.
	   * 		 <code>false</code> otherwise.
	   */
	  public boolean validateConfirmMonitorUserPassword()
	  {
	    // A null confirm password matches only a null password.
	    boolean isValid = ( null == getConfirmMonitorUserPassword() ) ? ( null == getMonitorUserPassword() ) :
	    getConfirmMonitorUserPassword().equals( getMonitorUserPassword() );
	    return isValid;
	  }
	  /**
	   * Return true if there is successful connection to the database
	   * with the 'monitorUserName', 'monitorUserPassword', 'monitorUserRole'
	   * input parameters specified.
	   * @return true if connection can be established.
	   * 		 false if cannot be established.
	   */
	  public boolean validateConnection()
	  throws SQLException
	  {
	    boolean isValid = false;
	    // Retrieve the connection details
	    String username = getMonitorUserName();
	    String password = getMonitorUserPassword();
	    String role = getMonitorUserRole();
	    String normalRole = "NORMAL";
	    // Normalize these parameters
	    if ( ASMConfigUI.isEmpty ( role ) || normalRole.equals ( role ))
	    {
	      role = null;
	    }
	    EMConnection conn = null;
	    try
	    {
	      //establish connnection to the target database
	      conn = getConnection(username, password, role);
	      isValid = ( null != conn );
	    }
	    catch( SQLException e )
	    {
	      // just display the top level exception
	      throw e;
	    }
	    finally
	    {
	      // The connection is only a probe and is closed whether or not it was obtained.
	      JDBCUtil.close( conn );
	    }
	    return isValid;
	  }
	  /**
	   * This method return the connect string in the "host:port:sid" format.
	   * @return the connect string.
	   */
	  protected String getConnectString()
	  {
	    // Get the fields of interest from the source instance
	    String host_key = "MachineName";
	    // Each part comes from the target dictionary. For example, host "dbhost", port "1521" and
	    // sid "asm1" give "dbhost:1521:asm1". A missing key puts the text "null" in its place.
	    String host = (String)getCurrentTargetValue(host_key);
	    String sid_key = "SID";
	    String sid = (String)getCurrentTargetValue(sid_key);
	    String port_key = "Port";
	    String port = (String)getCurrentTargetValue(port_key);
	    // Form the conect string
	    return(host + ":" + port + ":" + sid);
	  }
	  /**
	   * Returns the connection to the database with the passed userid, password. Use role null to
	   * bypass the role passing.
	   * @param userName userName
	   * @param password password
	   * @param role Role to be used while making the connection
	   * @throws java.sql.SQLException If getConnection encounters an error or times out it throws an exception
	   * @return Connection to the database
	   */
	  public EMConnection getConnection(String userName, String password, String role)
	  throws SQLException
	  {
	    EMConnection connection = null;
	    // Both shared result fields are cleared before the worker starts, so values left over from
	    // an earlier call are not mistaken for this call's outcome.
	    m_threadedGetConnectionException = null;
	    m_threadedGetConnectionResult = null;
	    // The connect runs on its own thread so a hung attempt cannot block the caller past the
	    // timeout. The worker reports back only through the two m_threadedGetConnection fields.
	    Thread connectionThread = new Thread(new ASMConnectionThread(this, userName, password, role));
	    synchronized (this)
	    {
	      m_threadedGetConnectionThread = connectionThread;
	    }
	    connectionThread.start();
	    // We will wait for about 20 seconds for the connectionThread
	    // to complete and check every 100ms.
	    final int MAX_CHECKS_FOR_COMPLETION = 200;
	    int i;
	    // The loop polls up to 200 times and sleeps 100 ms each time, about 200 × 100 = 20,000 ms
	    // in all. It ends early once a result is stored. An exception stored by the worker is
	    // rethrown at the next check and cleared.
	    for (i = 0; i < MAX_CHECKS_FOR_COMPLETION
	        && null == m_threadedGetConnectionResult; i++)
	    {
	      if (null != m_threadedGetConnectionException)
	      {
	        SQLException e = m_threadedGetConnectionException;
	        m_threadedGetConnectionException = null;
	        throw e;
	      }
	      try
	      {
	        Thread.sleep (100, 0);
	      }
	      catch (InterruptedException e)
	      {
	        // Nothing to do, just go back into the loop
	      }
	    }
	    // i reaches the limit only when no result arrived in time. An exception stored during the
	    // last sleep is rethrown in preference to the timeout message.
	    if (MAX_CHECKS_FOR_COMPLETION == i)
	    {
	      synchronized (this)
	      {
	        // a connection that arrives later is closed by its worker
	        m_threadedGetConnectionThread = null;
	        JDBCUtil.close(m_threadedGetConnectionResult);
	        m_threadedGetConnectionResult = null;
	      }
	      if (null == m_threadedGetConnectionException)
	      {
	        // Construct an exception saying we timed out
	        String connectFailMsg = m_dbconfigBundle.getString("CONNECT_FAIL_FIREWALL");
	        m_threadedGetConnectionException = new SQLException(connectFailMsg);
	      }
	      SQLException e = m_threadedGetConnectionException;
	      m_threadedGetConnectionException = null;
	      throw e;
	    }
	    // The result field is cleared once taken, so the next call starts empty.
	    connection = m_threadedGetConnectionResult;
	    m_threadedGetConnectionResult = null;
	    return connection;
	  }
	  private class ASMConnectionThread
	  implements Runnable
	  {
	    private ASMConfigObject m_bean;
	    private String m_username;
	    private String m_password;
	    private String m_role;
	    ASMConnectionThread(ASMConfigObject bean, String username,
	                           String password, String role)
	    {
	      m_bean = bean;
	      m_username = username;
	      m_password = password;
	      m_role = role;
	    }
	    public void run()
	    {
	      // This runs on the worker thread and writes into the bean fields that the polling loop
	      // in getConnection reads.
	      m_bean.threadedGetConnection(m_username, m_password, m_role);
	    }
	  }
	  /**
	   * Returns the connection to the database with the passed userid, password
	   * and role.
	   * Side Effect: the connection is stored in m_threadedGetConnectionResult;
	   * an exception raised while creating the connection is stored in
	   * m_threadedGetConnectionException.
	   * @param userName userName
	   * @param password password
	   * @param role Role to be used while making the connection
	   */
	  public EMConnection threadedGetConnection(String userName, String password, String role)
	  {
	    EMConnection connection = null;
	    SQLException exception = null;
	    // establish connection to the database  with supplied username, password and role
	    String connectString = getConnectString();
	    m_threadedGetConnectionException = null;
	    m_threadedGetConnectionResult = null;
	    // Only SYSDBA or SYSOPER, in any case, is passed on as a role. Anything else, including
	    // NORMAL, connects without one.
	    if(null == role ||
	       !(role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER")))
	    {
	      role = null;
	    }
	    try
	    {
	      connection = (EMConnection)m_connFactory.
	      createConnection(connectString, userName, password, role);
	    }
	    catch(SQLException e)
	    {
	      exception = e;
	    }
	    // The result is stored even when it is null. On failure the polling loop then finds the
	    // exception rather than a result. An attempt nobody waits for any more is closed.
	    synchronized (this)
	    {
	      if (Thread.currentThread() != m_threadedGetConnectionThread)
	      {
	        JDBCUtil.close(connection);
	        return null;
	      }
	      m_threadedGetConnectionException = exception;
	      m_threadedGetConnectionResult = connection;
	    }
	    return connection;
	  }
	  /**
	   * Sets the current client locale.
	   * @param clientLocale The client's locale.
	   */
	  protected void setClientLocale( Locale clientLocale )
	  {
	    m_clientLocale = clientLocale;
	  }
	  /**
	   * Gets the current client locale, uses the default
	   * if no locale has been set.
	   * @return Locale The client's locale.
	   */
	  public Locale getClientLocale ()
	  {
	    Locale locale = m_clientLocale;
	    // Falls back to the JVM default locale when no client locale was set.
	    if(null == locale)
	    {
	      locale = Locale.getDefault();
	    }
	    return locale;
	  }
	  /** Implements the clone method.
	   * @return Returns a copy of the object with cloned current and original attributes.
	   */
	  public Object clone()
	  {
	    ASMConfigObject obj = null;
	    try
	    {
	      // super.clone is shallow. Both attribute holders are then replaced by their own clones,
	      // so the copy's current and original values change independently, though the target
	      // dictionaries are still shared.
	      obj = (ASMConfigObject)super.clone();
	      obj.setCurrentAttribute ((ASMConfigAttributes)m_current.clone());
	      obj.setOriginalAttribute ((ASMConfigAttributes)m_original.clone());
	    }
	    catch(CloneNotSupportedException e)
	    {
	      obj = null;
	    }
	    return obj;
	  }
     // setter for the current db configuration attributes
	  public void setCurrentAttribute ( ASMConfigAttributes att )
	  {
	    m_current = att;
	  }
	  // setter for the original db configuration attributes
	  public void setOriginalAttribute ( ASMConfigAttributes att )
	  {
	    m_original = att;
	  }
	  public String getMonitorUserName()
	  {
		  return m_current.m_monitorUserName;
	  }
	  public String getMonitorUserRole()
	  {
		  return m_current.m_monitorUserRole;
	  }
	  
	  public void setMonitorUserPassword ( String pwd )
	  {
	    m_current.m_monitorUserPwd = pwd;
	  }
	  /**
	   * Returns the password to be used.
	   * @return password
	   */
	  public String getMonitorUserPassword()
	  {
	    return m_current.m_monitorUserPwd;
	  }
	  /**
	   * Sets the confirmMonitorUserPassword field
	   * @param pwd password
	   */
	  public void setConfirmMonitorUserPassword ( final String pwd )
	  {
	    m_current.m_confirmMonitorUserPwd = pwd;
	  }
	  /**
	   * Returns the confirmMonitorUserPassword field
	   * @return confirmMonitorUserPassword
	   */
	  public String getConfirmMonitorUserPassword()
	  {
	    return m_current.m_confirmMonitorUserPwd;
	  }  
	  /**
	   * Gets the target type of the instance.
	   * @return target type.
	   */
    public String getTargetType()
	{
       return m_current.m_targetType;
	}
    /**
	   * Sets the target Type field of the instance
	   * @param targetType target type
	   */
	  public void setTargetType(final String targetType)
	  {
	    m_current.m_targetType = targetType;
	  }
	 /** Function to retrieve the initialization information from the target 
	    * being dealt with. 
	    * @param target
	    * @param emdURL
	    * @param clientLocale
	    */ 
	public void initialize ( final DictionaryData target, final String emdURL, Locale clientLocale )
    {
     // store the EMD url
      m_current.m_emdURL = emdURL;
      // store the target details 
      this.setTarget( target );
      // Set the client locale
      this.setClientLocale(clientLocale);
      // The bundle is loaded after setClientLocale so it follows the client locale.
      m_dbconfigBundle = this.getBundle( DBConfigMsg.class.getName() );
      // handle the sys password like the monitor user password
      String pwdKey = "password";
      // The target's "password" property seeds both the password and the confirm field, so the
      // confirm check passes until one of them changes.
      String pwd = ( String ) this.getCurrentTargetValue ( pwdKey );
      this.setMonitorUserPassword(pwd);
      this.setConfirmMonitorUserPassword(pwd);

      // The snapshot is taken last so m_original holds the initialized values, including the
      // seeded passwords.
      makeOriginalCopy();
    }
	private void makeOriginalCopy()
	  {
         setOriginalAttribute( ( ASMConfigAttributes ) m_current.clone() );
      }
	  ResourceBundle getBundle(final String className)
	  {
	    return ResourceBundle.getBundle(className, getClientLocale());
	  }

}
