package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class DBObjectsMCWInfo implements Cloneable {
    /**
     * This constructor leaves the sqlNumberIndexes parameter null.
     * @param id String
     * @param sql String
     * @param columnNames String[]
     * @param columnTypes int[]
     * @param url String
     */
    public DBObjectsMCWInfo(String id,
                            String sql,
                            String[] columnNames,
                            int[] columnTypes,
                            String url) {
        // Delegates to the full constructor with no number-column indexes.
        this(id, sql, columnNames, columnTypes, url, null);
    }

    /**
     * This constructor requires the caller to pass value for the sqlNumberIndexes parameter,
     * which may be null.
     * @param id String
     * @param sql String
     * @param columnNames String[]
     * @param columnTypes int[]
     * @param url String
     * @param sqlNumIndexes int[]
     */
    public DBObjectsMCWInfo(String id,
                            String sql,
                            String[] columnNames,
                            int[] columnTypes,
                            String url,
                            int[] sqlNumIndexes) {
        // The arrays are stored as given, so later changes made by the caller show through the
        // getters.
        m_id = id;
        m_sql = sql;
        m_mcwColumnNames = columnNames;
        m_mcwColumnTypes = columnTypes;
        m_url = url;
        m_mcwSqlNumberIndexes = sqlNumIndexes;
    }

    /**
     * A copy of this object, whose SQL can be set without changing this one's.
     */
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    public Locale getLocale() {
        return m_locale;
    }

    /**
     * Return the ID of this object
     */
    public String getId() {
        return m_id;
    }

    /**
     * Return the display name of this object
     */
    public String getDisplayName() {
        // The display name is the ID itself.
        return m_id;
    }

    /**
     * Return the SQL statement used to access data of this MCW
     */
    public String getSQL() {
        return m_sql;
    }

    /**
     * Sets the SQL statement used to access data of this MCW
     */
    public void setSQL(String sql) {
        m_sql = sql;
    }

    /**
     * Return the names of the columns
     */
    public String[] getColumnNames() {
        return m_mcwColumnNames;
    }

    public void setColumnNames(String[] colNames) {
        m_mcwColumnNames = colNames;
    }

    /**
     * Return the types of the column
     */
    public int[] getColumnTypes() {
        return m_mcwColumnTypes;
    }

    public void setColumnTypes(int[] colTypes) {
        m_mcwColumnTypes = colTypes;
    }

    /**
     * Get an array of numbers that represent the indexes of the columns being fetched
     * from the database in SQL that have number as data type in SQL, beginning with 0.
     */
    public int[] getSqlNumberIndexes() {
        return m_mcwSqlNumberIndexes;
    }

    /**
     * Set the indexes of the columns that have number as data type in SQL
     */
    public void setSqlNumberIndexes(int[] numIndexes) {
        m_mcwSqlNumberIndexes = numIndexes;
    }

    /**
     * Get an array of numbers that represent the columns that are of timestamp type
     */
    public int[] getSqlTimestampIndexes() {
        // Collects the positions whose type value equals 2. The result is empty when no column
        // matches and null when no types were set.
        if (m_mcwColumnTypes == null) {
            return null;
        }

        ArrayList<Integer> indexes = new ArrayList<Integer>();
        for (byte i = 0; i < m_mcwColumnTypes.length; i++) {
            if (m_mcwColumnTypes[i] == 2) {
                indexes.add(new Integer(i));
            }
        }

        int[] result = new int[indexes.size()];
        for (int j = 0; j < indexes.size(); j++) {
            result[j] = (indexes.get(j)).intValue();
        }

        return result;
    }

    /**
     * Return the url to a page that this object can drill-down to
     */
    public String getURL() {
        return m_url;
    }

    /**
     * Sets the url to a page that this object can drill-down to
     */
    public void setURL(String url) {
        m_url = url;
    }

    /**
     * Returns an array of the JDBC SQL type that we need to bind to each ? in the SQL statement.
     */
    public int[] getSQLBindingMetadata() {
        return m_sqlBindingMetadata;
    }

    public void setSQLBindingMetadata(int[] sqlBindingMetaData) {
        m_sqlBindingMetadata = sqlBindingMetaData;
    }

    /**
     * For DATAFILES the sql argument is ignored and two version-specific queries are run instead.
     * For INDEXES the result is merged per index with no row limit. The connection is kept for
     * getEMConnection.
     */
    public List getRows(EMConnection emConnection, String sql, String[] bindings,
                        final int length) throws SQLException {
        List rows = null;
        m_emConnection = emConnection;
        if (getId().equals("DATAFILES")) {
            String firstsql = "";
            // Versions are tested from highest to lowest, so the newest matching query text is
            // chosen.
            if (emConnection.isVersionEqualOrHigher("10.2")) {
                firstsql = DBObjectsSQLList.df_1_sql_10gR2;
            } else if (emConnection.isVersionEqualOrHigher("10.1")) {
                firstsql = DBObjectsSQLList.df_1_sql_10g;
            } else if (emConnection.isVersionEqualOrHigher("9.0")) {
                firstsql = DBObjectsSQLList.df_1_sql_9i;
            } else {
                firstsql = DBObjectsSQLList.df_1_sql;
            }
            String secondsql = "";
            if (emConnection.isVersionEqualOrHigher("11.2")) {
                secondsql = DBObjectsSQLList.df_2_sql_11gR2;
            } else {
                secondsql = DBObjectsSQLList.df_2_sql;
            }
            // The same bindings are passed to both queries. The second query's rows are appended
            // after the first query's rows.
            if (bindings == null)  {
                rows = emConnection.executeQuery(firstsql, length, 100);
                rows.addAll(emConnection.executeQuery(secondsql, length, 100));
            }
            else {
                rows = emConnection.executeQuery(firstsql, bindings, length, 100);
                rows.addAll(emConnection.executeQuery(secondsql, bindings, length, 100));
            }
        } else {
            if (bindings == null)  {
                rows = emConnection.executeQuery(sql, length, 100);
            }
            else {
                rows = emConnection.executeQuery(sql, bindings, length, 100);
            }

            if (getId().equals("INDEXES")) {
                rows = getIndexesRows(rows);
            }
        }
        return rows;
    }

    public List getIndexesRows(List rows)  {
        return getIndexesRows(rows, -1);
    }
    
    /**
     * Merges consecutive rows that share owner and index name into one row, joining their column
     * names with ", ". Rows must arrive grouped by index, because a key that reappears later
     * starts a new row. A negative iMaxRowCount means no limit.
     */
    public List getIndexesRows(List rows, int iMaxRowCount) {
        // The flag is reset on every call, so it reflects only the latest merge. When rows is
        // null, null is returned with the flag false.
        m_bExceedMaxRowCount = false;
        
        if (rows == null) {
            return null;
        }

        ArrayList<String[]> newRows = new ArrayList<String[]>();
        String prevKey = null;
        String[] prevValues = null;

        for (int i = 0; i < rows.size(); i++) {
            String[] values = (String[])rows.get(i);
            // The key is owner followed by index name, read from fixed positions in each row.
            String key = values[DBObjectsMCWInfo.INDEX_OWNER_COL] + values[DBObjectsMCWInfo.INDEX_NAME_COL];

            if (prevKey == null) {
                prevKey = key;
                // A copy is taken so that appending column names below never alters the caller's
                // row arrays.
                prevValues = values.clone();
            } else if (prevKey.equals(key)) {
                // For example, rows for one index with columns A then B become a single row whose
                // column-names value is "A, B".
                prevValues[DBObjectsMCWInfo.COLUMN_NAMES_COL] += ", " + values[DBObjectsMCWInfo.COLUMN_NAMES_COL];
            } else {
                // The limit is checked only when another distinct index begins. With iMaxRowCount
                // groups already stored, the flag is set and the group still pending is dropped.
                // With a limit of 0, the result is empty as soon as a second index appears.
                if ((iMaxRowCount >= 0) && (newRows.size() >= iMaxRowCount)) {
                    m_bExceedMaxRowCount = true;
                    break;
                }
                
                newRows.add(prevValues);
                prevKey = key;
                prevValues = values.clone();
            }
        }
        
        // The last group is only flushed here, since the loop adds a group only when the next key
        // differs.
        if (!m_bExceedMaxRowCount && prevValues != null)
        {
            newRows.add(prevValues);
        }

        return newRows;
    }
    
    public boolean isExceedMaxRowCount()
    {
        return m_bExceedMaxRowCount;
    }

    public EMConnection getEMConnection() {
        return m_emConnection;
    }

    /**
     * Returns the formatted data for a table cell.
     * @param rowIndex the row of the cell being drawn, when drawing the header or footer, rowIndex is the column
     * number of the table being drawn.
     * @param columnIndex the column of the cell being drawn (zero-based)
     * @param itemIndex The defined item that is being displayed (zero-based), each table begins at zero and increments.
     * @param pageInfo a wrapper for client specific info
     * @return the data that will be coerced to a String for drawing.
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex,
                            PageInfo pageInfo) {
        return null;
    }

    /**
     * Return a String that is the relative URL path to an image
     * @param rowIndex the row of the cell being drawn, when drawing the header or footer, rowIndex is the column
     * number of the table being drawn.
     * @param columnIndex the column of the cell being drawn (zero-based)
     * @param itemIndex The defined item that is being displayed (zero-based), each table begins at zero and increments.
     * @param pageInfo a wrapper for client specific info
     * @return a string representing the relative URL of the image
     */
    public String getImageAt(int rowIndex, int columnIndex, int itemIndex,
                             PageInfo pageInfo) {
        return null;
    }

    /**
     * Return a String representing the short description of the object at
     * the specified item in the specified column.
     * This short description string is used as the tooltip for the object..
     * @param rowIndex the row of the cell being drawn, when drawing the header or footer, rowIndex is the column
     * number of the table being drawn.
     * @param columnIndex the column of the cell being drawn (zero-based)
     * @param itemIndex The defined item that is being displayed (zero-based), each table begins at zero and increments.
     * @param pageInfo a wrapper for client specific info
     */
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex,
                                 PageInfo pageInfo) {
        return null;
    }

    /**
     * Given an object, which can be just a String,a Number,a Null(last 2 objects
     * are extracted from the DB), we remove all the commas that are present within
     * the object an return a String
     * @param obj Object
     * @return String
     */
    protected String getStringWithoutCommas (Object obj)
    {
        StringBuffer buf = new StringBuffer ();
        String remaining;

        // Strips every comma, so "1,234,567" becomes "1234567". Other objects come back as their
        // toString, and null stays null.
        if (obj != null && obj.toString ().indexOf (",") != -1)
        {
            // Some comma(s) found in obj
            remaining = obj.toString ();
            while (remaining.indexOf (",") != -1)
            {
                buf.append (remaining.toString ().substring (0, remaining.indexOf (",")));
                remaining = remaining.substring (remaining.indexOf (",") + 1);
            }
            buf.append (remaining);
            return buf.toString ();
        }
        else if (obj != null)
        {
            return obj.toString ();
        }

        return null;
    }

    /**
     * Given the index of the column, this method returns the width of the
     * image displayed in that column.
     *
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @param pageInfo
     */
    public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex,
                                  PageInfo pageInfo) {
        return null;
    }

    /**
     * Given the index of the column, this method returns the height of the
     * image displayed in that column.
     *
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @param pageInfo
     */
    public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex,
                                   PageInfo pageInfo) {
        return null;
    }

    /**
     * Returns the number of items in a cell.
     * @param index
     */
    public int getItemCount(int index) {
        // -1 is returned by default; subclasses supply real item counts.
        return -1;
    }

    /**
     * Returns the spacing between items in a column.
     * @param index
     */
    public int getItemSpacing(int index)  {
        return 0;
    }

    /**
     * Returns the type of the item shown in a column.
     * @param columnIndex
     * @param itemIndex
     */
    public int getItemType(int columnIndex, int itemIndex) {
        return 0;
    }

    /**
     * Returns the index of the column on which the table is sorted during the initial display.
     * The index is the smallest digit below MAX_NUM_ORDER_BY found in the last ORDER BY clause
     * of the SQL, minus one; -1 if there is no ORDER BY clause or no such digit.
     */
    public int getPrimarySortingColumn() {
        // Only the exact spellings "ORDER BY" and "order by" are recognised, with uppercase taking
        // precedence. Mixed case, null or blank SQL gives -1.
        int primaryColIndex = 0;

        String sql = getSQL();

        if (sql != null && sql.trim().length() != 0) {
            int caselessLastIdx = sql.length();
            String orderByClause = null;
            int orderByIdx = 0;

            orderByIdx = sql.lastIndexOf("ORDER BY");

            if (orderByIdx == -1) {
                orderByIdx = sql.lastIndexOf("order by");
            }

            if (orderByIdx != -1) {
                orderByClause = sql.substring(orderByIdx);
            } else {
                return -1;
            }

            // Only digits 0 to 7 are looked for, so a clause using column 8 or higher alone gives
            // -1.
            for (int i = 0; i < MAX_NUM_ORDER_BY; i++) {
                // This is a plain substring search over the whole clause, so the lowest digit
                // found anywhere wins. "ORDER BY 2 DESC" gives 1, "ORDER BY 3, 1" gives 0, and a
                // "0" anywhere gives -1.
                if (orderByClause.indexOf(i + "") != -1) {
                    primaryColIndex = i;

                    // ORDER BY positions are 1-based, table columns are 0-based
                    return (primaryColIndex - 1);
                }
            }
        }
        return -1;
    }

    /**
     * Transforms the string to a Number object using the MCW's locale.
     * If parsing fails, then returns a number whose value is 0
     *
     * @param num the string to parse, the exception thrown is consumed in this method
     * @return a number whose value if 0, if the string passed in is invalid.
     */
    protected final Number parseNumber(String num) {
        return parseNumber(num, 1, 1);
    }

    /**
     * Transforms the string to a Number object using the the specified decimal
     * length parameters and the MCW's locale.  If parsing fails, then
     * returns a number whose value is 0
     *
     * @param num the string to parse, the exception thrown is consumed in this method
     * @param minDec
     * @param maxDec
     * @return a number whose value if 0, if the string passed in is invalid.
     */
    protected final Number parseNumber(String num, int minDec, int maxDec) {
        Number parsedNum = null;
        // Parsing follows the MCW locale, so grouping and decimal separators must match that
        // locale's conventions.
        NumberFormat formatter = DecimalFormat.getInstance(getLocale());
        formatter.setMaximumFractionDigits(maxDec);
        formatter.setMinimumFractionDigits(minDec);

        try {
            // Parsing starts at the beginning of the text and may stop before its end, so trailing
            // characters after a valid number are ignored.
            parsedNum = formatter.parse(num);
        } catch (ParseException pe) {
            // Any text that cannot be parsed from its start yields 0 rather than an exception, so
            // callers cannot tell bad input from a real zero.
            parsedNum = new Double("0");
        }

        return parsedNum;
    }
    
    public static final int BIND_OBJECT_NAME  = 0;
    public static final int BIND_SCHEMA_NAME  = 1;
    public static final int BIND_STATUS       = 2;
    /**
     * This bounds the digit search in getPrimarySortingColumn.
     */
    public static final int MAX_NUM_ORDER_BY  = 8;
    public static final int COLUMN_NAMES_COL = 2;

    /**
     * These are positions within each INDEXES result row, used to build the grouping key.
     */
    private static final int INDEX_OWNER_COL = 3;
    private static final int INDEX_NAME_COL = 4;

    private Locale m_locale = null;
    private String[] m_mcwColumnNames = null;
    private int[] m_mcwColumnTypes = null;
    protected int[] m_mcwSqlNumberIndexes = null;
    private String m_id = null;
    private String m_sql = null;
    private String m_url = null;
    private int[] m_sqlBindingMetadata = null;
    private EMConnection m_emConnection = null;
    private boolean m_bExceedMaxRowCount = false;
}
