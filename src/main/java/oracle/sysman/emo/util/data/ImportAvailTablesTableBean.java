package oracle.sysman.emo.util.data;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holds the tables offered for import selection. They are filtered by schema and table search text
 * and shown through a cached table data source.
 */
public class ImportAvailTablesTableBean extends AvailTableBean {

    // ========================================================================
    // member variables
    // ========================================================================
    private String m_userSearchFilter = "";

    private String m_tableSearchFilter = "";

    private ImportBean m_parentBean = null;

    private Vector m_availTables = null;

    // ========================================================================
    // Public methods
    // ========================================================================
    public void setParentBean(DBJobObject parentBean) {
        // The cast throws ClassCastException for a DBJobObject that is not an ImportBean. The
        // parent must be set before the search setters or filtering run, since they read its
        // locale and tables.
        m_parentBean = (ImportBean) parentBean;
    }

    public DBJobObject getParentBean() {
        return m_parentBean;
    }

    public String getString(String MsgID) {
        return m_parentBean.getString(MsgID);
    }

    public void setAvailObjects(Vector objects) {
        m_availTables = objects;
    }

    public Vector getAvailObjects() {
        return m_availTables;
    }

    public String getUserSearchFilter() {
        return m_userSearchFilter;
    }

    public void setUserSearchFilter(String searchFilter) {
        // null leaves the stored filter unchanged. Unquoted text is upper-cased in the parent's
        // locale; double-quoted text is kept as given, quotes included.
        if (null != searchFilter) {
            if (!SearchKeyUtils.isDoubleQuoted(searchFilter)) {
                searchFilter = searchFilter.toUpperCase(m_parentBean
                        .getLocale());
            }
            m_userSearchFilter = searchFilter;
        }
    }

    public String getTableSearchFilter() {
        return m_tableSearchFilter;
    }

    public void setTableSearchFilter(String searchFilter) {
        if (null != searchFilter) {
            if (!SearchKeyUtils.isDoubleQuoted(searchFilter)) {
                searchFilter = searchFilter.toUpperCase(m_parentBean
                        .getLocale());
            }
            m_tableSearchFilter = searchFilter;
        }
    }

    /**
     * Filter the available tables of the parent bean by the contents of the
     * txtfinder fields. The tables that are currently selected are removed
     * from the result.
     * 
     * @param searchFilter
     *            - The contents of the Search text boxes (txtUser, txtTable)
     *            used to filter the tables.
     * @param selObjectNames
     *            - This module uses this Vector to identify the objects to be
     *            removed from the results. If all objects are selected
     *            the availTables should be empty and selTables full; if no
     *            objects are selected, the availTables should be full and
     *            selTables empty.
     * @param conn
     *            - the database connection object passed in by the caller.
     * @return the error message, or null.
     */
    public String filterAvailObjects(Vector searchFilter,
            Vector selObjectNames, EMConnection conn) {
        return filterAvailObjects(searchFilter, selObjectNames, conn, false,
                false);
    }

