package oracle.sysman.db.ob;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This controller handles requests for the backup pages
 */
public class ObController extends PageHandler
{
  /**
   * This is the same category name that is passed to EMLogger in this class.
   */
  private static final Category m_logger = Category.getInstance("em.ob");


  /**
   * Validates the admin host OS credentials and the OSB credentials for the given target
   * and stores the encrypted credentials in the session.
   * @param pageInfo - the page information.
   * @param target - The target name.
   * @param errors - collects the validation errors.
   * @return true if the credentials were validated.
   */
  private boolean validateAdminHostCredentials(PageInfo pageInfo, String target, Hashtable errors) {
      ResourceBundle obBundle = updateResourceBundle(pageInfo);   
      HttpServletRequest request=pageInfo.getServletRequest();
      boolean valid = true;
      
      String error = null;

      ObBean obBean = (ObBean)getBean(pageInfo);
      
      // first check to see if we have saved creds in the session and
      // populate parameters if we do.
      HttpSession session = request.getSession(true);
      // This reads the session bean before getHostCredsBean runs, and that call stores a bean in
      // the session when none exists. So osbCreds can still be null here even though the session
      // holds a bean by the time the method returns.
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      if(osbCreds != null) {
          obBean.setOsbCredsBean(osbCreds);
      }
      
      String osbTargetHost = getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?", target);
      
      // get the host creds bean from the cached creds bean
      HostCredsBean hostCredsBean = (HostCredsBean)getHostCredsBean(pageInfo, osbTargetHost);
      
      // This returns false without recording any error in the request, so the caller sees a
      // failure with no message.
      if(hostCredsBean == null) {
          return false;
      }
      
      // no credentials in the request or in the host creds bean
      if(request.getParameter("userName") == null 
      && request.getParameter("secretPassword") == null 
      && hostCredsBean.getUserName() == null 
      && hostCredsBean.getSecretPassword() == null) {
          // No credentials in the request, the host bean or the session means there is nothing to
          // validate, so the method returns false with no error set.
          if(osbCreds == null) {
              return false;
          }
          
          // presumably we clicked on the maintain credentials from the
          // validation error page, so we want to use what we have saved.
          Crypt crypt = new Crypt();
          // The saved OS credentials are decrypted with the bean's own rand, the same value the
          // encrypt helpers read from the session bean.
          hostCredsBean.setUserName(crypt.decrypt(osbCreds.getOsUsername(), osbCreds.getRand()));
          hostCredsBean.setSecretPassword(crypt.decrypt(osbCreds.getOsPassword(), osbCreds.getRand()));
          obBean.setOsbCredsBean(osbCreds);
      } else if(request.getParameter("userName") != null 
                && request.getParameter("userName").length() > 0
                && request.getParameter("secretPassword") != null 
                && request.getParameter("secretPassword").length() > 0) {
          // user changed their credentials...
          hostCredsBean.setUserName(request.getParameter("userName"));
          hostCredsBean.setSecretPassword(request.getParameter("secretPassword"));
      }

      // A null result means the credentials passed. Any other value is the message shown as
      // mainText.
      error=hostCredsBean.validateCreds(pageInfo);
        
      if(error != null) {
          BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
          errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
          errors.put("mainText", error);
          request.setAttribute("errors", errors);
          return false;
      }
      
      // attempt to create the admin host object.
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // The ObBean gets the unencrypted OS credentials, and the session bean gets the encrypted
      // copies.
      obBean.setAdminHostOSPass(hostCredsBean.getPassword());
      obBean.setAdminHostOSUser(hostCredsBean.getUserName());
      // encryptOSBUsername and encryptOSBPassword encrypt with the rand of the bean currently in
      // the session, not the local osbCreds. Anything they return must be decrypted with the rand
      // of that session bean.
      osbCreds.setOsUsername(encryptOSBUsername(pageInfo, hostCredsBean.getUserName()));
      osbCreds.setOsPassword(encryptOSBPassword(pageInfo, hostCredsBean.getPassword()));

      
      // if we got to here then we are using the host creds bean
      BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
      
      // the java AdminHostObject validation also check the OB credentials,
      // so if the admin has entered them we will check them
      String ruser = request.getParameter("adminUserName");
      String rpass = request.getParameter("adminUserPassword");
      
      // OSB credentials from the request take precedence. Without them, the encrypted OSB user
      // name saved earlier is reused. A missing password makes encryptOSBPassword return null.
      if(ruser != null && ruser.length() > 0) {
          osbCreds.setOsbUsername(encryptOSBUsername(pageInfo, ruser));
          osbCreds.setOsbPassword(encryptOSBPassword(pageInfo, rpass));
      } else if(osbCreds.getOsbUsername() == null 
      || osbCreds.getOsbUsername().length() == 0) {
          // we don't have OSB credential so we cannot create the
          // admin host object, so we set an error 
          BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
          errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
          errors.put("mainText", obBundle.getString("ERROR_VALIDATION_TEXT"));
          request.setAttribute("errors", errors);
          return false;
      }
      
      AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle,
                                               target, 
                                               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), 
                                               getOSBUsername(pageInfo, osbCreds), getOSBPassword(pageInfo, osbCreds), obBean.getRealPath(),
                                               new EMLogger("em.ob"));

      // Errors, warnings and info are read only after this call, so it has to come first.
      ah.helpTopics();
      if(ah.getErrors().size() > 0) {
          BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
          // The request's "errors" attribute is replaced with the admin host object's errors, not
          // with the table passed in.
          request.setAttribute("errors", ah.getErrors());
          
          // we have a problem - just return
          return false;
      } else {
          if(ah.getWarnings().size() > 0) {
              request.setAttribute("warnings", ah.getWarnings());
          }
          
          if(ah.getInfo().size() > 0) {
              request.setAttribute("info", ah.getInfo());
          }
      }
      
      obBean.setOsbCredsBean(osbCreds);
      setCachedObject(pageInfo, "obBean", obBean);
      // Credentials are stored in the session and cache only on full success. Every earlier return
      // false leaves the session bean as it was.
      session.setAttribute("osbCredsBean", osbCreds);
      
      // valid is never changed, so a successful run always returns true.
      return valid;
  }
  
  /**
   * This method encrypts the OSB username based on the
   * random stored in the session's credentials bean.
   * If the session has no credentials bean then
   * one is created
   * @param osbUsername The osb username.
   * @return A encrypted OSB username.
   */
  private String encryptOSBUsername(PageInfo pageInfo, String osbUsername) {
      HttpServletRequest request=pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // A null value returns null before the bean is stored, so a bean created just above is
      // dropped.
      if(osbUsername == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      String rand = osbCreds.getRand();
      // The bean is stored so that later decrypts find the same rand that was used here.
      session.setAttribute("osbCredsBean", osbCreds);
      return crypt.encrypt(osbUsername, rand);
  }
  
  /**
   * This method returns the decrypted OSB username
   * based on a random stored in the bean..
   * @param pageInfo Current pageInfo.
   * @return the decrypted OSB username.
   */
  private String getOSBUsername(PageInfo pageInfo, OSBCredsBean osbCreds) {
      ObBean obBean = (ObBean)getBean(pageInfo);
      
      // With no credentials bean there is nothing to decrypt, so this returns null.
      if(osbCreds == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      return crypt.decrypt(osbCreds.getOsbUsername(), osbCreds.getRand());
  }
  
  /**
   * This method encrypts the OSB password based on the
   * random stored in the session's credentials bean.
   * If the session has no credentials bean then
   * one is created
   * @param osbPassword The osb password.
   * @return A encrypted OSB password.
   */
  private String encryptOSBPassword(PageInfo pageInfo, String osbPassword) {
      HttpServletRequest request=pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // A null password returns null, and a newly created bean is not stored.
      if(osbPassword == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      String rand = osbCreds.getRand();
      session.setAttribute("osbCredsBean", osbCreds);
      return crypt.encrypt(osbPassword, rand);
  }
  
  /**
   * This method returns the decrypted OSB password
   * based on a random stored in the bean..
   * @param pageInfo Current pageInfo.
   * @return the decrypted OSB password.
   */
  private String getOSBPassword(PageInfo pageInfo, OSBCredsBean osbCreds) {
      ObBean obBean = (ObBean)getBean(pageInfo);
      
      if(osbCreds == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      return crypt.decrypt(osbCreds.getOsbPassword(), osbCreds.getRand());
  }
  
  /**
   * Returns the HostCredsBean for the discovered host
   * from the credentials bean cached in the session.
   * 
   * @param pageInfo The page information.
   * @param target The name of the target or host the user is editing.
   * @return The HostCredsBean for the discovered host.
   */
  private Object getHostCredsBean(PageInfo pageInfo, String target) {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);    
      ObBean obBean = (ObBean)getBean(pageInfo);
      
      // if we have not gone through here yet then we will use the cached creds
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // before we begin setup the target as discovered host.
      if(obBean.getDiscoveredHost() == null) {
          // A value equal to the request's "target" parameter is treated as a target name and
          // mapped to its host name. Any other value is used as a host name as it is, which is the
          // case when validateAdminHostCredentials passes the result of its own host lookup.
          if(target != null && target.equals(request.getParameter("target"))) {
              obBean.setDiscoveredHost(getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?", target));
          } else {
              obBean.setDiscoveredHost(target);
          }
      }
      
      // get the host creds bean from the cached creds bean
      HostCredsBean hostCredsBean = osbCreds.getHostCredsBean(pageInfo, obBean.getDiscoveredHost());
      // The bean is stored even when it was just created, so later requests reuse it and its host
      // credentials.
      session.setAttribute("osbCredsBean", osbCreds);
      return hostCredsBean;
  }

  /**
   * Gets the page to be shown when the 'Database Administrative Server Selection' is selected.
   * Handles the user clicking the 'Database Administrative Server Selection'.
   * @param pageInfo - the page information.
   * @return the address of the page that will be shown next.
   */
  public String getDBAdminServerSelectionPage(PageInfo pageInfo) 
  {
    HttpServletRequest request=pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_select_administrative_server_page"); 
    ObBean obBean=(ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obAdminDBCreds");
    return onDBAdminServerSelectionPage(pageInfo);
  }
  
  /**
   * Get the page to be shown when the 'Database Administrative Server Selection' is selected.
   * Updates the text, database name and type and the listed admin servers from the request information.
   * @param pageInfo - the page information.
   * @return The name of the page to be displayed next.
   */
  public String onDBAdminServerSelectionPage(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);   
    HttpServletRequest request=pageInfo.getServletRequest();
    String results[]=null;
    ObBean obBean=(ObBean)getBean( pageInfo );

    //get the selected database target which was passed with the request parameter                                           
    //and presented in the heading and info message               
    String db = request.getParameter("target");

    // look up the target GUID and the admin server registered for it
    ObUtil obUtil = new ObUtil();
    String guid = obUtil.getTargetGUID(pageInfo,db); 
    String osbTarget = AdminhostObject.lookupHostAdminDBFromRep(obBean.getRepConn(), guid, new EMLogger("em.ob"));

    Object[] args = { db };                                                   
    String msg = MessageFormat.format( obBundle.getString( "DB_AH_SELECT_HEADING" ), args );
    obBean.setText( msg ); 
	    
	//record the selected database name and type
    obBean.setDatabaseName(request.getParameter("target"));
    obBean.setDatabaseType(request.getParameter("type"));

    // list the admin server targets from the MGMT_TARGETS table
    PreparedStatement stmt=null;
    Vector vector=new Vector();
    ResultSet rs = null;
    try { 
      stmt = obBean.getRepConn().prepareStatement( "SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'osb_server' " );
      rs = stmt.executeQuery();
      while(rs.next()) { 
        String name=rs.getString(1);
        vector.add(name);
      }
      // If the query fails, results stays null and the bean gets a null admin host list.
      results=new String[vector.size()];
      vector.copyInto(results); 
      vector.removeAllElements();
    } catch( SQLException e ) { 
        m_logger.error("ObObject.getStringListSQLQuery() SQLException: " + e);
     } finally {
        JDBCUtil.close( stmt, rs );
     }

    // Set the selected and listed admin host targets to the bean.
    obBean.setObAdminHosts(results);
    // This preselects the admin server already registered for the database in the repository.
    obBean.setAdminName(osbTarget);  // Initialize QuickPick to the target based on REP table.
    obBean.setOldEvent(request.getParameter("refreshButton"));
     
   
    return "database/ob/obAdminDBCreds.jsp";
  }
  
  
  /**
   * Handles the 'Ok' button pressed on the 'Database Administrative Server Selection' page.
   * Saves the admin server given by the 'adminNameWrapper' parameter (or, in embedded
   * DB console mode, the one found in the repository) for the database target.
   * @param pageInfo - the page information.
   * @return - null after forwarding to the admin server home page, or
   *         - the 'Database Administrative Server Selection' page if the target is unknown.
   */
  public String setDBAH(PageInfo pageInfo) 
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     request.getParameter("oldEvent");
     ObBean obBean = (ObBean)getBean( pageInfo );

     String adminTarget = null;
     
     // In embedded DB console mode the admin server comes from the repository instead of the
     // request.
     if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) 
     {
         adminTarget = getStringSQLQuery(pageInfo, "SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'osb_server' ");
     } 
     else
     {
         adminTarget = request.getParameter("adminNameWrapper");
     }

     String target = request.getParameter("target");
     // A missing or empty target redisplays the selection page and inserts nothing.
     if( target == null || target.length() == 0 )
     {
        return onDBAdminServerSelectionPage(pageInfo);
     }

     //Put target_guid in string
     String guid =  getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", target);

     // An unknown target has no GUID, so the selection page is shown again.
     if( guid == null || guid.length() == 0 )
     {
        return onDBAdminServerSelectionPage(pageInfo);
     }
     
     //save osb backup admin host for database target id                                     
     boolean status = false;
     PreparedStatement stmt = null;
     ResultSet rs = null;	
     
     try { 
     
        // Each Ok press inserts a new row, with the client host column left null.
        stmt = obBean.getRepConn().prepareStatement( "INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_TARGET_GUID, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)" );
        stmt.setString( 1, adminTarget );
        stmt.setString(2, null);
        stmt.setString( 3, guid );
        stmt.execute();
        status = true;
        stmt.close();
    		
     } catch( SQLException e ) { 
        m_logger.error("ObController.setDBAH() SQLException: " + e);
     } finally {
        JDBCUtil.close( stmt, rs );
     }

     obBean.setAdminHost(request.getParameter("adminNameWrapper"));
     StringBuffer t_url = new StringBuffer();
     t_url.append(request.getContextPath());
     t_url.append("/console/database/ob/osbHome?type=osb_server&target=");
     // StringBuffer.append writes "null" when the parameter is absent.
     t_url.append(encodeQueryValue(request.getParameter("adminNameWrapper")));
     setPageForward(pageInfo, new PageForward( t_url.toString(), true ) );
     // null is returned because the next page is given by the forward set just above.
     return null;

     } 

  /**
   * Encodes a value for use as a URL query parameter value.
   * @param value the value to encode, may be null.
   * @return the encoded value, or null if the value is null.
   */
  private static String encodeQueryValue(String value) {
      if(value == null) {
          return null;
      }
      try {
          // UTF-8 is always supported by the Java platform, so the catch is not reached in
          // practice. For example, "a b&c" becomes "a+b%26c".
          return URLEncoder.encode(value, "UTF-8");
      } catch(UnsupportedEncodingException e) {
          throw new IllegalStateException(e.toString());
      }
  }
	 
    /**
	   * Retrieves removeMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
 public String getRemoveMediaServerPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_remove_media_server_page");
 
    // always update the page to obMediaserver
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obMediaserver");
    return onRemoveMediaServer(pageInfo);


  }

    /**
	   * Retrieves processMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
  public String getMediaServersPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_servers_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obMediaserver");
    return onMediaServer(pageInfo);
  }


  /**
	   * Retrieves processCreateMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
  public String getCreateMediaServersPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_servers_page");
    ObBean obBean=(ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obCreateMediaserver");
    return onCreateMediaServer(pageInfo);

  }

     /**
	   * Retrieves processSubmitMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
    public String getSubmitMediaServersPage(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    ObBean obBean=(ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obMediaserver");
    return onSubmitMediaServer(pageInfo);
  }

    /**
	 * Render this page. Clears the cached datasource on refresh and populates
	 * the media server datasource bean.
	 * @param pageInfo - the page information
	 * @return String => page
	 */
  protected String onMediaServer(PageInfo pageInfo)  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);   
    onSubmitForm( pageInfo );

    HttpServletRequest request=pageInfo.getServletRequest();
    ObBean obBean=(ObBean)getBean(pageInfo);
    request.getParameter( "target" );

    String refresh = request.getParameter("refreshButton");
    // Only the exact value "yes" clears the datasource. It is cleared in the request, the cache
    // and the media server bean so that populateMediaserverDataSourceBean rebuilds it.
    if (refresh != null && request.getParameter("refreshButton").equals("yes"))
    {                                                         
           request.setAttribute( "mediaserverDataSourceBean", null );
           setCachedObject(pageInfo, "mediaserverDataSourceBean", null);    
           obBean.getMediaserverBean().setMediaserverDataSource(null);
    }
 
     
    String pageNum = request.getParameter("pageNum");
    // Only this page number adds the note with the Manage Devices link. It uses the same titleText
    // and mainText keys as an error table but is stored as "info".
    if( pageNum != null && pageNum.equals("56") )
    {
       Hashtable infoUrls = new Hashtable();
       infoUrls.put( obBundle.getString( "MANAGE_DEVICES" ), ObUtil.getDevicesURLWithLabel(pageInfo, obBundle.getString( "MANAGE_DEVICES" ), request.getParameter("target") ) );
       request.setAttribute( "infoUrls", infoUrls );
       Hashtable errors = new Hashtable();
       errors.put("titleText", obBundle.getString( "OB_NOTE" ));
       errors.put("mainText", obBundle.getString( "OB_DD_TEXT" ));
       request.setAttribute("info", errors);
    }

    // This must run after the refresh clearing above so that it starts from an empty datasource.
    populateMediaserverDataSourceBean(pageInfo);    
    return "database/ob/obMediaserver.jsp";
  }
  
    /**
	 * Process the events on page tabMSVars
	 * @param pageInfo - the page information
	 * @return forward page name
	 */
  protected String onProcessMSVars(PageInfo pageInfo)
  {
      HttpServletRequest request=pageInfo.getServletRequest();
      String event = request.getParameter("event");

      VarsDS ds = (VarsDS)getVarsDataSourceBean(pageInfo);
      // Posted values are saved before rows are added or deleted, so edits on the page are not
      // lost and the selected index matches the saved rows.
      saveMSVars(pageInfo);

      // A request without an "event" parameter throws NullPointerException here.
      if ( event.equals("deleteMSVarRow") )
      {
          // A missing or non-numeric selection throws NumberFormatException.
          Integer tmpI = new Integer(request.getParameter("varsUI:selected"));
          ds.deleteVarsItem(tmpI);
      } else if ( event.equals("addMSVarRow") ) {
          ds.addVarsItem();
      }

      return "database/ob/obCreateMediaserver.jsp";
  }
}
