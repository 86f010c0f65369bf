/*
 * Lists successful session audit records in the requested period with database user, OS user,
 * client host, and login and logoff times. getQueryString picks one of three queries:
 * dba_audit_session filtered on timestamp before version 10, the same view with an inclusive
 * extended_timestamp range from version 10, or dba_common_audit_trail when the audit trail is XML.
 * processResultSet lets the base class build the rows and then reformats the two time columns for
 * the request locale.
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

public class AuditSuccLoginDetailTableRenderBean extends BaseAuditTableTargetRenderBean
{

   boolean m_bAuditTrailXML = false;
   public AuditSuccLoginDetailTableRenderBean(String name)
   {
      super(name);
   }

   public boolean validateParameters(
      ServletContext context,
      HttpServletRequest request,
      HashMap params,
      IPTarget[] targets)
   {
      return super.validateParameters(context, request, params, targets);
   }

   protected String getQueryString(
      ServletContext context,
      HttpServletRequest request,
      HashMap params,
      IPTarget[] targets)
   {
    // AND binds tighter than OR, so the filter keeps every LOGOFF% row and only those LOGON rows
    // with returncode 0; times come back as 'YYYY-MM-DD HH24:MI:SS' text.
    String query = "select " +
         "username as USERNAME, " +
         "os_username as OS_USERNAME, " +
         "userhost as CLIENT_HOST, " +
         "TO_CHAR(timestamp, 'YYYY-MM-DD HH24:MI:SS') as LOGIN_TIME, " +
         "TO_CHAR(logoff_time,'YYYY-MM-DD HH24:MI:SS') as LOGOFF_TIME " +
         "from dba_audit_session " +
         "where (action_name like 'LOGOFF%' or action_name='LOGON' " +
         "  and returncode=0) and " +
         "  timestamp > ??EMIP_BIND_START_DATE?? and " +
         "  timestamp < ??EMIP_BIND_END_DATE??";

    // Version 10 switches the range to extended_timestamp with inclusive ends.
    if (this.isDBVersionGTE("10", context, request, params, targets))
    {
    query = "select " +
         "username as USERNAME, " +
         "os_username as OS_USERNAME, " +
         "userhost as CLIENT_HOST, " +
         "TO_CHAR(timestamp, 'YYYY-MM-DD HH24:MI:SS') as LOGIN_TIME, " +
         "TO_CHAR(logoff_time,'YYYY-MM-DD HH24:MI:SS') as LOGOFF_TIME " +
         "from dba_audit_session " +
         "where (action_name like 'LOGOFF%' or action_name='LOGON' " +
         "  and returncode=0) and " +
         "  extended_timestamp >= ??EMIP_BIND_START_DATE?? and " +
         "  extended_timestamp <= ??EMIP_BIND_END_DATE??";

    }

    // Checked last so the XML trail query wins over both others; db_user and os_user are given the
    // same column aliases, so the table columns stay unchanged.
    if (this.isAuditTrailXML(context, request, params, targets))
    {
      query = "select " +
         "db_user as USERNAME, " +
         "os_user as OS_USERNAME, " +
         "userhost as CLIENT_HOST, " +
         "TO_CHAR(extended_timestamp, 'YYYY-MM-DD HH24:MI:SS') as LOGIN_TIME, " +
               "TO_CHAR(logoff_time,'YYYY-MM-DD HH24:MI:SS') as LOGOFF_TIME " +
         "from dba_common_audit_trail " +
         "where (statement_type like 'LOGOFF%' OR statement_type='LOGON' " +
               "AND returncode=0) and " +
         "  extended_timestamp >= ??EMIP_BIND_START_DATE?? and " +
         "  extended_timestamp <= ??EMIP_BIND_END_DATE??";

    }
    return query;

   }

   protected ArrayList processResultSet(HttpServletRequest request, ResultSet result,
            String[] colNames, String[] colTypeNames, HashMap params) throws SQLException
   {
    ArrayList col_rows = super.processResultSet(request, result, colNames, colTypeNames, params);

    // Columns 3 and 4 are dateTimes
    int[] dateColIndexes = {3,4};
    ReportsUtil.formatDateColumns(col_rows, dateColIndexes,request.getLocale());
    return col_rows;

  }



}
