package oracle.sysman.emo.adm.security.dv;

/**
 * Contains all the static strings that represent SQL statements set. 

 * List of SQL strings used in Database Vault home page. 

 */
public class DVHomeSQLList
{
    /**
     * This query fetches basic instance information on which we run Database Vault home page. 
     */
    public static final String instanceInfo = "select instance_name," + "host_name from v$instance";


    /**
     * This sql defines status of Database Vault and defines whether Database Vault is 

     * Enabled or Disabled. Table - V$OPTION Column - PARAMETER, VALUE Filter Criteria - PARAMETER = 'Oracle Database Vault' 
     */
    public static final String status =
    "select case when value = 'TRUE' then 'ENABLED' when value = 'FALSE' then 'DISABLED' else 'DISABLED' end as state, sysdate-1 from v$option where parameter='Oracle Database Vault'";


    /**
     * Returns a numeric Database Vault status code, based on the presence of the DVSYS user 

     * and the VALUE of PARAMETER = 'Oracle Database Vault' in V$OPTION. 
     */
    public static final String dv_status = "select case when (((select count(*) from dba_users where username ='DVSYS' and user_id = 1279990)> 0)) " +
             "       then decode(value,'TRUE',1,'FALSE',0) " +
              "     when (((select count(*) from v$option where parameter = 'Oracle Database Vault')> 0)) " +
             "       then decode(value,'TRUE',-1,'FALSE',-2) " +
             "     else -4 end dv_status from v$option where parameter = 'Oracle Database Vault'";


    /**
     * Returns count for Active Realm from DVSYS.DV$REALM. 
     */
    public static final String activeRealmCount = "select count(*) from dvsys.dv$realm where enabled='Y'";


    /**
     * Returns count for Active Command Rule from DVSYS.DV$COMMAND_RULE 
     */
    public static final String activeCommandRuleCount = "select count(*) from dvsys.dv$command_rule where enabled='Y'";


    /**
     * Returns count for Non Active Realm from DVSYS.DV$REALM 
     */
    public static final String nonActiveRealmCount = "select count(*) from dvsys.dv$realm where enabled='N'";


    /**
     * returns count for Non Active Command Rule from DVSYS.DV$COMMAND_RULE 
     */
    public static final String nonActiveCommandRuleCount = 
    "select count(*) from dvsys.dv$command_rule where enabled='N'";


    /**
     * Returns count of violations within the given number of days. 
     */
    public static final String violationsInLast = "select count(*) from dvsys.audit_trail$ " + 
    "where returncode <> 0 and timestamp between (SYSDATE-?) and SYSDATE"; 


    /**
     * Returns count of all violations. 
     */
    public static final String violationsInLastAll = "select count(*) from dvsys.audit_trail$ where returncode <> 0 ";


    /**
     * Returns count for Policy Change within the given number of days. 
     */
    public static final String policyChangesInLast = 
    "select count(*) from SYS.DBA_AUDIT_TRAIL where timestamp between (SYSDATE-?) and SYSDATE " +
              "AND  ( ACTION_NAME IN ('INSERT','UPDATE','DELETE','MERGE','PURGE','TRUNCATE','SESSION REC') " +
              "AND OWNER IN ('DVSYS','DVF') )";


    /**
     * Returns count for all Policy Changes 
     */
    public static final String policyChangesInLastAll = "select count(*) from SYS.DBA_AUDIT_TRAIL " +
              "WHERE   ( ACTION_NAME IN ('INSERT','UPDATE','DELETE','MERGE','PURGE','TRUNCATE','SESSION REC') " +
              "AND OWNER IN ('DVSYS','DVF') )";


    /**
     * Returns tabular data of realms which are violated more during entire lifecycle. 
     */

    public static final String top5RealmViolatedAll = 
    "select action_object_name, cnt from " + "(select action_object_name,count(*) cnt from dvsys.audit_trail$ " + 
    "where action in (10003,10004) and returncode <> 0 " +
              "group by action_object_name order by cnt desc) where rownum <15";


