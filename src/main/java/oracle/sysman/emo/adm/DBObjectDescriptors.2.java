package oracle.sysman.emo.adm;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holds the static descriptors of the database object types and maps an object type
 * name to its descriptor, setting the search SQL of the schema object types on the way.
 */
public class DBObjectDescriptors
{
  //public static descriptors
	public static DBObjectDescriptor s_viewDesc;
	public static DBObjectDescriptor s_tableDesc;
	
	public static DBObjectDescriptor s_packageDesc;
	public static DBObjectDescriptor s_packageBodyDesc;
	public static DBObjectDescriptor s_procedureDesc;
	public static DBObjectDescriptor s_functionDesc;
	public static DBObjectDescriptor s_triggerDesc;
	public static DBObjectDescriptor s_indexDesc;
	public static DBObjectDescriptor s_synonymDesc;
	public static DBObjectDescriptor s_sequenceDesc;
	public static DBObjectDescriptor s_arraytypeDesc;
	public static DBObjectDescriptor s_objecttypeDesc;
	public static DBObjectDescriptor s_tabletypeDesc;
	public static DBObjectDescriptor s_allSchemaTypeDesc;
	public static DBObjectDescriptor s_profileDesc;
	public static DBObjectDescriptor s_roleDesc;
	public static DBObjectDescriptor s_userDesc;

    public static DBObjectDescriptor dirObjectDesc;	//directory object
    public static DBObjectDescriptor workspaceObjectDesc;
    public static DBObjectDescriptor versionedObjectDesc;
    public static DBObjectDescriptor queuesObjectDesc;
    public static DBObjectDescriptor qTableObjectDesc;
    public static DBObjectDescriptor subscrObjectDesc;
    public static DBObjectDescriptor tempDesc;		//template objects
    public static DBObjectDescriptor transformationDesc;
    public static DBObjectDescriptor propagationScheduleObjectDesc;
    public static DBObjectDescriptor olsPolicyDesc;
    public static DBObjectDescriptor olsDataLabelDesc;
    public static DBObjectDescriptor olsPolicyAuthDesc;
    public static DBObjectDescriptor olsPolicyApplDesc;
    
    public static DBObjectDescriptor mvgroupDesc;		//mv groups
    public static DBObjectDescriptor masterGrpDesc;	//mv master group
    public static DBObjectDescriptor repObjectDesc;	//mv replication object
    public static DBObjectDescriptor vpdPolicyDesc;	//policy 
    public static DBObjectDescriptor vpdPolicyGroupDesc;	//policy group
    public static DBObjectDescriptor appsContextDesc;		//applications contexts
    public static DBObjectDescriptor s_tmptbsgrpDesc;	//temporary tablespace group
    public static DBObjectDescriptor s_rsrcdirDesc;	//resource plan directive
    public static DBObjectDescriptor s_datafileDesc;
    public static DBObjectDescriptor s_rsrcgrpDesc;	//resource consumer group
    public static DBObjectDescriptor s_rsrcplnDesc;	// resource plan 10.0 and higher
    public static DBObjectDescriptor s_rsrcplnDesc_pre10;	// resource plan before 10.0
    public static DBObjectDescriptor s_RacRsrcplnDesc;	// RAC resource plan
	public static DBObjectDescriptor s_archivelog8iDesc;          //archive REDO logs before 9.0
    public static DBObjectDescriptor s_archivelogDesc;          //archive REDO logs
    public static DBObjectDescriptor s_rbsegmentDesc;  //rollback segments 
    public static DBObjectDescriptor s_tablespace80Desc;
    public static DBObjectDescriptor s_tablespace8iDesc;
    public static DBObjectDescriptor s_tablespace11gDesc;
    public static DBObjectDescriptor s_tablespaceDesc;
    public static DBObjectDescriptor s_redologDesc;            //REDO logs
    public static DBObjectDescriptor s_racRedologDesc;	// RAC-specific redo logs
    public static DBObjectDescriptor s_javasourceDesc;		//java source
    public static DBObjectDescriptor s_javaclassDesc;		//java class
    public static DBObjectDescriptor s_databaseLinkDesc;   // database link
    public static DBObjectDescriptor s_dimensionDesc;   // dimensions
    public static DBObjectDescriptor s_mViewDesc;		//materialized view
    public static DBObjectDescriptor s_mViewLogDesc;	//materialized view log
    public static DBObjectDescriptor s_refGroupDesc;	//MV refresh group
    public static DBObjectDescriptor s_analyticDesc;	//Analytic Workspaces
    public static DBObjectDescriptor s_xdbSchemaDesc;	//XDB Schema
    public static DBObjectDescriptor s_xdbSchemaDesc_90;	//XDB Schema-pre 10g
    public static DBObjectDescriptor s_xmlTableDesc;	//XDB Table
    public static DBObjectDescriptor s_xmlIndexDesc;	//XDB Index
    public static DBObjectDescriptor s_xmlViewDesc;	//XDB View
    public static DBObjectDescriptor s_xmlColumnDesc;	//XML Column
    public static DBObjectDescriptor s_xdbACLDesc;		//XDB ACL
    public static DBObjectDescriptor s_xdbResDesc;	//XDB Resource
    

