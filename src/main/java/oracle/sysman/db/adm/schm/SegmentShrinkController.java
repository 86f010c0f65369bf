package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The shrink space page of a table or index (database/schema/utilities/shrink): the request's
 * segment (schema "sname", name "oname", type "otype") is shown with the shrink options, and the
 * shrink event shrinks it, compacting only ("compact") and with its dependent segments
 * ("cascade") when asked; the result is the information or the error of the page.
 */
public class SegmentShrinkController extends DBController
{
  private static final String SHRINK_PAGE = "/database/schema/utilities/shrinkPage";

  protected String getDefaultPage()
  {
    return SHRINK_PAGE;
  }

  /** The page has no object bean (it works on the request's segment): any named page is shown. */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    return fileName != null;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("shrink".equals(event))
      onShrink(pageInfo);
    return SHRINK_PAGE;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("sname", getSname(pageInfo));
    request.setAttribute("oname", getOname(pageInfo));
    request.setAttribute("otype", getRealOType(pageInfo));
    setLoggedInUserNameInRequest(pageInfo);
  }

  /** Shrinks the request's segment. */
  private void onShrink(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String sql = getShrinkSQL(getRealOType(pageInfo), getSname(pageInfo), getOname(pageInfo),
                              "true".equals(request.getParameter("compact")),
                              "true".equals(request.getParameter("cascade")));
    Hashtable msg = new Hashtable();
    if (sql == null)
    {
      msg.put("titleText", rb.getString("ERRORS"));
      msg.put("mainText", rb.getString("SEGMENT_SHRINK"));
      request.setAttribute("errors", msg);
      return;
    }
    EMConnection conn = getEMConnection(pageInfo);
    try
    {
      Statement stmt = conn.createStatement();
      try
      {
        stmt.execute(sql);
      }
      finally
      {
        stmt.close();
      }
      msg.put("titleText", rb.getString("UPDATE_MESSAGE"));
      msg.put("mainText", MessageFormat.format(rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS"),
                                               new Object[] { getRealOType(pageInfo),
                                                              getSname(pageInfo) + "." + getOname(pageInfo) }));
      request.setAttribute("info", msg);
    }
    catch (SQLException e)
    {
      msg.put("titleText", rb.getString("SQL_ERROR"));
      msg.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", msg);
    }
  }

  /**
   * The statement that shrinks the segment of the type (TABLE or INDEX) named by schema and name
   * (quoted identifiers); null for another type or a missing name.
   */
  static String getShrinkSQL(String otype, String sname, String oname, boolean compact, boolean cascade)
  {
    if (sname == null || oname == null || !("TABLE".equals(otype) || "INDEX".equals(otype)))
      return null;
    return "ALTER " + otype + " " + quote(sname) + "." + quote(oname) + " SHRINK SPACE"
           + (compact ? " COMPACT" : "") + (cascade && "TABLE".equals(otype) ? " CASCADE" : "");
  }

  private static String quote(String identifier)
  {
    return "\"" + identifier.replace("\"", "\"\"") + "\"";
  }
}
