/*
 * Turns each event of the flashback transaction flow into the name of the page to show. Query-step
 * events go to QueryAction. Every other event needs the FtxBean kept in the session, which
 * QueryAction must have set up first. "next" and "changeOption" run the backout through
 * FtxBean.processing on the bean's connection, "commit" commits it, and cancel rolls back a
 * backout that is still open. After commit or cancel the bean leaves the session and the flow
 * redirects to the bean's URL. Any FtxException becomes an error table on the error page.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.rec.ftx.FtxBean;
import oracle.sysman.db.util.rec.ftx.FtxLinkFactory;
import oracle.sysman.db.util.rec.ftx.FtxPageAction;
import oracle.sysman.db.util.rec.ftx.FtxPageUtil;
import oracle.sysman.db.util.rec.ftx.PageActionForward;
import oracle.sysman.db.util.rec.ftx.PageActionMapping;
import oracle.sysman.db.util.rec.ftx.QueryAction;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.ftx.FtxException;
import oracle.sysman.emo.util.rec.ftx.SelectTableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Page controller of the flashback transaction pages (/console/database/rec/ftx, which the
 * recovery wizard opens with event recoverObject): the query step (QueryAction: table, range,
 * row condition), the transaction chosen among the row versions, its backout under the recovery
 * option (dependencies page when other transactions depend on it), and the review, which
 * commits the backout or rolls it back.
 */
public class FtxController extends DBJobController
{
  private static final Category s_log = Category.getInstance(FtxController.class);

  protected Object getBean(PageInfo pageInfo)
  {
    return FtxPageUtil.getFtxBean(pageInfo);
  }

  protected String getDefaultPage()
  {
    return PageActionMapping.QUERY_PAGE;
  }

