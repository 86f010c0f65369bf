/*
 * Turns a list of enterprise users into a sortable two-column table source. The constructor copies
 * the rows and registers a string comparator for column 0 only, and populate writes each row's
 * cells into the base table as strings. selectValue maps the user name and DN keys to columns 0
 * and 1 of the row in m_rowIndex.
 */
package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

public class OIDAppCtxtAllUsersDS extends UIXDataSource 
{
	private Locale locale = null;
	private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance( "appctxt.OIDAppCtxtAllUsersDS" );
	private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;
	private List _allUsersData = null;
	int iNumCols = 2;

	private int[] m_colTypes = null;

	public OIDAppCtxtAllUsersDS( List allUsersData, Locale locale ) 
	{
		super( 2 );
		setLocale( locale );
		setBlockSize( 25 ); // Default block size
		m_colTypes = new int[2];
		m_colTypes[0] = 0;
		m_colTypes[1] = 0;
		// This is a shallow copy, so the caller's inner row lists are still shared.
		_allUsersData = new ArrayList( allUsersData );
		if (null != _allUsersData && _allUsersData.size() > 0)
		{
			setColumnSortingStatus( 0, 1 );
			setComparator( 0, new UIXDataSourceComparatorString( 0 ) );
			setColumnSortingStatus( 0, 2 );
		}
	}

	public void populate( ) 
	{
		if (null != _allUsersData && _allUsersData.size() > 0)
		{
			for ( int rowIndex = 0; rowIndex < _allUsersData.size(); rowIndex++ ) 
			{
				addRows( 1 );
				// Elements must be ArrayList instances. A row ["USER1", "cn=USER1"] puts the name
				// in column 0 and the DN in column 1, and a null cell becomes "null".
				ArrayList oneRow = (ArrayList)_allUsersData.get( rowIndex );
				for( int colIndex = 0 ; colIndex < oneRow.size() ; colIndex++ )
				{
					setDataAt( rowIndex, colIndex, String.valueOf( oneRow.get( colIndex ) ) );
				}
			}
		}
	}

	public void setDataAt( int rowIndex, int columnIndex, Object data ) 
	{
		super.setDataAt( rowIndex, columnIndex, data );
	}

	public Object selectValue( RenderingContext context, Object select ) 
	{
		Object retObj = null;
		// select must not be null, because equals is called on it.
		if ( select.equals( "OID_APP_CTXT_ENT_USERS_NAME" ) ) 
		{
			retObj = getDataAt( m_rowIndex, 0 );
		} 
		else if ( select.equals( "OID_APP_CTXT_ENT_USERS_DN" ) ) 
		{
			retObj = getDataAt( m_rowIndex, 1 );
		}
		
		else 
		{
			// Keys other than the name and DN are left to the base class.
			retObj = super.selectValue( context, select );
		}
		return retObj;
	}

}
