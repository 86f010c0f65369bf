package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.RAW;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.eng.TREngDBObject;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import org.w3c.dom.NodeList;

/**
 * Generates the synchronization script from work items kept per type position in m_wiStore.
 */
public class CMSynchGenerator extends CMComparison
	implements CMImpactReporter, TRScriptOutputWriter, CMScriptGenerator,
		   CMFPClient
{

// ------------------------------------------------------------------ DATA

	private HashMap				m_wiStore[];
	
	private static int			m_numTypes;			// number of work item types
	private static String		m_typeSortDecode;	// decode clause to use for numeric sort of types
	/**
	 * This is static, so recorded names are shared by every instance and persist until the class
	 * is unloaded.
	 */
	private static Hashtable	m_genNamesHash;     // Hash table to keep track of generated names


// ----------------------------------------------------------------- METHODS
	
	
// ----- PRIVATE

	private String getSourceRealBLResultSetSQL()
	{
		// Positional binds follow the text order. The first branch takes baseline, version,
		// version and scope spec. The VSM subquery in the second FROM clause is bound next,
		// through doVSMBinds. The second WHERE clause then takes baseline, version, version and
		// scope spec again.
		String sql = "SELECT * FROM "
			+ "(SELECT bo.object_type, bo.object_schema, bo.object_name, "
			+ "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition "
			+ "FROM mgmt_cm_baseline_objects bo, mgmt_cm_scopespecs ss "
			+ "WHERE bo.baseline_guid = ? "
			+ "  AND bo.first_version <= ? "
			+ "  AND bo.last_version >= ? "
			+ "  AND ss.ss_guid = ? "
			+ "  AND bo.object_schema IS NULL "
			+ "  AND bitand(power(2, bo.object_type), ss.object_types) > 0 "

			+ "UNION ALL "

			+ "SELECT bo.object_type, "
			+ "  nvl2(bo.object_schema, vsm.left_schema, null) \"OBJECT_SCHEMA\", "
			+ "bo.object_name, "
			+ "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition "
			+ "FROM mgmt_cm_baseline_objects bo, "
			+ "  mgmt_cm_scopespecs ss, "
			+ getVSMQuery() + " vsm "
			+ "WHERE bo.baseline_guid = ? "
			+ "  AND bo.object_schema = vsm.right_schema "
			+ "  AND bo.first_version <= ? "
			+ "  AND bo.last_version >= ? "
			+ "  AND ss.ss_guid = ? "
			+ "  AND bitand(power(2, bo.object_type), ss.object_types) > 0 "
			+ ") "
			+ "ORDER BY DECODE ( object_type, "
			+ m_typeSortDecode + ", -1 ) ASC, "
			+ "  object_schema ASC, object_name ASC";

		return sql;
	}


	private String getVSMQuery()
	{
		// Builds (left_schema, right_schema) pairs. Explicit maps come first. Schemas that are not
		// already on either side of a map are then added as identity pairs.
		String sql =
			"( "
			+ "SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" "
			+ "FROM mgmt_cm_schema_maps "
			+ "WHERE owner_id = hextoraw(?) "
			+ "UNION ALL ";

		// In include-all mode the identity pairs come from the schemas present in the baseline
		// version. Otherwise they come from the scope spec names with match_types -2.
		if ( getIncludeAllMode() ) {
			sql +=
				"SELECT DISTINCT object_schema \"LEFT_SCHEMA\", "
				+ "object_schema \"RIGHT_SCHEMA\" "
				+ "FROM mgmt_cm_baseline_objects "
				+ "WHERE baseline_guid = ? "
				+ "  AND first_version <= ? "
				+ "AND last_version >= ? "
				+ "  AND object_schema NOT IN ( "
				+ "    SELECT left_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) "
				+ "    UNION ALL "
				+ "    SELECT right_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) "
				+ "    UNION ALL "
				+ "    SELECT name FROM mgmt_cm_scopespec_names "
				+ "    WHERE ss_guid = ? "
				+ "      AND match_types = -2) ";
		}
		else {
			sql +=
				"SELECT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" "
				+ "FROM mgmt_cm_scopespec_names "
				+ "WHERE ss_guid = ? "
				+ "  AND match_types = -2 "
				+ "  AND name NOT IN ( "
				+ "    SELECT left_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) "
				+ "    UNION ALL "
				+ "    SELECT right_schema FROM mgmt_cm_schema_maps "
				+ "    WHERE owner_id = hextoraw(?) ) ";
		}

		// Adds PUBLIC mapped to itself so that public synonyms survive the join on right_schema.
		if ( getIncludePublicSynonyms() )
			sql +=
				"UNION ALL "
				+ "SELECT 'PUBLIC' \"LEFT_SCHEMA\", 'PUBLIC' \"RIGHT_SCHEMA\" "
				+ "FROM DUAL";

		sql += ")";

		return sql;
	}

	
	private int doVSMBinds(
		OracleCallableStatement		stmt,
		int							startingWith)
	throws SQLException
	{
		int i = startingWith;

		// This binding order must match the placeholder order that getVSMQuery writes. In
		// include-all mode it binds 7 values, otherwise 4. The return value is the next free
		// index: starting at 5 in include-all mode returns 12.
		stmt.setString(i++, getCMObjectID());

		if ( getIncludeAllMode() ) {
			stmt.setRAW(i++, getSourceID());
			stmt.setInt(i++, getSourceVersion());
			stmt.setInt(i++, getSourceVersion());
			stmt.setString(i++, getCMObjectID());
			stmt.setString(i++, getCMObjectID());
			stmt.setRAW(i++, getScopeSpecID());
		}
		else {
			stmt.setRAW(i++, getScopeSpecID());
			stmt.setString(i++, getCMObjectID());
			stmt.setString(i++, getCMObjectID());
		}

		return i;
	}

    
    private String getOOSForKeySQL() {
        // Finds foreign keys owned outside the schema list that reference tables inside it.
        String theSql = "SELECT refd.owner, refd.table_name, "
				+ "refr.owner, refr.table_name, "
				+ "refr.constraint_name, cc.position, "
				+ "cc.column_name, refr.r_constraint_name, "

				+ "refr.delete_rule, refr.status, "
				+ "refr.deferrable, refr.deferred, "
				+ "refr.validated, refr.rely, "
				+ "pp.column_name, refr.generated "

				+ "FROM dba_constraints refr, dba_constraints refd, "
				+ "dba_cons_columns cc, dba_cons_columns pp "

				+ "WHERE refd.owner IN "
                + getSchemaList() + " "
				+ "AND refd.constraint_name = refr.r_constraint_name "
				+ "AND refr.owner NOT IN "
                + getSchemaList() + " "
				+ "AND refr.constraint_type = 'R' "
                
				+ "AND refr.constraint_name = cc.constraint_name "
				+ "AND refr.owner = cc.owner "

				+ "AND pp.constraint_name = refr.r_constraint_name "
				+ "AND pp.owner = refr.r_owner "

				+ "AND refr.r_owner = refd.owner "
				+ "AND pp.position = cc.position "
				+ "ORDER BY 1,2,3,4,5,6";
        return theSql;
    }

	private String getObjGrantsSQL(int side)
	{
		// Both branches must return eight columns. Table grants fill the column name with null and
		// column grants fill the hierarchy with null.
		String theSql = "SELECT * FROM ( " 
                + "SELECT owner, table_name, grantee, privilege, null, "
                + "  grantable, hierarchy, grantor "
                
                + "FROM dba_tab_privs "
                + "WHERE owner IN "
                + getFullSchemaList(side) + " "
                
                + "UNION ALL "
                
                + "SELECT owner, table_name, grantee, privilege, column_name, "
                + "  grantable, null, grantor "
                
                + "FROM dba_col_privs "
                + "WHERE owner IN "
                + getFullSchemaList(side) + " "
                
                + ") ORDER BY 1,2,3,4,5 NULLS FIRST";
        
                return theSql;
	}

    private String getSysPrivSQL(int side) {
        String theSql = "select grantee,privilege,admin_option from dba_sys_privs "+ 
                        "where grantee in "+getFullSchemaList(side) + " "+
						"order by grantee , privilege ";
        
        return theSql;
    }
    
    private String getRolePrivSQL(int side) {
        String theSql = "select grantee,granted_role,admin_option from dba_role_privs "+ 
						" where grantee in "+getFullSchemaList(side) + " "+
                        "order by grantee,granted_role ";
        return theSql;
    }
    
    private String getBaselineSysPrivSQL(RAW blid,int v,int side) {
		// Binds are baseline, version and version. The grantee list is inlined in the SQL.
		StringBuffer theSql = new StringBuffer ("select GRANTEE_NAME, PRIVILEGE, FLAG "+ 
                  "from mgmt_cm_baseline_sysgrants "+ 
                  "where grantee_name in "+getFullSchemaList(side)+" "+
                  "and baseline_guid  = ? "+
                  "and first_version <= ? "+
                  "and last_version >= ? "+
                  "order by GRANTEE_NAME, PRIVILEGE ");
        return theSql.toString();
	}

    private String getBaselineRolePrivSQL(RAW blid,int v,int side) {
        StringBuffer theSql = new StringBuffer ("select GRANTEE_NAME, ROLEPRIV, FLAG "+
                    "from mgmt_cm_baseline_rolegrants "+
                    "where grantee_name in "+getFullSchemaList(side)+" "+
                    "and baseline_guid  = ? "+
                    "and first_version <= ? "+
                    "and last_version >= ? "+
                    "order by  GRANTEE_NAME, ROLEPRIV ");
        return theSql.toString();
  	}

	private String getBaselineObjGrantsSQL(RAW blid,int v, int side)
	{
		StringBuffer theSql = new StringBuffer(
                    " SELECT OBJ_OWNER, OBJ_NAME, GRANTEE_NAME, PRIVILEGE, COL_NAME, "+
        		    "decode(bitand(FLAG,1), 1, 'YES', 'NO'), "+
                    "decode(bitand(FLAG,2), 2, 'YES', 'NO'),GRANTOR_NAME " +
                    "FROM mgmt_cm_baseline_objgrants "+
                    "WHERE OBJ_OWNER IN "+getFullSchemaList(side)+" "+
                    "and baseline_guid = ? "+
                    "and first_version <= ? "+
                    "and last_version >= ? "+
        		    " ORDER BY 1,2,3,4,5 NULLS FIRST");
        					
        return theSql.toString();
	}

	private String getFullSchemaList(int side)
	{
		HashSet schemaSet = new HashSet();
		HashSet keyset = new HashSet(getWorkItemsOfTypes(196608).keySet());
        Iterator keysetItr = keyset.iterator();
        while(keysetItr.hasNext()) {
            String key = (String)keysetItr.next();
            int dotpos = key.indexOf(".");
            //Get schema from key
            String schema = key.substring(dotpos + 1, key.length());
            //Don't include SYS even if it snuck into the Hashtable
            if(!schema.equals("SYS")) {
                // Side 2 collects mapped schema names. The set drops duplicates once mapping is
                // applied.
                if(side == 2) {
                    //In the case of rightside we want the mapped schema
                    schemaSet.add(mapSchema(schema));
                }
                else {
                    schemaSet.add(schema);
                }
            }
        }
        
		return getSchemasList(schemaSet);
	}


public void genScript() throws SQLException, Exception
{
	boolean exceptionThrown = true;

	try {
		if (hasFailed())
			return;

		genLeft();
		genRight();
		
		exceptionThrown = false;
	}
	finally {
		if ( exceptionThrown ) {
			;
		}
	}
}

public void genLeft() throws SQLException, Exception
{
	if ( hasFailed() )
		return;

	// step backwards through the work item list generating the left
	// side DDL of the work items based upon the type of the work item

	for (int j = m_numTypes - 1; j >= 0; j--)
		if (m_wiStore[j] != null && m_wiStore[j].values() != null) {
			// generate left DDL of the dependent work items
			genLeftForIndex(j, true);
			// generate left DDL of the non-dependent work items
			genLeftForIndex(j, false);
		}
}

private void genLeftForIndex(int j, boolean dependent) throws SQLException, Exception
{
	// This is skipped for types that have no dependent processing, even when canGenLeft would
	// allow it.
	if (dependent && !CMSynchWorkItem.getProcessDependents(getTypecode(j)))
		return;

	if (canGenLeft(j, dependent)) {
		for (Iterator i = m_wiStore[j].values().iterator(); i.hasNext();) {
			CMSynchWorkItem wi = (CMSynchWorkItem) i.next();
			if (!wi.isExcludedObject()) {
				if (dependent) {
					wi.genLeftDependents();
				}
				else {
					wi.genLeft();
				}
			}
		}
	}
}

boolean canGenLeft(int j, boolean dependent)
{
	// Each pass accepts its own set of typecodes. Typecode 3 is only handled in the non-dependent
	// pass, and 16 and 17 only in the dependent pass.
	boolean cgl = false;

	if ( !dependent ) {			
		switch ( getTypecode(j) ) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 19:
				cgl = true;
				break;

			default:
				break;
		}
	}
	
	else {
		switch ( getTypecode(j) ) {
			case 0:
			case 1:
			case 2:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 16:
			case 17:
			case 19:
				cgl = true;
				break;
			
			default:
				break;
		}
	}

	return cgl;
}
	
