/*
 * Produces a summary table with the total failed logins across the database and cluster database
 * members of a group, alongside the latest time that metric was collected for them. getQueryString
 * supplies SQL whose target and date values appear as ??EMIP_BIND_...?? placeholders rather than
 * Java-side values. The inherited TableRenderBean turns the result into rows in processResultSet,
 * which then reformats the timestamp column for the request locale.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.ip.render.elem.TableRenderBean;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.emo.util.reports.ReportsUtil;

public class GroupCurrFailedLoginSummaryTableRenderBean extends TableRenderBean
{   
    /**
     * The page segment name is passed unchanged to TableRenderBean.
     */
    public GroupCurrFailedLoginSummaryTableRenderBean(String pageSegmentName)
    {
        super(pageSegmentName);
    }

   
    protected String getQueryString(ServletContext context, HttpServletRequest request,
        HashMap params, IPTarget[] targets)
    {
        // Sums failed_login_count for oracle_database and rac_database members, with both date
        // bounds exclusive. The sum is null when nothing matches. Subquery b has no join
        // condition, so it pairs one aggregate row with one timestamp row. That timestamp is the
        // latest failed-login collection among the same group members.
        String sql = 
        "SELECT a.TOTAL_FAILED_LOGINS, " +
               "b.LAST_COLLECTION_TIMESTAMP " +
            "FROM " + 
               " (SELECT sum(m.value) AS TOTAL_FAILED_LOGINS " +
                   "FROM mgmt$metric_current m, " +
                        "(SELECT member_target_guid AS target_guid " +
                         " FROM mgmt$group_flat_memberships" +
                         " WHERE composite_target_guid=??EMIP_BIND_TARGET_GUID??" +
                         " AND (member_target_type='oracle_database' OR member_target_type='rac_database')" +
                         ") dbs    " +
                   "WHERE m.target_guid=dbs.target_guid " +
                   "AND m.metric_name='audit_failed_logins' " +
                   " AND m.metric_column='failed_login_count' " +
                   "AND m.collection_timestamp > ??EMIP_BIND_START_DATE?? " +
                   "AND m.collection_timestamp < ??EMIP_BIND_END_DATE??" +
               ") a, " +
               
               "(SELECT TO_CHAR(max(mc.collection_timestamp),'YYYY-MM-DD HH24:MI:SS') as LAST_COLLECTION_TIMESTAMP " +
                   " FROM MGMT$METRIC_CURRENT mc, mgmt$group_flat_memberships g" +
                   " WHERE mc.target_guid=g.member_target_guid" +
                   " AND g.composite_target_guid=??EMIP_BIND_TARGET_GUID??" +
                   " AND (g.member_target_type='oracle_database' OR g.member_target_type='rac_database')" +
                   " AND mc.metric_name='audit_failed_logins'" +
                   " AND mc.metric_column='failed_login_count') b " +
               
        "";
        
        return sql;

    }
    
    protected ArrayList processResultSet(HttpServletRequest request, ResultSet result,
            String[] colNames, String[] colTypeNames, HashMap params) throws SQLException
    {
        // The base class builds the rows first, and the date formatting then changes those same
        // rows before they are returned.
        ArrayList rows = super.processResultSet(request, result, colNames, colTypeNames, params);        
        // The query's second column is the timestamp, already converted by TO_CHAR to YYYY-MM-DD
        // HH24:MI:SS text. The request locale passed to ReportsUtil controls how it is shown.
        int[] dateColIndexes = {1};
        ReportsUtil.formatDateColumns(rows, dateColIndexes, request.getLocale());        
        return rows;
    } 
}