	/**
	 * Passes no connection, so no search SQL is rewritten and the version-dependent types get
	 * their no-connection choice: s_rsrcplnDesc_pre10, s_tablespace80Desc, s_xdbSchemaDesc_90,
	 * s_redologDesc and s_archivelogDesc.
	 */
	public static DBObjectDescriptor getDescriptor(String type)
	{
		return(DBObjectDescriptors.getDescriptor(type, null));
	}
	
  /**
   * Maps an exact, case-sensitive type name to its descriptor; a null or unknown name gives null.
   * For the schema object types it first rewrites the search SQL inside the shared static
   * descriptor. That SQL then stays in place for every later caller until the next lookup of that
   * type with a connection. A null connection skips the rewrite and leaves the earlier SQL.
   */
  public static DBObjectDescriptor getDescriptor(String type, EMConnection conn)
  {
    DBObjectDescriptor desc = null;

	  // Partition types use the descriptor of their parent object type.
	  if("TABLE PARTITION".equals(type))
	  		type = "TABLE";
	  // This runs before the null check; calling equals on the literal keeps a null type from
	  // throwing. Only these two exact names are folded, so a subpartition name falls through and
	  // gives null.
	  if("INDEX PARTITION".equals(type))
	  		type = "INDEX";
	  
	  if (type == null)
	  {
	  	desc = null;
	  }
	  else if(type.equals("ALL_SCHEMA_TYPE"))
	  {
			setSearchAllTypesSql(conn);
			desc=  s_allSchemaTypeDesc;
	  } 
	  else if (type.equals("VIEW"))
    {
			setSearchViewsSql(conn);
			desc = s_viewDesc;
		} 
	  else if(type.equals("TABLE"))
    {
			setSearchTablesSql(conn);
			desc = s_tableDesc;
    } 
    else if(type.equals("PACKAGE"))
    {
			setSearchPackagesSql(conn);
			desc = s_packageDesc;
    }
    else if(type.equals("PACKAGE_BODY"))
    {
			setSearchPackageBodysSql(conn);
			desc = s_packageBodyDesc;
    }    
    else if(type.equals("PROCEDURE"))
    {
			setSearchProceduresSql(conn);
			desc = s_procedureDesc;
    } 
    else if(type.equals("FUNCTION"))
    {
			setSearchFunctionsSql(conn);
			desc = s_functionDesc;
    } 
    else if(type.equals("TRIGGER"))
    {
			setSearchTriggersSql(conn);
			desc = s_triggerDesc;
    }
    else if(type.equals("INDEX"))
    {
			setSearchIndexesSql(conn);
			desc = s_indexDesc;
    }
    else if(type.equals("SYNONYM"))
    {
			setSearchSynonymsSql(conn);
			desc = s_synonymDesc;
    }
    else if(type.equals("SEQUENCE"))
    {
			setSearchSequencesSql(conn);
			desc = s_sequenceDesc;
    }
    else if(type.equals("ARRAYTYPE"))
    {
			setSearchArrayTypesSql(conn);
			desc = s_arraytypeDesc;
    }
    else if(type.equals("OBJECTTYPE"))
    {
			setSearchObjectTypesSql(conn);
			desc = s_objecttypeDesc;
    } 
    else if(type.equals("TABLETYPE"))
    {
			setSearchTableTypesSql(conn);
			desc = s_tabletypeDesc;
    } 
    else if (type.equals("PROFILE"))
    {
      desc = s_profileDesc;
    }
    else if (type.equals("ROLE"))
    {
      desc = s_roleDesc;
    }
    else if (type.equals("USER"))
    {
      desc = s_userDesc;
    }
    else if(type.equals("DIRECTORY_OBJECT"))
    {
    	desc = dirObjectDesc;
    }
    else if(type.equals("QUEUE"))
    {
    	desc = queuesObjectDesc;
    }
    else if(type.equals("WORKSPACE_OBJECT"))
    {
    	desc = workspaceObjectDesc;
    }
    else if(type.equals("VERSION_ENABLED_OBJECT"))
    {
    	desc = versionedObjectDesc;
    }
    else if(type.equals("QTABLE"))
    {
    	desc = qTableObjectDesc;
    }
    else if(type.equals("SUBSCRIBER"))
    {
    	desc = subscrObjectDesc;
    }
    else if(type.equals("PROPAGATIONSCHEDULE"))
    {
    	desc = propagationScheduleObjectDesc;
    }
    else if(type.equals("TRANSFORMATION"))
    {
    	desc = transformationDesc;
    }
    else if(type.equals("LSPOLICY"))
    {
    	desc = olsPolicyDesc;
    }
    else if(type.equals("OLS_DATA_LABEL_ID"))
    {
    	desc = olsDataLabelDesc;
    }
    else if(type.equals("OLSAPPLOBJ"))
    {
    	desc = olsPolicyApplDesc;
    }
    else if(type.equals("OLSAUTHOBJ"))
    {
    	desc = olsPolicyAuthDesc;
    }
	else if (type.equals("MATVIEW_GROUP"))
    {
    	desc = mvgroupDesc;
    }
	else if (type.equals("MGRP_TYPE"))
    {
    	desc = masterGrpDesc;
    }
	else if (type.equals("REP_OBJ_TYPE"))
    {
    	desc = repObjectDesc;
    }
	else if (type.equals("POLICY"))
	{
		desc = vpdPolicyDesc;
	}
	else if (type.equals("POLICY_GROUP"))
	{
		desc = vpdPolicyGroupDesc;
	}
	else if (type.equals("APPSCONTEXT"))
	{
	    desc = appsContextDesc;
	}
	else if (type.equals("RESOURCE_DIRECTIVE"))
	{
	    desc = s_rsrcdirDesc;
	}
	else if (type.equals("RESOURCE_GROUP"))
	{
	    desc = s_rsrcgrpDesc;
	}
	else if (type.equals("RESOURCE_PLAN"))
	{
	    // With no connection the pre-10 descriptor is used.
	    if (conn != null && conn.isVersionEqualOrHigher("10.0"))
	    {
	        desc = s_rsrcplnDesc;  // 10.0 and above
	    }
	    else
	    {
	        desc = s_rsrcplnDesc_pre10;  // below 10.0 or no connection
	    }
	    
	}
	else if (type.equals("MVTEMPLATE"))	
	{
		desc = tempDesc;
	}
    else if (type.equals("RAC_RESOURCE_PLAN"))
    {
        desc = s_RacRsrcplnDesc;
    }
	else if (type.equals("ARCHIVELOG"))	
	{
        // Only a connection known to be below 9.0.0 gets s_archivelog8iDesc. With no connection
        // this falls to s_archivelogDesc, unlike the tablespace and resource plan lookups, which
        // fall to their oldest descriptor.
        if (conn != null && ((!conn.isVersionEqualOrHigher("9.0.0"))))
        {
			desc = s_archivelog8iDesc;
		}
		else
		{
			desc = s_archivelogDesc;
		}
	}	
	else if (type.equals("RB_SEGMENT"))	
	{
		desc = s_rbsegmentDesc;
	}
    else if (type.equals("TMPTBSGRP"))	
	{
		desc = s_tmptbsgrpDesc;
	}
	//the tablespace descriptor depends on the server version
    else if (type.equals("TABLESPACE"))	
	{	    
        // The version tests run from highest down, so 11.0 must be checked before 9.0.0, since
        // every 11 server also passes 9.0.0. The outer 8.1.5 test also guards the null connection.
        // A 10.2 server gets s_tablespaceDesc, an 8.1.7 server gets s_tablespace8iDesc, and an 8.0
        // server or no connection gets s_tablespace80Desc.
        if (conn != null && ((conn.isVersionEqualOrHigher("8.1.5"))))
        {
            if (conn.isVersionEqualOrHigher("11.0"))
            {
                desc = s_tablespace11gDesc;
            }
             else if (conn.isVersionEqualOrHigher("9.0.0"))
			{
				desc = s_tablespaceDesc;
			}
			else
            {
                desc = s_tablespace8iDesc;
            }
        }
        else
        {
            desc = s_tablespace80Desc;            
        }	
	}
	else if (type.equals("JAVASOURCE"))
	{
	    setSearchJavaSourcesSql(conn);
	    desc = s_javasourceDesc;
	}
	else if (type.equals("JAVACLASS"))
	{
	    setSearchJavaClassesSql(conn);
	    desc = s_javaclassDesc;
	}
	else if (type.equals("REDOLOG"))
    {
        // s_racRedologDesc is used only when a connection reports option 2; no connection gives
        // s_redologDesc.
        if (conn != null && conn.isOptionSupported((short) 2)) 
        {
            desc = s_racRedologDesc;
        }
        else
        {
            desc = s_redologDesc;
        }
    }
    else if (type.equals("DATABASE_LINK"))
    {
      desc = s_databaseLinkDesc;
    }
    else if (type.equals("DATAFILE"))
    {
      desc = s_datafileDesc;
    }
    else if (type.equals("DIMENSION"))
    {
      desc = s_dimensionDesc;
    }
    else if (type.equals("MATERIALIZED_VIEW"))
    {
      desc = s_mViewDesc;
    } 
    else if (type.equals("ANALYTIC"))
    {
      desc = s_analyticDesc;
    } 
    else if (type.equals("MATERIALIZED_VIEW_LOG"))
    {
      desc = s_mViewLogDesc;
    }    
    else if (type.equals("REFRESH_GROUP"))
    {
      desc = s_refGroupDesc;
    } 
    else if (type.equals("XMLSCHEMA"))
    {
        // With no connection s_xdbSchemaDesc_90 is used.
        if (conn != null && ((conn.isVersionEqualOrHigher("10.0"))))
        {
            desc = s_xdbSchemaDesc;
        }
        else
        {
            desc = s_xdbSchemaDesc_90;
        }
    }
    else if (type.equals("XMLTABLE"))
    {
            desc = s_xmlTableDesc;
    }
    else if (type.equals("XML_INDEX"))
    {
            desc = s_xmlIndexDesc;
    }
    else if (type.equals("XMLCOLUMN"))
    {
            desc = s_xmlColumnDesc;
    }
    else if (type.equals("XMLVIEW"))
    {
        setSearchXMLViewsSql(conn);
        desc = s_xmlViewDesc;
    }
    else if (type.equals("XDBACL"))
    {
        desc = s_xdbACLDesc;
    }
    else if (type.equals("XDBRESOURCE"))
    {
        desc = s_xdbResDesc;
    }
    
    return desc;
	}
	