    /**
     * Returns tabular data of realms which are violated more within the given number of days. 
     */
    public static final String top5RealmViolated = 
    "select action_object_name, cnt from " + "(select action_object_name,count(*) cnt from dvsys.audit_trail$ " + 
    "where returncode <> 0 and action in (10003,10004) and timestamp between (SYSDATE-?) and SYSDATE " +
              "group by action_object_name order by cnt desc) where rownum <15";


    /**
     * Returns tabular data of Command Rules which are violated more during entire lifecycle. 
     */
    public static final String top5CommandRuleViolatedAll = "select action_object_name, cnt from " + 
    "(select action_object_name,count(*) cnt" +
              " from dvsys.audit_trail$ where action in (10005,10008) and returncode <> 0" +
              "group by action_object_name order by cnt desc) where rownum <15";


    /**
     * Returns tabular data of Command Rules which are violated more within the given number of days. 
     */
    public static final String top5CommandRuleViolated = "select action_object_name, cnt from " + 
    "(select action_object_name,count(*) cnt" +
              " from dvsys.audit_trail$ where returncode <> 0 and action in (10005,10008)" +
              " and timestamp between (SYSDATE-?) and SYSDATE" + " group by action_object_name order by cnt desc)" +
              " where rownum <15";


    /**
     * Returns tabular data of users who violated more during entire lifecycle. 
     */
    public static final String top5UsersViolatedAll = "select username, cnt from " + 
    "(select NVL(username,'<UNKNOWN>') username , count(*) cnt " + "from dvsys.audit_trail$" +
              " where returncode <> 0" + " group by username order by cnt desc) where rownum <15";


    /**
     * Returns tabular data of users who violated more within the given number of days. 
     */
    public static final String top5UsersViolated = "select username, cnt from " + 
    "(select NVL(username,'<UNKNOWN>') username , count(*) cnt" +
              " from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-?) and SYSDATE" +
              " group by username order by cnt desc) where rownum <15";

    /**
     * Returns tabular data of Machines which are violated more during entire lifecycle. 
     */
    public static final String top5MachinesViolatedAll = "select userhost, cnt from " + 
    "(select userhost,count(*) cnt" + " from dvsys.audit_trail$ where returncode <> 0" +
              " group by userhost order by cnt desc) where rownum <15";


    /**
     * Returns tabular data of Machines which are violated more within the given number of days. 
     */
    public static final String top5MachinesViolated = "select userhost, cnt from " + 
    "(select userhost,count(*) cnt" + " from dvsys.audit_trail$ where  returncode <> 0" +
              " and timestamp between (SYSDATE-?) and SYSDATE" + " group by userhost order by cnt desc)" +
              " where rownum <15";

    /**
     * Fetches the current Database Vault metric alerts for the given target name and target type. 
     */
    public static final String getAlertEntries =
    "select severity_code, message, b.collection_timestamp, " + "d.value, d.collection_timestamp, " +
              "c.metric_name, metric_column, b.key_value, " + "c.metric_label, c.column_label, a.target_name, " +
              "b.message_nlsid, b.message_params, NULL as impact," +
              " e.metric_label_nlsid, c.column_label_nlsid " + "from mgmt_targets a, mgmt_current_severity b, " +
              "mgmt_metrics c, mgmt_current_metrics d, " + "(select category_prop_1, category_prop_2, " +
              "category_prop_3, type_meta_ver, " + " category_prop_4, category_prop_5," +
              "metric_name, target_type, " + " metric_label_nlsid from mgmt_metrics where metric_column = ' ') e " +
              "where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and " +
              "b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and " +
              "e.target_type = a.target_type and e.metric_name = c.metric_name and b.key_value = " +
              "d.key_value(+) and a.target_name = ? and a.target_type = ? and c.metric_name in" +
              " ('DatabaseVaultCommandRuleViolation','DatabaseVaultRealmViolation','DatabaseVaultRealmConfigurationIssue','DatabaseVaultCommandRuleConfigurationIssue','DatabaseVaultPolicyChanges') " +
              "and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver AND " +
              "(c.category_prop_1 = a.category_prop_1 OR " + "          c.category_prop_1 = ' ') " +
              "     AND (c.category_prop_2 = a.category_prop_2 OR " +
              "           c.category_prop_2 = ' ') " +
              "     AND (c.category_prop_3 = a.category_prop_3 OR " +
              "           c.category_prop_3 = ' ') " +
              "     AND (c.category_prop_4 = a.category_prop_4 OR " +
              "           c.category_prop_4 = ' ') " +
              "     AND (c.category_prop_5 = a.category_prop_5 OR " +
              "           c.category_prop_5 = ' ')" + " AND (" +
              "e.category_prop_1 = a.category_prop_1 OR " + "          e.category_prop_1 = ' ') " +
              "    AND (e.category_prop_2 = a.category_prop_2 OR " +
              "          e.category_prop_2 = ' ') " +
              "    AND (e.category_prop_3 = a.category_prop_3 OR " +
              "          e.category_prop_3 = ' ') " +
              "    AND (e.category_prop_4 = a.category_prop_4 OR " +
              "          e.category_prop_4 = ' ') " +
              "    AND (e.category_prop_5 = a.category_prop_5 OR " +
              "          e.category_prop_5 = ' ')" +
              " ORDER BY 1 desc" ;

