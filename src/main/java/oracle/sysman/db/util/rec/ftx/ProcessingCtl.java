/*
 * Runs one flashback transaction backout per request and picks the wizard's next page.
 * getPageForward turns autocommit off on the shared connection, optionally rolls back pending
 * work, and calls the backout procedure with the transaction id and option code. readState then
 * queries the transaction state view for the same id, and the result, option name, dependencies
 * table and compensating message go onto the session's FtxBean. Nothing is committed, so the
 * backout stays pending on that connection until a later step commits or rolls it back.
 */
package oracle.sysman.db.util.rec.ftx;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.ftx.DependenciesTableData;
import oracle.sysman.emo.util.rec.ftx.FtxException;
import oracle.sysman.emo.util.rec.ftx.FtxResult;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Backs out a transaction with DBMS_FLASHBACK.TRANSACTION_BACKOUT under the recovery option
 * (1 nocascade, 2 nocascade force, 3 nonconflict only, 4 cascade), without committing, so the
 * user reviews it first; an earlier backout of the session is rolled back first when asked. The
 * outcome (compensating transaction, dependent transactions) goes to the bean.
 */
public class ProcessingCtl
{
  private static final Category s_log = Category.getInstance(ProcessingCtl.class);

  /**
   * Both calls back out exactly one transaction (numtxns is bound to 1), with its id passed as hex
   * text and turned into a RAW. The second call adds scn_hint for when a start SCN is known.
   */
  private static final String BACKOUT =
    "begin sys.dbms_flashback.transaction_backout(numtxns => ?, xids => sys.xid_array(hextoraw(?)), options => ?); end;";
  private static final String BACKOUT_SCN_HINT =
    "begin sys.dbms_flashback.transaction_backout(numtxns => ?, xids => sys.xid_array(hextoraw(?)), options => ?, scn_hint => ?); end;";
  /**
   * There may be one row per dependent transaction, each repeating the compensating id; readState
   * folds them together.
   */
  private static final String TXN_STATE =
    "select compensating_xid, dependent_xid from dba_flashback_txn_state where xid = hextoraw(?)";

  private final FtxBean m_bean;
  private final EMConnection m_conn;
  private final String m_xid;
  private final byte m_optCode;
  private final String m_progEvent;
  private final boolean m_rollback;
  /**
   * Zero or less means no hint, and the call without scn_hint is used.
   */
  private final int m_startScn;
  private final ResourceBundle m_rb;

  public ProcessingCtl(FtxBean bean, EMConnection conn, String xid, byte optCode, HttpServletRequest request,
                       String progEvent, boolean rollback, int startScn)
  {
    m_bean = bean;
    m_conn = conn;
    m_xid = xid;
    m_optCode = optCode;
    m_progEvent = progEvent;
    m_rollback = rollback;
    m_startScn = startScn;
    m_rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
  }

  /**
   * Runs the backout; the dependencies page when other transactions depend on the transaction,
   * else the review page; the error page with the database's error.
   */
  public PageActionForward getPageForward(HttpServletRequest request) throws FtxException
  {
    request.setAttribute("progEvent", m_progEvent);
    CallableStatement cs = null;
    try
    {
      // Autocommit must be off before the call, or the backout would be committed before the user
      // reviews it. The rollback then discards work the connection still holds from an earlier
      // backout.
      m_conn.setAutoCommit(false);
      if (m_rollback)
        m_conn.rollback();
      cs = m_conn.prepareCall(m_startScn > 0 ? BACKOUT_SCN_HINT : BACKOUT);
      cs.setInt(1, 1);
      cs.setString(2, m_xid);
      cs.setInt(3, m_optCode);
      if (m_startScn > 0)
        cs.setInt(4, m_startScn);
      cs.execute();
      FtxResult result = readState();
      m_bean.setResult(result);
      m_bean.setRecoveryOption(m_bean.getRecoveryOption(m_optCode));
      m_bean.setDependenciesTableData(new DependenciesTableData(m_rb.getString("FTX_XID"), result));
      // When no compensating id was read, the bean keeps whatever message it already had.
      if (result.getCompensatingXid() != null)
        m_bean.setCompensatingXidMsg(m_rb.getString("FTX_COMPENSATING_XID_MSG") + " " + result.getCompensatingXid());
      return result.hasDependencies() ? PageActionMapping.getDependenciesPage() : PageActionMapping.getReviewPage();
    }
    catch (SQLException e)
    {
      s_log.error("ProcessingCtl.getPageForward(): " + e);
      PageActionForward fwd = PageActionMapping.getErrorPage();
      Hashtable errors = new Hashtable();
      // A SQLException without a message shows its toString instead. The errors go on the request
      // under the same key that PageActionForward.setErrors uses.
      errors.put(m_rb.getString("FTX_FLASHBACK_ERROR"), e.getMessage() == null ? e.toString() : e.getMessage());
      request.setAttribute("errors", errors);
      return fwd;
    }
    finally
    {
      // The statement is closed on every path; the connection and its pending transaction stay
      // open.
      JDBCUtil.close(cs);
    }
  }

  private FtxResult readState() throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String compensating = null;
    List dependents = new ArrayList();
    try
    {
      stmt = m_conn.prepareStatement(TXN_STATE);
      stmt.setString(1, m_xid);
      rs = stmt.executeQuery();
      // The first non-null compensating id is kept, and each dependent id is collected once in row
      // order, so rows A, B, A give [A, B]. No rows give a null compensating id and an empty list.
      while (rs.next())
      {
        if (compensating == null)
          compensating = rs.getString(1);
        String dependent = rs.getString(2);
        if (dependent != null && !dependents.contains(dependent))
          dependents.add(dependent);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return new FtxResult(m_xid, m_optCode, compensating, dependents);
  }
}
