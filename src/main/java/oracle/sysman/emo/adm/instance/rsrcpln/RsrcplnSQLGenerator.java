/*
 * Builds the PL/SQL text and the ordered bind values that create, update, activate or drop a
 * database resource manager plan through the dbms_resource_manager package. A create or edit
 * request enters getCreateEditSQL. It loads version flags from the beans, then builds a
 * pending-area block of plan header and directive calls, then adds plan activation. Every builder
 * appends to the shared m_bindArgs, always in the same order as the "?" placeholders it writes.
 * Text and bind list must therefore grow in step. A single shared instance is reused, so each
 * request resets the bind list before building; the drop path works the same way.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringUtils;

public class RsrcplnSQLGenerator extends DBObjectSQLGenerator
{
    /**
     * Lazily created shared instance; its per-request fields are overwritten by each create, edit
     * or drop call.
     */
    private static RsrcplnSQLGenerator s_instance = null;

    private final String                 dbms_rmgr  = "dbms_resource_manager.";
    /**
     * The version flags and m_hasUnlimited are loaded in getCreateEditSQL before any builder runs;
     * every directive and number builder reads them to choose parameter names and defaults.
     */
    private boolean                      m_isPre901 = false;
    private boolean                      m_isPre10  = false;
    private boolean                      m_isPre11  = false;
    private boolean                      m_is11     = false;
    private boolean                      m_hasUnlimited = false;
    // vector of bind args for the sql statement.
    private Vector                       m_bindArgs = null;
    /**
     * Holds the plan bean from the latest getCreateEditSQL call.
     */
    private RsrcplnPlanBean              m_planBean = null;

    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static RsrcplnSQLGenerator getInstance()
    {
        if ( null == s_instance ) s_instance = new RsrcplnSQLGenerator();
        return s_instance;
    }

    protected RsrcplnSQLGenerator()
    {
    }

    private String getBeginPLSQL()
    {
        String begin_sql = "BEGIN\n";
        return begin_sql;
    }

    private String getCommitPLSQL()
    {
        String commit_sql = "COMMIT;\n";
        return commit_sql;
    }

    private String getEndPLSQL()
    {
        String end_sql = "END;";
        return end_sql;
    }

    /**
     * Produces one pending-area call; for example "submit" yields
     * "dbms_resource_manager.submit_pending_area();" plus a newline.
     */
    private String pendAreaSQLcmd( String cmd )
    {
        String prefix = dbms_rmgr;
        String suffix = "_pending_area();\n";
        String pendAreaSQL = prefix + cmd + suffix;
        return pendAreaSQL;
    }

    /**
     * Clears any existing pending area before creating a fresh one, so earlier unsubmitted changes
     * are not carried into this block.
     */
    private String getPreparePendingAreaSQL()
    {
        String beginPreparePendingAreaSQL = pendAreaSQLcmd( "clear" ) + pendAreaSQLcmd( "create" );
        return beginPreparePendingAreaSQL;
    }

    private String getSubmitPendingAreaSQL()
    {
        String beginSubmitPendingAreaSQL = pendAreaSQLcmd( "submit" );
        return beginSubmitPendingAreaSQL;
    }

    /**
     * Emits directive calls in three passes over the original and current lists: deletes first,
     * then updates, then creates. Each pass appends its bind values in the same order as its
     * placeholders.
     */
    private String getPlanDirectivesSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command )
    {
        String sql = "";
        Vector currentList = currentAttr.selDirectives;
        Vector originalList = originalAttr.selDirectives;
        RsrcplnDirectiveAttributes d = null;
        // Delete directives that are no longer in the current list
        // (getDirectiveIndex returns -1 when not found).
        Enumeration originalElements = originalList.elements();
        while ( originalElements.hasMoreElements() )
        {
            d = ( RsrcplnDirectiveAttributes ) originalElements.nextElement();
            {
                if ( -1 == d.getDirectiveIndex( currentList ) )
                {
                    sql += dbms_rmgr + "delete_plan_directive(" + "?, " + "?);\n";
                    m_bindArgs.addElement( d.plan );
                    m_bindArgs.addElement( d.group_or_subplan );
                }
            }
        }
        // Second pass: a directive matched in the original list but not equal to any original
        // element is sent as an update. The matched original is passed in so that unchanged values
        // can be bound as "NULL".
        Enumeration currentElements = currentList.elements();
        while ( currentElements.hasMoreElements() )
        {
            d = ( RsrcplnDirectiveAttributes ) currentElements.nextElement();
            int origIdx = d.getDirectiveIndex( originalList );
            if ( -1 == origIdx ) { /* skip */ }
            else
            {
                if ( originalList.contains( d ) ) { /* identical directive skip */ }
                else
                {
                    RsrcplnDirectiveAttributes d_original = ( RsrcplnDirectiveAttributes ) originalList.get( origIdx );
                    sql += getOneDirectiveSQL( d, d_original );
                }
            }
        } // while

        // Third pass: on "create" every current directive gets a create call. On update, only
        // directives with no match in the original list do.
        Enumeration currentElements_2 = currentList.elements();
        while ( currentElements_2.hasMoreElements() )
        {
            d = ( RsrcplnDirectiveAttributes ) currentElements_2.nextElement();
            if ( command.equals( "create" ) || -1 == d.getDirectiveIndex( originalList ) ) sql += getOneDirectiveSQL( d, null );
        }
        return sql;
    }


    /**
     * Builds one create_plan_directive call, or an update_plan_directive call when an original is
     * given. Update calls prefix each changed-value parameter with "new_", as in new_comment. Plan
     * and group_or_subplan are always bound first, then the comment, then eight CPU levels.
     * Non-plan directives then get further blocks, each present only for the versions its flag
     * allows. Each block's binds follow the order of its placeholders.
     */
    private String getOneDirectiveSQL( RsrcplnDirectiveAttributes d, RsrcplnDirectiveAttributes d_original )
    {
        String sql = "";
        if ( null == d ) return sql;
        String comments = "";

        String command = "create";
        if ( null != d_original )
            command = "update";
        String edit_prefix = "";
        if ( command.equals( "update" ) ) edit_prefix = "new_";

        // When the edit removes a switch group the original had, the value becomes an empty
        // string, so getStringSQL binds "" rather than "NULL".
        String switch_group = d.switch_group;
        if ( null == switch_group )
        {
            if ( null != d_original && null != d_original.switch_group ) switch_group = "";
        }

        comments = "";
        if ( null != d.comments && 0 < d.comments.length() ) comments = d.comments;
        sql = dbms_rmgr + command + "_plan_directive(\n" + "\t" + "plan => ?,\n" + "\t" + "group_or_subplan => ?,\n" + "\t" + edit_prefix + "comment => ?,\n";
        m_bindArgs.addElement( d.plan );
        m_bindArgs.addElement( d.group_or_subplan );
        m_bindArgs.addElement( getStringSQL( comments ) );
        // Version 11 names the CPU levels mgmt_p1..mgmt_p8; earlier versions use cpu_p1..cpu_p8.
        // The bean's cpu_p fields feed both.
        String cpuParamPrefix = m_is11 ? "mgmt_p" : "cpu_p";
        sql += "\t" + edit_prefix + cpuParamPrefix + "1 => ?, " + edit_prefix + cpuParamPrefix + "2 => ?, " + edit_prefix + cpuParamPrefix + "3 => ?, " + edit_prefix
             + cpuParamPrefix + "4 => ?,\n" + "\t" + edit_prefix + cpuParamPrefix + "5 => ?, " + edit_prefix + cpuParamPrefix + "6 => ?, " + edit_prefix
             + cpuParamPrefix + "7 => ?, " + edit_prefix + cpuParamPrefix + "8 => ? ";
        // New directives bind each level as-is except 0, which becomes "NULL". Updates compare
        // against the original, so a level changed from 30 to 0 still binds "0".
        if ( null == d_original )
        {
            m_bindArgs.addElement( getCpuSQL( d.cpu_p1 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p2 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p3 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p4 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p5 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p6 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p7 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p8 ) );
        }
        else
        {
            m_bindArgs.addElement( getCpuSQL( d.cpu_p1, d_original.cpu_p1 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p2, d_original.cpu_p2 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p3, d_original.cpu_p3 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p4, d_original.cpu_p4 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p5, d_original.cpu_p5 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p6, d_original.cpu_p6 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p7, d_original.cpu_p7 ) );
            m_bindArgs.addElement( getCpuSQL( d.cpu_p8, d_original.cpu_p8 ) );
        }
        // The parallel, session-pool, switch and idle parameters are written only when the
        // directive's target is not itself a plan.
        if ( ! ( d.getIsPlan() ) )
        {
            if ( null == d_original )
            {
                sql += ",\n\t" + edit_prefix + "parallel_degree_limit_p1 => ? ";
                m_bindArgs.addElement( getNumberSQL( d.parallel_degree_limit_p1 ) );
                if ( m_is11 )
                {
                    // On version 11 the I/O switch thresholds are bound without comparing against
                    // an original value.
                    sql += ",\n\t" + edit_prefix + "switch_io_reqs => ? ,\n " + "\t" + edit_prefix + "switch_io_megabytes => ? \n";
                    m_bindArgs.addElement( getNumberSQL( d.switch_io_reqs ) );
                    m_bindArgs.addElement( getNumberSQL( d.switch_io_megabytes ) );
                    d.checkPreventiveCorrectiveAction();
                }
                if ( ! ( m_isPre901 ) )
                {
                    // PL/SQL booleans cannot be bound as text, so switch_estimate is bound as
                    // "true" or "false". A CASE expression turns it into a boolean, and any other
                    // text becomes false.
                    sql += ",\n\t" + edit_prefix + "active_sess_pool_p1 => ?,\n" + "\t" + edit_prefix + "queueing_p1 => ?,\n" + "\t" + edit_prefix + "switch_group => ?,\n"
                         + "\t" + edit_prefix + "switch_time => ?,\n" + "\t" + edit_prefix + "switch_estimate => case ? " + "when 'false' then false when 'true' then " + "true else false end,\n"
                         + "\t" + edit_prefix + "max_est_exec_time => ?,\n" + "\t" + edit_prefix + "undo_pool => ? ";
                    m_bindArgs.addElement( getNumberSQL( d.active_sess_pool_p1 ) );
                    m_bindArgs.addElement( getNumberSQL( d.queueing_p1 ) );
                    m_bindArgs.addElement( getStringSQL( switch_group ) );
                    // Version 11 binds switch_time directly. Earlier versions route it through
                    // getSwitchTimeInGroupSQL, because there the same value may belong to
                    // switch_time_in_call instead.
                    if ( m_is11 )
                        m_bindArgs.addElement( getNumberSQL( d.switch_time ) );
                    else m_bindArgs.addElement( getSwitchTimeInGroupSQL( d ) );
                    m_bindArgs.addElement( Boolean.toString( d.switch_estimate.booleanValue() ) );
                    m_bindArgs.addElement( getNumberSQL( d.max_est_exec_time ) );
                    m_bindArgs.addElement( getNumberSQL( d.undo_pool ) );
                }
                if ( ! ( m_isPre10 ) )
                {
                    sql += ",\n\t" + edit_prefix + "max_idle_time => ?,\n" + "\t" + edit_prefix + "max_idle_blocker_time => ?,\n";
                    m_bindArgs.addElement( getNumberSQL( d.max_idle_time ) );
                    m_bindArgs.addElement( getNumberSQL( d.max_idle_blocker_time ) );
                    // Version 11 expresses call-scoped switching as the boolean switch_for_call.
                    // Earlier 10.x versions instead split the one switch_time value between
                    // switch_time and switch_time_in_call.
                    if ( m_is11 )
                    {
                        sql += "\t" + edit_prefix + "switch_for_call => case ? " + "when 'false' then false when 'true' then " + "true else false end\n";
                        m_bindArgs.addElement( Boolean.toString( d.use_time_in_call.booleanValue() ) );
                    }
                    else
                    {
                        sql += "\t" + edit_prefix + "switch_time_in_call => ? ";
                        m_bindArgs.addElement( getSwitchTimeInCallSQL( d ) );
                    }
                }
            }
            else
            {
                // The update branch mirrors the create branch. Most numbers go through the
                // two-argument getNumberSQL, so unchanged values bind "NULL".
                sql += ",\n\t" + edit_prefix + "parallel_degree_limit_p1 => ? ";
                m_bindArgs.addElement( getNumberSQL( d.parallel_degree_limit_p1, d_original.parallel_degree_limit_p1 ) );
                if ( m_is11 )
                {
                    sql += ",\n\t" + edit_prefix + "switch_io_reqs => ?,\n" + "\t" + edit_prefix + "switch_io_megabytes => ? \n";
                    m_bindArgs.addElement( getNumberSQL( d.switch_io_reqs ) );
                    m_bindArgs.addElement( getNumberSQL( d.switch_io_megabytes ) );
                    d.checkPreventiveCorrectiveAction();
                }
                if ( ! ( m_isPre901 ) )
                {
                    sql += ",\n\t" + edit_prefix + "active_sess_pool_p1 => ?,\n" + "\t" + edit_prefix + "queueing_p1 => ?,\n" + "\t" + edit_prefix + "switch_group => ?,\n"
                         + "\t" + edit_prefix + "switch_time => ?,\n" + "\t" + edit_prefix + "switch_estimate => case ? " + "when 'false' then false when 'true' then "
                         + "true else false end ,\n" + "\t" + edit_prefix + "max_est_exec_time => ?,\n" + "\t" + edit_prefix + "undo_pool => ? ";
                    m_bindArgs.addElement( getNumberSQL( d.active_sess_pool_p1, d_original.active_sess_pool_p1 ) );
                    m_bindArgs.addElement( getNumberSQL( d.queueing_p1, d_original.queueing_p1 ) );
                    m_bindArgs.addElement( getStringSQL( switch_group ) );
                    if ( m_is11 )
                        m_bindArgs.addElement( getNumberSQL( d.switch_time ) );
                    else m_bindArgs.addElement( getSwitchTimeInGroupSQL( d, d_original ) );
                    m_bindArgs.addElement( Boolean.toString( d.switch_estimate.booleanValue() ) );
                    m_bindArgs.addElement( getNumberSQL( d.max_est_exec_time, d_original.max_est_exec_time ) );
                    m_bindArgs.addElement( getNumberSQL( d.undo_pool, d_original.undo_pool ) );
                }
                if ( ! ( m_isPre10 ) )
                {
                    sql += ",\n\t" + edit_prefix + "max_idle_time => ?,\n" + "\t" + edit_prefix + "max_idle_blocker_time => ?,\n";
                    m_bindArgs.addElement( getNumberSQL( d.max_idle_time, d_original.max_idle_time ) );
                    m_bindArgs.addElement( getNumberSQL( d.max_idle_blocker_time, d_original.max_idle_blocker_time ) );
                    if ( m_is11 )
                    {
                        sql += "\t" + edit_prefix + "switch_for_call => case ? " + "when 'false' then false when 'true' then " + "true else false end\n";
                        m_bindArgs.addElement( Boolean.toString( d.use_time_in_call.booleanValue() ) );
                    }
                    else
                    {
                        sql += "\t" + edit_prefix + "switch_time_in_call => ?";
                        m_bindArgs.addElement( getSwitchTimeInCallSQL( d, d_original ) );
                    }
                }
            }
        }
        // Closes the named-argument list opened at the start of the call.
        sql += "\n);\n";
        return sql;
    }

    /**
     * For a new directive, switch_time counts as a group switch time only when use_time_in_call is
     * off. Before 10 that flag does not exist, so the value is always used here.
     */
    private String getSwitchTimeInGroupSQL( RsrcplnDirectiveAttributes d )
    {
        String sql = "NULL";
        if ( m_isPre10 )
        {
            sql = getNumberSQL( d.switch_time );
        }
        else
        {
            if ( false == d.use_time_in_call ) sql = getNumberSQL( d.switch_time );
            else sql = "NULL";
        }

        return sql;
    }

    /**
     * Chooses the switch_time bind on update from the old and new use_time_in_call flags. Both off
     * compares the values normally. Turning the flag off compares against -1, so any switch_time
     * other than -1 is sent. Turning it on binds "-1" only when the new value is -1, and "NULL"
     * otherwise. Both on leaves this parameter "NULL", because the value goes to
     * switch_time_in_call instead.
     */
    private String getSwitchTimeInGroupSQL( RsrcplnDirectiveAttributes d, RsrcplnDirectiveAttributes d_original )
    {
        String sql = "NULL";

        if ( m_isPre10 )
        {
            sql = getNumberSQL( d.switch_time, d_original.switch_time );
        }
        else if ( false == d.use_time_in_call && false == d_original.use_time_in_call )
        {
            sql = getNumberSQL( d.switch_time, d_original.switch_time );
        }
        else if ( false == d.use_time_in_call && true == d_original.use_time_in_call )
        {
            sql = getNumberSQL( d.switch_time, -1 );
        }
        else if ( true == d.use_time_in_call && false == d_original.use_time_in_call )
        {
            if ( -1 == d.switch_time ) sql = getNumberSQL( -1, d_original.switch_time );
            else sql = "NULL";
        }
        else
        {
            sql = "NULL";
        }

        return sql;
    }

    /**
     * Counterpart of getSwitchTimeInGroupSQL: switch_time is bound here only when use_time_in_call
     * is set. It is never bound on versions before 10.
     */
    private String getSwitchTimeInCallSQL( RsrcplnDirectiveAttributes d )
    {
        String sql = "NULL";
        if ( m_isPre10 ) sql = "NULL";
        else
        {
            if ( d.use_time_in_call )
            {
                sql = getNumberSQL( d.switch_time );
            }
            else
            {
                sql = "NULL";
            }
        }
        return sql;
    }

    /**
     * Mirror of the group case with the flags reversed. Turning use_time_in_call on compares
     * against -1, and turning it off binds "-1" only when switch_time is -1. Before 10 it compares
     * switch_time against the original.
     */
    private String getSwitchTimeInCallSQL( RsrcplnDirectiveAttributes d, RsrcplnDirectiveAttributes d_original )
    {
        String sql = "NULL";
        if ( m_isPre10 )
        {
            sql = getNumberSQL( d.switch_time, d_original.switch_time );
        }
        else
        {
            if ( false == d.use_time_in_call && false == d_original.use_time_in_call )
            {
                sql = "NULL";
            }
            else if ( false == d.use_time_in_call && true == d_original.use_time_in_call )
            {
                if ( -1 == d.switch_time ) sql = getNumberSQL( -1, d_original.switch_time );
                else sql = "NULL";
            }
            else if ( true == d.use_time_in_call && false == d_original.use_time_in_call )
            {
                sql = getNumberSQL( d.switch_time, -1 );
            }
            else sql = getNumberSQL( d.switch_time, d_original.switch_time );
        }

        return sql;
    }


    /**
     * A zero CPU level means unset: 0 gives "NULL", 40 gives "40".
     */
    private String getCpuSQL( int cpuVal )
    {
        String sql = "NULL";
        if ( 0 != cpuVal ) sql = Integer.toString( cpuVal );
        return sql;
    }


    /**
     * Only a level that was 0 and is still 0 binds "NULL". Any other value is bound, even when
     * unchanged; 25 to 25 gives "25".
     */
    private String getCpuSQL( int cpuVal, int cpuVal_original )
    {
        String sql = "NULL";
        if ( cpuVal == cpuVal_original && 0 == cpuVal ) sql = "NULL";
        else sql = Integer.toString( cpuVal );
        return sql;
    }

    /**
     * Null becomes the text "NULL"; any other string, including "", passes through unchanged.
     */
    private String getStringSQL( String s )
    {
        String sql = "NULL";
        if ( null != s ) sql = s;
        return sql;
    }


    /**
     * The unset value is 0, or -1 when the plan bean reports unlimited values, and the unset value
     * binds "NULL". Without unlimited, 0 gives "NULL" and 5 gives "5". With unlimited, -1 gives
     * "NULL" and 0 gives "0".
     */
    private String getNumberSQL( int currentVal )
    {
        String sql = "NULL";
        int defaultNumber = 0;
        if ( m_hasUnlimited )
            defaultNumber = -1;
        if ( defaultNumber != currentVal ) sql = Integer.toString( currentVal );
        return sql;
    }


    /**
     * An unchanged value binds "NULL". Without unlimited, a 0 also binds "NULL". Otherwise the
     * current value is bound. With unlimited, changing 5 to -1 gives "-1"; without it, changing 5
     * to 0 gives "NULL".
     */
    private String getNumberSQL( int currentVal, int originalVal )
    {
        String sql = "NULL";
        int defaultNumber = 0;
        if ( m_hasUnlimited )
            defaultNumber = -1;
        if ( currentVal == originalVal || ( ! m_hasUnlimited && defaultNumber == currentVal ) ) sql = "NULL";
        else sql = Integer.toString( currentVal );
        return sql;
    }

    /**
     * Treats a null name or description as empty, so null versus "" is not a change. I/O limits
     * are compared by value.
     */
    private boolean hasHeaderChanges( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr )
    {
        boolean result = false;
        String currentName = StringUtils.nullToEmpty( currentAttr.planName );
        String currentDescription = StringUtils.nullToEmpty( currentAttr.description );
        String originalName = StringUtils.nullToEmpty( originalAttr.planName );
        String originalDescription = StringUtils.nullToEmpty( originalAttr.description );
        if ( ! ( currentName.equals( originalName ) ) || ! ( currentDescription.equals( originalDescription ) ) ||
            currentAttr.iops != originalAttr.iops || currentAttr.mbps != originalAttr.mbps )
        {
            result = true;
        }
        return result;
    }


    /**
     * Writes create_plan on "create", and update_plan only when the header changed; otherwise it
     * returns "" and adds no binds. The plan name bind always comes first, matching "plan => ?".
     */
    private String getHeaderSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command )
    {
        String sql = "";
        if ( command.equals( "create" ) || true == hasHeaderChanges( currentAttr, originalAttr ) )
        {
            sql = sql + dbms_rmgr + command + "_plan( " + "plan => ?, "; // command is create or update


            m_bindArgs.addElement( currentAttr.planName );
            // Only version 11 gets max_iops and max_mbps, each unset value binding "NULL". The
            // description is bound as-is on every version.
            if ( m_is11 )
            {
                String edit_prefix = "";
                if ( command.equals( "update" ) ) edit_prefix = "new_";
                sql += edit_prefix + "comment => ?," + edit_prefix + "max_iops => ?," + edit_prefix + "max_mbps => ? ";
                m_bindArgs.addElement( currentAttr.description );
                m_bindArgs.addElement( getNumberSQL( currentAttr.iops ) );
                m_bindArgs.addElement( getNumberSQL( currentAttr.mbps ) );
            }
            else
            {
                sql += ( command.equals( "update" ) ? "new_" : "" ) + "comment => ? ";
                m_bindArgs.addElement( currentAttr.description );
            }
            sql += ");\n";
        }
        return sql;
    }

    /**
     * Returns at most one activation statement. One is produced on create, or when the activated
     * or auto-switch setting changed. An inactive plan gives an empty target name. inPLSQL tells
     * the pre-10.2 path whether its text must run inside a PL/SQL block.
     */
    protected Vector getActivatePlanSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command, RsrcplnBean rsrcplnBean, boolean inPLSQL )
    {
        Vector sqls = new Vector();
        String sql = "";
        if ( command.equals( "create" ) || currentAttr.autoSwitchPlans != originalAttr.autoSwitchPlans || currentAttr.activated != originalAttr.activated )
        {
            String activePlan = "";
            if ( currentAttr.activated ) activePlan = currentAttr.planName;

            // An empty activePlan disables the resource manager.

            boolean autoSwitchPlans = currentAttr.autoSwitchPlans;
            // Creating an inactive plan activates nothing. On 10.2 and later, a differing
            // auto-switch setting re-issues switch_plan for the database's current active plan,
            // which changes only that setting.
            if ( command.equals( "create" ) && false == currentAttr.activated )
            {
                if ( command.equals( "create" ) && currentAttr.autoSwitchPlans != originalAttr.autoSwitchPlans )
                {
                    if ( rsrcplnBean.getDbVersionPre102() == false ) // version 10.2 and greater
                    {
                        // Keep the currently active plan and only change the auto-switch setting.
                        activePlan = rsrcplnBean.getActivePlan();
                        sql += getActivatePlanSQL( activePlan, autoSwitchPlans, rsrcplnBean );
                    }
                }
            }
            else
            {
                // Versions before 10.2 activate through ALTER SYSTEM; later versions call
                // switch_plan.
                if ( rsrcplnBean.getDbVersionPre102() )
                {
                    sql += getPre102ActivatePlanSQL( activePlan, rsrcplnBean, inPLSQL );
                }
                else
                {
                    sql += getActivatePlanSQL( activePlan, autoSwitchPlans, rsrcplnBean );
                }
            }
        }
        if ( ! sql.equals( "" ) ) sqls.addElement( sql );
        return sqls;
    }


    /**
     * Emits PL/SQL that reads the spfile parameter into spfileValue, which getPendingAreaSQL
     * declares. If an spfile is in use, it also persists the plan with ALTER SYSTEM. It then calls
     * switch_plan for the instance SID. The plan name is bound twice, once for each placeholder,
     * then the SID. The "FORCE:" value becomes an empty name.
     */
    private String getActivatePlanSQL( String activePlan, boolean autoSwitchPlans, RsrcplnBean rsrcplnBean )
    {
        String sql = "";
        String quote = "'";
        String sid = rsrcplnBean.getSID();
        activePlan = StringUtils.nullToEmpty( activePlan );
        if ( activePlan.equals( "FORCE:" ) ) activePlan = new String();

        sql += "select value into spfileValue from v$parameter where name = 'spfile';\n";
        sql += "IF spfileValue IS NOT NULL then\n ";
        // Doubling single quotes inside the bound name keeps it a single string literal within the
        // dynamic ALTER SYSTEM text.
        sql += "EXECUTE IMMEDIATE 'alter system set resource_manager_plan = '''||replace(?, '''', '''''')||''' scope=BOTH';\n";
        sql += "END IF;\n ";
        sql += "dbms_resource_manager.switch_plan( plan_name => ? , sid => ? ";

        m_bindArgs.addElement( activePlan );
        m_bindArgs.addElement( activePlan );
        m_bindArgs.addElement( sid );
        // switch_plan's auto-switch parameter is passed only to turn switching off.
        if ( false ==  autoSwitchPlans ) sql += ", allow_scheduler_plan_switches => FALSE";
        sql += " );\n";
        return sql;
    }

    /**
     * Builds a plain ALTER SYSTEM statement, or an execute immediate call when inside a PL/SQL
     * block. There every quote must be doubled once more. For the plan O'X, the plain form ends in
     * = 'O''X'. The block form is execute immediate 'ALTER SYSTEM SET resource_manager_plan =
     * ''O''''X''';.
     */
    private String getPre102ActivatePlanSQL( String activePlan, RsrcplnBean rsrcplnBean, boolean inPLSQL )
    {
        String sql = "";
        String alterSystemLVal = "ALTER SYSTEM SET resource_manager_plan";
        String quote = "'";

        if ( inPLSQL ) quote = "''";

        if ( inPLSQL ) sql += "execute immediate '";

        sql += alterSystemLVal + " = " + quote + String.valueOf( activePlan ).replace( "'", quote + quote ) + quote + getSIDsql( rsrcplnBean, quote );
        if ( inPLSQL ) sql += "';\n";
        return sql;
    }


    private boolean isSIDneeded( RsrcplnBean rsrcplnBean )
    {
        boolean sidNeeded = rsrcplnBean.isRACSupported();
        return sidNeeded;
    }

    /**
     * Adds a SID= clause, quoted the same way as the plan name, only when the bean reports RAC
     * support; otherwise it returns "".
     */
    private String getSIDsql( RsrcplnBean rsrcplnBean, String quote )
    {
        String sql = "";
        if ( true == isSIDneeded( rsrcplnBean ) )
        {
            String sid = rsrcplnBean.getSID();
            sql += " SID=" + quote + sid + quote;
        }
        return sql;
    }

    /**
     * Wraps any header and directive calls between BEGIN, clear and create pending area, and
     * submit pending area. It leaves the block open, since getCreateEditSQL appends END. With no
     * changes on a pre-10.2 database it returns "".
     */
    private String getPendingAreaSQL( RsrcplnPlanAttributes currentAttr, RsrcplnPlanAttributes originalAttr, String command, RsrcplnBean rsrcplnBean )
    {
        String sql = null;
        sql = getHeaderSQL( currentAttr, originalAttr, command ) + getPlanDirectivesSQL( currentAttr, originalAttr, command );
        if ( null != sql && 0 < sql.length() )
        {
            sql = getBeginPLSQL() + getPreparePendingAreaSQL() + sql + getSubmitPendingAreaSQL();
        }

        if ( rsrcplnBean.getDbVersionPre102() == false ) // version 10.2 and greater
        {
            Vector activateSQL = getActivatePlanSQL( currentAttr, originalAttr, command, rsrcplnBean, true );

            // The activation text uses spfileValue and a planName bind, so a DECLARE section is
            // prepended. An empty block is first started with BEGIN. The planName bind goes to
            // index 0 because its "?" now comes before every other placeholder.
            if ( activateSQL.size() > 0 )
            {
                if ( 0 == sql.length() ) sql = getBeginPLSQL();
                sql = "DECLARE\n spfileValue VARCHAR2(1000);\n scopeValue VARCHAR2(10) := 'MEMORY';\n planName VARCHAR2(100) :=?;\n " + sql;
                m_bindArgs.add( 0, currentAttr.planName );
                sql += ( String ) activateSQL.elementAt( 0 );
            }
        }
        return sql;
    }

    private Vector m_binds = null;

    /**
     * Resets the bind lists for this request. It writes the bean's plan name into each current
     * directive, then loads version flags before any builder reads them. A non-empty block becomes
     * one map holding "sql", with END appended, and "args". Pre-10.2 activation is appended inside
     * the block when one exists. Otherwise the plain ALTER SYSTEM strings are returned directly.
     * Without a block and on 10.2 or later, the result is empty.
     */
    private Vector getCreateEditSQL( BaseAdminObject object, String command )
    {
        String sql = "";
        m_binds = new Vector();
        m_bindArgs = new Vector();
        RsrcplnBean rsrcplnBean = ( RsrcplnBean ) object;
        RsrcplnPlanBean planBean = rsrcplnBean.getRsrcplnPlanBean();
        m_planBean = planBean;
        RsrcplnPlanAttributes currentAttr = ( RsrcplnPlanAttributes ) planBean.getCurrentAttributes();
        RsrcplnPlanAttributes originalAttr = ( RsrcplnPlanAttributes ) planBean.getOriginalAttributes();
        updatePlanName( planBean );
        m_isPre901 = planBean.getDbVersionPre901();
        m_isPre10 = planBean.getDbVersionPre10();
        m_isPre11 = rsrcplnBean.getDbVersionPre11();
        m_is11 = rsrcplnBean.getDbVersion11();
        m_hasUnlimited = planBean.hasUnlimited();
        sql += getPendingAreaSQL( currentAttr, originalAttr, command, rsrcplnBean );
        // inPLSQL is fixed from the pending-area text, so pre-10.2 activation joins it as execute
        // immediate only when a block will actually be run.
        boolean inPLSQL = ( 0 != sql.length() );
        Vector activateSQL = new Vector();
        if ( rsrcplnBean.getDbVersionPre102() )
        {
            activateSQL = getActivatePlanSQL( currentAttr, originalAttr, command, rsrcplnBean, inPLSQL );
            if ( true == inPLSQL && activateSQL.size() > 0 )
            {
                sql += ( String ) activateSQL.elementAt( 0 );
            }
        }
        Vector rst = new Vector();
        if ( inPLSQL )
        {
            sql += getEndPLSQL();
            if ( null != sql && ! ( "".equals( sql.trim() ) ) )
            {
                HashMap hm = new HashMap();
                hm.put( "sql", sql );
                hm.put( "args", m_bindArgs );
                rst.addElement( hm );
            }
        }
        else
        {
            rst.addAll( activateSQL );
        }
        // m_binds keeps a copy of this request's bind values.
        m_binds.addAll( m_bindArgs );
        return rst;
    }

    /**
     * Returns the sql statement used to create the adminObject.
     * @param object The object for which to generate a create sql statement.
     */
    public String getCreateSQL( BaseAdminObject object )
    {
        // Returns only the statement text of the first result. Its bind values are not returned,
        // so callers needing them must use getCreateSQLs.
        Vector sqls = getCreateEditSQL( object, "create" );
        if ( sqls.size() > 0 )
        {
            Object first = sqls.elementAt( 0 );
            // PL/SQL blocks are returned as a map holding the sql and its bind args
            if ( first instanceof HashMap ) return ( String ) ( ( HashMap ) first ).get( "sql" );
            return ( String ) first;
        }
        else return "";
    }

    /**
     * Returns the sql statement used to persist the changes made to a adminObject.
     * @param object The object for which to generate an edit sql statement.
     */
    public String getEditSQL( BaseAdminObject object )
    {
        // Like getCreateSQL but for "update"; the "?" placeholders in the returned text still need
        // the bind values held in the map.
        Vector sqls = getCreateEditSQL( object, "update" );
        if ( sqls.size() > 0 )
        {
            Object first = sqls.elementAt( 0 );
            // PL/SQL blocks are returned as a map holding the sql and its bind args
            if ( first instanceof HashMap ) return ( String ) ( ( HashMap ) first ).get( "sql" );
            return ( String ) first;
        }
        else return "";
    }

    /**
       Get RSRCPLN plan object definition SQL
     * @param rsrcplnBean - bean whose plan bean supplies the create SQL
     * @return String  - holds DDL SQL statement for rsrcpln
     *         definition
     */
    private String getRsrcplnPlanDefinitionSQL( RsrcplnBean rsrcplnBean )
    {
        String sql = "";

        // Delegates to the plan bean's own create SQL; without a plan bean it returns "".
        RsrcplnPlanBean rsrcplnPlanBean = rsrcplnBean.getRsrcplnPlanBean();
        if ( null != rsrcplnPlanBean )
            sql = rsrcplnPlanBean.getCreateSQL();

        return sql;

    }

    /**
     * Returns the sql statements used to persist the changes made to a adminObject.
     * @param object The object for which to generate an edit sql statement.
     */
    public Vector getEditSQLs( BaseAdminObject object )
    {
        return ( getCreateEditSQL( object, "update" ) );
    }

    /**
     * Returns the sql statement used to create the adminObject.
     * @param object The object for which to generate a create sql statement.
     */
    public Vector getCreateSQLs( BaseAdminObject object )
    {
        return ( getCreateEditSQL( object, "create" ) );

    }

    /**
     * Never returns null: a missing bean or a null result from the plan bean gives an empty
     * vector.
     */
    private Vector getRsrcplnPlanSQL( RsrcplnBean rsrcplnBean )
    {
        Vector clauses = null;
        RsrcplnPlanBean planBean = rsrcplnBean.getRsrcplnPlanBean();
        if ( null != planBean )
        {
            clauses = planBean.getEditSQLs();
        }
        if ( null == clauses )
        {
            clauses = new Vector();
        }
        return clauses;

    }
    /**
     * Return the sql needed to drop the given DBObject
     */
    public Vector getDropSQLs( DBObject dbObject )
    {
        Vector v = new Vector();
        String sql = getDropSQL( dbObject );
        if ( null != sql && ! ( "".equals( sql.trim() ) ) )
        {
            HashMap hm = new HashMap();
            hm.put( "sql", sql );
            hm.put( "args", m_bindArgs );
            v.addElement( hm );
        }
        return v;
    }
	/**
	Return the sql needed to drop the given DBObject
	*/
	private String getDropSQL(DBObject dbObject) {
		// The drop runs inside its own pending area, cleared, created, then submitted, with the
		// object's name as the only bind.
		String	sql = "";
        m_bindArgs = new Vector();
        RsrcplnBean rsrcplnBean = ( RsrcplnBean ) dbObject;
        if ( null == rsrcplnBean ) return sql;
		sql += getBeginPLSQL() + getPreparePendingAreaSQL() + dbms_rmgr + "delete_plan( plan => ? );\n" + getSubmitPendingAreaSQL() + getEndPLSQL();
        m_bindArgs.addElement( rsrcplnBean.getName() );
		return(sql);
	}
    /**
     * Every current directive's plan field is set to the bean's plan name. Directive calls then
     * bind that name even when the plan was renamed or the directives came from elsewhere.
     */
    private void updatePlanName( RsrcplnPlanBean groupBean )
    {
        RsrcplnPlanAttributes currentAttr = ( RsrcplnPlanAttributes ) groupBean.getCurrentAttributes();
        Vector currentList = currentAttr.selDirectives;
        RsrcplnDirectiveAttributes d = null;
        String planName = groupBean.getPlanName();
        Enumeration currentElements = currentList.elements();
        while ( currentElements.hasMoreElements() )
        {
            d = ( RsrcplnDirectiveAttributes ) currentElements.nextElement();
            d.plan = planName;
        }
    }
}
