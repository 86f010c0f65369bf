package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The SelectTablespaceObject class is an AdminObject that represents a tablespace
 * (without actually doing anything in the constructor to create an instance of
 * the tablespace).
 *
 * SelectTablespaceObject is a lightweight tablespace wrapper. It provides
 * methods for returning tablespace names matching a search criteria.
 */
public class SelectTablespaceObject extends AdminObject
{

  /**
   * The locale.
   */
  private Locale m_locale = Locale.getDefault();
  
   /**
   * The EMConnection object
   */
  private EMConnection m_emConnection = null;

  /**
   * indicates whether this a 10i database and we should consider 
   * temporary tablespace groups as well.
   */
  public boolean tmptbsgrpfor10i = false;


  /**
   * The destination that we linked to this object with.
   */
  private String m_destination = null;
  
  /**
   * The list of tablespaces that match the search criteria.
   */
  private Vector m_tablespaces = new Vector();
  
  /**
   * The last search criteria used to search for tablespaces.
   */
  private String m_tablespaceSearchCriteria = null;

  /**
   * The SelectTablespaceDataSource that m_tablespaceUIDataSource wraps.
   */
  private SelectTablespaceDataSource m_tablespaceDataSource = null;

  /**
   * The SelectTablespaceUIDataSource returned by getTablespaceDataSource.
   */
  private SelectTablespaceUIDataSource m_tablespaceUIDataSource = null;

  /**
   * The single placeholder takes a LIKE pattern, so "%" matches every tablespace name; rows come
   * back sorted by name.
   */
  public static final String GetTablespaces = "SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name LIKE ? ORDER BY 1";
  /**
   * Both placeholders must get the same pattern. UNION drops names found both as a tablespace and
   * as a group, and there is no explicit ORDER BY here.
   */
  public static final String GetTmptbsgrpandTablespaces = "SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name LIKE ? UNION SELECT group_name from dba_tablespace_groups where group_name like ?";
  
  /**
   * Default constructor.
   */
  public SelectTablespaceObject()
  {
  }
  
  /**
   * Sets the locale for this class.
   * @param locale The locale.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Returns the last retrieved list of tablespaces.
   */
  public Vector getTbs()
  {
	return  m_tablespaces;
  }
  /**
   * Sets the EMConnection object for this class.
   * @param emConnection The EMConnection object.
   */
  public void setEMConnection(EMConnection emConnection)
  {
    m_emConnection = emConnection;
  }
  
  /**
   * Returns the destination used to link to this object with.
   * @return The destination used to link to this object with.
   */
  public String getDestination()
  {
    return m_destination;
  }
  
  /**
   * Sets the destination to link to this object with.
   * @param destination The destination to link to this object with.
   */
  public void setDestination(String destination)
  {
    m_destination = destination;
  }
  
  /**
   * Sets the page name to link to this object with. Does nothing.
   * @param name The page name to link to this object with.
   */
  public void setPageName(String name)
  {
    ;
  }
  
    /**
   * Gets the list of tablespace names in the database.
   * @return The list of tablespace names in the database.
   */
  public synchronized Vector getTablespaces()
  {
    // A new Vector is built on each call, so a list returned earlier, which a data source may
    // still hold, is left as it was.
    m_tablespaces = null;
    m_tablespaces = new Vector();
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try
    {
        // setEMConnection must have been called first; a null connection throws
        // NullPointerException, which the catch below does not handle. The query chosen here and
        // the second setString below both depend on tmptbsgrpfor10i and must stay in step.
        if (tmptbsgrpfor10i)
	    stmt = m_emConnection.prepareStatement(GetTmptbsgrpandTablespaces);
        else	
        stmt = m_emConnection.prepareStatement(GetTablespaces);
      

      // Null or empty criteria bind "%" and list every name.
      if(m_tablespaceSearchCriteria == null || m_tablespaceSearchCriteria.equals(""))
      {
    	stmt.setString(1, "%");
        if( tmptbsgrpfor10i)
	    stmt.setString(2, "%");

      }
      else
      {
    	stmt.setString(1, SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
        if( tmptbsgrpfor10i)
        	stmt.setString(2, SearchKeyUtils.convertSearchKey(m_tablespaceSearchCriteria));
      }
      result = stmt.executeQuery();
      while(result.next())
      {
		m_tablespaces.addElement(result.getString(1));
      }      
    }
    catch(SQLException e)
    {
	  // A SQL failure is only printed; the method still returns the rows read so far, which may be
	  // an empty list.
	  e.printStackTrace();
    }
    finally
    {
	  // Runs on every path, so the statement and result set are closed even after a failure.
	  JDBCUtil.close(stmt, result);
    }
    return m_tablespaces;
  }
  
  /**
   * Returns the last search criteria used to search for tablespaces.
   * @return The search criteria used to search for tablespaces.
   */
  public String getTablespaceSearchCriteria()
  {
      return m_tablespaceSearchCriteria;
  }
  
  /**
   * Sets the search criteria used to search for tablespaces.
   * @param tablespaceSearchCriteria The search criteria used 
   * to search for tablespaces.
   */
  public void setTablespaceSearchCriteria(String tablespaceSearchCriteria)
  {
    m_tablespaceSearchCriteria = tablespaceSearchCriteria;
  }
  
  /**
   * Returns a SelectTablespaceUIDataSource
   * containing tablespaces
   *
   * Basically, a wrapper for a SelectTablespaceDataSource.
   */
  public SelectTablespaceUIDataSource getTablespaceDataSource()
  {
    // The first call builds both data sources, using the locale set at that moment. Later calls
    // rerun the query and give the new list to the existing data source, so the same UI object is
    // returned each time and later setLocale calls do not reach it.
    if(m_tablespaceUIDataSource == null)
    {
      m_tablespaceDataSource = new SelectTablespaceDataSource(getTablespaces(), m_locale);
      m_tablespaceUIDataSource = new SelectTablespaceUIDataSource(m_tablespaceDataSource);
    }
    else
    {
      m_tablespaceDataSource.setTablespaceNames(getTablespaces());
    }
    return m_tablespaceUIDataSource;
  }
}
