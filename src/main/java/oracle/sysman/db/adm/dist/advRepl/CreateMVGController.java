/*
 * Runs a wizard that creates a materialized view group. onEvent dispatches named events, and
 * handleGoto moves between numbered steps: 1 general, 2 master group, 3 objects, 4 customize
 * views, 5 job schedule and credentials, 6 review. Before each move it saves the posting page
 * through onSubmitForm. Choices live in an MVGSetupBean kept in the cached-object store across
 * requests, next to cached master group, object, view, storage and credential lists; those lists
 * are rebuilt through MVGSetupCommandHandler when missing or when the bean reports a changed site
 * or group. Finish submits the bean as a job and clears the caches, while a saveScript request
 * streams the generated SQL as a download.
 */
package oracle.sysman.db.adm.dist.advRepl;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.advRepl.setupmvg.MGObjectList;
import oracle.sysman.emo.dist.advRepl.setupmvg.MVGSetupBean;
import oracle.sysman.emo.dist.advRepl.setupmvg.MVGSetupCommandHandler;
import oracle.sysman.emo.dist.advRepl.setupmvg.MVGSetupSQLGenerator;
import oracle.sysman.emo.dist.advRepl.setupmvg.MasterGroupList;
import oracle.sysman.emo.dist.advRepl.setupmvg.ReplicatedObjects;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Overrides the SetupController hooks for navigation, form saving, request attributes and cancel
 * handling with the pages, beans and data sources of this wizard.
 */
public class CreateMVGController extends SetupController
{
  private static final Category s_log = Category
      .getInstance(CreateMVGController.class);

  /**
   * Starting event; onEvent sends it straight to the general page without reading or resetting any
   * cached state.
   */
  private static final String MVG_MAIN_EVENT = "configure";

  /**
   * Page paths serve both as the pageName request parameter and as the file name PageInfo reports,
   * so every page comparison in this class is made against these constants.
   */
  private static String SETUP_MVG_PAGE1 = "/database/dist/advRepl/setupmvg/general";

  private static String STORAGE_SETTING_PAGE = "/database/dist/advRepl/setupmvg/storageSettings";

  private static String SETUP_MVG_PAGE2 = "/database/dist/advRepl/setupmvg/mvgroup";

  private static String SETUP_MVG_PAGE3 = "/database/dist/advRepl/setupmvg/addObjects";

  private static String SETUP_MVG_PAGE4 = "/database/dist/advRepl/setupmvg/customizeMV";

  private static String SETUP_MVG_PAGE5 = "/database/dist/advRepl/setupmvg/scheduleEMJob";

  private static String SETUP_MVG_PAGE6 = "/database/dist/advRepl/setupmvg/review";

  /**
   * Protected, unlike the other page paths, so subclasses in other packages can refer to it.
   */
  protected static String SHOW_SQL_PAGE = "/database/dist/advRepl/setupmvg/showSQL";

  private static String CONFIRMATION_PAGE = "/database/dist/advRepl/setupmvg/confirmation";

  private static String SHOW_SETUP_OPTION_PAGE = "/database/dist/advRepl/setup/showSetupOptions";

  /**
   * Cache keys for wizard state between requests; onFinish and onCancel remove this key together
   * with the two list keys, DEF_LINK_SCHEDULE and SCHEDULE_BEAN.
   */
  private static final String MVG_SETUP_BEAN = "mvgSetupBean";

  private static final String MASTER_GROUP_LIST_BEAN = "masterGroupMVG";

  private static final String MASTER_GROUP_OBJECTS_LIST_BEAN = "masterGroupObjects";
  
  protected static final String DEF_LINK_SCHEDULE="defLinkSchedule";
  
  protected static final String SCHEDULE_BEAN="scheduleBean";

  /**
   * Holds the single ReplicatedObjects entry being edited on the storage page; it is removed on
   * ok_storage or on cancel from that page, so the next edit resolves its target from the event
   * again.
   */
  protected static final String STORAGE_SETTINGS="storageSettings";
  
  /**
   * Key of the cached DBHostCredsBean; neither onFinish nor onCancel in this class removes it.
   */
  protected static final String SETUP_CREDS_BEAN = "setupCredsBean";


  /**
   * 
   * Handle page forwarding for the given event.
   * 
   * @param event
   *          The event name
   * @param pageInfo
   *          Info for this page
   * @return The page to forward to
   * 
   */
  @Override
  public String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    pageInfo.getServletRequest();
    String pageName = "";

