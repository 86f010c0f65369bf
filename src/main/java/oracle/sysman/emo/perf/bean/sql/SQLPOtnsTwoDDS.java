/*
 * Exposes a list of SQLPOtnIF rows as an eight-column table of strings and keeps that list sorted
 * in place. The constructor stores the list and calls initSorting, which marks every column
 * unsorted and then sorts by creation time, newest first. getDataAt and the string branch of the
 * comparator both read cells through getStringValueAt, so shown text and text sort order come from
 * the same values. sort reorders the caller's list object itself and records per-column status
 * codes that getColumnSortingStatus reads back.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SQLPOtnsTwoDDS  extends AbstractTwoDDataSource
{
  private ArrayList m_profOtns;
  /**
   * Built on the first getColumnNames call and cached, so later calls return the same array even
   * if the locale changes.
   */
  private String[] m_columnNames = null;  
  
  protected static final int QUALIFIED_NAME_COLUMN = 0;
  protected static final int TYPE_COLUMN = 1;
  protected static final int CATEGORY_COLUMN = 2;
  protected static final int STATUS_COLUMN = 3;
  protected static final int CREATED_COLUMN = 4;
  protected static final int TYPE_ID_COLUMN = 5;  
  protected static final int OBJECT_NAME_COLUMN = 6;
  protected static final int OWNER_NAME_COLUMN = 7;
  /**
   * Sizes both the column-name array and the sorting-status array, so it must cover the highest
   * column index, 7.
   */
  private static final int TABLE_COLUMN_NUMBER = 8;
  
  protected RowComparator m_rowComparator; 
  /**
   * After any sort of two or more rows, exactly one entry holds 2 or 3 and the rest hold 1.
   */
  protected int[] m_sortingStatus;
  
  public SQLPOtnsTwoDDS(ArrayList profOtns)
  {
    m_profOtns = profOtns;
    initSorting();
  }
  
  public int getColumnCount()
  {
    return getColumnNames().length;
  }
  
  public int getColumnType(int columnIndex)
  {
    return 0;
  }
    
  public String[] getColumnNames ()
   { 
     if(m_columnNames == null)
     {
       m_columnNames = new String[TABLE_COLUMN_NUMBER];
       // Both bundles use the same locale, and each of the five visible headers is a key in one of
       // them.
       ResourceBundle dbRb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
       ResourceBundle sqlRb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
       
       int i=0;
       m_columnNames[i++] = dbRb.getString("NAME");
       m_columnNames[i++] = sqlRb.getString("TYPE");
       m_columnNames[i++] = dbRb.getString("CATEGORY");
       m_columnNames[i++] = sqlRb.getString("STATUS");
       m_columnNames[i++] = dbRb.getString("CREATED");
       // The last three columns get fixed keys rather than translated labels.
       m_columnNames[i++] = "type_id";
       m_columnNames[i++] = "object_name";
       m_columnNames[i++] = "owner_name";
     }
     
     return m_columnNames;
     
   }
  
  public int getRowCount()
  {
    int count = 0;
    if(m_profOtns != null)
    {
      count = m_profOtns.size();
    }
    
    return count;
  }
  
  
  /**
   * Returns null for a null or empty list; on a non-empty list an out-of-range index makes
   * ArrayList.get throw.
   */
  public SQLPOtnIF getSQLPOtnObjectAt(int rowIndex)
  {
    SQLPOtnIF res = null;
    if(m_profOtns == null || m_profOtns.size() <= 0)
    {
      //size is 0... do nothing
    }
    else
    {
      res = (SQLPOtnIF)m_profOtns.get(rowIndex);
    }
    
    return res;
  }
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    
    if(m_profOtns == null || m_profOtns.size() == 0)
    {
      return null;
    }
    
    // Every cell is a String, including the created column, which comes back formatted.
    SQLPOtnIF r = (SQLPOtnIF)m_profOtns.get(rowIndex);
   
    return getStringValueAt(r, columnIndex);
    
  }
  
  public int getColumnSortingStatus(int columnIndex)
  {
  	return m_sortingStatus[columnIndex];
  }
  
  public void sort(int columnIndex, boolean ascending)
  { 
    
    // Returning here also leaves m_sortingStatus untouched, so an empty or one-row list keeps
    // every column at 1 after initSorting.
    if(m_profOtns == null || m_profOtns.size() < 2){
      //no need to sort for anything less than 2 rows
      return;
    }
    
    Collections.sort(m_profOtns, getRowComparator(columnIndex, ascending));
    // 1 = not sorted, 2 = ascending, 3 = descending
    for(int i = 0; i < m_sortingStatus.length; i++){
      m_sortingStatus[i] = 1;
    }    
    m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
  }
  
  /**
   * One comparator is created on first use and then retargeted in place, so each call sets it to
   * the requested column and direction.
   */
  protected RowComparator getRowComparator(int columnIndex, boolean ascending)
  {
    if(m_rowComparator == null){
      m_rowComparator = new RowComparator(columnIndex, ascending);
    }else{
      m_rowComparator.m_columnIndex = columnIndex;
      m_rowComparator.m_ascending = ascending;
    }
    
    return m_rowComparator;
  }
  
  protected void initSorting()
  {  
    m_sortingStatus = new int[TABLE_COLUMN_NUMBER];
    for(int i=0; i < TABLE_COLUMN_NUMBER; i++){
      m_sortingStatus[i] = 1;
    }

    // Must run after the status array is filled, because sort writes into that array.
    sort(CREATED_COLUMN, false);
  }
  
  
  private class RowComparator implements Comparator
  {
    private int m_columnIndex;
    private boolean m_ascending;
    
    public RowComparator(int columnIndex, boolean ascending){
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }
    
    public void setRowComparator(int columnIndex, boolean ascending){
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }

    
    /**
     * Null rows always go after non-null ones, whichever direction is chosen.
     */
    public int compare(Object o1, Object o2){
        if(o1 == null && o2 == null){
          return 0;
        }else if(o1 == null && o2 != null){
          return 1;
        }else if(o1 != null && o2 == null){
          return -1;
        }
        
        SQLPOtnIF obj1 = (SQLPOtnIF)o1;
        SQLPOtnIF obj2= (SQLPOtnIF)o2;
        
        //should do compare based on column index
        int res = 0;
        // Text columns use case-sensitive String.compareTo, and a null value on either side counts
        // as equal; columns 5 to 7 match no branch and return 0, so the stable Collections.sort
        // leaves their order unchanged.
        if(m_columnIndex == QUALIFIED_NAME_COLUMN ||
            m_columnIndex == TYPE_COLUMN ||
            m_columnIndex == CATEGORY_COLUMN ||
            m_columnIndex == STATUS_COLUMN){

          
          String s1 = getStringValueAt(obj1, m_columnIndex); 
          String s2 = getStringValueAt(obj2, m_columnIndex); 
          
          if(s1 == null || s2 == null){
            res = 0;
          }else{
            if(m_ascending){
              res = s1.compareTo(s2);
            }else{
              res = s2.compareTo(s1);
            }
          }
        }else if(m_columnIndex == CREATED_COLUMN){
          
          // Compares raw Timestamps rather than formatted text, whose alphabetical order need not
          // follow time order.
          Timestamp t1 = obj1.getCreated();
          Timestamp t2 = obj2.getCreated();
         
          if(t1 == null || t2 == null){
            res = 0;
          }else if(m_ascending){
            res = t1.compareTo(t2);
          }else{
            res = t2.compareTo(t1);
          }
        }
        
        return res;
    }
    
    /* equals for the comparator*/
    public boolean equals(Object obj){
      if(!(obj instanceof RowComparator)){
        return false;
      }
      
      RowComparator c = (RowComparator)obj;
      return (c.m_columnIndex == m_columnIndex &&
              c.m_ascending == m_ascending);
    }
  }
  
  /**
   * TYPE_COLUMN and TYPE_ID_COLUMN both return getTypeMsgId, and any index outside 0 to 7 yields
   * null.
   */
  private String getStringValueAt(SQLPOtnIF r, int columnIndex)
  {
    switch(columnIndex)
    {
    case QUALIFIED_NAME_COLUMN:  // NAME
      return r.getQualifiedName();

    case TYPE_COLUMN:  // TYPE
      return r.getTypeMsgId();

    case CATEGORY_COLUMN:  // CATEGORY
      return r.getCategory();

    case STATUS_COLUMN:  // STATUS
      return r.getStatus();

    case CREATED_COLUMN:  // CREATED
      Timestamp time = r.getCreated();
      // A missing creation time becomes an empty string, not null.
      String timeStr = "";
      if (time != null)
        timeStr = DateFormat.getDateTimeInstance(
          DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale()).format(time);
      
      return timeStr;
      
    case TYPE_ID_COLUMN:  // get the typemsgId
        return r.getTypeMsgId();
    case OBJECT_NAME_COLUMN:
        return r.getName();
    case OWNER_NAME_COLUMN:
        return r.getOwner();

    default:
      return null;
    }
    
  }
  
  
}
