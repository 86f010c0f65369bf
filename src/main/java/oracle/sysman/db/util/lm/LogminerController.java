/*
 * Handles the LogMiner pages' events against one LogMinerBean that is cached for the controller
 * and reused across requests. A search copies the posted query into the bean and mines the redo,
 * then shows either the results or the query page with its errors. A transaction's details are
 * found by id or by table row, or, for Streams, by mining an SCN range first. On each render of
 * the results page, setRequestAttributes rebuilds the summary, transactions and redo-record tables
 * from the bean's mined data and current search filter.
 */
package oracle.sysman.db.util.lm;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.lm.LogMinerMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.lm.LogMinerBean;
import oracle.sysman.emo.util.lm.LogMinerTxn;

import org.apache.log4j.Category;

/**
 * Page controller of the LogMiner pages (/console/database/lm/logminer): the query page, the
 * results (users' summary, transactions, or all redo records of the matching transactions) and
 * a transaction's details, reached from a transactions row or from the Streams pages with a
 * transaction id and its SCN range.
 */
public class LogminerController extends DBJobController
{
  private static final Category s_log = Category.getInstance("em.logminer");

  public static final String QUERY_PAGE = "/database/lm/logminer";
  public static final String RESULTS_PAGE = "/database/lm/logminerResults";
  public static final String TXN_DETAILS_PAGE = "/database/lm/logminerTxnDetails";

  /**
   * Key of the cached bean, and also the request attribute the pages read it from.
   */
  private static final String BEAN = "lmBean";

  public LogminerController()
  {
  }

