package oracle.sysman.emo.net.config.srvc;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.net.common.netObject.NetService;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.util.agent.OperationException;

import org.apache.log4j.Category;

/**
 *  Responsiblities : This class tests the connection to the given service
 *
 */
public class ConnectionTester
  implements Validation
{
  /**
   * Debug output from the test is gated on this category; the script text is logged only after the
   * password is masked.
   */
  private static final Category s_log = Category.getInstance("emo.net.config.srvc"); //$NON-NLS-1$
  private String[]     m_hostCreds          = null;
  /**
   * Default credentials tried until setUser or setPassword is called; see getTestedOnce.
   */
  private String      m_user             = "dbsnmp";     //$NON-NLS-1$
  private String      m_password         = "dbsnmp";     //$NON-NLS-1$
  private String      m_testOutput;
  private NetService    m_service;
  private boolean        m_bDefaultTry      = true;
  private boolean        m_bLastTestSucc;
  private Locale        m_locale;
  private String        m_progressingDesc;
  private String        m_progressDesc;
  private String        m_progressDetail;
  private String        m_header;



  /**
   * Constructor.
   */
  public
  ConnectionTester(
    Locale locale
    )
  {
    m_locale = locale;
  }

  /**
   * tells whether the user name or password has been set
   *
   * @return     true if the user name or password has been set, else false.
   */
  public boolean
  getTestedOnce()
  {
    // Becomes true after any call to setUser or setPassword, including setSecretPassword with a
    // new value.
    return !m_bDefaultTry;
  }

  /**
   * sets the user name to be used for connection test
   *
   * @param  user user name to be used for connection test
   */
  public void
  setUser(
    String user
    )
  {
    m_user = user;
    m_bDefaultTry = false;
  }

  /**
   * return the user name to be used for connection test
   *
   * @return  user name
   */
  public String
  getUser()
  {
     return m_user;
  }

  /**
   * return the service name to be used for connection test
   *
   * @return  service name to be used for connection test
   */
  public String
  getServiceName()
  {
     return (m_service != null) ? m_service.getName() : "";     //$NON-NLS-1$
  }

  /**
   * Returns the secret password
   *
   * @return  string representing the secret password
   */

  public String
  getSecretPassword()
  {
    // Any non-empty password is shown as six asterisks, so its length is never exposed.
    return (m_password != null && !m_password.equals("")) ?    //$NON-NLS-1$
           "******" : ""; //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * sets the secret password
   *
   * @param  value if value is not null and it is different from the
   *               masked secret password then update the password
   */

  public void
  setSecretPassword(
    String value
    )
  {
    // The form posts back the mask from getSecretPassword when the field is unchanged. Ignoring
    // that exact value keeps the stored password, but it also means a password of literally six
    // asterisks can't be set here.
    if (value != null && !value.equals("******")) //$NON-NLS-1$
    {
      setPassword(value);
    }
  }


  /**
   * return the password to be used for connection test
   *
   * @return  password to be used for connection test
   */
  public String
  getPassword()
  {
     return m_password;
  }

  /**
   * sets the password to be used for connection test
   *
   * @param  password password to be used for connection test
   */
  public void
  setPassword (
    String password
    )
  {
    m_password = password;
    m_bDefaultTry = false;
  }

  /**
   * sets the service to be tested
   *
   * @param  service       Network service
   */
  public void
  setNetService (
    NetService service
    )
  {
    this.m_service = service;
  }


  /**
   * test the given service
   *
   * @param  hostCreds credentials of target host
   * @param  ioHandler handler used to run the remote operation
   * @param  host host name of target host
   * @param  oracleHome oracle home of targethost
   * @param  tnsAdminDir TNS admin directory of target host
   *
   * @exception  OperationException if connection test operation failed with any exception
   */
  public void
  testConnection (
    String[] hostCreds,
    WebIOHandler ioHandler,
    String host,
    String oracleHome,
    String tnsAdminDir
    ) throws OperationException
  {
    // The attempt message is formatted before the null-service check. With no service set, the
    // method returns early, and m_testOutput and m_bLastTestSucc keep their previous values.
    ResourceBundle srvcRb = ResourceBundle.getBundle(ServiceMsg.class.getName(),m_locale);
    StringBuffer output = new StringBuffer();
    Object[] args = new Object[] { m_user};
    output.append( MessageFormat.format(srvcRb.getString("ATTEMPT_TEST"),args));  //$NON-NLS-1$
    String resultMsg = null;

    if(m_service == null)
    {
      return;
    }

    if (s_log.isDebugEnabled())         //$NON-NLS-1$
    {
      s_log.debug("ConnectionTester.testConnection IN"); //$NON-NLS-1$
      s_log.debug("target host name: " + host); //$NON-NLS-1$
      s_log.debug("oracle home: " + oracleHome); //$NON-NLS-1$
    }
    try
    {
      // Every value placed inside a double-quoted Perl literal is escaped first. oracleHome is not
      // escaped because it is passed as $ARGV[0] rather than written into the script.
      String user = escapePerlString(m_user);
      String password = escapePerlString(m_password);
      String tnsAdmin = escapePerlString(tnsAdminDir);
      String description = escapePerlString(m_service.getFirstDescription().toNVString());
      StringBuffer stdin = new StringBuffer();
      stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");  //$NON-NLS-1$
      stdin.append("my $oracleHome    = $ARGV[0];\n"); //$NON-NLS-1$
      stdin.append("my $tnsAdmin    = \"" + tnsAdmin +"\";\n"); //$NON-NLS-1$
      stdin.append("eval\n"); //$NON-NLS-1$
      stdin.append("{\n"); //$NON-NLS-1$
      // The test runs inside eval so a die in testConnection is caught below and its message
      // becomes output instead of aborting the script.
      stdin.append("my $retValue = testConnection($oracleHome,$tnsAdmin,\""+ description + "\",\""+user+"\",\""+password +"\") ;\n");  //$NON-NLS-1$  //$NON-NLS-2$   //$NON-NLS-3$
      stdin.append("print \"$retValue\";\n"); //$NON-NLS-1$
      stdin.append("EMD_PERL_DEBUG(\"Printed return from testConnection = [$retValue]!!!\");\n"); //$NON-NLS-1$
      stdin.append("};\n"); //$NON-NLS-1$
      stdin.append("if($@)\n"); //$NON-NLS-1$
      stdin.append("{\n"); //$NON-NLS-1$

      stdin.append("EMD_PERL_DEBUG(\"Exception from testConnection = [$@]\");\n"); //$NON-NLS-1$
      //Print only the part of the error message before its " at ..." location
      stdin.append("if($@ =~ / at/)\n"); //$NON-NLS-1$
      stdin.append("{\n"); //$NON-NLS-1$
      stdin.append("EMD_PERL_DEBUG(\"Printing Exception = [$`]!!!!\");\n"); //$NON-NLS-1$
      stdin.append("print $`;\n"); //$NON-NLS-1$
      stdin.append("}\n"); //$NON-NLS-1$
      stdin.append("else\n"); //$NON-NLS-1$
      stdin.append("{\n"); //$NON-NLS-1$

      stdin.append("print $@;\n"); //$NON-NLS-1$
      stdin.append("EMD_PERL_DEBUG(\"Printing  Exception= [$@]!!!!\");\n"); //$NON-NLS-1$
      stdin.append("}\n"); //$NON-NLS-1$
      stdin.append("}\n"); //$NON-NLS-1$
      stdin.append("`$exit`;\n"); //$NON-NLS-1$


      if (s_log.isDebugEnabled())
      {
        String script = stdin.toString();
        // The script holds the escaped password, so the escaped form is what gets replaced.
        // Replacing the raw one would miss passwords containing \ " $ or @.
        if (password != null && password.length() > 0)
        {
          script = script.replace(password, "******"); //$NON-NLS-1$
        }
        s_log.debug("\nCommand:\n" + script); //$NON-NLS-1$
      }
      //Do the perl operation
      String command = "%perlbin%/perl"; //$NON-NLS-1$
      // "-" makes perl read the script from stdin, so credentials don't appear on the remote
      // command line.
      String[] cmdArgs = { "-", oracleHome }; //$NON-NLS-1$
      resultMsg = ioHandler.remoteOp(host, command, cmdArgs, stdin.toString(), hostCreds);
    }
    catch (Exception e)
    {
      // Only the message is kept; the original exception type and stack are not carried into
      // OperationException.
      throw new OperationException(e.getMessage());
    }


    if (s_log.isDebugEnabled())         //$NON-NLS-1$
        {
          s_log.debug("ConnectionTester.testConnection  : OUT"); //$NON-NLS-1$
          s_log.debug("\n\nOutput :" + resultMsg + "\n\n"); //$NON-NLS-1$  //$NON-NLS-2$
        }


    // The script prints nothing on success. Any non-blank output, including whitespace-trimmed
    // text, is treated as the failure reason.
    if(resultMsg != null && resultMsg.trim().length() != 0)
    {
         args = new String[1];
        args[0] = resultMsg;
        output.append( MessageFormat.format(srvcRb.getString("TEST_FAIL"), args)); //$NON-NLS-1$
        output.append(srvcRb.getString("TEST_FAIL_REASON")); //$NON-NLS-1$
        m_bLastTestSucc = false;
    }
    else
    {
      output.append(srvcRb.getString("TEST_SUCC") ); //$NON-NLS-1$
      m_bLastTestSucc = true;
    }

    m_testOutput = output.toString();
  }

  /**
   * Escapes a value for use inside a double-quoted Perl string literal.
   *
   * @param  value value to escape
   * @return escaped value, or null if value is null
   */
  private static String
  escapePerlString(
    String value
    )
  {
    if (value == null)
    {
      return null;
    }
    // Backslash must be escaped first; otherwise the backslashes added for " $ @ would themselves
    // be doubled. Example: a"b$c becomes a\"b\$c. $ and @ are escaped to stop Perl variable and
    // array interpolation.
    return value.replace("\\", "\\\\").replace("\"", "\\\"")   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                .replace("$", "\\$").replace("@", "\\@");      //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
  }

  /**
   * tells whether last test was successful or not
   *
   * @return     true if last test was succesful, else false.
   */
  public boolean
  wasLastTestSuccessful()
  {
    return m_bLastTestSucc;
  }

  /**
  * return connection test output
  *
  * @return  connection test output
  */
  public String
  getTestOutput()
  {
    return m_testOutput;
  }

  /**
  * return page header
  *
  * @return  page header
  */
  public String
  getHeader()
  {
    // The header is built once from the current service name; a later setNetService does not
    // refresh it. setProgressHeader also writes m_header, so after it this returns the progress
    // header instead.
    if (m_header == null)
    {
      setOutputHeader();
    }

    return m_header;
  }



  public String
  getTitle()
  {
    // get title for connection test output page
    String args[] = new String[1];
    args[0] = getHeader();
    // The shared SDK TITLE pattern is loaded with the default locale, not m_locale.
    return MessageFormat.format
    (
      ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), //$NON-NLS-1$
      args
    );
  }



  /**
  * Sets the progress descriptions and the progress page header
  */
  public void
  setProgressHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),
                                                m_locale);
    ResourceBundle netRb = ResourceBundle.getBundle(NetMsg.class.getName(),
                                                m_locale);
    String[] args = new String[1];
    args[0] = getServiceName();
    // {0} in TEST_PROCESS_DESC is the service name, or "" when no service is set.
    MessageFormat msgFmt = new MessageFormat(rb.getString("TEST_PROCESS_DESC"));
    m_progressDesc = msgFmt.format(args);
    m_progressingDesc = rb.getString("TEST_PROCESSING_DESC");

    msgFmt = new MessageFormat(netRb.getString("PROCESSING_HDR"));
    // The args array is reused: {0} is now the process name for the PROCESSING_HDR pattern.
    args[0] = rb.getString("TEST_PROCESS_NAME");
    m_header = msgFmt.format(args);
  }


  /**
  * returns description of the test being done
  *
  * @return   description of the test being done
  */

  public String
  getProgressDescription()
  {
    return m_progressDesc;
  }

  /**
  * returns detail about work being done i.e about currently processing
  * address
  *
  * @return   detail about work being done
  */

  public String
  getProgressDetail()
  {
    return m_progressDetail;
  }

   /**
  * returns detail about "test currently in progress" message
  *
  * @return   detail about "test currently in progress" message
  */

  public String
  getProgressingDescription()
  {
    return m_progressingDesc;
  }



  public void
  setOutputHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ServiceMsg.class.getName(),
                                                m_locale);
    String[] args = new String[1];
    args[0] = getServiceName();
    MessageFormat msgFmt = new MessageFormat(rb.getString("CONN_TEST_HDR"));
    m_header = msgFmt.format(args);
  }


   /**
   * Validate the user name and password
   *
   * @param  errors  error hashtable
   */
  public void
  validate (
    Hashtable errors
    )
  {
    if (s_log.isDebugEnabled()) //$NON-NLS-1$
    {
      s_log.debug("ConnectionTester.validate IN"); //$NON-NLS-1$
    }

    ResourceBundle rb = ResourceBundle.getBundle(NetMsg.class.getName(),
                                                 m_locale);

    // Only null or empty is rejected; a whitespace-only user or password passes.
    if ((m_user == null) || (m_user.equals("")))  //$NON-NLS-1$
    {
      //Error
      errors.put("NET_LOGIN_USERNAME",  //$NON-NLS-1$
                 rb.getString("NO_NET_LOGIN_USERNAME")); //$NON-NLS-1$
    }

   if((m_password == null) || (m_password.equals("")))  //$NON-NLS-1$
    {
      //Error
      errors.put("NET_LOGIN_PSWD",  //$NON-NLS-1$
                 rb.getString("NO_NET_LOGIN_PSWD")); //$NON-NLS-1$
    }

    if (s_log.isDebugEnabled()) //$NON-NLS-1$
    {
      s_log.debug("ConnectionTester.validate OUT: errors.isEmpty()=" + errors.isEmpty()); //$NON-NLS-1$
    }
  }
}
