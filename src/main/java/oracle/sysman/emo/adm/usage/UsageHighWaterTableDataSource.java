/*
 * Presents the bean's high-water marks as a read-only two-dimensional table: one row per
 * UsageHighWaterAttributes entry, with four columns (description, high-water value, last value,
 * version). The constructor takes the mark Vector from the bean, then sets up per-column sort
 * status and comparators, which sort() later uses to reorder that Vector in place. sort() records
 * the sorted column and direction so that a repeat request on the same column only reverses the
 * rows, and it publishes a status code per column for the table renderer. Column headings and link
 * prefixes come from the bean.
 */
package oracle.sysman.emo.adm.usage;

import java.text.DateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;

public class UsageHighWaterTableDataSource implements TwoDDataSource {
   /**
    * Holds the Vector reference it is given, not a copy, so sorting and row removal change that
    * Vector itself.
    */
   private Vector m_tableData;

   private UsageHighWaterBean m_bean = null;
   
   /**
    * Table information for repositioning columns as well 
    * as sorting columns. Comparator, status, etc.
    */
   protected int[] sortingStatus = null;
   protected BaseComparator[] columnComparator = null;
   /**
    * -1 means nothing has been sorted yet, so the first sort() call always does a full comparator
    * sort.
    */
   protected int sortedColumnIndex = -1;
   protected boolean sortedColumnAscending = true; 

   /**
    * constructor
    * @param bean the high water bean
    */
   public UsageHighWaterTableDataSource(UsageHighWaterBean bean)
   {
     super();
     m_bean = bean;
     setTableData(m_bean.getHighWaterMarks());
     // Must run after m_bean is set, because it sizes the status array from getColumnNames(),
     // which reads headings through the bean.
     initializeColumnSortStatus();
     setColumnComparators();
   }
   
   
   
   /**
    * Get the table data associated with this instance
    *
    * @return table data
    */
   public Vector getTableData()
   {
     return m_tableData;
   }
   
   /**
    * Set the table data associated with this instance
    *
    * @param tableData Vector of table data
    */
   public void setTableData(Vector tableData)
   {
     m_tableData = tableData;
   }
   
   public int getColumnCount()
   {
     return UsageHighWaterAttributes.NUM_COLUMNS;
   }
   
   
   public int getColumnType(int columnIndex)
   {
      // 0: string column, 1: numeric column
      int type = 1;
      switch(columnIndex)
      {
        case UsageHighWaterAttributes.DESCRIPTION:
        case UsageHighWaterAttributes.VERSION:
          type = 0;
          break;
        default:
          type = 1;
          break;
      }
      return type;
   }

   
   
   public String[] getColumnNames()
   {    
     final String []columnNames = new String[UsageHighWaterAttributes.NUM_COLUMNS];
     // Headings are stored at their column constants, so the array order always matches getDataAt.
     columnNames[UsageHighWaterAttributes.DESCRIPTION] = m_bean.getString("NAME");
     columnNames[UsageHighWaterAttributes.HIGHWATER] = m_bean.getString("HIGH_WATER");
     columnNames[UsageHighWaterAttributes.LAST_VALUE] = m_bean.getString("LAST_SUPPLIED_VALUE");
     columnNames[UsageHighWaterAttributes.VERSION] = m_bean.getString("VERSION");
     return columnNames;
   }

   
   public int getRowCount()
   {
      int count = 0;
      if (null != m_tableData)
      {
        count = m_tableData.size();
      }     
     return count;
   }

   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // Assumes rowIndex is within getRowCount(); the Vector throws ArrayIndexOutOfBoundsException
      // otherwise.
      final UsageHighWaterAttributes attr = (UsageHighWaterAttributes)m_tableData.get(rowIndex);
      Object data = null;
      