    /**
     * Rebuilds m_items from scratch. searchFilter needs at least two entries, [0] schema and [1]
     * table; otherwise both stored filters reset to "" and no text filtering applies. The table
     * text is always converted and cleaned. The schema text is cleaned only when
     * bAlwaysCleanFilterString is set or the database is below 10.
     */
    public String filterAvailObjects(Vector searchFilter,
            Vector selObjectNames, EMConnection conn,
            boolean bAlwaysCleanFilterString, boolean restrictToSelObjectNames) {
        String userFilter = "";
        String tableFilter = "";

        String error = null;
        m_items = new Vector();

        if (null != searchFilter && searchFilter.size() >= 2) {
            boolean forSQL = false;
            if (bAlwaysCleanFilterString || !m_parentBean.isDB10orHigher()) {
                userFilter = cleanFilterString(cleanFilterString(
                        SearchKeyUtils.convertSearchKey((String) searchFilter
                                .elementAt(0)), forSQL), forSQL);

                tableFilter = cleanFilterString(cleanFilterString(
                        SearchKeyUtils.convertSearchKey((String) searchFilter
                                .elementAt(1)), forSQL), forSQL);
            } else {
                // From 10 on, the schema is matched exactly below. It is upper-cased unless
                // double-quoted; quoted text has its quotes stripped and keeps its case.
                userFilter = (String) searchFilter.elementAt(0);
                if (!SearchKeyUtils.isDoubleQuoted(userFilter)) {
                    userFilter = userFilter.toUpperCase(m_parentBean
                            .getLocale());
                } else {
                    userFilter = SearchKeyUtils.stripDoubleQuotes(userFilter);
                }

                tableFilter = cleanFilterString(cleanFilterString(
                        SearchKeyUtils.convertSearchKey((String) searchFilter
                                .elementAt(1)), forSQL), forSQL);
            }
        } else {
            setUserSearchFilter("");
            setTableSearchFilter("");
        }

        // determine which vector to contain available tables
        Vector tables = (restrictToSelObjectNames ? selObjectNames
                : m_parentBean.getAvailableTables());

        if (null == userFilter || userFilter.equals("")) {
            if (bAlwaysCleanFilterString || !m_parentBean.isDB10orHigher()) {
                if (null == tableFilter || tableFilter.equals("")) {
                    // The copy keeps the later removal and sort from changing the source Vector.
                    m_items = new Vector(tables);
                } else {
                    for (int i = 0; i < tables.size(); i++) {
                        TableItem item = (TableItem) tables.get(i);
                        if (null != item) {
                            String table = item.getTableAndPartition();
                            if ((table.indexOf(tableFilter) != -1)) {
                                m_items.add(item);
                            }
                        }
                    }
                }
            } else {
                // With 10 or higher and no clean-up requested, an empty schema filter gives an
                // empty list. This return also skips removing selected names, sorting and
                // resetting the cached data source.
                setAvailObjects(m_items);
                return error;
            }
        } else {
            if (null == tableFilter || tableFilter.equals("")) {
                for (int i = 0; i < tables.size(); i++) {
                    TableItem item = (TableItem) tables.get(i);
                    if (null != item) {
                        String user = item.getSchema();
                        // The cleaned mode matches the schema as a substring; otherwise the schema
                        // must be equal.
                        if (bAlwaysCleanFilterString
                                || !m_parentBean.isDB10orHigher()) {
                            if ((user.indexOf(userFilter) != -1)) {
                                m_items.add(item);
                            }
                        } else {

                            if (user.equals(userFilter)) {
                                m_items.add(item);
                            }
                        }
                    }
                }
            } else {
                for (int i = 0; i < tables.size(); i++) {

                    TableItem item = (TableItem) tables.get(i);
                    if (null != item) {

                        String user = item.getSchema();
                        String table = item.getTableAndPartition();

                        if (bAlwaysCleanFilterString
                                || !m_parentBean.isDB10orHigher()) {
                            if ((user.indexOf(userFilter) != -1)
                                    && (table.indexOf(tableFilter) != -1)) {
                                m_items.add(item);
                            }
                        } else {

                            if (user.equals(userFilter)
                                    && (table.indexOf(tableFilter) != -1)) {
                                m_items.add(item);
                            }
                        }

                    }

                }
            }
        }

        // The stored list is m_items itself, so the removal and sort below also apply to it.
        setAvailObjects(m_items);

        // - - - - - -
        // Remove the contents of the ximportselTables tables from the results
        // - - - - - -
        if (!restrictToSelObjectNames) {
            // When restrictToSelObjectNames is set, the list was built from selObjectNames, so
            // removing them would empty it.
            removeAvailObjectNames(selObjectNames);
        }
        // use comparator
        Collections.sort(m_items, getComparator());
        // Forces getAvailTableTable to rebuild the data sources from the new list.
        m_tableUIDataSource = null;
        return error;
    }

    public int getColumnType(int columnIndex) {
        int columnType = 0;
        switch (columnIndex) {
        case 0:
            columnType = 0;
            break;
        case 1:
            columnType = 0;
            break;
        case 2:
            columnType = 0;
            break;
        case 3:
            // Only indexes 3 and 4 get 105; all others, including out-of-range ones, get 0.
            columnType = 105;
            break;
        case 4:
            columnType = 105;
            break;
        }
        return columnType;
    }

    public String[] getColumnNames() {
        // Four headers are returned, though getColumnCount reports 2 or 3. The third is blank when
        // isDB11107orHigher is false, and the fourth is always blank.
        String[] columnNames = new String[4];

        columnNames[0] = getString("SCHEMA");
        columnNames[1] = getString("TABLE");
        if (isDB11107orHigher()) {
            columnNames[2] = getString("ENCRYPTED_COLUMNS");
        } else {
            columnNames[2] = "";
        }
        columnNames[3] = "";

        return columnNames;
    }

    /**
     * Returns the number of columns for a query up to and including
     * ENCRYPTED_COLUMNS; ROWID and UID don't get counted.
     */
    public int getColumnCount() {

        if (isDB11107orHigher()) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Get the association of indices and AvailObject names for this object.
     * 
     * @param rows
     *            - the set of indices of the AvailObjects table.
     * @return Vector - an ordered Vector containing the objects associated with
     *         the rows (indices) passed in.
     */
    public Vector getAvailObjectNames(Vector rows) {
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        // Will contain list of objects based on the index list passed in
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        Vector names = new Vector();

        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        // Get needed tables
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        AvailTableUIDataSource objectTable = getAvailTableTable();
        // getAvailTableTable, called just above, refreshes m_tableDataSource, so this reads the
        // current list.
        Vector data = m_tableDataSource.getTableData();

        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        // Loop through each element in the vector (the indices)
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        int numRows = objectTable.getRowCount();
        // Each entry is a decimal index string. Non-numeric text throws NumberFormatException,
        // indexes at or past the row count are skipped, and a negative one throws from get.
        for (Enumeration e = rows.elements(); e.hasMoreElements();) {
            String element = (String) e.nextElement();
            int index = java.lang.Integer.parseInt(element);
            if (index < numRows) {
                TableItem item = (TableItem) data.get(index);
                names.addElement(item);
            }
        }

        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        // Return table of names
        // - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        return names;
    }

    public AvailTableUIDataSource getAvailTableTable() {
        // Built once. Later calls push the current list into the existing data source instead of
        // replacing it.
        if (null == m_tableUIDataSource) {
            m_tableDataSource = new AvailTableDataSource(getAvailObjects(),
                    this);
            m_tableUIDataSource = new AvailTableUIDataSource(m_tableDataSource);
        } else {
            m_tableDataSource.setTableData(getAvailObjects());
        }
        return m_tableUIDataSource;
    }

}
