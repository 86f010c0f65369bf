package oracle.sysman.db.pa.ui.beans;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.db.pa.ui.PatchAdvisorUIConstants;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * Base for beans that show one paged table; holds the table rows plus the two resource bundles
 * looked up from the current request.
 */
public abstract class  AdvisorBaseBean {
  
  protected java.util.ResourceBundle m_paRB =  null;
  protected java.util.ResourceBundle m_PPpaRB =  null;
  protected GenDataObjectList m_table;
  private String m_tableID;
  private String m_tableName;
  protected static final String IS_SELECTED  = "rowSelected";
  
  /**
   * Uses the default block size; the other constructors take the block size or only the servlet
   * request.
   */
  protected AdvisorBaseBean (PageInfo pageInfo) {
    
    m_table =  new GenDataObjectList(true, PatchAdvisorUIConstants.TABLE_DEFAULT_BLOCK_SIZE);
    m_paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    m_PPpaRB = PatchAdvisorUtil.getPPResourceBundle(pageInfo.getServletRequest());

  }
  
  
  protected AdvisorBaseBean (PageInfo pageInfo, int blockSize) {
    
    m_table =  new GenDataObjectList(true, blockSize);
    m_paRB = PatchAdvisorUtil.getResourceBundle(pageInfo.getServletRequest());
    m_PPpaRB = PatchAdvisorUtil.getPPResourceBundle(pageInfo.getServletRequest());

  }
  
  /* does not have PageInfo, but has HttpServletRequest */
  protected AdvisorBaseBean (HttpServletRequest request) {
    
    m_table =  new GenDataObjectList(true, PatchAdvisorUIConstants.TABLE_DEFAULT_BLOCK_SIZE);
    m_paRB = PatchAdvisorUtil.getResourceBundle(request);
    m_PPpaRB = PatchAdvisorUtil.getPPResourceBundle(request);
    
  }


  /* does not have PageInfo, but has HttpServletRequest */
  protected AdvisorBaseBean (HttpServletRequest request, int blockSize) {
    
    m_table =  new GenDataObjectList(true, blockSize);
    m_paRB = PatchAdvisorUtil.getResourceBundle(request);
    m_PPpaRB = PatchAdvisorUtil.getPPResourceBundle(request);
    
  }
  
  /**
   * Takes a 1-based row number, so setStart(11) stores start 10. Values of 0 or less are ignored
   * and piecemeal paging is left as it was.
   */
  public void setStart (int start) {
    // must be at least 1 to get anywhere
    if (start > 0) {
      // setStart is 0 indexed
      this.m_table.setStart(start-1);
      this.m_table.setPieceMeal(true);
    }
  }
  
  public void setPieceMeal(boolean pieceMeal) {
    this.m_table.setPieceMeal(pieceMeal);
  }
  
  public DataObjectList getColumnHeaders () {
    return this.m_table.getColumnData();
  }
  
  public DataObjectList getRows() {
    return this.m_table;
  }
  
  abstract void setColHeaders();
  
  
  /**
   * The usual current value for things like navigation.
   */
  public int getCurrentValue() {
      // add 1 as this method works just like set start (1 indexed)
      return this.m_table.getStart() + 1;
  }
  
  public int getMinValue() {
     // add 1 as this method works just like set start (1 indexed)
      return this.m_table.getMin() + 1;    
  }


  public int getBlockSize() {
     return this.m_table.getBlockSize();
  }  
  
  /**
   * Unlike getCurrentValue and getMinValue, this value is not shifted by one.
   */
  public int getMaxValue () {    
   return this.m_table.getMax();    
  }
  
  /**
   * A null sortValue leaves the order as it is, and a non-numeric one sorts column 0. An empty or
   * blank state uses the table's own sort(int).
   */
  public void handleTableSort (PageInfo pageInfo, String sortValue, String sortState) {
    
    int columnIndex = 0;
    
    if (sortValue != null) {
      try {
            columnIndex = Integer.parseInt(sortValue);
          }
      catch (NumberFormatException e) {
            columnIndex = 0;
          }
      
      if (sortState == null || sortState.trim().equals("")) {
        this.m_table.sort(columnIndex);  
      }
      else {
        boolean ascending = true;
        
        // The state is taken as the current order, so "ascending" re-sorts descending and any
        // other value sorts ascending.
        if (sortState.equals("ascending")) {
          ascending = false;      
        }
        
        this.m_table.sort(columnIndex, ascending);
        
      }
      
    }
  }
  
  

  public void setShowAll (boolean showAll) {
  
    this.m_table.setShowAll(showAll);
    
    
  }
  
  public void clearRowsData () {
    
    this.m_table.clear();
    // Goes through setStart, so it also turns piecemeal paging on.
    this.setStart (1);
    
    
  }
  
  /**
   * Removes the item at row index idx.
   * 
   * 
   * This method will update start so it doesn't go past the end of the list. This can happen
   * if a row is deleted while not on the last page.
   * 
   * 
   */
  public void removeItem (int idx) {
    
    
    this.m_table.removeItem (idx);
    
    // If start now sits at or past the end, it moves back one block. With max 20, block size 10
    // and start 20, start becomes 10. A start of 0 is never changed.
    this.m_table.setStart(this.m_table.getStart() != 0 && 
                          this.m_table.getStart() >= this.m_table.getMax() ? this.m_table.getMax() - this.m_table.getBlockSize() : this.m_table.getStart());
    
  }
  
}
