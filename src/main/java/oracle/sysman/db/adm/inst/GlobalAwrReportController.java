/*
 * Drives the global AWR report page: it collects report options, runs report generation in a
 * background process, and lets the finished report be saved as an HTML file. handleRequest catches
 * the saveToFile event before normal request handling, and every other request goes to the
 * parent's handleRequest. onEvent then dispatches page events, submitting the form first for
 * events that depend on user input. setRequestAttributes moves one-shot messages from the session
 * into the request. GlobalAwrDiffReportController extends this class and overrides the page path,
 * bean class and generation step.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.AwrReportConst;
import oracle.sysman.emo.adm.instance.swrf.GlobalAwrReportBean;

import org.apache.log4j.Category;

public class GlobalAwrReportController extends BaseController implements AwrReportConst
{
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/awr/globalAwrReport";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return  GlobalAwrReportBean.class;
  }

  /**
   * The bean name comes from getBeanClass, so a subclass that overrides getBeanClass gets a
   * different name, e.g. "oracle.sysman.emo.adm.instance.swrf.GlobalAwrDiffReportBean" for the
   * diff controller.
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return getBeanClass(pageInfo).getName();
  }
  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // Messages stored in the session before a page forward are moved into the request and then
    // removed from the session, so they appear on the next render only.
    if (session.getAttribute("pageForwardErrors") != null ||
        session.getAttribute("pageForwardInfo")   != null)
    {
      request.setAttribute("errors",session.getAttribute("pageForwardErrors"));
      request.setAttribute("info",session.getAttribute("pageForwardInfo"));
      session.setAttribute("pageForwardErrors",null);
      session.setAttribute("pageForwardInfo",null);
    }

    String type     =  request.getParameter("type");
    GlobalAwrReportBean bean = (GlobalAwrReportBean) getBean(pageInfo);
    request.setAttribute("globalAwrReportBean", bean);
    // A type of "rac_database" sets isRac to true; any other value, or none, sets it to false and
    // seeds the instance selection from the bean's single instance name.
    if("rac_database".equals(type))
    {
      request.setAttribute("isRac",true);
    }
    else
    {
      request.setAttribute("isRac",false);
      String instanceName = bean.getInstanceName();
      bean.setInstanceNames(instanceName);
    }
    Help.setHelpTopic(request,"oemdba_consens_awr_global_report_page");
  }

    /**
     * Returns the page header provided by the report bean.
     */
    protected String getPageHeader( PageInfo pageInfo )
    {

        GlobalAwrReportBean bean = (GlobalAwrReportBean) getBean(pageInfo);

        return bean.getHeader();
    }

  protected String onEvent( String event, PageInfo pageInfo )
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if ("generateReport".equals(event))
    {
      // The form is submitted before generating, so the bean holds the user's current choices when
      // isNewReport is checked.
      onSubmitForm(pageInfo);
      return onGenerateReport(pageInfo);
    }
    else if ("refresh".equals(event))
    {
      // Refresh does not submit the form, so the bean keeps its earlier values while
      // onProcessRefresh runs.
      return onProcessRefresh(pageInfo);
    }
    else if ("show".equals(event))
    {
      onSubmitForm(pageInfo);
      // isShowInstances is set only for this request, so the show or hide state lasts for one
      // render of the page.
      request.setAttribute("isShowInstances",Boolean.TRUE);
      return getDefaultPage(pageInfo);
    }
    else if ("hide".equals(event))
    {
      onSubmitForm(pageInfo);
      request.setAttribute("isShowInstances",Boolean.FALSE);
      return getDefaultPage(pageInfo);
    }
    else
    {
      // Unknown events just redisplay the page.
      return getDefaultPage(pageInfo);
    }
  } // end of onEvent()

  protected String onGenerateReport( PageInfo pageInfo ) throws ServletException
  {
    GlobalAwrReportBean bean = (GlobalAwrReportBean) getBean(pageInfo);

    // Background work starts only when the bean reports a new report; otherwise the page is shown
    // again.
    if (bean.isNewReport())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      SimpleProcessBean processBean =
        new SimpleProcessBean(NLSUtil.getClientLocale(request),
                              new CreateReportThread());
      processBean.setEMConnection(getEMConnection(pageInfo));

      // The viewReport event URL for this target and type serves as the error, success and cancel
      // destination.
      String reportURL = LinkingUtil.getGlobalAwrReportURL(
                                                       request.getContextPath(),
                                                       "viewReport",
                                                       request.getParameter("target"),
                                                       request.getParameter("type"));
      processBean.setErrorURL(reportURL);
      processBean.setSuccessURL(reportURL);
      processBean.setCancelURL(reportURL);
      processBean.setSuccessMsg(null);
      processBean.setTitle(rb.getString("VIEW_REPORT"));
      processBean.setInstructionText(null);
      processBean.setControllerDest("/console/database/instance/globalAwrReport");
      processBean.addStep(rb.getString("AWR_REPORT"));
      processBean.setBean(bean);
      // The result of startProcessing replaces the default page, handing control to the process
      // page until the thread finishes.
      return startProcessing(pageInfo, processBean);
    }

    return getDefaultPage(pageInfo);
  }

  private class CreateReportThread extends SimpleProcessThread
  {
    protected String doRun()
    {
      // Runs on the process thread and uses the bean passed to setBean; runAwrReport's string is
      // the thread's result.
      GlobalAwrReportBean bean = (GlobalAwrReportBean) getBean();
      return bean.runAwrReport();
    }
  }


  ////////////////////////////////////////////////////////////////////////////////////
  //
  // onSaveToFile Handler - This method processes the request sent when the user
  //  clicks the "Save to File" button; other events go to the default handling.
  //
  ////////////////////////////////////////////////////////////////////////////////////
  public PageForward handleRequest(String path, Map properties, Map queryParams,
                                   ServletContext context,
                                   HttpServletRequest request,
                                   HttpServletResponse response)  throws java.io.IOException, ServletException
  {

      String event = request.getParameter("event");

      // The event is read straight from the request, because saving to a file bypasses the normal
      // page flow; a missing event falls through to the parent.
      if (event != null && event.equals("saveToFile"))
      {

          return handleSaveToFile(path, properties, queryParams, context, request, response);

      }

      return super.handleRequest(path, properties, queryParams, context, request, response);

  }

  private PageForward handleSaveToFile(String path, Map properties, Map queryParams,
                                       ServletContext context,
                                       HttpServletRequest request,
                                       HttpServletResponse response)
  {
      // A PageInfo is built here because this path skips the parent's handling, and getBean needs
      // one to find the session's report bean.
      PageInfo pageInfo = new PageInfo(path, properties,
                                       queryParams, context,
                                       request, response);

      GlobalAwrReportBean bean = (GlobalAwrReportBean) getBean(pageInfo);

      // The file name joins the begin and end snapshot strings, e.g. begin "100" and end "105"
      // give "global_awr_report_100_105.html". The bean's current report text is the content.
      return handleSaveToFileHelper(
              "global_awr_report_" + bean.getBeginSSString() + "_" + bean.getEndSSString() + ".html",
              bean.getAwrReport(),
              path, properties, queryParams, context,
              request, response);
  }

  // This method is called to set the navigator stack. It returns an array of
  // local objects that are used by the navigator to return back to this page.
  // The navigator object keeps track of this returned data so the page can be
  // recalled later when its time to return back to this page.
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector             links   = new Vector();
    // The bundle is loaded with the request's own locale through ResourceBundle.getBundle, unlike
    // the NLSUtil lookups elsewhere in this class.
    ResourceBundle rb = ResourceBundle.getBundle(
              DBMsg.class.getName(), request.getLocale());


    // The trail is the target links first, then the workload repository page, then a plain-text
    // AWR report entry with no destination for the current page.
    DBMonitoringLinkFactory.addTargetLinks(
                                   pageInfo, links, 4 );
    DBMonitoringLinkFactory.addWorkloadRepositoryPage(
                                   pageInfo, links);
    DBMonitoringLinkFactory.addPlainTextLink(
                                   pageInfo, links,rb.getString("AWR_REPORT") );

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * The logger is static and protected, so one category is shared by this class and its
   * subclasses.
   */
  protected static Category s_log    = Category.getInstance("em.db.adm.inst.swrf");
}
