package oracle.sysman.emo.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class handles range access to a result set. It has the following features such:
 * <br>
 * 	1) Handles range access to retrieve block of data based on block size,
 * <br>
 *  2) Keeps track of the current position,
 *<br>
 * 	3) Performing caching to optimize the data retrieval process by pre-fetching data and
 * storing them in a Collection,
  *  <br>
 * 	4) Handles any type of result set obtained by any SQL query 
 * <br>
  *   
 * Each row is kept as an array of strings holding the first
 * <i>iNumberItemResultSet</i> columns of the result set.
 * <br>
 * By default, result set are paginated by row block size of 25 (@see:
 * <i>getRangeResultSet</i>). If block size is less than 1, only 1 row is set to be
 * block size. By default, 10 blocks of data after the current row range
 * are pre-fetched and cached.
 * <br>
 * 
 */
public class RangeAccessResultSet {

	/**
	 * These three pieces wrap the query as "select * from (select z.*, rownum rnum from (QUERY
	 * ORDER) z where rownum <= END) where rnum >=START". Both ends are inclusive and 1-based, so
	 * START 26 and END 50 return rows 26 to 50. The added rnum column is never read, because only
	 * the first iNumberItemResultSet columns are kept.
	 */
	private final String sRangeQuery_1 = "select * from (select z.*, rownum rnum from (";

	private final String sRangeQuery_2 = ") z where rownum <= ";

	private final String sRangeQuery_3 = ") where rnum >=";

	private final String ORDER_ASCENDING = " ASC";

	private final String ORDER_DECENDING = " DESC";

	private final String ORDER_BY = " ORDER BY ";
	
	// Oracle Database Connection
	protected EMConnection connection = null;
	
	// Cache of result set
	private List listResultSet = null;

	// Oracle SQL statement
	private String sSqlQuery = null;

	// Count statement
	private String sTotalCountSql = null;

	// qualified Order by field
	private String sOrderBy = "";
	
	// bind values for the query
	private String[] saBindings = new String[0];

	// flag to indicate that we are rendering the sort by ascending order
	private boolean bAscendingOrder = true;

	// flag to indicate that we are enabling cache block
	private boolean bEnableCacheBlock = true;

	// flag to indicate if the returned query count has exceeded the maximum
	private boolean bExceedMaxRowCount = false;

	// specify how many columns in the result set holds the item of concerns
	private int iNumberItemResultSet = 1;

	// how many block of rows we are retrieving. For instance
	// 25 block size indicates that we would, each time, retrieve
	//  25 rows.
	private int iBlockSize = 25;

	// the first row index of all the returned rows
	private int iRowStartIndex = 1;

	// start row
	private int iStartIndex = 1;

	// end row
	private int iEndIndex = iStartIndex + iBlockSize;

	// maximum number of rows returned at a time by the JDBC driver
	private int iFetchSize = EmoJDBCUtil.MAX_FETCH_SIZE;
	
	// the total number of rows by this query
	private int iTotalRowCount = -1;
	
	// indicate the sorting column
	private int iOrderByColumnIndex = -1;

	// maximum number of rows to report; not positive means no limit
	private int iMaxRowCount = -1;

	// cache block to store last and future blocks size
	private int iCacheBlock = 10;
	
	// maximum number of rows returned by request
	private final int iMaxRowRead = 1000;
	
	//	simply use for internal instantiation.
	@SuppressWarnings("unused")
	private RangeAccessResultSet() 
	{
	} 

	
	/**
	 * Constructor which includes Oracle Connection, Sql Query and
	 * how many columns of the result set constitute the list item of concern.
	 * @param   EMConnection connection 
	 * @param   java.lang.String  sSqlQuery 
	 * @param   java.lang.String[]  Bindings
	 * @param  int iNumberItemResultSet 
	 */
	public RangeAccessResultSet(
			EMConnection connection, String sSqlQuery, String[] Bindings, 
			int iNumberItemResultSet) 
	{
		this(connection, sSqlQuery, Bindings, iNumberItemResultSet, 25);
	}

	
	/**
	 * Constructor which includes Oracle Connection, Sql Query and
	 * how many columns of the result set constitute the list item of concern.
	 * A block Size which will be the size of retrieved items per request.
	 * @param   EMConnection connection 
	 * @param   java.lang.String  sSqlQuery 
	 * @param   java.lang.String[]  Bindings
	 * @param  int iNumberItemResultSet 
	 * @param  int iBlockSize indicates how many rows, we want to fetch at a time
	 */
	public RangeAccessResultSet(
			EMConnection connection, String sSqlQuery, String[] Bindings, 
			int iNumberItemResultSet, int iBlockSize) 
	{
		// setSqlQuery clears the cache and the count. setBlockSize then sets the end to start +
		// block size, which is 1 + 25 = 26 by default.
		setConnection(connection);
		setSqlQuery(sSqlQuery);
		setBindings(Bindings);
		setNumberItemResultSet(iNumberItemResultSet);
		setBlockSize(iBlockSize);
	}


