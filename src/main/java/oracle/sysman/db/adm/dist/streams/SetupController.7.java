package oracle.sysman.db.adm.dist.streams;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/*-----------------------------------------------------------------------
 * NAME
 *   SetupController.java - Implements the SetupController functionality
 * DESCRIPTION
 *   This class provides PageInfo Setup Bean.
 ----------------------------------------------------------------------*/

public class SetupController extends StreamsController
{
  private static final Category s_log = Category.getInstance("eml.streams");

  /**
   * Names of different pages.
   */
  private static String SCHEMA_PAGE = "/database/dist/streams/setup/schemaRule";
  private static String TABLE_PAGE  = "/database/dist/streams/setup/tableRule";
  private static String REPLN_OPT_PAGE 
	 = "/database/dist/streams/setup/configRepln";
  private static String TTS_PAGE    = "/database/dist/streams/setup/ts";
 
  /**
   * SQLGenerator Instance
   */
   StreamSetupSQLGenerator sqlGen = null;

  /**
   * Determines if a given step of the SetupWizard has an error. 
   * @param pageInfo contains the information collected from the wizard.
   * @return the page name to show again if there is an error, or null if there is not.
   */

  private String checkForObjSelError(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName       = getReqParameter(request, "pageName");
    StreamSetupBean bean  = (StreamSetupBean)getBean(pageInfo);

    if(bean == null)
      return null;

    if(pageName != null && pageName.equals(SCHEMA_PAGE))
    {
      Vector selected = bean.getIncludedSchemas();
      //check whether at least one schema is selected

      if(selected == null || selected.size() <= 0)
      {
	Hashtable errors = new Hashtable();
	ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

	setErrorMessage(request, 
			rb.getString("NO_SCHEMA_MESG"), 
			"error", 
			rb.getString("ERROR"), 
			errors);
	return getReqParameter(request, "pageName");
      }
      else
      {
	//check for unsupported datatypes, reported only once
	try 
	{
	  if(bean == null)
	      return null;
	  // The unsupported-datatype warning blocks the page only once. The flag is set before the
	  // same page is returned, so the next submit of that page passes through unchecked.
	  if(bean.getUnsupportedErrorShown())
	      return null;
	  boolean hasUnsupported = checkUnsupportedDatatypes(pageInfo);
	  if(!hasUnsupported)
	      return null;
	  bean.setUnsupportedErrorShown(true);
	  return getReqParameter(request, "pageName");
        }
	catch (Exception ex){
	  // Here the message is the exception text under the localized ERROR label, shown with an
	  // empty message line.
	  ResourceBundle rb1 = ResourceBundle.getBundle(
	      StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
          Hashtable errors = new Hashtable();
          errors.put(rb1.getString("ERROR"),ex.toString());
	  setErrorMessage(request, "", "error", "ERROR", errors);
          return getReqParameter(request, "pageName");
        }
      }
    }
    else if(pageName != null && pageName.equals(TABLE_PAGE))
    {
      if(bean == null)
	return null;

      Vector selectedTables = bean.getIncludeTableDataSource().
					getTables();
      Vector selectedSubset = bean.getIncludedSubset();

      boolean hasTableError = false;
      boolean hasSubsetError= false;

      if(selectedTables == null || selectedTables.size() <= 0)
        hasTableError = true;

      if(selectedSubset == null || selectedSubset.size() <= 0)
        hasSubsetError = true;
 
      // The table step fails only when both the table list and the subset list are empty. Either
      // one alone is enough to continue.
      if(hasTableError && hasSubsetError)
      {
	Hashtable errors = new Hashtable();
	ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
				request);

	setErrorMessage(request, 
			rb.getString("NO_TABLE_MESG"), 
			"error", 
			rb.getString("ERROR"), 
			errors);
        return getReqParameter(request, "pageName");
      }
      else
      {
	//check for unsupported datatypes, reported only once
	try 
	{
	  if(bean.getUnsupportedErrorShown())
	      return null;
	  boolean hasUnsupported = checkUnsupportedDatatypes(pageInfo);
	  if(!hasUnsupported)
	      return null;
	  bean.setUnsupportedErrorShown(true);
	  return getReqParameter(request, "pageName");
        }
	catch (Exception ex){
	  ResourceBundle rb1 = ResourceBundle.getBundle(
	      StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
          Hashtable errors = new Hashtable();
          errors.put(rb1.getString("ERROR"),ex.toString());
	  setErrorMessage(request, "", "error", "ERROR", errors);
          return getReqParameter(request, "pageName");
        }
      }
    }
    else if(pageName != null && pageName.equals(TTS_PAGE))
    {
      if(bean == null) 
        return null;

      Vector selectedTS = bean.getSelectedTS();

      boolean hasTTError = false;

      if(selectedTS == null || selectedTS.size() <= 0)
        hasTTError = true;

      if(hasTTError)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(),
                                request);

        setErrorMessage(request,
                        rb.getString("NO_TTS_MESG"),
                        "error",
                        rb.getString("ERROR"),
                        errors);
        return getReqParameter(request, "pageName");
      }
      else
        return null;
    }
    else
      return null;
  }

  /**
   * Handles what to do with captured information collected at 
   * the credentials page of the SetupWizard. 
   * @param pageInfo contains the information collected from the wizard.
   * @return the URL of the page to display.
   */

  private String handleCredsPage(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      //getting all parameters from HTML

      StreamSetupCommandHandler handler 
              = StreamSetupCommandHandler.getInstance();

      String user = getReqParameter(request, "strm_admin");
      String pwd  = getReqParameter(request, "strm_pwd");
      String tarDB= "";
      String destHost = "";
      String destPort = "";
      String destSID = "";
      String type = "";

      // In Grid Control the destination is chosen by target name. Otherwise host, port and SID are
      // all required.
      if (isGridControl(pageInfo))
      {
        tarDB      = getReqParameter(request, "tarDB");
        if(tarDB == null || tarDB.trim().equals(""))
        {
	       ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
		     				request);
	       Hashtable errors = new Hashtable();
	       setErrorMessage(request,
			       rb.getString("DEST_DB_EMPTY"),
			       "error",
			       rb.getString("ERROR"),
			       errors);
	       return getReqParameter(request, "pageName");
        }

	//target name may be quoted
	if(tarDB.startsWith("\"") && tarDB.endsWith("\""))
	   tarDB = tarDB.substring(1, tarDB.length()-1);

        //get the destination target type
	type = handler.getTargetType(tarDB, pageInfo);

	//clean-up any special connections that were created above
	if(pageInfo != null)
	{
	    // Close failures are ignored so that they cannot stop the wizard from moving on.
	    EMConnection conn = LovController.getSpecialEMConnection(pageInfo);
	    if( conn != null )
	    {
		try{
		    if(!conn.isClosed())
			conn.close();
		}
		catch(SQLException se) {}
	    }
	}
      }
      else
      {
        destHost      = getReqParameter(request, "host");
        destPort      = getReqParameter(request, "port");
        destSID = getReqParameter(request, "sid");
        if(destHost == null || destHost.trim().equals("") || 
	   destPort == null || destPort.trim().equals("") ||
           destSID  == null || destSID.trim().equals(""))
        {
	       ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
		     				request);
	       Hashtable errors = new Hashtable();
	       setErrorMessage(request,
			       rb.getString("DEST_DB_EMPTY"),
			       "error",
			       rb.getString("ERROR"),
			       errors);
	       return getReqParameter(request, "pageName");
        }

        //the destination target type
	type = "oracle_database";
      }

      String nextPage = getReqParameter(request, "pageName");
      // From here the target is always the replication options page. Every earlier return sends
      // the user back to the posted page instead.
      nextPage        = REPLN_OPT_PAGE;

      StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

      //set page paramters to bean
      if(bean != null)
      {
        bean.setDestStrmUser(user);
        bean.setDestStrmSecretPwd(pwd);

        if (bean.isGridControl())
        {
          bean.setTarDB(tarDB);
	  bean.setDestTargetName(tarDB);
	  if (type != null) bean.setDestTargetType(type);

	  // The destination fields are written to the bean before this check, so a rejected name still
	  // stays in the bean.
	  if (tarDB.equals(bean.getSourceName()))
	  {
	    ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), 
		     				  request);
	    Hashtable errors = new Hashtable();
	    setErrorMessage(request,
		       	    rb.getString("SRC_DEST_SAME"),
		            "error",
			    rb.getString("ERROR"),
		            errors);
	    return getReqParameter(request, "pageName");
	  }

	  //check whether it is valid dbname (sql name)
	  String valid = checkSQLName(request, tarDB);
	  if(valid != null)
	  {
	      //show error
	      return getReqParameter(request, "pageName");
	  }
        }
        else
        {
          bean.setDestHost(destHost);
          bean.setDestPort(destPort);
          bean.setDestSid(destSID);
        }
      }

      if(REPLN_OPT_PAGE.equals(nextPage))
      {
	  Hashtable  errors  = new Hashtable();
	  boolean    hasError = false;

	  ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

	  // Both fields are checked before reporting, so both errors appear together, keyed by their
	  // form field names.
	  if(user == null || user.equals(""))
	  {
	    errors.put("strm_admin", rb.getString("NOCREDSMSG"));
	    hasError = true;
	  }

	  if(pwd == null || pwd.equals(""))
	  {
	    errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
	    hasError = true;
	  }

	  if(hasError)
	  {
             setErrorMessage(request, 
			     "", 
			     "error", 
			     rb.getString("ERROR"), 
		  	     errors);
             return getReqParameter(request, "pageName");
	  }
      
          // This point is reached only with a non-empty user and password.
          if(user != null && pwd != null && handler != null)
          {
	    boolean privUser = false;

	    if(bean != null)
            {
              
	      if (isGridControl(pageInfo) && (tarDB != null))
	      {
	        //get target info and set into this bean
                String[] dest = handler.getTargetInfo(tarDB, bean.getDestTargetType(), pageInfo);
		boolean valid = false;

		try
		{
	          valid = handler.isValidUser(pageInfo, bean.getDestStrmUser(), bean.getDestStrmPwd(), bean);
		  // Host, port, SID and version are copied from dest[0..3] only when isValidUser does not
		  // throw. An AdminObjectException leaves the previous values in the bean.
		  bean.setDestHost(dest[0]);
		  bean.setDestPort(dest[1]);
		  bean.setDestSid(dest[2]);
	          bean.setDestVersion(dest[3]);
		}
		catch(AdminObjectException ex)
		{
		  ex.printStackTrace();
		  if(s_log.isDebugEnabled()) 
		      s_log.debug("SQLException ", ex);
		  setErrorMessage(request,
				rb.getString("INVALID_STRM_ADMIN"),
				"error",
				rb.getString("ERROR"),
				errors);
		  return getReqParameter(request, "pageName");
		}

		bean.setDestStrmUser(user);
		// When the wizard creates the destination Streams user, the password stored earlier is
		// kept rather than replaced.
		if(!bean.getCreateDestStrmUser())
		    bean.setDestStrmSecretPwd(pwd);

		bean.setTarDB(tarDB);
	      }  
	      else
	      {
	        //get the destination database version
                bean.setDestVersion(handler.getDestDBVersion(pageInfo, bean));
	      }
	      // 1. config default dir
	      // 2. config default process name	      

	      bean.prepareTargetInfo(pageInfo);

              // A non-null result is a page to show again. Default process names are set only
              // after the default directory succeeds.
              String pname = setDefaultDir (bean, pageInfo);
	      if(pname != null)
	       return pname;
              setDefaultProcNames (bean);

              // check whether is user is a local streams admin, if not, show a warning.
              Hashtable  prevWarnings = 
                     (Hashtable)getCachedObject(pageInfo, "DestCredsWarning");
	      // DB Version
	      sqlGen = StreamSetupSQLGenerator.getInstance();
	      // A cached warning lasts one pass only. A repeat visit with the same upper-cased user
	      // name fails this test and falls to the else branch, which removes the cache, so the
	      // local admin check runs again the time after.
	      if(sqlGen.isVersionEqualOrHigherTo10g (bean.getDestVersion())
		 && bean.getDestStrmUser() != null
                 && (prevWarnings == null || 
			( prevWarnings != null && 
			  prevWarnings.get(bean.getDestStrmUser().toUpperCase()) == null)))
              {
                //check whether connected user is a local admin for the destination 
                //database
		//
		boolean                isLocalStrmAdmin = false;

                if(handler != null)
                {
		   // The connection is closed on both the normal and the SQLException path. A null
		   // connection or a failed query leaves isLocalStrmAdmin false, so the user gets the
		   // warning.
		   Connection destConn = null;
		   try{
                          destConn = handler.getDestConnection(bean, pageInfo);
			  if(destConn != null) 
                          {
                              isLocalStrmAdmin = handler.isLocalStrmAdmin(destConn, 
						bean.getDestStrmUser().toUpperCase());
			      destConn.close();
			      destConn = null;
	                  }
		   }
	           catch(java.sql.SQLException se)
		   {
		       se.printStackTrace();
		     if(destConn != null){
			     try { destConn.close(); } catch(SQLException se2) {}
	             }
                   }
                }

                if(!isLocalStrmAdmin)
                {
                  Hashtable warnings = new Hashtable();
                  String    message  = rb.getString("NOT_STRM_ADMIN_MESSAGE");
                  warnings.put(bean.getDestStrmUser().toUpperCase(), message);

                  //add warning to cache
		  setCachedObject(pageInfo, "DestCredsWarning", warnings);
                }
              }
	      else
                removeCachedObject(pageInfo, "DestCredsWarning");

           }
          }
      }

      return nextPage;
  }


  /**
   * Get the scheduler bean
   * 
   */

  private Object getScheduleBean(final PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
      
    // One ScheduleBean is cached per EM user name. If the repository connection fails, the bean is
    // cached anyway without a connection, and later calls reuse it.
    ScheduleBean schBean = (ScheduleBean)getCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername());

    if (schBean == null)
    {
      try
      {
        schBean = new ScheduleBean();
      
        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext() ,ConnectionService.class.getName()) ;
      
        OracleConnection  repConn = (OracleConnection)connSrvc.getConnection(request) ;
      
        schBean.setConnection(repConn) ;
      
        schBean.init("now", "oneTimeOnly", "indefinite", null, null, 0, 0, true) ;
      } catch(SQLException ex){
        if(s_log.isDebugEnabled()) 
          s_log.debug("SQLException getting repository connection : " + ex.toString());
      }
      setCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername(), schBean) ;
    }
    return schBean ;
  }
      
    
  /**
   * Gets the bean for the StEam Setup Wizard.
   * @param pageInfo the page information.
   * @return the cached or newly created setup bean, or null on error.
   */
  
  @Override
  public Object getBean(final PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates the HTTP session if none exists yet.
    request.getSession();
    getReqParameter(request, "event");
    
    Object bean = null;
    StreamSetupBean strmBean = null;
    EMConnection conn    = null;
    
    // Get the connection from the pageInfo.
    
    
    String userName = "";
    
    conn = getEMConnection(pageInfo);
    if( conn != null )
      userName = conn.getUsername();
    
    // The setup bean is cached under the connected user's name. With no connection the key ends in
    // an empty user name.
    strmBean = (StreamSetupBean) 
    		getCachedObject(pageInfo,"objectBean_" + userName);
    if(strmBean == null)
    {
      try
      {
	conn = getEMConnection(pageInfo);

	strmBean = new StreamSetupBean(pageInfo, conn);

        //default values are from previous GUI
        strmBean.setSourceName(getReqParameter(request, "target"));
        strmBean.setTargetType(getReqParameter(request, "type"));

	String version = null;
	if( conn != null )
	  version = conn.getDBVersion();

        //for 10g and higher, prefill the source streams admin 
	//  credentials with the connected user
	if(conn != null && version != null && isVersionEqualOrHigherTo10g (version))
	{
	  String connectedUser = conn.getUsername();
	  if(connectedUser != null)
          {
	    //check whether connected user is a valid local Streams admin
	    boolean                isLocalStrmAdmin = false;
	    StreamSetupCommandHandler handler =StreamSetupCommandHandler.getInstance();

            if(handler != null)
            {
              isLocalStrmAdmin  = handler.isLocalStrmAdmin(conn, 
						connectedUser.toUpperCase());
	   }
       
           //auto populate if local admin, or if below 10.1.0
           if(isLocalStrmAdmin || !conn.isVersionEqualOrHigher("10.1.0"))
           {
             strmBean.setSrcStrmUser(connectedUser);
             strmBean.setSrcStrmSecretPwd(conn.getPassword());
           }
          }
        }
      }
      catch(CheckFailedException qe) 
      {
           Hashtable              errors = new Hashtable();
           ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
           String error = rb.getString("UNSUPPORTED_SQL_NAME") + " " + 
                         getReqParameter(request, "target");

           setErrorMessage(request, error, 
 			"error", rb.getString("ERROR"), errors);
           if(s_log.isDebugEnabled()) s_log.debug("SQLException ", qe);
           // The bean returned here is not cached, so the next call builds a new one.
           return (Object)strmBean;
      }
      catch(Exception e) 
      {
	  Hashtable              errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
          if(e.getMessage() != null)
	      setErrorMessage(request, e.getMessage(), "error", 
			rb.getString("ERROR"), errors);

          if(s_log.isDebugEnabled()) s_log.debug("Exception ", e);
          // Callers read null as "no bean". checkForObjSelError then lets the step pass, and
          // isBackwardMove reports a forward move.
          return null;
      }
      // The bean is cached and its grid control flag is set only when a connection exists. Without
      // one, every call builds a fresh bean.
      if(conn != null) {
        setCachedObject(pageInfo,"objectBean_" + getEMConnection(pageInfo).getUsername(), (Object)strmBean);
	        strmBean.setGridControl(isGridControl(pageInfo));
      }

      // The client locale is set only when the bean is created, not on cached reuse.
      strmBean.setLocale(NLSUtil.getClientLocale(request));

      if(s_log.isDebugEnabled()) s_log.debug("##### getBean returning :: " + strmBean);
    }

    return (Object)strmBean;
  }

    /**
     * Check whether source target and target type are valid sqlnames
     */

  private String validateTarget(HttpServletRequest request)
  {
      //check source target
      String target = getReqParameter(request, "target"); 
      // The target type is checked only when the source target passes, so at most one error is
      // reported.
      String  result= checkSQLName(request, target);
      if(result == null)
      {
	//check target type
        target = getReqParameter(request, "type");
        result = checkSQLName(request,target);
      } 
      return result;
  }

  /**
   * Validates a name with SQLCheckUtil and posts any failure as a page error. Returns the error
   * text, or null when the name passes.
   */
  private String checkSQLName(HttpServletRequest request, String target)
  {
      Hashtable              errors = new Hashtable();

      try{
       SQLCheckUtil.QualifiedSQLName(target);
       SQLCheckUtil.QualifiedSQLName(target);
      }
      catch(CheckFailedException qe)
      {
         ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
	 String error = rb.getString("UNSUPPORTED_SQL_NAME") + " '" + target + "'";
	 setErrorMessage(request, error,
	                 "error", rb.getString("ERROR"), errors);

	 if(s_log.isDebugEnabled()) s_log.debug("SQLException ", qe);
	 return error;
      }
      catch(Exception e)
      {
	  ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
          setErrorMessage(request, e.getMessage(), "error", 
			rb.getString("ERROR"), errors);

	  if(s_log.isDebugEnabled()) s_log.debug("Exception ", e);
          return e.getMessage();
      }
      return null;
  }

  /**
   * Determines the navigator path for a given SetupWizard step.
   * @param pageInfo the page information.
   * @return an array of links for the navigator path.
   */

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    if(s_log.isDebugEnabled()) s_log.debug("SetupController : getNavigatorPath : IN");
    Vector links = new Vector();  
    pageInfo.getFileName();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
    addStreamLink(pageInfo, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    if(s_log.isDebugEnabled()) s_log.debug("SetupController : getNavigatorPath : OUT");

    return path;
    
  }

  /**
   * Set Cancel URL depending on the page entered and the start location
   * @param pageInfo the page information.
   */

  private void setCancelURL(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String cancelURL = null;
      HashMap map = new HashMap();
      // The cached invocation page picks the cancel destination. A missing or unknown value goes
      // back to the setup options page.
      String startPage = (String)getCachedObject(pageInfo, "invocationPage");


      map.put("target", getReqParameter(request, "target"));
      map.put("type", getReqParameter(request, "type"));

  
      if(startPage != null)
      {
  	if(startPage.equals("applyMain"))
  	{
          map.put("event", "applyMain");
  	  cancelURL = URLUtil.getURL(request.getContextPath() +
  			        "/console/database/dist/streams/apply", map);
  	}
  	else if(startPage.equals("captureMain"))
  	{
  	  map.put("event", "captureMain");
  	  cancelURL = URLUtil.getURL(request.getContextPath() +
                               "/console/database/dist/streams/capture", map);
  	}
  	else if(startPage.equals("propagateMain"))
  	{
  	  map.put("event", "propagateMain");
  	  cancelURL = URLUtil.getURL(request.getContextPath() +
                                "/console/database/dist/streams/propagate", map);
  	}
  	else if(startPage.equals("dbMain"))
  	{
  	  map.put("event", "doLoad");
  	  map.put("pageName", "3");
  	  cancelURL = URLUtil.getURL(request.getContextPath()+
  		  "/console/database/instance/sitemap", map);
  	}
  	else if(startPage.equals("setupMain"))
  	{
  	  map.put("event", "showOptions");
  	  cancelURL = URLUtil.getURL(request.getContextPath()+
  		  "/console/database/dist/streams/setup", map);
  	}
  	else if(startPage.equals("overviewMain"))
  	{
  	  // The overview URL carries only target and type, with no event parameter.
  	  cancelURL = URLUtil.getURL(request.getContextPath()+
  		  "/console/database/dist/streams/streamsOverview", map);
  	}
        else // default
        {
          map.put("event", "showOptions");
          cancelURL = URLUtil.getURL(request.getContextPath() +
                            "/console/database/dist/streams/setup", map);
        }
      }
      else
      {
        map.put("event", "showOptions");
        cancelURL = URLUtil.getURL(request.getContextPath() +
                          "/console/database/dist/streams/setup", map);
      }
  
      setReqAttribute(request, "cancelURL", cancelURL);
  }

  /**
   * check whether this is clicking on a step in the navigator bar.
   * @param pageInfo contains the information collected from the wizard.
   * @return true if the step is a backward step.
   */

  private boolean isBackwardMove(PageInfo pageInfo)
  {
      // getBean may create and cache the setup bean as a side effect.
      StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
      HttpServletRequest             request = pageInfo.getServletRequest();
      boolean isBackward = false;

      if(bean == null || request == null) 
	  return false;
      else
      {
         String value = getReqParameter(request, "value");

	 // An empty or missing value resets the index to 1, then parseInt throws
	 // NumberFormatException, which is swallowed, so the move counts as forward. With current page
	 // 4, value "2" is backward; value "1" is also backward and resets the index to 1.
	 if(value == null || value.trim().equals("")) 
	   bean.setCurrentPageIndex(1);
         try{
           int nextPage = Integer.parseInt(value);
           isBackward = (bean.getCurrentPage() > nextPage);
	   if(nextPage < 2) bean.setCurrentPageIndex(1);
	 }
	 catch(NumberFormatException ne){}
      }

      return isBackward;
  }
}
