/*
 * Builds a one-row query pairing the current audit_trail setting with a count of failed logons,
 * meaning a nonzero return code, in the report date range. The source table and timestamp column
 * depend on the database. Later checks overwrite the query chosen by earlier ones.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class AuditTotalFailedLogonTableRenderBean extends BaseAuditTableTargetRenderBean{

  public AuditTotalFailedLogonTableRenderBean(String name)

  {

    super(name);
  }

   protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)
  {

     String query = "select a.CURRENT_AUDIT_SETTING, b.TOTAL_FAILED_LOGINS "+

    "from (select value as CURRENT_AUDIT_SETTING from v$parameter where name = 'audit_trail') a, "+

    "(select count(*) as TOTAL_FAILED_LOGINS from dba_audit_session "+

    "where returncode<>0 and  timestamp > " +
     "??EMIP_BIND_START_DATE??"+" and timestamp < " + "??EMIP_BIND_END_DATE??" + ") b";



    // From version 10 on, the query uses extended_timestamp with inclusive bounds instead of
    // timestamp with exclusive ones.
    if (isDBVersionGTE("10",  context, request,params, targets))

    {

       query = "select a.CURRENT_AUDIT_SETTING, b.TOTAL_FAILED_LOGINS "+

    "from (select value as CURRENT_AUDIT_SETTING from v$parameter where name = 'audit_trail') a, "+

    "(select count(*) as TOTAL_FAILED_LOGINS from dba_audit_session "+

    "where returncode<>0 and  extended_timestamp >= " + "??EMIP_BIND_START_DATE??" + " and  extended_timestamp <= " +

    "??EMIP_BIND_END_DATE??" + ") b";



    }



    // This check comes last, so it overrides the version choice. With an XML audit trail, the
    // count comes from dba_common_audit_trail filtered to LOGON statements. For example, a version
    // 10 database with an XML trail gets this query, not the dba_audit_session one.
    if (isAuditTrailXML(context, request, params, targets))

    {

      query = "select a.CURRENT_AUDIT_SETTING, b.TOTAL_FAILED_LOGINS "+

    "from (select value as CURRENT_AUDIT_SETTING from v$parameter where name = 'audit_trail') a, "+

    "(select count(*) as TOTAL_FAILED_LOGINS from dba_common_audit_trail " +

    "where returncode <> 0 and statement_type like 'LOGON' and  extended_timestamp >= " +"??EMIP_BIND_START_DATE??" + " and  extended_timestamp <= " +

    "??EMIP_BIND_END_DATE??" + ") b";

    }



    return  query;

  }



}
