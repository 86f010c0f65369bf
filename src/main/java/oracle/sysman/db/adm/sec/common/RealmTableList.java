/*
 * Fills a UIX table data source with one row per realm returned for a directory context, then
 * answers cell lookups for the row the base class is currently on. populate must run before
 * rendering, because selectValue only reads cells that populate wrote. Each lookup key is the name
 * of a column constant, and selectValue maps it to a column of the inherited m_rowIndex row. Any
 * failure while loading is printed, and the table keeps the rows added up to that point.
 */
package oracle.sysman.db.adm.sec.common;

import java.util.List;
import java.util.Locale;

import javax.naming.directory.DirContext;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.adm.security.common.EntDBRealm;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class RealmTableList extends UIXDataSource
{
	public static final int MAX_ROW_COUNT = 20;	 
	
	/** Number of columns in table */
	private static final int NUM_COLS = 4;

	//data index constants
	public final static int REALM_NAME_INDEX = 0;
	public final static int REALM_USERS_INDEX = 1;
	public final static int REALM_GROUPS_INDEX = 2;
	/**
	 * REALM_DN_INDEX is the highest index, so NUM_COLS of 4 covers column indices 0 to 3.
	 */
	public final static int REALM_DN_INDEX = 3;
	
	/** Locale for resources. */
	private Locale locale = null;

	/** Log for writing */
	private static final Category s_log =
		Category.getInstance("emo.realmtablelist");
	
	/** Column types for display table */
	private static int[] m_colTypes = 
	{
		0, 1, 1
	};

/**
 * Creates an empty realm table for the given locale.
 */
	public RealmTableList(Locale locale)
	{
		// Fixes the column count at NUM_COLS, which the index constants above must stay below.
		super(NUM_COLS);
		setLocale(locale);
		setBlockSize(10);
	}
	
	/**
	 * Reads the realms through EntDBSecOIDManager and appends them in list order, so table row i
	 * holds list element i.
	 */
	public void populate(DirContext dirCtx)
	{
		try
		{
			List realms = EntDBSecOIDManager.getRealms(dirCtx);
			
			// A null or empty realm list leaves the table with no rows and is not treated as an
			// error.
			if((realms != null) && (!realms.isEmpty()))
			{
				for(int rowIndex = 0; rowIndex < realms.size(); rowIndex++)
				{								
					// The row must exist before setDataAt writes to rowIndex, so one row is added
					// at the start of each pass.
					this.addRows(1);
					System.out.println("rowIndex: " + rowIndex);
					
					EntDBRealm realm = (EntDBRealm) realms.get(rowIndex);
					
					setDataAt(rowIndex, REALM_NAME_INDEX, realm.getNik());
					setDataAt(rowIndex, REALM_USERS_INDEX, realm.getNumOfUsers());
					setDataAt(rowIndex, REALM_DN_INDEX, realm.getDn());
				}
			}
		}
		catch(Exception e)
		{
			// If a realm fails partway through the list, the rows for earlier realms stay in the
			// table.
			e.printStackTrace();
		}
	}
	
	@Override
	public Object selectValue(RenderingContext context, Object select)
    {
		Object retObj = null;
		System.out.println("selectValue() -> select: " + select);
		
		// The key is matched against the constant names as strings, so select must not be null.
		// Keys that match none of them go to the base class.
		if(select.equals("REALM_NAME_INDEX"))
		{
			retObj = this.getDataAt(this.m_rowIndex, REALM_NAME_INDEX);
			
			System.out.println("retObj: " + retObj + ", m_rowIndex: " + this.m_rowIndex); 
		}
		else if(select.equals("REALM_USERS_INDEX"))
		{
			retObj = this.getDataAt(this.m_rowIndex, REALM_USERS_INDEX);
			
			System.out.println("retObj: " + retObj + ", m_rowIndex: " + this.m_rowIndex);
		}
		else if(select.equals("REALM_GROUPS_INDEX"))
		{
			retObj = this.getDataAt(this.m_rowIndex, REALM_GROUPS_INDEX);
			
			System.out.println("retObj: " + retObj + ", m_rowIndex: " + this.m_rowIndex);
		}		
		else
		{
			retObj = super.selectValue(context, select);
		}
		
		return retObj;
	}
}
