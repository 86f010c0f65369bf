package oracle.sysman.db.adm.dist.advRepl;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * Base of the advanced replication pages (setup of master and materialized view sites,
 * materialized view groups, refresh templates): the database user they work as, whether the
 * console manages many databases (Grid Control) or only this one, and their tables: a page names
 * the table of a goto or sort event ("source", getUIXDataSource), whose selection on the shown
 * block is kept (saveSelectedIndexes) before it shows another block or sorts.
 */
public class AdvReplicationController extends DBController
{
  /** The user of the request's database connection. */
  protected String getLoggedInUserName(PageInfo pageInfo)
  {
    return getEMConnection(pageInfo).getUsername();
  }

  /** Whether the console manages many databases, not only the one it is embedded in. */
  protected boolean isGridControl(PageInfo pageInfo)
  {
    return !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
  }

  /** The table the request's "source" names; none by default. */
  protected UIXDataSource getUIXDataSource(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /** The page to go back to from a page shown on the way (the "return" event): the request's page. */
  protected String onReturn(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("pageName");
  }

  /**
   * Keeps the rows checked on the shown block of a multiple-selection table (the request's
   * attributes "mulitipleselectionUIDS" and "uixDSName" name it).
   */
  protected void saveSelectedIndexes(HttpServletRequest request, UIXDataSource uiDS)
  {
    Object multiple = request.getAttribute("mulitipleselectionUIDS");
    String name = (String)request.getAttribute("uixDSName");
    if (multiple != null && multiple.toString().trim().length() > 0 && name != null && name.trim().length() > 0)
      uiDS.setSelected(MultipleSelectionBean.getSelectedIndices(new ServletRequestDataSet(request, name.trim())));
  }

  /**
   * A script that could not be saved: logged, and put on the request as its error for the page
   * that then handles the request, or thrown when the response has already been sent.
   */
  protected void setSaveScriptError(Exception ex, HttpServletRequest request, HttpServletResponse response,
                                    Category log) throws ServletException
  {
    log.error("###### Exception : " + ex.toString(), ex);
    if (response.isCommitted())
      throw new ServletException(ex.toString(), ex);
    Hashtable errors = new Hashtable();
    errors.put("mainText", ex.toString());
    request.setAttribute("errors", errors);
  }

  private boolean hasSource(PageInfo pageInfo)
  {
    String source = pageInfo.getServletRequest().getParameter("source");
    return source != null && source.length() > 0;
  }

  /** A table of the page shows the block from the row "value" (the first by default). */
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    UIXDataSource uiDS = hasSource(pageInfo) ? getUIXDataSource(pageInfo) : null;
    if (uiDS == null)
    {
      super.onGoto(pageInfo);
      return;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    saveSelectedIndexes(request, uiDS);
    String value = request.getParameter("value");
    uiDS.setStartIndex((value == null || value.length() == 0) ? 1 : Integer.parseInt(value));
  }

  /** A table of the page is sorted by the column "value", the other way than its "state". */
  protected void onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    UIXDataSource uiDS = hasSource(pageInfo) ? getUIXDataSource(pageInfo) : null;
    if (uiDS == null)
    {
      super.onSort(pageInfo);
      return;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    saveSelectedIndexes(request, uiDS);
    String value = request.getParameter("value");
    if (value == null || value.length() == 0)
      return;
    String state = request.getParameter("state");
    uiDS.sort(Integer.parseInt(value), (state == null) || !state.equals("ascending"));
  }
}
