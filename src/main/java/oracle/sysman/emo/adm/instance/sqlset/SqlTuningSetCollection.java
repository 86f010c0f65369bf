/*
 * Holds the SQL tuning sets loaded for a database target, the set currently selected and a name
 * search string. init hands loading to SqlSetInitializer. The table data source and its UI wrapper
 * are created together on first request and then reused, and getSqlSetDataSource forces that
 * creation. The selected-set accessors read m_selectedSts, so setSelectedSet must be given a
 * non-null set before they are called.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Collection of SQL tuning sets. 
 */

public class SqlTuningSetCollection extends DBMonitoringObject 
{
  protected SqlSetDataSource m_SqlSetDataSource = null;
  protected SqlSetUIDataSource m_SqlSetUIDataSource = null;
  
  /**
   * List of SqlSet rows that is passed to the table data source as its objects.
   */
  protected ArrayList m_stsSet = new ArrayList();
  protected SqlSet m_selectedSts = null;

  protected String m_searchName = "";

  /** INIT
   * init method SqlSetCollection object.
   * @param con  The database connection
   */
  public void init(EMConnection con) throws SQLException
  {
    SqlSetInitializer.initialize(this, con);
  }

  public String getHeader()
  {
    String head = null;
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    head = rb.getString("SQL_TUNING_SETS");
    return head;
  }

  public SqlSetUIDataSource getSqlSetUIDataSource()
  {
    // Both sources are built once, and the UI source gets this collection so it can build detail
    // links. Later calls pass the current list to the data source again and return the same UI
    // source.
    if(m_SqlSetDataSource == null)
    {
      m_SqlSetDataSource = new SqlSetDataSource(m_stsSet);
      m_SqlSetDataSource.setLocale(getLocale());

      m_SqlSetUIDataSource = new SqlSetUIDataSource(m_SqlSetDataSource, 
                                                    getLocale());
      m_SqlSetUIDataSource.setIndexOfFirstVisibleRow(0);
      m_SqlSetUIDataSource.setStsSet(this);
    }
    else
    {
      m_SqlSetDataSource.setObjects(m_stsSet);
    }
    return m_SqlSetUIDataSource;
  }
  /** get selected SqlSet object
 */
  public SqlSet getSelectedSet() {return m_selectedSts;}
  /** set selected SqlSet object. 
 */
  public void setSelectedSet(SqlSet o) {  m_selectedSts = o; }

  public String getSelectedName () 
  { 
    return m_selectedSts.getName();
  }
  public String getSelectedOwner () 
  { 
    return m_selectedSts.getOwner(); 
  }
  public String getSelectedDescription () 
  { 
    return m_selectedSts.getDescription(); 
  }
  public int getSelectedID () 
  {
    return m_selectedSts.getId(); 
    }

  /** get the creation time of the seleted SQL set.
   * @return the creation time formatted for the locale
 */
   public String getSelectedCreationTime() 
   {
     DateFormat formatter = 
       DateFormat.getDateTimeInstance(DateFormat.MEDIUM, 
                                      DateFormat.MEDIUM,
                                      this.getLocale());
     // Uses the MEDIUM date and time style for the collection's locale, applied to the creation
     // time that SqlSetDataSource derives for the selected set.
     return formatter.format(SqlSetDataSource.getCreationTime(m_selectedSts)); 
   }

   public String getSelectedLastModifiedTime() 
   { 
     DateFormat formatter = 
       DateFormat.getDateTimeInstance(DateFormat.MEDIUM, 
                                      DateFormat.MEDIUM,
                                      this.getLocale());
     return formatter.format(SqlSetDataSource.getLastModifiedTime(m_selectedSts)); 
   }
   /** get search name
 */
   public String getSearchName() { return m_searchName; }
  
   /** set search name
 */
   public void setSearchName(String s) { m_searchName = s;}

   public SqlSetDataSource getSqlSetDataSource()
   {
     if(m_SqlSetDataSource == null)
      getSqlSetUIDataSource();

     return m_SqlSetDataSource;
   }

   /* Finds the SQL set with the given id. */
   public SqlSet findStsById(int id)
   {
     // Linear scan that returns the first set with a matching id, or null when none matches or the
     // list is empty.
     int size = m_stsSet.size();
     SqlSet sts = null;
     for (int i=0; i < size; i++)
     {
       SqlSet s = (SqlSet)m_stsSet.get(i);
       if (s.getId() == id)
       {
         sts = s;
         break;
       }
     }
     return sts;
   }

  /**
   * Indicates whether this database is Version 11g or higher
   */
  public boolean isVersion11gOrHigher()
  {
    EMConnection con = getConnection();
    // Answers false when there is no connection instead of failing.
    return con == null ? false : con.isVersionEqualOrHigher(VERSION_11g);
  }

  /**
   * Constant holding the minimum supported version for 11g databases
   */
  public static String VERSION_11g = "11.0.0";
}
