/*
 * Serves the undo management and undo advisor pages for one database target, with every request
 * going through handleEvent, which dispatches on the event parameter. The handlers share a
 * session-cached UndoAdvisoryDataSource stored under "undoBean". deliverUndoManagementPage builds
 * and caches it, and every event except reset returns a session-timeout forward when it is absent.
 * Each handler refreshes or changes that data source, copies its values and a set of self-links
 * into request attributes, and picks the JSP by calling pageInfo.setFileName or returning a path.
 * Error and info tables also travel between requests under the cached keys "errors" and "info",
 * and each is cleared once it has been copied to a request.
 */
package oracle.sysman.db.adm.inst.undo;

import java.io.IOException;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.UndoMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.adm.instance.undo.UndoAdvisoryBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Controller whose handlers return null from handleEvent to render the JSP already chosen on
 * pageInfo, or return a PageForward for the login and session-timeout redirects.
 */
public class UndoAdvisoryController extends DBController
{
	/**
	 * Every debug call below is guarded with isEnabledFor, so the log strings are only
	 * concatenated when DEBUG is on.
	 */
	private static Category m_logger = Category.getInstance("em.db.inst.undo");
	
	/**
	 * Base path for every self-link that the get*URL helpers and getNavigatorPath build, always
	 * prefixed with the request's context path.
	 */
	public static final String UNDO_CONTROLLER = "/console/database/instance/undoAdvisory";
	/**
	 * Sent as the id parameter of the self-links and compared as strings by the reset event: "1"
	 * delivers the advisor page and "2" delivers the management page.
	 */
	public static final int ID_UNDO_ADVICE = 1;
	public static final int ID_UNDO_MANAGEMENT = 2;	
    /**
     * JSP paths handed to pageInfo.setFileName; getHelpTopic and getNavigatorPath compare the
     * current file name against these exact strings.
     */
    public static final String UNDO_UI = "/database/instance/undo/undoAdv_Advice.jsp";
	public static final String UNDO_INTERVAL = "/database/instance/undo/undoAdv_Interval.jsp";
	public static final String UNDO_INTERVAL_MGMT = "/database/instance/undo/undoAdv_IntervalMgmt.jsp";	
	public static final String TURN_ON_CONFIRMATION = "/database/instance/undo/undoAdv_AutoTuneConfirm.jsp";				
    public static final String SWITCH_TABLESPACE = "/database/instance/undo/undoAdv_Tablespace.jsp";			
	public static final String SHOW_SQL = "/database/showSQL";
	
	private static final String UPDATE_RETENTION = "retention";
	private static final String UPDATE_INTERVAL = "interval";

	private static final String UNDO_UI_PAGE_NAME = "/database/instance/undo/undoAdv_Advice";
	/**
	 * Compared with the pageName request parameter by the show and hide events to decide which
	 * graph flag to toggle on the data source.
	 */
	private static final String UNDO_SYS_ACTIVITY_PAGE_NAME= "/database/instance/undo/undoAdv_Activity";
	private static final String UNDO_MGMT_PAGE_NAME = "/database/instance/undo/undoAdv_Management";
	private static final String SWITCH_TABLESPACE_PAGE_NAME = "/database/instance/undo/undoAdv_Tablespace";
	
	public static final String UNDO_UI_MGMT = "/database/instance/undo/undoAdv_Management.jsp";     
    public static final String UNDO_SYS_ACTIVITY = "/database/instance/undo/undoAdv_Activity.jsp";
	
    public void setCachedObject(PageInfo pageInfo, String key, Object value)    
	{
		super.setCachedObject(pageInfo, key, value);
	 }
   
	public void removeCachedObject(PageInfo pageInfo, String key)
	{
		super.removeCachedObject(pageInfo, key);
	}

   /**
    * Every read of a cached data source stamps it with the locale of the current request, so a
    * bean cached under one browser locale is shown in the locale of whoever asks now. Other cached
    * objects, such as the "errors" and "info" tables or the "intervalChanged" string, are returned
    * unchanged, and a missing key returns null.
    */
   public Object getCachedObject(PageInfo pageInfo, String key)
    {
        Object retval = null;
		retval = super.getCachedObject(pageInfo, key);
		if (retval != null && retval instanceof UndoAdvisoryDataSource)
		{
			((UndoAdvisoryDataSource)retval).setLocale(pageInfo.getServletRequest().getLocale());
		}
		return retval;
   }
    
	
    /**
     * The topic depends only on the file name already set on pageInfo. Only the management, system
     * activity and switch-tablespace pages get a topic; any other file name, the advisor JSP
     * included, yields null.
     */
    protected String getHelpTopic(PageInfo pageInfo)
	 {
		String helpTopic = null ;
		
		if (pageInfo.getFileName().equals(UNDO_UI_MGMT))
		{
			helpTopic = "oemdba_consens_undo_management_advice_page" ;
		}
		else if (pageInfo.getFileName().equals(UNDO_SYS_ACTIVITY))
		{
			helpTopic = "oemdba_consens_undo_management_system_activity_page" ;
		}
		else if (pageInfo.getFileName().equals(SWITCH_TABLESPACE))
		{
			helpTopic = "oemdba_consens_change_undo_tablespace_page" ;
		}

		return helpTopic ;
	}
	
