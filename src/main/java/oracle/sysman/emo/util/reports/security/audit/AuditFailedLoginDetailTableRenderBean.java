/*
 * Builds the SQL for a detailed list of audit-session rows with a nonzero return code inside a
 * date range, one row per event with user, OS user, client host and a formatted timestamp. After
 * the base class reads the result set, that timestamp column is reformatted for the request's
 * locale. The query text is chosen by the base class's checks on the target's database version and
 * on whether the audit trail is XML.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.ReportsUtil;

public class AuditFailedLoginDetailTableRenderBean extends BaseAuditTableTargetRenderBean 
{
  public AuditFailedLoginDetailTableRenderBean(String name) 
  {
    super(name);
  }

  protected ArrayList processResultSet(HttpServletRequest request,
                                       ResultSet target,
                                       String[] columns,
                                       String[] columnTypes,
                                       HashMap bindParams)
    throws SQLException
  {
    // Rows come from the base class first; the column at index 3 is then reformatted for the
    // request locale. Every query below emits four columns with TIMESTAMP last.
    ArrayList alist = super.processResultSet(request, target, columns, columnTypes, bindParams);    
    int[] dateColumns = new int[]{3};
    ReportsUtil.formatDateColumns(alist, dateColumns, request.getLocale());
    return alist;
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                HashMap bindParams, IPTarget[] selectedTargets) 
  {
    // Default text with strict bounds on timestamp, so events exactly at the start or end date are
    // excluded.
    String queryStr = "select username as USERNAME, " +
                      "os_username as OS_USERNAME, " +
                      "userhost as CLIENT_HOST, " +
                      "to_char(timestamp, 'YYYY-MM-DD HH24:MI:SS') as TIMESTAMP from dba_audit_session " +
                      "where returncode<>0 and " +
                      "  timestamp > ??EMIP_BIND_START_DATE?? and " +
                      "  timestamp < ??EMIP_BIND_END_DATE??";

    // When isDBVersionGTE("10", ...) returns true, the query switches to extended_timestamp with
    // inclusive bounds.
    if (isDBVersionGTE("10", context, request, bindParams, selectedTargets)) {
       queryStr = "select username as USERNAME, " +
                  "os_username as OS_USERNAME, " +
                  "userhost as CLIENT_HOST, " +
                  "to_char(timestamp, 'YYYY-MM-DD HH24:MI:SS') as TIMESTAMP from dba_audit_session " +
                  "where returncode<>0 and " +
                  "  extended_timestamp >= ??EMIP_BIND_START_DATE?? and " +
                  "  extended_timestamp <= ??EMIP_BIND_END_DATE??";
    }
       
    // Checked last, so an XML audit trail overrides both earlier choices; db_user and os_user are
    // aliased to the same column names so the date formatting still applies.
    if (isAuditTrailXML(context, request, bindParams, selectedTargets)) {
       queryStr = "select db_user as USERNAME, " +
                  "os_user as OS_USERNAME, " +
                  "userhost as CLIENT_HOST, " +
                  "to_char(extended_timestamp,  'YYYY-MM-DD HH24:MI:SS')as TIMESTAMP " +
                  "from dba_common_audit_trail where  action between 100 and 102 and returncode<>0 and   " +
                  "extended_timestamp >= ??EMIP_BIND_START_DATE?? and   " +
                  "extended_timestamp <= ??EMIP_BIND_END_DATE??";
    }

    // The ??EMIP_BIND_START_DATE?? and ??EMIP_BIND_END_DATE?? tokens are returned unreplaced in
    // the text.
    return queryStr;
  }
}