	/**
	 * @return EMConnection
	 */
	public EMConnection getConnection() 
	{
		return connection;
	}


	/**
	 * @param EMConnection connection
	 */
	public void setConnection(EMConnection connection) 
	{
		this.connection = connection;
	}

	
	/**
	 * @return java.lang.String
	 */
	public String getSqlQuery() 
	{
		return sSqlQuery;
	}


	/**
	 * @param  java.lang.String sSqlQuery
	 */
	public void setSqlQuery(String sSqlQuery) 
	{
		this.sSqlQuery = sSqlQuery;
		// The count query reuses the same bindings, so both queries must share the same
		// placeholders.
		sTotalCountSql = (isValidString(sSqlQuery))? 
				"SELECT count(*) from (" + sSqlQuery + ")": null;
		
		refresh();
	}


	/**
	 * @return java.lang.String[]
	 */
	public String[] getBindings() 
	{
		return saBindings;
	}


	/**
	 * @param  java.lang.String[] Bindings
	 */
	public void setBindings(String[] Bindings) 
	{
		saBindings = (Bindings != null)? Bindings: new String[0];
	}


	/**
	 * This method has to be invoked each time there is a change in the list of rows.
	 * This happens, due to filtering, deletion, addition etc.
	 */
	public void refresh()
	{
		// A total of -1 means the count is not yet known. The next read runs the count again and
		// refetches.
		listResultSet = null;
		iTotalRowCount = -1;
	}
	
	
	/**
	 * @return java.lang.String
	 */
	public String getOrderBy() 
	{
		return sOrderBy;
	}


	/**
	 * Example of ORDERBY Statement:
	 *   <br> Order by = "ORDER BY column_index ASC/DESC, 
	 *   col1 ASC/DESC, col2 ASC/DESC"
	 *   <br>e.g.: ORDERBY 4 ASC, 1 DESC, 2, 3
	 * @param  java.lang.String sOrderBy
	 */
	public void setOrderBy(String sOrderBy) 
	{
		int index;
		// Only the last " ORDER BY " in the stored query text is cut off, and only if it is found
		// after position 1. The removed part is discarded for good. This keeps ordering clauses
		// from piling up, since the new clause is stored separately and appended at query time.
		if (isValidString(sSqlQuery) 
				&& (index = sSqlQuery.lastIndexOf(ORDER_BY)) > 1)
		{
			sSqlQuery = sSqlQuery.substring(0, index);
		}

		// The leading space lets the clause follow the query text directly.
		this.sOrderBy = (isValidString(sOrderBy))? " " + sOrderBy.trim(): "";
		
		refresh();
	}
	
	
	/**
	 * we infer ascending by descending. 
	 * Note: the sorting column has to be set first
	 * @param  column index, bAscending
	 */
	public void setOrderBy(int columnIndex, boolean bAscending) 
	{
		
		// check integrity
		if (columnIndex >= 0 && iNumberItemResultSet > columnIndex)
		{
			iOrderByColumnIndex = 
				(iNumberItemResultSet > columnIndex)? columnIndex: 0;
				
			bAscendingOrder = bAscending ;
			columnIndex = getSortingColumnIndex();
			final String fieldSeparator = ",";
				
			// ORDER BY uses 1-based positions, so column index 1 descending with three items gives
			// " ORDER BY 2 DESC,1 ASC,3 ASC". The other columns give a stable order for ties.
			StringBuffer sb = new StringBuffer(ORDER_BY + (columnIndex + 1));
			sb.append(bAscending? ORDER_ASCENDING: ORDER_DECENDING);
			
			for(int i = 0; i < iNumberItemResultSet; i++)
			{
				if (i != columnIndex)
				{
					sb.append(fieldSeparator + (i + 1) + ORDER_ASCENDING);
				}	
			}
		
			setOrderBy(sb.toString());
		}
	}

	
	/**
	 * Method to check if it is sorted by ascending order
	 * @return boolean 
	 */
	public boolean isSortedByAscending ()
	{
		return bAscendingOrder ;
	}
	
