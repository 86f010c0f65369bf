/*
 * Servlet controller for the backup management pages. It keeps two MntBean instances per user, one
 * for backup sets and one for copies, and sends each request's event to a handler that builds an
 * RMAN script and then confirms it, runs it or schedules it as a job. getBean builds both beans
 * together on first use, with the copy bean cloned from the backup set bean, and the beanType
 * parameter picks which one a request works on. Table checkbox state is read back into the data
 * source on submit and rebuilt after sort, paging and redisplay. Immediate runs store a process
 * bean in a cached table and forward to a progress page whose return URL leads to onRefresh, which
 * reads the result.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.MaintenanceMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.emo.util.rec.RmanDataSource;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.emo.util.rec.RmanScriptRemoteOpProcessBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds no per-user state in fields; the per-user beans live in the controller cache and the HTTP
 * session, keyed by BACKUPSET_BEAN and COPY_BEAN.
 */
public class MntController extends DBJobController implements RmanConstants 

{

  /**
   * Shared log4j category "em.jobs", used for SQL and processing failures.
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Request parameter and session attribute that selects which of the two beans a request uses;
   * when it is absent the backup set bean is used.
   */
  public static final String BEAN_TYPE = "beanType";
  /**
   * Cache and session key of the bean whose filter backup type is "backup".
   */
  public static final String BACKUPSET_BEAN = "backupset_bean";
  /**
   * Cache and session key of the bean whose filter backup type is "copy". It is cloned from the
   * backup set bean when both beans are first built.
   */
  public static final String COPY_BEAN = "copy_bean";

  public MntController()
  {
  }

  /**
   * Skips the base login redirect only when ignoreRelogin is present and the request still
   * resolves a user name. Every other case, including ignoreRelogin with no user, goes through the
   * base check.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Not a very nice hack, but basically this is what is needed as a
    // workaround for .jnlp files that cannot provide any session
    // cookie info and therefore trigger a required relogin. Need to
    // add a check so that the relogin action is ignored in this
    // case.
    if (request.getParameter("ignoreRelogin") == null || LoginUtil.getUserName(request) == null) {
      return super.redirectIfNotLoggedIn(pageInfo);
    }
    else {
      return null;
    }
  }

  /**
   * Picks the bean named by the beanType parameter and falls back to the backup set bean, so
   * callers that pass no type follow the tab the page was posted from.
   */
  protected Object getBean(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String beanType = request.getParameter(BEAN_TYPE);
    if(beanType == null)
      beanType = BACKUPSET_BEAN;

    return getBean(pageInfo, beanType);

  }