      switch(columnIndex)
      {
         case UsageHighWaterAttributes.DESCRIPTION:
           data = attr.description;
           break;
         case UsageHighWaterAttributes.HIGHWATER:
           // getLongAsString returns a Long for zero or positive values and the string "NULL" for
           // negatives, so -1 is shown as NULL while 42 is shown as 42.
           data = attr.getLongAsString(attr.highwater);
           break;
         case UsageHighWaterAttributes.LAST_VALUE:
           data = attr.getLongAsString(attr.last_value); 
           break;
         case UsageHighWaterAttributes.VERSION:
           data = attr.version;
           break;
         default:
           data = null;
           break;
      }     
      return data;
   }

   
   public void setDataAt(int rowIndex, int columnIndex, Object obj)
   {
     if (rowIndex + 1> getRowCount())
     {
        return;
     }
     
     final String data = (String)obj;
     final UsageHighWaterAttributes attrib = (UsageHighWaterAttributes)m_tableData.get(rowIndex);
   }
      

   public String getUrlAt(int row, int column)
   {
     String url = null;
     // Uses the cell's own value as the object name, so a null cell gives no link.
     String featureName = (String)getDataAt(row, column);
     
     if(null == featureName)
     {
        return url;
     }

     url = m_bean.resolveURLPrefix("/database/usage");
     
     HashMap props = new HashMap(10);
     props.put("otype", "RESOURCE_GROUP");
     props.put("event", "edit");

     // The object name and the origin marker are passed as URL parameters together with the fixed
     // type and event.
     props.put("oname", featureName);
     props.put("originParam", "fromDBFeatureUsages");

     url = URLUtil.getURL(url, props);
     return url;
   }
   

   
   public boolean isReadOnly(int rowIndex, int columnIndex)
   {
     // Every cell reports read-only, whatever the row and column.
     return true;     
   }
   
   public void addRows(int howMany)
   {
   }
   
   public void insertRowAt(int index)
   {
   }
   
   public void removeRowAt(int index)
   {
       // Removes from the shared Vector; the sort state is not updated.
       m_tableData.remove(index);
   }
   
   
   public void removeAllRows()
   {
     m_tableData.removeAllElements();
   }
   
   public void moveRow(int oldIndex, int newIndex)
   {
   }

   
   public int getMaximumLength(int columnIndex)
   {
     return 0;
   }
   
   public String[] getEnumValues(int columnIndex)
   {
     return null;
   }
   
   public DateFormat getDateFormat(int columnIndex)
   {
      return null;      
   }   
   
   
   
   /**
    * Methods for sorting columns
    */

   /**
    * Set column comparators
    *
    */
   protected void setColumnComparators()
   {
     int numCols = getColumnCount();
     // One comparator per column, indexed the same way as the column constants: string comparators
     // for description and version, long comparators for the rest.
     columnComparator = new BaseComparator[numCols];

     for (int columnIndex = 0; columnIndex < numCols; columnIndex ++ )
     {
       BaseComparator comparator = UsageHighWaterAttributes.getColumnComparator(columnIndex);
       columnComparator[columnIndex] = comparator;
     }      
   }
   
   /**
    * Sort the data according to the specified column and order
    * @param columnIndex column index of column to sort on
    * @param ascending sort is ascending when true
    */
   public void sort(int columnIndex, boolean ascending)
   {
     // data already sorted on this column only needs reversing when the order changes
     if (columnIndex == sortedColumnIndex)
     {
       // Reversing is only correct while the rows are still in the order the previous sort
       // produced; when the direction is unchanged nothing is done.
       if (sortedColumnAscending != ascending)
         Collections.reverse(m_tableData);
     }
     else
     {
       // The ascending flag is set on the shared comparator before sorting, so the comparator
       // keeps the last direction used for its column.
       columnComparator[columnIndex].setAscending(ascending);
       Collections.sort(m_tableData, columnComparator[columnIndex]);
     }
     // keep track of sort criteria
     sortedColumnIndex = columnIndex;
     sortedColumnAscending = ascending;

     // 1: sortable, 2: sorted ascending, 3: sorted descending
     for (int i = 0; i < sortingStatus.length; i++)
       sortingStatus[i] = 1;
     // Exactly one column is marked as sorted, so sorting column 1 descending gives the statuses
     // {1, 3, 1, 1}.
     sortingStatus[columnIndex] = ascending ? 2 : 3;

   }
   
   protected void initializeColumnSortStatus()
   {
     int numCols = this.getColumnNames().length;
     sortingStatus = new int[numCols];

     // all columns start out sortable
     for (int i = 0; i < numCols; i++)
       sortingStatus[i] = 1;
   }
   
   public int getColumnSortingStatus(int columnIndex)
   {
     return sortingStatus[columnIndex];
   }
   
   
   
}