private void genRightForIndex(int j, boolean dependent) throws SQLException, Exception
{
    if (dependent && !CMSynchWorkItem.getProcessDependents(getTypecode(j)))
        return;

    for (Iterator i = m_wiStore[j].values().iterator(); i.hasNext();) {
        CMSynchWorkItem wi = (CMSynchWorkItem) i.next();
        if (!wi.isExcludedObject()) {
            if (dependent) {
                wi.genRightDependents();
            }
            else {
                wi.genRight();
            }
        }
    }
}



public void genRight() throws SQLException, Exception
{
    if(hasFailed()) {
        return;
    }
    
    // step forwards through the work item list generating the right side
    // DDL of the work items based upon the type of the work item
    
    for(int j = 0; j < m_numTypes; j++) {
        //Type bodies are generated before the work items of type code 3
        if(getTypecode(j) == 3) {
            generateTypeBodies();
        }
        
        if((m_wiStore[j] != null) && (m_wiStore[j].values() != null)) {
            //Generate right DDL of the non-dependent work items
            genRightForIndex(j, false);
            //Generate right DDL of the dependent work items
            genRightForIndex(j, true);
        }
    }
    
    //Add impact report for mismatch in case sensitive password between 11g and lower releases
    if (getCopyData() && getWorkItemsOfType(0) != null && checkPasswordCaseSensitivity()) {
        logImpact("USER_ERR", "ERROR_SEV", new CMUtilComment("INVALID_PASSWORD_DBLINKS"),
                  new CMUtilComment("SEC_CASE_SENSITIVE_LOGON"), 0, "",
                  "");
    }
}

    /**
     * This method generates all the 'TYPE BODY's retrieving them from the UserDefinedTypeWorkItems.
     */
    private void generateTypeBodies() throws SQLException {
        // m_wiStore is indexed by sort position, not typecode, so typecode 19 is looked up through
        // getSortOrder.
        int index = getSortOrder(19);
        
        if(m_wiStore[index] != null) {
            for(Iterator i = m_wiStore[index].values().iterator();i.hasNext();) {
                // Every work item at this position is cast to the user-defined type class. Any
                // other item would throw ClassCastException.
                CMSynchUserDefinedTypeWorkItem udtWi =
                        (CMSynchUserDefinedTypeWorkItem)i.next();
                if(udtWi.getHasTypeBody()) {
                    udtWi.generateTypeBody();
                }
            }
        }
    }

    public Vector genScriptDDL() {
        return null;
    }

    public Vector genDependentScriptDDL() {
        return null;
    }

    /**
     * This method is invoked to determine whether a 
     * gen name, given type and schema can be used. The name
     * could already be in use by a previously generated 
     * element.
     * @param genName name of the object
     * @param owner owner of the object    
     * @return boolean true if name in use else false
     */
    boolean genNameInUse(String genName, String owner) {
        boolean inUse = false;
        
        if(m_genNamesHash != null) {
            String foundOwner = (String)m_genNamesHash.get(genName);
            // A name counts as in use only when it was recorded under a different owner. The same
            // owner, an unknown name or an empty table all give false.
            if((foundOwner != null) && (!foundOwner.equals(owner)))
              inUse = true;
        }
    
        return inUse;
    }

    /**
     * This method is invoked to add a generated name to a 
     * hash table. We add the name so we do not generate the 
     * same name twice.
     *
     * @param genName name of the object
     * @param owner owner of the object 
     * */
    void addGenName(String genName, String owner) {
        if(m_genNamesHash == null) {
            m_genNamesHash = new Hashtable();
        }
            
        // This replaces any owner previously stored for the same name.
        m_genNamesHash.put(genName, owner);
    }

    /**
     * This method returns true if the passed in name is already
     * in use as a generated name or a db link with that name
     * exists, else false.
     *
     * @param conn
     * @param name name of the object
     */
    protected boolean isDBLinkInUse(Connection conn, String name) throws SQLException {
        // The key and value have the same shape as the ones getInterimDBLinkName records.
        String key = "DBLINK" + "." + "SYSTEM" + "." + name;
        String value = "DBLINK" + "." + "SYSTEM";
            
        if(genNameInUse(key, value)) {
            return true;
        }
        PreparedStatement stmt = null;
        OracleResultSet rs = null;
        try {
            int idx = 1;    // indx for bindvariables
            stmt = conn.prepareStatement("select db_link from dba_db_links where db_link like ?");
            // Matches links stored with a domain suffix, for example NAME.DOMAIN. Any % or _
            // inside name also acts as a LIKE wildcard.
            stmt.setString(1, name + ".%");
            rs = (OracleResultSet)stmt.executeQuery(); 
            if (rs.next()) {
                return true;
            }
            else {
                return false;
            }
        }
        finally {
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
        }
    }

    /**
     * This method returns an unique name to be used for db links
     * when creating temp db links during copy data process. 
     * If a db link with '$REORG' already exists we keep generating a 
     * name till we create a unique one. 
     * @param conn
     * @param name name of the object
     */
    public String getInterimDBLinkName(Connection conn, String name) throws SQLException {
        // The name is upper-cased before the suffix is added. Each loop pass costs one dictionary
        // query.
        String intName = TREngDBObject.getTempName(name.toUpperCase(), 
                                                "$REORG").trim();
                                                
        while(isDBLinkInUse(conn, intName)) {
            intName = TREngDBObject.perturb(intName, "$REORG");
        }
        
        String key   = "DBLINK" + "." + "SYSTEM" + "." + name;
        String value = "DBLINK" + "." + "SYSTEM";
        addGenName(key, value);
        
        return intName;
    }

    /**
	 * This method filters out the precision elements with " 38 " value from input documents.
	 * @param sourceDoc XMLDocument corresponding to the Source Table DDL
	 * @param targetDoc XMLDocument corresponding to the Target Table DDL
	 */
	private void preProcessDocuments(XMLDocument sourceDoc, XMLDocument targetDoc) {
		// PRECISION elements whose text is 38 are dropped from both documents before they are
		// compared. Nothing is done when either document is null.
		if ((sourceDoc != null) && (targetDoc != null)) {
			try {
				NodeList list1 = sourceDoc.getElementsByTagName("PRECISION");
				NodeList list2 = targetDoc.getElementsByTagName("PRECISION");
	
				for (int i = 0; i < list1.getLength(); i++) {
					XMLNode rNode = (XMLNode) list1.item(i);
					XMLNode rParent = (XMLNode) rNode.getParentNode();
	
					if ("38".equals(rNode.getText()))
						rParent.removeChild(rNode);
				}

				for (int i = 0; i < list2.getLength(); i++) {
					XMLNode rNode = (XMLNode) list2.item(i);
					XMLNode rParent = (XMLNode) rNode.getParentNode();
	
					if ("38".equals(rNode.getText()))
						rParent.removeChild(rNode);
				}		
			}
			catch (Exception de) {
				de.printStackTrace();
			}
		}
	}
    
	/**
	 * This method returns true if given an owner and name
	 * we can find an object with that name in the schema of
	 * the passed user else false.  The objcet could a table, 
     * index, synonym, constriant, view etc.
	 *
	 * @param conn
	 * @param owner schema to which the object belongs
	 * @param name name of the object
	 * @param type type of the object
	 * */
	protected boolean isObjInUse(Connection conn,
							   String owner,
							   String name,
							   String type) throws SQLException {
        String key = type + "." + owner + "." + name;
        String value = type + "." + owner;
        
		if(genNameInUse(key, value)) {
			return true;
		}
		    
		PreparedStatement stmt = null;
		OracleResultSet rs = null;
    	// Constraints are not listed in dba_objects, so they are checked in dba_constraints with
    	// only owner and name bound.
    	boolean isConstraint = type.equals("CONSTRAINT");
    	String sql = isConstraint ? "select 1 from dba_constraints where "+
                 					"owner = ? and constraint_name = ?" :
                 					"select 1 from dba_objects where "+
                 					"owner = ? and object_name = ? "+
                 					"and object_type = ?";
		try {
			int idx = 1;	// indx for bindvariables
			stmt = conn.prepareStatement(sql);
			stmt.setString(idx++, owner);
			stmt.setString(idx++, name);
			if(!isConstraint) {
				stmt.setString(idx++, type);
			}
			rs = (OracleResultSet)stmt.executeQuery(); 
			if (rs.next()) {
				return true;
			}
			else {
				return false;
			}
		}
		finally {
			JDBCUtil.close(rs);
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * This method returns an unique name to be used for objects
	 * for example tables when creating them during copy data process.
	 * If a table with '$REORG' already exists we keep generating a 
	 * name till we create a unique one.
	 * 
	 * @param conn
	 * @param type type of the object
	 * @param schema schema to which the object belongs
	 * @param name name of the object
	 * */
	public String getInterimObjectName(Connection conn,
									   String type,
									   String schema,
									   String name) throws SQLException {
		String intName = TREngDBObject.getTempName(name, 
                                                   "$REORG");
                                                
		// The loop keeps perturbing the name until neither the generated-name table nor the
		// dictionary reports it.
		while(isObjInUse(conn, schema, intName, type)) {
			intName = TREngDBObject.perturb(intName, "$REORG");
		}
		
	    String key = type + "." + schema + "." + name;
        String value = type + "." + schema;
		addGenName(key, value);
		
		return intName;
	}
	
	/**
	 * This method checks whether the source is 11g with case sensitive logon
	 * enabled while the target is 9i or 10g.
	 * @return boolean true when an impact report is to be logged
	 */
	private boolean checkPasswordCaseSensitivity() {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean isCaseSensitiveLogon = false;
		Connection targetConn = getTargetConnection();
		Connection sourceConn = getSourceConnection();
		
		String targetVersion = CMDDLUtils.getTargetVersion((EMConnection) targetConn).trim();
		String sourceVersion = CMDDLUtils.getTargetVersion((EMConnection) sourceConn).trim();
		if (sourceVersion.startsWith("11") && (targetVersion.startsWith("09")  || targetVersion.startsWith("10"))) {
			try {
				stmt = sourceConn.prepareStatement("SELECT value FROM v$PARAMETER where name = 'sec_case_sensitive_logon'");
				rs = stmt.executeQuery();
				if(rs != null && rs.next()) {
					isCaseSensitiveLogon = rs.getString(1).toLowerCase().equals("true");
				}
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return isCaseSensitiveLogon;
	}
	
	private String getBaselineObjGrantsSQL() {
        
        // Binds are baseline, grantee, version and version. PUBLIC grants are kept only on objects
        // owned by left schemas.
        String theSQL = "select grantee_name, obj_type, obj_owner, obj_name, "
                + "col_name, grantor_name, privilege, flag from "
                + "mgmt_cm_baseline_objgrants where baseline_guid = ? and "
                + "grantee_name = ? "
                + "and ( (grantee_name != 'PUBLIC' ) or "
                + "      obj_owner in " + getLeftSchemasList() + ") "
                + "and first_version <= ? and last_version >= ? "
				+ "order by 1, 2, 3, 4 nulls first, 5, 6";
            
        return theSQL;
    }
	
	private String getDatabaseObjGrantsSQL() {
        // Reads the dictionary base tables directly. The object type number becomes a name, and
        // any unlisted number becomes UNDEFINED. The only bind is the grantee name.
        String theSQL = (new StringBuilder())
				.append("select ue.name, ")
				.append(" decode(o.type#, 2, 'TABLE', 4, 'VIEW', 5, 'SYNONYM', 6, ")
				.append("'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, ")
				.append("'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, ")
				.append("'UDT', 14, 'TYPE BODY', 22, 'LIBRARY', 23, 'DIRECTORY', ")
				.append("24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', ")
				.append("32, 'INDEXTYPE', 33, 'OPERATOR', ")
				.append("42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', ")
				.append("46, 'RULE SET', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, ")
				.append("'SUBSCRIPTION', 52, 'LOCATION', ")
				.append("55, 'XML SCHEMA', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 59, 'RULE', 62, ")
				.append("'EVALUATION CONTEXT', 'UNDEFINED'), ")
				.append("u.name, o.name,  nvl2(oa.col#,  ")
				.append("(select c.name from sys.col$ c where oa.obj#=c.obj# and oa.col# = c.col#),  null), ")
				.append("ur.name, tpm.name, decode(mod(oa.option$,2), 1, 1, 0), ")
				.append("decode(bitand(oa.option$,2), 2, 2, 0) ")
				.append("from sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, ")
				.append("table_privilege_map tpm ")
				.append("where oa.obj# = o.obj# and oa.grantor# = ur.user# and oa.grantee# = ue.user# and ")
				.append("oa.privilege# = tpm.privilege and u.user# = o.owner# and ")
				.append("ue.name=? and ( (ue.name != 'PUBLIC' ) or ")
				.append("      u.name in ")
				.append(getLeftSchemasList())
				.append(") ")
				.append("ORDER BY 1, 2, 3, 4, 5 nulls first, 6, 7").toString();
    
        return theSQL;
    }
} // class CMSynchGenerator
