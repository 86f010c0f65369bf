/*
 * Builds a one-row query pairing the audit_trail setting with a count of successful session
 * records in the report range. A record counts if it is a LOGON with return code 0 or any LOGOFF
 * variant. Three query variants are assigned in turn, and the last applicable one is returned.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class AuditTotalSuccLogonTableRenderBean extends BaseAuditTableTargetRenderBean


{


  public AuditTotalSuccLogonTableRenderBean(String name)


  {


    super(name);


  }



  protected String getQueryString(ServletContext context, HttpServletRequest request, HashMap params, IPTarget[] targets)


  {


    // AND binds tighter than OR, so returncode=0 applies only to LOGON rows. Every LOGOFF% row
    // counts whatever its return code.
    String query =  "select a.CURRENT_AUDIT_SETTING, b.TOTAL_SUCC_LOGINS " +


    "from (select value as CURRENT_AUDIT_SETTING from v$parameter where name = 'audit_trail') a, " +


    "(select count(*) as TOTAL_SUCC_LOGINS from dba_audit_session "+


    "where (action_name='LOGON' and returncode=0 "+


    "or action_name like 'LOGOFF%') " +


    "and timestamp > " + "??EMIP_BIND_START_DATE??" + " and timestamp < " +


    "??EMIP_BIND_END_DATE??" + ") b";



    // Version 10 or later switches to extended_timestamp with inclusive bounds.
    if (isDBVersionGTE("10",  context, request,params, targets))


    {


      query =  "select a.CURRENT_AUDIT_SETTING, b.TOTAL_SUCC_LOGINS " +


    "from (select value as CURRENT_AUDIT_SETTING from v$parameter where name = 'audit_trail') a, " +


    "(select count(*) as TOTAL_SUCC_LOGINS from dba_audit_session "+


    "where (action_name='LOGON' and returncode=0 "+


    "or action_name like 'LOGOFF%') " +


    "and  extended_timestamp >= " + "??EMIP_BIND_START_DATE??"  + " and  extended_timestamp <= "  +


    "??EMIP_BIND_END_DATE??" + ") b";


    }


    // An XML audit trail overrides both earlier choices. It reads dba_common_audit_trail by
    // statement_type, using the same LOGON and LOGOFF rule.
    if (isAuditTrailXML(context, request, params, targets))


    {  query = "select a.CURRENT_AUDIT_SETTING, b.TOTAL_SUCC_LOGINS "+


       "from (select value as CURRENT_AUDIT_SETTING from v$parameter where name = 'audit_trail') a, "+


       "(select count(*) as TOTAL_SUCC_LOGINS from dba_common_audit_trail "+


       "where (statement_type like 'LOGON' and returncode = 0 "+


       "or statement_type like 'LOGOFF%') "+


       "and  extended_timestamp >= " +


       "??EMIP_BIND_START_DATE??" + " and  extended_timestamp <= " +


       "??EMIP_BIND_END_DATE??" + ") b";


    }



    return  query;





  }


}
