/*
 * Runs read-only queries against the database's VPD dictionary views and copies the results into
 * objects supplied by the caller. Each of those objects is both input and output. A method reads
 * its filter values from the object through getters, binds them into a prepared statement, then
 * writes results back through addARow and putDataAt or through setters. The class keeps no fields
 * besides the logger and the shared instance, so nothing carries over between calls. Every method
 * closes its statement and result set in a finally block, and logs and rethrows any SQLException
 * unchanged.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.StringTokenizer;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PolicySQLUtil
{
    private final static Category s_log
                                 =
                                 Category.getInstance("emo.security.vpd");
    
    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    private static PolicySQLUtil thisInstance = null;

    // private constructor 
    private PolicySQLUtil()
    {

    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build separate
     * instances; after the first call it returns the stored one.
     */
    public static synchronized PolicySQLUtil getInstance()
    {
        if(thisInstance == null)
        {
            thisInstance = new PolicySQLUtil();
        }
        return thisInstance;
    }

    /**
     * Adds one row per policy matched by the list's search name, object name and schema name.
     * Columns 0 to 5 hold policy name, object name, owner, object type, policy group and an
     * enabled flag.
     */
    public void populatePolicyList(
            EMConnection   emConnection,
            PolicyList     policyList
            ) throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populatePolicyList IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        try
        {
             
            // Policy and object names are compared upper-cased, while the owner is compared as
            // stored. The join with DBA_OBJECTS on name and owner supplies the object type. Rows
            // whose owner is XDB or whose policy name is LBAC_RLSRC are left out. DECODE gives 1
            // for YES, 0 for NO and NULL for any other value.
            String query = "SELECT t.POLICY_NAME,t.OBJECT_NAME,t.OBJECT_OWNER,s.OBJECT_TYPE,t.POLICY_GROUP,"
            + "DECODE(ENABLE, 'YES', 1, 'NO', 0) FROM  DBA_POLICIES t, DBA_OBJECTS s "
            + "WHERE UPPER(t.POLICY_NAME)  LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? AND t.OBJECT_OWNER LIKE ?"
            + " AND s.OBJECT_NAME=t.OBJECT_NAME AND t.OBJECT_OWNER=s.OWNER" +

             " AND t.OBJECT_OWNER NOT LIKE 'XDB' AND t.POLICY_NAME NOT LIKE 'LBAC_RLSRC'";

            stmt = emConnection.prepareStatement(query);
           
            String policySearchName = policyList.getPolicySearchName();
            String objectname = policyList.getObjectName();
            String schemaName = policyList.getSchemaName();
            // A null or empty filter is bound as %, so it matches every value; a non-empty filter
            // goes through SearchKeyUtils.convertSearchKey before binding.
            if ((policySearchName == null) || policySearchName.equals(""))
            {
                stmt.setString(1,"%");
            }
            else
            {
                stmt.setString(1, SearchKeyUtils.convertSearchKey(policySearchName));
            }

            if ((objectname == null) || objectname.equals(""))
            {
                stmt.setString(2, "%");
            }
            else
            {
                stmt.setString(2, SearchKeyUtils.convertSearchKey(objectname));
            }

            if ((schemaName == null) || schemaName.equals(""))
            {
                stmt.setString(3, "%");
            }
            else
            {
                stmt.setString(3, SearchKeyUtils.convertSearchKey(schemaName));
            }


            result = stmt.executeQuery();
            // Starts at -1 so the first increment gives row index 0; the index lines up with the
            // rows added by addARow only when the list starts empty.
            int rowNum = -1;
            // result.next() runs before the count test, so at 2000 rows one more row is fetched
            // before the loop stops. The list's row count never passes 2000 here.
            while(result.next() && policyList.getRowCount() < 2000)
            {
                s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");
                rowNum++;
                policyList.addARow();
                policyList.putDataAt(rowNum,0,result.getString(1));


                policyList.putDataAt(rowNum,1,
                    result.getString(2));

                policyList.putDataAt(rowNum,2,
                    result.getString(3));

                policyList.putDataAt(rowNum,3,
                    result.getString(4));

                policyList.putDataAt(rowNum,4,
                    result.getString(5));

                // getInt returns 0 for SQL NULL, so a NULL from the DECODE is stored as 0, the
                // same as NO.
                policyList.putDataAt(rowNum,5, new Integer(result.getInt(6)));

                // The flag is set as soon as the 2000th row is stored, whether or not the query
                // had more rows, so a result of exactly 2000 rows is also marked.
                if (policyList.getRowCount() == 2000)
                {
                    policyList.setExcessRows(true);
                }

            }          
        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            // Rethrown after logging so the caller still sees the original failure; the finally
            // block closes the statement and result set either way.
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateQueueTableList OUT");   
        }
    }

    /**
     * Looks up the first policy group row that matches the list's group, schema and object names.
     * It writes back the group name and a combined owner.object name. If nothing matches, the list
     * is left as it was.
     */
    public void getObjectSchemaNameForManagePolicyGroup(
            EMConnection   emConnection,
            ManagePoliciesList   managePoliciesList
            ) throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populatePolicyList IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        try
        {

            String query = "select t.policy_group, t.object_owner, t.object_name "
            + "from dba_policy_groups t where t.policy_group like ? and t.object_owner like ? and "
            + "t.object_name like ?";

            stmt = emConnection.prepareStatement(query);

            String policyGroupName = managePoliciesList.getPolicyGroupName();
            String objectName = managePoliciesList.getObjectName();
            String schemaName = managePoliciesList.getSchemaName();
             

            // The group name is bound as given with no % fallback; under SQL rules a null value
            // makes the LIKE test unknown, so no row is returned.
            stmt.setString(1, policyGroupName);
             
             // Schema and object names fall back to % when null or empty; otherwise they are bound
             // as given, with no SearchKeyUtils conversion or case change.
             if (schemaName == null || schemaName.equalsIgnoreCase(""))
            {
                stmt.setString(2, "%");
            }
            else
            {
                stmt.setString(2, schemaName);
            }

            if (objectName == null || objectName.equalsIgnoreCase(""))
            {
                stmt.setString(3, "%");
            }
            else
            {
                stmt.setString(3, objectName);
            }

            result = stmt.executeQuery();
                
            // Only the first row is used, even if the patterns match several groups.
            if (result.next())
            {

                managePoliciesList.setPolicyGroupName(result.getString(1));

                schemaName = result.getString(2);
                objectName = result.getString(3);
                // Joined with a dot, e.g. owner HR and object EMP give HR.EMP; a null column
                // appears as the text null.
                managePoliciesList.setObjectSchemaName(schemaName + "." + objectName);

            }
              

        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateQueueTableList OUT");   
        }
    }

    /**
     * Adds one row per policy in the given group on the given object, with the policy name in
     * column 0 and the ENABLE value in column 1.
     */
    public void populateManagePoliciesList(
            EMConnection   emConnection,
            ManagePoliciesList   managePoliciesList
            ) throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populatePolicyList IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        try
        {
             
            String query = "select policy_name, enable, pf_owner, function from dba_policies "
            + "where Policy_group like ? and OBJECT_OWNER like ? and OBJECT_NAME like ?  ";

            stmt = emConnection.prepareStatement(query);
            
            String policyGroupName = managePoliciesList.getPolicyGroupName();
            String objectName = managePoliciesList.getObjectName();
            String schemaName = managePoliciesList.getSchemaName();
            
            // All three filters are bound exactly as held, with no % fallback as in the other
            // methods; a null value makes its LIKE test unknown, so no rows come back.
            stmt.setString(1, policyGroupName);

            stmt.setString(2, schemaName);

            stmt.setString(3, objectName);
            

            result = stmt.executeQuery();
            int rowNum = -1;
            // Same 2000-row cap and excess-row rule as populatePolicyList.
            while(result.next() && managePoliciesList.getRowCount() < 2000)
            {
                s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");
                rowNum++;
                managePoliciesList.addARow();
                managePoliciesList.putDataAt(rowNum,0,result.getString(1));


                managePoliciesList.putDataAt(rowNum,1,
                                    result.getString(2));

                 

                if (managePoliciesList.getRowCount() == 2000)
                {
                    managePoliciesList.setExcessRows(true);
                }

            }          
        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateQueueTableList OUT");   
        }
    }

    /**
     * Adds the security-relevant columns recorded for the list's policy, object and schema. The
     * query returns sec_rel_column twice, so each row's name slot and type slot get the same
     * string.
     */
    public void populateSecurityRelColumnList(
            EMConnection   emConnection,
            SecurityRelColumnsList   securityRelColList
            ) throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populatePolicyList IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        try
        {
             
            String query = "select sec_rel_column,sec_rel_column from DBA_SEC_RELEVANT_COLS "
            + "where policy_name LIKE ? and object_name LIKE ? and object_owner LIKE ?";

            stmt = emConnection.prepareStatement(query);
                        
            String policyName = securityRelColList.getPolicyName();
            String schemaName = securityRelColList.getSchemaName();
            String objectName = securityRelColList.getObjectName();
            // Each null or empty filter becomes %, so a list with no filters set reads every row
            // of the view up to the cap. Other values are bound as given, with no conversion or
            // case change.
            if ((policyName != null) && !policyName.equals("") )
            {
                stmt.setString(1, policyName);
            }
            else
            {
                stmt.setString(1, "%");
            }
            if ((objectName != null) && !objectName.equals("") )
            {
                stmt.setString(2, objectName);
            }
            else
            {
                stmt.setString(2, "%");
            }
            if ((schemaName != null) && !schemaName.equals("") )
            {
                stmt.setString(3, schemaName);
            }
            else
            {
                stmt.setString(3, "%");
            }
            
            result = stmt.executeQuery();
            int rowNum = -1;
            // The cap comes from SecurityRelColumnsList.MAX_ROW_COUNT, which is 2000; the loop
            // stops and the flag is set at that count, as in populatePolicyList.
            while(result.next() && securityRelColList.getRowCount() < (SecurityRelColumnsList.MAX_ROW_COUNT))
            {
                s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");
                rowNum++;
                securityRelColList.addARow();
                securityRelColList.putDataAt(rowNum,SecurityRelColumnsList.COLUMN_NAME_INDEX,result.getString(1));


                securityRelColList.putDataAt(rowNum,SecurityRelColumnsList.TYPE_INDEX,
                                    result.getString(2));

                        
                if (securityRelColList.getRowCount() == SecurityRelColumnsList.MAX_ROW_COUNT)
                {
                    securityRelColList.setExcessRows(true);
                }

            }          
        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateQueueTableList OUT");   
        }
    }

    /**
     * Adds group name, owner and object name in columns 0 to 2 for every policy group that matches
     * the three filters.
     */
    public void populatePolicyGroupList(
            EMConnection   emConnection,
            PolicyGroupList     policyGroupList
            ) throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populatePolicyList IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        try
        {
             
            // All three columns are compared upper-cased. The bind positions run group, owner,
            // object, which is why the schema name is bound second below although it is fetched
            // third.
            String query = "select t.POLICY_GROUP,t.OBJECT_OWNER,t.OBJECT_NAME from DBA_POLICY_GROUPS t "
            + "where UPPER(t.POLICY_GROUP) LIKE ? AND UPPER(t.OBJECT_OWNER) LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? ";
          

            stmt = emConnection.prepareStatement(query);
           
            String policyGroupSearchName = policyGroupList.getPolicyGroupSearchName();
            String objectname = policyGroupList.getObjectName();
            String schemaName = policyGroupList.getSchemaName();
            // Null or empty filters become %; other values go through
            // SearchKeyUtils.convertSearchKey, as in populatePolicyList.
            if ((policyGroupSearchName == null) || policyGroupSearchName.equals(""))
            {
                stmt.setString(1,"%");
            }
            else
            {
                stmt.setString(1,SearchKeyUtils.convertSearchKey(policyGroupSearchName));
            }

            if ((schemaName == null) || schemaName.equals(""))
            {
                stmt.setString(2, "%");
            }
            else
            {
                stmt.setString(2, SearchKeyUtils.convertSearchKey(schemaName));
            }

            if ((objectname == null) || objectname.equals(""))
            {
                stmt.setString(3, "%");
            }
            else
            {
                stmt.setString(3, SearchKeyUtils.convertSearchKey(objectname));
            }


            result = stmt.executeQuery();
            int rowNum = -1;
            // Same 2000-row cap and excess-row rule as the other list methods.
            while(result.next() && policyGroupList.getRowCount() < 2000)
            {
                s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");
                rowNum++;
                policyGroupList.addARow();
                policyGroupList.putDataAt(rowNum,0,result.getString(1));


                policyGroupList.putDataAt(rowNum,1,
                    result.getString(2));

                policyGroupList.putDataAt(rowNum,2,
                    result.getString(3));

                

                if (policyGroupList.getRowCount() == 2000)
                {
                    policyGroupList.setExcessRows(true);
                }

            }          
        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateQueueTableList OUT");   
        }
    }

    /**
     * Puts in column 0 the column names of the table named by the list's schema object name, given
     * as SCHEMA.OBJECT. There is no row cap and no excess flag here.
     */
    public void populateColumnsList(EMConnection emConnection, ColumnsList list) 
    throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateSchemaList IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
       
        try
        {
            String query =
"select column_name from dba_tab_cols where owner like ? and table_name LIKE ?";

            stmt = emConnection.prepareStatement(query);

            String objectName = list.getSchemaObjectName();
 

            // These placeholder strings are bound instead of real names when the input is null or
            // not in two-part form.
            String schemaName = "NO_SCHEMA";
            String objName = "NO_OBJECT";
             if (objectName != null)
            {
                StringTokenizer tokenizer = new 
                        StringTokenizer(objectName, ".");
                // Only exactly two dot-separated parts are used: HR.EMP gives HR and EMP, while
                // EMP or A.B.C keep the placeholders. StringTokenizer skips empty parts, so
                // HR..EMP also counts as two.
                if (tokenizer.countTokens() == 2)
                {
                    if(s_log.isDebugEnabled())
                    {
                        s_log.debug("**************  Valentine Day **** objectName" + objectName);
                    }
                    schemaName = tokenizer.nextToken();
                    objName = tokenizer.nextToken();
                     
                }
            }   

             // Both names are upper-cased before binding, e.g. hr.emp is looked up as owner HR and
             // table EMP.
             stmt.setString(1, schemaName.toUpperCase());
             stmt.setString(2, objName.toUpperCase());
             result = stmt.executeQuery();
            int rowNum = -1;
            while(result.next())
            {
                rowNum++;
                list.addARow();

                list.putDataAt(rowNum, 0,result.getString(1));

            }

        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateSchemaList OUT");   
        }
    }

    
    /**
     * Reads COLUMN_OPTION for one policy, identified by name, object, schema and group, into the
     * given attributes. The argument must be a PolicyAttributes, or the cast below throws
     * ClassCastException.
     */
    public void populateSecurityRelColumnOption(
            EMConnection   emConnection,
            Attributes   attributes
            ) throws SQLException
    {
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateSecurityRelColumnOption IN");   
        }
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        PolicyAttributes policyAttributes = (PolicyAttributes)attributes;

        try
        {
             
            // Exact equality is used here, and rownum < 2 limits the result to at most one row.
            String query = "select COLUMN_OPTION from DBA_SEC_RELEVANT_COLS "
            + "where policy_name = ? and object_name = ? and object_owner = ? and policy_group = ? and rownum <2 ";   

            stmt = emConnection.prepareStatement(query);
                        
            
            String policyName = policyAttributes.getName();
            String policyGroup = policyAttributes.getPolicyGroupName();
            String objectName = policyAttributes.getObjectName();
            String schemaName = policyAttributes.getSchemaName();
            // Null or empty keys are bound as SQL NULL rather than %; NULL never compares equal,
            // so a missing key yields no row.
            if ((policyName != null) && !policyName.equals("") )
            {
                stmt.setString(1, policyName);
            }
            else
            {
                stmt.setNull(1, Types.VARCHAR);
            }
            if ((objectName != null) && !objectName.equals("") )
            {
                stmt.setString(2, objectName);
            }
            else
            {
                stmt.setNull(2, Types.VARCHAR);
            }
            if ((schemaName != null) && !schemaName.equals("") )
            {
                stmt.setString(3, schemaName);
            }
            else
            {
                stmt.setNull(3, Types.VARCHAR);
            }
            if ((policyGroup != null) && !policyGroup.equals("") )
            {
                stmt.setString(4, policyGroup);
            }
            else
            {
                stmt.setNull(4, Types.VARCHAR);
            }
            
            result = stmt.executeQuery();
             
            // The value is read by column label; when no row matches, setColoumnOption is not
            // called and the attributes keep their old value.
            if(result.next())
            {
                 policyAttributes.setColoumnOption(result.getString("COLUMN_OPTION"));
            }          
        }
        catch(SQLException e)
        {
            if(s_log.isDebugEnabled())
            {
                s_log.debug( "SQLException throws " + e.toString());
            }
            throw e; 
        }
        finally
        {
            JDBCUtil.close(stmt,result); 
        }
        if(s_log.isDebugEnabled())
        {
            s_log.debug( "PolicySQLUtil.populateSecurityRelColumnOption OUT");   
        }
    }

    
    
}