	/**
	 * Method to check if it is sorted by descending order
	 * @return boolean 
	 */
	public boolean isSortedByDescending ()
	{
		return !bAscendingOrder ;
	}

	/**
	 * Method to switch ascending back and forth
	 * @param boolean bAscending 
	 */
	public void setSortedByAscending (boolean bAscending)
	{
		setOrderBy(iOrderByColumnIndex, bAscending);
	}

	
	/**
	 * Method to check if it is enabled cached block.
	 * Cached block is the data blocks after the current block in focus.
	 * @return boolean
	 */
	public boolean isEnableCacheBlock ()
	{
		return bEnableCacheBlock;
	}


	/**
	 * Enable/disable the cached blocks option
	 * Cached block is the data blocks after the current block in focus for a standart
	 * list navigation
	 * @param boolean b EnableCacheBlock
	 */
	public void setEnableCacheBlock (boolean bEnableCacheBlock )
	{
		this.bEnableCacheBlock = bEnableCacheBlock;
	}

	
	/**
	 * Method to get how many blocks will cached
	 * @return int 
	 */
	public int getCacheBlock()
	{
		return iCacheBlock;
	}


	/**
	 * Modify the size of the cached blocks.
	 * adjust according to a typical user navigation pattern of the list
	 * @param int cacheBlock
	 */
	public void setCacheBlock(int cacheBlock)
	{
		// At least one block is always cached.
		iCacheBlock = (cacheBlock > 0)? cacheBlock: 1;
	}

	
	/**
	 * @return int
	 */
	public int getSortingColumnIndex() 
	{
		return iOrderByColumnIndex;
	}


	/**
	 * @param int iSortingColumnIndex
	 */
	public void setSortingColumnIndex(int iSortingColumnIndex) 
	{
		setOrderBy(iSortingColumnIndex, bAscendingOrder);;
	}

	
	/**
	 * @return int
	 */
	public int getNumberItemResultSet() 
	{
		return iNumberItemResultSet;
	}


	/**
	 * @param  int iNumberItemResultSet
	 */
	public void setNumberItemResultSet(int iNumberItemResultSet) 
	{
		// At least one column is always read.
		this.iNumberItemResultSet = 
			(iNumberItemResultSet > 0)? iNumberItemResultSet: 1;
	}

	/**
	 * @return int
	 */
	public int getBlockSize() 
	{
		return iBlockSize;
	}

	
	/**
	 * @param  int iBlockSize
	 */
	public void setBlockSize(int blockSize) 
	{
		// The end index moves with the block size, so the current window changes size.
		iBlockSize = (blockSize > 0)? blockSize: 1;
		
		setEndIndex(iStartIndex + iBlockSize);
	}

	
	/**
	 * Returns true if the query count has exceeded the maximum row count
	 * @return boolean
	 */
	public boolean isExceedMaxRowCount() 
	{
		// The flag is only set while counting, so the count must run first.
		if (iTotalRowCount < 0)
		{
			getTotalRowCount();
		}
		
		return bExceedMaxRowCount ;
	}

	/**
	 * Maximum number of rows to return for this request
	 * @param  int iMaxRowCount
	 */
	public void setMaxRowCount(int iMaxRowCount) 
	{
		this.iMaxRowCount = iMaxRowCount;
	}

	
	/**
	 * Get the maximum rows to return
	 * @return  int
	 */
	public int getMaxRowCount() 
	{
		return iMaxRowCount;
	}

	/**
	 * @return int
	 */
	public int getFetchSize() 
	{
		return iFetchSize;
	}


	/**
	 * @param  int iFetchSize
	 */
	public void setFetchSize(int iFetchSize) 
	{
		this.iFetchSize = iFetchSize;
	}


	/**
	 * Returns the start row index
	 * @return int
	 */
	public int getStartIndex() 
	{
		return iStartIndex;
	}


	/**
	 * @param  int iStartIndex
	 */
	public void setStartIndex(int iStartIndex) 
	{
		// The window is [start, end), with the end exclusive. Start 1 with block 25 gives end 26,
		// which covers rows 1 to 25.
		this.iStartIndex = (iStartIndex >= 0)? iStartIndex: 0;
		
		setEndIndex(iStartIndex + iBlockSize);
	}


	/**
	 * Returns the end row index
	 * @return int
	 */
	public int getEndIndex() 
	{
		return iEndIndex;
	}

	/**
	 * @param  int iEndIndex
	 */
	private void setEndIndex(int iEndIndex) 
	{
		this.iEndIndex= (iEndIndex >= 0)? iEndIndex: 0;
	}


