package oracle.sysman.has;

import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.has.rsc.HASMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * HASBaseObject is a base class for all HAS objects.
 * All classes that inherit from this have a remote_operation method that will be useful for the implementation of all
 * these classes.
 */
public abstract class HASBaseObject

{

    /**
     * The debug Category
     */
    protected final static Category m_logger = Category.getInstance("em.crs");

    /**
     * The Repository connection
     */
    protected OracleConnection m_repConn = null;

    /**
     * The Locale
     */
    protected Locale m_locale = Locale.getDefault();

    /**
     * The ResouceBundle
     */
    protected ResourceBundle m_hasBundle;
    protected ResourceBundle m_sdkBundle;

    /**
     * PageInfo - essential to get servlet context etc
     */
    protected PageInfo m_pageInfo;


    /**
     * The display message (success / error) to be shown to user
     */
    protected String m_errMsg = null;
    protected String m_msgTitle = null;

    /**
     * The date/time this object was refreshed.
     */
    protected String m_refreshTime = null;

    /**
     * Array of booleans to keep track of which rows in the table are selected
     */
    boolean[] m_tableSelection = null;

    /**
     * The URL to return to upon completion of the operation
     */
    protected String m_returnURL = null;

    /**
     * The target name on which the operation will be performed.
     */
    protected String m_targetName;

    /**
     * The target type upon which operation will be performed.
     */
    protected String m_targetType;

    /**
     * Host Credentials
     */
    protected String m_hostUsername;
    protected String m_hostPassword;

    /**
     * The remote operation results for error Handling
     */
    protected Hashtable<String, String> m_remoteOpResults = null;

    /**
   * The remote operation token.
   */
  private String m_remoteOperation = null;

    /**
     * The CRSHome to run has against
     */
    protected String m_crsHome = null;

    /**
     * RemoteOperationResults output, which can be sent to the cmdlet for processing operation specific xml data
     */
    protected String m_xmlDocumentContents = null;

    /**
     * Flag to mark if the data has to be initialized almost completely after performing remote operation.
     */
    protected boolean m_initAfterRemoteOp = false;

    /**
     * Flag to mark whether reposiotyr is down or not
     */
    protected boolean m_repDown = false;

    /**
     * Flag to mark inclusioin of -f option
     */
    private boolean m_useForceOption = false;

    /**
     * Flag to mark inclusioin of -i option
     */
    private boolean m_useIOption = false;

  /**
   * HASBaseObject Constructor 
   * 
   * @param pageInfo pageInfo for this component
   */
  public HASBaseObject(PageInfo pageInfo) {
    
    // pageInfo must not be null: its request supplies both bundles and the client locale.
    HttpServletRequest request = pageInfo.getServletRequest();
    m_hasBundle = NLSUtil.getBundle(HASMsg.class.getName(), request);
    m_sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    setLocale(NLSUtil.getClientLocale(request));
    setPageInfo(pageInfo);
    
  }
    
  /**
   * Set the return URL
   * 
   * @param url The URL to return to
   */
  public void setReturnURL(String url) {
    m_returnURL = url;
  }
  
  /**
   * Return URL
   * 
   * @return The URL to return to
   */
  public String getReturnURL() {
    
    return m_returnURL;
  }

  /**
   * Flag to determine if init() has to be called once again after performing
   * remote operation.
   */
  public boolean isInitAfterRemoteOp() {
    return m_initAfterRemoteOp;
  }
  
  /**
   * Flag to determine if init() has to be called once again after performing
   * remote operation.
   */
  public void setInitAfterRemoteOp(boolean value) {
    m_initAfterRemoteOp = value;
  }
  
  /**
   * Flag to determine if repository is down.
   */
  public boolean isRepDown() {
    return m_repDown;
  }
  
  /**
   * Flag to determine if repository is down.
   */
  public void setRepDown(boolean value) {
    m_repDown = value;
  }
  
  /**
   * Set the repository down flag from its string form; null is ignored.
   */
  public void setRepStatus(String repStatus) {
    // Boolean.valueOf gives true only for "true" in any case. Any other non-null string sets the
    // flag to false.
    if (repStatus != null)
      setRepDown(Boolean.valueOf(repStatus).booleanValue());
  }
  
