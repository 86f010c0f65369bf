/*
 * Turns a list of domains into a sortable one-column table source. The constructor copies the rows
 * and registers a string comparator for column 0, and populate writes each row's cells into the
 * base table as strings. selectValue returns the domain name from the row in m_rowIndex. populate
 * must run first, or there are no cells to read.
 */
package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

public class OIDAppCtxtAllDomainsDS extends UIXDataSource 
{
	private Locale locale = null;
	private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance( "appctxt.OIDAppCtxtAllDomainsDS" );
	private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;
	private List _allDomainsData = null;
	int iNumCols = 1;

	private int[] m_colTypes = null;

	public OIDAppCtxtAllDomainsDS( List allDomainsData, Locale locale ) 
	{
		super( 1 );
		setLocale( locale );
		setBlockSize( 25 ); // Default block size
		m_colTypes = new int[1];
		m_colTypes[0] = 0;
		
		// This is a shallow copy of the caller's list, so each inner row list is still shared.
		_allDomainsData = new ArrayList( allDomainsData );
		if (null != _allDomainsData && _allDomainsData.size() > 0)
		{
			setColumnSortingStatus( 0, 1 );
			setComparator( 0, new UIXDataSourceComparatorString( 0 ) );
			setColumnSortingStatus( 0, 2 );
		}
	}

	public void populate( ) 
	{
		if (null != _allDomainsData && _allDomainsData.size() > 0)
		{
			// Logs the row count at error level each time populate runs.
			s_log.error( " _allDomainsData "+_allDomainsData.size() );
			for ( int rowIndex = 0; rowIndex < _allDomainsData.size(); rowIndex++ ) 
			{
				addRows( 1 );
				// Elements must be ArrayList instances. Cell i of a row becomes column i, and
				// String.valueOf stores a null cell as "null".
				ArrayList oneRow = (ArrayList)_allDomainsData.get( rowIndex );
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
		// Every requested key is logged at error level before it is matched. A null key throws
		// here.
		s_log.error( " select "+select );
		if ( select.equals( "OID_APP_CTXT_DOMAIN_NAME" ) ) 
		{
			retObj = getDataAt( m_rowIndex, 0 );
		} 
		else 
		{
			// Keys other than the domain name are left to the base class.
			retObj = super.selectValue( context, select );
		}
		return retObj;
	}
}
