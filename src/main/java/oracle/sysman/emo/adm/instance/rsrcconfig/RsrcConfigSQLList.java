/*
 * Holds SQL queries and PL/SQL fragments for resource configuration. BEGINSP clears and creates a
 * pending area and ENDSP submits it, so set and update fragments placed between them apply as one
 * pending-area change. The fragments carry %s placeholders for String.format.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

public class RsrcConfigSQLList 
{
     public static final String configDetail = "SELECT attribute, value, pool_name FROM dba_rsrc_storage_pool_mapping ";

     public static final String capability = "SELECT cpu_capable, io_capable FROM dba_rsrc_capability ";

     public static final String ASMList = "SELECT a.NAME FROM V$ASM_DISKGROUP a, V$ASM_CLIENT b WHERE a.GROUP_NUMBER=b.GROUP_NUMBER AND b.STATUS='CONNECTED'";

     public static final String instance_capability = "SELECT instance_number, io_shares FROM dba_rsrc_instance_capability order by instance_number asc";

     public static final String active_instance = "SELECT INST_ID, INSTANCE_NAME, INSTANCE_NUMBER FROM GV$INSTANCE";

     public static final String BEGINSP = "BEGIN\n" +
                                          " dbms_resource_manager.clear_pending_area();\n" +
                                          " dbms_resource_manager.create_pending_area();\n ";

     /**
      * The io_capable placeholder is unquoted, so the substituted text is read as a PL/SQL
      * expression; SHARED and DEDICATED below are such package constant references.
      */
     public static final String RsrcConfigSetCapability = "dbms_resource_manager.set_capability( io_capable => %s );\n ";

     public static final String RsrcConfigSetInstanceCapability = "dbms_resource_manager.set_instance_capability( instance_number=>%s,io_shares=>%s);\n ";

     /**
      * All three placeholders sit inside single quotes, so their values are passed as string
      * literals.
      */
     public static final String RsrcConfigUpdateStoragePoolMappings ="dbms_resource_manager.update_storage_pool_mapping( attribute=>'%s',value=>'%s',pool_name=>'%s' );\n ";

     public static final String ENDSP = "dbms_resource_manager.submit_pending_area();\n END;";

     public static final String SHARED = "DBMS_RESOURCE_MANAGER.shared_storage";

     public static final String DEDICATED = "DBMS_RESOURCE_MANAGER.dedicated_storage";

     /**
      * Ends with "= " so the plan value or a bind placeholder can be appended directly.
      */
     public static final String ActivatePlan = "ALTER SYSTEM SET resource_manager_plan = ";

     /**
      * Plans with status PENDING are excluded, while plans with a null status are kept.
      */
     public static final String AvailPlans = "SELECT plan FROM sys.dba_rsrc_plans WHERE (status <> 'PENDING' OR status IS NULL)";

     /**
      * The name is uppercased, and rownum <= 1 limits the result to a single top plan.
      */
     public static final String ActivePlan = "SELECT upper(name) value FROM v$rsrc_plan WHERE is_top_plan='TRUE' AND rownum <= 1 ";
     
}