	/**
	 * Every variant takes two LIKE binds, owner pattern then object name pattern, and sorts by
	 * owner. Callers therefore bind the same way whichever query is chosen. Nothing happens
	 * without a connection.
	 */
	private static void setSearchAllTypesSql(EMConnection conn)
	{	
		if (conn != null)
		{
			// Any exception, including one from a descriptor that is still null, is swallowed
			// here, and the descriptor keeps the SQL it already had.
			try
			{
				DBObjectsMCWInfo mcw = s_allSchemaTypeDesc.getMCWInfo();
				
   				
				// Without the extra privileges or the monitor role the query goes through
				// sys.dba_objects; otherwise it reads sys.user$ and the object table directly.
				if (!conn.hasAdditionalDbappsPrivs() && !conn.hasOEMMonitorRole())
				{
					mcw.setSQL("SELECT owner, object_name, object_type " +
						" FROM sys.dba_objects" +
						" WHERE " +
						"  OWNER like ? AND OBJECT_NAME like ?" +
						" ORDER BY 1");					
				}
				else
				{
					// With option 25 the query reads sys."_CURRENT_EDITION_OBJ" in place of
					// sys.obj$ and adds u.type# != 2; the columns and binds stay the same.
					if (conn.isOptionSupported((short) 25))
					{	
	    				// Type codes not listed come back as 'UNDEFINED'. This DECODE list matches
	    				// the one in the branch below; keeping both in step keeps the type names
	    				// the same whichever option is set.
	    				mcw.setSQL("SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', " +
	    						"8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', 22, " +
	    						"'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, " +
	    						"'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', 47," +
	    						" 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " + 
	    						"FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o " + 
	    						"WHERE " +
	    						"u.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name LIKE ? AND u.type# != 2 " +
	    						"ORDER BY 1");
	    			}
					else
					{
	    				mcw.setSQL("SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', " +
	    						"8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', 22, " +
	    						"'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, " +
	    						"'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', 47," +
	    						" 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " + 
	    						"FROM sys.user$ u, sys.obj$ o " + 
	    						"WHERE " +
	    						"u.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name LIKE ? " +
	    						"ORDER BY 1");
					}
				}
			}
			catch (Exception e){}
		}
	}
	
	
	/**
	 * Sets the search sql for views based on the privileges and options of the connection
	 */
	private static void setSearchViewsSql(EMConnection conn)
	{	
		if (conn != null)
		{
			try
			{
				// Views take three binds: owner, name and status patterns. The dba_objects form
				// returns NLS_INITCAP(status). The dictionary forms map status 1 to 'Valid', 0 to
				// 'N/A' and any other value to 'Invalid'.
				DBObjectsMCWInfo mcw = s_viewDesc.getMCWInfo();
				if (!conn.hasAdditionalDbappsPrivs() && !conn.hasOEMMonitorRole())
				{
					mcw.setSQL("SELECT owner, object_name, NLS_INITCAP(status) " +  
							   " FROM sys.dba_objects WHERE object_type = 'VIEW'" +
							   " AND  OWNER like ? AND OBJECT_NAME like ? AND status like ?" +
							   " ORDER BY 1");
				}
				else
				{
					if (conn.isOptionSupported((short) 25))
					{
						mcw.setSQL("SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
								"FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o " +
								"WHERE u.name LIKE ? AND o.name LIKE ? AND o.status LIKE ? AND o.owner# = u.user# " +
								"AND o.linkname is null AND o.type# = 4 AND u.type# != 2 ORDER BY 1");
					}
					else
					{	
						mcw.setSQL("SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
								"FROM sys.user$ u, sys.obj$ o " +
								"WHERE u.name LIKE ? AND o.name LIKE ? AND o.status LIKE ? AND o.owner# = u.user# " +
								"AND o.linkname is null AND o.type# = 4 ORDER BY 1");
					}
				}
			}
			catch (Exception e){}
		}
	}
	