    /**
     * Per-minute violation counts of the top 5 objects for the given actions in the last hour. 
     */
    public static final String top5ViolationsTS1Hr =
                             "select action_object_name, TRUNC(TIMESTAMP, 'MI') , count(*) cnt from dvsys.audit_trail$ where " +
                             " returncode <> 0 and action in (?,?) and timestamp between (SYSDATE-0.0416667) and SYSDATE "
                             + "AND action_object_name IN " +
                             "(select action_object_name from (select action_object_name,count(*) cnt from " +
                             "dvsys.audit_trail$ where  returncode <> 0 and action in (?,?) and timestamp between (SYSDATE-0.0416667) and SYSDATE group by action_object_name order by cnt desc) where rownum <6) " +
                             "group by action_object_name,TRUNC(TIMESTAMP, 'MI') ORDER BY TRUNC(TIMESTAMP, 'MI')" ;

    /**
     * Hourly violation counts of the top 5 objects for the given actions in the last 24 hours. 
     */
    public static final String top5ViolationsTS24Hrs =
                             "select action_object_name, TRUNC(TIMESTAMP, 'HH24') , count(*) cnt from " +
                             "dvsys.audit_trail$ where  returncode <> 0 and action in (?,?) and timestamp between (SYSDATE-1) and SYSDATE " +
                             "AND action_object_name IN (select action_object_name from (select " +
                             "action_object_name,count(*) cnt from dvsys.audit_trail$ where " +
                             " returncode <> 0 and action in (?,?) and timestamp between (SYSDATE-1) and SYSDATE group by action_object_name order by cnt desc) where rownum <6) group by action_object_name,TRUNC(TIMESTAMP, 'HH24') ORDER BY TRUNC(TIMESTAMP, 'HH24')" ;

    /**
     * Daily violation counts of the top 5 objects for the given actions in the last 7 days. 
     */
    public static final String top5ViolationsTS7Days =
                             "select action_object_name, TRUNC(TIMESTAMP, 'DD') , count(*) cnt from dvsys.audit_trail$ where " +
                             "returncode <> 0 and action in (?,?) and timestamp between (SYSDATE-7) and SYSDATE AND action_object_name " +
                             "IN (select action_object_name from (select action_object_name,count(*) cnt " +
                             "from dvsys.audit_trail$ where returncode <> 0 and action in " +
                             "(?,?) and " + "timestamp between (SYSDATE-7) and SYSDATE " +
                             "group by action_object_name " + "order by cnt desc) where rownum <6) " +
                             "group by action_object_name,TRUNC(TIMESTAMP, 'DD') ORDER BY TRUNC(TIMESTAMP, 'DD')" ;

    /**
     * Daily violation counts of the top 5 objects for the given actions in the last 31 days. 
     */
    public static final String top5ViolationsTS31Days =
                             "select action_object_name, TRUNC(TIMESTAMP, 'DD') , count(*) cnt from dvsys.audit_trail$ where" +
                             " returncode <> 0 and action in (?,?) and timestamp between (SYSDATE-31) and SYSDATE " +
                             "AND action_object_name " + "IN (select action_object_name from (select " +
                             "action_object_name,count(*) cnt from dvsys.audit_trail$ where returncode <> 0 " +
                             "and action in (?,?) and " + "timestamp between (SYSDATE-31) and SYSDATE " +
                             "group by action_object_name " + "order by cnt desc) where rownum <6) " +
                             "group by action_object_name,TRUNC(TIMESTAMP, 'DD') ORDER BY TRUNC(TIMESTAMP, 'DD')" ;

