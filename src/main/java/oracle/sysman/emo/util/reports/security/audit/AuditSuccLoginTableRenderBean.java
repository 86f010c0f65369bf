/*
 * Counts successful logons per user in the requested period for a summary table. The query follows
 * the same three-way choice as the other audit beans. Before version 10 it reads dba_audit_session
 * filtered on timestamp, and from version 10 it uses an inclusive extended_timestamp range. When
 * the trail is XML it reads dba_common_audit_trail by db_user, limited to actions 100 to 102.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.reg.IPTarget;

public class AuditSuccLoginTableRenderBean extends BaseAuditTableTargetRenderBean
{
   public AuditSuccLoginTableRenderBean(String name)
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
      // AND binds tighter than OR, so the count includes every LOGOFF% record as well as LOGON
      // records with returncode 0, giving one row per user name.
      String query = "select username as USERNAME, " +
         "count(*) as SUCC_LOGIN_COUNT " +
         "from sys.dba_audit_session " +
         "where (action_name = 'LOGON' and returncode=0 or " +
         "   action_name like 'LOGOFF%') and " +
         "  timestamp > ??EMIP_BIND_START_DATE?? and " +
         "  timestamp < ??EMIP_BIND_END_DATE?? " +
         "group by username";

      if (this.isDBVersionGTE("10", context, request, params, targets))
      {
         query = "select username as USERNAME, " +
            "count(*) as SUCC_LOGIN_COUNT " +
            "from sys.dba_audit_session " +
            "where (action_name = 'LOGON' and returncode=0 or " +
            "   action_name like 'LOGOFF%') and " +
            "  extended_timestamp >= ??EMIP_BIND_START_DATE?? and " +
            "  extended_timestamp <= ??EMIP_BIND_END_DATE?? " +
            "group by username";
      }

      // Overrides the version-based query whenever the audit trail is XML.
      if (this.isAuditTrailXML(context, request, params, targets))
      {
         query = "select db_user as USERNAME, " +
            "count(*) as SUCC_LOGIN_COUNT " +
            "from sys.dba_common_audit_trail " +
            "where (statement_type = 'LOGON' and returncode=0 or " +
            "  statement_type like 'LOGOFF%') " +
            "  and action between 100 and 102 and " +
            "  extended_timestamp >= ??EMIP_BIND_START_DATE?? and " +
            "  extended_timestamp <= ??EMIP_BIND_END_DATE?? " +
            "group by db_user";
      }

      return query;
   }

}