  /**
   * Flag to set the remote operation
   * @param operation String
   */
  public void setRemoteOperation(String operation){
    m_remoteOperation = operation;
  }
  
    /**
     * Remote operation token field getter
    * @return String
     */
  public String getRemoteOperation(){
    return m_remoteOperation;
  }

    /**
     * For a page that has a datatable, initialize the array boolean that stores row selection
     *
     * @param length The expected number of rows of data
     */
    public void initializeSelectedIndexesArray(int length) {
        // A new Java boolean array starts all false, so every row begins unselected.
        m_tableSelection = new boolean[length];
    }

    /**
     * Reset the selected indexes array
     *
     */
    public void resetSelectedIndexesArray() {
        m_tableSelection = null;
    }

    /**
     * Set the corresponding index as selected in the array
     *
     * @param index - the data index
     */
    public void setSelectedIndex(int index) {
        // Indexes at or past the array length, or calls made before
        // initializeSelectedIndexesArray, are ignored.
        if ((m_tableSelection != null) && (m_tableSelection.length > index)) {
            m_tableSelection[index] = true;

        }
    }

    /**
     * Get the selected indexes and corresponding label fields in a HashMap in an arrayList for datatable rendering
     *
     * @return The ArrayList
     */
    public ArrayList getSelectedIndexes() {
        ArrayList al = new ArrayList();
        int firstVisibleRow = getTableDataSource().getIndexOfFirstVisibleRow();
        // The window is at most 50 rows from the first visible row. For example, first row 100
        // with 230 rows covers rows 100 to 149. With 120 rows it covers 100 to 119, which gives 20
        // entries.
        int tableEnd = firstVisibleRow + 50;
        int rowCount = getTableDataSource().getRowCount();

        if (tableEnd > rowCount) {
            tableEnd = rowCount;
        }

        for (int i = firstVisibleRow; i < tableEnd; i++) {
            // The list is relative to the window: list entry 0 stands for row firstVisibleRow, not
            // row 0.
            HashMap curSel = new HashMap();

            // Rows with no selection array, or past its end, are reported as not selected.
            if ((m_tableSelection != null) && (i < m_tableSelection.length) && m_tableSelection[i]) {
                curSel.put(new String("isSelected"), new Boolean(true));
            } else {
                curSel.put(new String("isSelected"), new Boolean(false));
            }

            al.add(curSel);
        }

        return al;
    }

    /**
     * Return the Table Data Source for this Base Object. It is necessary that every business object override this function
     * to set the right table data source instance, otherwise the table selection mechanism will not work, and may cause
     * subtle errors.
     */
    public abstract SimpleTableUIDataSource getTableDataSource();

