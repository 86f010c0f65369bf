/*
 * Holds a four-column table of log message filter rows, each an Object[] of field key, value,
 * Boolean regular-expression flag and an empty remove slot, kept in m_dataSource. Rows are added
 * for the key set through setLogMessageField, at most one row per key, and getLogMessageFields
 * offers only the keys that have no row yet. Display methods turn the stored key into a label from
 * the AdrAlertLogMsg bundle for the current locale, while getConditionName maps the raw key to its
 * condition name. Sorting keeps one status entry per column: sort marks the chosen column, and
 * resort replays that sort after a removal.
 */
package oracle.sysman.emo.log.adr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class LogMessageFieldsDataSource extends AbstractTwoDDataSource
{

    /**
     * COLUMN_SIZE is the length of every row array built by getRow and the column count reported
     * to the table; the four index constants address the slots of those arrays.
     */
    public static final int COLUMN_SIZE                    = 4;
    public static final int COLUMN_INDEX_FIELD             = 0;
    public static final int COLUMN_INDEX_VALUE             = 1;
    public static final int COLUMN_INDEX_REGULAR_EXPRESSION = 2;
    public static final int COLUMN_INDEX_REMOVE             = 3;

    /**
     * Lists every field key the table can offer, in the order the choice list presents them; each
     * entry is also a key in the AdrAlertLogMsg bundle and in s_conditionNames.
     */
    public static final String[] s_allLogMessageFields     = {"COMPONENT_ID",
                                                              "DETAIL_LOCATION",
                                                              "DOWNSTREAM_COMPONENT_ID",
                                                              "ERROR_SEQ",
                                                              "ERROR_UNIQUE_ID",
                                                              "EXEC_CONTEXT_SEQ",
                                                              "EXEC_CONTEXT_UNIQUE_ID",
                                                              "HOST_ID",
                                                              "HOST_NWADDR",
                                                              "HOSTING_CLIENT_ID",
                                                              "INSTANCE_ID",
                                                              "MESSAGE_GROUP",
                                                              "MESSAGE_ID",
                                                              "MESSAGE_LEVEL",
                                                              "MODULE_ID",
                                                              "ORGANIZATION_ID",
                                                              "PROCESS_ID",
                                                              "SUPPL_DETAIL",
                                                              "THREAD_ID",
                                                              "UPSTREAM_COMPONENT_ID",
                                                              "USER_ID" };

    /**
     * Maps a field key to its condition name, which differs from the key for some entries, for
     * example DETAIL_LOCATION to DETAIL_PATH and MESSAGE_ID to MSG_ID; the static block below
     * fills it once.
     */
    private static Map s_conditionNames                    = new TreeMap();
    static {
        s_conditionNames.put("COMPONENT_ID", "COMPONENT_ID");
        s_conditionNames.put("DETAIL_LOCATION", "DETAIL_PATH");
        s_conditionNames.put("DOWNSTREAM_COMPONENT_ID", "DOWNSTREAM_COMPONENT_ID");
        s_conditionNames.put("ERROR_SEQ", "ERROR_SEQ");
        s_conditionNames.put("ERROR_UNIQUE_ID", "ERROR_UNIQUE_ID");
        s_conditionNames.put("EXEC_CONTEXT_SEQ", "EXEC_CONTEXT_SEQ");
        s_conditionNames.put("EXEC_CONTEXT_UNIQUE_ID", "EXEC_CONTEXT_UNIQUE_ID");
        s_conditionNames.put("HOST_ID", "HOST_ID");
        s_conditionNames.put("HOST_NWADDR", "HOST_NWADDR");
        s_conditionNames.put("HOSTING_CLIENT_ID", "HOSTING_CLIENT_ID");
        s_conditionNames.put("INSTANCE_ID", "INSTANCE_ID");
        s_conditionNames.put("MESSAGE_GROUP", "MSG_GROUP");
        s_conditionNames.put("MESSAGE_ID", "MSG_ID");
        s_conditionNames.put("MESSAGE_LEVEL", "MSG_LEVEL");
        s_conditionNames.put("MODULE_ID", "MODULE_ID");
        s_conditionNames.put("ORGANIZATION_ID", "ORG_ID");
        s_conditionNames.put("PROCESS_ID", "PROCESS_ID");
        s_conditionNames.put("SUPPL_DETAIL", "SUPPL_DETAIL");
        s_conditionNames.put("THREAD_ID", "THREAD_ID");
        s_conditionNames.put("UPSTREAM_COMPONENT_ID", "UPSTREAM_COMPONENT_ID");
        s_conditionNames.put("USER_ID", "USER_ID");
    }

    /**
     * Holds the bundle keys for the header labels, in column order.
     */
    private static final String[] s_columnNames             = {"FIELD", "VALUE", "REGULAR_EXPRESSION", "REMOVE" };
    /**
     * Holds the per-column type codes returned by getColumnType; the regular-expression and remove
     * columns share one code, and the two text columns share another.
     */
    private static final int[] s_columnTypes               = {0, 0, 108, 108 };

    // 0 = not sortable, 1 = sortable but unsorted, 2 = sorted ascending, 3 = sorted descending
    private int[] m_sortingStatus         = {1, 1, 0, 0 };

    /**
     * Stores the rows, each an Object[] of length COLUMN_SIZE; after a sort, the list order is the
     * display order.
     */
    private List           m_dataSource           = new ArrayList();

    /**
     * Holds the key that the next addRows call adds; null or empty makes addRows do nothing.
     */
    private String         m_logMessageField      = null;
    /**
     * Every getLogMessageFields call clears and refills this one list, so a list obtained earlier
     * changes with the next call.
     */
    private ListDataObjectList m_logMessageFields     = new ListDataObjectList();

    public LogMessageFieldsDataSource() {}

    public int getColumnCount()
    {
        return COLUMN_SIZE;
    }

    public int getColumnType(int columnIndex)
    {
        // An index outside the four columns falls back to the superclass.
        return ((columnIndex >= 0) && (columnIndex < s_columnTypes.length)) ? s_columnTypes[columnIndex] : super.getColumnType(columnIndex);
    }

    public String[] getColumnNames()
    {
        ResourceBundle resourceBundle = getResourceBundle(AdrAlertLogMsg.class.getName());

        String[] columnNames = new String[s_columnNames.length];
        for (int i = 0; i < columnNames.length; i++)
        {
            if (s_columnNames[i] == null)
            {
                columnNames[i] = "";
            }
            else
            {
                // Each header is the localized text for its constant key, so a key missing from
                // the bundle makes getString throw MissingResourceException.
                columnNames[i] = resourceBundle.getString(s_columnNames[i]);
            }
        }

        return columnNames;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return ((columnIndex >= 0) && (columnIndex < m_sortingStatus.length)) ? m_sortingStatus[columnIndex] : super.getColumnSortingStatus(columnIndex);
    }

    public int getRowCount()
    {
        return m_dataSource.size();
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        // Writes into the stored row array in place; an out-of-range row or column, or a null row,
        // is silently ignored, and no sort is re-applied after the change.
        if((rowIndex >= 0) && (rowIndex < m_dataSource.size()))
        {
            Object[] row = (Object[])m_dataSource.get(rowIndex);
            if (row != null)
            {
                if ((columnIndex >= 0) && (columnIndex < row.length))
                {
                    row[columnIndex] = obj;
                }
            }
        }
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        if((rowIndex >= 0) && (rowIndex < m_dataSource.size()))
        {
            Object[] row = (Object[])m_dataSource.get(rowIndex);
            if ((columnIndex >= 0) && (columnIndex < row.length))
            {
                // The field column stores the raw key, and callers reading through here get the
                // localized label; getConditionName, getLogMessageFields and addLogMessageField
                // read row[0] directly to see the key.
                if (columnIndex == COLUMN_INDEX_FIELD)
                {
                    ResourceBundle resourceBundle = getResourceBundle(AdrAlertLogMsg.class.getName());
                    String field = resourceBundle.getString(String.class.cast(row[columnIndex]));
                    return field;
                }

                return row[columnIndex];
            }
        }

        // Returns null for any out-of-range row or column.
        return null;
    }

    public void addRows(int howMany) 
    {
        // Does nothing until a non-empty key has been set through setLogMessageField.
        if (getLogMessageField() == null || "".equals(getLogMessageField()))
        {
            return;
        }

        // Every iteration uses the same key, and addLogMessageField skips a key already present,
        // so at most one row is added whatever howMany is; the new row has a null value and a
        // false flag.
        for (int i = 0; i < howMany; i++)
        {
            addLogMessageField(new LogMessageField(getLogMessageField(), null, false));
        }

        // The new row is appended at the end, so an earlier sort order no longer holds and every
        // sortable column goes back to unsorted.
        resetSortingStatus();
    }

    public void removeRowAt(int index) 
    {
        if ((index > -1) && 
            (index < getRowCount()))
        {
            m_dataSource.remove(index);
            // Removing a row keeps the remaining order; resort re-applies the remembered sort
            // column, if there is one, through sort, which also restores that column's status.
            resort();
        }
    }

    public void sort(int columnIndex, boolean ascending)
    {
        if ((columnIndex >= 0) && (columnIndex < m_sortingStatus.length))
        {
            if (m_sortingStatus[columnIndex] == 0)
            {
                // A column marked 0 is not sortable, so the request is ignored and the status
                // stays unchanged.
                return;
            }

            Collections.sort(m_dataSource, new RowComparator(columnIndex, ascending));

            // Clearing the other columns first leaves at most one column marked sorted; for
            // example, sort(1, false) on {1, 1, 0, 0} leaves {1, 3, 0, 0}.
            resetSortingStatus();

            m_sortingStatus[columnIndex] = (ascending == true) ?
                                            2 :
                                            3;
        }
    }

    public void resort()
    {
        // Scans for the first column marked 2 or 3 and sorts it again in that direction; with the
        // status {1, 3, 0, 0} it calls sort(1, false). When no column is marked, the rows stay as
        // they are.
        int columnIndex = -1;
        boolean ascending = false;
        for (int i = 0; i < m_sortingStatus.length; i++)
        {
            if (m_sortingStatus[i] == 2)
            {
                columnIndex = i;
                ascending = true;
                break;
            }
            else if (m_sortingStatus[i] == 3)
            {
                columnIndex = i;
                break;
            }
        }

        if (columnIndex != -1)
        {
            sort(columnIndex, ascending);
        }
    }

    public void resetSortingStatus()
    {
        // Marks every sortable column as unsorted and leaves non-sortable columns at 0.
        for (int i = 0; i < m_sortingStatus.length; i++)
        {
            if (m_sortingStatus[i] != 0)
            {
                m_sortingStatus[i] = 1;
            }
        }
    }

    public void clear()
    {
        // Empties the rows and drops the sort marks; the pending key from setLogMessageField is
        // kept.
        m_dataSource.clear();
        resetSortingStatus();
    }

    public ListDataObjectList getLogMessageFields()
    {
        // For each key in s_allLogMessageFields, scans all rows and adds an entry only when no row
        // holds that key, with textKey the localized label and valueKey the raw key. When every
        // key is in use, the returned list is empty.
        ResourceBundle resourceBundle = getResourceBundle(AdrAlertLogMsg.class.getName());

        m_logMessageFields.clear();

        for (int i = 0; i < s_allLogMessageFields.length; i++)
        {
            boolean found = false;
            for (Iterator iterator = m_dataSource.iterator(); iterator.hasNext(); )
            {
                Object[] row = (Object[])iterator.next();
                String field = String.class.cast(row[0]);

                if (s_allLogMessageFields[i].equals(field))
                {
                    found = true;
                }
            }

            if (!found)
            {
                DictionaryData item = new DictionaryData();
                item.put("textKey", resourceBundle.getString(s_allLogMessageFields[i]));
                item.put("valueKey", s_allLogMessageFields[i]);
                m_logMessageFields.addItem(item);
            }
        }

        return m_logMessageFields;
    }

    public String getConditionName(int rowIndex)
    {
        // Looks up the raw key in row[COLUMN_INDEX_FIELD], so a row for MESSAGE_LEVEL yields
        // MSG_LEVEL; an out-of-range row, or a key not in the map, gives null.
        if((rowIndex >= 0) && (rowIndex < m_dataSource.size()))
        {
            Object[] row = (Object[])m_dataSource.get(rowIndex);
            return ((s_conditionNames != null) ? (String)s_conditionNames.get(row[COLUMN_INDEX_FIELD]) : null);
        }
        else
        {
            return null;
        }
    }

    public boolean isRegularExpression(int rowIndex)
    {
        // Reads through getDataAt, which returns this column untranslated; anything other than a
        // Boolean, such as a String written straight into the cell, counts as false.
        Object obj = getDataAt(rowIndex, COLUMN_INDEX_REGULAR_EXPRESSION);
        return ((obj != null) && (obj instanceof Boolean)) ? 
                (Boolean)obj :
                false;
    }

    public void setLogMessageField(String logMessageField) 
    {
        m_logMessageField = logMessageField;
    }

    public String getLogMessageField() 
    {
        return m_logMessageField;
    }

    public ResourceBundle getResourceBundle(String resourceBundleName)
    {
        // Loads the named bundle for the locale returned by the superclass getLocale;
        // ResourceBundle.getBundle throws MissingResourceException when the bundle cannot be
        // found.
        return ResourceBundle.getBundle(resourceBundleName, getLocale());
    }

    private void addLogMessageField(LogMessageField logMessageField)
    {
        // A null key adds nothing; otherwise the row is appended only when no existing row's first
        // slot equals the key, which keeps keys unique in the table.
        if (logMessageField.m_field == null)
        {
            return;
        }

        boolean found = false;
        for (Iterator iterator = m_dataSource.iterator(); iterator.hasNext(); )
        {
            Object[] row = (Object[])iterator.next();
            Object field = row[0];

            if (logMessageField.m_field.equals(field))
            {
                found = true;
                break;
            }
        }
        if (!found)
        {
            m_dataSource.add(getRow(logMessageField));
        }
    }

    private Object[] getRow(LogMessageField logMessageField)
    {
        // The remove slot stays null because the UI data source returns its own image for that
        // column; the boolean flag is autoboxed to Boolean.
        Object[] row = new Object[COLUMN_SIZE];
        row[COLUMN_INDEX_FIELD] = logMessageField.m_field;
        row[COLUMN_INDEX_VALUE] = logMessageField.m_value;
        row[COLUMN_INDEX_REGULAR_EXPRESSION] = logMessageField.m_regularExpression;
        row[COLUMN_INDEX_REMOVE] = null;
        return row;
    }

    /**
     * Carries the three values used to build a row; only getRow reads them.
     */
    private static class LogMessageField
    {
        String  m_field;
        String  m_value;
        boolean m_regularExpression;

        LogMessageField(String field, String value, boolean regularExpression)
        {
            m_field = field;
            m_value = value;
            m_regularExpression = regularExpression;
        }
    }

    /**
     * Orders row arrays by one column for Collections.sort; the type parameter is not checked,
     * because each argument is cast to Object[].
     */
    private static class RowComparator<T> implements Comparator<T>
    {
        int     m_columnIndex;
        boolean m_ascending;

        RowComparator(int columnIndex, boolean ascending)
        {
            m_columnIndex = columnIndex;
            m_ascending   = ascending;
        }

        public int compare(T o1, T o2)
        {
            int result = 0;

            Object[] row1 = (Object[])o1;
            Object[] row2 = (Object[])o2;

            Object object1 = null;
            Object object2 = null;
            // An index outside either row leaves both values null, so those rows compare as equal.
            if ((0 <= m_columnIndex) && (m_columnIndex < row1.length) && (m_columnIndex < row2.length))
            {
                object1 = row1[m_columnIndex];
                object2 = row2[m_columnIndex];
            }

            if ((object1 != null) && (object2 != null))
            {
                // Values that are not Comparable are compared by their toString text; for
                // descending order the operands are swapped rather than the result negated.
                object1 = object1 instanceof Comparable ? object1 : object1.toString();
                object2 = object2 instanceof Comparable ? object2 : object2.toString();

                result = (m_ascending == true) ?
                                Comparable.class.cast(object1).compareTo(object2) :
                                Comparable.class.cast(object2).compareTo(object1);
            }
            else if (object1 == null)
            {
                // null values sort before non-null values when ascending
                result = (object2 == null) ?
                                0 :
                                (m_ascending == true) ?
                                        -1 :
                                         1;
            }
            else
            {
                // Only the second value is null here, and the result mirrors the branch above:
                // nulls come first when ascending and last when descending.
                result = (m_ascending == true) ?
                                1 :
                               -1;
            }

            return result;
        }

    }
}
