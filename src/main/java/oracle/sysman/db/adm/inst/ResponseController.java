/*
 * Serves the SQL response time pages by handing each posted event to a ResponseBean and naming the
 * page that renders the result. Events that change data take two requests: the first puts
 * confirmText and confirmEvent on the request and returns the confirm page, whose post sends
 * confirmEvent back as the next event. Each action reloads the bean from the database before its
 * page is shown, and an SQLException becomes an error bean on the page its event belongs to. The
 * file name of the page being shown then selects the header and the breadcrumb text.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.sql.ResponseBaselineUtils;

/**
 * The SQL response time page (database/instance/response: the home's responseConfigLink,
 * resetSQLBaselineLink and editSQLBaselineLink, LinkingUtil.getBaselineSQLURL) over ResponseBean.
 * doLoad shows the reference collection's statements with the latest collection's figures;
 * resetBaselineFromDBHome asks to reset the reference collection and resetBaseline makes the latest
 * collection the reference; editBaseline lists the reference collection's statements, deleteSQL
 * asks to delete the selected ones ("sqlId") and confirmDeleteSQL deletes them; viewHistory shows
 * the collections that exceeded the threshold (selectedHistCaptureTime, else the latest of them).
 */
public class ResponseController extends BaseController
{
  /**
   * getPageHeader and getNavigatorPath compare pageInfo.getFileName() against these paths, so a
   * changed path also changes which header and breadcrumb a page gets.
   */
  private static final String RESPONSE_PAGE = "/database/instance/response/response";
  private static final String EDIT_PAGE = "/database/instance/response/editBaseline";
  private static final String HISTORY_PAGE = "/database/instance/response/history";
  private static final String CONFIRM_PAGE = "/database/instance/response/confirm";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return RESPONSE_PAGE;
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return ResponseBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "responseBean";
  }

  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    // The bean keeps the connection that the reset and delete events later pass to
    // ResponseBaselineUtils as bean.connection.
    ResponseBean bean = new ResponseBean(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    bean.setEMConnection(getEMConnection(pageInfo));
    return bean;
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
    // The bean is reset before showBaseline reads the reference collection again.
    resetBean(pageInfo);
    return showBaseline(pageInfo);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    ResponseBean bean = (ResponseBean) getBean(pageInfo);
    // cancelURL is passed through on every event, so the confirm page can offer a way back.
    request.setAttribute("cancelURL", request.getParameter("cancelURL"));
    try
    {
      if (event.equals("resetBaselineFromDBHome"))
      {
        // The database is not touched yet; for example, resetBaselineFromDBHome shows the confirm
        // page, and confirming it posts resetBaseline, which does the reset.
        request.setAttribute("confirmText", rb.getString("RESET_CONFIRM_MSG"));
        request.setAttribute("confirmEvent", "resetBaseline");
        return CONFIRM_PAGE;
      }
      else if (event.equals("resetBaseline"))
      {
        ResponseBaselineUtils.resetBaseline(bean.connection);
        // An ErrorBean of message type "info" carries the success text.
        setErrorBean(request, info(rb.getString("BASELINE_RESET_OK"), rb.getString("BASELINE_SUCCESS")));
        return showBaseline(pageInfo);
      }
      else if (event.equals("editBaseline"))
      {
        bean.initEditBaseline();
        return EDIT_PAGE;
      }
      else if (event.equals("deleteSQL") || event.equals("confirmDeleteSQL"))
      {
        String[] sqlIds = request.getParameterValues("sqlId");
        // With no statement selected, both events just list the reference collection again and ask
        // nothing.
        if (sqlIds == null)
        {
          bean.initEditBaseline();
          return EDIT_PAGE;
        }
        if (event.equals("deleteSQL"))
        {
          request.setAttribute("confirmText", rb.getString("DELETE_CONFIRM_MSG"));
          request.setAttribute("confirmEvent", "confirmDeleteSQL");
          // The selected ids go back to the confirm page so that its post repeats them with
          // confirmDeleteSQL.
          request.setAttribute("sqlId", sqlIds);
          return CONFIRM_PAGE;
        }
        // The list is reread in finally, even when a delete fails partway; ids deleted before the
        // failing one stay deleted, and the outer catch then shows the error on the edit page.
        try
        {
          for (int i = 0; i < sqlIds.length; i++)
            ResponseBaselineUtils.deleteSQLFromBaseline(bean.connection, sqlIds[i]);
          setErrorBean(request, info(rb.getString("SQL_DELETED_OK"), rb.getString("BASELINE_SUCCESS")));
        }
        finally
        {
          bean.initEditBaseline();
        }
        return EDIT_PAGE;
      }
      else if (event.equals("viewHistory"))
      {
        String time = request.getParameter("selectedHistCaptureTime");
        // Without a posted time, setSelectedHistCaptureTime is not called and the bean keeps
        // whatever selection it already holds.
        if (time != null)
          bean.setSelectedHistCaptureTime(time);
        bean.initHistory();
        return HISTORY_PAGE;
      }
    }
    catch (SQLException e)
    {
      // The page follows the event: viewHistory returns to history, resetBaseline to the response
      // page, and editBaseline, deleteSQL and confirmDeleteSQL to the edit page.
      setErrorBean(request, new ErrorBean(e.getMessage(), rb.getString("BASELINE_ERROR")));
      if (event.equals("viewHistory"))
        return HISTORY_PAGE;
      return (event.equals("resetBaseline")) ? RESPONSE_PAGE : EDIT_PAGE;
    }
    // Any other event falls through to a reloaded baseline view.
    return showBaseline(pageInfo);
  }

  /** The reference collection with the latest collection's figures. */
  private String showBaseline(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // If init fails, the error is shown and the response page is still returned.
    try
    {
      ((ResponseBean) getBean(pageInfo)).init();
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      setErrorBean(request, new ErrorBean(e.getMessage(), rb.getString("BASELINE_ERROR")));
    }
    return RESPONSE_PAGE;
  }

  private static ErrorBean info(String msg, String title)
  {
    ErrorBean bean = new ErrorBean(msg, title);
    bean.setMessageType("info");
    return bean;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), pageInfo.getServletRequest());
    String page = pageInfo.getFileName();
    if (EDIT_PAGE.equals(page))
      return rb.getString("EDIT_BASELINE_HDR");
    // The confirm page matches neither constant, so it gets BASELINE_PAGE_TITLE.
    return rb.getString(HISTORY_PAGE.equals(page) ? "HIST_PAGE_TITLE" : "BASELINE_PAGE_TITLE");
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), pageInfo.getServletRequest());
    Vector links = new Vector();
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    // Only the history page has its own breadcrumb text; the response, edit and confirm pages all
    // use RESP_BREAD_CRUMB.
    DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString(
      HISTORY_PAGE.equals(pageInfo.getFileName()) ? "RESP_HIST_BREAD_CRUMB" : "RESP_BREAD_CRUMB"));
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
