package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.log.AlertLogConstants;
import oracle.sysman.emo.log.AlertLogContent;
import oracle.sysman.emo.log.AlertLogContentTable;
import oracle.sysman.emo.log.AlertLogSQLList;
import oracle.sysman.emo.log.AlertLogUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The alert log content page (database/instance/alertLogContent, and Data Guard's
 * database/monitoring/alertLogContent). A database of 11.0 or higher, and any database of the
 * embedded console, is sent to the ADR alert log page; the page of an older one shows the lines
 * of its log as its agent reads them, with the text they must contain.
 */
public class AlertLogContentController extends PageHandler
{
  private static final Category s_log = Category.getInstance("emo.log.alertlog");

  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    PageForward forward = AdrAlertLogContentController.redirectToSelf(pageInfo);
    if (forward != null)
    {
      return forward;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    // the links (launch, doLoad) start with a new bean; the page's own events go on with its bean
    boolean start = event == null || "launch".equals(event) || "doLoad".equals(event);
    AlertLogContent bean = AlertLogUtil.getAlertLogContentBean(pageInfo, !start);
    AlertLogContentTable table = bean.getAlertLogContentTable();

    if (start || AlertLogConstants.SEARCH_ALERT_LOG.equals(event))
    {
      bean.setSearchText(request.getParameter("searchText"));
      readContent(pageInfo, bean);
    }
    else if ("goto".equals(event) && request.getParameter("value") != null)
    {
      // the first row of the block to show, counted from 1
      table.setStart(Integer.parseInt(request.getParameter("value")) - 1);
    }

    request.setAttribute(AlertLogConstants.ALERT_LOG_CONTENT, bean);
    request.setAttribute("alertLogEntries", table.getBlock());
    request.setAttribute("returnURL", AlertLogUtil.getReturnURL(pageInfo));
    pageInfo.setFileName(AlertLogConstants.PAGE_PATH + AlertLogConstants.ALERT_LOG_CONTENT_PAGE);
    return null;
  }

  /**
   * Reads the target's log: its agent from the repository, then the log's lines from the agent.
   */
  private void readContent(PageInfo pageInfo, AlertLogContent bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter(AlertLogConstants.TARGET);
    String type = request.getParameter(AlertLogConstants.TYPE);

    bean.reset();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      EMConnection conn = AdrAlertLogContentController.getRepositoryConnection(pageInfo);
      stmt = conn.prepareStatement(AlertLogSQLList.SINGLE_DATABASE_DATA);
      stmt.setString(1, target);
      stmt.setString(2, type);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        bean.addTarget(target, rs.getString(2), rs.getString(8));
      }
    }
    catch (SQLException e)
    {
      s_log.error(e, e);
      Vector<String> sqlErrors = new Vector<String>();
      sqlErrors.add(e.getMessage());
      request.setAttribute("errors", sqlErrors);
      return;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    List<String> errors = bean.readLogs(type);
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector linkVec = new Vector();
    AlertLogUtil.addTargetLinks(pageInfo, linkVec);
    Link[] links = new Link[linkVec.size()];
    linkVec.copyInto(links);
    return links;
  }
}
