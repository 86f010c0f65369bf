package oracle.sysman.db.util.data;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.data.MonitorJobsBean;
import oracle.sysman.emo.util.data.MonitorJobsTableDS;

import org.apache.log4j.Category;

/**
 * Controller for the Data Pump jobs page. It lists jobs, confirms and deletes the selected one,
 * and forwards on cancel.
 */
public class MonitorJobsController extends DBJobController
{

  private static final Category m_logger =
    Category.getInstance("em.jobs.datapump");

  //Pages
  private static final String JOBS_PAGE = "/database/data/monitorJobs";
  private static final String CONFIRM_DELETE_JOBS_PAGE =
    "/database/data/monitorJobsConfirmDelete";
  //Events
  public static final String MONITOR_DATAPUMPJOBS_EVENT       = "monitorJobs";
  public static final String MONITOR_DATAPUMPJOBS_CANCEL      = "monitorCancel";

  /**
   * Constructor
   */
  public MonitorJobsController()
  {
  }

  /**
   * Get the bean that controls the page.  This allows us to get at
   * data objects which we need to observer and properties which we want to
   * cache.
   */
  protected Object getBean(PageInfo pi)
  {
    return (Object)getMonitorJobsBean(pi);
  }

  /**
   * This is called by the controller when it receives an event.  Each page
   * might have more than one button, which would cause a different event to
   * be fired.  This method figures out which button was pressed and handles
   * it.
   *
   * @param pi
   * @param evtName The name of the event.  It is checked with a
   *   String.equals().
   * @return The name of the next page to be shown, or null if the event
   *   names no page.
   * @throws IOException
   * @throws ServletException
   */
  protected String onEvent(String evtName, PageInfo pi)
                          throws ServletException, IOException
  {
    HttpServletRequest request = pi.getServletRequest();
    // A null event becomes empty so the equals chain reaches the final branch and returns null.
    if (evtName == null)
    {
      evtName = "";
    }
    if (evtName.equals(MONITOR_DATAPUMPJOBS_EVENT))
    {
      // Remove the cached bean if it is already created.
      setCachedObject(pi, "monitorJobsBean", null);
      // The cache was just cleared, so this builds a fresh bean and job list from the current
      // request.
      MonitorJobsBean bean = getMonitorJobsBean(pi);
      return JOBS_PAGE;
    }
    else if (evtName.equals(MONITOR_DATAPUMPJOBS_CANCEL))
    {
      // Returning null names no page because navigation goes through the forward set here.
      PageForward pf = new PageForward(getCancelURL(pi), true);
      setPageForward(pi, pf);
      return null;
    }
    else if (evtName.equals("confirmDeleteCancel"))
    {
      return JOBS_PAGE;
    }
    else if (evtName.equals("confirmDeleteOK"))
    {
      onSubmitForm(pi);
      MonitorJobsBean bean = getMonitorJobsBean(pi);
      if (bean == null)  //There's a major error
      {
        return JOBS_PAGE;
      }

      // Do the deletion of the selected item.
      MonitorJobsTableDS tableDS = bean.getMonitorJobsTableDS();
      int selectedIndex = tableDS.getSelectedIndex();
      // The job name must be read before removeRow, because afterwards the index no longer refers
      // to this row.
      String jobName = (String)tableDS.getDataAt(selectedIndex, 0);
      Vector error = new Vector();
      // removeRow reports failure by adding messages to error, so an empty vector means the
      // deletion succeeded.
      tableDS.removeRow(selectedIndex, error);

      ResourceBundle rscBundle =
        ResourceBundle.getBundle(MonitorMsg.class.getName(),
                                 NLSUtil.getClientLocale(request));
      ResourceBundle dbbundle =
        NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
      // Use the error hashtable to display the confirmation or error
      Hashtable errors = new Hashtable();
      if(error.isEmpty()){
        errors.put("titleText", dbbundle.getString("UPDATE_MESSAGE"));
        String dptextstring = rscBundle.getString("JOB_NAME");
        String fulltextstring = null;
        // Falls back to the generic message when the JOB_NAME label or the job name is empty.
        // Otherwise the label and name fill arguments 0 and 1 of SUCCESS_DEL_OBJ_WITH_ARGS.
        if( dptextstring == null || dptextstring.equals("") 
         || jobName == null || jobName.equals("") )
          fulltextstring = dbbundle.getString("SUCCESS_DEL_OBJ");
        else{
          MessageFormat form = new MessageFormat(
            dbbundle.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));
          Object[] formArgs = new Object[]{dptextstring,jobName};
          fulltextstring = form.format(formArgs);
        }
        errors.put("mainText",fulltextstring);
        request.setAttribute("messageType","confirmation");
        request.setAttribute("errors", errors);
      }else{
        errors.put("titleText", dbbundle.getString("ERROR"));
        // Only the first error message is shown.
        String fulltextstring = (String)error.get(0);
        errors.put("mainText",fulltextstring);
        request.setAttribute("messageType","error");
        request.setAttribute("errors", errors);
      }
      return JOBS_PAGE;
    }
    else if (evtName.equals("deleteJob"))
    {
      onSubmitForm(pi);
      // Get the selected radio button index.
      String selected = request.getParameter("monitorJobsTableUI:selected");
      // With no row selected the jobs page is shown again unchanged. A non-numeric value makes
      // parseInt throw NumberFormatException.
      if(selected==null)
      {
        return JOBS_PAGE;
      }
      int selectedIndex = Integer.parseInt(selected);
      MonitorJobsBean bean = getMonitorJobsBean(pi);
      if (bean == null)  //There's a major error
      {
        return JOBS_PAGE;
      }
      MonitorJobsTableDS tableDS = bean.getMonitorJobsTableDS();
      // The index is kept in the cached bean's data source so confirmDeleteOK deletes the same row
      // after the confirmation page.
      tableDS.setSelectedIndex(selectedIndex);
      return CONFIRM_DELETE_JOBS_PAGE;
    }
    else
    {
      return null;
    }
  }


  /**
   * Retrieve or create the monitor jobs bean for this page. A bean is created
   * only if one is not already in cache
   *
   * @param   pi  Reference to PageInfo.
   *
   * @return MonitorJobsBean A Monitor Jobs bean.
   */
  private MonitorJobsBean getMonitorJobsBean(PageInfo pi)
  {
    HttpServletRequest request = pi.getServletRequest();
    MonitorJobsBean bean =
      (MonitorJobsBean)getCachedObject(pi, "monitorJobsBean");
    if (bean == null)
    {
      Locale lc = NLSUtil.getClientLocale(request);
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      String deleteCancelUrl = generateCancelURL(request);
      bean = new MonitorJobsBean(lc, targetName, targetType,  request.getContextPath(), deleteCancelUrl);
      bean.init(LoginUtil.getUserName(request),
                getEMConnection(pi),
                getRepositoryConnection(pi));

      setCachedObject(pi, "monitorJobsBean", bean);
    }
    return bean;
  }


  /**
   * Exposes the data objects to the HTML as attributes of the request
   * object.
   *
   * @param pi
   */
  protected void setRequestAttributes(PageInfo pi)
  {
    super.setRequestAttributes(pi);

    HttpServletRequest request = pi.getServletRequest();
    // Set the monitor jobs bean.
    MonitorJobsBean bean = getMonitorJobsBean(pi);
    request.setAttribute("monitorJobsBean", bean );
    request.setAttribute("monitorBundle",
      new BundleDataObject(NLSUtil.getBundle(MonitorMsg.class.getName(), request)));
    request.setAttribute("DBObjectBundle",
      new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
  }

  /**
   * Builds a URL back to the jobs page with the monitorJobs event, so returning rebuilds the bean.
   * The target, type and cancelURL values are carried over from the current request.
   */
  private String generateCancelURL(HttpServletRequest request)
  {
    HashMap params = new HashMap();
    params.put("event","monitorJobs");
    String baseUrl = URLUtil.getURL(request.getContextPath()+"/console"+JOBS_PAGE, params);
    String returnparams = "target,type,cancelURL";
    String cancelURL = ParamUtil.appendParams(baseUrl, returnparams, request);
    return cancelURL;
  }


  /**
   * @return Array containing the navigator path
   */
  public Link[] getNavigatorPath(PageInfo pi)
  {
    HttpServletRequest request = pi.getServletRequest();
    ResourceBundle exportbundle = ResourceBundle.getBundle(
      MonitorMsg.class.getName(),
      NLSUtil.getClientLocale(request));
    Vector pathInfo = new Vector();
    DBObjectLinkFactory.addTabsInfo(pi,pathInfo);

    // Also makes sure the bean exists. With no bean no path is returned.
    MonitorJobsBean bean = getMonitorJobsBean(pi);
    if (bean == null)
    {
      return null;
    }

    Link path[] = new Link[pathInfo.size()];
    pathInfo.copyInto(path);
    return path;
  }


  protected PageForward prepareData(PageInfo pi) throws IOException,
    ServletException
  {
    // The help topic is set before the superclass prepares the page.
    setHelpTopic(pi);
    return super.prepareData(pi);
  }

  /**
   * Sets the help topic for the page
   */ 
  protected void setHelpTopic(PageInfo pi)
  {
    HttpServletRequest request = pi.getServletRequest();
    String helpTopic = "oemdba_consens_data_pump_jobs_page";
    Help.setHelpTopic(request, helpTopic);
  }


  /**
   * Returns the sitemap page number.
   */
  protected String getSitemapPageNum()
  {
    return new Integer(7).toString();
  }
}
