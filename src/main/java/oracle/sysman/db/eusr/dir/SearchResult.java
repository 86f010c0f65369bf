package oracle.sysman.db.eusr.dir;

import java.util.Vector;

import oracle.sysman.euser.AdminTRACE;

/**
 * Class used to return results of a search in the directory.
 * 
 */

public class SearchResult implements Cloneable
{
  // member variables
  private Vector m_results = null;
  /**
   * Held per instance. sort stores its comparator here before qsort reads it.
   */
  private SearchResultComparitor m_comp = null;

  public SearchResult()
  {
	m_results = new Vector();
  }

  /**
   * Gets the results for this search result.
   *
   * @return Vector-based list of results matching the search
   */
  public Vector getResults()
  {
	return m_results;
  }

  /**
   * @return the number of items in the result 
   */
  public int size()
  {
	return m_results.size();
  }
  
  /**
   * @return the Object at the index
   */  
  public Object elementAt( int i )
  {
	return( m_results.elementAt( i ) );
  }

  /**
   * Copy all of the results to the supplied buffer
   */	  
  public void copyInto( Object[] obj )
  {
	m_results.copyInto( obj );
  }
  
  /**
   * @param obj the object to add to this search result
   */
  public void addElement(Object obj)
  {
	m_results.addElement( obj );
  }
  
  /**
   * Removes all elements from this searchResult
   */	  
  public void removeAllElements()
  {
	m_results.removeAllElements();  
  }
  
  /** 
   * Sorts the members of this SearchResult using the 
   * supplied comparator 
   *
   * @param comp comparator used to sort this SearchResult
   */
  public void sort( SearchResultComparitor comp )
  {
	// A null comparator throws NullPointerException once there is at least one result.
	m_comp = comp;

	if( m_results != null && m_results.size() > 0 )
	{
		int len = m_results.size();
		Object[] buf = new Object[len];

		m_results.copyInto( buf );
		Object[] sortedBuf = getSortedBuffer( buf, len );
		// remove all elements
		m_results.removeAllElements();

		for( int i = 0; i < len; i++ )
		{
			m_results.addElement( sortedBuf[i] );
		}
	}
  }
  
  private Object[] getSortedBuffer( Object[] buf, int len )
  {
	qsort( buf, 0, len-1 );
	return buf;
  }

  /**
   * Partitions around the middle element. Equal elements may change order, so this sort is not
   * stable.
   */
  private void qsort( Object[] buf, int left, int right )
  {
	int i = left; 
	int j = right;
	int idx = (left + right) / 2;
	Object x = buf[idx];
	do
	{		
		// The i < right and j > left checks keep both scans inside the subrange.
		while( (m_comp.isLessThan(buf[i],x))  && (i < right) )
		{
			i++;
		}
		while( (m_comp.isLessThan(x,buf[j])) && (j > left) )
		{
			j--;
		}
		
		if( i <= j )
		{
			// exchange
			Object y = buf[i];
			buf[i] = buf[j];
			buf[j] = y;
			i++;
			j--;
		}
	}
	while( i <= j );

	if( left < j )
	{
		qsort( buf, left, j );
	}
	if( i < right )
	{
		qsort( buf, i, right );
	}  
  }
	
  protected void debug( String s )
  {
	AdminTRACE.out( "SearchResult: " + s );
  }
}
