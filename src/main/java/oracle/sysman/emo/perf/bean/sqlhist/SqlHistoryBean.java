package oracle.sysman.emo.perf.bean.sqlhist;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.RingBuffer;

/**
 Provides 2D data source for sql long history.
 */

public class SqlHistoryBean extends DBMonitoringObject
{
  protected RingBuffer m_statements;
  private SqlHistoryDataSource m_SqlHistoryDataSource = null;
  private SqlHistoryUIDataSource m_SqlHistoryUIDataSource = null;         
  /**
   * The view starts as ADMIN, and setViewChoice falls back to ADMIN for any value it does not
   * recognize.
   */
  private String m_viewChoice = ADMIN;                                 
  private String m_pageNum = "1";                                        
  private static final String RT_MON = "RT_MON";                       
  private static final String ADMIN = "ADMIN";                         
  private static final String REPOS = "REPOS";                            
  
  /**
   * Returns the title of the page.
   */
  
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
                 DBMsg.class.getName(), getLocale());     
    return rb.getString("EM_SQL_HISTORY");
  }
    
  /*
   Initializes the beans for use.
   @param conn The EM connection to get the long history.
   */
  public void init(EMConnection conn) throws SQLException
  {
    // This replaces the whole buffer. A data source that already exists keeps the old buffer until
    // getSqlHistoryUIDataSource is called again and passes on the new one.
    m_statements = conn.getSqlHistory();
  }

  
	/*
	 Initializes the beans for use.
	 @param buffer The long history.
	 */
  public void init(RingBuffer buffer)
  {
    m_statements = buffer;
  }
  
  
  /**
   * Returns the UI data source for the long history data, creating it on
   * first use.
   */
  public SqlHistoryUIDataSource getSqlHistoryUIDataSource()
  {
    // Both data sources are built together on the first call. Locale, context path and target are
    // copied only here, so later changes to them are not picked up. Later calls only pass on the
    // current m_statements, so a new init takes effect without rebuilding.
    if (m_SqlHistoryUIDataSource == null)
    {      
      m_SqlHistoryDataSource = new SqlHistoryDataSource(m_statements);      
      m_SqlHistoryDataSource.setLocale(getLocale());      
      m_SqlHistoryDataSource.setShowBindVariables(false);      
      m_SqlHistoryUIDataSource = new SqlHistoryUIDataSource(
                                                m_SqlHistoryDataSource);
      m_SqlHistoryUIDataSource.setIndexOfFirstVisibleRow(0);
      m_SqlHistoryUIDataSource.setContextPath(getContextPath());                       
      m_SqlHistoryUIDataSource.setTargetName(getTargetName());      
      m_SqlHistoryUIDataSource.setTargetType(getTargetType());      
    }
    else
    {      
      m_SqlHistoryDataSource.setObjects(m_statements);      
    }
    return m_SqlHistoryUIDataSource;
  }


  /**
  * Returns the non-UI data source for the long history data.
  */
  public SqlHistoryDataSource getSqlHistoryDataSource()
  {
    // The non-UI source has no separate creation path. It exists only as a side effect of building
    // the UI source.
    if (m_SqlHistoryDataSource == null)
      getSqlHistoryUIDataSource();
    return m_SqlHistoryDataSource;
  }

  
  /**
  * Set the show bind variables flag on the sql history data source.
  */
  public void setShowBindVariables(boolean show)
  {
    getSqlHistoryDataSource().setShowBindVariables(show);
  }

  
  /**
  * Get the show bind variables flag from the sql history datasource.
  * @return true if the bind variables should be displayed.
  */
  public boolean getShowBindVariables()
  {
    return getSqlHistoryDataSource().getShowBindVariables();
  }


  /**
  * Converts the table to a text format that can be saved in a text file.
  * @return String The text representation of the table.
  */
  public String getSaveToFileBuffer()
  {
    return getSqlHistoryDataSource().getSaveToFileBuffer();
  }

  
	/**
	* Clears the SQL history for the specific connection.
	*/
  public void clearSqlHistory()
  {
    // The data source is detached before the connection's history is cleared. Its row count then
    // reads zero, because getRowCount treats a null buffer as empty.
    if (m_SqlHistoryDataSource != null)
      m_SqlHistoryDataSource.setObjects(null);
    m_statements = null;
    if (getConnection() != null)
    {
	getConnection().clearSqlHistory();
    }
  }
  
  
  	/**
	 * Records the page to display after operation is complete.
	 * @param pageNum The page number.
	 */
  public void setPageNum(String pageNum)
  {
    m_pageNum = pageNum;
  }


	/**
	 * Set the sections view that the User wants to see. (real time, admin console
	 * or repository.
	 */
	public void setViewChoice(String choice)					
	{
		// m_viewChoice always holds one of the three constants. Anything other than RT_MON or
		// REPOS, including null, selects ADMIN.
		if (RT_MON.equals(choice)) 
			m_viewChoice = RT_MON;  
		
    else if (REPOS.equals(choice)) 
    	m_viewChoice = REPOS;   
		
    else
			m_viewChoice = ADMIN;		
	}	
	

	/**
	 * Returns true if the viewchoice is real-time monitor.
	 * @return <code>true</code> if the viewchoice is for real-time monitor, otherwise
	 * <code>false</code>.
	 */
	public boolean getRealTimeSelected()		
	{		
		return RT_MON.equals(m_viewChoice);
	}  	

	
	/**
	 * Returns true if the viewchoice is repository.
	 * @return <code>true</code> if the viewchoice is for repository, otherwise
	 * <code>false</code>.
	 */
	public boolean getRepositorySelected()		
	{
		return REPOS.equals(m_viewChoice);
	}


	/**
	 * Returns false if the viewchoice is repository.
	 * @return <code>false</code> if the viewchoice is for repository, otherwise
	 * <code>true</code>.
	 */
	public boolean getRepositoryNotSelected()		
	{
		return !getRepositorySelected();
	}
	

	/**
	 * Returns the view choice.
	 */
	public String getViewChoice()						
	{
		return m_viewChoice;
	}


	/**
	 * Returns the page number to be navigated to upon operation complete.
	 */
	public String getPageNum()							
	{
		return m_pageNum;
	}
}
