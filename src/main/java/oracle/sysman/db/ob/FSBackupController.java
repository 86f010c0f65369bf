/*
 * Runs a six-step web wizard that schedules a file-system backup job. handleEvent checks that
 * credentials are in the session and then hands the request's "event" parameter to onEvent. The
 * handler it picks either returns a JSP path or stores a PageForward that handleEvent sends back
 * instead. Wizard state lives in the HTTP session: an FSBackupBean under "fsBackupBean", a
 * schedule bean, and four table data sources, each built on first use and re-cached on every
 * access. handleNext validates the submitted page by its pageNum, advances the bean's page
 * sequence and prepares data for the step it enters. onSubmitJob creates the dataset when needed
 * and submits the job through helper objects that are built from decrypted credentials and kept on
 * the bean.
 */
package oracle.sysman.db.ob;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.BackupObject;
import oracle.sysman.emo.ob.DatasetItem;
import oracle.sysman.emo.ob.DatasetObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.MetricItem;
import oracle.sysman.emo.ob.ObConstants;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class FSBackupController extends PageHandler
{
  /**
   * The category name "em.ob" is the same one given to each EMLogger passed to the backup-server
   * helper objects, so both write to one log.
   */
  private static final Category   m_logger                     = Category.getInstance("em.ob");

  public static final String      DEFAULT_BEAN                 = "fsBackupBean";
  public static final String      OB_BUNDLE                    = "obBundle";

  /**
   * These five fields hold only the last helper fetched; the copy that survives across requests is
   * kept on FSBackupBean, and each get*Object method reloads the field from the bean before it is
   * used.
   */
  private DatasetObject m_datasetObject = null;
  private ObHostObject  m_obHostObject  = null;
  private BackupObject  m_backupObject  = null;
  private DeviceObject  m_deviceObject  = null;
  private AdminhostObject m_adminhostObject = null;

  protected void logException(Throwable t)
  {
    // The whole stack trace goes into one error entry, so a single failure is logged as one
    // record.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    m_logger.error(stack.toString());
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    // The backup-mode page is the fallback for unknown events and unmatched sources; building it
    // also caches the dataset data source for the JSP.
    return getBackupModePage(pageInfo);
  }

  // If a bean for this page exists in the session cache return that bean.
  // Otherwise, create a new bean. Put new bean in the request attributes, and
  // in the session cache, so that next time this page is forwarded to the bean
  // will be available.
  protected Object getBean(PageInfo pageInfo)
  {
    // Session lookup comes first, so a bean that is already cached keeps all wizard input; the
    // set-up below runs only when a new wizard bean is made.
    FSBackupBean bean = (FSBackupBean) getCachedObject(pageInfo,
        DEFAULT_BEAN);
    if (bean == null)
    {
      bean = new FSBackupBean(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      ObUtil obUtil = new ObUtil();
      String target = request.getParameter("target");

      // Set the real path to the location of the ob support files
      bean.setRealPath(pageInfo.getServletContext().getRealPath(""));

      // The admin host is taken from the "target" request parameter when the bean is created, and
      // every helper object is later built against it.
      bean.setAdminHost(request.getParameter("target"));
      bean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

      // Target instance properties are read only while the bean has no version. Only items named
      // "version" or "AdminHost" are copied, and if a name appears twice the later item wins.
      if (bean.getObVersion() == null)
      {
        // Log through an EMLogger on the OB log.
        ArrayList instanceProps = TargetObject.getTargetInstanceProperties(
            bean.getRepConn(), target,
            "osb_server",
            new EMLogger("em.ob"));

        for (int i = 0; i < instanceProps.size(); i++)
        {
          MetricItem objItem = (MetricItem) instanceProps.get(i);

          if (objItem.getName().equals("version"))
          {
            bean.setObVersion(objItem.getValue());
          }
          else if (objItem.getName().equals("AdminHost"))
          {
            bean.setObAdminHost(objItem.getValue());
          }
        }
      }

      // If the credentials bean is absent, the wizard bean keeps none and every credential getter
      // below returns null; handleEvent redirects to the credentials page in that case before any
      // handler runs.
      OSBCredsBean osbCreds = (OSBCredsBean) session
          .getAttribute("osbCredsBean");

      if (osbCreds != null)
      {
        bean.setOsbCredsBean(osbCreds);
      }

      // Caching here means later getBean calls in the same session return this instance without
      // reading target properties again.
      setBean(pageInfo, bean);
    }
    return bean;
  }

  protected void setBean(PageInfo pageInfo, Object bean)
  {
    // The bean goes both into the request, for the JSP being rendered, and into the session, for
    // the next request of the wizard.
    HttpServletRequest request = pageInfo.getServletRequest();
    // set the bean as a request attribute for populating the page
    request.setAttribute(DEFAULT_BEAN, bean);
    // cache the bean for use on subsequent pages
    setCachedObject(pageInfo, DEFAULT_BEAN, bean);
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Removes the bean, the schedule bean and all four cached data sources, so the next getBean
    // builds fresh state from the request. The credentials bean is left in the session.
    request.removeAttribute(DEFAULT_BEAN);
    removeCachedObject(pageInfo, DEFAULT_BEAN);
    removeCachedObject(pageInfo, getScheduleBeanName());
    removeCachedObject(pageInfo, "datasetDataSourceBean");
    removeCachedObject(pageInfo, "obHostDataSourceBean");
    removeCachedObject(pageInfo, "restrictionsDataSourceBean");
    removeCachedObject(pageInfo, "mediafamilyDataSourceBean");
  }

  protected int getPageSequence(PageInfo pageInfo)
  {
    // The page sequence is 1-based and lives on the bean; getPageNameForSeq maps values 1 to 6 to
    // the wizard pages.
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);

    return bean.getPageSequence();
  }

  protected void setPageSequence(PageInfo pageInfo, int pageSeq)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);

    bean.setPageSequence(pageSeq);
  }

  protected void resetPageSequence(PageInfo pageInfo)
  {
    // Sequence 1 is the backup-mode page.
    setPageSequence(pageInfo, 1);
  }

  protected void onGoto(PageInfo pageInfo) throws ServletException,
      IOException
  {
  }

  protected Object getScheduleBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, getScheduleBeanName());

    return bean;
  }

  protected String getScheduleBeanName()
  {
    // The key is "fsBackupBean" with "scheduleBean" appended, i.e. "fsBackupBeanscheduleBean";
    // resetBean and prepareDataForBackupSchedulePage use the same key.
    return DEFAULT_BEAN + "scheduleBean";
  }

  protected void removeCachedObject(PageInfo pageInfo, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates a session if there is none, so removing, storing and reading cached
    // objects never meet a null session.
    HttpSession session = request.getSession(true);
    session.removeAttribute(name);
  }

  protected void setCachedObject(PageInfo pageInfo, String name,
      Object data)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    session.setAttribute(name, data);
  }

  protected Object getCachedObject(PageInfo pageInfo, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    return session.getAttribute(name);
  }

  protected EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
    ObUtil obUtil = new ObUtil();

    return ObUtil.getRepositoryConnection(pageInfo);
  }

  /**
   * Runs at the end of handleEvent on each request that renders a JSP, putting the message bundle,
   * the wizard bean and the schedule bean where the page can read them.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);

    request.setAttribute(OB_BUNDLE, new BundleDataObject(NLSUtil
        .getBundle(OBMsg.class.getName(), request)));

    // getBean above has just ensured the bean is cached, so this attribute is not null.
    request.setAttribute(DEFAULT_BEAN, getCachedObject(pageInfo,
        DEFAULT_BEAN));
    // FOR SCHEDULE BEAN
    ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
    // The schedule bean exists only after the wizard first enters step 5; before that a null
    // "scheduleBean" attribute is set.
    if (schBean != null)
    {
      schBean.setUseLocaleDateFormat(true);
      schBean.setLocale(NLSUtil.getClientLocale(request));
    }
    request.setAttribute("scheduleBean", schBean);
  }

  // Method to Fetch Data Source objects to decide on dummy table event
  protected Object getSourceObject(PageInfo pageInfo, String source)
      throws IntrospectionException, InvocationTargetException,
      IllegalAccessException
  {
    // Fetch Page Number to forward to Specific Data Source Bean Object
    String pageNum = pageInfo.getServletRequest().getParameter(
        "pageNum");
    // A request without pageNum is treated as coming from the dataset table, so paging and sorting
    // act on the dataset data source.
    if (pageNum == null) // Default to Dataset Table in case of no pageNum
    {
      pageNum = "80";
    }
    Object bean = null;
    // Pick the data source bean by pageNum
    if (pageNum.equals("80"))
    {
      bean = getDatasetsDataSourceBean(pageInfo);
    }
    else if (pageNum.equals("83"))
    {
      bean = getRestrictionsDataSourceBean(pageInfo);
    }
    else if (pageNum.equals("86"))
    {
      bean = getMediafamilyDataSourceBean(pageInfo);
    }
    else if (pageNum.equals("101"))
    {
      bean = getObHostDataSourceBean(pageInfo);
    }
    // The property named by the "source" parameter is read from the chosen data source by
    // reflection, so source must name one of its readable properties.
    if (bean == null)
    {
      return null;
    }
    else
      // Read the property named by source from the data source bean
      return BeanUtil.readBeanProperty(bean, source);
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Request parameters are bound in this order: the wizard bean, then its dataset details
    // source, then the schedule bean once it exists; binding problems from all three collect in
    // one table.
    Object bean = getBean(pageInfo);
    if (bean == null)
    {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    // Set the bean properties from the request parameters
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    DatasetDetailsDS dsDetDS = ((FSBackupBean)bean).getDatasetDetailsDS();
    BeanUtils.setPropertiesFromRequest(dsDetDS, request, errors);

    ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
    if (schBean != null)
    {
      BeanUtils.setPropertiesFromRequest(schBean, request, errors);
    }

    // Binding errors are returned without running bean validation and without title or main text
    // entries.
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }
    // Bean validation runs only when the wizard bean implements Validation; if it adds errors, a
    // hard-coded title and main text are added for the message box. An empty table means success.
    if (bean instanceof Validation)
    {
      // Perform the bean specific validation.
      ((Validation) bean).validate(errors);

      // If there are any errors create a message box to display the
      // errors.
      if (errors != null && !errors.isEmpty())
      {
        errors.put("titleText", "Validation Error");
        errors
            .put("mainText", "Examine and correct the following error(s), then retry the operation:");
      }
    }
    return errors;
  }

  // ----------------------------------------
  // Page handling methods
  // ----------------------------------------
  protected String handleStart(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Discard beans left from a previous run of the wizard.
    resetBean(pageInfo);
    // resetBean has just dropped the cached bean, so the getBean call inside setPageSequence
    // builds a new one from this request and starts it at sequence 1.
    resetPageSequence(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_backup_mode_page");
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    Hashtable options = new Hashtable();
    Hashtable extraProps = new Hashtable();

    // The dataset table is filled from the backup server with the decrypted credentials; each
    // argument is null when the session holds no credentials.
    DatasetDS obj = (DatasetDS) getDatasetsDataSourceBean(pageInfo);
    try
    {
      // Populate the DatasetDS datasource
      obj.populate(bean.getRepConn(), bean.getAdminHost(),
          getOsUsername(pageInfo, bean.getOsbCredsBean()),
          getOsPassword(pageInfo, bean.getOsbCredsBean()),
          getOSBUsername(pageInfo, bean.getOsbCredsBean()),
          getOSBPassword(pageInfo, bean.getOsbCredsBean()), bean
              .getRealPath());
    }
    catch (Exception e)
    {
      // A failure does not stop the wizard: it is logged and shown as an error box, and the
      // backup-mode page still renders.
      logException(e);
      Hashtable msgBox = new Hashtable();
      // Message boxes throughout are Hashtables with "titleText" and "mainText" keys, put in the
      // "msgBox" request attribute together with a "messageType".
      msgBox.put("titleText", getMsgBundle(pageInfo).getString("ERROR"));
      msgBox.put("mainText", e.toString());
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msgBox);
    }

    return getDefaultPage(pageInfo);
  }

  protected String handleGoto(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Fetch current page number
    String pageName = pageInfo.getServletRequest().getParameter(
        "pageNum");
    
    // The form is bound first so the bean holds the user's current input before navigation;
    // binding errors are ignored here.
    Hashtable errors = onSubmitForm(pageInfo);
    
    FSBackupBean bean = (FSBackupBean)getBean(pageInfo);
    
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("FSBackupController.handleGoto");
    }
    
    try
    {
      // Get the name of the data source that holds the selections.
      String source = request.getParameter("source");
      // Returning null sets no file name on pageInfo in handleEvent.
      if (source == null || source.equals(""))
      {
        return null;
      }

      // "tableNav" is the wizard train. value is the requested step, pageSeq is the step the
      // browser thinks it is on, and the bean's sequence is the step the server holds.
      if (source.equals("tableNav"))
      {
        int currSeqFromBean = getPageSequence(pageInfo);
        String seq = request.getParameter("pageSeq");
        int currSeqFromRequest;
        
        if (seq != null) {
          // If pagesequence param is passed then compare it with current page sequence
          currSeqFromRequest = Integer.valueOf(request.getParameter("pageSeq"));
        } else {
          currSeqFromRequest = currSeqFromBean;
        }
        
        // Get the requested page sequence
        String newValue = request.getParameter("value");
        // A missing or non-numeric value throws here and also ends in a ServletException.
        int newIntValue = Integer.parseInt(newValue);
       
        // Already on the requested page: stay there.
        if (currSeqFromBean == newIntValue || currSeqFromRequest == newIntValue)
        {
          return getPageNameForSeq(pageInfo, currSeqFromBean);
        }
        
        // Navigation moves at most one step. With bean and request both at 3, value 5 goes through
        // handleNext to step 4 only, and value 1 goes through handlePrev to step 2.
        if (newIntValue > currSeqFromRequest)
        {
          if (newIntValue > currSeqFromBean)
          {
            return handleNext(pageInfo);
          }
          else
          {
            // Example: request pageSeq 2, bean 4, value 3 is ahead of the browser but behind the
            // server, so the current server step is redisplayed.
            return getPageNameForSeq(pageInfo, currSeqFromBean); 
          }  
        }
        else if (newIntValue < currSeqFromBean)
        {
          return handlePrev(pageInfo);
        }

        // Reached when value is not ahead of the request step and not behind the bean step, e.g.
        // request 5, bean 3, value 4.
        return getPageNameForSeq(pageInfo, currSeqFromBean); 
      }

      // Fetch DataSource bean object using dummy table source
      Object sourceObject = getSourceObject(pageInfo, source);
      if (sourceObject == null)
      {
        return null;
      }

      TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
      String value = request.getParameter("value");
      if (value != null && !value.equals(""))
      {
        // value is a 1-based row number; value 11 makes row index 10 the first visible row.
        int rowIndex = Integer.parseInt(value) - 1;
        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
      }
      
      // The source property can be a UI object rather than the data source itself; the dataset
      // table returns to the backup-mode page and the restrictions table to the devices page.
      if (sourceObject instanceof DatasetUI) 
      {
        return getBackupModePage(pageInfo);
      }
      else if(sourceObject instanceof RestrictionsDS)
      {
        return getBackupDevicesPage(pageInfo);
      }
      // Return to current page
      return getPageNameForSeq(pageInfo, getPageSequence(pageInfo));
    }
    catch (Exception e)
    {
      logException(e);
      // Any failure, including a bad number or a ClassCastException on a source that is not a
      // table, becomes a ServletException carrying only the message text.
      throw new ServletException(e.toString());
    }
  }

  protected String handleShowHide(PageInfo pageInfo, boolean show)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);

    String source = request.getParameter("source");
    if (source == null)
    {
      return getDefaultPage(pageInfo);
    }

    // Only "panelAdvancedOptions" is toggled; show or hide sets the flag the options page reads,
    // and any other source falls back to the backup-mode page.
    if (source.equals("panelAdvancedOptions"))
    {
      bean.setShowAdvancedOptions(show);

      return "database/ob/obBackupOptions.jsp";
    }
    
    return getDefaultPage(pageInfo);
  }

  protected String handleSort(PageInfo pageInfo) throws ServletException,
      IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Default page for this action
    String defaultPage = getDefaultPage(pageInfo);

    // The form is bound first so a sort does not lose unsaved input; any binding errors are
    // ignored.
    Hashtable errors = onSubmitForm(pageInfo);
    
    try
    {
      // Get the name of the data source that holds the selections.
      String source = request.getParameter("source");
      if (source == null || source.equals(""))
      {
        return defaultPage;
      }

      Object sourceObject = getSourceObject(pageInfo, source);
      if (sourceObject == null)
      {
        return defaultPage;
      }
      // Sorting needs a TwoDDataSource; any other source object leaves the page unchanged.
      if (!(sourceObject instanceof TwoDDataSource))
      {
        return defaultPage;
      }

      TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;
      String value = request.getParameter("value");
      if (value == null || value.equals(""))
      {
        return defaultPage;
      }
      // value is the column index handed to sort; a non-numeric value throws and is wrapped in a
      // ServletException.
      int columnIndex = Integer.parseInt(value);

      String state = request.getParameter("state");
      // The second argument is true unless state is exactly "ascending", so a missing state or
      // "descending" both pass true.
      twoDDataSource.sort(columnIndex, state == null
          || !state.equals("ascending"));
      // Paging goes back to the first row so the sorted table is shown from the top.
      if (twoDDataSource instanceof TableUIDataSource) // if table
      {
        ((TableUIDataSource) twoDDataSource)
            .setIndexOfFirstVisibleRow(0);
      }

      if (sourceObject instanceof DatasetUI)
      {
        return getBackupModePage(pageInfo);
      }
      else if (sourceObject instanceof RestrictionsDS)
      {
        return getBackupDevicesPage(pageInfo);
      }
      else if (sourceObject instanceof MediafamilyUI)
      {
        // The media family table is sorted inside its own LOV page, so that page is returned
        // rather than a wizard step.
        return "database/ob/obBackupMediaFamilyLov.jsp";
      }
      
      return defaultPage;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new ServletException(e.toString());
    }
  }

  protected String onLOVFilter(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source, searchText, lovName;
    source = request.getParameter("source");
    searchText = request.getParameter("searchText");
    String pageName = null;

    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_backup_mode_page");

    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    
    Hashtable errors = onSubmitForm(pageInfo);
    
    // The filter is stored on the bean so it survives until onLOVSelect or onLOVUpdate clears it.
    bean.setSearchFilter(searchText);

    if (source.equals("lovMediaFamily"))
    {
      MediafamilyDS ds = (MediafamilyDS) getMediafamilyDataSourceBean(pageInfo);
      try
      {
        // Each filter request reloads all media families from the backup server and then narrows
        // them, so the filter is never applied to an already filtered list.
        ds.populate(bean.getRepConn(), bean.getAdminHost(),
            getOsUsername(pageInfo, bean.getOsbCredsBean()),
            getOsPassword(pageInfo, bean.getOsbCredsBean()),
            getOSBUsername(pageInfo, bean.getOsbCredsBean()),
            getOSBPassword(pageInfo, bean.getOsbCredsBean()),
            bean.getRealPath());
        if ((bean.getSearchFilter() != null)
            && (bean.getSearchFilter().length() > 0))
        {
          ds.filterMediafamily(bean.getSearchFilter());
        }
      }
      catch (Exception e)
      {
        // A failed load is only logged; the LOV page still renders with whatever rows the data
        // source holds.
        logException(e);
      }
      pageName = "database/ob/obBackupMediaFamilyLov.jsp";
    }
    else if (source.equals("lovDatasetHosts"))
    {
      // lovName is kept on the host data source so that onLOVSelect can tell which dataset row the
      // chosen host belongs to.
      lovName = request.getParameter("lovName");
      ObHostDS ds = (ObHostDS)getObHostDataSourceBean(pageInfo);
      
      ds.setLovName(lovName);
      // The host LOV is switched to single select here, although getObHostDataSourceBean creates
      // it with multiple select.
      ds.setSingleSelect(true);
      try
      {
        ds.populate(bean.getRepConn(), bean.getAdminHost(),
            getOsUsername(pageInfo, bean.getOsbCredsBean()),
            getOsPassword(pageInfo, bean.getOsbCredsBean()),
            getOSBUsername(pageInfo, bean.getOsbCredsBean()),
            getOSBPassword(pageInfo, bean.getOsbCredsBean()),
            bean.getRealPath());
        ds.setSearchFilter(bean.getSearchFilter());
        if ((bean.getSearchFilter() != null) && (bean.getSearchFilter().length() > 0))
        {
          ds.filterObHost();
        }

      }
      catch (Exception e)
      {
        logException(e);
      }
      pageName = "database/ob/obHostLov.jsp";
    }
    // An unrecognised source leaves pageName null, so no file name is set.
    return pageName;
  }

  protected String onLOVSelect(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    String lovName;
    
    // current page name
    String pageName = request.getParameter("pageName");

    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_backup_mode_page");
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    // reset search filter
    bean.setSearchFilter(null);
    if (pageName.equals("database/ob/obBackupMediaFamilyLov.jsp"))
    {
      MediafamilyDS mfDS = (MediafamilyDS) getMediafamilyDataSourceBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(mfDS, request, errors);
      // The selected rows are bound from the request first, and the selection from "mediafamilyUI"
      // is then stored as the job's media family.
      String selectedMF = mfDS.getSelectedElements(pageInfo, "mediafamilyUI");
      bean.setMediaFamily(selectedMF);
    }
    else if (pageName.equals("database/ob/obHostLov.jsp"))
    {
      ObHostDS ohDS = (ObHostDS) getObHostDataSourceBean(pageInfo);
      BeanUtils.setPropertiesFromRequest(ohDS, request, errors);
      //set selected host
      String selectedHost = ohDS.getSelectedHostNames(pageInfo, "obHostUI");
      lovName = request.getParameter("lovName");
      // lovName must have at least three colon-separated fields and the third is the dataset row
      // index; "a:b:3" sets the host of row 3.
      String [] tmp = lovName.split(":");
          
      try
      {
        int index = Integer.parseInt(tmp[2]);
          
        // An empty selection leaves the row's host as it was.
        if ((selectedHost != null) && (selectedHost.length() > 0))
        {
          bean.getDatasetDetailsDS().setHostAt(selectedHost, index);
        }
        // lovName is cleared only after a successful update; a bad lovName is logged and the host
        // data source keeps its old name.
        ohDS.setLovName(null);
      }
      catch (Exception e)
      {
        logException(e);
      }
    }
    // The page name comes back unchanged from the request, so the user stays on the LOV page that
    // submitted.
    return pageName;
  }

  protected String onLOVUpdate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    String pageName = null;
    
    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_backup_mode_page");
    
    FSBackupBean bean = (FSBackupBean)getBean(pageInfo);
    bean.setSearchFilter(null);
    
    // Closing the media family LOV returns to the options page and closing the host LOV returns to
    // the datasets page; any other source gives null.
    if (source.equals("lovMediaFamily"))
    {
      pageName = "database/ob/obBackupOptions.jsp";
    }
    else if (source.equals("lovDatasetHosts"))
    {
      pageName = getBackupDatasetsPage(pageInfo);
    }
    return pageName;
  }

  protected String handleAddDSRow(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    
    // The details source reads the row data from the request itself before adding a blank row, and
    // the datasets page is redrawn.
    bean.getDatasetDetailsDS().updateAndAddRow(pageInfo);
    
    return getBackupDatasetsPage(pageInfo);
  }
  
  protected String handleDeleteDSRow(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    
    bean.getDatasetDetailsDS().deleteSelectedData(pageInfo);
    
    return getBackupDatasetsPage(pageInfo);
  }

  protected String handleEditDS(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    DatasetDetailsDS detailsDS = bean.getDatasetDetailsDS();
    
    // Switching to "tempDS" with name and folder cleared turns the loaded dataset into a new
    // unnamed one. Because prevChoiceTemp is set, prepareDataForBackupDatasetPage keeps the loaded
    // script instead of replacing it with the template.
    bean.setBackupMode("tempDS");
    detailsDS.setDatasetName(null);
    detailsDS.setDatasetFolder(null);
    /* flag for Edit - Changed to define new Dataset only when user clicks Edit */
    detailsDS.setPrevChoiceTemp(true);
    
    return getBackupDatasetsPage(pageInfo);
  }

  protected String handleHostSelectionChange(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    DatasetDetailsDS detailsDS = bean.getDatasetDetailsDS();

    // The path list is cleared and rebuilt from the request, so rows removed in the browser do not
    // come back.
    detailsDS.resetDatasetPathList();
    detailsDS.setValueFromRequest(pageInfo);
    
    return getBackupDatasetsPage(pageInfo);
  }

  protected String handleRfsLaunch(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    PageForward rfsPage;
    DatasetDetailsDS detailsDS = bean.getDatasetDetailsDS();
    
    // get and set data for hidden params
    detailsDS.updatePathDataFromRequest(pageInfo);
    
    String lovName = (request.getParameter("lovName") == null? "":request.getParameter("lovName"));
    String [] tmpArr = lovName.split(":");
        
    // lovName must carry at least three colon-separated fields; the third selects the dataset row
    // whose host is browsed.
    int index = Integer.parseInt(tmpArr[2]);
    
    HashMap propsMap = new HashMap();
    HashMap eventsMap = new HashMap();

    String obHost = detailsDS.getHostAt(index);
    // The file selector targets the management host mapped from the backup client host, using the
    // mapping built in prepareDataForBackupDatasetPage.
    String EmHost = detailsDS.getEMHostForObHost(obHost);
    
    propsMap.put("target", EmHost);
    propsMap.put("type", "host");
    
    eventsMap.put("event", "launch");
    
    String rfsPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(
        request, "page/rfs/remoteFileSelector"), propsMap, eventsMap);

    // Create message data.
    RfsMsgBean rfsMsgData = new RfsMsgBean();
    // The cache key joins this class name and the management host, so each host gets its own
    // selector cache.
    rfsMsgData.setCacheKey(this.getClass().getName() + EmHost);
    // "handleRfsReturn" is the event the selector sends back, which onEvent sends to
    // handleRfsReturn.
    rfsMsgData.setRetEvent("handleRfsReturn");

    // Build the new URL.
    MessageManager mm = MessageManager.getInstance(request.getSession());
    InterPageMessage ipm = new InterPageMessage();
    ipm.setBody(rfsMsgData);
    rfsPageURL = mm.appendToURL(rfsPageURL, ipm);

    // Forward to the new target page.
    rfsPage = new PageForward(rfsPageURL, true);

    // Returning null after setting the forward makes handleEvent redirect to the selector instead
    // of rendering a JSP.
    setPageForward(pageInfo, rfsPage);
    // Cannot return ordinary control to the page as the 
    // page would now be in RFS
    return null;
  }

  protected String handleRfsReturn(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    DatasetDetailsDS detailsDS = bean.getDatasetDetailsDS();

    // Consume the message returned by the file selector.
    MessageManager.consumeMessage(request);
  
    String lovName = (request.getParameter("lovName") == null? "":request.getParameter("lovName"));
    // A missing selFileName stores an empty string.
    String selFile = (request.getParameter("selFileName") == null? "":request.getParameter("selFileName"));
    String [] tmpArr = lovName.split(":");
    
    // lovName fields work as in the launch: the second is passed as the first argument of
    // setPathDataAt and the third is the row, so "p:q:4" stores the chosen file with "q" at row 4.
    int index = Integer.parseInt(tmpArr[2]);

    detailsDS.setPathDataAt(tmpArr[1], index, selFile);
    
    return getBackupDatasetsPage(pageInfo);
  }

  protected String handlePrev(PageInfo pageInfo)
      throws ServletException, IOException
  {
    String pageName = pageInfo.getServletRequest()
        .getParameter("pageNum");
    int seq = getPageSequence(pageInfo);

    // Going back needs no validation and no data preparation, and there is no lower bound;
    // getPageNameForSeq shows the backup-mode page for any value outside 1 to 6.
    seq--;

    setPageSequence(pageInfo, seq);

    return getPageNameForSeq(pageInfo, seq);
  }

  protected String handleNext(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageNum = pageInfo.getServletRequest().getParameter(
        "pageNum");
   
    // Validation uses the pageNum of the submitted page, not the stored sequence. On failure the
    // sequence is unchanged and validatePage has already put the error box on the request.
    boolean valid = validatePage(pageInfo, pageNum);
    int nextPageSeq = getPageSequence(pageInfo);
    if (valid)
    {
      nextPageSeq++;
      setPageSequence(pageInfo, nextPageSeq);
      
      // Each step from 2 to 5 is prepared as it is entered; step 6, the review page, needs no
      // preparation.
      if (nextPageSeq == 2) 
      {
        prepareDataForBackupDatasetPage(pageInfo);
      }
      else if (nextPageSeq == 3) 
      {
        prepareDataForBackupOptionsPage(pageInfo);
      }
      else if (nextPageSeq == 4) 
      {
        prepareDataForBackupDevicesPage(pageInfo);
      }
      else if (nextPageSeq == 5) 
      {
        prepareDataForBackupSchedulePage(pageInfo);
      }
    }
    
    return getPageNameForSeq(pageInfo, nextPageSeq);
  }

  // ----------------------------------------
  // Private methods
  // ----------------------------------------

  private String getBackupModePage(PageInfo pageInfo)
  {
    // Called only so the dataset data source is cached and put on the request for the JSP.
    getDatasetsDataSourceBean(pageInfo);

    return "database/ob/obBackupMode.jsp";
  }
  
  private String getBackupDatasetsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    
    // The datasets and review pages both read the dataset details source from this request
    // attribute.
    request.setAttribute("datasetDetailsDS", bean.getDatasetDetailsDS());

    return "database/ob/obBackupDatasets.jsp";
  }
  
  private String getBackupDevicesPage(PageInfo pageInfo)
  {
    // Called only so the restrictions data source is cached and put on the request for the JSP.
    getRestrictionsDataSourceBean(pageInfo);
    
    return "database/ob/obBackupDevices.jsp";
  }

  private String getBackupReviewPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    
    request.setAttribute("datasetDetailsDS", bean.getDatasetDetailsDS());

    return "database/ob/obBackupReview.jsp";
  }
  
  protected String handleFinish(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Input on the page where Finish was pressed is bound before moving on.
    onSubmitForm(pageInfo);
    
    // If last page is reached, don't allow to forward to next page
    FSBackupBean obj = (FSBackupBean)getBean(pageInfo);
    int maxPageSeq = obj.getMaxPageSequence();
    // Below the last step, handleNext runs once, validating the current page and preparing only
    // the following step, and the sequence is then set to the bean's maximum. Null means no file
    // name is set.
    if (maxPageSeq != getPageSequence(pageInfo))
    {
      handleNext(pageInfo);
      setPageSequence(pageInfo, maxPageSeq);
    }
    return null;
  }

  protected boolean validatePage(PageInfo pageInfo, String pageNum)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
    ResourceBundle obBundle = getMsgBundle(pageInfo);
    String error = null;
    Hashtable errors = new Hashtable();
    // The error box is registered before any check runs, so entries added below show up; on a
    // valid page it stays empty.
    request.setAttribute("messageType", "error");
    request.setAttribute("msgBox", errors);

    boolean valid = true;

    // Validate for Backup Mode Page
    if (pageNum.equals("80"))
    {
      // check if an existing dataset is to be used
      if (obj.getBackupMode().equals("existingDS") )
      {
        // a dataset name must be selected
        String name = obj.getDatasetDataSource(request).getSelectedElements(pageInfo, "datasetUI");
        if (name == null || name.length() == 0)
        {
          error = obBundle.getString("NO_DATASET_ITEM_SELECTED");
          // All errors use the localized ERROR string as their key, so a later error on the same
          // page replaces an earlier one in the box.
          errors.put(obBundle.getString("ERROR"), error);
          valid = false;
        }
      }
    }
    // Validate for DataSets Page
    else if (pageNum.equals("81"))
    {
      // Request data is copied into the details source before any check, so the checks see what
      // the user just entered.
      updateDataFromBackupDatasetsPage(pageInfo);

      DatasetDetailsDS detailsDS = obj.getDatasetDetailsDS();
      
      // A read-only dataset is not validated.
      if (!obj.isReadOnlyDataset())
      {
        // validation for script content - gen/custom mode
        if (detailsDS.isModeGui())
        {
          // In GUI mode the script is rebuilt from the rows, and doUpdateScript reports problems
          // into the same error table.
          valid = detailsDS.doUpdateScript(errors);
        }
        else
        {
          // Script mode: the script must not be empty
          valid = (detailsDS.getDatasetScript() != null && detailsDS.getDatasetScript().length() > 0);
          if (!valid)
          {
            error = obBundle.getString("SCRIPT_UPDATE_FAILURE");
            errors.put(obBundle.getString("ERROR"), error);
          }
        }
        // Check Dataset Name uniqueness
        DatasetDS ds = (DatasetDS)getDatasetsDataSourceBean(pageInfo);
        // Uniqueness is checked in either mode, so a valid script can still fail here. A blank
        // name skips the check, because onSubmitJob later generates one.
        if ( detailsDS.getDatasetName()!=null 
             && detailsDS.getDatasetName().length()>0 
             && ds.ifExists(detailsDS.getDatasetName(), detailsDS.getDatasetFolder()) == true) 
        {
          error = obBundle.getString("DUPLICATE_DATASET_NAME");
          errors.put(obBundle.getString("ERROR"), error);
          valid = false;
        }
      }
    }
    // Validate for Backup Options Page
    else if (pageNum.equals("82"))
    {
      // Encryption policy is applicable only for 10.2 and above..
      if (!obj.isVerEqlOrAbove10_2())
      {
        obj.setEncPolicy(null);
      }
      else if (obj.getEncPolicy().equals("transient") && obj.getPassPhrase() != null 
               && obj.getPassPhrase().length() > 0)
      {
        // Perform a simple check on Passphrase and its confirm string
        if ((obj.getVerifyPassPhrase() == null || obj.getVerifyPassPhrase().length() == 0) 
            || !obj.getVerifyPassPhrase().equals(obj.getPassPhrase()))
        {
          error = obBundle.getString("PASSPHRASE_MISMATCH");
          errors.put(obBundle.getString("ERROR"), error);
          valid = false;
        }
      }
    }
    // Validate for Backup Devices
    else if (pageNum.equals("83"))
    {
      // Have the current selections saved in the bean.
      updateDataFromBackupDevicesPage(pageInfo);
      
      // Selections from the request are saved before reading them, so the list reflects this
      // submit.
      String devices = obj.getDevicesBean().getRestrictedDevicesSelected();
      
      // When specific devices are to be used, at least one must be selected
      if (obj.getDeviceUsage().equals("useselected") &&  (devices == null || devices.length() == 0))   
      {
        error = obBundle.getString("NO_DEVICES_ITEM_SELECTED");
        errors.put(obBundle.getString("ERROR"), error);
        valid = false;
      }
      // Save the selected devices as the device pool
      obj.setDevicePool(devices);
    }
    // Backup Schedule page: nothing to validate
    else if (pageNum.equals("84"))
    {
    }
    
    // Title and main text are added only on failure, which is what turns the table into a
    // displayable error box.
    if (!valid)
    {
      errors.put("titleText", obBundle
          .getString("ERROR_VALIDATION_TITLE"));
      errors.put("mainText", obBundle
          .getString("ERROR_VALIDATION_TEXT"));
    }
    return valid;
  }
  
  protected void prepareDataForBackupDatasetPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = ((FSBackupBean)getBean(pageInfo)); 
    
    DatasetItem objItem = bean.getDatasetDataSource(request).getDatasetItem();
    DatasetDetailsDS detailsDS = bean.getDatasetDetailsDS();
    
    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_specify_files_directories_page");
    
    // The host list and host mapping are loaded from the server the first time step 2 is entered;
    // if the server returns no host list, the list stays null and this block runs again next time.
    if (bean.getObHostList() == null)
    {
      m_obHostObject = getObHostObject(pageInfo);
      
      String[] arrHosts = null;
      
      ArrayList tmpArr = m_obHostObject.getObHostShort();
      if (tmpArr != null)
      {
        arrHosts = new String [tmpArr.size()];
        
        for (int i=0; i < tmpArr.size(); i++)
        {
          arrHosts[i] = (String)tmpArr.get(i);
        }
        bean.setObHostList(arrHosts);
      }
      // fetch EM Host (client host) and OB Hosts (client host) mapping
      HashMap mapping = m_obHostObject.getEMHostClientHostMapping();
      // When the mapping is empty and this is an embedded console with no cluster database, the
      // admin host is mapped to the host_name of the target named by the bean's admin host.
      if (mapping.isEmpty() && isDBCAndNotRac(pageInfo)) 
      {
        String osbTargetHost = getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?", bean.getAdminHost());
        mapping.put(bean.getObAdminHost(), osbTargetHost); // Here Admin Host is same as OSB client host
      }
      
      detailsDS.setEMHostClientHostMapping(mapping); 
      detailsDS.setObAdminHost(bean.getObAdminHost());
      detailsDS.setObHostList(bean.getObHostList());
      // The host LOV posts back to this controller with type "osb_server" and the current admin
      // host as target.
      String url = new StringBuilder().append(request.getContextPath()).append("/console/database/ob/fsbackup?type=")
                                      .append("osb_server")
                                      .append("&target=").append(bean.getAdminHost()).toString();
      detailsDS.setHostLovUrl(url);
    }
    
    if (bean.getBackupMode().equals("tempDS")) 
    {
      // A script left from an existing dataset (prevChoiceTemp false) is replaced by the template
      // with name, folder, paths and catalog flag cleared. A script already in temporary mode is
      // kept, which lets handleEditDS start from a loaded dataset.
      if (detailsDS.getDatasetScript() != null && !detailsDS.isPrevChoiceTemp())
      {
        detailsDS.setDatasetName(null);
        detailsDS.setDatasetFolder(null);
        detailsDS.setDatasetScript(ObConstants.DS_TEMPLATE.toString());
        detailsDS.resetDatasetPathList();
        detailsDS.getDatasetPathList();
        detailsDS.setIncludeCatalog(false);
      }
      detailsDS.setPrevChoiceTemp(true);
    }
    else
    {
      // check for name is changed? reload dataset items
      if (detailsDS.getDatasetName() == null || !detailsDS.getDatasetName().equals(objItem.getName())) 
      {
        //check for dataset file path
        String ds = null, dir = objItem.getDir(), name = objItem.getName();
        // The lookup path joins folder and name with one slash: "/a" and "b" give "/a/b", "/a/"
        // and "b" give "/a/b", and an empty folder gives "b".
        if (dir != null && dir.length() > 0)
        {
          if (!dir.endsWith(Character.toString('/')))
          {
            ds = dir + '/' + name;
          }
          else
          {
            ds = dir + name;
          }
        }
        else
        {
          ds = name;
        }

        objItem.setOldEvent("edit");

        // fetch dataset info - dir & script
        m_datasetObject = getDatasetObject(pageInfo);

        ArrayList ds_list = m_datasetObject.getDatasets(ds);

        StringBuffer ds_text = new StringBuffer();

        // Script lines are joined with a newline after each one, including the last.
        for (int i=0; i < ds_list.size(); i++)
        {
          ds_text.append(ds_list.get(i));
          ds_text.append("\n");
        }
        objItem.setText(ds_text.toString());
        objItem.setDirs(m_datasetObject.getDirs());

        if (dir != null)
        {
          if (!dir.endsWith(Character.toString('/')))
          {
            objItem.setDir(dir + '/' + '/');
          }
          else
          {
            objItem.setDir(dir + '/');
          }
        }

        detailsDS.setDatasetName(objItem.getName());
        detailsDS.setDatasetFolder(objItem.getDir());
        detailsDS.setDatasetScript(objItem.getText());
        // The path rows are parsed from the loaded script text. prevChoiceTemp false marks that a
        // later switch to temporary mode should reset to the template.
        detailsDS.populateDatasetPathList(objItem.getText(), true);
        detailsDS.setPrevChoiceTemp(false);
      }
    }
  }
  
  private void prepareDataForBackupOptionsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_options_page");
    
    FSBackupBean bean = (FSBackupBean)getBean(pageInfo);
    // The LOV URL doubles as a done-once flag, so the admin host version is fetched only the first
    // time step 3 is entered.
    if (bean.getMediafamilyLovUrl() == null)
    {
      String url = new StringBuilder().append(request.getContextPath()).append("/console/database/ob/fsbackup?type=")
      .append("osb_server")
      .append("&target=").append(bean.getAdminHost()).toString();
      bean.setMediafamilyLovUrl(url);
      
      m_adminhostObject = getAdminhostObject(pageInfo);
      bean.setVerEqlOrAbove10_2(m_adminhostObject.isVerEqlOrAbove10_2());
    }
  }

  private void prepareDataForBackupDevicesPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_options_page");
    
    FSBackupBean bean = (FSBackupBean)getBean(pageInfo);
    
    Hashtable options = new Hashtable();
    Hashtable extraProps = new Hashtable();

    RestrictionsDS obj = (RestrictionsDS) getRestrictionsDataSourceBean(pageInfo);
    try
    {
      // Devices are loaded from the server only while the restricted list is empty; later entries
      // to step 4 keep the user's earlier choices.
      if (bean.getDevicesBean().getRestrictedDevices() == null || 
          bean.getDevicesBean().getRestrictedDevices().size() == 0)
      {
        // Populate the restricted devices
        m_deviceObject = getDeviceObject(pageInfo);
        
        ArrayList arrDevs = m_deviceObject.getObResDev();
        ArrayList drTmp = new ArrayList();
        
        if (arrDevs != null)
        {
          for (int i=0; i < arrDevs.size(); i++)
          {
            DevicesItem dItem = (DevicesItem)arrDevs.get(i);
            drTmp.add(dItem);
          }
        }
        
        bean.getDevicesBean().setObResDev(drTmp);
        
        // Paging restarts at the first row before the table is filled.
        obj.setIndexOfFirstVisibleRow(0);
        obj.populateForRestrictions(false);
      }
    }
    catch (Exception e)
    {
      // A load failure is only printed; the devices page still renders.
      e.printStackTrace();
    }
  }
  // Called on Next button press
  private void updateDataFromBackupDatasetsPage(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);

    // Only an editable dataset in GUI mode is updated from the request.
    if (!bean.isReadOnlyDataset() && bean.getDatasetDetailsDS().isModeGui())
    {
      bean.getDatasetDetailsDS().resetDatasetPathList();
      bean.getDatasetDetailsDS().setValueFromRequest(pageInfo);
    }
  }
  
  private void updateDataFromBackupDevicesPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    RestrictionsDS ds = bean.getRestrictionsDS();
    String value = request.getParameter("value");
    if (value != null && !value.equals(""))
    {
      // When value is present the table goes back to its first row before the selections are
      // saved.
      int rowIndex = Integer.parseInt(value) - 1;
      ds.setIndexOfFirstVisibleRow(0);
    }
    
    try
    {
      // populate 
      ds.populateForRestrictions(false);
      // save selected
      ds.saveSelectedRows(request, "restrictionsDS");
      // save restricted devices details in bean
      ds.setRestrictedDevices(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  private void prepareDataForBackupSchedulePage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    ResourceBundle obBundle = getMsgBundle(pageInfo);

    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_options_page");
    
    Object schBean = getScheduleBean(pageInfo);
    // The schedule bean is taken from the wizard bean and cached only once; from then on
    // onSubmitForm binds schedule input into it.
    if (schBean == null)
    {
      schBean = bean.getJobScheduleBean();
      setCachedObject(pageInfo, getScheduleBeanName(), schBean);
    }
    
    // The job name is generated only once per wizard: the localized FILE_SYS_BKP prefix, plus "_"
    // and the host when the dataset uses a single host, is handed to getJobName.
    if (bean.getJobName() == null)
    {
      m_backupObject = getBackupObject(pageInfo);
      StringBuffer prefix = new StringBuffer(obBundle.getString("FILE_SYS_BKP"));
      
      if (bean.getDatasetDetailsDS().isSingleDSHost()) 
      {
        prefix.append("_");
        prefix.append(bean.getDatasetDetailsDS().getSingleDSHost());
      }
      
      String jobName = m_backupObject.getJobName(prefix.toString());
            
      bean.setJobName(jobName);
      bean.setJobDesc(obBundle.getString("OSB_BACKUP_JOB_DESC"));
    }
  }
  
  protected String onShowScript(PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Input is bound first so the script page reflects the latest entries; binding errors are
    // ignored here.
    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
        "oembkup_cs_osb_schedule_backup_wizard_options_page");
    return "database/ob/obBackupScript.jsp";
  }

  protected String onSubmitJob(PageInfo pageInfo)
      throws ServletException, IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle obBundle = getMsgBundle(pageInfo);
    String msgBoxHdr, msgBoxTxt, msgType;

    // Binding or validation errors send the user back to the review page with them shown, before
    // anything is created.
    if (errors != null && !errors.isEmpty())
    {
      msgType = "error";
      request.setAttribute("messageType", msgType);
      request.setAttribute("msgBox", errors);

      return getBackupReviewPage(pageInfo);
    }
    
    FSBackupBean bean = (FSBackupBean)getBean(pageInfo);
    DatasetDetailsDS detailsDS = bean.getDatasetDetailsDS();
    boolean autogenName = false;
    String autoDSName = null;

    // Create dataset if defined by user in the wizard flow for submitting this backup job
    if (!bean.isReadOnlyDataset())
    {
      // A named, editable dataset is created on the backup server before the job is submitted; any
      // creation errors stop the submit and are shown on the review page.
      if (detailsDS.getDatasetName() != null && detailsDS.getDatasetName().length() > 0)
      {
        // create script in the repo
        DatasetObject dsObject = getDatasetObject(pageInfo);
        
        dsObject.createDataset(null, 
                               detailsDS.getDatasetName(), 
                               detailsDS.getDatasetFolder(), 
                               detailsDS.getDatasetScript());
        
        if (dsObject.getErrors().size() > 0)
        {
          request.setAttribute("messageType", "error");
          request.setAttribute("msgBox", dsObject.getErrors());
          return getBackupReviewPage(pageInfo);
        }
      }
      else 
      {
        // Name of Dataset, if Not defined.
        autogenName = true;
  
        // AUTO Name the Dataset based on current timestamp
        Date now = new Date();
        // The pattern has no zero padding for time, so 09:05:07 ends the name in ".9.5.7"; with a
        // single host the name reads bundle text, "-", host, "-", timestamp.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd.H.m.s");
        autoDSName = obBundle.getString("DATASET_NAME");
        if (detailsDS.isSingleDSHost()) 
        {
          autoDSName += "-" + detailsDS.getSingleDSHost() + "-";
        }
        autoDSName += format.format(now);
      }
    }

    ArrayList results = null, jobIds = null;
    Exception saveException = null;
    try // to create the backup job
    {
      m_backupObject = getBackupObject(pageInfo);
      
      // The schedule is taken from the cached schedule bean that prepareDataForBackupSchedulePage
      // placed in the session.
      ScheduleData objSchData = new ScheduleData((ScheduleBean)getScheduleBean(pageInfo));
      Schedule objSchedule = objSchData.getSchedule();

      String mediafamily = bean.getMediaFamily(); 
      // The "system default" choice is sent as null.
      if (mediafamily != null && mediafamily.equals("system default"))
      {
        mediafamily = null;
      }
      String privilegeStr = bean.isPrivilegedUser() ? "yes" : "no";

      String level;
      // "full" and "offsite" are passed through; any other level type sends the chosen incremental
      // level.
      if (bean.getLevelType().equals("full"))
      {
        level = "full";
      }
      else if (bean.getLevelType().equals("offsite"))
      {
        level = "offsite";
      }
      else
      {
        // Incremental selected
        level = bean.getIncrLevel();
      }
      
      // "useany" sends no device restriction, while any other usage sends the pool saved in
      // validatePage.
      String devices = (bean.getDeviceUsage().equals("useany") ? null : bean.getDevicePool());

      // A generated name goes with the script. Named datasets, including read-only ones, go
      // through the other call with the full and short dataset names.
      if (autogenName) 
      {
        results = m_backupObject.submitBackup(mediafamily,
                                              level,
                                              devices,
                                              bean.getPriority(),
                                              "forever",
                                              privilegeStr,
                                              autoDSName,
                                              bean.getDatasetDetailsDS().getDatasetScript(),
                                              bean.getEncPolicy(),
                                              bean.getEncAlgo(), 
                                              bean.getPassPhrase(), 
                                              bean.isStoreKey(),
                                              bean.getJobName(),
                                              bean.getJobDesc(),
                                              objSchedule);
      }
      else 
      {
        results = m_backupObject.submitBackup(mediafamily,
                                              level,
                                              devices,
                                              bean.getPriority(),
                                              "forever",
                                              privilegeStr,
                                              bean.getDatasetDetailsDS().getFullDatasetName(),
                                              bean.getDatasetDetailsDS().getDatasetName(),
                                              bean.getDatasetDetailsDS().getDatasetScript(),
                                              bean.getEncPolicy(),
                                              bean.getEncAlgo(), 
                                              bean.getPassPhrase(), 
                                              bean.isStoreKey(),
                                              bean.getJobName(),
                                              bean.getJobDesc(),
                                              objSchedule);
      }
      if (results != null && results.size() > 0)
      {
        // The first result is the list of job ids; it needs at least three entries, since index 0
        // is read as the job id and index 2 as the execution id.
        jobIds = (ArrayList) results.get(0);
      }
    }
    catch (Exception e)
    {
      saveException = e;
    }
    
    // A fresh table becomes the message box for failure or success alike.
    errors = new Hashtable();
    
    // A thrown exception shows its message on the review page so the user can resubmit.
    if (saveException != null)
    {
      // Display error info
      errors.put("titleText", obBundle.getString("JOB_SUBMISSION_FAILED"));
      errors.put("mainText", saveException.getMessage());
      msgType = "error";

      request.setAttribute("messageType", msgType);
      request.setAttribute("msgBox", errors);

      return getBackupReviewPage(pageInfo);
    }
    
    // An empty or null result is also reported as a failed submit, with an empty main text.
    if (jobIds == null)
    {
      // Display error info
      errors.put("titleText", obBundle.getString("JOB_SUBMISSION_FAILED"));
      errors.put("mainText", "");
      msgType = "error";

      request.setAttribute("messageType", msgType);
      request.setAttribute("msgBox", errors);

      return getBackupReviewPage(pageInfo);
    }
    
    bean.setJobId((String)jobIds.get(0));
    // The job id kept here is what onViewJob relies on through the bean's job summary.
    bean.setJobExecId((String) jobIds.get(2));

    // Display job information
    errors.put("titleText", obBundle.getString("RESTORE_JOB_DETAILS"));
    errors.put("mainText", "");
    msgType = "info";

    request.setAttribute("messageType", msgType);
    request.setAttribute("msgBox", errors);

    // The job id fills the {0} placeholder of the BACKUP_JOB_SUBMITTED text.
    Object[] args = {bean.getJobId()};
    String viewJobMsg = MessageFormat.format(
        obBundle.getString("BACKUP_JOB_SUBMITTED"), args);
    request.setAttribute("viewJobMsg", viewJobMsg);


    return "database/ob/obBackupJobConfirm.jsp";
  }
  
  // ----------------------------------------
  // END - Page handling methods
  // ----------------------------------------

  @Override
  protected PageForward handleEvent(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String pagename = request.getParameter("pageName");
    // getBean runs here so a bean exists, built from this request's parameters if none was cached,
    // before the credentials check and dispatch.
    FSBackupBean bkpBean = (FSBackupBean) getBean(pageInfo);

    if (m_logger.isDebugEnabled())
      m_logger.debug("FSBackupController: handleEvent");
    // A missing event becomes "", which matches no handler and shows the backup-mode page.
    String event = request.getParameter("event");
    if (event == null)
    {
      event = "";
    }
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("FSBackupController: handleEvent: " + event);
    }
    String newPage = null;

    // Without the credentials bean no handler runs; the user is redirected to the credentials URL
    // built for "gotoBkpWizard" with the same target and type "osb_server".
    OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
    if (osbCreds != null)
    {
      newPage = onEvent(event, pageInfo);
    } 
    else 
    {
      String url = request.getContextPath() +  ObUtil.buildURL(request, "gotoBkpWizard", "target", request.getParameter("target"), "type", "osb_server");
      PageForward credsPage = new PageForward(url, true) ;
      setPageForward(pageInfo, credsPage);     
    }

    // A forward stored by any handler wins over a JSP name. A forward with a null path is sent to
    // the session-timeout page.
    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
      {
        return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
      }
      return pageFwd;
    }

    // A null page name leaves pageInfo's file name as it was.
    if (newPage != null)
    {
      // Tell the caller of this method the name of the jsp page to forward to.
      pageInfo.setFileName(newPage);
    }
    setRequestAttributes(pageInfo);
    return null;
  }

  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Hashtable errors;
    // Get Bean Object
    FSBackupBean fsBean;
    // refresh the repository connection held by the bean

    ObUtil obUtil = new ObUtil();
    fsBean = (FSBackupBean) getBean(pageInfo);
    // The bean gets a new repository connection on every request, before dispatch, and the
    // get*Object helpers pass it on to helpers cached on the bean.
    fsBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    // Events are matched exactly except the three LOV events, which ignore case; an unknown event
    // shows the backup-mode page.
    if (event.equals("cancel"))
    {
      return onCancel(pageInfo);
    }
    if (event.equals("start"))
    {
      return handleStart(pageInfo);
    }
    // Other controller Event Calls - page specific events
    if (event.equals("goto"))
    {
      return handleGoto(pageInfo);
    }
    if (event.equals("sort"))
    {
      return handleSort(pageInfo);
    }
    if (event.equals("addDSRow"))
    {
      return handleAddDSRow(pageInfo);
    }
    if (event.equals("deleteDSRow"))
    {
      return handleDeleteDSRow(pageInfo);
    }
    if (event.equals("editDS"))
    {
      return handleEditDS(pageInfo);
    }
    if (event.equals("changeHostSel"))
    {
      return handleHostSelectionChange(pageInfo);
    }
    // RFS Launch 
    if (event.equals("handleLaunch"))
    {
      return handleRfsLaunch(pageInfo);
    }
    if (event.equals("handleRfsReturn"))
    {
      return handleRfsReturn(pageInfo);
    }
    if (event.equals("showscript"))
    {
      return onShowScript(pageInfo);
    }
    if (event.equals("submit"))
    {
      return onSubmitJob(pageInfo);
    }
    if (event.equals("viewjob"))
    {
      return onViewJob(pageInfo);
    }
    if ("lovFilter".equalsIgnoreCase(event))
    {
      return onLOVFilter(pageInfo);
    }
    if ("lovSelect".equalsIgnoreCase(event))
    {
      return onLOVSelect(pageInfo);
    }
    if ("lovUpdate".equalsIgnoreCase(event))
    {
      return onLOVUpdate(pageInfo);
    }
    if (event.equals("show"))
    {
      return handleShowHide(pageInfo, true);
    }
    if (event.equals("hide"))
    {
      return handleShowHide(pageInfo, false);
    }

    return getDefaultPage(pageInfo);
  }

  protected String onCancel(PageInfo pageInfo)
  {
    // State is cleared before the redirect, so returning to the wizard starts from a new bean.
    resetBean(pageInfo);
    PageForward adminLinksPage = new PageForward(getCancelURL(pageInfo)
        , true);
    setPageForward(pageInfo, adminLinksPage);
    return null;
  }
  
  private PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The forward is a request attribute, so it applies only to the request that set it.
    PageForward pageFwd = (PageForward) request
        .getAttribute("fwdRqd");
    return pageFwd;
  }

  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Store the forward target on the request
    request.setAttribute("fwdRqd", pageFwd);
  }

  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String cancelURL = "";
    HashMap props = new HashMap();
    // The cancel page is loaded with event "doLoad" and the same target and type as this request.
    props.put("event", "doLoad");
    props.put("target", target);
    props.put("type", type);
    cancelURL = URLUtil.getURL(request.getContextPath()
        + "/console/database/ob/osbManageLinks", props);
    return cancelURL;
  }
  
  // ----------------------------------------
  // Navigation related - Page loads
  // ----------------------------------------
  private String getPageNameForSeq(PageInfo pageInfo, int pageSeq)
  {
    // Steps 1 to 6 map to mode, datasets, options, devices, schedule and review; any other value
    // shows the mode page.
    if (pageSeq == 1)
      return getBackupModePage(pageInfo);
    else if (pageSeq == 2)
      return getBackupDatasetsPage(pageInfo);
    else if (pageSeq == 3)
      return "database/ob/obBackupOptions.jsp";
    else if (pageSeq == 4)
      return getBackupDevicesPage(pageInfo);
    else if (pageSeq == 5)
      return "database/ob/obBackupSchedule.jsp";
    else if (pageSeq == 6)
      return getBackupReviewPage(pageInfo);
    else
      return getBackupModePage(pageInfo);
  }
  
  protected String onViewJob(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The summary path is read from the bean before resetBean removes it.
    PageForward jobSummaryPage = new PageForward(request.getContextPath() 
        + bean.getJobSummary(), true);

    setPageForward(pageInfo, jobSummaryPage);

    resetBean(pageInfo);

    return null;
  }
 
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    
    // Target links are added first; the datasets page adds one more crumb after them.
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    //fetch bundle for string messages
    ResourceBundle backupBundle = getMsgBundle(pageInfo);

    FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
    String fileName = pageInfo.getFileName();

    if (fileName.equals("database/ob/obBackupDatasets.jsp"))
    {
      Link tmpLink = new Link();
      tmpLink.setText(backupBundle.getString("BKP_DS_PANEL_HEADER"));
      links.addElement(tmpLink);
    }
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    // Beans
    FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
    String fileName = pageInfo.getFileName();
    
    // The header is the wizard title, then ": " and a step subheader when the current JSP is a
    // known step; it is also stored on the bean.
    String header = msgBundle.getString("OB_BKWIZ_TITLE");
    String subheader = null;
    
    if (fileName.equals("database/ob/obBackupMode.jsp"))
      subheader = msgBundle.getString("OB_BKWIZ_MODE");
    else if (fileName.equals("database/ob/obBackupDatasets.jsp"))
      subheader = msgBundle.getString("BKP_DS_PANEL_HEADER");
    else if (fileName.equals("database/ob/obBackupOptions.jsp"))
      subheader = msgBundle.getString("OB_BKWIZ_OPTIONS");
    else if (fileName.equals("database/ob/obBackupDevices.jsp"))
      subheader = msgBundle.getString("OB_BKWIZ_DEVPOOL");
    else if (fileName.equals("database/ob/obBackupSchedule.jsp"))
      subheader = msgBundle.getString("RESTORE_JOB_SCHEDULE");
    else if (fileName.equals("database/ob/obBackupReview.jsp"))
      subheader = msgBundle.getString("RESTORE_REVIEW");

    if (subheader != null)
    {
      header = header + ": " + subheader;
    }

    obj.setPageHeader(header);

    return header;
  }
  
  // ----------------------------------------
  // Private methods
  // ----------------------------------------

  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
    // Messages come from the bundle held by the wizard bean.
    ResourceBundle msg = obj.getMsgBundle();

    return msg;
  }

  protected Object getDatasetsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Data source getters all work alike: take the session copy, or build one when absent, then
    // store it again on both request and session so the JSP and later requests share it.
    Object bean = getCachedObject(pageInfo,
        "datasetDataSourceBean");
    DatasetDS ds = (DatasetDS)bean;
    if (bean == null)
    {
      FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
      ds = obj.getDatasetDataSource(request);
    }
    
    // Cache the data source.
    request.setAttribute("datasetDataSourceBean", ds);
    setCachedObject(pageInfo, "datasetDataSourceBean",
        ds);

    return ds;
  }

  protected Object getObHostDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo,
        "obHostDataSourceBean");

    ObHostDS ds = (ObHostDS) bean;

    if (bean == null)
    {
      FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
      // A new host data source is limited for LOV use and starts as multiple select; onLOVFilter
      // switches it to single select.
      ds = new ObHostDS(null, obj.getObBundle(), request);
      ds.setRestrictForLOV(true);
      ds.setSingleSelect(false);
    }
    
    // Cache the data source.
    request.setAttribute("obHostDataSourceBean", ds);
    setCachedObject(pageInfo, "obHostDataSourceBean", ds);

    return ds;
  }

  protected Object getMediafamilyDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo,
        "mediafamilyDataSourceBean");

    MediafamilyDS ds = (MediafamilyDS) bean;

    if (bean == null)
    {
      FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
      ds = new MediafamilyDS(null, obj.getObBundle(),request);
      // The media family list is built with URLs disabled.
      ds.setDisableUrls(true);
    }
    
    // Cache the data source.
    request.setAttribute("mediafamilyDataSourceBean", ds);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", ds);

    return ds;
  }

  protected Object getRestrictionsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo,
        "restrictionsDataSourceBean");

    RestrictionsDS ds = (RestrictionsDS)bean;

    if (bean == null)
    {
      FSBackupBean obj = (FSBackupBean) getBean(pageInfo);
      ds = obj.getRestrictionsDataSource(request);
    }
          
    // Cache the data source.
    request.setAttribute("restrictionsDataSourceBean", ds);
    setCachedObject(pageInfo, "restrictionsDataSourceBean", ds);

    return ds;
  }

  private String getOsUsername(PageInfo pageInfo, OSBCredsBean osbCreds)
  {
    // Each credential getter returns null when there is no credentials bean; otherwise it decrypts
    // the stored value with the bean's getRand value as key.
    if (osbCreds == null)
    {
      return null;
    }

    Crypt crypt = new Crypt();

    return crypt.decrypt(osbCreds.getOsUsername(),
        getObBeanValue(osbCreds));
  }

  private String getOSBUsername(PageInfo pageInfo, OSBCredsBean osbCreds)
  {
    if (osbCreds == null)
    {
      return null;
    }

    Crypt crypt = new Crypt();

    return crypt.decrypt(osbCreds.getOsbUsername(),
        getObBeanValue(osbCreds));
  }

  private String getOSBPassword(PageInfo pageInfo, OSBCredsBean osbCreds)
  {
    if (osbCreds == null)
    {
      return null;
    }

    Crypt crypt = new Crypt();

    return crypt.decrypt(osbCreds.getOsbPassword(),
        getObBeanValue(osbCreds));
  }

  private String getOsPassword(PageInfo pageInfo, OSBCredsBean osbCreds)
  {
    if (osbCreds == null)
    {
      return null;
    }

    Crypt crypt = new Crypt();

    return crypt.decrypt(osbCreds.getOsPassword(),
        getObBeanValue(osbCreds));
  }

  private String getObBeanValue(OSBCredsBean osbCreds)
  {
    String sValue = null;
    // The key is the credentials bean's getRand value, or null when there is no credentials bean.
    if (osbCreds != null)
    {
      sValue = osbCreds.getRand();
    }
    return sValue;
  }
  
  // fetch DatasetObject from bean - if null, create a new instance & set into bean
  private DatasetObject getDatasetObject(PageInfo pageInfo)
  {
    // The helper is reused from the bean when present and only given the current repository
    // connection; the decrypted credentials are passed only when it is first built.
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    m_datasetObject = bean.getDatasetObject();
    if (m_datasetObject == null)
    {
      m_datasetObject = new DatasetObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), 
                                            getOsUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOsPassword(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo, bean.getOsbCredsBean()), 
                                            bean.getRealPath(),
                                            new EMLogger("em.ob"));
    }
    else 
    {
      m_datasetObject.setRepositoryConnection(bean.getRepConn());
    }
    
    bean.setDatasetObject(m_datasetObject);
    
    return m_datasetObject;
  }
  
  // fetch ObHostObject from bean - if null, create a new instance & set into bean
  private ObHostObject getObHostObject(PageInfo pageInfo)
  {
    // Same reuse rule as getDatasetObject: a cached host helper gets the current connection, a new
    // one gets decrypted credentials.
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    m_obHostObject = bean.getObHostObject();
    if (m_obHostObject == null)
    {
      m_obHostObject = new ObHostObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), 
                                            getOsUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOsPassword(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo, bean.getOsbCredsBean()), 
                                            bean.getRealPath(),
                                            new EMLogger("em.ob"));
    }
    else 
    {
      m_obHostObject.setRepositoryConnection(bean.getRepConn());
    }
    
    bean.setObHostObject(m_obHostObject);
    
    return m_obHostObject;
  }
  
  // fetch DeviceObject from bean - if null, create a new instance & set into bean
  private DeviceObject getDeviceObject(PageInfo pageInfo)
  {
    // Same reuse rule as getDatasetObject, applied to the device helper.
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    m_deviceObject = bean.getDeviceObject();
    if (m_deviceObject == null)
    {
      m_deviceObject = new DeviceObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), 
                                            getOsUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOsPassword(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo, bean.getOsbCredsBean()), 
                                            bean.getRealPath(),
                                            new EMLogger("em.ob"));
    }
    else 
    {
      m_deviceObject.setRepositoryConnection(bean.getRepConn());
    }
    
    bean.setDeviceObject(m_deviceObject);
    
    return m_deviceObject;
  }
  
  private BackupObject getBackupObject(PageInfo pageInfo)
  {
    // Same reuse rule as getDatasetObject, applied to the backup helper used for job names and
    // submission.
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    m_backupObject = bean.getBackupObject();
    if (m_backupObject == null)
    {
      m_backupObject = new BackupObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), 
                                            getOsUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOsPassword(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo, bean.getOsbCredsBean()), 
                                            bean.getRealPath(),
                                            new EMLogger("em.ob"));
    }
    else 
    {
      m_backupObject.setRepositoryConnection(bean.getRepConn());
    }
    
    bean.setBackupObject(m_backupObject);
    
    return m_backupObject;
  }
  
  private AdminhostObject getAdminhostObject(PageInfo pageInfo)
  {
    FSBackupBean bean = (FSBackupBean) getBean(pageInfo);
    // Same reuse rule as getDatasetObject, applied to the admin host helper used for the version
    // check.
    m_adminhostObject = bean.getAdminhostObject();
    if (m_adminhostObject == null)
    {
      m_adminhostObject = new AdminhostObject(bean.getRepConn(), getMsgBundle(pageInfo), bean.getAdminHost(), 
                                            getOsUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOsPassword(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo, bean.getOsbCredsBean()), 
                                            bean.getRealPath(),
                                            new EMLogger("em.ob"));
    }
    else 
    {
      m_adminhostObject.setRepositoryConnection(bean.getRepConn());
    }
    
    bean.setAdminhostObject(m_adminhostObject);
    
    return m_adminhostObject;
  }
  
  public String getStringSQLQuery(PageInfo pageInfo, String query)
  {
    // A query with no bind value is run with no parameters set.
    return getStringSQLQuery(pageInfo, query, null); 
  }
  
  // Get single string array as result to the query & return
  public String getStringSQLQuery(PageInfo pageInfo, String query, String where)
  {
    ObUtil obUtil = new ObUtil();
    String results = null;
    // Returns the first column of the first row. An empty query, a missing connection, no rows or
    // an SQLException, which is logged, all give null.
    if (query == null || query.length() == 0)
    {
      return null;
    }
    
    EMConnection repConn = ObUtil.getRepositoryConnection(pageInfo);
    if (repConn == null)
    {
      return null;
    }

    PreparedStatement stmt = null;
    Vector vDatasets = new Vector();
    ResultSet rs = null;
    String tsName = null;
    try
    {
      stmt = repConn.prepareStatement(query);
      
      // The where value is bound to the first placeholder only when it is non-null.
      if (where != null) {
        stmt.setString(1, where);
      }
      
      rs = stmt.executeQuery();

      if (rs.next())
      {
    	  results = rs.getString(1);
      }
    }
    catch (SQLException e)
    {
      m_logger.error("ObController.getStringSQLQuery(" + query + " where " + where + ") SQLException: " + e);
    }
    finally
    {
        // Statement and result set are closed whether or not the query failed.
        JDBCUtil.close(stmt, rs);
    }

    return results;
  }
  
  
  public boolean isDBCAndNotRac(PageInfo pageInfo)
  {
    boolean retVal = true;
    
    // check if standalone mode..
    if (!EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      return false;
    }
    
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try 
    {
      ObUtil obUtil = new ObUtil();
      EMConnection repConn = ObUtil.getRepositoryConnection(pageInfo);
      if (repConn == null)
      {
        return false;
      }
      stmt = repConn.prepareStatement("select target_type FROM mgmt_targets");      
      rs = stmt.executeQuery();
      String results = null;
      // Every target type is scanned and the first "rac_database" makes the answer false. An
      // SQLException is logged and leaves the answer true.
      while (rs.next())
      {
        results = rs.getString(1);
        // a cluster DB is present, return false
        if (results.equals("rac_database"))
        {
          retVal = false;
          break;
        }
      }    
    } 
    catch (SQLException e)
    {
      m_logger.error("isDBCAndNotRac.getStringSQLQuery() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return retVal;
  }
}
