package oracle.sysman.db.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.data.AvailTableBean;
import oracle.sysman.emo.util.data.AvailTableDataSource;
import oracle.sysman.emo.util.data.AvailTableUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This object is very UI-centric library.  The JSP takes information from this
 * object and displays this in the UI.  For table data, the object is the table
 * data source which is then connected to the Table UI object in the top part
 * of the JSP.  
 */
public class TTSAvailableTbsTableBean extends AvailTableBean 
{
  private DBJobObject m_parentBean = null;
  private Locale m_locale = null;

  public TTSAvailableTbsTableBean()
  {
    super();
  }
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }
  public Locale getLocale()
  {
    return(m_locale);
  }
  

  public void setParentBean(DBJobObject parentBean) 
  {
    m_parentBean = parentBean;
  }
  
  public DBJobObject getParentBean() 
  {
    return m_parentBean;
  }


  public void setAvailObjects(Vector v)
  {
    setAvailableTablespaces(v);
  }

  /**
   * Returns a copy, so changes by the caller do not alter the stored list.
   */
  public Vector getAvailObjects()
  {
    return(new Vector(getAvailableTablespaces()));
  }

  public String getSearchFilter()
  {
    return(m_searchFilter);
  }


  /**
   * Null is ignored. Unquoted text is uppercased with the default locale, double-quoted text is
   * kept as typed, and an empty string stays empty.
   */
  public void setSearchFilter(String str)
  {
    if (null != str)
    {
      // Set the search filter to upper case if it is not double quoted.
      if(!SearchKeyUtils.isDoubleQuoted(str))
      {
        str = str.toUpperCase(Locale.getDefault());
      }
      m_searchFilter = str;
    }
  }

  /**
   * This derives all objects not in the selected objects list that match
   * filterString and stores them in the available objects list.
   *
   * @param  filterStrings     the set of filter strings
   * @param  removeNames the names of objects to remove from the final list
   * @param  conn        EM Conn handle
   * @return null on success, error on failure
   */
  public String filterAvailObjects(Vector filterStrings, Vector removeNames, EMConnection conn)
  {
    String errorString = null;
    // The item list is replaced on every call, never appended to.
    m_items = new Vector();
    String filterString = "";

    // Only the first filter string is used. With none, the search filter is reset and every
    // eligible tablespace is listed.
    if ((filterStrings != null) && (filterStrings.size() >= 1))
    {
      boolean forSQL = true;
      filterString = SearchKeyUtils.convertSearchKey((String)filterStrings.elementAt(0));
    }
    else 
    {
      setSearchFilter("");
    }

    setShowTable(true);

    PreparedStatement stmt = null;
    ResultSet         rset = null;
    try
    {
      // The converted key is bound as a LIKE pattern. Both queries exclude SYSTEM, SYSAUX and
      // temporary and undo tablespaces, ordered by name.
      if ((filterString != null) && (! filterString.equals("")))
      {
        stmt = conn.prepareStatement("SELECT tablespace_name FROM sys.dba_tablespaces WHERE tablespace_name LIKE ? AND tablespace_name not in " + " ('SYSTEM','SYSAUX') AND contents not in ('TEMPORARY', 'UNDO') " +
          "ORDER BY tablespace_name");
        stmt.setString(1, filterString);
      }
      else
      {
        stmt = conn.prepareStatement("SELECT tablespace_name FROM dba_tablespaces " +
          "WHERE tablespace_name not in " +
          " ('SYSTEM','SYSAUX') AND contents " +
          "not in ('TEMPORARY', 'UNDO') ORDER BY tablespace_name");
      }

      rset = stmt.executeQuery();

      // collect the tablespace names, quoting those that are not upper case
      while (rset.next()) 
      {
        String element = rset.getString(1);

        // Null names are skipped.
        if (element != null)
        {
          if (element != element.toUpperCase())
          {
            m_items.addElement("\"" + element + "\"");
          }
          else
          {
            m_items.addElement(element);
          }
        }
      }
      stmt.close();
    }
    catch (Exception e)
    {
      // The message is returned instead of thrown. Any names read before the failure are still
      // published below.
      errorString = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    //
    // Set the available objects and remove the selected objects from the list.
    //

    setAvailObjects(m_items);
    // Removal runs after the list is set, so already selected objects never show as available.
    removeAvailObjectNames(removeNames);

    //
    // Clear the cached data source to re-initiate this with the list of available objects.
    //
    m_tableUIDataSource = null;

    return errorString;
  }

  /**
   * This returns the names for the column headers.
   *
   * @return  an array of column header names
   */
  public String[] getColumnNames()
  {
    String[] columnNames = new String[1];

    // A null locale makes getBundle throw NullPointerException, so setLocale must be called first.
    ResourceBundle m_resourceBundle = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());    

    columnNames[0] = m_resourceBundle.getString ("TABLESPACE");

    return columnNames;
  }

  /**
   * Get the columnCount.
   */
  public int getColumnCount()
  {
    return 1;
  }

  /**
   *  This returns a table UI data source for the available tablespaces table UI.
   *
   *  @return the table UI data source for the available objects
   */
  public AvailTableUIDataSource getAvailTablespaceTable()
  {
    //
    // Create the table UI data source if one isn't cached locally.
    //
    if (null == m_tableUIDataSource)
    {
      // The first call wraps a copy of the available list. Later calls refresh the data in place
      // so the same UI data source object is kept.
      m_tableDataSource = new AvailTableDataSource(getAvailObjects(), this);
      m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);
    }

    // If the cached table UI data source is not null then reset the table data.
    else
    {
      m_tableDataSource.setTableData(getAvailObjects());
    }

    return m_tableUIDataSource;
  }
  
  private Vector m_availableTablespaces = new Vector();

  /**
   * Stores the given vector itself, not a copy.
   */
  public void setAvailableTablespaces(Vector v)
  {
    m_availableTablespaces = v;
  }

  public Vector getAvailableTablespaces()
  {
    return (m_availableTablespaces);
  }

}
