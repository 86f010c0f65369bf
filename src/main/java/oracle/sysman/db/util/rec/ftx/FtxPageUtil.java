package oracle.sysman.db.util.rec.ftx;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The session's flashback transaction bean: started for the target (and the table the recovery
 * wizard chose), with the database's requirements for flashing back a transaction checked; the
 * recovery options' names.
 */
public class FtxPageUtil
{
  private static final Category s_log = Category.getInstance(FtxPageUtil.class);

  private static final String SESSION_KEY = FtxPageUtil.class.getName() + ".ftxBean";

  private static final String[] OPTION_KEYS = { "FTX_NOCASCADE", "FTX_NOCASCADE_FORCE", "FTX_NON_CONFLICT_ONLY",
                                                "FTX_CASCADE" };

  private FtxPageUtil()
  {
  }

  public static FtxBean getFtxBean(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    return (session == null) ? null : (FtxBean) session.getAttribute(SESSION_KEY);
  }

  /**
   * A new bean for the request's target (schema, table and object type from sname, oname, otype);
   * the errors of the requirements the database does not meet (11g, ARCHIVELOG mode, minimal and
   * primary key supplemental logging). The bean is kept only when there are none.
   */
  public static Hashtable initBean(PageInfo pageInfo, EMConnection conn, PageActionMapping mapping)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
    Hashtable errors = new Hashtable();
    if (conn == null)
    {
      errors.put(rb.getString("FTX_ERROR_DETAILS"), rb.getString("FTX_ERR_REQUIREMENT_MAINTEXT"));
      return errors;
    }

    FtxBean bean = new FtxBean();
    bean.initialize(conn, null, request.getParameter("target"), request.getParameter("type"));
    bean.initDBMode();
    bean.setResourceBundle(rb);
    bean.setSName(request.getParameter("sname"));
    bean.setOName(request.getParameter("oname"));
    bean.setOType(request.getParameter("otype"));
    if (bean.getSName() != null && bean.getOName() != null)
      bean.setSelectTableName(bean.getSName() + "." + bean.getOName());
    bean.setObjectType(request.getParameter("objectType"));
    bean.setFrontLoadSummary(bean.getDbName());

    if (!bean.isDB11orHigher())
      errors.put(rb.getString("FTX_ERROR_DETAILS"), rb.getString("FTX_DB_VERSION_ERROR"));
    if (!"ARCHIVELOG".equals(bean.getAlMode()))
      errors.put(rb.getString("FTX_ERR_ARCHIVELOG"), rb.getString("FTX_ERR2_ARCHIVELOG"));

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("select supplemental_log_data_min, supplemental_log_data_pk from v$database");
      rs = stmt.executeQuery();
      if (rs.next())
      {
        if ("NO".equals(rs.getString(1)))
          errors.put(rb.getString("FTX_ERR_SUPPLEMENTAL_LOG"), rb.getString("FTX_ERR2_SUPPLEMENTAL_LOG"));
        if ("NO".equals(rs.getString(2)))
          errors.put(rb.getString("FTX_ERR_SUPPLEMENTAL_LOG_PK"), rb.getString("FTX_ERR2_SUPPLEMENTAL_LOG_PK"));
      }
    }
    catch (SQLException e)
    {
      s_log.error("FtxPageUtil.initBean(): " + e);
      errors.put(rb.getString("FTX_ERROR_DETAILS"), e.getMessage() == null ? e.toString() : e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    if (errors.isEmpty())
      request.getSession(true).setAttribute(SESSION_KEY, bean);
    return errors;
  }

  /** The name of the recovery option of the code (1 to 4), as FtxBean numbers them. */
  public static String getNlsRecoveryOption(PageInfo pageInfo, byte code)
  {
    ResourceBundle rb = NLSUtil.getBundle(RecoveryMsg.class.getName(), pageInfo.getServletRequest());
    int index = (code >= 1 && code <= OPTION_KEYS.length) ? code - 1 : 0;
    return rb.getString(OPTION_KEYS[index]);
  }

  /** The flow is over: the bean leaves the session. */
  public static void removeFtxBean(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    if (session != null)
      session.removeAttribute(SESSION_KEY);
  }
}
