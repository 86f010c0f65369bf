/*
 * Keeps an in-memory two-column table of environment checks for the table framework, where each
 * row holds a message key and an acknowledgement flag. The table stays empty until populate clears
 * it and adds one unacknowledged row per user check. getColumnNames and getColumnType describe the
 * columns, and getDataAt and setDataAt read and write single cells within bounds. sort reorders
 * rows through a comparator and records which column is sorted. isAllSelected reports whether
 * every Boolean flag is true.
 */
package oracle.sysman.emo.util.workload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.workload.CaptureMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class EnvironmentCheckDataSource extends AbstractTwoDDataSource
{
   /**
    * Must equal the length of s_columnNames, s_columnTypes and m_sortingStatus, which all have two
    * entries in column-index order.
    */
   public static final int COLUMN_SIZE = 2;

   public static final int COLUMN_INDEX_CHECK_ITEM = 0;
   public static final int COLUMN_INDEX_ACKNOWLEDGE = 1;

   /**
    * Keys looked up in the CaptureMsg bundle by getColumnNames; a null entry would give an empty
    * header.
    */
   private static String[] s_columnNames = {"CHECK_ITEM", "ACKNOWLEDGE"};

   // Column types: text item, checkbox
   private static int[] s_columnTypes = {0, 108};

   /**
    * populate adds one row per key in this order; the UI data source later translates each key
    * through the same bundle.
    */
   private static String[] s_userChecks = {"CHECK_USER_DISK_SPACE", "CHECK_USER_BACKUP"};

   // Sorting status per column; 0 means the column is not sortable
   private int[] m_sortingStatus = new int[] {1, 0};

   // Define a List of Check Items rows used for the data source
   private List<Object[]> m_dataSource = new ArrayList<Object[]>();

   public int getColumnCount()
   {
      return COLUMN_SIZE;
   }

   public int getColumnType(int column)
   {
      if (column >= 0 && column < s_columnTypes.length)
      {
         return s_columnTypes[column];
      }

      return super.getColumnType(column);
   }

   public String[] getColumnNames()
   {
      ResourceBundle resourceBundle = ResourceBundle.getBundle(CaptureMsg.class.getName(), getLocale());
      String[] columnNames = new String[s_columnNames.length];

      for (int i = 0; i < columnNames.length; i++)
      {
         if (s_columnNames[i] == null)
         {
            columnNames[i] = "";
         }
         else
         {
            columnNames[i] = resourceBundle.getString(s_columnNames[i]);
         }
      }

      return columnNames;
   }

   public int getColumnSortingStatus(int column)
   {
      if (column >= 0 && column < m_sortingStatus.length)
      {
         return m_sortingStatus[column];
      }

      return super.getColumnSortingStatus(column);
   }

   public int getRowCount()
   {
      return m_dataSource.size();
   }

   /**
    * Out-of-range rows or columns and null rows are ignored silently, so bad input leaves the
    * table unchanged.
    */
   public void setDataAt(int row, int column, Object obj)
   {
      if (row < 0 || row >= m_dataSource.size())
      {
         return;
      }

      Object[] rowData = m_dataSource.get(row);

      if (rowData == null)
      {
         return;
      }

      if (column < 0 || column >= rowData.length)
      {
         return;
      }

      rowData[column] = obj;
   }

   public Object getDataAt(int row, int column)
   {
      if (row < 0 || row >= m_dataSource.size())
      {
         return null;
      }

      Object[] rowData = m_dataSource.get(row);

      if (column < 0 || column >= rowData.length)
      {
         return null;
      }

      return rowData[column];
   }

   /**
    * Unsortable (status 0) or out-of-range columns return with no change; e.g. sort(0, true)
    * orders the rows and marks column 0 with 2, while column 1 keeps 0.
    */
   public void sort(int column, boolean isLessThan)
   {
      if (column < 0 || column >= m_sortingStatus.length || (m_sortingStatus[column] == 0))
      {
         return;
      }

      Collections.sort(m_dataSource, new RowComparator(column, isLessThan));

      resetSortingStatus();
      // 2 = ascending, 3 = descending
      m_sortingStatus[column] = isLessThan ? 2 : 3;
   }

   /**
    * Sets every sortable column back to 1 and leaves 0 untouched, so only the column just sorted
    * carries a direction.
    */
   public void resetSortingStatus()
   {
      for (int i = 0; i < m_sortingStatus.length; i++)
      {
         if (m_sortingStatus[i] != 0)
         {
            m_sortingStatus[i] = 1;
         }
      }
   }

   public ResourceBundle getResourceBundle(String bundleName)
   {
      return ResourceBundle.getBundle(bundleName, getLocale());
   }

   /**
    * Only Boolean values in column 1 are tested; rows without one are skipped, so an empty table
    * returns true.
    */
   public boolean isAllSelected()
   {
      for (Object[] row : m_dataSource)
      {
         if (row.length > 1)
         {
            Object column = row[1];

            if (column instanceof Boolean)
            {
               if (!Boolean.class.cast(column))
               {
                  return false;
               }
            }
         }
      }

      return true;
   }

   public void populate()
   {
      // Clearing first keeps repeated calls from duplicating rows.
      m_dataSource.clear();

      populateUserChecks();
   }

   private void populateUserChecks()
   {
      for (String checkItem : s_userChecks)
      {
         m_dataSource.add(getRow(new Check(checkItem, false)));
      }
   }

   private Object[] getRow(Check check)
   {
      Object[] row = new Object[2];

      row[COLUMN_INDEX_CHECK_ITEM] = check.m_checkItem;
      // The boolean is stored boxed as a Boolean, which is the type isAllSelected and the UI
      // checkbox look for.
      row[COLUMN_INDEX_ACKNOWLEDGE] = check.m_acknowledged;

      return row;
   }

   private class Check
   {
      String m_checkItem;

      boolean m_acknowledged;

      Check(String name, boolean isOn)
      {
         m_checkItem = name;
         m_acknowledged = isOn;
      }
   }

}
