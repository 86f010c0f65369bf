package oracle.sysman.emo.perf.bean.sqlhist;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

/**
 * The UI data source for bullets that are displayed in the sql history
 * detaled page.
 */
public class SqlHistoryUIDataSource extends SimpleTableUIDataSource
{
  private String  m_contextPath  = null;
  private String m_targetName = "";       // the target name
  private String m_targetType = "";       // the target type
  
  public void setContextPath(String s)
  {
    m_contextPath = s;
  }
  
  
  /**
   * Set the target name
   */
   public void setTargetName( String targetName )
   {
     m_targetName = targetName;
   }
   
   
 /**
  * Set the target type
  */
  public void setTargetType( String targetType )
  {
    m_targetType = targetType;
  }
  
  
  /**
   * Creates an instance of SqlHistoryUIDataSource.
   */
  public SqlHistoryUIDataSource(SqlHistoryDataSource tableDataSource)
  {
    super(tableDataSource);
    // The row index starts at -1 here. SqlHistoryBean sets it to 0 right after construction.
    indexOfFirstVisibleRow = -1;
  }


  /**
  * Returns the data corresponding to a given table cell.
  */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }


  /**
  * We never want hyperlinks.
  * @return null to indicate no hyperlinks.
  */
  public String getUrlAt(int r, int c)
  {
      // Returning null for every cell means no column is rendered as a link, the URL column
      // included.
      return  null;
  }

  public String addContextPath(String s)
  {
    // A null or empty context path leaves s unchanged. Otherwise "ctx" and "page" give "ctx/page".
    if((m_contextPath != null) && !m_contextPath.equals(""))
    {
      return m_contextPath + "/" + s;
    }
    else
      return s;
  }
  
 private static Category s_log = Category.getInstance("em.db.adm.inst.sql");     
}
