package oracle.sysman.emo.perf.bean.searchsess;

import java.util.ArrayList;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * This class is responsible for providing data to be displayed in the tables in the
 * EM, and allows the table, when paged, to be sorted and the pages to be navigated.
 *  
 */

public class SearchSessionsUIDataSource extends SimpleTableUIDataSource 
{
  //the context path to be used for constructing various URLs.
  private String m_contextPath                     = null;
  private String m_targetName = "";
  public static final int BLOCKSIZE = 25;
  
  
    /**
   * Set the context path to be used for constructing various URLs.
   * @param s - context path
   */  
  public void setContextPath(String s)
  {
    m_contextPath = s;
  }
 
  private String m_targetType = "";
  private String m_dbVersion = "8";
  
    /**
   * Set the m_targetName.
   * @param targetName - to set
   */  
   
  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }
  
    /**
   * Set the m_targetType.
   * @param targetType - to set
   */    
  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  /**
   * Set the m_dbVersion.
   * @param version - to set
   */
  public void setDBVersion(String version)
  {
    m_dbVersion = version;
  }

  private int m_selectedIndex = 0;
  
  private static Category s_log = Category.getInstance("em.db.adm.inst.swrf");

  public SearchSessionsUIDataSource(SearchSessionsDataSource tableDataSource)  
  {
    super(tableDataSource);
    indexOfFirstVisibleRow = -1;
  }

  public int getSelectedIndex()
  {
    return  m_selectedIndex;
  }

  public void setSelectedIndex(int i)
  {
    m_selectedIndex = i;
  }
  
  //will hold result for the selected row by the user.
  private ArrayList<Integer> m_selectedRows = null;
  public ArrayList<Integer> getSelectedRows()
  {
    return m_selectedRows;
  }
  public void setSelectedRows(ArrayList<Integer> list)
  {
    m_selectedRows = list;
  }

  /**
   * Get the value of a cell at the given row and column.
   * @param rowIndex - the row index of the cell
   * @param columnIndex - the column index of the cell
   * @return Object - the value object at the specified cell
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {    
    return super.getDataAt(rowIndex, columnIndex);
  }

  /**
   * Get the form name.
   * @return String - the form name
   */
  public String getFormValueName(int i)
  {
     return "snapid";
  }


  /**
   * Return the URL of the given cell.
   * If the URL is null, the cell will be treated as a text object
   * and will not be linked.
   * @param r - the row number for the cell for which a URL is to be returned
   * @param c - the column number for the cell for which a URL is to be returned
   * @return String - the URL of the given cell; or null if no URL
   */  
  public String getUrlAt(int r, int c)
  {
        
    if ( c==0 )
    {
      return LinkingUtil.getSessionDetailsURL(m_contextPath , ((Integer)getDataAt(r,c)).toString(), m_targetName, m_targetType );
      
    }
    else if ( c == 1 )
    {
      return LinkingUtil.getViewUserURL(m_contextPath, m_targetName, m_targetType, (String)getDataAt(r,c), LinkingUtil.getSearchSessionsURL(m_contextPath,m_targetName,m_targetType));
    }
    else if (c == 3)
    {
      return LinkingUtil.getServiceDetailsURL(m_contextPath,"doLoad",m_targetName, m_targetType, (String) getDataAt(r,c),"1","-1");
    }
    else if (c == 4)
    {
      //the link is only available for target version 10g or higher
      if(is10gOrHigher())
        return LinkingUtil.getSMDetailsURL(m_contextPath,"doLoad",m_targetName, m_targetType, (String) getDataAt(r,3), (String) getDataAt(r,c),"1","-1");
    }
    else if (c == 5)
    {
      //the link is only available for target version 10g or higher
      if(is10gOrHigher())
        return LinkingUtil.getSMADetailsURL(m_contextPath,"doLoad",m_targetName, m_targetType, (String) getDataAt(r,3), (String) getDataAt(r,4), (String) getDataAt(r,c),"-1");
    }
    else if (c == 6)
    {
      if(is10gOrHigher())
        return LinkingUtil.getClientDetailsURL(m_contextPath,"doLoad",m_targetName, m_targetType, (String) getDataAt(r,c),"-1");
    }

    return null;
  }
  
    /** 
   * A helper method to add the context path to the given path.
   * @param path - is the path to add the context path to
   * @return String - the path with context path appended to it if context path exists, else the same path
   */
   
  public String addContextPath(String path)
  {
    if ( (m_contextPath != null) && !m_contextPath.equals("") )
    {
      return m_contextPath + "/" + path;
    }
    else
    {
      return path;
    }
  }
  
  /**
   * Returns true if the column is to be hidden, false otherwise
   * @param col - is the column index of the column to be displayed
   * @return boolean - true if hidden, else false
*/   
  public boolean isColumnHidden(int col)
  {
    //service column will be hidden in case target version is lower than 10
    //service_name column not available in 9i versions.
    //SERIAL column will be hidden in all cases.
    if (  ((col == SearchSessionsSQLList.COLUMN_SERVICE -1) && !is10gOrHigher()) 
          || (col == SearchSessionsSQLList.COLUMN_SERIAL -1) )
      return true;    
    else
      return false;  
  }
  
  private boolean is10gOrHigher()
{
	  return (-1 != VersionUtil.compareVersion(m_dbVersion, "10"));
}
}
