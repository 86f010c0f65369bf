/*
 * Builds the SQL for a per-user count of audit-session rows with a nonzero return code in a date
 * range, choosing among three query texts by database version and XML audit trail, and grouping by
 * user instead of listing rows.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class AuditFailedLoginTableRenderBean extends BaseAuditTableTargetRenderBean
{
  public AuditFailedLoginTableRenderBean(String name)
  {
    super(name);
  }

  protected String getQueryString(ServletContext context, HttpServletRequest request,
                                HashMap bindParams, IPTarget[] selectedTargets)
  {
    // Sorted by count descending, then by name, so users with 5, 5 and 2 entries appear as the two
    // 5s in name order, then the 2.
    String queryStr = "select username as USERNAME, count(*) as FAILED_LOGIN_COUNT from dba_audit_session " +
                      "where returncode<>0 and " +
                      "  timestamp > ??EMIP_BIND_START_DATE?? and " +
                      "  timestamp < ??EMIP_BIND_END_DATE?? " +
                      "group by username order by FAILED_LOGIN_COUNT desc, username";

    // With isDBVersionGTE("10", ...) true, the bounds move to extended_timestamp and become
    // inclusive.
    if(isDBVersionGTE("10", context, request, bindParams, selectedTargets)) {
      queryStr = "select username as USERNAME, count(*) as FAILED_LOGIN_COUNT from dba_audit_session " + 
                 "where returncode<>0 and   " +
                 "extended_timestamp >= ??EMIP_BIND_START_DATE?? and   " +
                 "extended_timestamp <= ??EMIP_BIND_END_DATE?? " + 
                 "group by username order by FAILED_LOGIN_COUNT desc, username";
    }

    // Evaluated last, so an XML audit trail wins; db_user is grouped and aliased to USERNAME so
    // the output columns keep the same names.
    if (isAuditTrailXML(context, request, bindParams, selectedTargets)) {
      queryStr = "select db_user as USERNAME, count(*) as FAILED_LOGIN_COUNT from dba_common_audit_trail where "+
      "returncode <> 0 and action between 100 and 102 and   " +
      "extended_timestamp >= ??EMIP_BIND_START_DATE?? and   " +
      "extended_timestamp <= ??EMIP_BIND_END_DATE?? group by db_user order by FAILED_LOGIN_COUNT desc, db_user";
    }

    return queryStr;
  }
}
