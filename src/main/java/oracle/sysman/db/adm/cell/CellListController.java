package oracle.sysman.db.adm.cell;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.cell.CellMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.cell.CellsBean;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/** 
 * class CellListController
 */
public class CellListController extends BaseController
{
  public static final String REAL_TIME_60 = "RT_60";
  public static final String REAL_TIME_MANUAL = "RT_MAN";
  private static Logger s_log = Logger.getLogger(CellListController.class);

  /**
   * Return the default page.
   * @param pageinfo
   * @return The default page
   */
  protected String getDefaultPage(PageInfo pageinfo)
  {
    return "/database/cell/cellList";
  }
  
  /**
   * Return the bean class.
   * @param pageinfo
   * @return The bean class
   */
  protected Class getBeanClass(PageInfo pageinfo)
  {
    return CellsBean.class;
  }
  
  /**
   * Event handler.
   * @param event
   * @param pageinfo
   * @return The page to forward to
   * @exception ServletException
   * @exception IOException
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException,
      IOException
  {

    if (event.equals("switchToReport"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String report = request.getParameter("reports");
      CellsBean cellsBean = (CellsBean) getCellsBean(pageInfo);
      if (report != null)
      {
        cellsBean.setSelectedReport(report);
      }
    }
    else if (event.equals("manualAddInstr"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String returnUrl = request.getParameter("returnUrl");
      ServletContext svltCtx = pageInfo.getServletContext();

      // if the returnUrl is null or empty, the context path should be the returnUrl
      if (returnUrl == null || "".equals(returnUrl))
        returnUrl = EMServletUtil.getContextPath(svltCtx);

      request.setAttribute("returnUrl", returnUrl);

      String consoleURI = EMServletUtil
          .getConsoleServletPath(svltCtx);
      String emdListUrl = consoleURI + "/admin/rep/emdList";
      request.setAttribute("emdListUrl", emdListUrl);

      return ("/database/cell/manualAddInstr");
    }

    return (getDefaultPage(pageInfo));
  }
  
  /**
   * Set the various attributes used for display and UI logic.
   * @param pageinfo
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String report = request.getParameter("reports");
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    request.setAttribute("DBMsgBundle", new BundleDataObject(rb));    
    request.setAttribute("cellMsgBundle", new BundleDataObject(NLSUtil.getBundle(CellMsg.class.getName(), request)));
    String event = Em2goUtil.getParameterFromRequest(request, "event");
    if ("manualAddInstr".equals(event))
    {
      Help.setHelpTopic(request, "oemdba_exadata_manual_add_page");
      // For manual add instruction page, we don't need to do anything else.
      return;
    }

    CellsBean cellsBean = (CellsBean) getCellsBean(pageInfo);

    request.setAttribute(getDefaultBeanName(pageInfo), cellsBean);

    // Fall back to the bean's selected report when the request has none.
    if (report == null)
    {
      report = cellsBean.getSelectedReport();
    }

    String cellListUrl = request.getContextPath()
        + "/console/database/cell/cellList?"
        + "event=doLoad&reports=" + encodeParam(report);

    request.setAttribute("refreshDest", cellListUrl);

    // Set the realm report list, user can switch to one from the page.
    Vector reportsList = new Vector();
    reportsList.addAll(cellsBean.getRealmReports());
    request.setAttribute("realmReportList", reportsList);

    //Help
    Help.setHelpTopic(request, "oemdba_exadata_cell_list_page");

    // Add auto Refresh handling to get new data
    setupAutoRefreshChoices(pageInfo);

    // init Cell Bean to get cell list
    // the associated cell could be got again
    synchronized (CellListController.class)
    {
      if (CellsBean.m_cellList == null)
      {
        CellsBean.m_cellList = new ArrayList();
        EMConnection conn = ClusterUtil.getRepConnection(pageInfo);
        try
        {
          cellsBean.init(conn);
        }
        catch (Exception e)
        {
          s_log.error(e, e);
          CellsBean.m_cellList = null;
        }
      }
    }

    if (report != null)
    {
      cellsBean.setSelectedReport(report);
    }

    // refresh the report url
    if (CellsBean.m_cellList != null && CellsBean.m_cellList.size() > 0)
    {
      Object[] cell = CellsBean.m_cellList.get(0);
      String newUrl = "javascript:(new Function('a', "
          + "'b', "
          + "'c', "
          + "'d', "
          + "'openWindow(a, b, c, d)'))"
          + "(top, "
          + "'/em/console/target/homepage/reports?action=generate&type=oracle_cell&target="
          + encodeParam(cell[0].toString()).replace("%", "%25")
          + "&owner=sysman&title="
          + encodeParam(cellsBean.getSelectedReport()).replace("%", "%25")
          + "'," + "'realmReportWindow'," + " {width:650, height:450}" + ")";

      request.setAttribute("selectedReportUrl", newUrl);
    }

  }

  /**
   * Get the cell bean.
   * @param pageInfo
   * @return The cell bean
   */
  protected Object getCellsBean(PageInfo pageInfo)
  {
    CellsBean object = (CellsBean) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if (object == null)
      return (CellsBean) getBean(pageInfo);
    else
      return object;
  }

  /**
   * Return the default bean name
   * @return The default bean name
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "cellsBean";
  }
  
  /**
   * Bypass loggin for this servlet.
   * @param pageInfo
   * @return False
   */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }
  
  protected void setupAutoRefreshChoices(PageInfo pageInfo)
  {

    HttpServletRequest request = (HttpServletRequest) pageInfo.getServletRequest();
    CellsBean cellsBean = (CellsBean) getCellsBean(pageInfo);
    String choice = request.getParameter("autoRefresh");
    String refreshSelected = REAL_TIME_60;

    if (choice == null)
    {
      // default setting
      if (isAccessibilityOn(pageInfo))
        choice = REAL_TIME_MANUAL;
      else
        choice = REAL_TIME_60;
    }

    String choiceValue = "";
    if (choice.equals(REAL_TIME_60))
    {
      // Set the auto refresh rate
      choiceValue = "60";
      refreshSelected = REAL_TIME_60;
    }
    else
    {
      // Set the auto refresh rate
      choiceValue = "-1";
      refreshSelected = REAL_TIME_MANUAL;
    }

    /**
     * refreshSelected is a generic variable and 
     * should be used right now to indicate the real-time selection.
     */
    // store refreshSelected for further reference
    request.setAttribute("autoRefreshSelected", refreshSelected);
    request.setAttribute("refreshRate", choiceValue);
    request.setAttribute("autoRefresh", choice.equals(REAL_TIME_MANUAL) ? "false"
        : "true");

    // always get the report name to include in the refresh URL
    String report = request.getParameter("reports");
    if (report == null)
    {
      report = cellsBean.getSelectedReport();
    }

    String cellListUrl = request.getContextPath()
        + "/console/database/cell/cellList?" + "event=doLoad&autoRefresh="
        + refreshSelected + "&reports=" + encodeParam(report);

    request.setAttribute("refreshUrl", cellListUrl);

    try
    {
      TimeUtil.setRefreshTime(request, new Date(), cellListUrl);
    }
    catch (Exception exc)
    {
    }
  }

  private static String encodeParam(String value)
  {
    try
    {
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      return "";
    }
  }
}