  /**
   * Returns the cached bean for beanType and builds both beans on the first call. Both are created
   * together so the copy bean inherits the backup set bean's initialization, user name and
   * recovery catalog link before its filter type is switched to copy. A beanType other than
   * COPY_BEAN gets the backup set bean on that first call. On later calls, an unknown beanType
   * finds nothing cached and rebuilds and overwrites both beans.
   */
  protected Object getBean(PageInfo pageInfo, String beanType) 
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, beanType);
    if(bean == null) {

      // The session copies let populatePageSegmentBeans, which has only the request, find the
      // bean. Passing true creates the session if there is none.
      HttpSession session = request.getSession(true);

      // Create basic MntBean & set the EM user name
      //
      MntBean mnt = new MntBean(request.getLocale());

      mnt.setEMUserName(LoginUtil.getUserName(request));

      super.initializeBean(mnt, pageInfo);
      bean = mnt;

      // Default filters for the first display: backup type "backup", status AVAILABLE and the
      // oneMonth time filter.
      mnt.setFilterBackupType("backup");
      mnt.setFilterStatus("AVAILABLE");
      mnt.setFilterTime("oneMonth");
      mnt.setRecoveryCatalogLink(this.getRecoveryCatalogLink(pageInfo));
      this.setCachedObject(pageInfo, BACKUPSET_BEAN, mnt);
      // Stores the requested type rather than BACKUPSET_BEAN, so populatePageSegmentBeans later
      // looks up the bean of the tab asked for first. The session beanType is written only here,
      // when the beans are built.
      session.setAttribute(BEAN_TYPE, beanType);
      session.setAttribute(BACKUPSET_BEAN, mnt);
      
      // The copy bean starts as a clone of the backup set bean
      mnt = (MntBean)mnt.clone();
      // Only the filter backup type is changed after cloning, so both beans start with the same
      // status and time filters.
      mnt.setFilterBackupType("copy");
      this.setCachedObject(pageInfo, COPY_BEAN, mnt);
      session.setAttribute(COPY_BEAN, mnt);
      // Returns the copy bean when that was requested; otherwise the backup set bean built above
      // is returned.
      if(COPY_BEAN.equals(beanType))
        bean = mnt;
    }
    return(bean);
 }

  /**
   * Fills the request attributes the JSPs read: message bundle, current bean, its data source,
   * schedule beans, tab link, credentials bean and help topic. A changeTab event replaces beanType
   * with newBeanType, so the page renders the tab being switched to rather than the one it was
   * posted from.
   */
  protected void setRequestAttributes(PageInfo pageInfo) 
  {

    super.setRequestAttributes(pageInfo);

    setLoggedInUserNameInRequest(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("mntBundle", new BundleDataObject(NLSUtil.getBundle(MaintenanceMsg.class.getName(),request)));

    // Default bean type is Backup.
    //
    String beanType = request.getParameter(BEAN_TYPE);
    if(beanType == null)  {
      beanType = BACKUPSET_BEAN;
    }

    //The beanType might have changed in case of tab change.
    String event = request.getParameter("event");
    if("changeTab".equals(event))
    {
       beanType = request.getParameter("newBeanType");
    }
    
    request.setAttribute(BEAN_TYPE, beanType);
    request.setAttribute("defaultBean",getBean(pageInfo, beanType));

    request.setAttribute("dataSourceBean", getDataSourceBean(pageInfo, beanType));
    
    // The schedule beans come from the same MntBean as defaultBean, so the schedule shown matches
    // the active tab.
    ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo, beanType);
    ScheduleSegmentBean schSegBean = (ScheduleSegmentBean) getScheduleSegmentBean(pageInfo, beanType);
    // Use the client locale date format for the schedule.
    //
    if(schBean != null) {
      schBean.setUseLocaleDateFormat(true);
      schBean.setLocale(NLSUtil.getClientLocale(request));
    }

    request.setAttribute("scheduleBean", schBean);
    request.setAttribute("ScheduleSegmentBean", schSegBean);
    // Only the link to the other tab is set. The copy tab gets a link back to backup sets, and any
    // other tab gets a link to copies. Each link posts changeTab with the target bean type through
    // form foo.
    if(beanType.equals(COPY_BEAN))
    	request.setAttribute("backupsetDest", "javascript:submitForm('foo', true, {event:'changeTab',newBeanType:'backupset_bean'})");
    	else
      request.setAttribute("copyDest", "javascript:submitForm('foo', true, {event:'changeTab',newBeanType:'copy_bean'})");

    // The credentials bean comes from the bean named by the beanType parameter, not by
    // newBeanType.
    request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
    // The help topic follows the JSP being rendered. Every page other than the confirmation and
    // catalog pages gets the backup management topic.
    String fileName=pageInfo.getFileName();
    if (fileName.equals("/database/rec/mnt/mntConfirm.jsp"))
        Help.setHelpTopic(request, "oembkup_cs_backup_management_confirmation_page");
    else if (fileName.equals("/database/rec/mnt/mntCatalog.jsp"))
        Help.setHelpTopic(request, "oembkup_cs_backup_catalog_additional_files_page");
    else
    Help.setHelpTopic(request, "oembkup_cs_backup_management_page");
  }

  /**
   * Closes the recovery catalog connection held by the backup set bean when that bean uses the
   * catalog, then drops both beans so the next getBean rebuilds them. A SQLException on close is
   * ignored so the reset always finishes.
   */
  protected void resetBean(PageInfo pageInfo) 
  {

    super.resetBean(pageInfo);


    MntBean mnt = (MntBean)this.getCachedObject(pageInfo, BACKUPSET_BEAN);
    if(mnt != null) {
	if(mnt.getUseRC())

	{
	    try 
	    {
		JDBCUtil.close(mnt.getRcConnection());

	    } catch(SQLException e) { /* ignore */ }
	}
    }

    // Remove bean and let Base take care of re-init.
    //
    this.removeCachedObject(pageInfo, BACKUPSET_BEAN);
    this.removeCachedObject(pageInfo, COPY_BEAN);

  }

  /**
   * Data source of the bean chosen by the request's beanType parameter.
   */
  protected Object getDataSourceBean(PageInfo pageInfo) 
  {
    MntBean mnt = (MntBean)getBean(pageInfo);
    RmanDataSource ds = mnt.getRmanDataSource();
    return(ds);
  }
  
  /**
   * Data source of the bean for an explicit beanType, used where the request parameter may name a
   * different tab.
   */
  protected Object getDataSourceBean(PageInfo pageInfo, String beanType) 
  {
    MntBean mnt = (MntBean)getBean(pageInfo, beanType);
    RmanDataSource ds = mnt.getRmanDataSource();
    return(ds);
  }

  /**
   * Schedule bean held by the chosen MntBean, exposed to the page as scheduleBean.
   */
  protected Object getScheduleBean(PageInfo pageInfo, String beanType) 
  {

    MntBean mnt = (MntBean)getBean(pageInfo, beanType);
    return(mnt.getJobScheduleBean());
  }

  /**
   * Schedule segment bean held by the chosen MntBean, the same object later attached to the
   * SCHEDULE_SEGMENT context.
   */
  protected Object getScheduleSegmentBean(PageInfo pageInfo, String beanType) 
  {

    MntBean mnt = (MntBean)getBean(pageInfo, beanType);
    return(mnt.getScheduleSegmentBean());
  }

  /**
   * Credentials bean of the current bean. It may be null, and callers check for that before use.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
        MntBean obj = (MntBean) getBean(pageInfo);
        DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

        return(dbHostCredsBean);
  }

  /**
   * Start event. After the base start it checks that the target database or the recovery catalog
   * is reachable, then populates only the backup set data source. If the catalog is in use and
   * fails verification, both data sources stop using catalog views. A down target then hides the
   * page with an error; otherwise a warning is shown and loading goes on. Without the catalog, a
   * down target hides the page. The copy data source is populated later, in onChangeTab.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException 
  {

    super.handleStart(pageInfo);

    // Initializes DBJobParams.pageNames before it is indexed below.
    DBJobParams.initPageNames();

    RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageInfo, BACKUPSET_BEAN);
    RmanDataSource copyDs = (RmanDataSource)getDataSourceBean(pageInfo, COPY_BEAN);

    HttpServletRequest request = pageInfo.getServletRequest();

    MntBean obj = (MntBean)getBean(pageInfo, BACKUPSET_BEAN);

    ResourceBundle mntBundle = obj.getMntBundle();

    // The repository connection is used here only for catalog verification.
    EMConnection repConn = getRepositoryConnection(pageInfo);
    if(obj.getUseRC())

    {
    // Check on catalog
    //
      Hashtable errors = new Hashtable();

      // verifyRC fills errors with the failure text, and this method adds mainText to the same
      // table for the message box.
      if(!verifyRC(obj, repConn, errors, request.getLocale()))
      {
      	ds.setUseRCView(false);
        // Both data sources stop using catalog views, including the copy source that is populated
        // later.
        copyDs.setUseRCView(false);
        // Target db server is down and catalog is unavailable. Give up.
        //
        if(null == obj.getTargetConnection()) {
          request.setAttribute("showPage", "false");
          request.setAttribute("messageType", "error");
          // msgBox holds the Hashtable by reference, so the mainText put on the next line still
          // appears on the page.
          request.setAttribute("msgBox", errors);
          errors.put("mainText", mntBundle.getString("DB_DOWN_REC_CATA_DOWN"));
          return(DBJobParams.pageNames[22]);
        }
        // Server available - warn about catalog.
        //
        else {
          request.setAttribute("messageType", "warning");
          errors.put("mainText", mntBundle.getString("CATA_UNAVAIL_MSG"));
          request.setAttribute("msgBox", errors);
        }
      }
    }
    // Not using catalog - server unavailable. Give up.
    //
    else if(null == obj.getTargetConnection()) {
      Hashtable errors = new Hashtable();
      request.setAttribute("showPage", "false");
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      errors.put("mainText", mntBundle.getString("DB_DOWN_NO_CATA"));

      return(DBJobParams.pageNames[22]);
    }

    try {

      // If populate fails, the page is hidden and the error is shown. The main page is still
      // returned so the message box can render.
      ds.populate();
    }
    catch( SQLException e) {
      Hashtable errors = new Hashtable();
      EMConnection tCon  = this.getEMConnection(pageInfo);
      // The role of the target connection decides the 942 branch. With no connection, the user is
      // treated as not sysoper.
      boolean isSysoper =  (tCon == null) ? false : ("sysoper".equals(tCon.getConnectingRole())) ;
      // Error code 942 on a non-sysoper connection gives a not-supported message plus a link to
      // register a recovery catalog. The empty value under REG_REC_CATALOG in errors pairs that
      // entry with the URL stored under the same key in msgUrls.
      if ((942 == e.getErrorCode()) && (!isSysoper)) {
          errors.put("mainText", mntBundle.getString("NOT_SUPPORT_MSG"));
          request.setAttribute("showPage", "false");
          Hashtable urls = new Hashtable();
          errors.put(mntBundle.getString("REG_REC_CATALOG"), "");
          urls.put(mntBundle.getString("REG_REC_CATALOG"), this.getRecoveryCatalogLink(pageInfo));
          request.setAttribute("msgUrls", urls);
      } else {
          errors.put("mainText", e.toString());
          request.setAttribute("showPage", "false");
      }
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      m_logger.error(e, e);
    }
    catch (Exception ex) {
      Hashtable errors = new Hashtable();
      errors.put("mainText", ex.toString());
      request.setAttribute("showPage", "false");
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      m_logger.error(ex, ex);
    }
    return(DBJobParams.pageNames[22]);
  }


 /**
  * Copies checkbox state from the request into the data source for the visible block only.
  * Parameter rmanTwoDUIDataSource:selected:i maps to row firstIndex+i. With first visible row 20
  * and block size 10, parameters 0 to 9 set rows 20 to 29. A missing parameter clears its row,
  * because unchecked boxes are not posted.
  */
 private void processBackupOpTableSelection(PageInfo pageInfo) 
 {
     HttpServletRequest request = pageInfo.getServletRequest();
     RmanDataSource ds = (RmanDataSource) getDataSourceBean(pageInfo);
     int blockSize =  ds.getBlockSize();
     int firstIndex = ds.getRmanTwoDUIDataSource().getIndexOfFirstVisibleRow();
     for( int i =0; i< blockSize ; i++ )
     {
          String parameterValue = request.getParameter("rmanTwoDUIDataSource:selected:" + Integer.toString(i));
          ds.setSelectedAt(firstIndex+i,(parameterValue!=null));
     }
 }

 /**
  * Builds one SimpleTreeData per visible row, with isSelected taken from the data source, so the
  * page can redraw its checkboxes after sort, goto or redisplay. The list is cached and also put
  * in the request under SelectionDataObjectList. A null beanType means the bean named by the
  * request parameter.
  */
 private void populateBackupOpTableSelection(PageInfo pageInfo, String beanType) 
 {
     HttpServletRequest request = pageInfo.getServletRequest();
     RmanDataSource ds = null;
     
     if(null != beanType)
       ds = (RmanDataSource)getDataSourceBean(pageInfo, beanType);
     else   
       ds = (RmanDataSource)getDataSourceBean(pageInfo);
     
    
     int blockSize =  ds.getBlockSize();
     int firstIndex = ds.getRmanTwoDUIDataSource().getIndexOfFirstVisibleRow();
     ListDataObjectList  list = new ListDataObjectList();
     for (int i =0; i< blockSize ; i++)
     {
         SimpleTreeData row = new SimpleTreeData();
         try {
         // A row past the end of the data may throw here. The exception is swallowed and the row
         // is added with no isSelected entry, so the list always has blockSize entries.
         if (ds.getSelectedAt(firstIndex+i) )
         {
             row.put(new String("isSelected"), Boolean.TRUE);
         }
         else
         {
             row.put(new String("isSelected"), Boolean.FALSE);
         }
         }
         catch (Exception e)
         {
             
         }    
         list.addItem(row);
     }    
     setCachedObject(pageInfo, "SelectionDataObjectList", list);
     request.setAttribute("SelectionDataObjectList", list);
 }
 
 private void populateBackupOpTableSelection(PageInfo pageInfo) 
 {
   populateBackupOpTableSelection(pageInfo,null);
 }

