/*
 * Paging wrapper around an STSContentDataSource that builds SQL detail drill-down links and keeps
 * checkbox selections for pages of 25 rows. Page-relative row numbers become absolute ones by
 * adding getIndexOfFirstVisibleRow. Selection flags are written to, and read from, the wrapped
 * data source's SqlEntity objects.
 */
package oracle.sysman.emo.adm.instance.sqlset;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.perf.bean.sql.SqlEntity;

public class STSContentUIDataSource extends SimpleTableUIDataSource{
  private String m_contextPath = null;
  private String m_targetName = "";
  private String m_targetType = "";

  public void setContextPath(String s){
    m_contextPath = s;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public STSContentUIDataSource(STSContentDataSource tableDataSource){
    super(tableDataSource);
    indexOfFirstVisibleRow = -1;
  }

  public String getFormValueName(int columnIndex){
    return "Object";
  }

  /**
   * Passes columns 0 and 2, which the content data source returns as Strings, as the SQL id and
   * plan; every other link argument is null.
   */
  public String getUrlAt(int rowIndex, int columnIndex){
    String id = (String)getDataAt(rowIndex, 0);
    String plan = (String)getDataAt(rowIndex, 2);


    String drillDownURL = LinkingUtil.getSQLDetailsURL10g(m_contextPath, m_targetName, m_targetType,
                                                   id, plan, null, null, null, null, 
                                                   null, null, null);

    return drillDownURL;
  }

  /**
   * Clears only the 25 rows starting at the first visible row and skips those past the end, so
   * selections on other pages stay.
   */
  public void clearRowsSelectedOnPage()
  {
    int BLOCK_SIZE = 25;

    STSContentDataSource ds = (STSContentDataSource)getTwoDDataSource();
    for (int i=0; i<BLOCK_SIZE; i++)
    {
      if (i+getIndexOfFirstVisibleRow() < getRowCount())
        ds.setRowSelected(i + getIndexOfFirstVisibleRow(), false);
    }
  }

  public void saveSelection(int rows[])
  {     
    // Clearing runs before the early return, so a null or empty rows array deselects the whole
    // page. Rows {0, 3} with first visible row 25 select rows 25 and 28.
    clearRowsSelectedOnPage();

    if (getRowCount() == 0 || rows == null || rows.length == 0)
      return;

    STSContentDataSource ds = (STSContentDataSource)getTwoDDataSource();
    for (int i=0; i<rows.length; i++)
    {
      ds.setRowSelected(rows[i] + getIndexOfFirstVisibleRow(), true);
    }
  }

  public boolean getHasSelection()
  {
    return ((STSContentDataSource)getTwoDDataSource()).getHasSelection();
  }

  public ArrayList getSelectedRows()
  {
    return ((STSContentDataSource)getTwoDDataSource()).getSelectedRows();
  }

  /**
   * Returns one map per existing row on the current page, each holding only a "selected" Boolean;
   * a partial last page yields fewer than 25 maps.
   */
  public ArrayList getSelection()
  {
    ArrayList selected = new ArrayList();

    int BLOCK_SIZE = 25;
    int firstVisibleRow = getIndexOfFirstVisibleRow();

    STSContentDataSource ds = (STSContentDataSource)getTwoDDataSource();
    for (int i=0; i<BLOCK_SIZE; i++)
    {
      HashMap hm = new HashMap();
      if (i+firstVisibleRow < getRowCount())
      {
        SqlEntity sql = ds.getObjectAt(i+firstVisibleRow);
        hm.put("selected", new Boolean(sql.getSelected()));
        selected.add(hm);
      }
    }
    return selected;
  }
}
