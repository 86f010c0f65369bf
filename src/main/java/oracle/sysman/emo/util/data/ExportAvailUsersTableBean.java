/*
 * Builds the list of database users that an export job can pick from, and keeps that list on the
 * owning ExportBean. setParentBean must come first, because every other method delegates to that
 * parent. filterAvailObjects picks one of four queries. The choice depends on whether a search key
 * was given and whether the connection has the extra dbapps privileges or the OEM monitor role.
 * Every query leaves out a fixed list of schema names, keeps only users that own at least one
 * object, and sorts by name. Failures are logged and returned as a message string.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class ExportAvailUsersTableBean extends AvailTableBean
{
	/**
	 * A single logger shared by all instances. It writes under the "em.jobs.datapump" category.
	 */
	private static final Category m_logger = Category.getInstance("em.jobs.datapump");
	private ExportBean m_parentBean = null;
	
	public void setParentBean(DBJobObject parentBean) 
	{
	       // The cast throws ClassCastException when the parent is not an ExportBean.
	       m_parentBean = (ExportBean)parentBean;
	}

	public DBJobObject getParentBean() 
	{
	       return m_parentBean;
	}

	public String getString(String MsgID)
	{
	       return m_parentBean.getString(MsgID);
	}

	public void setAvailObjects(Vector objects)
	{
	       m_parentBean.setAvailableUsers(objects);
	}

	public Vector getAvailObjects()
	{
	       return m_parentBean.getAvailableUsers();
	}

	public String getSearchFilter() 
	{
		return m_searchFilter;
	}

	public void setSearchFilter(String searchFilter) 
	{
		if (null != searchFilter)
		{
                // An unquoted key is uppercased with the parent's locale, so "scott" becomes
                // "SCOTT". A double-quoted key keeps its case.
                if( !SearchKeyUtils.isDoubleQuoted(searchFilter))
                {
                    // for unquoted object name, uppercase it
                    searchFilter = searchFilter.toUpperCase( m_parentBean.getLocale() );
                } 

                m_searchFilter = searchFilter;
        }
	}
	
	public String filterAvailObjects(Vector searchFilter, Vector selObjectNames, EMConnection conn)
	{
	       String error = null;

	       m_items = new Vector();
	       String userFilter = "";
		
	       // Only the first element of the vector becomes the LIKE pattern. When it is absent, the
	       // stored filter is reset to "".
	       if (null != searchFilter && searchFilter.size() >= 1)
	               userFilter = SearchKeyUtils.convertSearchKey((String)searchFilter.elementAt(0));
	       else
	               setSearchFilter("");

	       setShowTable(true);

	       PreparedStatement stmt = null;
	       ResultSet  result = null;

	       try
	       {

		 	// A user who is not privileged gets an empty list and no error.
		 	if(m_parentBean.isPrivilegedUser())
		   	{
			       	if (userFilter != null && !userFilter.equals(""))
			       	{
					// This path reads sys.user$ and sys.obj$ directly. It keeps rows with type# =
					// 1 that own at least one row in obj$.
					if(conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
					{
				               stmt = conn.prepareStatement("select u.name username from sys.user$ u where u.type# = 1 "+
						 "and u.name not in('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
						 	" and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) "+
							"and  u.name like ? order by u.name");
					}
					else
					{
						// This path uses the dba_users and dba_objects views instead. A user is
						// kept only if it owns an object and is not in the excluded list.
						stmt = conn.prepareStatement("SELECT username FROM sys.dba_users "+
						"WHERE exists "+
        					 "(SELECT DISTINCT owner FROM sys.dba_objects "+
                        			 "WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
                 						"AND username = owner) and username like ? ORDER BY username");
					}
					// Both filtered queries have exactly one bind parameter, the LIKE pattern.
					stmt.setString(1, userFilter);	
			       	}
			       	else
			       	{
					// These are the same two choices as above, without the LIKE clause, so all
					// qualifying users are listed.
					if(conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
					{
						stmt = conn.prepareStatement("select u.name username from sys.user$ u where u.type# = 1 "+
                                                 "and u.name not in('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
							" and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#) order by u.name");
					}
					else
					{
						stmt = conn.prepareStatement("SELECT username FROM sys.dba_users "+
						"WHERE exists "+
        					 "(SELECT DISTINCT owner FROM sys.dba_objects "+
                        			 "WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') "+
                 						"AND username = owner) ORDER BY username");
					}
			       	}

			       	result = stmt.executeQuery();
			       	while(result.next())
			       	{
			       		String usr = result.getString(1);
			       		// Null names are skipped, so every Item holds a real user name.
			       		if(usr != null)
			       		{
			               		AvailTableBean.Item item = new AvailTableBean.Item(usr);
			               		m_items.addElement(item);
			       		}
				}
				stmt.close();
			}
	       }
	       catch (Exception e)
	       {
			// Uses toString when the exception carries no message. The log line below still prints
			// getMessage, which may be null.
			error = (e.getMessage() != null) ? e.getMessage() : e.toString();
	         	if (m_logger.isEnabledFor(Priority.ERROR))
	         	{
	                 	m_logger.error("ExportAvailUsersTableBean: filterAvailObjects(): " + e.getMessage());
	         	}
	        }
	        finally
	        {
	             JDBCUtil.close(stmt,result);
	        }

	        // This runs even after an error, so the parent gets whatever rows were read before the
	        // failure.
	        setAvailObjects(m_items);
	        removeAvailObjectNames(selObjectNames);
	        // Clearing the cached UI source forces it to be rebuilt from the new list.
	        m_tableUIDataSource = null;
	        return error;
        }

	public String[] getColumnNames()
	{
    		String[] columnNames = new String[1];
        	// A single column whose header is the parent's localized "USER" string.
        	columnNames[0] = getString("USER");
        	return columnNames;
	}

	public int getColumnCount()
	{
    		return 1;
	}

}