// for each submit from the backup management page
// read the checkbox selection
 
protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
{
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Hashtable errors = new Hashtable();

    MntBean mnt = (MntBean) getBean(pageInfo);

    String pageName = request.getParameter("pageName");

    // Only a submit from the backup management page carries table checkboxes and credentials;
    // submits from other pages leave the selection untouched. Errors from copying the credentials
    // stay in the local table.
    if( ((pageName != null) && pageName.equals("database/rec/mnt/mntBackupMgt.jsp")))
    {
       this.processBackupOpTableSelection(pageInfo);
       //read host credentials from request
       DBHostCredsBean dbHostCredsBean  = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
       if(dbHostCredsBean != null)
            BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);

    }

}


  /**
   * Applies the submitted filter values through onSubmitForm and reloads the current data source.
   * A SQL failure is shown in the message box, but the main page is still returned.
   */
  protected String onFilter(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String defaultPageName = DBJobParams.pageNames[22];

    onSubmitForm(pageInfo);

    try {

      RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageInfo);
      ds.populate();

    } catch( SQLException e) {

        Hashtable errors = new Hashtable();
        request.setAttribute("messageType", "error");
        errors.put("mainText", e.toString());
        request.setAttribute("msgBox", errors);
        m_logger.error(e, e);
    }


    return(defaultPageName);
  }

  /**
   * Applies the submitted form to the current bean. First it resets fields a page cannot clear by
   * leaving them out, because an unchecked box posts nothing: the content type selection on the
   * backup management page and the crosscheck-before-delete flag on the schedule page. After the
   * base applies the form, the host user name and password are copied to the other bean so both
   * tabs share credentials. Returns the base's error table.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");

    MntBean mnt = (MntBean) getBean(pageInfo); 


    // The backup management name is matched without a leading slash and the schedule name with
    // one. Both are compared literally with the pageName parameter.
    if( ((pageName != null) && pageName.equals("database/rec/mnt/mntBackupMgt.jsp")))
    {
      //Reset the content type selection before the form values are applied
      mnt.clearContentTypeSelection();
    }

    if(((pageName != null) && pageName.equals("/database/rec/mnt/mntSchedule.jsp")))
    {
      mnt.setCrschkBeforeDelAllExp(false);
    }

    Hashtable errors = super.onSubmitForm(pageInfo);

    // Copy host credential values from the current bean
    // to the other bean for consistency.
    //
    MntBean theOtherBean = (MntBean)getBean(pageInfo, BACKUPSET_BEAN);
    if(theOtherBean == mnt) 
      theOtherBean = (MntBean)getBean(pageInfo, COPY_BEAN);
    theOtherBean.setHostUserName(mnt.getHostUserName());
    theOtherBean.setHostPassword(mnt.getHostPassword());

    return(errors);
  }

  /**
   * Sorts the data object named by source on the column given in value. The second sort argument
   * is true unless state is exactly "ascending", so value=2 with no state passes column 2 and
   * true. Table sources are then reset to their first row. Any failure, including a non-numeric
   * value, is rethrown as a ServletException.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException 
  {
     onSubmitForm(pageInfo);

     HttpServletRequest request = pageInfo.getServletRequest();
     try 
     {
        String source = request.getParameter("source");
	
        if(source!=null && !source.equals(""))
        {  
	   // getSourceObject resolves the source name to a data object. A null result returns the main
	   // page without restoring selections.
	   Object sourceObject = getSourceObject(pageInfo,source);

	   if(sourceObject==null)
	   {
	       return(DBJobParams.pageNames[22]);
	   }	     

	   if(sourceObject instanceof TwoDDataSource)
	   {
	       TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;  
	    
	       String value = request.getParameter("value");
            
	       if(value!=null && !value.equals(""))
	       {
	           int columnIndex = Integer.parseInt(value);
	    
	           String state = request.getParameter("state");
	   
	           twoDDataSource.sort(columnIndex,state==null||!state.equals("ascending"));

	           if(twoDDataSource instanceof TableUIDataSource)
	               ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);
	       }
	   }
        }
	 
     }
     catch(Exception e) 
     {
         e.printStackTrace();
         throw new ServletException(e.toString());
     }

    /**
     Sorting loses the table selection from the page, so the
     checked rows have to be restored here.
     */
     populateBackupOpTableSelection(pageInfo);

     // Returns the page that posted the request when it is named, otherwise the main page.
     String pageName = request.getParameter("pageName");
     if(pageName != null)
         return pageName;

     return(DBJobParams.pageNames[22]);
  }

  /**
   * Moves the table named by source to a 1-based row number from value, so value 11 sets the first
   * visible row index to 10. Non-table sources and empty values leave paging unchanged. Selections
   * are rebuilt for the new block afterwards.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException 
  {
	 	 
      onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      try 
      {
        String source = request.getParameter("source");
	

        if(source!=null && !source.equals(""))
        {  
	    Object sourceObject = getSourceObject(pageInfo,source);
	 
            if(sourceObject==null)
            {    
                return(DBJobParams.pageNames[22]);
            }	
		  
	    if(sourceObject instanceof TableUIDataSource)
	    {
	        TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;  
	    
	        String value = request.getParameter("value");
	      
	        if(value!=null && !value.equals(""))
	        {
	            int rowIndex = Integer.parseInt(value)-1;
	  
	            tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
	        }
            }
        }
      }
	  catch(Exception e) 
	  {
	      logException(e);
	      throw new ServletException(e.toString());
	  }
      populateBackupOpTableSelection(pageInfo);
      String pageName = request.getParameter("pageName");
      if(pageName!=null)
         return(pageName);
     return(DBJobParams.pageNames[22]);
  }

  /**
   * Runs onSummary so any pending script is generated from the schedule form. If there are errors,
   * it returns to the schedule page and keeps confirmAction. Otherwise it submits the job over the
   * repository connection and shows either a success message with a link to the job summary or a
   * failure message with the exception text. In both cases the main page is redisplayed.
   */
  protected String onSubmitJob(PageInfo pageInfo) throws ServletException, IOException 
  {

    Hashtable errors = this.onSummary(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String action = request.getParameter("confirmAction");
    if((errors != null) && !errors.isEmpty()) {
      request.setAttribute("confirmAction", action);
      return "/database/rec/mnt/mntSchedule.jsp";
    }

    // onSummary can return null, so a fresh table is needed to hold the messages.
    if(errors == null) errors = new Hashtable();
    MntBean mnt = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle = mnt.getMntBundle();
    EMConnection repConn = this.getRepositoryConnection(pageInfo);
    mnt.setRepositoryConnection(repConn);

    Exception saveException = null;
    // Any exception from submitJob is kept and reported rather than thrown, so the user stays in
    // the page flow.
    try {
      mnt.submitJob();
    }
    catch(Exception e) { saveException = e; }

    if(saveException != null) {
      // JOB_SUB_FAIL_MSG gets the job name as {0} and the exception message as {1}.
      errors.put("titleText", mntBundle.getString("JOB_SUB_FAIL"));
      String msg = mntBundle.getString("JOB_SUB_FAIL_MSG");
      errors.put("mainText",
                 MessageFormat.format(msg, new String[] { mnt.getJobName(), saveException.getMessage()}));
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else {
      errors.put("titleText", mntBundle.getString("JOB_SUB_SUC"));
      String msg = mntBundle.getString("JOB_SUB_SUC_MSG");
      errors.put("mainText", 
                 MessageFormat.format(msg, new String[] { mnt.getJobName(), this.getCommandName(pageInfo, action)}));
      request.setAttribute("messageType", "info");
      request.setAttribute("msgBox", errors);
      Hashtable errUrls = new Hashtable();
      // The JOBS key appears in both tables: with an empty value in msgBox and with the job
      // summary URL, prefixed by the context path, in msgUrls.
      errUrls.put(mntBundle.getString("JOBS"), request.getContextPath()+mnt.getJobSummary());
      errors.put(mntBundle.getString("JOBS"), "");
      request.setAttribute("msgUrls", errUrls);
    }

    return onRedisplay(pageInfo);
  }

  /**
   * Maps an event name to its handler and returns the JSP to show; unmatched events return null.
   * Events that start with schedulesegment_ come from the schedule page segment and just show the
   * schedule page again.
   */
  protected String onEvent( String event,PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("pageName");

    if(event.equals("filter")) {
      return this.onFilter(pageInfo);
    }
    else if(event.equals("submitJob")) {
      return this.onSubmitJob(pageInfo);
    }
    else if(event.equals("crosscheck")) {
      return this.onCrossCheck(pageInfo);
    }
    else if(event.equals("changeToAvail")) {
      return this.onChangeAvail(pageInfo, true);
    }
    else if(event.equals("changeToUnavail")) {
      return this.onChangeAvail(pageInfo, false);
    }
    else if(event.equals("delete")) {
      return this.onDelete(pageInfo);
    }
    else if(event.equals("validate")) {
      return this.onValidate(pageInfo);
    }
    else if(event.equals("confirmYes")) {
      return this.onApplyAction(pageInfo);
    }
    else if(event.equals("redisplay")) {
      return this.onRedisplay(pageInfo);
    }
    else if(event.equals("crosscheckAll")) {
      return this.onCrossCheckAll(pageInfo);
    }
    else if(event.equals("deleteAllObsolete")) {
      return this.onDeleteAllObsolete(pageInfo);
    }
    else if(event.equals("deleteAllExpired")) {
      return this.onDeleteAllExpired(pageInfo);
    }
    else if(event.equals("catalogFile")) {
      return this.onCatalogFile(pageInfo);
    }
    else if(event.equals("applyCatalogFile")) {
      return this.onApplyCatalogFile(pageInfo);
    }
    else if(event.equals("showContent")) {
      return this.onShowContent(pageInfo);
    }
    else if(event.equals("refreshAfterProcessingPage")) {
      // Close connection
      this.closeAndRemovePrivateRepConnection(pageInfo);
      // The private repository connection used for the run is closed before the result is read.
      return this.onRefresh(pageInfo);
    }
    else if(event.equals("changeTab")) {
        return this.onChangeTab(pageInfo);
    }
    else if(event.equals("redisplayJob")) {
        return this.onRedisplayJob(pageInfo);
    }
    else if(event.equals("redisplayWithError")) {
        return this.onRedisplayWithError(pageInfo);
    }
    else if(event.equals("viewError")) {
        return this.onViewError(pageInfo);
    }
    else if(event.equals("showRmanScript")) {
        return this.onShowRmanScript(pageInfo);
    }
    else if(event.equals("finishShowRmanScript")) {
        return this.onFinishShowRmanScript(pageInfo);
    }
    else if(event.startsWith("schedulesegment_"))
    {
        return "/database/rec/mnt/mntSchedule.jsp";
    }
    
    return null;
  }

  /**
   * Builds the breadcrumb. It starts with the target links, then adds a BACKUP_MGT link back to
   * the main page. Pages other than the main page then get a job link when on the RMAN script
   * page, followed by an unlinked entry holding the page header. The processing page gets no path
   * at all.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    String fileName = pageInfo.getFileName();
    if(fileName.equals("/database/rec/mnt/processPage.jsp"))
        return(null);

    Vector links = new Vector();

    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

    MntBean bean = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle =  bean.getMntBundle();

    Link tmplink = new Link();
    tmplink.setText(mntBundle.getString("BACKUP_MGT"));

    String evnt = "redisplay";
    // From the error details page, the back link uses redisplayWithError so the cached messages
    // appear again.
    if(fileName.equals("/database/rec/mnt/errorDetails.jsp"))
        evnt = "redisplayWithError";
        
    // appendParams carries target, type, beanType and ignoreRelogin from the current request, so
    // the link returns to the same target and tab.
    tmplink.setDestination(ParamUtil.appendParams(this.getControllerURI(pageInfo) + "?event="+evnt,
     "target,type,beanType,ignoreRelogin", pageInfo.getServletRequest()));
     
    links.addElement(tmplink);
        
    if(!fileName.equals(DBJobParams.pageNames[22])) {

        if(fileName.equals("/database/rec/mnt/showRmanScript.jsp")) {
           HttpServletRequest request = pageInfo.getServletRequest();
            tmplink = new Link();
            tmplink.setText(MessageFormat.format(mntBundle.getString("JOB_TITLE"), new String[] { this.getCommandName(pageInfo, request.getParameter("confirmAction"))}));
            tmplink.setDestination(ParamUtil.appendParams(this.getControllerURI(pageInfo) + "?event=redisplayJob",
             "target,type,beanType,confirmAction,ignoreRelogin", pageInfo.getServletRequest()));
            links.addElement(tmplink);
        }

        tmplink = new Link();
        tmplink.setText(getPageHeader(pageInfo));
        links.addElement(tmplink);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return(path);
  }

  /**
   * Rebuilds checkbox state for the current tab and returns the main page; most handlers end here.
   */
  public String onRedisplay(PageInfo pageInfo)
  {
    populateBackupOpTableSelection(pageInfo);
    return(DBJobParams.pageNames[22]);
  }
  
    /**
     * Switches tabs. It applies the submitted form to the current bean, populates the new tab's
     * data source the first time that tab is shown, then rebuilds selections from the new bean,
     * which newBeanType names.
     */
    public String onChangeTab(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String newBeanType = request.getParameter("newBeanType");
    RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageInfo, newBeanType);
    if(!ds.isPopulated()) { 
      try {

          ds.populate();

      } catch( SQLException e) {

        Hashtable errors = new Hashtable();
        request.setAttribute("messageType", "error");
        errors.put("mainText", e.toString());
        request.setAttribute("msgBox", errors);
        m_logger.error(e, e);
      }
    }
    populateBackupOpTableSelection(pageInfo, newBeanType);
    return(DBJobParams.pageNames[22]);
  }
  

  /**
   * Returns to the schedule page for the pending action, passing confirmAction on as a request
   * attribute for getPageHeader and the page.
   */
  public String onRedisplayJob(PageInfo pageInfo)  
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("confirmAction", request.getParameter("confirmAction"));
    return "/database/rec/mnt/mntSchedule.jsp";
  }

  /**
   * Runs onSummary so the script reflects the schedule form, then shows the script page. Errors
   * send the user back to the schedule page with confirmAction kept.
   */
  public String onShowRmanScript(PageInfo pageInfo)  
  {

    Hashtable errors = this.onSummary(pageInfo);
    if((errors != null) && !errors.isEmpty()) {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("confirmAction", request.getParameter("confirmAction"));
      return "/database/rec/mnt/mntSchedule.jsp";
    }

    return "/database/rec/mnt/showRmanScript.jsp";
  }

  public String onFinishShowRmanScript(PageInfo pageInfo)  
  {
    return this.onRedisplayJob(pageInfo);
  }

  /**
   * Generates a crosscheck script for the selected rows and shows it on the confirmation page,
   * with the event name as confirmAction. confirmYes later runs the bean's getRmanScript under
   * that action. Form or credential errors, or a null script with errors filled in by the bean,
   * redisplay the main page instead.
   */
  public String onCrossCheck(PageInfo pageInfo)
  {
    if(!validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();
    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    String cmd = bean.generateCrossCheckScript(errors);

    if(cmd == null) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);

      return onRedisplay(pageInfo);
    }

    String msg = mntBundle.getString("CONFIRM_MSG");

    String evnt = request.getParameter("event");
    String confirmMsg = 
      MessageFormat.format(msg, new String[] { this.getCommandName(pageInfo, evnt)});
    request.setAttribute("confirmMsg", confirmMsg);
    request.setAttribute("confirmAction", evnt);
    // The script is shown one line per element.
    request.setAttribute("dispCmd", this.formatRmanScriptForDisplay(cmd));

    return "/database/rec/mnt/mntConfirm.jsp";
  }


  /**
   * Base URI of this controller; event links are built by appending a query string to it.
   */
  protected String getControllerURI(PageInfo pageInfo) 
  {
    String contextPath = (pageInfo.getServletRequest()).getContextPath();
    return(contextPath + "/console/database/rec/mnt");
  }

  /**
   * Maps the JSP being rendered to its header text and stores that text on the bean. The details
   * page returns the header stored by onShowContent instead, and unknown pages yield an empty
   * string. As in setRequestAttributes, a changeTab event uses the bean named by newBeanType.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    String fileName = pageInfo.getFileName();

    MntBean mnt = null;
    //beanType might have changed in case of change tab
    String event = request.getParameter("event");
    if("changeTab".equals(event))
       mnt = (MntBean)getBean(pageInfo, request.getParameter("newBeanType")); 
    else 
       mnt = (MntBean)getBean(pageInfo);  

    ResourceBundle mntBundle  = mnt.getMntBundle();

    String str = "";
    if(fileName.equals(DBJobParams.pageNames[22])) {
      str = mntBundle.getString("BACKUP_MGT");
    }
    else if(fileName.equals("/database/rec/mnt/mntConfirm.jsp")) {
      str = mntBundle.getString("CONFIRMATION");
    }
    else if(fileName.equals("/database/rec/mnt/mntCatalog.jsp")) {
      str = mntBundle.getString("CATALOG_FILE");
    }
    else if(fileName.equals("/database/rec/mnt/mntBSDetails.jsp")) {
      // The details header is set in onShowContent.
      //
      return(mnt.getPageHeader());
    }
    else if(fileName.equals("/database/rec/mnt/processPage.jsp")) {
      str = mntBundle.getString("PROCESSING_TITLE");
    }
    else if(fileName.equals("/database/rec/mnt/mntSchedule.jsp")) {
      // confirmAction may come as a parameter or, after handlers such as onCrossCheckAll, only as
      // a request attribute.
      String act = request.getParameter("confirmAction");
      if(act == null) 
        act = (String)request.getAttribute("confirmAction");
      str = MessageFormat.format(mntBundle.getString("JOB_TITLE"), 
                                 new String[] { this.getCommandName(pageInfo, act)});
    }
    else if(fileName.equals("/database/rec/mnt/errorDetails.jsp")) {
        // messageType is the attribute that onViewError sets from the cached type.
        String msgType = (String)request.getAttribute("messageType");
        if("warning".equals(msgType))
            str = mntBundle.getString("WARNING_DET");
        else       
            str = mntBundle.getString("ERROR_DET");
    }
    else if(fileName.equals("/database/rec/mnt/showRmanScript.jsp")) {
        str = mntBundle.getString("RMAN_SCRIPT");
    }
    mnt.setPageHeader(str);
    return(str);
  }

  /**
   * Same flow as onCrossCheck, but with a change script; avail chooses between the available and
   * unavailable variants.
   */
  public String onChangeAvail(PageInfo pageInfo, boolean avail)
  {
    if(!validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    Hashtable errors = new Hashtable();

    HttpServletRequest request = pageInfo.getServletRequest();

    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    String cmd = bean.generateChangeAvailScript(errors, avail);

    if(cmd == null) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);

      return onRedisplay(pageInfo);
    }

    String msg = mntBundle.getString("CONFIRM_MSG");

    String evnt = request.getParameter("event");
    String confirmMsg = 
      MessageFormat.format(msg, new String[] { this.getCommandName(pageInfo, evnt)});
    request.setAttribute("confirmMsg", confirmMsg);
    request.setAttribute("confirmAction", evnt);
    request.setAttribute("dispCmd", this.formatRmanScriptForDisplay(cmd));

    return "/database/rec/mnt/mntConfirm.jsp";
  }

  /**
   * Runs the script prepared at the confirmation step. confirmAction names the action for the
   * messages shown after the run.
   */
  public String onApplyAction(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MntBean bean = (MntBean)getBean(pageInfo);

    String cmd = bean.getRmanScript();
    String action = request.getParameter("confirmAction");
    return this.executeRmanCommand(pageInfo, cmd, action);
  }

  /**
   * Same flow as onCrossCheck, but with a delete script for the selected rows.
   */
  public String onDelete(PageInfo pageInfo)
  {

    if(!validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();

    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    String cmd = bean.generateDeleteScript(errors);
    if(cmd == null) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return onRedisplay(pageInfo);
    }

    String msg = mntBundle.getString("CONFIRM_MSG");

    String evnt = request.getParameter("event");
    String confirmMsg = 
      MessageFormat.format(msg, new String[] { this.getCommandName(pageInfo, evnt)});
    request.setAttribute("confirmMsg", confirmMsg);
    request.setAttribute("confirmAction", evnt);
    request.setAttribute("dispCmd", this.formatRmanScriptForDisplay(cmd));

    return "/database/rec/mnt/mntConfirm.jsp";
  }

  /**
   * Crosscheck of all objects goes straight to job scheduling. It sets the repository connection,
   * a unique default job name and a description formatted with the command name of the current
   * event, then generates the script before showing the schedule page.
   */
  public String onCrossCheckAll(PageInfo pageInfo)
  {
    if(!validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    MntBean bean = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle = bean.getMntBundle();
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");

    EMConnection repConn = this.getRepositoryConnection(pageInfo);
    bean.setRepositoryConnection(repConn);

    bean.setDefaultUniqueJobName();

    bean.setJobDescription(MessageFormat.format(desc, new String[] { this.getCommandName(pageInfo)}));

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("confirmAction", "crosscheckAll");

    bean.generateCrosscheckAllScript();

    return "/database/rec/mnt/mntSchedule.jsp";
  }


  /**
   * Same setup as onCrossCheckAll, but generating the delete-all-obsolete script.
   */
  public String onDeleteAllObsolete(PageInfo pageInfo)
  {
    if(!validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    MntBean bean = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle = bean.getMntBundle();
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");

    EMConnection repConn = this.getRepositoryConnection(pageInfo);
    bean.setRepositoryConnection(repConn);

    bean.setDefaultUniqueJobName();

    bean.setJobDescription(MessageFormat.format(desc, new String[] { this.getCommandName(pageInfo)}));

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("confirmAction", "deleteAllObsolete");
    bean.generateDeleteAllObsoleteScript();

    return "/database/rec/mnt/mntSchedule.jsp";
  }


  /**
   * Same setup as onCrossCheckAll. The crosscheck flag starts false so the schedule page opens
   * with that option cleared.
   */
  public String onDeleteAllExpired(PageInfo pageInfo)
  {
    if(!this.validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    MntBean bean = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle = bean.getMntBundle();
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");

    EMConnection repConn = this.getRepositoryConnection(pageInfo);
    bean.setRepositoryConnection(repConn);

    bean.setDefaultUniqueJobName();

    bean.setJobDescription(MessageFormat.format(desc, new String[] { this.getCommandName(pageInfo)}));

    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("confirmAction", "deleteAllExpired");
    // The script is generated in onSummary once the crosscheck option is known
    bean.setCrschkBeforeDelAllExp(false); 

    return "/database/rec/mnt/mntSchedule.jsp";
  }


  /**
   * A null script, with errors filled in by the bean, keeps the user on the main page. Otherwise
   * the job is set up like the all-object actions and the schedule page is shown. Note that here
   * the script is generated before the job name and connection are set.
   */
  public String onValidate(PageInfo pageInfo)
  {
    if(!this.validateFormData(pageInfo)) {
      return onRedisplay(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    MntBean bean = (MntBean)getBean(pageInfo);
    Hashtable errors = new Hashtable();
    ResourceBundle mntBundle = bean.getMntBundle();
    String desc = mntBundle.getString("JOB_DESC_DEFAULT");

    String cmd = bean.generateValidateScript(errors);
    if(cmd == null) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);

      return onRedisplay(pageInfo);
    }
    EMConnection repConn = this.getRepositoryConnection(pageInfo);
    bean.setRepositoryConnection(repConn);

    bean.setDefaultUniqueJobName();

    bean.setJobDescription(MessageFormat.format(desc, new String[] { this.getCommandName(pageInfo)}));

    request.setAttribute("confirmAction", "validate");
    return "/database/rec/mnt/mntSchedule.jsp";
  }

  /**
   * Applies the form, then checks host credentials. Any error from either step goes to the message
   * box and the method returns false. Each action handler calls this first.
   */
  public boolean validateFormData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = this.onSubmitForm(pageInfo);
    if(errors == null) {
      errors = new Hashtable();
    }

    this.validateCredentials(pageInfo, errors);

    if(!errors.isEmpty()) {
          request.setAttribute("messageType", "error");
          request.setAttribute("msgBox", errors);
          return false;
    }

    return true;
  }

  /**
   * Runs a script at once through a progress page. The bean gets a private repository connection
   * when one is available. Otherwise it gets the ORACLE_HOME system property and the emdRepSID and
   * EMD_URL configuration values. The process bean is stored in the process table under its id,
   * and the return URL carries that id back so onRefresh can collect the result.
   */
  public String executeRmanCommand(PageInfo pageInfo, String cmd, String action)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    // Set up rep conn
    //
    EMConnection repConn = this.getPrivateRepConnectionLaunch(pageInfo);
    if(repConn != null) {
      bean.setRepositoryConnection(repConn);
    }
    else {
      ServletContext context = pageInfo.getServletContext();
      ConfigManager mgr = ConfigManager.getInstance(context);
      String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      String oracleHome = System.getProperty("ORACLE_HOME");
      String emdUrl = mgr.getProperty("EMD_URL");
      bean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
    }

    RmanScriptRemoteOpProcessBean processBean = 
      new RmanScriptRemoteOpProcessBean(bean, cmd);
    processBean.setAction(action);

    Hashtable processTable = this.getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());

    ProcessBean pb = new ProcessBean();
    pb.setProcessingObject(processBean);
    pb.addStep("startProcessing", mntBundle.getString("PROCESSING_MSG"));
    pb.setPageHeader(mntBundle.getString("PROCESSING_TITLE"));
    pb.setPrimaryMessage("");
    pb.setSecondaryMessage("");
    // The return URL fires refreshAfterProcessingPage with the process id and the same
    // ignoreRelogin, beanType, target and type values.
    String returnUrl = ParamUtil.appendParams(this.getControllerURI(pageInfo)
     + "?event=refreshAfterProcessingPage&processId=" + processBean.getProcessId(),
     "ignoreRelogin,beanType,target,type", pageInfo.getServletRequest());
    pb.setReturnURL(returnUrl);
    // Select the targets tab and header explicitly
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");
    pb.storeData(request);

    PageForward pf = 
      ProgressPageUtils.getPageForwardForProgressPage(request, pb);
    this.setPageForward(pageInfo, pf);

    return onRedisplay(pageInfo);
  }

  /**
   * Creates the per-user table of pending process beans, keyed by process id, on first use.
   * Entries are added in executeRmanCommand and removed in onRefresh.
   */
  protected Hashtable getProcessTable(PageInfo pageInfo)
  {
    Hashtable processTable = 
      (Hashtable)this.getCachedObject(pageInfo, "processTable");
    if(processTable == null) {
      processTable = new Hashtable();
      this.setCachedObject(pageInfo, "processTable", processTable);
    }
    return processTable;
  }

  /**
   * Collects the result of a finished run. The process bean is removed from the table; element 0
   * of its result is the exit code and element 1 the message text. Code 0 gives an info message, 8
   * an error and any other value a warning. Each non-zero case gets a details link, whose tables
   * are cached for viewError and redisplayWithError. The data source is then repopulated. A
   * missing or unknown processId skips the messages and only refreshes.
   */
  public String onRefresh(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String processId = request.getParameter("processId");
    RmanScriptRemoteOpProcessBean processBean = null;
    Hashtable processTable = this.getProcessTable(pageInfo);
    if(processId != null) {
      processBean = (RmanScriptRemoteOpProcessBean)processTable.get(processId);
    }
    Hashtable errors = new Hashtable();
    String errMsg = "";

    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    if(processBean != null) {
      processTable.remove(processId);

      ArrayList result = processBean.getResult();
      String action = processBean.getAction();

      // A non-numeric exit code makes parseInt throw NumberFormatException out of this method.
      String exitVal = (String)result.get(0);
      errMsg = (String)result.get(1);
      int errCode = Integer.parseInt(exitVal);
      String msgType = null;
      // 0 is success, 8 is failure, anything else is a warning
      if(errCode != 0)
      {
        Hashtable errUrls = new Hashtable();
        if(errCode == 8) {
            errors.put(mntBundle.getString("ERROR_DET"), "");
            errUrls.put(mntBundle.getString("ERROR_DET"), ParamUtil.appendParams(this.getControllerURI(pageInfo) 
            + "?event=viewError", "target,type,beanType,ignoreRelogin", pageInfo.getServletRequest()));
            msgType = "error";
        }
        else {
            errors.put(mntBundle.getString("WARNING_DET"), "");
            errUrls.put(mntBundle.getString("WARNING_DET"), ParamUtil.appendParams(this.getControllerURI(pageInfo) 
            + "?event=viewError", "target,type,beanType,ignoreRelogin", pageInfo.getServletRequest()));
            msgType = "warning";
        }
        request.setAttribute("msgUrls", errUrls);
        // The message text and type travel in the URL table under reserved keys, so onViewError
        // and onRedisplayWithError can read them back from the cache.
        errUrls.put("__ERR_MSG", errMsg);
        errUrls.put("__MSG_TYPE", msgType);
        
        this.setCachedObject(pageInfo, "errorHashtable", errors);
        this.setCachedObject(pageInfo, "errorURLHashtable", errUrls);
      }

      // errors is non-empty exactly when errCode is non-zero, since only that branch adds keys.
      if(errors.size() > 0)
      {
        if(errCode == 8){
         String msg = mntBundle.getString("ERR_CMD_EXEC");
         errors.put("mainText", 
                     MessageFormat.format(msg, new String[] { this.getCommandName(pageInfo, action)}));
         request.setAttribute("messageType", "error");
         request.setAttribute("msgBox", errors);
         }else {
         String msg = mntBundle.getString("WARNING_CMD_EXEC");
         errors.put("mainText", 
                     MessageFormat.format(msg, new String[] { this.getCommandName(pageInfo, action)}));
         request.setAttribute("messageType", "warning");
         request.setAttribute("msgBox", errors);
        }
      }
      else
      {
        String msg = mntBundle.getString("TSUC_CMD_EXEC");
        errors.put("mainText", 
                   MessageFormat.format(msg, new String[] { this.getCommandName(pageInfo, action)}));
        request.setAttribute("messageType", "info");
        request.setAttribute("msgBox", errors);
      }
    }

    RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageInfo);

    try {

      ds.populate();

    } catch( SQLException e) {

        request.setAttribute("messageType", "error");
        String msg = mntBundle.getString("ERR_REFRESH");

        msg = MessageFormat.format(msg, new String[]{e.toString()});

        errors.put("mainText", msg);
        request.setAttribute("msgBox", errors);
        m_logger.error(e, e);

    }


    return onRedisplay(pageInfo);
  }

  /**
   * Command name for the current event parameter.
   */
  protected String getCommandName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String envt = request.getParameter("event");
    return(this.getCommandName(pageInfo, envt));
  }

  /**
   * Maps an event or confirmAction value to its display name from the bundle. Unknown or null
   * values give an empty string.
   */
  protected String getCommandName(PageInfo pageInfo, String evnt)
  {
    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    if("catalogFile".equals(evnt)) {
      return mntBundle.getString("CATALOG_FILE");
    }
    else if("crosscheck".equals(evnt)) {
      return mntBundle.getString("CROSSCHECK_BUT");
    }
    else if("changeToAvail".equals(evnt)) {
      return mntBundle.getString("CHANGE_TO_AVAILABLE");
    }
    else if("changeToUnavail".equals(evnt)) {
      return mntBundle.getString("CHANGE_TO_UNAVAILABLE");
    }
    else if("delete".equals(evnt)) {
      return mntBundle.getString("DELETE");
    }
    else if("crosscheckAll".equals(evnt)) {
      return mntBundle.getString("CROSSCHECK_ALL");
    }
    else if("deleteAllObsolete".equals(evnt)) {
      return mntBundle.getString("DELETE_ALL_OBSOLETE");
    }
    else if("deleteAllExpired".equals(evnt)) {
      return mntBundle.getString("DELETE_ALL_EXPIRED");
    }
    else if("validate".equals(evnt)) {
      return mntBundle.getString("VALIDATE");
    }

    return "";

  }

  /**
   * Opens the catalog file page after the form and credential checks pass.
   */
  public String onCatalogFile(PageInfo pageInfo)
  {
    if(!this.validateFormData(pageInfo))
        return onRedisplay(pageInfo);
    pageInfo.getServletRequest();
    return("/database/rec/mnt/mntCatalog.jsp");
  }

  /**
   * Checks the catalog form, then generates the catalog script and runs it at once under the
   * catalogFile action.
   */
  public String onApplyCatalogFile(PageInfo pageInfo)
  {
    if(!validateCatalogData(pageInfo))
      return("/database/rec/mnt/mntCatalog.jsp");

    MntBean bean = (MntBean)getBean(pageInfo);

    String rmanScript = bean.generateCatalogFileScript();
    return executeRmanCommand(pageInfo, rmanScript, "catalogFile");

  }

  // Validate ok to generate script and/or submit
  // job. Put back pertinent data in request.
  //
  public Hashtable onSummary(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = this.onSubmitForm(pageInfo);
    if((errors != null) && !errors.isEmpty()) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return errors;
    }

    String action = request.getParameter("confirmAction");
    // For delete-all-expired, the script is built here because only now is the
    // crosscheck-before-delete choice from the schedule form known. onSubmitForm cleared the flag
    // first, so an unchecked box reads as false.
    if("deleteAllExpired".equals(action)) {
        MntBean bean = (MntBean)getBean(pageInfo);	
       bean.generateDeleteAllExpiredScript(bean.isCrschkBeforeDelAllExpSelected());
    }

  return errors;
  }
  
    /**
     * Restores the message box and links that onRefresh cached, used when leaving the error
     * details page. With nothing cached it just redisplays.
     */
    public String onRedisplayWithError(PageInfo pageInfo)
  {
    Hashtable errors = (Hashtable)this.getCachedObject(pageInfo, "errorHashtable");
    Hashtable errorUrls = (Hashtable)this.getCachedObject(pageInfo, "errorURLHashtable");

    if(errors!=null)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // errorUrls is cached together with errors in onRefresh, so it is read here without its
        // own null check.
        request.setAttribute("messageType", errorUrls.get("__MSG_TYPE"));
        request.setAttribute("msgBox", errors);
        request.setAttribute("msgUrls", errorUrls);
    }
    return(onRedisplay(pageInfo));
  }

    /**
     * Shows the error details page using the message text and type that onRefresh cached in the
     * URL table.
     */
    public String onViewError(PageInfo pageInfo)  
  {
    Hashtable errorUrls = (Hashtable)this.getCachedObject(pageInfo, "errorURLHashtable");
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("errorMsg", errorUrls.get("__ERR_MSG"));
    request.setAttribute("messageType", errorUrls.get("__MSG_TYPE"));
    return "/database/rec/mnt/errorDetails.jsp";
  }   

  /**
   * Shows details for the row given by selectedBackupSetIndex; a missing or non-numeric index just
   * redisplays. For backup sets, both the contents and pieces data sources are set and the header
   * uses column 0. For copies, a single details data source is set and the header uses column 1.
   */
  public String onShowContent(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = this.onSubmitForm(pageInfo);
    if((errors != null) && !errors.isEmpty()) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return onRedisplay(pageInfo);
    }

    String indStr = request.getParameter("selectedBackupSetIndex");
    int ind = -1;
    try {
      ind = Integer.parseInt(indStr);
    }
    catch(Exception e) {
      // No valid row index: just redisplay.
      //
      return(onRedisplay(pageInfo));
    }

    RmanDataSource ds = (RmanDataSource)getDataSourceBean(pageInfo);

    MntBean bean = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle = bean.getMntBundle();
    if(bean.isBackupTypeSelected()) {
      bean.setBSContentsDS(ds.getBSContentDS(ind));
      bean.setBSPiecesDS(ds.getBSPieceDS(ind));
      bean.setPageHeader(MessageFormat.format(mntBundle.getString("CONTENT_DET_TITLE"), new String[] { (String)ds.getDataAt(ind, 0)}));
    }
    else {
      bean.setBSDetailsDS(ds.getBSContentDS(ind));
      bean.setPageHeader("Details: "+(String)ds.getDataAt(ind, 1));
    }
    return "/database/rec/mnt/mntBSDetails.jsp";
  }



  /**
   * Requires a catalog type, plus a file name when the type is "dir". Errors keep the user on the
   * catalog page.
   */
  public boolean validateCatalogData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = this.onSubmitForm(pageInfo);
    if(errors == null) {
      errors = new Hashtable();
    }

    MntBean bean = (MntBean)getBean(pageInfo);

    ResourceBundle mntBundle = bean.getMntBundle();

    String type = bean.getCatalogType();
    if(type == null || type.trim().equals("")) {
      errors.put("catalogType", mntBundle.getString("ERR_EMPTY_CATALOG_TYPE")); 
    }
    else {
      if(type.equals("dir")) {
        String fileName = bean.getFileName();
        if(fileName == null || fileName.trim().equals("")) {
          errors.put("fileName",  mntBundle.getString("ERR_EMPTY_FILE_NAME")); 
        }
      }
    }

    if(errors.size() > 0) {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return false;
    }

    return true;

  }


  // Validate host user name/password.
  //
  protected boolean validateCredentials(PageInfo pageInfo, Hashtable errors)  
  {
    MntBean obj = (MntBean)getBean(pageInfo);
    ResourceBundle mntBundle = obj.getMntBundle();

    // If the bean already marks its credential as valid, checking is skipped. Otherwise the
    // credentials are validated, DBA membership is also checked unless the target connection role
    // is sysdba, and the outcome is stored on the bean. Valid credentials are saved. With no
    // credentials bean the result is true and nothing is stored.
    Boolean validCred = obj.getValidCredential();
    boolean valid = true;

    if(validCred == null || !validCred.booleanValue()) {
        DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
        if (dbHostCredsBean != null)
        {
             String error = dbHostCredsBean.validateCreds(pageInfo);

        // Check DBA membership unless connected as sysdba.
        //
        // Return error if failed.
        //
           EMConnection dbcon = obj.getTargetConnection(); 
           if(error == null && dbcon != null && !dbcon.getConnectingRole().equals("sysdba")) {
            error = dbHostCredsBean.verifyIsDBA();
           }

        if(error != null) {
          errors.put(mntBundle.getString("ERROR"), error);
          valid = false;
        }
        // save credentials
        else {
          dbHostCredsBean.saveCreds(pageInfo);	
        }
        obj.setValidCredential(new Boolean(valid));
       }
     }

    return(valid);
  }

  /**
   * Splits the script on newlines. StringTokenizer drops empty tokens, so blank lines do not
   * appear, and an empty script gives an empty Vector.
   */
  protected Vector formatRmanScriptForDisplay(String rmanScript) 
  {
    Vector rst = new Vector();
    StringTokenizer tk = new StringTokenizer(rmanScript, "\n");
    while(tk.hasMoreTokens()) {
      rst.addElement(tk.nextToken());
    }

    return(rst);
  }

  /**
   * Link to the start event of the recovery catalog controller, keeping target and type.
   */
  protected String getRecoveryCatalogLink(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String contextPath = request.getContextPath();
    return(ParamUtil.appendParams(contextPath + "/console/database/rec/catalog?event=start", "target,type", request));
  }


  /**
   * Checks the recovery catalog for obj. With a target connection, it requires both the catalog
   * schema and the target's registration in it. Without one, it needs a dbid, taken from the
   * backup configuration or else from the mgmt$ha_info row for the target GUID, and then checks
   * only the schema. Each failure adds a message to errors when errors is non-null.
   */
  public static boolean verifyRC(RmanObject obj, EMConnection repConn, Hashtable errors, Locale l) 
  {

    EMConnection dbConn = obj.getTargetConnection();
    ResourceBundle mntBundle = ResourceBundle.getBundle(MaintenanceMsg.class.getName(), l);

    if(dbConn != null) {
      if(obj.verifyRcvcatSchema(repConn) && obj.verifyTargetInRC(repConn)) {
        return true;
      }
      else {
        if(errors != null) {
          errors.put(mntBundle.getString("ERROR"), obj.getErrMsg());
        }
        return false;
      }
    }

    // If database is not available, just check for the existence of the
    // necessary views/tables in the recovery catalog. We need to get the
    // target dbid from the repository instead.
    //
    if(obj.getDbid() <= 0) {
      obj.initBackupConfiguration(repConn);
    }
    // Checked again because initBackupConfiguration may leave the dbid unset; the query is the
    // fallback.
    if(obj.getDbid() <= 0) {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try { 
        stmt = repConn.prepareStatement("select dbid from mgmt$ha_info where target_guid=?"); 
        stmt.setString(1, obj.getTargetGUID());

        rs = stmt.executeQuery();
        // Only the first matching row is used. A SQL error is logged and leaves the dbid unset,
        // which fails the check below.
        if(rs.next()) {
          long dbid = rs.getLong(1);
          obj.setDbid(dbid);
        }
      }
      catch(SQLException e) { m_logger.error(e, e); }
      finally {
        JDBCUtil.close(stmt, rs);
      }
    }

    // When errors is null, a missing dbid does not return early, and the schema check alone
    // decides the result.
    if(obj.getDbid() <= 0 && errors != null) {
      errors.put("dbid", mntBundle.getString("DBID_UNAVAIL"));
      return false;
    }

    if( obj.verifyRcvcatSchema(repConn)) {
      return true;
    }
    else {
      if(errors != null) {
        errors.put(mntBundle.getString("ERROR"), obj.getErrMsg());
      }
      return false;
    }
  }

  /**
   * Declares the single SCHEDULE_SEGMENT page segment that the schedule page uses.
   */
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path,
	HttpServletRequest request,
	HttpServletResponse response) 
  {
    // create required page segments
    PageSegmentContext psc = 
	new PageSegmentContext(request, response, "SCHEDULE_SEGMENT", null);
	PageSegmentContext[] pageSegmentContexts =  new PageSegmentContext[1];
	pageSegmentContexts[0] = psc;
	return pageSegmentContexts;
  }

  /**
   * Uses the session copies made in getBean, because only the request is available here. The
   * session beanType, defaulting to the backup set bean, picks the MntBean whose schedule segment
   * bean is attached to the segment context. Without a session bean, the base populates the
   * segment.
   */
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache) 
  {
    // Retrieve beantype used and corresponding MNT bean from user session in order to populate the 
    // SegmentBean in segmentContext for further usage. This will be used while populating 
    // page segments in prepareData function for initialisation.
    HttpSession session = request.getSession();
    String beanType = (String) session.getAttribute(BEAN_TYPE);
    if(beanType == null || beanType.length() == 0)
    beanType = BACKUPSET_BEAN;
    MntBean mnt = (MntBean) session.getAttribute(beanType);  
    if(mnt == null) 
    {
      super.populatePageSegmentBeans(request, allowPrivateCache);
      return;
    }
    ScheduleSegmentBean scheduleSegmentBean = mnt.getScheduleSegmentBean();
    initializeScheduleSegmentBean(scheduleSegmentBean, request);
    PageSegmentContext psc = getPageSegmentContext(request, "SCHEDULE_SEGMENT", null);
	
    if(psc == null) {
      m_logger.info("MntController.populatePageSegmentBeans PageSegmentContext is unexpectedly null");
    }
    psc.setPageSegmentBean(scheduleSegmentBean);
  }

  /**
   * Binds the segment to form foo, the same form the tab links in setRequestAttributes post.
   */
  protected void initializeScheduleSegmentBean(ScheduleSegmentBean sch, HttpServletRequest request) 
  {
    sch.setFormName("foo");
  }

  /**
   * Configures the schedule segment before the base preparation runs. It turns off the duration
   * options, sets a one-entry time zone list and takes the selected time zone from
   * BackupController. A non-empty selectedTimeZoneSB request attribute then overrides that choice.
   * The segment bean is also cached as scheduleSegmentBean.
   */
  protected PageForward prepareData(PageInfo pageInfo)
  throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ScheduleSegmentBean scheduleSegmentBean = (ScheduleSegmentBean) getPageSegmentContext(request, "SCHEDULE_SEGMENT", null).getPageSegmentBean();
	
    if(scheduleSegmentBean == null) {
      m_logger.debug("BackupController.prepareData: schedulesegmentbean is unexpectedly null");
    }
    scheduleSegmentBean.setShowDurationAsGracePeriod(false);

    scheduleSegmentBean.setShowDurationOptions(false);


    // make sure timezone is set
    TimeZoneInfo[] timeZoneList = new TimeZoneInfo[1];

    timeZoneList[0] = new TimeZoneInfo(2, 1);
    TimeZoneInfo selectedTimeZone = timeZoneList[0];

    scheduleSegmentBean.setTimezoneList( timeZoneList );
       BackupController insBkpCtrl = new BackupController();
       insBkpCtrl.setSelectedTimeZone(pageInfo, scheduleSegmentBean);
    
    String strSelTimeZone = (String) request.getAttribute("selectedTimeZoneSB");
    if(strSelTimeZone != null && !"".equals(strSelTimeZone)) {
      scheduleSegmentBean.setSelectedTimeZoneSB(strSelTimeZone);
    }
    

    setCachedObject(pageInfo, "scheduleSegmentBean", scheduleSegmentBean);
    return(super.prepareData(pageInfo));
  }

  /**
   * Sitemap section reported for these pages.
   */
  protected String getSitemapPageNum(){

     return SitemapConstants.AVAILABILITY_STR;
  }

   /**
    * Closes the cached PRIVATE_REP_CONN connection and removes it from the cache; does nothing
    * when none is cached.
    */
   protected void closeAndRemovePrivateRepConnection(PageInfo pageInfo)
  {

    if(this.getCachedObject(pageInfo, "PRIVATE_REP_CONN") != null) {
        JDBCUtil.close( (EMConnection)this.getCachedObject(pageInfo, "PRIVATE_REP_CONN"));
        this.removeCachedObject(pageInfo,"PRIVATE_REP_CONN");
    }
   

  }
}
