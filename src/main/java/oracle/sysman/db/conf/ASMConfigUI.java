package oracle.sysman.db.conf;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class ASMConfigUI implements Cloneable
{
	 // Instance variable that will hold the Object representing the underlying ASM Instance
	  // parameters being worked upon
	  protected ASMConfigObject m_asmConfigObj;
	  // resource bundle object
	  protected ResourceBundle m_dbconfigBundle;
	  // current header
	  private String m_currentHeader = "";
	  // return url
	  private String m_returnUrl = "";
	  // context type
	  private String m_ctxType = "";
	  // Associated client locale
	  private Locale m_clientLocale = null;
	  // Selected index
	  private int m_selectedIndex = -1;
	  // variable to identify the error type for the sys password
	  private String m_monUsrPwdErrorType = "none";
	  // variable to identify the error type for the confirm sys password
	  private String m_confirmMonUsrPwdErrorType =  "none";	   

	  // default constructor
	  public ASMConfigUI()
	  {

	  }
	  /**
	   * Order matters here. The locale is set before this bundle is loaded and before
	   * ASMConfigObject is built, and that object loads its own bundle with the same locale.
	   */
	  public ASMConfigUI ( final DictionaryData target, int selectedIndex, String emdURL, PageInfo pageInfo )
	  {
	    HttpServletRequest request = pageInfo.getServletRequest();
	    setClientLocale(NLSUtil.getClientLocale(request));
	    // message bundle used to fetch the display strings in appropriate nls locale
	    m_dbconfigBundle = this.getBundle( DBConfigMsg.class.getName() );

	    m_selectedIndex = selectedIndex;
	    // initialize the configuration object with target and other properties
	    m_asmConfigObj = new ASMConfigObject ( target, emdURL, this.getClientLocale() );
	    // initialize the configuration states with the target instance info
	    initialize(pageInfo, target);
	  }
	  // implements the clone method
	  public Object clone()
	  {
	    ASMConfigUI obj = null;
	    try
	    {
	      obj = (ASMConfigUI)super.clone();
	      obj.setASMConfigObject ( (ASMConfigObject) m_asmConfigObj.clone() );
	    }
	    catch(CloneNotSupportedException e)
	    {
	      obj = null;
	    }

	    return obj;
	  }

	  public int getSelectedIndex()
	  {
	    return m_selectedIndex;
	  }
	  //sets the ASM configuration object
	  protected void setASMConfigObject ( ASMConfigObject obj )
	  {
	    m_asmConfigObj = obj;
	  }

	  /**
	   * This method checks that the connection service is available.
	   * @param pageInfo page info object associated with the servlet which is being invoked
	   * @param target target instance
	   * @return true if the connection service is available
	   *         false if errors preventing the form from processing further are encountered
	   */
	  public boolean initialize(PageInfo pageInfo, final DictionaryData target )
	  {
	    HttpServletRequest request = pageInfo.getServletRequest();
	    // Anticipating failure in this
	    Exception ex = null;
	    boolean result = true;

	    // make sure the connection service is available
	    try
	    {
	      // The service is looked up only to prove it is available. A lookup failure is reported
	      // through the "errors" request attribute and makes this return false.
	      ConnectionService connSrv =  (ConnectionService)ServiceUtil.getService(
	    	        pageInfo.getServletContext(),
                    ConnectionService.class.getName());
	    }
	    catch(Exception e)
	    {
	      ex = e;
	    }

	    // If there is an exception make note of that and set the proper key in the request
	    if(null != ex)
	    {
	      Hashtable errors = new Hashtable();
	      // The error entry carries a localized title and the exception text.
	      errors.put("titleText", m_dbconfigBundle.getString ( "ERROR" ));
	      errors.put("mainText", ex.toString());
	      request.setAttribute("errors", errors);
	      result = false;
	    }
	    return result;
	  }
	  // This method is intended to be overridden by derived classes to
	  // supply the starting portion of the header.
	  protected String getHeaderFormat()
	  {
		// Get the appropriate resource bundle
		 String headerFormat = m_dbconfigBundle.getString( "ASM_CONFIG_HDR" );
	    return headerFormat;
	  }
	  public String getHeader ( )
	  {
	    // call the internal method to get the prefix string value
	    String headerFormat = getHeaderFormat();
	    // Use an an format to build next up the new header
	    MessageFormat msgFmt = new MessageFormat ( headerFormat );

	    // The target name fills argument {0} of the header format. For example, the format "ASM:
	    // {0}" with the name "asm1" gives "ASM: asm1".
	    Object [] args = { getTargetName() };
	    // Set the header
	    String asmConfigHeader = msgFmt.format ( args );

	    return asmConfigHeader;
	  }

	  public String getTargetName()
	    {
	      return m_asmConfigObj.getTargetName();
	    }
	  //Sets the monitor user  password
	  public void setMonitorUserPassword(String password)
	  {
	    // The masked value '******' is ignored so the stored password is kept.
	    if ( !"******".equals ( password ) )
	    {
	      m_asmConfigObj.setMonitorUserPassword ( password );
	    }
	  }
	  
	  public String getMonitorUserName()
	  {
	      return m_asmConfigObj.getMonitorUserName();
	  }
	  
	  public String getMonitorUserRole()
	  {
	      return m_asmConfigObj.getMonitorUserRole();
	  }
	  
	  //Returns a masked password for the ui
	  public String getMonitorUserPassword()
	  {
	    // A non-empty password is always shown as "******". The setters recognise that value and
	    // ignore it, so a resubmitted form keeps the stored password. Null or "" is returned
	    // unchanged.
	    String pwd = getClearMonitorUserPassword();
	    // Mask the password if we have anything
	    if (!isEmpty ( pwd ))
	    {
	      pwd = "******";
	    }
	    return pwd;
	  }
	  // Function to get the unmasked monitor user password back to validate
	  public String getClearMonitorUserPassword()
	  {
	    return m_asmConfigObj.getMonitorUserPassword();
	  }
	  // Sets the confirm monitor user password field
	  public void setConfirmMonitorUserPassword(String password)
	  {
	    // The masked value '******' is ignored so the stored password is kept.
	    if ( !"******".equals ( password ) )
	    {
	      m_asmConfigObj.setConfirmMonitorUserPassword(password);
	    }
	  }
	  // returns the confirm monitor user password
	  public String getConfirmMonitorUserPassword()
	  {
	    // This is masked the same way as the monitor password, so "******" posted back leaves the
	    // confirm value unchanged.
	    String pwd = m_asmConfigObj.getConfirmMonitorUserPassword();
	    // Mask the password if we have anything
	    if (!isEmpty (pwd))
	    {
	      pwd = "******";
	    }
	    return pwd;
	  }
	  /**
	   * Validates that the monitor user password is not empty.
	   * @param pageInfo
	   * @param errors Hashtable of errors
	   * @return True, false
	   */
	  public boolean validateMonitorUserPassword(PageInfo pageInfo,
	                                             Hashtable errors)
	  {
	    // Cannot be null or empty
	    boolean isValid = !isEmpty(m_asmConfigObj.getMonitorUserPassword());
	    if(!isValid)
	    {
	      if(null == errors)
	      {
	        errors = new Hashtable();
	      }
	      // The key is the localized field label and the value is the localized message.
	      errors.put(m_dbconfigBundle.getString("PASSWORD"), m_dbconfigBundle.getString("PWD_SPECIFIED"));
	    }
	    // The error type is recorded on every call, so a later passing check resets it to "none".
	    m_monUsrPwdErrorType = getErrorType(isValid);
	    return isValid;
	  }
	  /**
	   * This method validates if the password entered into the confirm password is same
	   * as the one entered into the monitor usr password field.
	   * @param pageInfo
	   * @param errors Hashtable of errors
	   * @return True, false
	   */
	  public boolean validateConfirmMonitorUserPassword(PageInfo pageInfo,
	                                                    Hashtable errors)
	  {
	    boolean isValid = true;
	    // Without a config object the check passes.
	    if(null != m_asmConfigObj)
	    {
	      // Validate if the confirm password is the same as normal password
	      if(!m_asmConfigObj.validateConfirmMonitorUserPassword())
	      {
	        isValid = false;
	        if(null == errors)
	        {
	          errors = new Hashtable();
	        }
	        errors.put( m_dbconfigBundle.getString("CONFIRM_PASSWORD"), m_dbconfigBundle.getString("PWD_DIFF"));
	      }
	    }
	    m_confirmMonUsrPwdErrorType = getErrorType(isValid);
	    return isValid;
	  }
	  /**
	   * This method validates the connection to the database with the monitor user name,
	   * password and role.
	   * @param pageInfo
	   * @param errors Hashtable of errors
	   * @return True, false
	   */
	  public boolean validateConnection(final PageInfo pageInfo,
			                            final Hashtable errors)
	  {
	    boolean isValid = false;
	    // wrap the incoming error in the message
	    Exception ex = null;

	    if(null != m_asmConfigObj)
	    {
	    	try
	    	{
	    		// This can block for about 20 seconds while the connection thread is polled.
	    		isValid = m_asmConfigObj.validateConnection();
	    	}
	    	catch(SQLException e)
	    	{
	    		ex = e;
	    	}
	    	// make note of errors, if any
	      Hashtable errorTable = errors;
	      if(null == errorTable)
	      {
	        errorTable = new Hashtable();
	      }
	      // A message is recorded only when the failure came with an exception message. That
	      // message is appended to the TEST_CONN_ERR_MSG text.
	      if(!isValid && ( null != ex && null != ex.getMessage() ))
	      {
	        String failMsg = m_dbconfigBundle.getString("ASM_CONNECTION_FAILURE");
	        String connErrMsg = m_dbconfigBundle.getString("TEST_CONN_ERR_MSG");
	        errorTable.put ( failMsg, connErrMsg + ex.getMessage() );
	      }
	    }
	    return isValid;
	  }
	  /**
	   * Returns the error type for the error associated with
	   * monitorUserPwd field
	   * @return error type.
	   * 		"none" - if there is no error associated with
	   *               monitor user password field.
	   * 		"error" - otherwise.
	   */
	  public String getMonitorUserPasswordErrorType()
	  {
	    return m_monUsrPwdErrorType;
	  }
	  /**
	   * Returns the error type for the error associated with
	   * confirmMonitorUserPwd field
	   * @return error type.
	   * 		"none" - if there is no error associated with
	   *               confirm monitor user password field.
	   * 		"error" - otherwise.
	   */
	  public String getConfirmMonitorUserPasswordErrorType()
	  {
	    return m_confirmMonUsrPwdErrorType;
	  }
	  // Resets the error types
	  public  void initErrorTypes()
	  {
	    // Both fields go back to "none".
	    m_confirmMonUsrPwdErrorType = getErrorType( true );
	    m_monUsrPwdErrorType = getErrorType( true );
	  }

	  /**
	   * This method returns the error type.
	   * @param isValid Says whether the errorType is none or "error".
	   * @return the error type as a string.
	   */
	  private String getErrorType(boolean isValid)
	  {
	    String errorType = "none";
	    if(!isValid)
	    {
	      errorType="error";
	    }
	    return errorType;
	  }
	  // This method sets the current locale
	  public void setClientLocale ( final Locale locale )
	  {
	    m_clientLocale = locale;
	  }
	 
	  public Locale getClientLocale ()
	  {
	    Locale locale = m_clientLocale;
	    if(null == locale)
	    {
	      // Falls back to the JVM default locale when no client locale was set.
	      locale = Locale.getDefault();
	    }
	    return locale;
	  }
	  ResourceBundle getBundle(final String className)
	  {
	    return ResourceBundle.getBundle(className, getClientLocale());
	  }
	  public static boolean isEmpty(String s)
	  {
	    // Null and "" count as empty; a string of spaces does not.
	    return (null == s || 0 == s.length());
	  }
	  

}
