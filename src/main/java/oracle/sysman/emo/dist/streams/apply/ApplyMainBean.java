/*
 * Holds one page's state for listing and managing apply processes on one database: the connection,
 * database name and type, locale, and an instance map used for RAC. The apply rows are loaded
 * through the shared ApplyCommandHandler into a lazily created ApplyDataSource, which a lazily
 * created ApplyUIDataSource wraps for paging. Row-based getters add the UI's first visible row to
 * a page-relative row. The table, table-handler and handler lists are also created on first use
 * and filled by the command handler, and the DML handler methods read from them.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ApplyMainBean implements Cloneable
{
	private static final Category s_log = Category.getInstance("eml.streams.apply");
	EMConnection con = null;
	ApplyDataSource appds = null;
	ApplyUIDataSource appuids = null;
	ApplyCommandHandler commandHandler = null;
	String dbName = null;
	String dbType = null;
	String path = null;
	Locale locale = null;
	Hashtable instanceMap = new Hashtable();

	private TableHandlerList tableHandlerList = null;
	private HandlerList handlerList = null;
	private TableList tableList = null;
	private boolean isRacDB = false;

	public ApplyMainBean(String path)
	{
		this.path = path;
		// The handler is obtained once per bean, and every database call below goes through it.
		commandHandler = ApplyCommandHandler.getInstance();
	}

	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}

	public Locale getLocale()
	{
		return locale;
	}

	public void setEMConnection (EMConnection conn)
	{
		con = conn;
	}

	public EMConnection getEMConnection ()
	{
		return con;
	}

	public void setDbName(String s)
	{
		dbName = s;
	}

	public String getDbName()
	{
		return dbName;
	}

	public void setIsRacDB(boolean s)
	{
		isRacDB = s;
	}

	public boolean getIsRacDB()
	{
		return isRacDB;
	}

	public void setDbType(String s)
	{
		dbType = s;
	}

	public String getDbType()
	{
		return dbType;
	}

	public void setInstanceMap(Hashtable s)
	{
		instanceMap = s;
	}

	public Hashtable getInstanceMap()
	{
		return instanceMap;
	}

	/**
	 * Builds the apply rows and replaces the data source's contents with them. Any failure,
	 * including a missing connection or database type, is rethrown as an AdminObjectException that
	 * carries only the exception's text.
	 */
	public void refreshData() throws AdminObjectException
	{
		try
		{
			Vector vApplyDatas = new Vector();
			// For RAC, the boolean passed along is true only when the type is exactly
			// "rac_database". Any other type still takes the RAC query, with false.
			if(isRacDB)
			{
				if(dbType.equals("rac_database"))
					vApplyDatas = commandHandler.populateApplyDatasForRac(getEMConnection(), instanceMap, true);
				else
					vApplyDatas = commandHandler.populateApplyDatasForRac(getEMConnection(), instanceMap, false);
			}
			else
			{
				vApplyDatas = commandHandler.populateApplyDatas(getEMConnection());
			}
			getApplyDataSource().populateData(vApplyDatas);
			// Rows are re-sorted on column 0, which getInstanceName reads as the instance name, so
			// row order is stable after each refresh.
			getApplyDataSource().sort(0,true);
		}
		catch (Exception ex)
		{
			throw new AdminObjectException(ex.toString());
		}
	}

	/**
	 * Only the first call creates the UI source and loads data. Later calls return the cached
	 * object without refreshing, so callers must call refreshData to see changes.
	 */
	public ApplyUIDataSource getApplyUIDataSource() throws AdminObjectException
	{
		if (appuids == null)
		{
			appuids = new ApplyUIDataSource(getApplyDataSource(), path);
			appuids.setDbName(getDbName());
			appuids.setDbType(getDbType());
			refreshData();
		}
		return appuids;
	}

	/**
	 * setDbType and setEMConnection must be called first, since both are dereferenced when the
	 * source is built.
	 */
	public ApplyDataSource getApplyDataSource()
	{
		if (appds == null)
		{
			// This local flag is derived from the database type and does not read or change the
			// isRacDB field.
			boolean isRacDB = false;
			if(dbType.equals("rac_database"))
				isRacDB = true;
			// The second argument is true when the database version is below 10.1.0.
			appds = new ApplyDataSource(locale, !(con.isVersionEqualOrHigher("10.1.0")), isRacDB);
		}
		return appds;
	}

	public String getCurrentStatus(String applyName) throws AdminObjectException
	{
		String status = "";
		try
		{
			status = commandHandler.getCurrentStatus(getEMConnection(),applyName);
		}
		catch (Exception ex)
		{
			throw new AdminObjectException(ex.toString());
		}
		return status;
	}

	/**
	 * The row is relative to the visible page. With the first visible row at 25 and row 3, column
	 * 1 of row 28 is returned.
	 */
	public String getApplyName (int row) throws AdminObjectException
	{
		String applyName = (String)(getApplyDataSource().getDataAt(getApplyUIDataSource().getIndexOfFirstVisibleRow() + row,1));
		return applyName;
	}

	public String getInstanceName(int row) throws AdminObjectException
	{
		String instName = (String)(getApplyDataSource().getDataAt(getApplyUIDataSource().getIndexOfFirstVisibleRow()+ row,0));
		return instName;
	}

	public void stopApply(String applyName) throws AdminObjectException
	{
		try
		{
			commandHandler.stopApply(getEMConnection(),applyName);
		}
		catch (Exception ex)
		{
			throw new AdminObjectException(ex.toString());
		}

	}

	public void startApply(String applyName) throws AdminObjectException
	{
		try
		{
			commandHandler.startApply(getEMConnection(),applyName);
		}
		catch (Exception ex)
		{
			throw new AdminObjectException(ex.toString());
		}
	}

	public void dropApply(String applyName) throws AdminObjectException
	{
		commandHandler.dropApply(getEMConnection(), applyName);
		// Paging returns to the first page, because the list shrinks after a drop and the old
		// offset could point past its end.
		if(appuids != null)
			appuids.setIndexOfFirstVisibleRow(0);

	}

	/**
	* Returns true if the Apply process is already Enabled, otherwise returns false
	*/
	public boolean isEnabled (String applyName) throws AdminObjectException
	{
		boolean enabled = false;
		try
		{
			// The comparison ignores case. A null status fails here and is wrapped like any other
			// error.
			String status = commandHandler.checkApplyStatus(getEMConnection(),applyName);
			if(status.equalsIgnoreCase("ENABLED"))
				enabled = true;
			else
				enabled = false;

		}
		catch (Exception ex)
		{

			throw new AdminObjectException(ex.toString());
		}
		return enabled;
	}

	/**
	* Gets Apply Tag data for this apply process from apply ds
	*/
	public String getApplyTag(String applyName) throws AdminObjectException
    {
		ApplyDataSource ds = getApplyDataSource();
		String applyTag = "";
        // Every row is scanned (column 1 the apply name), so if several rows match, the last one's
        // tag (column 8) wins. No match returns an empty string.
        for( int i=0; i < ds.getRowCount(); i++ )
        {
			if( ds.getDataAt(i,1).equals(applyName)){
				applyTag = (String)(ds.getDataAt(i,8));
			}
		}
		return applyTag;
    }

	/**
	 * The first matching row with a non-null column 7 decides: "YES" gives "buffered" and "NO"
	 * gives "persistent". Any other value stops the scan with an empty result. An empty result,
	 * including when no row matches, falls back to a database query.
	 */
	public String getApplyType(String applyName) throws AdminObjectException
	{
		ApplyDataSource ds = getApplyDataSource();
		String applyType = "";
        for( int i=0; i < ds.getRowCount(); i++ )
        {
			if( ds.getDataAt(i,1).equals(applyName))
			{
				String s = (String)ds.getDataAt(i,7);
				if(s != null)
				{
					if(s.equalsIgnoreCase("YES"))
						applyType = "buffered";
					if(s.equalsIgnoreCase("NO"))
						applyType = "persistent";
					break;
				}
			}
		}
		if(applyType == null || applyType.equals(""))
		{
			applyType = commandHandler.getApplyType(getEMConnection(), applyName);
		}
		return applyType;
	}

	/**
	*	Returns the table handler list, creating it on first use
	*/
	public TableHandlerList getTableHandlerList()
	{
		if (tableHandlerList == null)
		{
		  tableHandlerList = new TableHandlerList();
		}
		// The locale is reapplied on every call, so a locale changed after creation still reaches
		// the list.
		tableHandlerList.setLocale(locale);
		return tableHandlerList;
	}
	
	/**
	*	Delegates call to ApplyCommandHandler
	*/
	public void populateTableHandlerList() throws AdminObjectException
	{
		commandHandler.populateTableHandlerList(getEMConnection(), getTableHandlerList(),null);
	}

	/**
	*	Returns the table list, creating it on first use
	*/
	public TableList getTableList()
	{
		if (tableList == null)
		{
		  tableList = new TableList();
		}
		tableList.setLocale(locale);
		return tableList;
	}
	
	/**
	*	Delegates call to ApplyCommandHandler
	*/
	public void populateTableList(String owner, String table_name) throws AdminObjectException
	{
		commandHandler.populateTableList(getEMConnection(), getTableList(), owner, table_name);
	}

	/**
	*	Deletes all rows in table.  (tableList is set to null).  The next call to getTableList
	*	type call after this should recreate the tableList object.
	* @throws AdminObjectException
	*/
	public void clearTableList() throws AdminObjectException
	{
		if (s_log.isDebugEnabled())
			{
			s_log.debug("ApplyAdminObject.clearTableList() -> removing all rows");
			}
		// The list is only dropped here. The next getTableList returns a new empty list, which
		// stays empty until populateTableList fills it.
		tableList = null;
	}

	/**
	*	Delegates call to ApplyCommandHandler
	*/
	public void populateHandlerList(String owner, String table_name) throws AdminObjectException
	{
		commandHandler.populateHandlerList(getEMConnection(), getHandlerList(), owner, table_name, null);
	}

	/**
	*	Returns the handler list, creating it on first use
	*/
	public HandlerList getHandlerList()
	{
		if (handlerList == null)
		{
		  handlerList = new HandlerList();
		}
		handlerList.setLocale(locale);
		return handlerList;
	}

	/**
	*	Delegates call to ApplyCommandHandler
	*/
	public boolean setDMLHandler(String owner, String tableName, String opName, String handler, String handlerType) throws AdminObjectException
	{
		boolean updated = false;
		String currHandler = null;
		String currHandlerType = null;
		int row=0;
		int col=1;
		//insert
		if (opName.equalsIgnoreCase("INSERT"))
		{
			row=0;
		}
		//update
		if (opName.equalsIgnoreCase("UPDATE"))
		{
			row=1;
		}
		//delete
		if (opName.equalsIgnoreCase("DELETE"))
		{
			row=2;
		}
		//lob update
		if (opName.equalsIgnoreCase("LOB_UPDATE"))
		{
			row=3;
		}

		currHandler = (String)(handlerList.getDataAt(row,1));
		currHandlerType = (String)(handlerList.getDataAt(row,2));
		if (handler != null && !handler.equals(""))
		{
			if (!handler.equals(currHandler) || !handlerType.equals(currHandlerType))
			{
				commandHandler.setDMLHandler(getEMConnection(), null, owner+"."+tableName, opName, handler, "Y", handlerType);
				updated = true;
			}
		}
		else if (currHandler != null && !(currHandler.equals("")))
		{
			// Passes the null or empty handler through, which clears the handler for this
			// operation.
			commandHandler.setDMLHandler(getEMConnection(), null, owner+"."+tableName, opName, handler, "Y", handlerType);
			updated = true;
		}
		return updated;
	}

	/**
	*	Removes every DML handler registered for the table in the given row.
	*/
	public void deleteGeneralHandler(int row) throws AdminObjectException
	{
		// Requires tableHandlerList to be filled first. Column 2 holds a list of maps, each with
		// "Operation" and "Type" keys.
		String owner = (String)(tableHandlerList.getDataAt(row,0));
		String tableName = (String)(tableHandlerList.getDataAt(row,1));
		ArrayList al = (ArrayList)(tableHandlerList.getDataAt(row,2));
		for (int x=0; x<al.size();x++)
		{
			HashMap hOperations = (HashMap)(al.get(x));
			String operation = (String)(hOperations.get("Operation"));
			String isErrorHand = (String)(hOperations.get("Type"));
			// A null handler is sent once for each listed operation, so each handler on the table
			// is removed one call at a time.
			commandHandler.setDMLHandler(getEMConnection(), null, owner+"."+tableName, operation, null, "Y", isErrorHand);
		}

	}

}