    // Exact event names are tested before the substring match below, so an event such as showSql
    // is never taken as a storage edit.
    if (event.equals(MVG_MAIN_EVENT))
    {
      // Navigate to the proper starting page
      return SETUP_MVG_PAGE1;
    }
    else if(event.equals("ok_storage"))
    {
      // Copies the storage form onto the cached object's storage clause in place, then drops the
      // cache entry so the next edit re-resolves its target; the customize page is shown again.
      onSubmitForm(pageInfo);

      removeCachedObject(pageInfo, STORAGE_SETTINGS);
      return SETUP_MVG_PAGE4;
    }
    else if(event.indexOf("editStorageClause")!= -1)
    {
      // The edit event carries the schema and object after '#' and '^' (parsed in getMViewObject),
      // hence the substring match; the posting page's form is saved first so its row edits are not
      // lost.
      onSubmitForm(pageInfo);
      
      return STORAGE_SETTING_PAGE;
    }
    else if(event.equals("showSql"))
    {
      pageName = handleShowSql(pageInfo);
      return pageName;
    }
    else if(event.equals("return"))
    {
      pageName = onReturn(pageInfo);
      return pageName;
    }
    else if(event.equals("finish"))
    {
      pageName = onFinish(pageInfo);
      return pageName;
    }
    else
    {
      // Every other event, including goto and cancel, is handled by SetupController.
      pageName = super.onEvent(event, pageInfo);
      return pageName;
    }
  }

  @Override
  public String getHelpTopic(PageInfo pageInfo)
  {
    // Get the current page
    String pageName = pageInfo.getFileName();

    String topic = null;
    // Maps each page of this wizard to its help topic; any other page defers to the superclass.
    if (pageName.equals(SETUP_MVG_PAGE1)) topic = "advrp_cs_create_materialized_view_group_general";
    else if (pageName.equals(SETUP_MVG_PAGE2)) topic = "advrp_cs_create_materialized_view_group_select_master_group";
    else if (pageName.equals(SETUP_MVG_PAGE3)) topic = "advrp_cs_create_materialized_view_group_add_objects";
    else if (pageName.equals(SETUP_MVG_PAGE4)) topic = "advrp_cs_create_materialized_view_customize";
    else if (pageName.equals(SETUP_MVG_PAGE5)) topic = "advrp_cs_create_materialized_view_group_schedule_em_job";
    else if (pageName.equals(SETUP_MVG_PAGE6)) topic = "advrp_cs_create_materialized_view_group_review";
    else if (pageName.equals(STORAGE_SETTING_PAGE)) topic = "advrp_cs_create_materialized_view_group_storage_settings";
    else if (pageName.equals(CONFIRMATION_PAGE)) topic = "advrp_cs_create_materialized_view_group_confirmation";
    else if (pageName.equals(SHOW_SQL_PAGE)) topic = "advrp_cs_create_materialized_view_group_show_sql";

    else topic = super.getHelpTopic(pageInfo);
    
    return topic;
  }

  @Override
  protected String onFinish(PageInfo pageInfo) throws ServletException, IOException
  {
		HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getBean(pageInfo);

    String option = "";

    String[] jobID = null;

    //HashMap to hold Execution details
    HashMap map = new HashMap();

    Hashtable errors = new Hashtable();

    // A NEVER submit option, or a bean of any other type, skips submission and cache cleanup and
    // leads to the setup options page.
    if(bean instanceof MVGSetupBean)
    {
      option = ((MVGSetupBean)bean).getSubmitJobOption();
      if(!option.equals("NEVER"))
      {
        try
        {
          // submitAsJob returns an array whose element 1 is used as the execution id for the
          // run-details link and whose element 2 is the text shown in the info message and
          // EXEC_ID.
          jobID = MVGSetupCommandHandler.getInstance().submitAsJob(getEMConnection(pageInfo), bean,pageInfo);

          Hashtable info = new Hashtable();
          info.put("titleText", "Job Submitted Successfully");
          info.put("mainText", jobID[2]);

          request.setAttribute("info", info);

          if(jobID != null)
          {
            // These entries become the query parameters of the job run-details URL, e.g.
            // runsOrExecutionsChoice=run and execId set to element 1 of the returned array.
            map.put("runsOrExecutionsChoice", "run");
            map.put("execId", jobID[1]);

            String ctxPath =   request.getContextPath();
            String destURL =   URLUtil.getURL(ctxPath + "/console/jobs/runDetails", map);

            // set into request

            request.setAttribute("EXEC_ID", jobID[2]);
            request.setAttribute("destJob", destURL);
          }
        }

        catch(Exception sqe)
        {
          ResourceBundle.getBundle(ARSetupMsg.class.getName(), NLSUtil.getClientLocale(request));

          // Any exception, not only SQL errors, is reported by its toString; the user stays on the
          // posting page and the cached beans are kept so submission can be tried again.
          errors.put("error",sqe.toString());

          request.setAttribute("errors", errors);
          return request.getParameter("pageName");

        }

        // remove beans from cache

        removeCachedObject(pageInfo, MVG_SETUP_BEAN);
        // Clearing these keys makes the next wizard run start with a new bean and freshly queried
        // lists.
        removeCachedObject(pageInfo, MASTER_GROUP_LIST_BEAN);
        removeCachedObject(pageInfo, MASTER_GROUP_OBJECTS_LIST_BEAN);
        removeCachedObject(pageInfo, DEF_LINK_SCHEDULE);
        removeCachedObject(pageInfo, SCHEDULE_BEAN);
        
        return CONFIRMATION_PAGE;
      }
    }
    return SHOW_SETUP_OPTION_PAGE;
  }

  @Override
  protected String onReturn(PageInfo pageInfo)
  {
		HttpServletRequest request = pageInfo.getServletRequest();

    String from = request.getParameter("from");
    // Only a return from this wizard's flow leads back to the review page; any other origin yields
    // null.
    if(from.equals("setupMVG"))
    {
      return SETUP_MVG_PAGE6;
    }
    else
     return null;
  }

  @Override
  protected String handleShowSql(PageInfo pageInfo)
   throws ServletException, IOException
 {
   // The current page is saved first so the shown SQL reflects the latest input; if saving reports
   // errors the user stays on that page.
   Hashtable errors = onSubmitForm(pageInfo);
   if (errors != null && !errors.isEmpty())
   {
		HttpServletRequest request = pageInfo.getServletRequest();
     request.setAttribute("errors", errors);
     return request.getParameter("pageName");
   }
   else
   {
     // backURL lets the SQL page link back to where the user was.
     pageInfo.getServletRequest().setAttribute("backURL", getBackURL(pageInfo));
     return SHOW_SQL_PAGE;
   }
 }



  /**
   *
   * Get the bean.
   *
   * @param pageInfo
   *          Info for this page
   * @return The bean.
   *
   */
  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("event");
    request.getParameter("pageName");

    // Lazily creates the single MVGSetupBean for the cache scope, using the client locale; every
    // helper reads the bean through this method, so the first call of a wizard run creates it.
    MVGSetupBean setupBean = (MVGSetupBean) getCachedObject(pageInfo,
        MVG_SETUP_BEAN);

    if (setupBean == null)
    {

      getEMConnection(pageInfo);

      setupBean = new MVGSetupBean(NLSUtil.getClientLocale(request));

      setCachedObject(pageInfo, MVG_SETUP_BEAN, setupBean);
    }

    return setupBean;
  }

  /**
   *
   * Get the next page for a particular 'goto' event.
   *
   * @param pageInfo
   *          Info for this page
   * @return The page to goto next
   * @throws IOException
   * @throws ServletException
   *
   */
  @Override
  protected String handleGoto(PageInfo pageInfo) throws ServletException,
      IOException
  {
		HttpServletRequest request = pageInfo.getServletRequest();

    // Extract the value to figure out which page to goto
    String value = request.getParameter("value");
    // Extract the source to find out if CABO ds is called directly
    // (without passing through onSubmitForm
    String source = request.getParameter("source");

    // The page the request was posted from; the branches below use it to decide what to save or
    // validate before moving.
    String page = request.getParameter("pageName");

    String fromAdmin = request.getParameter("fromMVGAdmin");

    MVGSetupBean setupBean = (MVGSetupBean) getBean(pageInfo);
    
    // Marks the bean when the wizard was entered from the admin page, so getCancelURL returns
    // there even on later requests that no longer carry fromMVGAdmin.
    if( (fromAdmin != null && !fromAdmin.trim().equals("") && fromAdmin.equalsIgnoreCase("true")) && (setupBean != null))
    {
      setupBean.setNavigatedFrom("ARAdmin");
    }
    
    Hashtable errors = new Hashtable();

    // Goto requests raised by the master group or object tables go straight to the superclass and
    // bypass the page saving and validation below.
    if (source != null)
    {
      if (source.equals("masterGroupList")
          || source.equals("masterGroupObjectList")) return super
          .handleGoto(pageInfo);
    }

    // value names the target step; each branch saves the posting page, then applies saving or
    // validation that depends on the page the request came from.
    if (value.equals("1"))
    {

      onSubmitForm(pageInfo);

      if (page.equals(SETUP_MVG_PAGE2))
      {
        // Going back from step 2 still records the chosen master group, so the selection survives
        // the round trip.
        MasterGroupList list = getMasterGroupList(pageInfo);
        setupBean.saveMasterGroup(list, pageInfo);
      }

      return SETUP_MVG_PAGE1;
    }
    else if (value.equals("2"))
    {
      onSubmitForm(pageInfo);

      if (page.equals(SETUP_MVG_PAGE1))
      {
        // Only moving forward from step 1 validates the master site against the database; errors
        // keep the user on the posting page.
        errors = setupBean.validateMasterSite(pageInfo, getEMConnection(pageInfo));
      }
      else if(page.equals(SETUP_MVG_PAGE3))
      {
        // Going back from step 3 to step 2 saves the selected objects so they are still selected
        // on return.
        MGObjectList list = getMasterGroupObjectsList(pageInfo);

        setupBean.saveMasterGroupObjects(getEMConnection(pageInfo), list, pageInfo);
      }

      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      return SETUP_MVG_PAGE2;
    }
    else if (value.equals("3"))
    {
      onSubmitForm(pageInfo);

      if (page.equals(SETUP_MVG_PAGE2))
      {
        MasterGroupList list = getMasterGroupList(pageInfo);
        setupBean.saveMasterGroup(list, pageInfo);
      }


      // Step 3 requires a saved master group; without one the user stays on step 2 with the
      // NO_MASTER_GRP message.
      if (setupBean.getMasterGroup() != null)
        return SETUP_MVG_PAGE3;
      else
      {
        ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
       	errors.put("mainText", rb.getString("NO_MASTER_GRP"));
        request.setAttribute("errors", errors);
        return SETUP_MVG_PAGE2;
      }

    }
    else if (value.equals("4"))
    {
      onSubmitForm(pageInfo);

      if (page != null && page.equals(SETUP_MVG_PAGE3))
      {
        MGObjectList list = getMasterGroupObjectsList(pageInfo);

        // Selected objects are checked against the database only when leaving step 3; problems are
        // added to errors and keep the user there.
        MVGSetupCommandHandler.getInstance().validateSelectedObjects(getEMConnection(pageInfo), setupBean, list,
            errors);
      }
      
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

      // Objects are saved on every move to step 4, whatever the source page, so the customize list
      // built from the bean matches the current selection.
      MGObjectList list = getMasterGroupObjectsList(pageInfo);
      setupBean.saveMasterGroupObjects(getEMConnection(pageInfo), list, pageInfo);

      return SETUP_MVG_PAGE4;
    }
    else if (value.equals("5"))
    {
      onSubmitForm(pageInfo);

      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }


      return SETUP_MVG_PAGE5;
    }
    else if (value.equals("6"))
    {
      onSubmitForm(pageInfo);

    // Credentials and job options are validated only when leaving step 5; moving to review from
    // any other page skips these checks.
    if (page.equals(SETUP_MVG_PAGE5))
    {
      DBHostCredsBean credsBean = getCredsBean(pageInfo); 
      String errorMsg = credsBean.validateCreds(pageInfo);
      if(errorMsg!=null)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("ERRORS"));
        errors.put("mainText", errorMsg);
        request.setAttribute("errors",errors);
        return request.getParameter("pageName");
      }
      else
      {
        // Valid credentials are saved through the credentials bean, then copied onto the setup
        // bean, which carries them into job submission.
        credsBean.saveCreds(pageInfo);
      }
      setupBean.setHostUsername(credsBean.getUserName());
      setupBean.setHostPasswd(credsBean.getPassword());
      setupBean.setTarget(credsBean.getCredTarget());
      setupBean.setTargetType(credsBean.getCredType());

      
      // errors is replaced by the job-option result, which may be null; both checks allow for
      // that.
      errors = setupBean.validateEMJobOptions(pageInfo);
      if (errors != null && !errors.isEmpty())
      {
      	request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }

    }


      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }


      return SETUP_MVG_PAGE6;
    }
    else
      return null;
  }

  /**
   * Sets the RequestAttributes attribute of the SetupController object
   *
   * @param pageInfo
   *          The new RequestAttributes value
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Superclass attributes come first, then the cancel URL, the header and the one data source
    // the current page renders.
    super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

    MVGSetupBean bean = (MVGSetupBean) getBean(pageInfo);
    request.setAttribute("cancelURL", getCancelURL(pageInfo));
    request.setAttribute("header", getPageHeader(pageInfo));

    // Get the current page
    String pageName = pageInfo.getFileName();

    if (pageName.equals(STORAGE_SETTING_PAGE))
    {
      // The first call on the storage page parses the edit event and caches the object, so the
      // later form post edits that same instance.
      request.setAttribute("mviewObj", getMViewObject(pageInfo));
    }
    else if (pageName.equals(SETUP_MVG_PAGE2))
    {
      request.setAttribute("masterGroupList", getMasterGroupList(pageInfo));

    }
    else if (pageName.equals(SETUP_MVG_PAGE3))
      request.setAttribute("masterGroupObjectList",
          getMasterGroupObjectsList(pageInfo));
    else if (pageName.equals(SETUP_MVG_PAGE4))
    {
       request.setAttribute("mviewsList", getMViewsList(pageInfo));

    }
    else if (pageName.equals(SETUP_MVG_PAGE5))
    {
    	request.setAttribute("credsBean", getCredsBean(pageInfo));
    }
    else if (pageName.equals(SHOW_SQL_PAGE))
    {
      // The SQL list is generated from the bean on each request, so it always shows the current
      // choices.
      request.setAttribute("sqlList", MVGSetupSQLGenerator
          .getMVGSetupSQLs(bean));
    }
  }

  /**
   *
   * Get a specific UIXDataSource
   *
   * @param pageInfo
   *          Info for this page
   * @return The UIXDataSource named by the source parameter, or null
   * @throws ServletException
   * @throws IOException
   *
   */
  @Override
  protected UIXDataSource getUIXDataSource(PageInfo pageInfo)
      throws ServletException, IOException
  {
		HttpServletRequest request = pageInfo.getServletRequest();

    request.getParameter("pageName");

    request.getParameter("event");

    String source = request.getParameter("source");

    // Only the two table data sources are served; any other source value yields null.
    if (source.equals("masterGroupList"))
      return getMasterGroupList(pageInfo);
    else if (source.equals("masterGroupObjectList"))
      return getMasterGroupObjectsList(pageInfo);

    else
      return null;
  }

  /**
   *
   * Check form data for validity.
   *
   * @param pageInfo
   *          Info for this page
   * @return A Hashtable of error strings. If the hashtable is empty, then no
   *         errors were found.
   *
   */
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
		HttpServletRequest request = pageInfo.getServletRequest();

    // Saving is keyed on the posting page's pageName parameter, not the current file; with no
    // pageName nothing is saved and an empty table is returned.
    String pageName = request.getParameter("pageName");

    Hashtable errors = new Hashtable();

    if (pageName != null)
    {
      if (pageName.equals(SETUP_MVG_PAGE1))
      {
        return super.onSubmitForm(pageInfo);
      }
      else if (pageName.equals(SETUP_MVG_PAGE2))
      {
        MasterGroupList list = getMasterGroupList(pageInfo);

        // These attributes tell saveSelectedIndex to read a single selection and name the data set
        // whose posted values hold it.
        request.setAttribute("singleselectionUIDS", "true");
        request.setAttribute("uixDSName", "masterGroupList");

        saveSelectedIndex(request, list);
        return super.onSubmitForm(pageInfo);
      }
      else if (pageName.equals(SETUP_MVG_PAGE3))
      {
        MGObjectList list = getMasterGroupObjectsList(pageInfo);

        // The attribute key is spelled exactly as saveSelectedIndexes reads it; changing one
        // without the other silently stops the object selection from being saved.
        request.setAttribute("mulitipleselectionUIDS", "true");
        request.setAttribute("uixDSName", "masterGroupObjectList");

        saveSelectedIndexes(request, list);

        return super.onSubmitForm(pageInfo);
      }
      else if (pageName.equals(SETUP_MVG_PAGE4))
      {
        MGObjectList mviewList = getMViewsList(pageInfo);

        Map mvgObjects = ((MVGSetupBean)getBean(pageInfo)).getRepObjects();

        // The table posts only the rows it rendered; mviewsList:length gives their count, and the
        // list's block size is used when it is absent.
        String lengthValue = request
            .getParameter("mviewsList:length");

        int visibleRowCount = mviewList.getBlockSize();

        if (lengthValue != null)
            visibleRowCount = Integer.parseInt(lengthValue);

        int totalRows = mviewList.getRowCount();
        // getStartIndex is taken as one-based, so posted row i maps to list row startIndex plus i;
        // e.g. with start index 11 and 10 visible rows, inputs 0 to 9 update rows 10 to 19.
        int startIndex = mviewList.getStartIndex() - 1;


        for (int i = 0; i < visibleRowCount; i++)
        {
          int rowIndex = i + startIndex;

          // Rows beyond the end of the list, as on a short last page, are skipped.
          if (rowIndex < totalRows)
          {
            String sname = (String) mviewList.getDataAt(rowIndex, 1);
            String oname = (String) mviewList.getDataAt(rowIndex, 0);

            // Each row is matched to its ReplicatedObjects in the bean by an owner.name key built
            // from columns 1 and 0, so the bean's map needs an entry for every listed view.
            ReplicatedObjects mview = (ReplicatedObjects)mvgObjects.get(sname+ "." + oname);

            String rowid = request.getParameter("mviewsList:rowID:" + i);
            String mincomm = request.getParameter("mviewsList:mincommunication:" + i);
            String updateable = request.getParameter("mviewsList:updatable:" + i);
            String fastRefresh = request.getParameter("mviewsList:fastRefresh:" + i);
            String whereClause = request.getParameter("mviewsList:whereClause:" + i);
            String refreshGroup = request.getParameter("mviewsList:refreshGroup:" + i);

            // Unchecked checkboxes post nothing, so a missing parameter means false; each flag
            // goes both to a list column (3 to 6) for redisplay and to the bean object used for
            // SQL.
            if (rowid == null)
            {
              mviewList.putDataAt(rowIndex, 3, new Boolean("false"));
              mview.setRowID(false);
            }
            else
            {
              mviewList.putDataAt(rowIndex, 3, new Boolean("true"));
              mview.setRowID(true);
            }
            if (mincomm == null)
            {
              mviewList.putDataAt(rowIndex, 4, new Boolean("false"));
              mview.setMinCommunication(false);
            }
            else
            {
              mviewList.putDataAt(rowIndex, 4, new Boolean("true"));
              mview.setMinCommunication(true);
            }
            if (updateable == null)
            {
              mviewList.putDataAt(rowIndex, 5, new Boolean("false"));
              mview.setUpdateable(false);
            }
            else
            {
              mviewList.putDataAt(rowIndex, 5, new Boolean("true"));
              mview.setUpdateable(true);
            }
            if (fastRefresh == null)
            {
              mviewList.putDataAt(rowIndex, 6, new Boolean("false"));
              mview.setFastRefresh(false);
            }
            else
            {
              mviewList.putDataAt(rowIndex, 6, new Boolean("true"));
              mview.setFastRefresh(true);
            }


            // The where clause is copied even when the field was absent, so a missing field sets
            // it to null.
            mviewList.putDataAt(rowIndex, 7, whereClause);
            mview.setWhereClause(whereClause);

            // The refresh group keeps its old value when its field was not posted.
            if (refreshGroup != null)
            {
              mviewList.putDataAt(rowIndex, 9, refreshGroup);
              mview.setRefreshGroup(refreshGroup);
            }
          }
        }

        return super.onSubmitForm(pageInfo);
      }
      else if (pageName.equals(STORAGE_SETTING_PAGE))
      {
        ReplicatedObjects mvObject = getMViewObject(pageInfo);
        
        // Storage form fields are bound by property name onto the object's storage clause; binding
        // errors are returned directly, without the superclass validation.
        BeanUtils.setPropertiesFromRequest(mvObject.getStorageClause(), request, errors);
        
        return errors;
      }
      else if (pageName.equals(SETUP_MVG_PAGE5))
      {
        MVGSetupBean setupBean = (MVGSetupBean) getBean(pageInfo);
        // The schedule bean belongs to the setup bean, so binding into it updates the job schedule
        // in place.
        ScheduleBean schBean = setupBean.getSubmitJobSchedule();

        BeanUtils.setPropertiesFromRequest(schBean, request, errors);

        DBHostCredsBean credsBean = getCredsBean(pageInfo);
        Vector checkboxNames = new Vector();
        checkboxNames.add("savePrefCreds");
        // savePrefCreds is passed as a checkbox property for binding the credentials form.
        BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);

        return super.onSubmitForm(pageInfo);
      }
      else
      {
        return super.onSubmitForm(pageInfo);
      }

    }
    else
    {
      return errors;
    }

  }

  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(),
        pageInfo.getServletRequest());

    // Only the general page has a header; other pages get null.
    if(pageName.equals(SETUP_MVG_PAGE1))
      return rb.getString("SETUP_MS_STEP1_HEADER");
    else
      return null;

  }

  /**
   * Returns the URL to redirect users when Cancel button is clicked.
   *
   * @param pageinfo
   *          Info for this page
   * @return the cancel URL to be redirected to
   */
  @Override
  protected String getCancelURL(PageInfo pageinfo)
  {
    Map props = new HashMap();
		HttpServletRequest request = pageinfo.getServletRequest();

    String url = "";

     String fromAdmin = request.getParameter("fromMVGAdmin");

    String pageName = pageinfo.getFileName();

    // On the wizard pages the cancel target depends on origin: the admin page when the bean or the
    // request says the user came from there, otherwise the setup page with the showOptions event.
    if(pageName.equalsIgnoreCase(SETUP_MVG_PAGE1) ||
       pageName.equalsIgnoreCase(SETUP_MVG_PAGE2) ||
       pageName.equalsIgnoreCase(SETUP_MVG_PAGE3) ||
       pageName.equalsIgnoreCase(SETUP_MVG_PAGE4) ||
       pageName.equalsIgnoreCase(SETUP_MVG_PAGE5) ||
       pageName.equalsIgnoreCase(SETUP_MVG_PAGE6))
      {
        MVGSetupBean setupBean = (MVGSetupBean) getBean(pageinfo);

        if( (setupBean != null) && setupBean.getNavigatedFrom().equalsIgnoreCase("ARAdmin"))
        {
          url = URLUtil.getURL(request.getContextPath()
                           + "/console/database/dist/advRepl/advReplicationAdmin", props);

        // target and type are copied from this request so the destination page opens for the same
        // target.
        url = ParamUtil.appendParams(url, "target,type", request);
        }

		else if(fromAdmin!=null && fromAdmin.trim().equalsIgnoreCase("true"))
        {
		// directly taken us to Admin page.
		 url = URLUtil.getURL(request.getContextPath()
				       + "/console/database/dist/advRepl/advReplicationAdmin", props);
			url = ParamUtil.appendParams(url, "target,type", request);
		}
        else
        {
           props.put("event", "showOptions");
           url = URLUtil.getURL(request.getContextPath()
                           + "/console/database/dist/advRepl/setup", props);

           url = ParamUtil.appendParams(url, "target,type", request);
        }
      }
      else if(pageName.equalsIgnoreCase(STORAGE_SETTING_PAGE))
      {
        // Cancelling storage settings returns to step 4 by issuing goto with value 4, which also
        // makes getMViewsList rebuild the view rows.
        props.put("event", "goto");
        props.put("value", "4");

        url = URLUtil.getURL(request.getContextPath()
           + "/console/database/dist/advRepl/createMVG",
           props);
        
        // Add more parameters from request parameters
        url = ParamUtil.appendParams(url, "target,type", request);
      }

    // Pages outside the wizard and the storage page get an empty string.
    return url;
  }

  /**
   *
   * Handle the cancel event.
   *
   * @param pageInfo
   *          Info for this page
   * @return The next page
   *
   */
  @Override
  protected String onCancel(PageInfo pageInfo)
  {
		HttpServletRequest request = pageInfo.getServletRequest();
    
    String pageName = request.getParameter("pageName");

    // Cancelling the storage page discards only its cached object and keeps the wizard; cancelling
    // any other page discards all wizard state.
    if(!pageName.equalsIgnoreCase(STORAGE_SETTING_PAGE))
    {
    // remove beans from cache

    removeCachedObject(pageInfo, MVG_SETUP_BEAN);
    removeCachedObject(pageInfo, MASTER_GROUP_LIST_BEAN);
    removeCachedObject(pageInfo, MASTER_GROUP_OBJECTS_LIST_BEAN);
    removeCachedObject(pageInfo, DEF_LINK_SCHEDULE);
    removeCachedObject(pageInfo, SCHEDULE_BEAN);
   }
    else
    {
      removeCachedObject(pageInfo, STORAGE_SETTINGS);
    }
    return(super.onCancel(pageInfo));
  }

  protected ReplicatedObjects getMViewObject(PageInfo pageInfo)
  {
    ReplicatedObjects obj =  (ReplicatedObjects)getCachedObject(pageInfo, STORAGE_SETTINGS);
    
    if(obj == null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      String event = request.getParameter("event");
    
      // The event is read as prefix#schema^object; e.g. editStorageClause#APP^ORDERS yields the
      // key APP.ORDERS used in the bean's object map.
      String sname = event.substring(event.indexOf("#")+1, event.indexOf("^"));

      String oname = event.substring(event.indexOf("^")+1,event.length());

      String key = sname+ "." +oname;
    
      obj = (ReplicatedObjects)((MVGSetupBean)getBean(pageInfo)).getRepObjects().get(key);
    
      setCachedObject(pageInfo, STORAGE_SETTINGS, obj);
    }
    
    return obj;
  }

  protected MGObjectList getMViewsList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    MVGSetupBean bean = (MVGSetupBean)getBean(pageInfo);

    // The customize list is cached under its own literal key, which onFinish and onCancel do not
    // remove.
    MGObjectList list =  (MGObjectList)getCachedObject(pageInfo,
                  "mviewsListBean");

    if (list == null)
    {
      list = new MGObjectList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

      MVGSetupCommandHandler.getInstance().populateMViewsObjects(getEMConnection(pageInfo), list, bean);

      setCachedObject(pageInfo, "mviewsListBean", list);
    }
    // A goto to step 4 rebuilds the rows from the bean, so a changed object selection appears on
    // the customize page.
    if ((request.getParameter("event") != null)&&(request.getParameter("event").equalsIgnoreCase("goto")
        &&request.getParameter("value").equalsIgnoreCase("4")))
    {
       MVGSetupCommandHandler.getInstance().populateMViewsObjects(getEMConnection(pageInfo), list, bean);
    }

    return list;
  }

  // returns master group objects datasource
  protected MGObjectList getMasterGroupObjectsList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    MVGSetupBean bean = (MVGSetupBean) getBean(pageInfo);

    MGObjectList list = (MGObjectList) getCachedObject(pageInfo,
        MASTER_GROUP_OBJECTS_LIST_BEAN);

    EMConnection conn = getEMConnection(pageInfo);

    try
    {
      if (list == null)
      {
        list = new MGObjectList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

        MVGSetupCommandHandler.getInstance().populateMasterGroupObjects(conn, list, bean);
        setCachedObject(pageInfo, MASTER_GROUP_OBJECTS_LIST_BEAN, list);
      }
      else
      {
        // An existing list is refilled only when the bean reports a changed master group;
        // otherwise the cached rows and their selection are reused.
        if (bean.isMasterGroupChanged())
          MVGSetupCommandHandler.getInstance().populateMasterGroupObjects(conn, list, bean);
      }
    }
    catch (SQLException e)
    {
      // SQL failures do not propagate: they become an errors attribute and the list is still
      // returned, and a newly built list is not cached, so the next call queries again.
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
          request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());

      request.setAttribute("errors", errors);
    }


    return list;
  }

  protected MasterGroupList getMasterGroupList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    MVGSetupBean bean = (MVGSetupBean) getBean(pageInfo);

    MasterGroupList list = (MasterGroupList) getCachedObject(pageInfo,
        MASTER_GROUP_LIST_BEAN);

    // Master groups are queried for the master site currently stored in the bean.
    String masterSite = bean.getMasterSite();

    EMConnection conn = getEMConnection(pageInfo);

    try
    {
      if (list == null)
      {
         list = new MasterGroupList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

         MVGSetupCommandHandler.getInstance().populateMasterGroup(conn, list, masterSite);

         setCachedObject(pageInfo, MASTER_GROUP_LIST_BEAN, list);
      }
      else
      {
        // A cached list is refilled only when the bean reports a changed master site.
        if (bean.isMasterSiteChanged())
          MVGSetupCommandHandler.getInstance().populateMasterGroup(conn, list, masterSite);
      }
    }
    catch (SQLException e)
    {
      // As with the object list, a SQL failure is reported via the errors attribute and a newly
      // built list stays uncached for the next call.
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
          request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());

      request.setAttribute("errors", errors);
    }


    return list;
  }

  protected void saveSelectedIndex(HttpServletRequest request,
      UIXDataSource uiDS)
  {
    // Runs only when onSubmitForm has set the single-selection flag and the data source name.
    if (request.getAttribute("singleselectionUIDS") != null
        && !((String) request.getAttribute("singleselectionUIDS")).trim()
            .equals(""))
    {
      String datasourceName = (String) request.getAttribute("uixDSName");
      if (datasourceName != null && !datasourceName.trim().equals(""))
      {
        ServletRequestDataSet dset = new ServletRequestDataSet(request,
            datasourceName.trim());

        // With no posted selection (-1) the first row is chosen if there is one, so a non-empty
        // list ends up with row 0 selected.
        int selIndex = SingleSelectionBean.getSelectedIndex(dset);
        if (selIndex == -1)
        {
          if (uiDS.getRowCount() >= 1) uiDS.setSelected(0);
        }
        else
          uiDS.setSelected(selIndex);

      }
    }

    return;
  }

  @Override
  protected void saveSelectedIndexes(HttpServletRequest request,
      UIXDataSource uiDS)
  {
    if (request.getAttribute("mulitipleselectionUIDS") != null
        && !((String) request.getAttribute("mulitipleselectionUIDS")).trim()
            .equals(""))
    {
      String datasourceName = (String) request.getAttribute("uixDSName");
      if (datasourceName != null && !datasourceName.trim().equals(""))
      {
        ServletRequestDataSet dset = new ServletRequestDataSet(request,
            datasourceName.trim());

        // The posted indices replace the previous selection completely.
        int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
        uiDS.setSelected(selIndices);

      }
    }

    return;
  }

  
  @Override
  protected DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
	  HttpServletRequest request = pageInfo.getServletRequest();
	  // Built once from the request's target and type parameters and cached, so later steps and
	  // requests share the same credentials.
	  DBHostCredsBean credsBean = (DBHostCredsBean)getCachedObject(pageInfo, SETUP_CREDS_BEAN);
	  if(credsBean==null)
	  {
		  credsBean = new DBHostCredsBean(pageInfo, request.getParameter("target"), request.getParameter("type"));
		  setCachedObject(pageInfo, SETUP_CREDS_BEAN, credsBean);
	  }
	  return credsBean;
	      
  }
  
  @Override
  public PageForward handleRequest(String path,
                                     Map properties,
                                     Map queryParams,
                                     ServletContext ctx,
                                     HttpServletRequest request,
                                     HttpServletResponse response)
        throws IOException, ServletException
  {
	String event = request.getParameter("event");

	if(s_log.isDebugEnabled())
	{
		s_log.debug("##### SetupController :: handleRequest => IN");
        s_log.debug("##### Event => "+event);
	}
    // Only saveScript is intercepted; every other event goes through the superclass request flow.
    if (!("saveScript".equals(event)))
    {
    	if(s_log.isDebugEnabled())
    		s_log.debug("Event is not specific :: calling super");
    	return super.handleRequest(path, properties, queryParams, ctx, request, response);
    }

    if(s_log.isDebugEnabled())
    	s_log.debug("Event is specific :: calling _handleSaveOptions");
	return _handleSaveOptions(path, properties, queryParams, ctx, request, response);
  }
  
  @Override
  protected PageForward _handleSaveOptions(String path,
          Map properties,
          Map queryParams,
          ServletContext ctx,
          HttpServletRequest request,
          HttpServletResponse response)