	/**
	 * Retourns how many rows are in this result set
	 * @return int
	 */
	public int getTotalRowCount() 
	{
		return (iTotalRowCount < 0)? getQueryRowCount(): iTotalRowCount;
	}


	/**
	 * Retourns list of row values for an array of items 
	 * indicated by a row index
	 * @return String[]
	 */
	public String[] getDataAt(int iRowIndex) 
	{
		// This method takes an absolute row number. getIndexDataAt takes an offset from the first
		// cached row.
		return getIndexDataAt(iRowIndex - iRowStartIndex);
	}


	/**
	 * Retourns the row value for an item indicated by a row index and column index
	 * @return String
	 */
	public String getDataAt(int iRowIndex, int iColumnIndex) 
	{
		return getIndexDataAt(iRowIndex - iRowStartIndex, iColumnIndex);
	}
	
	
	/**
	 * Retourns the row value of an item indicated by an row index
	 * @return String[]
	 */
	public String[] getIndexDataAt(int iIndex) 
	{ 
		getCurrentResultSet();
		
		// An index out of range gives an array of nulls of the item count's length, not null.
		return (iIndex >= 0 &&
				listResultSet != null &&
				listResultSet.size() > iIndex)?
						(String[]) listResultSet.get(iIndex): new String[iNumberItemResultSet];
	}

	
	/**
	 * Retourns the row and column value for an item indicated by a row and column index
	 * @return String
	 */
	public String getIndexDataAt(int iIndex, int iColumnIndex) 
	{ 
		getCurrentResultSet();
		
		// An index out of range gives "".
		return (iIndex >= 0 &&
				listResultSet != null &&
				listResultSet.size() > iIndex &&
				iColumnIndex < iNumberItemResultSet)?
						((String[]) listResultSet.get(iIndex))[iColumnIndex]: "";
	}


	/**
	 * Returns a result set, anchored at the current index and end index reference point
	 * @return List (of values returned by the SQL query)
	 */
	public List getCurrentResultSet()
	{
		return (listResultSet != null)? listResultSet: getResultSet();
	}

	
	/**
	 * Returns a result set, anchored at the current index and 
	 * setting the current index as the current start and current end references
	 * @return List (of values returned by the SQL query)
	 */
	public List getNextBlockResultSet()
	{
		setStartIndex(iStartIndex + iBlockSize);

		return getResultSet();
	}

	
	/**
	 * Returns a result set, anchored at the current index and 
	 * setting the new index as the current start and current end references
	 * @return List (of values returned by the SQL query)
	 */
	public List getBlockResultSet(int iStartIndex)
	{
		setStartIndex(iStartIndex);

		return getResultSet();
	}


	/**
	 * Returns a result set, anchored at the current index and 
	 * setting the new indexes as the current start and current end references
	 * @return List (of values returned by the SQL query)
	 */
	public List getRangeResultSet(int iStartIndex, int iEndIndex)
	{
		setStartIndex(iStartIndex);
		// setStartIndex resets the end, so the explicit end must be set after it.
		setEndIndex(iEndIndex);

		return getResultSet();
	}