  /** The error page needs no bean (the flow may have failed to start). */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    // Any non-null file name passes, so the error page still renders when the session holds no
    // bean.
    return fileName != null;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    try
    {
      // A "next" posted from the query page, or with no pageName, still belongs to the query step;
      // a "next" from any other page falls through to the backout below.
      if ("flashbackTxGo".equals(event) || "recoverObject".equals(event) || "descTable".equals(event)
          || "refreshQueryRange".equals(event) || "show".equals(event) || "hide".equals(event)
          || ("next".equals(event) && (pageName == null || PageActionMapping.QUERY_PAGE.equals(pageName))))
      {
        PageActionMapping mapping = new PageActionMapping(event, PageActionMapping.getSelectTxPage());
        return new QueryAction().execute(pageInfo, mapping).getPath();
      }
      // Without the session's bean the flow was never started; the FtxException thrown here lands
      // in the catch below and shows the error page.
      FtxBean bean = FtxPageUtil.getFtxBean(pageInfo);
      if (bean == null)
        throw new FtxException(NLSUtil.getBundle(RecoveryMsg.class.getName(), request).getString("FTX_ERR_EXEC_FLASHBACK"));
      // The page rendered next reads the bean from the request under FTX_BEAN.
      request.setAttribute(FtxPageAction.FTX_BEAN, bean);

      if ("next".equals(event) || "changeOption".equals(event))
        return onBackout(pageInfo, bean, event);
      if ("commit".equals(event))
        return onCommit(pageInfo, bean);
      if ("back".equals(event))
        return PageActionMapping.QUERY_PAGE;
    }
    catch (FtxException e)
    {
      // The error table is keyed by the localized details header; a null message falls back to the
      // exception's toString.
      s_log.error("FtxController.onEvent(" + event + "): " + e.getMessage());
      Hashtable errors = new Hashtable();
      errors.put(NLSUtil.getBundle(RecoveryMsg.class.getName(), request).getString("FTX_ERROR_DETAILS"),
                 e.getMessage() == null ? e.toString() : e.getMessage());
      request.setAttribute("errors", errors);
      return PageActionMapping.ERROR_PAGE;
    }
    // Events not handled above, such as "cancel" or unknown names, show the query page.
    return PageActionMapping.QUERY_PAGE;
  }

  /**
   * Backs out the transaction selected among the row versions (or the one backed out already,
   * under the recovery option now chosen).
   */
  private String onBackout(PageInfo pageInfo, FtxBean bean, String event) throws FtxException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String xid = bean.getXid();
    // Only "next" reads a new selection; "changeOption" reuses the xid already stored in the bean
    // and reruns the backout under the newly chosen option.
    if ("next".equals(event))
    {
      SelectTableDataSource table = (SelectTableDataSource) bean.getSelectTableDataSource();
      if (table == null)
        return PageActionMapping.QUERY_PAGE;
      String selected = request.getParameter("selectTable:selected");
      // With no posted row the table keeps its earlier selection; an unparsable value picks row 0.
      if (selected != null)
      {
        try
        {
          table.setSelectedIndex(Integer.parseInt(selected));
        }
        catch (NumberFormatException e)
        {
          table.setSelectedIndex(0);
        }
      }
      xid = table.getSelectedXid();
      // An empty table or no picked row shows the select page again, with the error and the table.
      if (xid == null)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
        errors.put(rb.getString("FTX_HDR_SELECT_TX"), rb.getString("FTX_ERR_SELECT_TABLE_EMPTY"));
        request.setAttribute("errors", errors);
        request.setAttribute("selectTable", table);
        return PageActionMapping.SELECT_TX_PAGE;
      }
    }
    String option = request.getParameter("recoveryOption");
    // If no option is posted, the bean keeps its earlier option, which is then turned into the
    // byte code that processing expects.
    if (option != null)
      bean.setRecoveryOption(option);
    byte code = bean.getRecoveryOptionCode(bean.getRecoveryOption());
    PageActionMapping mapping = new PageActionMapping(event, PageActionMapping.getReviewPage());
    PageActionForward fwd = bean.processing(pageInfo, bean.getEMConnection(), xid, code, "ftxProcessing",
                                            mapping, bean.getStartScnNum());
    bean.setRecoveryOptionDisplay(pageInfo);
    request.setAttribute("dependenciesTable", bean.getDependenciesTableData());
    // A null forward from processing means the review page.
    return (fwd == null) ? PageActionMapping.REVIEW_PAGE : fwd.getPath();
  }

  /** Commits the backout and goes back where the flow was opened from. */
  private String onCommit(PageInfo pageInfo, FtxBean bean) throws FtxException
  {
    try
    {
      // Until this point the backout stays uncommitted on the bean's connection. An SQLException
      // here becomes an FtxException, so the error page shows and the bean remains in the session.
      bean.getEMConnection().commit();
      bean.getEMConnection().setAutoCommit(true);
    }
    catch (SQLException e)
    {
      throw new FtxException(e.getMessage());
    }
    String okUrl = bean.getOkUrl();
    // The bean leaves the session so the next flow starts fresh. With a non-empty ok URL the
    // controller redirects there and returns null, and with none it shows the query page.
    FtxPageUtil.removeFtxBean(pageInfo);
    if (okUrl != null && okUrl.length() > 0)
    {
      setPageForward(pageInfo, new PageForward(okUrl, true));
      return null;
    }
    return PageActionMapping.QUERY_PAGE;
  }

  /** Cancel rolls back a backout under review and leaves the flow. */
  protected String onCancel(PageInfo pageInfo)
  {
    FtxBean bean = FtxPageUtil.getFtxBean(pageInfo);
    if (bean != null)
    {
      EMConnection conn = bean.getEMConnection();
      try
      {
        // Only a connection with autocommit off can hold an uncommitted backout; a failed rollback
        // is logged and the flow is still left.
        if (conn != null && !conn.getAutoCommit())
        {
          conn.rollback();
          conn.setAutoCommit(true);
        }
      }
      catch (SQLException e)
      {
        s_log.error("FtxController.onCancel(): " + e);
      }
      String cancelUrl = bean.getCancelUrl();
      FtxPageUtil.removeFtxBean(pageInfo);
      if (cancelUrl != null && cancelUrl.length() > 0)
      {
        setPageForward(pageInfo, new PageForward(cancelUrl, true));
        return null;
      }
    }
    // Reached when there is no bean or no cancel URL, so the base class handles cancel.
    return super.onCancel(pageInfo);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return FtxLinkFactory.getLinkFactory().getNavigatorPath(pageInfo);
  }
}