  protected String getDefaultPage()
  {
    return QUERY_PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    // The bean outlives a request: it is built, initialised and given its default range only when
    // nothing is cached. Every call then hands it the current PageInfo, so it never works with the
    // request that created it.
    LogMinerBean bean = (LogMinerBean) getCachedObject(pageInfo, BEAN);
    if (bean == null)
    {
      bean = new LogMinerBean(pageInfo);
      initializeBean(bean, pageInfo);
      bean.initDefaultRange();
      setCachedObject(pageInfo, BEAN, bean);
    }
    bean.setPageInfo(pageInfo);
    return bean;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    // Dropping the cached bean makes the next getBean start again from the default range.
    removeCachedObject(pageInfo, BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // The event is compared with equals, so a null event would throw a NullPointerException here.
    if (event.equals("search"))
      return onSearch(pageInfo);
    if (event.equals("showTxnDetails"))
      return onShowTxnDetails(pageInfo);
    if (event.equals("showStreamsTxnDetails"))
      return onShowStreamsTxnDetails(pageInfo);
    if (event.equals("filter"))
      return onFilter(pageInfo);
    if (event.equals("results"))
      return RESULTS_PAGE;
    // Any other event makes sure the bean exists and shows the query page.
    getBean(pageInfo);
    return QUERY_PAGE;
  }

  /** Mines the redo of the query and shows the results, or the query page with its errors. */
  private String onSearch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    LogMinerBean bean = (LogMinerBean) getBean(pageInfo);
    // A range or query-type parameter that is absent keeps the bean's earlier value. The four
    // filters below are always taken from the request, even when they are absent.
    if (request.getParameter("queryType") != null)
      bean.setQueryType(request.getParameter("queryType"));
    if (request.getParameter("startTime") != null)
      bean.setFromTime(request.getParameter("startTime"));
    if (request.getParameter("endTime") != null)
      bean.setToTime(request.getParameter("endTime"));
    if (request.getParameter("startScn") != null)
      bean.setStartScn(request.getParameter("startScn"));
    if (request.getParameter("endScn") != null)
      bean.setEndScn(request.getParameter("endScn"));
    bean.setTableFilter(request.getParameter("table"));
    bean.setOperationFilter(request.getParameter("operation"));
    bean.setUserFilter(request.getParameter("user"));
    bean.setSearchFilter(request.getParameter("searchFilter"));

    Hashtable errors = new Hashtable();
    // mine reports problems by filling the table; a non-empty table sends the user back to the
    // query page with those errors.
    bean.mine(errors);
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return QUERY_PAGE;
    }
    // When the record cap is reached, the results still show, with an information message keyed by
    // the INFORMATION text.
    if (bean.isMaxRecordsReached())
    {
      Hashtable info = new Hashtable();
      ResourceBundle rb = bean.getMessageBundle();
      info.put(rb.getString("INFORMATION"), rb.getString("MAX_RECORDS"));
      request.setAttribute("info", info);
    }
    return RESULTS_PAGE;
  }

  /** The results again, with the redo SQL search of the results page. */
  private String onFilter(PageInfo pageInfo)
  {
    LogMinerBean bean = (LogMinerBean) getBean(pageInfo);
    bean.setSearchFilter(pageInfo.getServletRequest().getParameter("searchFilter"));
    return RESULTS_PAGE;
  }

  /** The transaction of the row's link: its id (ctxType), else the row of the transactions table. */
  private String onShowTxnDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    LogMinerBean bean = (LogMinerBean) getBean(pageInfo);
    // A missing ctxType is looked up as "". When no transaction matches, rowIdx picks a row
    // instead. A missing rowIdx makes parseInt throw NumberFormatException, which leaves txn null,
    // and so does a row outside the table: for example, rowIdx 3 with two rows.
    LogMinerTxn txn = bean.getTxn(request.getParameter("ctxType") == null ? "" : request.getParameter("ctxType"));
    if (txn == null)
    {
      try
      {
        int row = Integer.parseInt(request.getParameter("rowIdx"));
        LogMinerTxnDS ds = bean.getLogMinerTxnDataSource();
        if (row >= 0 && row < ds.getRowCount())
          txn = ds.getTxn(row);
      }
      catch (NumberFormatException e)
      {
        txn = null;
      }
    }
    return showTxn(pageInfo, bean, txn);
  }

  /** A Streams transaction: mines its SCN range (to the current SCN without an end) and shows it. */
  private String onShowStreamsTxnDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    LogMinerBean bean = (LogMinerBean) getBean(pageInfo);
    String endScn = request.getParameter("endSCN");
    // An absent or blank endSCN falls back on the bean's end SCN.
    if (endScn == null || endScn.trim().length() == 0)
      endScn = bean.getEndScn();
    Hashtable errors = new Hashtable();
    // Errors from mining the range show on the query page, and no transaction is looked up.
    bean.mineScnRange(request.getParameter("startSCN"), endScn, errors);
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return QUERY_PAGE;
    }
    String xid = request.getParameter("xid");
    return showTxn(pageInfo, bean, bean.getTxn(xid == null ? "" : xid));
  }

  private String showTxn(PageInfo pageInfo, LogMinerBean bean, LogMinerTxn txn)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = bean.getMessageBundle();
    // When no transaction is found, the NO_TRANSACTIONS error is filed under TRANSACTION_ID. The
    // user returns to the results if something was mined before, otherwise to the query page.
    if (txn == null)
    {
      Hashtable errors = new Hashtable();
      errors.put(rb.getString("TRANSACTION_ID"), rb.getString("NO_TRANSACTIONS"));
      request.setAttribute("errors", errors);
      return bean.isMined() ? RESULTS_PAGE : QUERY_PAGE;
    }
    // The details table is built anew on each request from the chosen transaction.
    LogMinerTxnDetailsDS details = new LogMinerTxnDetailsDS(txn, rb);
    request.setAttribute("txn", txn);
    request.setAttribute("txnDetailsTable", details.getTxDetailsTableUI());
    return TXN_DETAILS_PAGE;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    LogMinerBean bean = (LogMinerBean) getBean(pageInfo);
    request.setAttribute(BEAN, bean);
    request.setAttribute("logMinerBundle",
      new BundleDataObject(NLSUtil.getBundle(LogMinerMsg.class.getName(), request)));
    // The tables are built only for the results page, and only once mining has found transactions.
    // The redo-records source is rebuilt and populated with the current search filter on every
    // render, which is how the filter event takes effect.
    if (RESULTS_PAGE.equals(pageInfo.getFileName()) && bean.isMined() && !bean.getLogMinerTxns().isEmpty())
    {
      ResourceBundle rb = bean.getMessageBundle();
      try
      {
        request.setAttribute("summaryTable", new LogMinerSummaryDS(bean, rb).getLogMinerSummaryUI());
        request.setAttribute("txnTable", bean.getLogMinerTxnDataSource().getLogMinerTxnUI());
        LogMinerTxnDSAll all = new LogMinerTxnDSAll(bean, bean.getSearchFilter(), rb);
        all.populate(true);
        request.setAttribute("recordsTable", all.getLogMinerTxnUIAll());
      }
      catch (Exception e)
      {
        // A failure is only logged. The tables set before it stay on the request, and the rest are
        // missing from the page.
        s_log.error("LogminerController.setRequestAttributes(): " + e);
      }
    }
  }
}