throws IOException, ServletException
{
	// A PageInfo is built from the raw request arguments so getBean can find the cached setup
	// bean.
	PageInfo pageInfo = new PageInfo(path,
                                   properties,
                                   queryParams,
                                   ctx,
                                   request,
                                   response);

	NLSUtil.getBundle(ARSetupMsg.class.getName(), request);

	try
	{
		String content = "";
		String fileName = null;

		Object bean = getBean(pageInfo);

		if(bean instanceof MVGSetupBean)
		{
			//grab all SQL statements for MVG setup
			Vector sqls = MVGSetupSQLGenerator.getMVGSetupSQLs((MVGSetupBean)bean);
			// Statements are joined in generated order with nothing inserted between them.
			for(int i=0; i<sqls.size(); i++)
				content+= (String)sqls.get(i);
			fileName = "CreateMaterializedViewGroup.sql";
		}

		// send the script to the client as a UTF-8 file download
		response.setContentType("application/text/plain; charset=UTF-8");
		// An attachment disposition makes the browser save the script rather than display it.
		response.setHeader("Content-Disposition","attachment; filename="+fileName);
		// The writer encodes in UTF-8 to match the charset declared in the content type.
		OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), "UTF-8");
		PrintWriter out = new PrintWriter(osw);
		out.write(content);
		out.flush();
		out.close();
		// No page forward is returned once the script has been written to the response.
		return null;
	}
	catch(Exception ex)
	{
		// On failure the error is recorded through setSaveScriptError and the normal request flow
		// renders a page instead of the download.
		setSaveScriptError(ex, request, response, s_log);
		return  super.handleRequest(path, properties, queryParams, ctx, request, response);
	}

}

}