	/**
	 * All four table queries take two binds, owner then table name, and sort by owner and table
	 * name. They return the same six columns, with last_analyzed turned into text as 'YYYY-MM-DD
	 * HH24:MI:SS'.
	 */
	private static void setSearchTablesSql(EMConnection conn)
	{	
		if (conn != null)
		{
			try
			{
				DBObjectsMCWInfo mcw = s_tableDesc.getMCWInfo();
				if (!conn.hasAdditionalDbappsPrivs() && !conn.hasOEMMonitorRole())
				{
					// On 10.0 and later this form adds dropped = 'NO'; the older form has no such
					// filter.
					if (conn.isVersionEqualOrHigher("10.0"))
					{
						mcw.setSQL("SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
				   			   "FROM dba_tables WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') AND dropped = 'NO' ORDER BY 1,2");
					}
					else
					{
						mcw.setSQL("SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
						   "FROM dba_tables WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 1,2"); 
					}
				}
				else
				{
					// On 10.0 and later the dictionary form adds bitand(o.flags, 128) != 128,
					// which the older form below lacks.
					if (conn.isVersionEqualOrHigher("10.0"))
					{
						if (conn.isOptionSupported((short) 25))
						{	
							// The tablespace_name column is empty when bit 32 of t.property is
							// set, the same bit that gives partitioned = 'YES'. 4194400 is 4194304
							// + 64 + 32, so ts.name is used only when none of those three bits is
							// set. Otherwise, with bit 64 set, the tablespace comes from the
							// table's index with i.type# = 4, and it is empty when that bit is
							// clear.
							mcw.setSQL("SELECT u.name owner, o.name table_name, " +
								"DECODE(BITAND(t.property,32),32,'', " +
								"DECODE(BITAND(t.property, 4194400), " +
								"0, " +
								"ts.name, " +
								"DECODE(BITAND(t.property, 64), " +
								"64, " +
								"(SELECT its.name tablespace_name " +
								"FROM sys.user$ iu, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" io, sys.ts$ its " +
								"WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND iu.type# != 2 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
								"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
								"to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM " +
						   		"sys.user$ u, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.ts$ ts " +
						   		"WHERE u.name like ? AND o.name like ? AND " +
						  		"o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
				   				"BITAND(t.flags, 536870912) != 536870912 AND BITAND(t.property, 8192) != 8192 AND " +
				   				"BITAND(t.property, 1) = 0 AND t.ts# = ts.ts# AND bitand(o.flags, 128) != 128 AND u.type# != 2 " +
						   		"ORDER BY 1,2");
				   		}
				   		else
				   		{
	    					mcw.setSQL("SELECT u.name owner, o.name table_name, " +
								"DECODE(BITAND(t.property,32),32,'', " +
								"DECODE(BITAND(t.property, 4194400), " +
								"0, " +
								"ts.name, " +
								"DECODE(BITAND(t.property, 64), " +
								"64, " +
								"(SELECT its.name tablespace_name " +
								"FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its " +
								"WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
								"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
								"to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM " +
						   		"sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts " +
						   		"WHERE u.name like ? AND o.name like ? AND " +
						  		"o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
				   				"BITAND(t.flags, 536870912) != 536870912 AND BITAND(t.property, 8192) != 8192 AND " +
				   				"BITAND(t.property, 1) = 0 AND t.ts# = ts.ts# AND bitand(o.flags, 128) != 128 " +
						   		"ORDER BY 1,2");	
					    }		
					}
					else
					{
						// Before 10.0 there is no option 25 form; this query always reads
						// sys.obj$.
						mcw.setSQL("SELECT u.name owner, o.name table_name, " +
				   			   "DECODE(BITAND(t.property,32),32,'', " +
				   	   		   "DECODE(BITAND(t.property, 4194400), " +
			       			   "0, " +
				   	   		   "ts.name, " +
				   	   		   "DECODE(BITAND(t.property, 64), " +
				   	   		   "64, " +
				   	   		   "(SELECT its.name tablespace_name " +
				   	   		   "FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its " +
				   	   		   "WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
						   	"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
						   	"to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
						   	"FROM " +
						   	"sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts " +
						   	"WHERE u.name like ? AND o.name like ? AND " +
						  	"o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
				   			"BITAND(t.flags, 536870912) != 536870912 AND BITAND(t.property, 8192) != 8192 AND " +
				   			"BITAND(t.property, 1) = 0 AND t.ts# = ts.ts# " +
						   	"ORDER BY 1,2");
					}
				}
			}
			catch (Exception e){}
		}
	}

}