    /**
     * Record the table refresh time to something meaningful
     */
    public void setRefreshTime() {
        // get the current date
        Calendar cal = Calendar.getInstance(getLocale());
        Date curTime = cal.getTime();

        // Date in MEDIUM style and time in FULL style, both formatted for this object's locale.
        m_refreshTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale()).format(curTime);
    }

    /**
     * Get the time this object was last refreshed in a visually useful way
     *
     * @return The Refresh Time
     */
    public String getRefreshTime() {
        return m_refreshTime;
    }


    /**
     * Set the CRS home which has been chosen to run the command against.
     *
     * @param crsHome
     */
    public void setCRSHome(String crsHome) {
        m_crsHome = crsHome;
    }

    /**
     * Get the CRS home which needs to be used for the command to run
     *
     * @return The crs home value
     */
    public String getCRSHome() {
        return m_crsHome;
    }

    /**
     * Get the output message resulting from the processing of a particular method
     *
     * @return Output Message
     */
    public String getOutputMessage() {
        return m_errMsg;
    }

    /**
     * Get the message title resulting from the processing of a particular method
     *
     * @return Message Title
     */
    public String getMsgTitle() {
        return m_msgTitle;
    }

    /**
     * Set the target name upon which the operation will be performed
     *
     * @param targetName The target name.
     */
    public void setTargetName(String targetName) {
        m_targetName = targetName;
    }

    /**
     * Method to return the target name upon which the operation will be performed
     *
     * @return String The target Name
     */
    public String getTargetName() {
        return m_targetName;
    }
    
    /**
     * Set the target type upon which the operation will be performed
     *
     * @param targetType The target type.
     */
    public void setTargetType(String targetType) {
        m_targetType = targetType;
    }

    /**
     * The target type upon which operation will be performed.
     *
     * @return String
     */
    public String getTargetType() {
        return m_targetType;
    }

    /**
     * Method to set the host user name
     *
     * @param hUser
     */
    public void setHostUser(String hUser) {
        m_hostUsername = hUser;
    }

    /**
     * Method to return the host user name
     *
     * @return String The Host user Name
     */
    public String getHostUser() {
        return m_hostUsername;
    }

    /**
     * Method to set the host user password
     *
     * @param pw
     */
    public void setHostPassword(String pw) {
        m_hostPassword = pw;
    }

    /**
     * Method to return the host user password
     *
     * @return String The host user Password.
     */
    public String getHostPassword() {
        return m_hostPassword;
    }

    /**
     * Method to return HAS bundle's
     * @return HAS bundle
     */
    public ResourceBundle getHASBundle() {

        // The constructor normally sets this from the request. This fallback loads it with the
        // object's current locale.
        if (m_hasBundle == null) {
            m_hasBundle = ResourceBundle.getBundle(HASMsg.class.getName(), getLocale());
        }

        return m_hasBundle;
    }

    /**
     * Set the PageInfo
     * 
     * @param pageInfo
     */
    public void setPageInfo(PageInfo pageInfo) {
        m_pageInfo  = pageInfo; 
    }

    /**
     * Get the Pageinfo
     * 
     * @return m_pageInfo
     */
    public PageInfo getPageInfo() {
        return m_pageInfo;
    }

    // *********************************************************************
    // * METHOD: initialize
    // *
    // * Overridable initialization; stores the repository connection.
    // *
    // * @param conn EMConnection
    // *********************************************************************
    public void initialize(EMConnection conn) {
        setRepConnection(conn);
    }

    /**
     * Get the repository connection
     * 
     * @return m_repConn The repository connection
     */
    public OracleConnection getRepConnection() {
        return m_repConn;
    }

    /**
     * Set the repository connection
     * 
     * @param conn The repository connection
     */
    public void setRepConnection(OracleConnection conn) {
        m_repConn = conn;
    }

    /**
     * Get the current locale .
     * 
     * @return m_locale The current locale
     */
    public Locale getLocale() {
        return m_locale;
    }

    /**
     * Set the current locale
     * 
     * @param aLocale The current locale
     */
    public void setLocale(Locale aLocale) {
        m_locale = aLocale;
    }

    /**
     * Method to reset the error message and the title to empty, and clear the remote operation results.
     *
     */
    public void resetErrorMessage() {
        m_msgTitle = "";
        m_errMsg   = "";
        // Null results count as success in hasPreviousCommandSuceeded until a new operation
        // records something.
        m_remoteOpResults = null;
    }

  /**
   * Method to return the remote Operation results Hashtable
   * @return hashtable. 
   */
  public Hashtable getRemoteOpResults() {
    return m_remoteOpResults;
  }

    /**
     * This is a generic command that is used to perform the remote
     * operation through the EMDClient. Note that this method should get
     * called only if the remote connection can be obtained.
     *
     * @param crsCommand
     */
    protected void remoteOperation(String crsCommand) {
        remoteOperation(crsCommand, false);
    }

    /**
     * This is a generic command that is used to perform the remote
     * operation through the EMDClient. Note that this method should get
     * called only if the remote connection can be obtained.
     *
     * @param  crsCommand The command to be executed on remote host
     * @param  bUseXMLDocument Boolean to determine the need for printing the xml document output separately
     */
    protected void remoteOperation(String crsCommand, boolean bUseXMLDocument) {
        if (m_remoteOpResults == null)
          m_remoteOpResults = new Hashtable<String, String>();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("HASBaseObject.remoteOperation: crsCommand = " + crsCommand);
        }


        String target_name  = getTargetName(); 
        String target_type  = getTargetType(); 
        // A missing target type falls back to "cluster" for the client lookup.
        if (!HASUtil.isProperString(target_type))
          target_type = ("cluster");
        
        String hostUsername = getHostUser();
        String hostPassword = getHostPassword();
        
        StringBuffer buf;
        StringBuffer currBuf = new StringBuffer();
        try {
            buf = new StringBuffer();
            // The order of stdin is: the TNS script, only for these two commands, then the hasadm
            // script, then the command, then exit. Later text can use what earlier text defines.
            if ((crsCommand.indexOf("hasadm_create_action_script") != -1) ||
                          (crsCommand.indexOf("hasadm_save_action_script_to_all_nodes") != -1)) {
                buf.append(prependTNSPerlScript(null));
            }
            // Prepend the hasadm file
            buf.append(prependOMSPerlScript(null));
        } catch (IOException io) {
            if (m_logger.isDebugEnabled()) {
                m_logger.debug("HASBaseObject.remoteOperation(): Exception occurred while reading perl script required for remote operation:\n" +
                               io.getMessage());
            }
            io.printStackTrace();
            // Every failure path stores "messageType" as "error" plus a bundle-keyed entry holding
            // the detail.
            m_remoteOpResults.put("messageType", "error");
            m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_EXCEPTION"), io.getMessage());
            return;
        }


        buf.append(crsCommand);
        // The whole script reaches perl on stdin. The trailing exit ends perl once the command has
        // run.
        buf.append("exit; \n");


        String stdin = buf.toString();

        String command = null;
        String[] args  = null;

        int exitVal = 0;
        EMDClient remoteClient = null;
        
        try {
  
            // With the repository down, the client is built from the EMD_URL configuration
            // property instead of being looked up through the repository for this target.
            if (m_repDown) {
                ServletContext context = m_pageInfo.getServletContext();
                ConfigManager mgr = ConfigManager.getInstance(context);
                String emdURL = mgr.getProperty("EMD_URL");
                remoteClient = EMDClient.createRemoteEMDClient(emdURL);
            } else    {
                // m_repConn must really be an EMConnection, as stored by initialize. A plain
                // OracleConnection set through setRepConnection fails this cast with
                // ClassCastException, which the catch below turns into a null client.
                EMConnection temp = (EMConnection) m_repConn;
                remoteClient = DBVerify.createRemoteEMDClient(temp, target_name, target_type); 
            }
        } catch (Exception e) {
            if (m_logger.isDebugEnabled()) {
                m_logger.debug("HASBaseObject.remoteOperation():Exception occurred while getting remote client:\n" + e.getMessage());
            }
        }

        // Without a client nothing runs: an error is recorded and the method returns before the
        // finally block that returns the connection.
        if (remoteClient == null) {
            m_logger.warn("HASBaseObject.remoteOperation(): Remote Client is null");
            m_remoteOpResults.put("messageType", "error");
            m_remoteOpResults.put(m_hasBundle.getString("REMOTE_CLIENT_NULL_HDR"),
                                  m_hasBundle.getString("REMOTE_CLIENT_NULL_MSG"));
            return;
        }

        // args stays null, so perl gets no script file argument and reads everything from stdin.
        command = "%perlbin%/perl";
        String outputStr = "";
        try {

            long t1 = System.currentTimeMillis();
            
            RemoteOperationResult result = 
                remoteClient.remoteOperation(hostUsername, hostPassword, command, args, stdin);

            long t2 = System.currentTimeMillis();

            outputStr = result.getOutput();
            // The title becomes "information" only when the remote call returns. The error paths
            // below leave it unchanged.
            m_msgTitle = "information";

            long t3 = System.currentTimeMillis();

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("HASBaseObject: Time to perform remote op: " +
                               ((t2 - t1) / 1000) + " secs");
                m_logger.debug("HASBaseObject: Time to read remote op results: " +
                               ((t3 - t2) / 1000) + " secs");
            }
            // XML output replaces m_xmlDocumentContents and is never put into m_remoteOpResults,
            // so commandSucceeded has nothing from it to inspect.
            if (bUseXMLDocument) {
                m_xmlDocumentContents = outputStr + "\n";
                if (m_logger.isDebugEnabled()) {
                    m_logger.debug("HASBaseObject.remoteOperation:RemoteOperationResults XML Output: " +
                                   m_xmlDocumentContents);
                }
            } else {
                // Output is appended to whatever m_errMsg already holds, so messages accumulate
                // across calls until resetErrorMessage sets it back to empty. If it is still null,
                // string concatenation puts the text "null" in front.
                m_errMsg = m_errMsg + outputStr + "\n";
                // The stored value is the whole accumulated message, not just this call's output.
                // A later call overwrites the same key.
                m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_RESULTS"), m_errMsg);
                if (m_logger.isDebugEnabled()) {
                    m_logger.debug("HASBaseObject.remoteOperation:RemoteOperationResults Non XML Output: " + m_errMsg);
                }
            }
        } catch (RemoteOperationException e) {

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("Remote Operation Exception: " + e.getMessage());
            }

            m_remoteOpResults.put("messageType", "error");
            m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_EXCEPTION"), e.getMessage());
            e.printStackTrace();
            return;
        } catch (CommException e) {
            if (m_logger.isDebugEnabled()) {
                m_logger.debug("Comm Exception: " + e.getMessage());
            }
            m_remoteOpResults.put("messageType", "error");
            m_remoteOpResults.put(m_hasBundle.getString("COMMUNICATION_EXCEPTION"), e.getMessage());
            e.printStackTrace();
            return;
        } finally {
            // This runs on success and after both caught exceptions, so the client's connection is
            // always handed back after one operation.
            remoteClient.returnConnection();
        }
    }
    
    
    /**
    * This is a generic command that is used to perform the remote
    * operation through the EMDClient. Note that this method should get
    * called only if the remote connection can be obtained.
    *
    * @param  crsCommand The command to be executed on remote host
    * @param  bUseXMLDocument Boolean to determine the need for printing the 
    *     xml document output separately
    * @param remoteClient EMDClient
    * @param hostUsername String
    * @param hostPassword String
    */
   protected void remoteOperation(String crsCommand, boolean bUseXMLDocument, EMDClient remoteClient, String hostUsername, String hostPassword) {
      if (m_remoteOpResults == null)
        m_remoteOpResults = new Hashtable<String, String>();

      // This form skips the target lookup. The caller supplies the client and credentials, and the
      // finally block still calls returnConnection on that client.
      if (m_logger.isDebugEnabled()) {
         m_logger.debug("HASBaseObject.remoteOperation: crsCommand = " + crsCommand);
      }

      StringBuffer buf;
      StringBuffer currBuf = new StringBuffer();
      try {
         buf = new StringBuffer();
         if ((crsCommand.indexOf("hasadm_create_action_script") != -1) ||
                       (crsCommand.indexOf("hasadm_save_action_script_to_all_nodes") != -1)) {
             buf.append(prependTNSPerlScript(null));
         }
         // Prepend the hasadm file
         buf.append(prependOMSPerlScript(null));
      } catch (IOException io) {
         if (m_logger.isDebugEnabled()) {
             m_logger.debug("HASBaseObject.remoteOperation(): Exception occurred while reading perl script required for remote operation:\n" +
                            io.getMessage());
         }
         io.printStackTrace();
         m_remoteOpResults.put("messageType", "error");
         m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_EXCEPTION"), io.getMessage());
         return;
      }


      buf.append(crsCommand);
      buf.append("exit; \n");


      String stdin = buf.toString();

      String command = null;
      String[] args  = null;

      int exitVal = 0;

      // The null check comes after the script is built, so a script read failure is reported ahead
      // of a missing client.
      if (remoteClient == null) {
          m_logger.warn("HASBaseObject.remoteOperation(): Remote Client is null");
          m_remoteOpResults.put("messageType", "error");
          m_remoteOpResults.put(m_hasBundle.getString("REMOTE_CLIENT_NULL_HDR"),
                                m_hasBundle.getString("REMOTE_CLIENT_NULL_MSG"));
          return;
      }

      command = "%perlbin%/perl";
      
      
      String outputStr = "";
      try {

          long t1 = System.currentTimeMillis();
          RemoteOperationResult result = remoteClient.remoteOperation(hostUsername, hostPassword, command, args, stdin);
          long t2 = System.currentTimeMillis();
          
          outputStr = result.getOutput();
          m_msgTitle = "information";
                    
          long t3 = System.currentTimeMillis();

          if (m_logger.isDebugEnabled()) {
          m_logger.debug("HASBaseObject: Time to perform remote op: " +
                         ((t2 - t1) / 1000) + " secs");
          m_logger.debug("HASBaseObject: Time to read remote op results: " +
                         ((t3 - t2) / 1000) + " secs");
          }
          if (bUseXMLDocument) {
              m_xmlDocumentContents = outputStr + "\n";
              if (m_logger.isDebugEnabled()) {
                 m_logger.debug("HASBaseObject.remoteOperation:RemoteOperationResults XML Output: " +
                                m_xmlDocumentContents);
              }
          } else {
             m_errMsg = m_errMsg + outputStr + "\n";
             m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_RESULTS"), m_errMsg);
             if (m_logger.isDebugEnabled()) {
                m_logger.debug("HASBaseObject.remoteOperation:RemoteOperationResults Non XML Output: " + m_errMsg);
             }
          }
      } catch (RemoteOperationException e) {

         if (m_logger.isDebugEnabled()) {
            m_logger.debug("Remote Operation Exception: " + e.getMessage());
         }

         m_remoteOpResults.put("messageType", "error");
         m_remoteOpResults.put(m_hasBundle.getString("REMOTE_OPERATION_EXCEPTION"), e.getMessage());
         e.printStackTrace();
         return;
      } catch (CommException e) {
         if (m_logger.isDebugEnabled()) {
            m_logger.debug("Comm Exception: " + e.getMessage());
         }
         m_remoteOpResults.put("messageType", "error");
         m_remoteOpResults.put(m_hasBundle.getString("COMMUNICATION_EXCEPTION"), e.getMessage());
         e.printStackTrace();
         return;
      }
      finally {
        
          // The caller's client has its connection returned after this single call.
          remoteClient.returnConnection();
        
      }
      
  }
  
    /**
     * Prepend the TNS Perl script content in front of the input.
     * @param input The input string
     * @return buffer The input with the perl script prepended. 
     */     
    private String prependTNSPerlScript(String input) throws IOException
    {
        StringBuffer inputBuffer = new StringBuffer("");
        // ServletContext.getRealPath returns null when the path cannot be mapped to a file, and
        // then the script is simply left out.
        String omsPerlPath = getTNSPerlPath(getPageInfo().getServletContext());
        if (omsPerlPath != null) {
            String has_pl = getFileContent(omsPerlPath);
            if (has_pl != null) {
                inputBuffer.append(has_pl);
            }
        }   
        
        if (input != null) {
            inputBuffer.append(input);
        }

        return inputBuffer.toString();
    }
    
    /**
     * Prepend the oms Perl script content in front of the input.
     * @param input The input string
     * @return buffer The input with the perl script prepended. 
     */     
    private String prependOMSPerlScript(String input) throws IOException
    {
        // OMS side perl
        StringBuffer inputBuffer = new StringBuffer("");
        // As with the TNS script, a null real path means no hasadm script is prepended.
        String omsPerlPath = getOMSPerlPath(getPageInfo().getServletContext());
        if (omsPerlPath != null) {
            String has_pl = getFileContent(omsPerlPath);
            if (has_pl != null) {
                inputBuffer.append(has_pl);
            }
        }   
        
        if (input != null) {
            inputBuffer.append(input);
        }

        return inputBuffer.toString();
    }  
    
    /**
     * Resolve the real path of the hasadm perl script in the web application.
     * @param context Servlet context
     * @return Resolved file path.
     */    
    private String getOMSPerlPath(ServletContext context)
    {
        String sep = System.getProperty("file.separator");
        // The script lives at WEB-INF/perl/has/hasadm_o.pl inside the web application.
        String path = sep+"WEB-INF"+sep+"perl"+sep+"has"+sep+"hasadm_o.pl";       
        return context.getRealPath(path);
    }
    
    /**
     * Resolve the real path of the RAC services TNS perl script in the web application.
     * @param context Servlet context
     * @return Resolved file path.
     */    
    private String getTNSPerlPath(ServletContext context)
    {
        String sep = System.getProperty("file.separator");
        String path = sep+"WEB-INF"+sep+"perl"+sep+"db"+sep+"rac"+sep+"rac_services_TNS_o.pl";      
        return context.getRealPath(path);
    }
    
    /**
     * Read the file at the given path and return its contents.
     * @param fileName The Perl file path.
     * @return The file contents as a String
     */
    private String getFileContent(String fileName) throws IOException {
        
        // define the read file buffer size
        final int READ_FILE_BUFFERSIZE  = 32768;
        
        StringBuffer buffer = new StringBuffer();
        // FileReader decodes the file with the platform default charset.
        FileReader fileReader = new FileReader(fileName);
        char[] array = new char[READ_FILE_BUFFERSIZE];
        int len = 0;
        int total = 0;
        // read returns -1 at end of file. Since the buffer is never empty, every other return is a
        // count that may be appended.
        while ((len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0)
        {
            buffer.append(array, 0, len);
            total += len;
        }
        buffer.setLength(total);
        fileReader.close();

        /**
         * This new line is to ensure that since the perl scripts are being prepended
         * for single line commands, if the perl script does not end in a new line.
         * It would cause the commands from the script to be prepended to the perl script
         * which would cause errors.
         */
        return buffer.toString() + "\n";
        
    }
    
    /**
     * Intentionally empty method.
     */
    public void dummyMethod(){ 
    }

    /**
     * This method interprets the remote operation results to determine if the command succeeded or failed.
     */
    public void commandSucceeded() {

        if (m_remoteOpResults == null || m_remoteOpResults.isEmpty()) {
            return; 
        }

        // Only one entry is examined: the value under whichever key the Hashtable enumerates
        // first. Hashtable order is not insertion order, so with several entries this need not be
        // the command output.
        String returnResult=m_remoteOpResults.get(m_remoteOpResults.keys().nextElement());
        
        // When HASUtil.isProperString rejects the value, the results are dropped to null, and
        // hasPreviousCommandSuceeded will then report success.
        if (!HASUtil.isProperString(returnResult)) {
            m_remoteOpResults = null;
            return;
        }
        
        // check the string returned for common error markers

        if ( (returnResult.indexOf("CRS-4000") != -1) ||
             (returnResult.indexOf("CRS-0245") != -1) ||
             (returnResult.indexOf("Parse error") != -1) ||
             (returnResult.indexOf("ERROR") != -1) ||
             (returnResult.indexOf("Error executing command") != -1))  {
            // Marking "messageType" as "error" is what makes hasPreviousCommandSuceeded return
            // false. Output with none of these markers leaves the results as they are.
            m_remoteOpResults.put("messageType", "error");
        }
        
        return;
    }

    /**
     * Method used to determine the outcome of the previous command
     * @return true if it succedded, false otherwise
     */
    public boolean hasPreviousCommandSuceeded(){

           // No results at all, or an empty table, counts as success. Only an explicit
           // "messageType" of "error" means failure.
           if (m_remoteOpResults != null && !m_remoteOpResults.isEmpty()) {
               
            String messageType = m_remoteOpResults.get("messageType");
          
            if ("error".equals(messageType)) {
                return false; 
            }
         }
            
         return true;
      }

  /**
   * Append the -f and -i options if they are set, then reset them.
   * @param buf StringBuffer
   */
  public void appendForceAndIOptions(StringBuffer buf) {
    // These options last for one command: each is cleared once appended, so the next command lacks
    // it unless set again. -f always comes before -i.
    if (useForceOption()) {
      buf.append(" -f");
      resetForceOption();
    }

    if (useIOption()) {
      buf.append(" -i");
      resetIOption();
    }

  }

  /**
   * The value as one word of the cluster host's shell, which runs the command: as it is when it
   * holds only plain characters, else in single quotes (a quote of its own as '\'').
   */
  public static String shellWord(String value)
  {
    if (value == null || value.matches("[\\w@%+=:,./-]*"))
      return value;
    return "'" + value.replace("'", "'\\''") + "'";
  }

  /** The value inside a double-quoted word of a host's shell: \ " $ and ` each behind a backslash. */
  public static String inQuotes(String value)
  {
    return (value == null) ? null : value.replaceAll("([\\\\\"$`])", "\\\\$1");
  }

  /**
   * Escapes a value for use inside a single-quoted Perl string literal.
   */
  protected static String escapePerlLiteral(String value)
  {
    // String.valueOf turns null into "null". Backslashes are doubled before quotes are escaped, so
    // the escape added for a quote is not doubled. For example, a'b gives a\'b.
    return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
  }

    public boolean useIOption() {
       return m_useIOption;
    }
    
    public void setUseIOption(boolean val) {
       m_useIOption = val;
    }
    
    public void resetIOption() {
       m_useIOption = false;
    }
    
    public boolean useForceOption() {
        return m_useForceOption;
    }
        
    public void setUseForceOption(boolean val) {
        m_useForceOption = val;
    }
    
    public void resetForceOption() {
        setUseForceOption(false);
    }
}