    /**
     * Monthly violation counts of the top 5 objects for the given actions over all time. 
     */
    public static final String top5ViolationsTSAll =
                             "select action_object_name, TRUNC(TIMESTAMP, 'MM') , count(*) cnt from " +
                             "dvsys.audit_trail$ where" + " returncode <> 0 and action in (?,?) " +
                             "AND action_object_name IN " + "(select action_object_name from (select " +
                             "action_object_name,count(*) cnt from dvsys.audit_trail$ where returncode <> 0 " +
                             "and action in (?,?) group by action_object_name " + "order by cnt desc) where rownum <6) " +
                             "group by action_object_name,TRUNC(TIMESTAMP, 'MM') ORDER BY TRUNC(TIMESTAMP, 'MM')" ;

    /**
     * Per-minute violation counts of the top 5 users in the last hour. 
     */
    public static final String top5UsersTS1Hr =
                             "select username, TRUNC(TIMESTAMP, 'MI') , count(*) cnt from dvsys.audit_trail$ where" +
                             " returncode <> 0 and timestamp between (SYSDATE-0.0416667) and SYSDATE AND username " +
                             "IN (select username from (select username,count(*) cnt from " +
                             "dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-0.0416667) and " +
                             "SYSDATE group by username order by cnt desc) where rownum <6) group by username,TRUNC(TIMESTAMP, 'MI') ORDER BY TRUNC(TIMESTAMP, 'MI')" ;

    /**
     * Hourly violation counts of the top 5 users in the last 24 hours. 
     */
    public static final String top5UsersTS24Hrs =
                             "select username, TRUNC(TIMESTAMP, 'HH24') , count(*) cnt from dvsys.audit_trail$ where returncode <> 0 and " +
                             "timestamp between (SYSDATE-1) and SYSDATE AND username IN (select " +
                             "username from (select username,count(*) cnt from dvsys.audit_trail$ " +
                             "where returncode <> 0 and timestamp between " + "(SYSDATE-1) and SYSDATE " +
                             "group by username order by cnt desc) where rownum <6) " +
                             "group by username,TRUNC(TIMESTAMP, 'HH24') ORDER BY TRUNC(TIMESTAMP, 'HH24')" ;

    /**
     * Daily violation counts of the top 5 users in the last 7 days. 
     */
    public static final String top5UsersTS7Days =
                             "select username, TRUNC(TIMESTAMP, 'DD') , count(*) cnt from dvsys.audit_trail$ where " +
                             "returncode <> 0 and " +
                             "timestamp between (SYSDATE-7) and SYSDATE AND username IN " +
                             "(select username from (select username,count(*) cnt from dvsys.audit_trail$ " +
                             "where returncode <> 0 and timestamp between (SYSDATE-7) and SYSDATE group by username " +
                             "order by cnt desc) where rownum <6) group by username,TRUNC(TIMESTAMP, 'DD') ORDER BY TRUNC(TIMESTAMP, 'DD')" ;

    /**
     * Daily violation counts of the top 5 users in the last 31 days. 
     */
    public static final String top5UsersTS31Days =
                             "select username, TRUNC(TIMESTAMP, 'DD') , count(*) cnt from dvsys.audit_trail$ where returncode <> 0 " +
                             "and timestamp between " + "(SYSDATE-31) and SYSDATE AND username IN " +
                             "(select username from (select username,count(*) cnt from " +
                             "dvsys.audit_trail$ where returncode <> 0 and timestamp between " +
                             "(SYSDATE-31) and SYSDATE group by username order by cnt desc) where rownum <6) group by username,TRUNC(TIMESTAMP, 'DD') ORDER BY TRUNC(TIMESTAMP, 'DD')" ;

