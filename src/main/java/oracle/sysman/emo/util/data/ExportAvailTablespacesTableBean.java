/*
 * Builds the list of tablespaces that an export job can pick from, and keeps that list on the
 * owning ExportBean rather than in this object. setParentBean must be called first, because every
 * other method reads from or writes through that parent. filterAvailObjects queries tablespace
 * names, hands the result to the parent, removes the names already selected and clears the cached
 * UI source. getAvailTablespaceTable then rebuilds that source from the parent's list. Query
 * failures come back as a message string and are not thrown.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ExportAvailTablespacesTableBean extends AvailTableBean
{
	private ExportBean m_parentBean = null; 
	
	/**
	 * The cast throws ClassCastException for any DBJobObject that is not an ExportBean.
	 */
	public void setParentBean(DBJobObject parentBean) 
	{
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
	       m_parentBean.setAvailableTablespaces(objects);
	}

	public Vector getAvailObjects()
	{
	       return m_parentBean.getAvailableTablespaces();
	}
		
	public String getSearchFilter() 
	{
		return m_searchFilter;
	}

	public void setSearchFilter(String searchFilter) 
	{
		if (null != searchFilter)
		{
		   // A double-quoted name is kept exactly as typed. An unquoted one is uppercased with the
		   // parent's locale, so "users" matches the stored name "USERS".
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
	       String tablespaceFilter = "";
	
	       // Only the first element of the vector is used. With no filter, the stored search
	       // filter is reset to "".
	       if (null != searchFilter && searchFilter.size() >= 1)
	               tablespaceFilter = SearchKeyUtils.convertSearchKey((String)searchFilter.elementAt(0));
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
			// convertSearchKey may produce null or "". In both cases the LIKE clause is dropped
			// and every tablespace except SYSTEM and SYSAUX is listed.
			if (tablespaceFilter != null && !tablespaceFilter.equals(""))
			{
				stmt = conn.prepareStatement("SELECT tablespace_name FROM sys.dba_tablespaces " +
			   			"WHERE tablespace_name LIKE ? AND tablespace_name not in('SYSTEM','SYSAUX') "+
							" order by tablespace_name");
				stmt.setString(1, tablespaceFilter);
			}
			else
			{
				stmt = conn.prepareStatement("SELECT tablespace_name FROM dba_tablespaces " +
			   			"WHERE tablespace_name not in('SYSTEM','SYSAUX') "+
							" order by tablespace_name");
			}
			result = stmt.executeQuery();
			while(result.next())
			{
				String tablespace = result.getString(1);
				// Null names are skipped, so every Item holds a real name.
				if (null != tablespace)
				{
					AvailTableBean.Item item = new AvailTableBean.Item(tablespace);
		                	m_items.addElement(item);
			        }
			}
			stmt.close();
		   }
	       }
	       catch (Exception e)
	       {
		       // Falls back to toString when the exception has no message, so a non-null error
		       // always signals failure.
		       error = (e.getMessage() != null) ? e.getMessage() : e.toString();
	         
	       }
	       finally
	       {
	             JDBCUtil.close(stmt,result);
	         
	       }
	
	       // This runs even after an error, so the parent gets whatever rows were read before the
	       // failure.
	       setAvailObjects(m_items);
	       removeAvailObjectNames(selObjectNames);
	       // Clearing the cache makes the next getAvailTablespaceTable call rebuild from the new
	       // list.
	       m_tableUIDataSource = null;
	       return error;
	    }
	
        public String[] getColumnNames()
    	{
	       	String[] columnNames = new String[1];
	        columnNames[0] = getString("TABLESPACE");
	        return columnNames;
	}

	public int getColumnCount()
	{
    	       return 1;
	}

        public AvailTableUIDataSource getAvailTablespaceTable()
	{
		// The first call creates both data sources. Later calls reuse them and only swap in the
		// parent's current list.
		if (null == m_tableUIDataSource)
		{
			m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);
			m_tableUIDataSource  = new AvailTableUIDataSource(m_tableDataSource);
		}
		else
		{
			m_tableDataSource.setTableData(getAvailObjects());
		}
		
		return m_tableUIDataSource;
	}

}
