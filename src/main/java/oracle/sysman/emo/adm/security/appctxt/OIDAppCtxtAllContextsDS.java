/*
 * Turns a list of application contexts into a sortable two-column table source. The constructor
 * copies the rows and registers string comparators, and populate writes each row's cells into the
 * base table as strings. selectValue then maps display keys to cells of the row in m_rowIndex, or
 * to a view link. populate must run before selectValue can find any cell data.
 */
package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

public class OIDAppCtxtAllContextsDS extends UIXDataSource 
{
	private Locale locale = null;
	private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance( "appctxt.OIDAppCtxtAllContextsDS" );
	private static final int DEFAULT_COLUMN_TO_BE_SORTED = 0;
	private List _allCtxts = null;
	int iNumCols = 1;

	private int[] m_colTypes = null;

	public OIDAppCtxtAllContextsDS( List allCtxts, Locale locale ) 
	{
		super( 2 );
		setLocale( locale );
		setBlockSize( 25 ); // Default block size
		m_colTypes = new int[2];
		m_colTypes[0] = 0;
		m_colTypes[1] = 0;
		// This is a shallow copy: later changes to the caller's list do not change the rows, but
		// each inner row list is still shared.
		_allCtxts = new ArrayList( allCtxts );
		if (null != _allCtxts && _allCtxts.size() > 0)
		{
			setColumnSortingStatus( 0, 1 );
			setComparator( 0, new UIXDataSourceComparatorString( 0 ) );
			setColumnSortingStatus( 1, 1 );
			setComparator( 1, new UIXDataSourceComparatorString( 1 ) );
			setColumnSortingStatus( 0, 2 );
		}
	}

	public void populate( ) 
	{
		if (null != _allCtxts && _allCtxts.size() > 0)
		{
			for ( int rowIndex = 0; rowIndex < _allCtxts.size(); rowIndex++ ) 
			{
				addRows( 1 );
				// Each element must be an ArrayList or the cast throws. Cell position gives the
				// column, so ["CTX1", "dom1"] fills columns 0 and 1, and a null cell is stored as
				// "null".
				ArrayList oneRow = (ArrayList)_allCtxts.get( rowIndex );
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
		if ( select.equals( "OID_APP_CTXT_NAME" ) ) 
		{
			retObj = getDataAt( m_rowIndex, 0 );
		} 
		else if ( select.equals( "OID_APP_CTXT_DOMAIN_NAME" ) ) 
		{
			retObj = getDataAt( m_rowIndex, 1 );
		}
		else if ( select.equals( "VIEW_APP_CTXT_URL" ) )
		{
			// For m_rowIndex 3 this builds a link ending in ":selected=3", which carries the row
			// number in the request.
			String sViewURL = "/console/database/EntDBSec/AppCtxt?event=OID_APP_CTXT_VIEW_CTXT"+ 
				"&"+"OID_APP_CTXT_AVAILABLE_CTXTS_DATASOURCE"+":selected="+m_rowIndex; 
			retObj = sViewURL;
		}
		else 
		{
			retObj = super.selectValue( context, select );
		}
		return retObj;
	}



}