	/**
	 * compute the result set for the previous, 
	 * current and next item indexes.
	 */
	private List getResultSet()
	{
		// The cache is reused only when it starts at or before the start index and reaches
		// min(end, total).
		List lResult = new ArrayList();
		
		// No need to query database if the current start & end indexes
		// are already within cached values & ranges
		if (listResultSet == null
				|| iStartIndex < iRowStartIndex 
				|| iRowStartIndex + listResultSet.size() <
					((iEndIndex > getTotalRowCount())? getTotalRowCount(): iEndIndex ))
			{
			// The fetch runs from the start through end - 1, plus cacheBlock * blockSize more
			// rows. It is capped at the total and at 1000 rows. For example, start 1, end 26,
			// block 25 and 10 cached blocks give 275, and a total of 100 cuts this to 100.
			int iEnd = (iEndIndex + ((isEnableCacheBlock())? 
								iCacheBlock * iBlockSize: 0)) - 1;
			
			if (iEnd > getTotalRowCount())
			{
				iEnd = getTotalRowCount();
			}
			
			
			if ((iEnd - iStartIndex)  >= iMaxRowRead)
			{
				iEnd = (iStartIndex + iMaxRowRead) - 1;
			}
			
			// All cache offsets are measured from this anchor.
			iRowStartIndex = iStartIndex;

			listResultSet = executeQuery(iStartIndex, iEnd);
		}
		
		
		// The rows in [start, min(end, cached end)) are copied into a new list. The result is
		// empty when the start falls outside the cache.
		if (listResultSet != null
					&& iStartIndex >= iRowStartIndex
					&& iStartIndex <= iEndIndex)
		{
			// limit the range
			int iEnd =
				(iRowStartIndex + listResultSet.size() > iEndIndex)?
						iEndIndex: iRowStartIndex + listResultSet.size();
			
			// get the range of this query
			for(int i = iStartIndex; i < iEnd; i++)
			{	
				lResult.add(listResultSet.get(i - iRowStartIndex));	
			}
		}
		
		return lResult;
	}

	
	/*
	 * Method that will return the number of rows for the current query.
	 */
	private int getQueryRowCount()
	{
		// The count starts at -1 again, so a failed count leaves -1 and is logged as an error.
		iTotalRowCount = -1;
		ResultSet result = null;
		PreparedStatement stmt = null;
		
		if (connection != null 
				&& isValidString(sTotalCountSql))
		{
			try
			{
				stmt = connection.prepareStatement(sTotalCountSql);
				
				if(saBindings != null && saBindings.length > 0)
				{
					for(int i=0; i<saBindings.length; i++)
					{
						// Every binding is set as a string, at 1-based positions.
						stmt.setString(i+1, saBindings[i]);
					}
				}
				
				result = stmt.executeQuery();
				
				if (result.next())
				{
					iTotalRowCount = result.getInt(1);			
				}
				
			}
			catch(Exception e)
			{
				s_log.error(e.getMessage(), e);
			}
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
		
		// Adjust row count in accordance with the max rows
		// allowed per request
		if (bExceedMaxRowCount  = 
			(iMaxRowCount > 0 && iTotalRowCount > iMaxRowCount))	
		{
			// A positive iMaxRowCount caps the total, and the flag records the cap. For example,
			// 5000 rows with a maximum of 1000 report 1000 and set the flag. A value of 0 or less
			// means no cap.
			iTotalRowCount = iMaxRowCount;
		}
		
		return iTotalRowCount;
	}
	
	
	/**
	 * Method that will execute a SQL Query to the Oracle database and retrieve the rows
	 * whose row numbers lie between iStartIndex and iEndIndex (both inclusive)
	 * @param int iStartIndex
	 * @param int iEndIndex
	 * @return List of String arrays
	 */
	protected List executeQuery(int iStartIndex, int iEndIndex)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		List lResult = new ArrayList();
		
		// The count runs again on every fetch, which updates the total and the flag. No rows, or a
		// start past the total, give an empty list.
		if (connection != null 
				&& isValidString(sSqlQuery)
				&& getQueryRowCount() > 0
				&& iTotalRowCount >= iStartIndex
				&& iStartIndex <= iEndIndex)
		{	
			try
			{
				StringBuffer sb = new StringBuffer(sRangeQuery_1);
				sb.append(sSqlQuery);
				sb.append(sOrderBy);
				sb.append(sRangeQuery_2 + iEndIndex);
				sb.append(sRangeQuery_3 + iStartIndex);
				
				// Each row keeps getNumberItemResultSet() columns. The fetch size sets how many
				// rows come back per network call.
				lResult = executeQuery(sb.toString(), getBindings(), getNumberItemResultSet (), getFetchSize());
				
			}
			catch(Exception e)
			{
				// Any failure leaves the list empty, so callers see no rows instead of an error.
				s_log.error(e.getMessage(), e);
				
				// DO not handle this exception!!! The Resultset will be empty
			}
		}
		
		return lResult; 
	}
	
	/**
	 * Executes the given query through the connection.
	 * @throws SQLException
	 * @param sql
	 * @param inBindings
	 * @param numColumns
	 * @param stmtFetchSize
	 * @return List of String arrays
	 */
	protected List executeQuery(String sql, String[] inBindings, int numColumns, int stmtFetchSize) throws SQLException
	{
		// Subclasses can override this to run the range query another way.
		return connection.executeQuery(sql, inBindings, numColumns, stmtFetchSize);
	}
	
	
	/**
	 * Returns true if the given string is not null, not empty and not just whitespace
	 * (spaces, tabs, etc.).  Returns false otherwise.
	 *
	 * @param sValue    the string value to check
	 */
	private boolean isValidString(String sValue)
	{
		// Strings made only of whitespace count as empty.
		return ((sValue != null) && (sValue.trim().length() > 0));
	}

	private static org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance(RangeAccessResultSet.class);
}