    /**
     * Monthly violation counts of the top 5 users over all time. 
     */
    public static final String top5UsersTSAll = 
    "select username, TRUNC(TIMESTAMP, 'MM') , count(*) cnt from dvsys.audit_trail$ WHERE returncode <> 0 " +
              "and username IN " + "(select username from (select username,count(*) cnt from " +
              "dvsys.audit_trail$ where returncode <> 0 group by username order by " + "cnt desc)" +
              " where rownum <6) group by username,TRUNC(TIMESTAMP, 'MM') ORDER BY TRUNC(TIMESTAMP, 'MM')" ;

    /**
     * Per-minute violation counts of the top 5 machines in the last hour. 
     */
    public static final String top5MachinesTS1Hr =
                             "select userhost, TRUNC(TIMESTAMP, 'MI') , count(*) cnt from dvsys.audit_trail$ where returncode <> 0 and " +
                             "timestamp between (SYSDATE-0.0416667) and SYSDATE AND userhost IN (select " +
                             "userhost from (select userhost,count(*) cnt from dvsys.audit_trail$ " +
                             "where  returncode <> 0 and timestamp between " + "(SYSDATE-0.0416667) and SYSDATE " +
                             "group by userhost order by cnt desc) where rownum <6) group by userhost,TRUNC(TIMESTAMP, 'MI') ORDER BY TRUNC(TIMESTAMP, 'MI')" ;

    /**
     * Hourly violation counts of the top 5 machines in the last 24 hours. 
     */
    public static final String top5MachinesTS24Hrs =
                             "select userhost, TRUNC(TIMESTAMP, 'HH24') , count(*) cnt from dvsys.audit_trail$ where " +
                             "returncode <> 0 and timestamp between (SYSDATE-1) and SYSDATE AND userhost IN " +
                             "(select userhost from (select userhost,count(*) cnt" +
                             " from dvsys.audit_trail$ where returncode <> 0 and timestamp between " +
                             "(SYSDATE-1) and SYSDATE group by userhost order by cnt desc) " +
                             "where rownum <6) group by userhost,TRUNC(TIMESTAMP, 'HH24') ORDER BY TRUNC(TIMESTAMP, 'HH24')" ;

    /**
     * Daily violation counts of the top 5 machines in the last 7 days. 
     */
    public static final String top5MachinesTS7Days =
                             "select userhost, TRUNC(TIMESTAMP, 'DD') , count(*) cnt from dvsys.audit_trail$ where " +
                             " returncode <> 0 and timestamp between (SYSDATE-7) and SYSDATE AND userhost IN " +
                             "(select userhost from (select userhost,count(*) cnt from dvsys.audit_trail$ where  returncode <> 0 and timestamp between " +
                             "(SYSDATE-7) and SYSDATE group by userhost order by cnt desc) " +
                             "where rownum <6) group by userhost,TRUNC(TIMESTAMP, 'DD') ORDER BY TRUNC(TIMESTAMP, 'DD')" ;

    /**
     * Daily violation counts of the top 5 machines in the last 31 days. 
     */
    public static final String top5MachinesTS31Days =
                             "select userhost, TRUNC(TIMESTAMP, 'DD') , count(*) cnt from dvsys.audit_trail$ where " +
                             " returncode <> 0 and timestamp between (SYSDATE-31) and " + "SYSDATE AND userhost" +
                             " IN (select userhost from (select userhost,count(*) cnt from dvsys.audit_trail$ where " +
                             " returncode <> 0 and timestamp between (SYSDATE-31) and SYSDATE group by userhost order by cnt desc) where rownum <6) " +
                             "group by userhost,TRUNC(TIMESTAMP, 'DD') ORDER BY TRUNC(TIMESTAMP, 'DD')" ;

    /**
     * Monthly violation counts of the top 5 machines over all time. 
     */
    public static final String top5MachinesTSAll = "select userhost, TRUNC(TIMESTAMP, 'MM') , count(*) cnt from " + 
    "dvsys.audit_trail$ WHERE  returncode <> 0 and userhost IN (select userhost " +
              "from " + "(select userhost,count(*) cnt from dvsys.audit_trail$ where  " +
              "returncode <> 0 group by userhost order by cnt desc) where rownum <6) " +
              "group by userhost,TRUNC(TIMESTAMP, 'MM') ORDER BY TRUNC(TIMESTAMP, 'MM')" ;

}