	/**
	 * Builds the management page from scratch. It reads the undo_management parameter, checks
	 * server management support and the user's DBA role, then creates a new data source, populates
	 * it, caches it under "undoBean" and publishes it with its links. Most exits select
	 * UNDO_UI_MGMT. The SQLException branch of the role check only records the message through
	 * setErrorMessage and leaves the file name as it was.
	 */
	private void deliverUndoManagementPage(PageInfo pageInfo) throws ServletException, IOException
	{
		 HttpServletRequest request = pageInfo.getServletRequest();
		 // Set before any database access, so the error-only renderings reached by the early
		 // returns still have the message bundle.
		 request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
		 String undomode = null;
		 
		 // With no connection, nothing beyond msgBundle is set and control drops straight to the
		 // file name assignment at the end.
		 EMConnection connection = getEMConnection(pageInfo);   
		 if (connection != null)
		 {
			 
			 try
			 {
			 	undomode = connection.getDatabaseParameter("undo_management");
				 // The comparison ignores case, so "auto" and "Auto" both count as automatic, and
				 // any other value is treated as manual.
				 if (undomode.equalsIgnoreCase("AUTO"))
				 {
					 request.setAttribute("undoMode", "AUTO");
				 }
				 else
				 {
					 request.setAttribute("undoMode", "MANUAL");
					 // The sitemap link (getRbuOkURL) is published only for manual mode and for
					 // databases that fail the check below.
					 request.setAttribute("rbuOkURL", getRbuOkURL(pageInfo));
				 }
				 // When this check fails, undoMode is overwritten with NON_SVRMGMT and the method
				 // returns before any data source is built, so this call caches nothing under
				 // "undoBean".
				 if(!UndoAdvisoryDataSource.is10iSVRMGMTdb(connection))
				 {
					 request.setAttribute("undoMode", "NON_SVRMGMT");
					 request.setAttribute("rbuOkURL", getRbuOkURL(pageInfo));
					 pageInfo.setFileName(UNDO_UI_MGMT);
					 return;
				 }
			 }
			 catch (SQLException e)
			 {
				 // A failure reading the parameter becomes a generic error title with the driver's
				 // message as body, shown on the management JSP.
				 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
					
				 Hashtable errors = new Hashtable();
				 errors.put("titleText",  rb.getString("ERRORS"));
				 errors.put("mainText", e.getMessage());
				 request.setAttribute("errors", errors);
				 pageInfo.setFileName(UNDO_UI_MGMT);  
				 return;
			 }

			 String target = getTarget(request);	
			 String type = getType(request);	
			 
			 // Built fresh on every delivery rather than taken from the cache, so it carries only
			 // the current locale, context path, target and type until the populate calls below
			 // run.
			 UndoAdvisoryDataSource undoDS = new UndoAdvisoryDataSource(request.getLocale(), request.getContextPath(), target, type);
			 
			 // Creates the session if none exists yet, before the username lookup and before this
			 // request caches the data source.
			 request.getSession(true);
			 String username = DBLoginUtil.getUsername(pageInfo);			
			 try
			 {
				 // The role check runs before either populate call, so a user without the role
				 // triggers no advisory queries and only sees INSUFFICIENT_PRIVS.
				 if(!undoDS.hasDBARole(connection, username))
				 {
					 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
					
					 Hashtable errors = new Hashtable();
					 errors.put("titleText",  rb.getString("ERRORS"));
					 errors.put("mainText", rb.getString("INSUFFICIENT_PRIVS"));
					 request.setAttribute("errors", errors);
					 pageInfo.setFileName(UNDO_UI_MGMT);  
					 return;
				 }
			 }
			 catch (SQLException e)
			 {
				 setErrorMessage(pageInfo, e.getMessage());
				 return;
			 }
			 
			 // Both loads finish before any getter below reads the data source, and their problems
			 // are collected in its error hash rather than thrown.
			 undoDS.populateManagement(connection);
			 undoDS.populate(connection);
			 
			 request.setAttribute("undoType", undoDS.getUndoType());
			 // The tablespace name is concatenated without encoding; if getCurrUndoTbs returns
			 // null, the link ends in oname=null&otype=TABLESPACE.
			 String destURL = request.getContextPath() + "/console/database/storage/tablespace" + "?event=edit" + "&target=" + target + "&type=" + type + "&oname=" + undoDS.getCurrUndoTbs() + "&otype=TABLESPACE";
			 request.setAttribute("undodestination", destURL);
			 request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
			 request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
			 request.setAttribute("undoBean", undoDS);		
			 request.setAttribute("currunit", undoDS.getCurrentUnit());
			 // Cached before the error and info checks, so later events can still find the data
			 // source even when this delivery ends on one of the error exits below.
			 setCachedObject(pageInfo, "undoBean", undoDS);
			 request.setAttribute("tib", undoDS.getTimeInterval());
			 request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));				 
			 request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));
			 request.setAttribute("editUndoRetentionURL", getEditUndoRetentionURL(pageInfo));			 

			 // Errors cached by an earlier request, for example a failed apply, take precedence
			 // over the data source's own error hash. Each source is emptied after being copied so
			 // the message shows only once.
			 Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
			 if (errHash != null && !errHash.isEmpty())
			 {
				 request.setAttribute("errors", errHash);	
				 setCachedObject(pageInfo, "errors", null);
				 pageInfo.setFileName(UNDO_UI_MGMT);  
				 return;
			 }
			 else if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
			 {
				 request.setAttribute("errors", undoDS.getErrorHash());
				 undoDS.resetErrorHash();
				 pageInfo.setFileName(UNDO_UI_MGMT);  
				 return;
			 }
			 // Info is consumed the same way but does not end the method, so the success message
			 // of an apply still reaches the fully built page.
			 Hashtable infoHash = (Hashtable)getCachedObject(pageInfo, "info");
			 if (infoHash != null && !infoHash.isEmpty())
			 {
				 request.setAttribute("info", infoHash);		
				 setCachedObject(pageInfo, "info", null);
			 }

			 // Manual mode stops here, so the no-data error and the missing-tablespace warning are
			 // only produced in automatic mode.
			 if (!undomode.equalsIgnoreCase("AUTO"))
			 {
				 pageInfo.setFileName(UNDO_UI_MGMT);  
				 return;
			 }
			 
			 // The no-data error is shown on the same management JSP; any info copied above
			 // remains on the request next to it.
			 if (undoDS.getNoDataAvailable())
			 {		 					
				 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				 ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
				 
				 Hashtable errors = new Hashtable();
				 errors.put("titleText",  rb.getString("ERRORS"));
				 errors.put("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
				 request.setAttribute("errors", errors);
				 pageInfo.setFileName(UNDO_UI_MGMT); 				 
				 return;
			 }

			 if (undoDS.getCurrUndoTbs() == null)
			 {
				 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				 ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
				 
				 Hashtable warns = new Hashtable();
				 warns.put("titleText",  rb.getString("WARNING"));
				 warns.put("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				 request.setAttribute("info", warns);
			 }
			 
		 }
		 pageInfo.setFileName(UNDO_UI_MGMT);  
		 
	}
	
	/**
	 * Builds the advisor page from the cached data source. When nothing is cached, the method
	 * hands over to the management page instead. The data source's own errors send the user to the
	 * management JSP; otherwise the advisor JSP is chosen, with the no-data and missing-tablespace
	 * messages layered on top.
	 */
	protected void deliverUndoPage(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String target = getTarget(request);		
		String type = getType(request);			

        if(request.getParameter("nosqlchange") != null)
		{
	      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			
		  Hashtable errors = new Hashtable();
		  errors.put("titleText",  rb.getString("INFORMATION"));
		  errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
		  request.setAttribute("info", errors);
		}
		
		ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
        // The two bundle strings are joined with no separator, so any spacing must come from the
        // bundle text.
        request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_ADVISOR") );		
		 
		// Stored as the string "1" so the page's own reset links route back to deliverUndoPage.
		request.setAttribute("id", String.valueOf(ID_UNDO_ADVICE));
		request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
		String undomode = null;
		 
		EMConnection connection = getEMConnection(pageInfo);
		if (connection != null)
		{
			try
			{
				// Only sets undoMode for the JSP. Unlike the management page, this method does not
				// branch on the mode.
				undomode = connection.getDatabaseParameter("undo_management");
				if (undomode.equalsIgnoreCase("AUTO"))
				{
					request.setAttribute("undoMode", "AUTO");
				}
                else
                {
					request.setAttribute("undoMode", "MANUAL");
                }
			}
			catch (SQLException e)
			{
				setErrorMessage(pageInfo, e.getMessage());
				return;
			}
			
			// Relies on the data source cached by the management page. Without one, the management
			// page is built instead, which caches it. populate refreshes it for the current interval.
			UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
			if (undoDS == null)
			{
				deliverUndoManagementPage(pageInfo);
				return;
			}
			undoDS.populate(connection);
			
			request.setAttribute("undoType", undoDS.getUndoType());			
			
			// Errors raised by populate switch the rendering to the management JSP rather than the
			// advisor page, and the hash is reset so they appear once.
			if (undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
			{
				request.setAttribute("errors", undoDS.getErrorHash());
				undoDS.resetErrorHash();
				pageInfo.setFileName(UNDO_UI_MGMT);
				return;
			}
			
			String destURL = request.getContextPath() + "/console/database/storage/tablespace" + "?event=edit" + "&target=" + target + "&type=" + type + "&oname=" + undoDS.getCurrUndoTbs() + "&otype=TABLESPACE";
			request.setAttribute("currundotbs", undoDS.getCurrUndoTbs());
			request.setAttribute("undodestination", destURL);
			request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
			request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
			request.setAttribute("currundosize", String.valueOf(undoDS.getCurrUndoTbsSize()));
			request.setAttribute("currundoret", undoDS.getCurrentUndoRetentionString());

			if (m_logger.isEnabledFor(Priority.DEBUG)) m_logger.debug("UndoAdvisoryController.deliverUndoPage(): currundoret: " + undoDS.getCurrentUndoRetention());

			// The advisor page's back link is the cancelMgmt event on the management id, which
			// runs onCancelCustomize with UNDO_UI_MGMT.
			request.setAttribute("backURL", getCancelTurnOnAutoTuneURL(pageInfo));
			request.setAttribute("applyURL", getApplyURL(pageInfo));		 
			request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));
			request.setAttribute("editUndoRetentionURL", getEditUndoRetentionURL(pageInfo));
							 			
			request.setAttribute("currunit", undoDS.getCurrentUnit());
			request.setAttribute("units", undoDS.getUnits());
			request.setAttribute("undoBean", undoDS);
			setCachedObject(pageInfo, "undoBean", undoDS);
			request.setAttribute("tib", undoDS.getTimeInterval());			
			request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

			// Same one-shot consumption as on the management page. Here a cached error does not
			// end the method, so the advisor page still renders with it.
			Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
			if (errHash != null && !errHash.isEmpty())
			{
				request.setAttribute("errors", errHash);	
				setCachedObject(pageInfo, "errors", null);
			}
			else if(undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
			{
				request.setAttribute("errors", undoDS.getErrorHash());
				undoDS.resetErrorHash();
			}
			Hashtable infoHash = (Hashtable)getCachedObject(pageInfo, "info");
			if (infoHash != null && !infoHash.isEmpty())
			{
				request.setAttribute("info", infoHash);
				setCachedObject(pageInfo, "info", null);
			}
				
			// Unlike the management page, the no-data case still renders the advisor JSP, only
			// with the error table replacing whatever errors were copied above.
			if (undoDS.getNoDataAvailable())
			{		 					
                ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
					
				Hashtable errors = new Hashtable();
				errors.put("titleText", rb.getString("ERRORS"));
				errors.put("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
                request.setAttribute("errors", errors);
				pageInfo.setFileName(UNDO_UI);
				return;
			}
            if (undoDS.getCurrUndoTbs() == null)
			{
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

				Hashtable warns = new Hashtable();
				warns.put("titleText",  rb.getString("WARNING"));
				warns.put("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				request.setAttribute("info", warns);
			}

		 }
	    // Reached with no connection as well, in which case the advisor JSP gets only the title,
	    // id, message bundle and any restored-original notice.
	    pageInfo.setFileName(UNDO_UI); 
	}
	
    /**
     * Re-renders after a retention or interval change. onSubmitForm from the base controller
     * validates first and sends any failures back to UNDO_UI. onUpdate then stores the posted
     * retention and unit on the cached data source, and the rest republishes it. The normal result
     * is UNDO_UI_MGMT, and the caller sets it as the file name.
     */
    private String handleUpdate(PageInfo pageInfo, String updatedItem) throws ServletException, IOException
	{
		// Process update to one of the input sections.
		HttpServletRequest request = pageInfo.getServletRequest();

		//	 Check to see if the user changed the db parameter values.	
		Hashtable errors = onSubmitForm(pageInfo);
		if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);
			
			return UNDO_UI;
		}

    	// Runs before the connection lookup, so the posted unit and retention reach the cached
    	// data source even when no connection is available.
    	onUpdate(pageInfo);
		
		request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
		ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
	    request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_ADVISOR") );		
		
		EMConnection connection = getEMConnection(pageInfo);
		String undomode = null;
		if (connection != null)
		{
			try
			{
				undomode = connection.getDatabaseParameter("undo_management");
				if (undomode.equalsIgnoreCase("AUTO"))
				{
					request.setAttribute("undoMode", "AUTO");
				}
				else
				{
					request.setAttribute("undoMode", "MANUAL");
				}
			}
			catch (SQLException e)
			{
				setErrorMessage(pageInfo, e.getMessage());
				// A parameter read failure still returns the management JSP, with the SQL message
				// placed by setErrorMessage.
				return UNDO_UI_MGMT;
			}
			
			UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
			if (undoDS!= null)
			{
				String index = request.getParameter("index");
				if (index != null)
				{
					Hashtable error = new Hashtable();
					Hashtable retError = new Hashtable();
					undoDS.setClickingPoint(index, error, retError);
					if (!error.isEmpty())
						request.setAttribute("errors", error);
					if (!retError.isEmpty())
						request.setAttribute("retErrors", retError);
				}
				// Publishes the same attribute set as deliverUndoPage, including size, retention
				// string and units, so the management JSP reached from here can show the edit
				// fields.
				request.setAttribute("undoType", undoDS.getUndoType());
				String target = getTarget(request);
				String type = getType(request);
				String destURL = request.getContextPath() + "/console/database/storage/tablespace" + "?event=edit" + "&target=" + target + "&type=" + type + "&oname=" + undoDS.getCurrUndoTbs() + "&otype=TABLESPACE";
				request.setAttribute("currundotbs", undoDS.getCurrUndoTbs());
				request.setAttribute("undodestination", destURL);
				request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
				request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
				request.setAttribute("currundosize", String.valueOf(undoDS.getCurrUndoTbsSize()));
				request.setAttribute("currundoret", undoDS.getCurrentUndoRetentionString());
                request.setAttribute("currunit", undoDS.getCurrentUnit());
				request.setAttribute("units", undoDS.getUnits());
				request.setAttribute("undoBean", undoDS);
				setCachedObject(pageInfo, "undoBean", undoDS);
				request.setAttribute("tib", undoDS.getTimeInterval());
				request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
				Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
				if (errHash != null && !errHash.isEmpty())
				{
					request.setAttribute("errors", errHash);
					setCachedObject(pageInfo, "errors", null);
				}
				else if(undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
				{
					request.setAttribute("errors", undoDS.getErrorHash());
					undoDS.resetErrorHash();
				}
				
			}
			// The no-data case returns the management JSP with an empty retErrors table, which
			// drops any field-level errors set by setClickingPoint or onUpdate in this request.
			if (undoDS.getNoDataAvailable())
			{
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				
				errors = new Hashtable();
				errors.put("titleText",  rb.getString("ERRORS"));
				errors.put("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
				request.setAttribute("errors", errors);
				request.setAttribute("retErrors", new Hashtable());
				return UNDO_UI_MGMT;
			}

			// Warning replaces any info set earlier in the request, such as the restored-original
			// notice from handleShowSql.
			if (undoDS.getCurrUndoTbs() == null)
			{
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

				Hashtable warns = new Hashtable();
				warns.put("titleText",  rb.getString("WARNING"));
				warns.put("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				request.setAttribute("info", warns);
			}

        }
		return UNDO_UI_MGMT;
	}

    /**
     * Like handleUpdate, but it leaves the retention parameters alone and returns the caller's
     * chosen page. Validation failures from onSubmitForm go straight back to dest, and so do SQL
     * failures. Only the advisor interval page gets the advisor title; every other destination
     * gets the undo management title from DBMsg.
     */
    private String handleGo(PageInfo pageInfo, String dest) throws ServletException, IOException
	{
		// Process update to one of the input sections.
		HttpServletRequest request = pageInfo.getServletRequest();

		//	 Check to see if the user changed the db parameter values.	
		Hashtable errors = onSubmitForm(pageInfo);
		if (errors != null && !errors.isEmpty())
		{
			request.setAttribute("errors", errors);			
			return dest;
		}
		
		// Publishes the navigation URLs before the data source attributes, so they are present
		// even when no connection is available.
		onGo(pageInfo);

		// Deliver the updated data to the specified output UI.
		request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
		if (dest.equals(UNDO_INTERVAL))
		{
		   ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
	       request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_ADVISOR") );		
		}
		else
		{
		   ResourceBundle msgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
	       request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_MGMT") );		
		}
		
		EMConnection connection = getEMConnection(pageInfo);
		if (connection != null)
		{
			try
			{
				String undomode = connection.getDatabaseParameter("undo_management");
				if (undomode.equalsIgnoreCase("AUTO"))
				{
					request.setAttribute("undoMode", "AUTO");
				}
				else
				{
					request.setAttribute("undoMode", "MANUAL");
				}
			}
			catch (SQLException e)
			{
				setErrorMessage(pageInfo, e.getMessage());
				return dest;
			}
			
			// Publishes fewer attributes than handleUpdate; currundotbs, currundosize,
			// currundoret, currunit and units are not set here.
			UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
			if (undoDS != null)
			{
				request.setAttribute("undoType", undoDS.getUndoType());
				String target = getTarget(request);				
				String type = getType(request);				
				String destURL = request.getContextPath() + "/console/database/storage/tablespace" + "?event=edit" + "&target=" + target + "&type=" + type + "&oname=" + undoDS.getCurrUndoTbs() + "&otype=TABLESPACE";
				request.setAttribute("undodestination", destURL);
				request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
				request.setAttribute("advisorURL", getAdvisorURL(pageInfo));									 			
				request.setAttribute("undoBean", undoDS);
				setCachedObject(pageInfo, "undoBean", undoDS);
				request.setAttribute("tib", undoDS.getTimeInterval());
				request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
				Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
				if (errHash != null && !errHash.isEmpty())
				{
					request.setAttribute("errors", errHash);
					setCachedObject(pageInfo, "errors", null);
				}
				else if(undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
				{
					request.setAttribute("errors", undoDS.getErrorHash());
					undoDS.resetErrorHash();
				}
				
			}
			// Here the no-data error does not change the page; dest is returned whatever data
			// state the bean reports.
			if (undoDS.getNoDataAvailable())
			{
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
				
				errors = new Hashtable();
				errors.put("titleText",  rb.getString("ERRORS"));
				errors.put("mainText", msgBundle.getString("NO_DATA_AVAILABLE"));
				request.setAttribute("errors", errors);
			}
			if (undoDS.getCurrUndoTbs() == null)
			{
				ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());

				Hashtable warns = new Hashtable();
				warns.put("titleText",  rb.getString("WARNING"));
				warns.put("mainText", msgBundle.getString("NO_UNDO_TABLESPACE"));
				request.setAttribute("info", warns);
			}
		}
		return dest;
	}
    
	/**
	 * Applies posted edits to the cached data source. The unit is stored before the retention
	 * string is handed over. The true flag passed here matches onShowSql, while the apply event
	 * passes false. Parse problems are split into general errors and retention-field errors on the
	 * request. The block is skipped when neither parameter is posted.
	 */
	protected void onUpdate(PageInfo pageInfo)   throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// Relies on handleEvent having already confirmed that the data source exists in the cache.
		UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource) getCachedObject(pageInfo,"undoBean");		
		
		if (m_logger.isEnabledFor(Priority.DEBUG)) m_logger.debug("UndoAdvisoryController.onUpdate(): currundoret: " + request.getParameter("currundoret"));

		if (request.getParameter("currundoret") != null || request.getParameter("currunit") != null)
		{
			if (request.getParameter("currunit") != null)
				ds.setCurrentUnit(request.getParameter("currunit"));
			
		    String retentionString = request.getParameter("currundoret");
			Hashtable error = new Hashtable();
			Hashtable retError = new Hashtable();
			ds.setCurrentUndoRetentionString(retentionString, true, error, retError);
			if (!error.isEmpty())
				request.setAttribute("errors", error);
			if (!retError.isEmpty())
				request.setAttribute("retErrors", retError);
				
		}
        // These five URLs are the same ones onGo publishes, so any JSP reached through
        // handleUpdate or handleGo can render the same links.
        request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		request.setAttribute("backURL", getCancelTurnOnAutoTuneURL(pageInfo));
		request.setAttribute("applyURL", getApplyURL(pageInfo));		 
		request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));	
		request.setAttribute("editUndoRetentionURL", getEditUndoRetentionURL(pageInfo));
        request.setAttribute("turnOnURL", getTurnOnAutoTuneURL(pageInfo)); //for "Turn on Automatic Tuning" link
	}
	
	protected void onGo(PageInfo pageInfo)   throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		request.setAttribute("backURL", getCancelTurnOnAutoTuneURL(pageInfo));
		request.setAttribute("applyURL", getApplyURL(pageInfo));		 
		request.setAttribute("editTbsURL", getEditTbsURL(pageInfo));	
		request.setAttribute("editUndoRetentionURL", getEditUndoRetentionURL(pageInfo));
        request.setAttribute("turnOnURL", getTurnOnAutoTuneURL(pageInfo)); //for "Turn on Automatic Tuning" link
	}
    
    /**
     * Builds the advisor page after a show-SQL round trip and always returns UNDO_UI. A failure
     * reading undo_management is cached as an error table rather than stored on the request, and
     * the consumption step below then moves it onto this same request.
     */
    protected String handleFinishShowSql(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();	
        request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
		ResourceBundle msgBundle = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
	    request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_ADVISOR") );		
		
		EMConnection connection = getEMConnection(pageInfo);

		String undomode = null;

		if (connection != null)
		{
			try
			{
				undomode = connection.getDatabaseParameter("undo_management");
				if (undomode.equalsIgnoreCase("AUTO"))
				{
					request.setAttribute("undoMode", "AUTO");
				}
                else
                {
					request.setAttribute("undoMode", "MANUAL");
                }
			}
			catch (SQLException e)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
				errors.put("titleText",  rbe.getString("SQL_ERROR"));
				errors.put("mainText", e.getMessage());
				setCachedObject(pageInfo, "errors", errors);
			}
			
			UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
			if (undoDS != null)
			{
                request.setAttribute("undoType", undoDS.getUndoType());                
				String target = getTarget(request);				
				String type = getType(request);				
				String destURL = request.getContextPath() + "/console/database/storage/tablespace" + "?event=edit" + "&target=" + target + "&type=" + type + "&oname=" + undoDS.getCurrUndoTbs() + "&otype=TABLESPACE";
				request.setAttribute("undodestination", destURL);
				
				try
				{
					// Any exception while building these two links is turned into a cached error
					// table showing the exception text, so the page still renders.
					request.setAttribute("retentiondestination", getRetentionLinkDestination(pageInfo));
					request.setAttribute("advisorURL", getAdvisorURL(pageInfo));
				}
				catch (Exception e)
				{
				  Hashtable errors = new Hashtable();
				  ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
				  errors.put("titleText",  rbe.getString("ERRORS"));
				  errors.put("mainText", e.toString());
				  setCachedObject(pageInfo, "errors", errors);
				}
								 			
				request.setAttribute("undoBean", undoDS);
				setCachedObject(pageInfo, "undoBean", undoDS);
				request.setAttribute("tib", undoDS.getTimeInterval());
				request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
				Hashtable errHash = (Hashtable)getCachedObject(pageInfo, "errors");
				if (errHash != null && !errHash.isEmpty())
				{
					request.setAttribute("errors", errHash);
					setCachedObject(pageInfo, "errors", null);
				}
				else if(undoDS.getErrorHash() != null && !undoDS.getErrorHash().isEmpty())
				{
					request.setAttribute("errors", undoDS.getErrorHash());
					undoDS.resetErrorHash();
				}

			}
		}
		return UNDO_UI;
	}

	/**
	 * Turns the posted retention into SQL and decides between the show-SQL page and a re-render.
	 * When onSubmitForm reports errors, the SQL steps are skipped and control goes directly to the
	 * show-SQL setup at the end.
	 */
	protected String handleShowSql(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = null;

		Hashtable errors = onSubmitForm(pageInfo);
		if (errors == null || errors.isEmpty())
		{
			onShowSql(pageInfo);

			// Errors put on the request by onShowSql, such as an unparsable retention, send the
			// user back through handleUpdate instead of showing SQL.
			if (request.getAttribute("errors") != null && !((Hashtable)request.getAttribute("errors")).isEmpty())
			{
				return handleUpdate(pageInfo, UNDO_UI);
			}

			bean = getMainBean(pageInfo);
			if (bean instanceof UndoAdvisoryBean)
			{
				Vector sql = ((UndoAdvisoryBean)bean).getSqlList();
				// An empty list covers null, zero entries, or a single empty string. onShowSql
				// yields zero entries when nothing changed, and the user then sees the
				// restored-original notice rather than an empty SQL page.
				if (sql == null || sql.isEmpty() ||
				(sql.size() == 1 && sql.elementAt(0).equals("")))
				{
					ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
					
					// Only reached when errors is null or empty, so the same table is reused here
					// to carry the information message.
					if (errors == null)
					{
						errors = new Hashtable();
					}
					errors.put("titleText", rb.getString("INFORMATION"));
					errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
					request.setAttribute("info", errors);
					return handleUpdate(pageInfo, UNDO_UI);
				}
			}
		}

		// The show-SQL page gets id "1", so its links return to the advisor flow.
		setRequestAttributes(pageInfo);
		request.setAttribute("id", String.valueOf(ID_UNDO_ADVICE));
		return SHOW_SQL;
	}	
	


    /**
     * Builds the SQL list for the show-SQL page from the posted retention and unit. Nothing is
     * considered changed only when the original retention equals the current one, the original
     * unit equals the current unit, and the current retention string equals the advisor's value.
     * In that case the list is empty.
     */
    protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource) getCachedObject(pageInfo,"undoBean");

		if (request.getParameter("currundoret") != null || request.getParameter("currunit") != null)
		{
			if (request.getParameter("currunit") != null)
				ds.setCurrentUnit(request.getParameter("currunit"));
			
			String retentionString = request.getParameter("currundoret");
			Hashtable error = new Hashtable();
			Hashtable retError = new Hashtable();
			ds.setCurrentUndoRetentionString(retentionString, true, error, retError);
			if (!error.isEmpty())
				request.setAttribute("errors", error);
			if (!retError.isEmpty())
				request.setAttribute("retErrors", retError);
				
		}

		// Example: an original retention of 900 in the same unit, re-posted as 900, with the
		// advisor also at 900, gives an empty list; posting 1200 instead produces one statement.
		if (ds.getOriginalUndoRetention() == ds.getCurrentUndoRetention() && ds.getOriginalUnit().equals(ds.getCurrentUnit()) &&
			ds.getCurrentUndoRetentionString().equals(ds.getUndoRetentionForAdvisor()))
		{
			 // nothing changed: an empty SQL list
			 Vector sqllist = new Vector();
	         UndoAdvisoryBean undobean = new UndoAdvisoryBean(sqllist);
	         undobean.setEMConnection(getEMConnection(pageInfo));
	         setCachedObject(pageInfo, "mainEmoBean", undobean);  //cache sql stuff for showSQL
	         request.setAttribute("mainEmoBean", undobean);
		 }
		 else
		 {
			    Vector sqllist = new Vector();
                // For a cluster database the statement is limited to this instance. With 1200
                // seconds and instance inst1 it reads ALTER SYSTEM SET UNDO_RETENTION = 1200 SID =
                // 'inst1'; otherwise the SID clause is left off.
                if (ds.isRAC())
				{
	               sqllist.add("ALTER SYSTEM SET UNDO_RETENTION = " + ds.currentRetentionSeconds +
							 " SID = '" + ds.getInstanceName() + "'" );	
				}
				else
					sqllist.add("ALTER SYSTEM SET UNDO_RETENTION = " + ds.currentRetentionSeconds);


		      UndoAdvisoryBean undobean = new UndoAdvisoryBean(sqllist);
		      undobean.setEMConnection(getEMConnection(pageInfo));
        	  setCachedObject(pageInfo, "mainEmoBean", undobean);  //cache sql stuff for showSQL
	          request.setAttribute("mainEmoBean", undobean);
          }

	      request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));			
		  // getBackURL and the bundle come from the base controller and are set in both branches.
		  request.setAttribute("backURL", getBackURL(pageInfo));
	}
	
	/**
	 * Entry point for every request. The login check comes first. With no event parameter, nothing
	 * is set and null is returned, so pageInfo's existing file name is rendered. The reset event
	 * needs only an id and may create the cache; every other event requires the cached data
	 * source.
	 */
	protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
	{
		 // Check user credentials. If not logged in, redirect them to the login page.
		 PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
		 if (loginPage != null)
		 {
			 return loginPage;
		 }
		 

		 HttpServletRequest request = pageInfo.getServletRequest();
		 
		 String pageName = request.getParameter("pageName");
		 String event = request.getParameter("event");

		 if (event != null)
		 {
			 if (event.equals("reset"))
			 {
				 String id = request.getParameter("id");
				 if (id == null)
				 {
					 // A reset without an id, or with an id other than "1" or "2", fails the
					 // request with a ServletException.
					 throw new ServletException("invalid url: missing id parameter");
				 }
				 else if (id.equals(String.valueOf(ID_UNDO_ADVICE)))
				 {
					 deliverUndoPage(pageInfo);
				 }
				 else if (id.equals(String.valueOf(ID_UNDO_MANAGEMENT)))
				 {
					 deliverUndoManagementPage(pageInfo);
				 }
				 else
				 {
					 throw new ServletException("invalid id \"" + id + "\"");
				 }
				 return null;
			 }
			 
			 // Every event below depends on the data source cached by a management-page delivery.
			 // Without it the user is forwarded to the session-timeout page.
			 UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource)getCachedObject(pageInfo, "undoBean");
			 if(undoDS == null)
			 {
			   return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
			 }
			 
			 if (event.equals("revert" ))
			 {
				// Reverts the retention string on the cached bean, then rebuilds the advisor page,
				// which calls populate again.
				undoDS.revertCurrentUndoRetentionString();
				 deliverUndoPage(pageInfo);
				return null;
			 }
			 else if (event.equals("systemActivity"))
			 {
				String newPage = handleGo(pageInfo, UNDO_SYS_ACTIVITY);
				pageInfo.setFileName(newPage);
				return null;
			 }
			 else if (event.equals("showSql"))
			{
				String newPage = null;
			   	newPage =handleShowSql(pageInfo);
				pageInfo.setFileName(newPage);
				return null;
			 }
			 else if (event.equals("finishShowSql"))
			{
				// Finishing the show-SQL step does not execute anything here; it re-renders
				// through handleUpdate, which applies the posted retention and unit again.
				String newPage = handleUpdate(pageInfo, UPDATE_RETENTION);
				pageInfo.setFileName(newPage);
				return null;
			 }
			 else if (event.equals("back" ))
			 {
				String newPage = handleGo(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
				return null;
			 }
			 
			 // User clicked on Apply button for Undo Retention
			 else if (event.equals("updateRetention"))
			 {
				String newPage = handleUpdate(pageInfo, UPDATE_RETENTION);
		        pageInfo.setFileName(newPage);  
				// The manual flag is set only after the page has been built, and the
				// changeIntervalMgmt event clears it.
				undoDS.setManually(true);
				return null;
			 } 
			 else if (event.equals("changeInterval"))
			 {
		         String newPage = onChangeInterval(pageInfo, UNDO_UI);
				 pageInfo.setFileName(newPage);
				 return null;
			 }
			 else if (event.equals("changeIntervalMgmt"))
			 {
		         String newPage = onChangeInterval(pageInfo, UNDO_UI_MGMT);
				 pageInfo.setFileName(newPage);
				 // If the customize-interval form is returned, the request's errors attribute is
				 // cleared. Otherwise the bean is repopulated for the newly chosen interval after
				 // handleGo has already placed it in the request.
				 if(UNDO_INTERVAL_MGMT.equals(newPage))
				 {
					 request.setAttribute("errors", null);
				 }
				 else
				 {
					 undoDS.populate(getEMConnection(pageInfo));
				     undoDS.setManually(false);
				 }
				 return null;
			 }
			 else if (event.equals("clickTurnOn"))
			 {
				// Shows the confirmation page first; the turnOnAutoTune event then does the actual
				// change.
				String newPage = handleGo(pageInfo, TURN_ON_CONFIRMATION);
				pageInfo.setFileName(newPage);
				return null;
			 }
 			 else if (event.equals("turnOnAutoTune"))
			 {
				String newPage = onTurnOnAutoTune(pageInfo, UNDO_UI_MGMT);
				pageInfo.setFileName(newPage);
				return null;
			 }
			 else if (event.equals("searchTablespace"))
			 {
				 // The search name is stored on the data source before the tablespace list is
				 // reloaded, and the switch page is rendered through handleGo.
				 undoDS.setSearchName(request.getParameter("searchName"));
				 undoDS.populateUndoTablespaces(getEMConnection(pageInfo));
				 String newPage = handleGo(pageInfo, SWITCH_TABLESPACE);
				 pageInfo.setFileName(newPage);
				 return null;
			 }
			 else if (event.equals("switchTablespace"))
			 {
				 undoDS.populateUndoTablespaces(getEMConnection(pageInfo));
				 String newPage = handleGo(pageInfo, SWITCH_TABLESPACE);
				 pageInfo.setFileName(newPage);
				 return null;
			 }
			 else if (event.equals("doSwitchTbs"))
			 {
				  try
				  {
					  // An empty or absent selection gives -1. A non-numeric one throws
					  // NumberFormatException, which the AdminObjectException handler below does
					  // not catch, so it leaves handleEvent.
					  undoDS.setSelectedIndex(getSelectedIndex(pageInfo));
					  Hashtable info = undoDS.switchUndoTablespace(getEMConnection(pageInfo));
					  request.setAttribute("info", info);
				  }
				  catch (AdminObjectException ae)
				  {
					Hashtable errors = new Hashtable();
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					errors.put("titleText",  rbe.getString("SQL_ERROR"));
					errors.put("mainText", ae.getMessage());
					// The failure is cached rather than put on the request, and handleGo right
					// after moves it onto this request and clears it.
					setCachedObject(pageInfo, "errors", errors);
				  }
				  String newPage = handleGo(pageInfo, UNDO_UI_MGMT);
		          pageInfo.setFileName(newPage);
				  return null;
			 }
			 else if (event.equals("advise"))
			 {
				deliverUndoPage(pageInfo);
				return null;
			 }
			 else if (event.equals("ok"))
			 {
		         String newPage = onOkCustomize(pageInfo, UNDO_UI);
				 pageInfo.setFileName(newPage);
				return null;
			 }
			 else if (event.equals("okMgmt"))
			 {
		         String newPage = onOkCustomize(pageInfo, UNDO_UI_MGMT);
				 pageInfo.setFileName(newPage);	
				return null;
			 }
			 else if (event.equals("cancel"))
			 {
		         String newPage = onCancelCustomize(pageInfo, UNDO_UI);
				 pageInfo.setFileName(newPage);		 
				 return null;
			 }
			 else if (event.equals("cancelMgmt"))
			 {
		         String newPage = onCancelCustomize(pageInfo, UNDO_UI_MGMT);
				 pageInfo.setFileName(newPage);		 
				 return null;
			 }
			 else if (event.equals("refresh"))
			 {
				// The management page is rebuilt through handleGo when the bean reports automatic
				// mode, and through handleUpdate otherwise. This branch then falls through to the
				// final return null.
				String newPage = undoDS.getAutomatically() ? handleGo(pageInfo, UNDO_UI_MGMT) : handleUpdate(pageInfo, UPDATE_RETENTION);
		        pageInfo.setFileName(newPage);  
			 }
			 else if (event.equals("show"))
			 {
			 	String newPage = null;
				// If pageName matches neither page name, newPage stays null and is passed to
				// setFileName as is.
				if (UNDO_MGMT_PAGE_NAME.equals(pageName))
				{
				   undoDS.setShowGraph(true);
				   newPage = undoDS.getAutomatically() ? handleGo(pageInfo, UNDO_UI_MGMT) : handleUpdate(pageInfo, UPDATE_RETENTION);
			 	}
				else if(UNDO_SYS_ACTIVITY_PAGE_NAME.equals(pageName))
				{
				   undoDS.setShowGraphSysActivity(true);
				   newPage = handleGo(pageInfo, UNDO_SYS_ACTIVITY);
				}

			 	pageInfo.setFileName(newPage);	
				return null;
			 }
			 else if (event.equals("hide"))
			 {
			 	String newPage = null;
				if (UNDO_MGMT_PAGE_NAME.equals(pageName))
				{
				   undoDS.setShowGraph(false);
				   newPage = undoDS.getAutomatically() ? handleGo(pageInfo, UNDO_UI_MGMT) : handleUpdate(pageInfo, UPDATE_RETENTION);
			 	}
				else if(UNDO_SYS_ACTIVITY_PAGE_NAME.equals(pageName))
				{
				   undoDS.setShowGraphSysActivity(false);
				   newPage = handleGo(pageInfo, UNDO_SYS_ACTIVITY);
				}


				pageInfo.setFileName(newPage);	
				return null;
			 }
			 else if(event.equals("goto"))
			 {
			   String newPage = handleGoto(pageInfo);
			   pageInfo.setFileName(newPage);
			   return null;
			 }
			 else if(event.equals("sort"))
			 {
			   String newPage = handleSort(pageInfo);
			   pageInfo.setFileName(newPage);
			   return null;
			 }
			 else if(event.equals("applyRecommend"))
			 {				
				 // The recommended retention is applied to the database directly, without a
				 // show-SQL step; a missing connection aborts the request.
				 EMConnection connection = getEMConnection(pageInfo);   
				 if (connection == null)
					 throw new ServletException("Cannot Commit to the database: missing database connection");

				 UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
				 Hashtable errors = new Hashtable();
				 try
				 {
				   ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());	
				   // The unit is switched to the bundle's UNDO_SECONDS text before the
				   // recommendation is read and stored, and that unit string is later used as a
				   // bundle key for the success message.
				   ds.setCurrentUnit(rbe.getString("UNDO_SECONDS"));
                   long recommendedRetention = ds.getRecommendedRetentionForApply();
     			   // A recommendation of 0 skips both setting and applying, and no success message
     			   // is built below.
     			   if(recommendedRetention != 0)
				   {
				     ds.setCurrentUndoRetention(recommendedRetention);
				     ds.apply(connection);
				   }
				 }
				 catch (AdminObjectException ae)
				 {
				   ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
				   errors.put("titleText",  rbe.getString("SQL_ERROR"));
				   errors.put("mainText", ae.getMessage());
				   setCachedObject(pageInfo, "errors", errors);
				 }
				 // The recommendation is read again here. Both conditions must hold for the
				 // success message, which is cached and then consumed by deliverUndoManagementPage
				 // below.
				 if (errors.isEmpty() && ds.getRecommendedRetentionForApply() != 0)
				 {
					Hashtable info = new Hashtable();
					ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
		            String msg = "";

		       	    MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MSG_NOINCR"));
				    // MessageFormat fills arguments 0, 1 and 2 of SUCCESS_MSG_NOINCR. With
				    // retention 900 and tablespace UNDOTBS1, argument 0 is 900 and argument 2 is
				    // 'UNDOTBS1'. The quotes stay literal because argument values are not parsed
				    // as pattern text.
				    Object[] args  = { new Long(ds.getCurrentUndoRetention()),
					    			 rb.getString(ds.getCurrentUnit()),
			 	     				 "'" + ds.getUndoTableSpace() + "'" };
					msg = 	msgFmt.format(args);
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					info.put("titleText", rbe.getString("INFORMATION"));
					info.put("mainText", msg);
					setCachedObject(pageInfo, "info", info);
				 }
	             // The management page builds a fresh data source from the database, so the page
	             // reflects the values read after the apply. The error or info table cached above
	             // is shown there.
	             deliverUndoManagementPage(pageInfo);
			 }			    
			 else if(event.equals("apply"))
			 {				
				 
			     if (m_logger.isEnabledFor(Priority.DEBUG)) m_logger.debug("UndoAdvisoryController.handleEvent(): apply");

				 EMConnection connection = getEMConnection(pageInfo);   
				 if (connection == null)
					 throw new ServletException("Cannot Commit to the database: missing database connection");

				 UndoAdvisoryDataSource ds = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
				 Hashtable errors = new Hashtable();
				 // && binds tighter than ||, so the edits are taken when the posted retention
				 // differs from the original value rendered as a string, or when the posted unit
				 // differs from the current one. Example: original 900 with 900 posted and the
				 // unit unchanged skips this block, and apply still runs below.
				 if (request.getParameter("currundoret") != null && !request.getParameter("currundoret").equals(String.valueOf(ds.getOriginalUndoRetention())) 
					|| request.getParameter("currunit") != null && !request.getParameter("currunit").equals(ds.getCurrentUnit()))
				 {
					if (request.getParameter("currunit") != null)
						ds.setCurrentUnit(request.getParameter("currunit"));
			
					String retentionString = request.getParameter("currundoret");					
					Hashtable error = new Hashtable();
					Hashtable retError = new Hashtable();
					// Passes false, where onUpdate and onShowSql pass true.
					ds.setCurrentUndoRetentionString(retentionString, false, error, retError);

	               // Only general errors abort the apply and re-render the form; retention-field
	               // errors collected in retError are not checked here.
	               if (!error.isEmpty())
					{
						String newPage = handleUpdate(pageInfo, UPDATE_RETENTION);
						pageInfo.setFileName(newPage);
						return null;
					}

				}
				try
				{
				  // Runs whenever no general error was found above, including when no edit was
				  // posted.
				  ds.apply(connection);
			      if (m_logger.isEnabledFor(Priority.DEBUG)) m_logger.debug("UndoAdvisoryController.handleEvent(): apply: applied");
				}
				catch (AdminObjectException ae)
				{
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					errors.put("titleText",  rbe.getString("SQL_ERROR"));
					errors.put("mainText", ae.getMessage());
					setCachedObject(pageInfo, "errors", errors);
				}

				// Success is reported with the same message pattern and arguments as the
				// applyRecommend event, using the unit string as a bundle key.
				if (errors.isEmpty())
				{
					Hashtable info = new Hashtable();
					ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
					String msg = "";

					MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_MSG_NOINCR"));
					Object[] args  = { new Long(ds.getCurrentUndoRetention()),
									 rb.getString(ds.getCurrentUnit()),
									 "'" + ds.getUndoTableSpace() + "'" };
					msg =  msgFmt.format(args);
					ResourceBundle rbe = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					info.put("titleText", rbe.getString("INFORMATION"));
					info.put("mainText", msg);
					setCachedObject(pageInfo, "info", info);
				}
				deliverUndoManagementPage(pageInfo);
			 if (m_logger.isEnabledFor(Priority.DEBUG)) m_logger.debug("UndoAdvisoryController.handleEvent(): apply: after deliverUndoPage()");
			}
			
		 }

		 return null;	 
	}
	
		
	/**
	 * Builds the breadcrumb trail from the file name already set on pageInfo. It starts with the
	 * target links and an undo management link. For each sub-page, the last link is re-pointed at
	 * the management page's back event and a page-specific link is appended. For UNDO_INTERVAL the
	 * trail is management, then advisor pointing at the cancel event, then customize interval.
	 * Other files, the management JSP included, end at the management link.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector links = new Vector();		
		DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
		
		// Get the request if necessary.
		HttpServletRequest request = pageInfo.getServletRequest();	
		ResourceBundle rb = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
		String pluralName = rb.getString("UNDO_MANAGEMENT");
		
		DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		
		String fileName = pageInfo.getFileName();
		if (m_logger.isEnabledFor(Priority.DEBUG)) m_logger.debug("UndoAdvisoryController.getNavigatorPath(): fileName: " + fileName);
					
		String target = getTarget(request);		
		String type = getType(request);				

		if (pageInfo.getFileName().equals(UNDO_UI)) 
		{
			// The link just added by addUndoLink is re-pointed so that clicking it goes through
			// the back event, which rebuilds the management page through handleGo.
			Link tmpLink = (Link) links.lastElement();
			String destination = request.getContextPath() + UNDO_CONTROLLER + "?id=" +
										   ID_UNDO_MANAGEMENT + "&event=back" + "&target=" + target + "&type=" + type;
			tmpLink.setDestination(destination);		
			pluralName = rb.getString("UNDO_ADVISOR");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		
		}	
		else if (pageInfo.getFileName().equals(SHOW_SQL)) 
		{
			Link tmpLink = (Link) links.lastElement();
			String destination = request.getContextPath() + UNDO_CONTROLLER + "?id=" +
										   ID_UNDO_MANAGEMENT + "&event=back" + "&target=" + target + "&type=" + type;
			tmpLink.setDestination(destination);		
			pluralName = rb.getString("UNDO_ADVISOR");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		
		}
		else if (pageInfo.getFileName().equals(UNDO_INTERVAL_MGMT)) 
		{
			Link tmpLink = (Link) links.lastElement();
			String destination = request.getContextPath() + UNDO_CONTROLLER + "?id=" +
										   ID_UNDO_MANAGEMENT + "&event=back" + "&target=" + target + "&type=" + type;
			tmpLink.setDestination(destination);		
			pluralName = rb.getString("CUSTOMIZE_INTERVAL");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		
		}
        else if (pageInfo.getFileName().equals(SWITCH_TABLESPACE)) 
		{
			Link tmpLink = (Link) links.lastElement();
			String destination = request.getContextPath() + UNDO_CONTROLLER + "?id=" +
										   ID_UNDO_MANAGEMENT + "&event=back" + "&target=" + target + "&type=" + type;
			tmpLink.setDestination(destination);		
			pluralName = rb.getString("CHANGE_TABLESPACE_TITLE");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		
		}
        else if (pageInfo.getFileName().equals(UNDO_INTERVAL)) 
		{
			Link tmpLink = (Link) links.lastElement();
			String destination = request.getContextPath() + UNDO_CONTROLLER + "?id=" +
										   ID_UNDO_MANAGEMENT + "&event=back" + "&target=" + target + "&type=" + type;
			tmpLink.setDestination(destination);		
			pluralName = rb.getString("UNDO_ADVISOR");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		


            // The interval page has a two-level trail: the advisor link added just above is
            // re-pointed to the cancel event on id 1, which discards the customized interval and
            // returns to the advisor page.
            tmpLink = (Link) links.lastElement();
			destination = request.getContextPath() + UNDO_CONTROLLER + "?id=" +
											   ID_UNDO_ADVICE + "&event=cancel"+ "&target=" + target + "&type=" + type;

			tmpLink.setDestination(destination);		
			pluralName = rb.getString("CUSTOMIZE_INTERVAL");
			DBObjectLinkFactory.addUndoLink(pageInfo, links, pluralName);		
		}

		// copyInto fills an array sized to the Vector, so the trail keeps the order in which the
		// links were added.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		
		return path;
	}
    
	private String getControllerURI(PageInfo pageInfo)
	{
		String contextPath = pageInfo.getServletRequest().getContextPath();
		return contextPath + UNDO_CONTROLLER;		
	}

   /**
    * Dispatches on the intervalChoice parameter and always first sets "intervalChanged" in the
    * cache. The customize choice opens an interval form, the three fixed choices and any period
    * accepted by isValidCustomizeAnalysisTimePeriod set the bean's interval, and any other value
    * re-renders the calling page unchanged.
    */
   private String onChangeInterval(PageInfo pageInfo, String pageName) throws ServletException,  IOException   
   {
		HttpServletRequest request = pageInfo.getServletRequest();

		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
	    String choice = request.getParameter("intervalChoice");
		setCachedObject(pageInfo, "intervalChanged", "true");
		if (UndoAdvisoryDataSource.CUSTOMIZE_INTERVAL.equals(choice))
		{
			if (pageName.equals(UNDO_UI))
			{
				// On the advisor page, handleUpdate runs first so the posted retention and unit
				// are kept. Its errors attribute then decides whether the user stays on the
				// advisor page or moves on to the interval form.
				handleUpdate(pageInfo,UNDO_INTERVAL); //handleUpdate's returning value is ignored
				Hashtable errHash = (Hashtable)request.getAttribute("errors");  //not null if handleUpdate() returns "errors" case
				if (errHash != null && !errHash.isEmpty())  
				{
					return UNDO_UI;
				}
				else
				  return handleGo(pageInfo, UNDO_INTERVAL);
			}
			else  //UNDO_UI_MGMT
			{
			  return handleGo(pageInfo, UNDO_INTERVAL_MGMT);
			}
		}
		else if (UndoAdvisoryDataSource.LAST_SEVEN_DAY.equals(choice))
		{
			return onSetSevenDays(pageInfo, pageName);
		}
		else if (UndoAdvisoryDataSource.LAST_ONE_DAY.equals(choice))
		{
			return onSetOneDay(pageInfo, pageName);
		}
		else if (UndoAdvisoryDataSource.LAST_ONE_HOUR.equals(choice))
		{					
			return onSetOneHour(pageInfo, pageName);
		}
		else if (undoBean.isValidCustomizeAnalysisTimePeriod(choice))
		{
			return onCustomizeAnalysisTimePeriod(pageInfo, pageName, choice);
		}
		else if (pageName.equals(UNDO_UI))
		{
		  return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}
		else //UNDO_UI_MGMT
		{
		  // An unrecognized choice on the management page only re-renders it through handleGo.
		  return handleGo(pageInfo, pageName);		
		}
	}  

    /**
	 *  set the analysis time to 7 days before today.
	 **/
	private String onSetSevenDays(PageInfo pageInfo, String pageName)  throws ServletException,  IOException   
	{
		HttpServletRequest request = pageInfo.getServletRequest();
	
		TimeInterval interval = new TimeInterval(request.getLocale(), 2);
		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
		try
		{
			undoBean.setTimeInterval(interval);
		}
		catch (SQLException e)
		{
			// The wrapped ServletException carries only the SQL message, not the original
			// exception.
			throw new ServletException(e.getMessage());
		}
		// The choice is recorded only after setTimeInterval succeeds, so a failed interval change
		// leaves the previous choice in place.
		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.LAST_SEVEN_DAY);
		if (pageName.equals(UNDO_UI))
		{
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}
		else
			return handleGo(pageInfo, pageName);
	}
	 
    /**
	 *  set the analysis time one day before today.
	 **/
	private String onSetOneDay(PageInfo pageInfo, String pageName)  throws ServletException,  IOException   
	{
		HttpServletRequest request = pageInfo.getServletRequest();
	
		TimeInterval interval = new TimeInterval(request.getLocale(), 1);
		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
		try
		{
			undoBean.setTimeInterval(interval);
		}
		catch (SQLException e)
		{
			throw new ServletException(e.getMessage());
		}

		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.LAST_ONE_DAY);
		if (pageName.equals(UNDO_UI))
		{
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}
		else
			return handleGo(pageInfo, pageName);
	}

    /**
	 *  set the analysis time one hour before today.
	 **/
	private String onSetOneHour(PageInfo pageInfo, String pageName)  throws ServletException,  IOException   
	{
		HttpServletRequest request = pageInfo.getServletRequest();
	
		
		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
		try
		{
			// The one-hour interval comes from a static helper instead of the TimeInterval
			// constructor used by the other fixed choices. Its NumberFormatException is also
			// wrapped.
			TimeInterval interval = UndoAdvisoryBean.getLastOneHourInterval(request.getLocale());
			undoBean.setTimeInterval(interval);
		}
		catch (NumberFormatException nfe)
		{
			throw new ServletException(nfe.getMessage());
		}
		catch (SQLException e)
		{
			throw new ServletException(e.getMessage());
		}


		undoBean.setIntervalChoiceOption(UndoAdvisoryDataSource.LAST_ONE_HOUR);
		
		if (pageName.equals(UNDO_UI))
		{
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}
		else
			return handleGo(pageInfo, pageName);
	}

    /**
     * The same index string is used both to look up the stored period and as the recorded choice
     * option.
     */
    private String onCustomizeAnalysisTimePeriod(PageInfo pageInfo, String pageName, String sIndex) throws ServletException,  IOException   
	{
		 HttpServletRequest request = pageInfo.getServletRequest();
	
		 UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");

		 try
		 {
			TimeInterval interval = undoBean.getCustomizeAnalysisTimePeriod(sIndex);
			undoBean.setTimeInterval(interval);
		 }
		 catch (NumberFormatException nfe)
		 {
			throw new ServletException(nfe.getMessage());
		 }
		 catch (SQLException e)
		 {
			throw new ServletException(e.getMessage());
		 }

		 undoBean.setIntervalChoiceOption(sIndex);

		 if (pageName.equals(UNDO_UI))
		 {
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		 }
		 else
			 return handleGo(pageInfo, pageName);
	}	  

    /**
     * Converts the posted dates, which arrive in the locale's MEDIUM date style, into SHORT style
     * strings for the TimeInterval, and copies the times unchanged. An empty interval, an
     * exception, or a rule violation each redisplay an interval form. Only a valid interval is
     * stored on the bean, and the calling page is then rebuilt.
     */
    private String onOkCustomize(PageInfo pageInfo, String pageName) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
	
		Locale locale = request.getLocale();
		TimeInterval interval = new TimeInterval(locale);
		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");

		try
		{
			DateFormat dfText = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
			DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
			Calendar cal = new GregorianCalendar();
			
            // A date that does not parse in MEDIUM style for the request locale, or a missing
            // parameter, raises an exception that the catch below turns into an INVALID_INTERVAL
            // error.
            cal.setTime(dfText.parse(request.getParameter("startDate")));
			interval.setStartDate(df.format(cal.getTime()));
			interval.setStartTime(request.getParameter("startTime"));
			cal.setTime(dfText.parse(request.getParameter("endDate")));
			interval.setEndDate(df.format(cal.getTime()));
			interval.setEndTime(request.getParameter("endTime"));	
			
			// The empty-fields check carries only a title with no body, and the form is chosen by
			// the calling page.
			if (undoBean.startEndTimeEmpty(interval))
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
				errors.put("titleText",  rbe.getString("INVALID_INTERVAL"));
				request.setAttribute("errors", errors);
				if (pageName.equals(UNDO_UI))
				{
					return handleGo(pageInfo, UNDO_INTERVAL);
				}
				else   //UNDO_UI_MGMT
					return handleGo(pageInfo, UNDO_INTERVAL_MGMT); 
			}
		}
		catch (Exception e)
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
			errors.put("titleText",  rbe.getString("INVALID_INTERVAL"));
			errors.put("mainText", e.getMessage());
			request.setAttribute("errors", errors);
            
			// The raw posted values are put back so the form shows what the user typed. The
			// interval itself is published as both tib and undoBean, and this path always returns
			// the management interval form.
			interval.setStartDate(request.getParameter("startDate"));
			interval.setStartTime(request.getParameter("startTime"));
			interval.setEndDate(request.getParameter("endDate"));
			interval.setEndTime(request.getParameter("endTime"));
	
			request.setAttribute("tib", interval);
			request.setAttribute("undoBean", interval);
	   		request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
	
			 return UNDO_INTERVAL_MGMT; 
		}

		try
		{
			// On the advisor path the rule error reopens the form through handleGo with the cached
			// bean. On the management path the raw input is echoed back, as in the catch above.
			if (!undoBean.timeIntervalValidated(interval))
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rbe = ResourceBundle.getBundle(UndoMsg.class.getName(), request.getLocale());
				errors.put("titleText",  rbe.getString("INVALID_INTERVAL"));
				errors.put("mainText", rbe.getString("INTERVAL_RULE"));
				request.setAttribute("errors", errors);
			if (pageName.equals(UNDO_UI))
				{
					return handleGo(pageInfo, UNDO_INTERVAL);
				}
				else
				{	
					interval.setStartDate(request.getParameter("startDate"));
					interval.setStartTime(request.getParameter("startTime"));
					interval.setEndDate(request.getParameter("endDate"));
					interval.setEndTime(request.getParameter("endTime"));
					request.setAttribute("tib", interval);
					request.setAttribute("undoBean", interval);
	   				request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
			  		return UNDO_INTERVAL_MGMT; 
				}
			}
			// The interval is stored twice: setTimeInterval may throw SQLException, and
			// setCustomizeAnalysisTimePeriod then runs only once it has succeeded.
			undoBean.setTimeInterval(interval);
			undoBean.setCustomizeAnalysisTimePeriod(interval);
		}
		catch (SQLException e)
		{
			setErrorMessage(pageInfo, e.getMessage());
			return UNDO_INTERVAL_MGMT; 
		}

		if (pageName.equals(UNDO_UI))
		{
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}
		else   
		  return handleGo(pageInfo, pageName); 
	}

	/**
	 * Lets the bean discard the customized interval, then rebuilds the calling page the same way
	 * the other interval handlers do.
	 */
	private String onCancelCustomize(PageInfo pageInfo, String pageName) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
		undoBean.cancelCustomizeInterval();

		if (pageName.equals(UNDO_UI))
		{
			return handleUpdate(pageInfo, UPDATE_INTERVAL);
		}
		else   //UNDO_UI_MGMT
		  return handleGo(pageInfo, pageName); 
	}
	
	/**
	 * A failed switch is put on the request as an error table, but handleGo still runs and can
	 * replace that attribute with its own validation or cached errors.
	 */
	private String onTurnOnAutoTune(PageInfo pageInfo,  String pageName) throws ServletException,  IOException	
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		UndoAdvisoryDataSource undoBean = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");

		try
		{
			 undoBean.turnOnAutoTune();
		}
		catch (SQLException e)
		{
			setErrorMessage(pageInfo, e.getMessage());
		}

	    return handleGo(pageInfo, pageName);
	}
	
	private String getTurnOnAutoTuneURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);		
		// Target and type are appended without encoding, and helpers return empty strings when
		// they are absent. With context /em, target db1 and type t1 the result is
		// /em/console/database/instance/undoAdvisory?id=2&event=turnOnAutoTune&target=db1&type=t1.
		String turnOnURL = request.getContextPath() + UNDO_CONTROLLER + "?id=" + ID_UNDO_MANAGEMENT + "&event=turnOnAutoTune" + "&target=" + target + "&type=" + type;
		return turnOnURL;
	}
	
	private String getCancelTurnOnAutoTuneURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);		
		String turnOnURL;
		// Uses the management id with cancelMgmt, so it returns to the management page after the
		// bean's customized interval is cancelled.
		turnOnURL = request.getContextPath() + UNDO_CONTROLLER + "?id=" + ID_UNDO_MANAGEMENT + "&event=cancelMgmt" + "&target=" + target + "&type=" + type;
		
		return turnOnURL;
	}

	private String getRetentionLinkDestination(PageInfo pageInfo) throws ServletException,  IOException    
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);	
		
		// Builds the same URL as getAdvisorURL: the advise event on id 1, which delivers the
		// advisor page.
		String retentionLinDestination = request.getContextPath() + UNDO_CONTROLLER + "?id=" + ID_UNDO_ADVICE + "&event=advise" + "&target=" + target + "&type=" + type;
		return retentionLinDestination;
	}

	private String getApplyURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);		
		// Apply runs on id 1, but handleEvent ignores the id for this event, and the result is
		// always the management page.
		String turnOnURL = request.getContextPath() + UNDO_CONTROLLER + "?id=" + ID_UNDO_ADVICE + "&event=apply" + "&target=" + target + "&type=" + type;
		return turnOnURL;
	}

	private String getEditTbsURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);	
		// Reads the cached bean directly, so it must only be called once "undoBean" is cached.
		UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");	
		String editTbsURL = "";
		// health indicator 4: no undo tablespace to edit, link to the tablespace search instead
		if (undoDS.getHealthIndicator() == 4)
		{
			editTbsURL = request.getContextPath() + "/console/database/databaseObjectsSearch" + "?event=search" + "&target=" + target + "&type=" + type + "&otype=TABLESPACE"; 
		}
		else
		{		
			editTbsURL = request.getContextPath() + "/console/database/storage/tablespace" + "?event=edit" + "&target=" + target + "&type=" + type + "&oname=" + undoDS.getCurrUndoTbs() + "&otype=TABLESPACE";
		}
		return editTbsURL;
	}

	private String getEditUndoRetentionURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);
		// Opens the initialization-parameter search filtered to undo_retention, with every other
		// filter set to ALL.
		String sEditUndoRetentionURL = request.getContextPath() + "/console/database/instance/initParameters" + "?initParamName=undo_retention" + "&filterCategory=ALL"  + "&filterDynamic=ALL" + "&event=search"+ "&filterBasic=ALL" +"&filterDefault=ALL" + "&fromAudit=true" + "&target=" + target + "&type=" + type;
		return sEditUndoRetentionURL;
	}

    private String getRbuOkURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String target = getTarget(request);
		String type = getType(request);		
		
		String okURL;		
		// Points at the instance sitemap with pageNum=3; it is published only for manual undo mode
		// or a failed server-management check.
		okURL = request.getContextPath() +"/console/database/instance/sitemap" + "?event=doLoad" + "&target=" + target + "&type=" + type + "&pageNum=3";
		
		return okURL;
	}
	
	private String getAdvisorURL(PageInfo pageInfo) throws ServletException,  IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = getTarget(request);
		String type = getType(request);		
		String adviseURL = request.getContextPath() + UNDO_CONTROLLER + "?id=" + ID_UNDO_ADVICE + "&event=advise" + "&target=" + target + "&type=" + type;
		return adviseURL;
	}

	/**
	 * Absent parameters become empty strings, so built URLs contain target= rather than
	 * target=null.
	 */
	private String getTarget(HttpServletRequest request)
	{
		String target = "";
		if (request.getParameter("target") != null)
			target = request.getParameter("target");
		return target;
	}	

	private String getType(HttpServletRequest request)
	{
		String type = "";
		if (request.getParameter("type") != null)
			type = request.getParameter("type");
		return type;
	}	

	/**
	 * Reads the radio selection of the tablespace table. After trimming, null, the literal text
	 * "null" and an empty value all give -1; " 2 " gives 2; a non-numeric value is logged and the
	 * NumberFormatException is rethrown.
	 */
	private int getSelectedIndex(PageInfo pageInfo)
	throws NumberFormatException
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		String rowIndex = request.getParameter("selectUndoTablespace:selected");
		rowIndex = trimReqParam(rowIndex);
		int l_rowIndex = -1; // default value

		if (rowIndex == null || rowIndex.equals("null") || rowIndex.length() == 0)
		{
			return -1;
		}

		try
		{
			l_rowIndex = Integer.parseInt(rowIndex);
		}
		catch (NumberFormatException e)
		{
			m_logger.error("UndoAdvisoryController.getSelectedIndex(): NumberFormatException: " + e.getMessage());
			throw e;
		}

		return l_rowIndex;
	}
	
	/**
	 * Null and empty values are returned as they are, and anything else has its surrounding
	 * whitespace removed.
	 */
	public static String trimReqParam(String param)
	{
		if (param == null || param.length() == 0)
			return param;
		else
			return param.trim();
	}

	/**
	 * Prepares the attributes the management JSP needs, then lets the base controller handle the
	 * paging and pick the page.
	 */
	protected String handleGoto(PageInfo pageInfo)throws ServletException, IOException
	{
		 HttpServletRequest request = pageInfo.getServletRequest();	
		 request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));
		 
		 ResourceBundle msgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
		 request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_MGMT") );		
		 UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
		 if(undoDS != null)
		 {
			 request.setAttribute("undoBean", undoDS);
			 request.setAttribute("tib", undoDS.getTimeInterval());
			 request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		 }
         return super.handleGoto(pageInfo);
	}
    
	/**
	 * Same preparation as handleGoto before the base controller's sort handling.
	 */
	protected String handleSort(PageInfo pageInfo)throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("msgBundle", new BundleDataObject(NLSUtil.getBundle(UndoMsg.class.getName(), request)));

		ResourceBundle msgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
		request.setAttribute("undoTitle", msgBundle.getString("OEMTITLE") + msgBundle.getString("UNDO_MGMT") );
		UndoAdvisoryDataSource undoDS = (UndoAdvisoryDataSource) getCachedObject(pageInfo, "undoBean");
		if(undoDS != null)
		{
			request.setAttribute("undoBean", undoDS);
			request.setAttribute("tib", undoDS.getTimeInterval());
			request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
		}
		return super.handleSort(pageInfo);
	}

	
    /**
     * Goes through the overridden getCachedObject, so the bean handed to the base controller also
     * carries the current request locale.
     */
    protected Object getBean(PageInfo navigationInfo) 
	{
		Object object = getCachedObject(navigationInfo, "undoBean");
		return object;	
  	}


	 /**
	  * Replaces any errors attribute already on the request, and leaves the file name to the
	  * caller.
	  */
	 private void setErrorMessage(PageInfo pageInfo, String sMessage)
	 {
		 HttpServletRequest request = pageInfo.getServletRequest();

		 ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		
		 Hashtable errors = new Hashtable();
		 errors.put("titleText",  rb.getString("ERRORS"));
		 errors.put("mainText", sMessage);
		 request.setAttribute("errors", errors);		
	 }    

}
