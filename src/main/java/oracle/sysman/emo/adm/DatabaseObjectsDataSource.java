package oracle.sysman.emo.adm;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Two-dimensional data source holding the rows of a database objects query.
 */

public class DatabaseObjectsDataSource extends AbstractTwoDDataSource {

    private String[]                      columnNames;
    protected String                      sql;
    protected String[]                    bindings;
    protected DBObjectsMCWInfo            mcwInfo;
    // cache of all rows retrieved by the query
    protected List                        rows;
    protected EMConnection                emConnection;
    // per column: 1 = not sorted, 2 = sorted ascending, 3 = sorted descending
    protected int[]                       sortingStatus         = null;
    // array containing column comparators
    protected BaseComparator[]            columnComparator      = null;
    // column index on last sort operation
    protected int                         sortedColumnIndex     = -1;
    // sort order on last sort operation
    protected boolean                     sortedColumnAscending = true;
    /**
     * True once a query stopped because it reached its row limit. It is reset at the start of
     * every populate and every executeQuery call.
     */
    private boolean bExceedMaxRowCount = false;
    private int iMaxRowCount = 0;
    
    
    public DatabaseObjectsDataSource() {
        this(null, null);
    }

    public DatabaseObjectsDataSource(String sql, String[] columnNames) {
        this.columnNames = columnNames;
        this.sql = sql;
        rows = null;
        emConnection = null;
    }

    public void setEMConnection(EMConnection conn) {
        emConnection = conn;
    }

    public EMConnection getEMConnection() {
        return emConnection;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void setBindings(String[] bindings) {
        this.bindings = bindings;
    }

    public void setMCWInfo(DBObjectsMCWInfo mcwInfo) {
        this.mcwInfo = mcwInfo;
    }

    public DBObjectsMCWInfo getMCWInfo() {
        return mcwInfo;
    }

    public void populate() throws java.sql.SQLException {
        populate(-1,100);
    }

    /**
     * Populate the bean with data based on a query
     * 
     * @param iMaxRowCount maximum number of rows to retrieve, -1 means no
     *               limit
     * @param iStmtFetchSize statement fetch size, ignored if not positive
     */
    public void populate(int iMaxRowCount, int iStmtFetchSize) throws java.sql.SQLException {
        // Reset here too because the resource plans branch never calls executeQuery, which is the
        // other place the flag is cleared.
        bExceedMaxRowCount = false;
        
    	if(mcwInfo != null) {
    		// make sure locale is not null
            mcwInfo.setLocale(getLocale());
            
            if("DATAFILES".equals(mcwInfo.getId())) {
                String firstsql = DBObjectsSQLList.df_1_sql;
                // Checks run from the highest version down and the first match wins. Below 9.0 the
                // base df_1_sql is kept.
                if(emConnection.isVersionEqualOrHigher("10.2")) {
                    firstsql = DBObjectsSQLList.df_1_sql_10gR2;
                } 
                else if(emConnection.isVersionEqualOrHigher("10.1")) {
                    firstsql = DBObjectsSQLList.df_1_sql_10g;
                } 
                else if(emConnection.isVersionEqualOrHigher("9.0")) {
                    firstsql = DBObjectsSQLList.df_1_sql_9i;
                } 
                
                String secondsql = DBObjectsSQLList.df_2_sql;
                if(emConnection.isVersionEqualOrHigher("11.2")) {
                    secondsql = DBObjectsSQLList.df_2_sql_11gR2;
                } 
                
                // Both datafile queries share one row budget: with a limit of 500 and 320 rows
                // from the first query, the second may add 180. With no limit (-1) the second
                // limit becomes -321, which executeQuery also treats as unlimited. The flag
                // afterwards reflects the second query, because executeQuery resets it.
                rows = executeQuery(firstsql, iMaxRowCount, iStmtFetchSize);
                if(!isExceedMaxRowCount()) {
                    rows.addAll(executeQuery(secondsql, iMaxRowCount - rows.size(), iStmtFetchSize));
                    if(iMaxRowCount > 0) {
                        setMaxRowCount(iMaxRowCount);
                    }
                }
            }
            else if("RAC_RESOURCE_PLANS".equals(mcwInfo.getId()) || "RESOURCE_PLANS".equals(mcwInfo.getId())) {
                // These rows come from mcwInfo, so no row limit applies here and the exceed flag
                // stays false.
                rows = mcwInfo.getRows(
                				emConnection, 
                				sql, 
                				bindings, 
                				columnNames.length
                		);
            }
            else if("INDEXES".equals(mcwInfo.getId())) {
                // The full result is fetched without a limit, and mcwInfo applies the limit
                // itself. The limit is recorded here because executeQuery did not see it, and the
                // flag is copied from mcwInfo.
                rows = executeQuery(sql, iStmtFetchSize);
                rows = mcwInfo.getIndexesRows(rows, iMaxRowCount);
                
                setMaxRowCount(iMaxRowCount);
                this.bExceedMaxRowCount = mcwInfo.isExceedMaxRowCount();
            }
            else {
                rows = executeQuery(sql, iMaxRowCount, iStmtFetchSize);
                
                // Sequence min and max values are rewritten only after all rows are fetched.
                if("SEQUENCES".equals(mcwInfo.getId())) {
                    setUnlimitedForSequence();
                }
            }
        }
        else {
            rows = executeQuery(sql, iMaxRowCount, iStmtFetchSize);
        }

        /**
         * initialize column sorting status
         */
        initializeColumnSortStatus();
        
        /**
         * sorting on numeric columns (or columns containing dates) requires a more powerful approach than sorting on String values,
         * that's why column comparators are used as below
         */
        setColumnComparators();

        // Datafile rows come from two queries, so sorting on column 0 interleaves them. This must
        // run after the sort status and comparators are built, because sort writes into both.
        if(mcwInfo != null && mcwInfo.getId().equals("DATAFILES")) {
            sort(0, true);
        }
    } 

    private List executeQuery(String sSql, int iStmtFetchSize) throws java.sql.SQLException {
        return executeQuery(sSql, -1, iStmtFetchSize);
    }
    
    /**
     * Runs sSql and returns one String[] per row. Bindings are set as strings on parameters 1..n
     * in array order. A limit of 0 or less means no limit, and a positive limit is also stored via
     * setMaxRowCount. Without a connection an empty list is returned.
     */
    protected List executeQuery(String sSql, int iMaxRowCount, int iStmtFetchSize) throws java.sql.SQLException {
        String[] sa;
        PreparedStatement stmt = null;
        ResultSet result = null;
        List lResult = new ArrayList();
        int iNumberColumn = columnNames.length;

        try {
            bExceedMaxRowCount = false;
            
            if(iMaxRowCount > 0) {
                setMaxRowCount(iMaxRowCount);
            }
            
            // get the data from the database
            if(getEMConnection() != null) {
                stmt = getEMConnection().prepareStatement(sSql);
                if(bindings != null) {
                    for(int i = 0; i < bindings.length; i++) {
                        stmt.setString(i + 1, bindings[i]);
                    }
                }
                
                if(iStmtFetchSize>0)
                    stmt.setFetchSize(iStmtFetchSize);
                
                result = stmt.executeQuery();
                
                // Number columns are read as double and formatted in the data source locale. A SQL
                // NULL reads as 0 through getDouble, so it shows as formatted zero, for example
                // "0.0".
                int[] numSqlIndexes = (mcwInfo != null) ? mcwInfo.getSqlNumberIndexes() : null;
                double d;
    
                while(result.next() && !isExceedMaxRowCount()) {
                    sa = new String[iNumberColumn];
                    for(int i = 0; i < iNumberColumn; i++) {
                        if(numSqlIndexes != null && isNumberField(numSqlIndexes, i)) {
                            d = result.getDouble(i + 1);
                            sa[i] = formatNumber(d, i);
                        }
                        else {
                            sa[i] = result.getString(i + 1);
                        }
                    }
                    lResult.add(sa);
                    
                    // With a limit of 50, the 50th row sets the flag and ends the loop. The flag
                    // is then true even if exactly 50 rows existed.
                    bExceedMaxRowCount = (iMaxRowCount > 0 && lResult.size()>=iMaxRowCount);
                }
            }
        }finally {
            // Runs in finally so the statement and result set are released even when binding,
            // execution or fetching throws.
            JDBCUtil.close(stmt, result);
            
        }
        return lResult;
    }    
    
    public boolean isExceedMaxRowCount() {
        return bExceedMaxRowCount;  
    }

    public int getMaxRowCount() {
        return iMaxRowCount;
    }
    
    public void setMaxRowCount(int iMaxRowCount) {
        this.iMaxRowCount = iMaxRowCount;
    }
    
    /*
     * Replaces the min value (column 2) and max value (column 3) of a
     * sequence with the "unlimited" text when they reach the extreme bounds.
     */
    private void setUnlimitedForSequence() {
        // Values at or beyond these bounds are shown as the localized "unlimited" text. Columns 2
        // and 3 must hold integer text; a null cell makes new BigInteger throw.
        BigInteger MINVAL = new BigInteger("-99999999999999999999999999");
        BigInteger MAXVAL = new BigInteger("999999999999999999999999999");
        ResourceBundle rb = 
            ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        String UNLIMITED = rb.getString("UNLIMITED");
        
        String[] oneRow;
        for(int index=0; index<getRowCount(); index++) {
            oneRow = (String[])rows.get(index);
            if((new BigInteger(oneRow[2])).compareTo(MINVAL) <= 0) {
                oneRow[2] = UNLIMITED;
            }
            if((new BigInteger(oneRow[3])).compareTo(MAXVAL) >= 0) {
                oneRow[3] = UNLIMITED;
            }
        }
    }
    
    /**
     * Every column starts unsorted (1). The primary sorting column from mcwInfo is marked
     * ascending (2), and an index outside the column range is ignored.
     */
    protected void initializeColumnSortStatus() {
        sortingStatus = new int[columnNames.length];

        for(int i = 0; i < columnNames.length; i++) {
            sortingStatus[i] = 1;
        }

        if(mcwInfo != null) {
            int index = mcwInfo.getPrimarySortingColumn();
            if(index != -1) {
                if(index >= 0 && index < columnNames.length)
                    sortingStatus[index] = 2;
            }
        }        
    }

    /**
     * The comparator for each column is picked by getColumnType. Each comparator gets this data
     * source's locale, which date parsing uses.
     */
    protected void setColumnComparators() {
        
        columnComparator = new BaseComparator[columnNames.length];
        
        for(int columnIndex = 0; columnIndex < columnNames.length; columnIndex++) {
            // column type 1 is numeric, 2 is date, anything else is compared as text
            if(getColumnType(columnIndex) == 1) {
                columnComparator[columnIndex] = new NumericComparator(
                        columnIndex
                );
            }
            else if(getColumnType(columnIndex) == 2) {
                columnComparator[columnIndex] = new DateComparator(
                        columnIndex
                );
            }
            else {
                columnComparator[columnIndex] = new StringComparator(
                        columnIndex
                );
            }
            columnComparator[columnIndex].setLocale(getLocale());
        }        
    }

    @Override
    public int getColumnSortingStatus(int columnIndex) {
        // Before the first populate, every column reports unsorted.
        if(sortingStatus == null) {
            return 1;
        }

        return sortingStatus[columnIndex];
    }

    /**
     * 
     * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnNames()
     */
    @Override
    public String[] getColumnNames() {
        return columnNames;
    }

    public void setColumnNames(String[] colNames) {
        columnNames = colNames;
    }

    /**
     * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        if(columnNames != null) {
            return columnNames.length;
        }

        return 0;
    }

    /**
     * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getRowCount()
     */
    @Override
    public int getRowCount() {
        if(rows == null) {
            return 0;
        }

        return rows.size();
    }

    /**
     * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getDataAt(int,
     *      int)
     */
    @Override
    public Object getDataAt(int rowIndex, int columnIndex) {
        String cellData = "";

        // Indexes outside the rows or the row's cells yield an empty string rather than an
        // exception.
        if(rowIndex > -1 && rowIndex < rows.size()) {
            String[] row = (String[]) rows.get(rowIndex);
            if(columnIndex > -1 && columnIndex < row.length) {
                cellData = row[columnIndex];
            }
        }
        return cellData;
    }

    /**
     * sort the rows in the data source on the given column
     */
    public void sort(int columnIndex, boolean ascending) {
    	if(mcwInfo != null) {
        // make sure locale is not null
        mcwInfo.setLocale(getLocale());
    	}
        if(columnIndex == sortedColumnIndex) {
            if(sortedColumnAscending == ascending) {
                return;
            }
            // Reversing a list that is already in comparator order gives the opposite order
            // without another comparison pass.
            Collections.reverse(rows);
        }
        else {

            // set sort order in comparator
            columnComparator[columnIndex].setAscending(ascending);

            // call java.util.Collections.sort
            Collections.sort(rows, columnComparator[columnIndex]);
        }

        // update sorting status of all columns
        for(int i = 0; i < sortingStatus.length; i++) {
            sortingStatus[i] = 1;
        }

        sortingStatus[columnIndex] = (ascending) ? 2 : 3;
    }

    /**
     * base class for all comparators of this data source; comparing is made
     * on the column given in the constructor.
     */
    abstract class BaseComparator implements Comparator {

        /**
         * Locale
         */
        Locale m_locale                  = null;
        /**
         * column index on which comparison must be made
         */
        protected int columnIndex;

        /**
         * {@code true} if order is ascending
         */
        protected boolean ascending;

        /**
         * constructor from ascending/descending order
         */
        public BaseComparator(int columnIndex, boolean ascending) {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        /**
         * constructor
         */
        public BaseComparator(int columnIndex) {
            this(columnIndex, true);
        }

        /**
         * to change sort order
         */
        public void setAscending(boolean value) {
            ascending = value;
        }
        
        /**
         * to change locale
         */
        public void setLocale(Locale l) {
            m_locale = l;
        }

        public Locale getLocale() {
            return m_locale;
        }

        public abstract int compare(Object o1, Object o2);
    }

    class StringComparator extends BaseComparator {
        public StringComparator(int columnIndex, boolean ascending) {
            super(columnIndex, ascending);
        }

        public StringComparator(int columnIndex) {
            super(columnIndex);
        }

        /**
         * compare index "columnIndex" in o1 string row and o2 string row
         */
        @Override
        public int compare(Object o1, Object o2) {

            String value1, value2;

            String[] row1 = null;
            String[] row2 = null;
            if(o1 instanceof DBObjectMultiSelItem) {
                row1 = ((DBObjectMultiSelItem) o1).getOneRowValues();
            }
            else {
                row1 = (String[]) o1;
            }

            if(o2 instanceof DBObjectMultiSelItem) {
                row2 = ((DBObjectMultiSelItem) o2).getOneRowValues();
            }
            else {
                row2 = (String[]) o2;
            }

            // String.compareTo orders by character code, not locale collation, so "Zeta" sorts
            // before "alpha".
            value1 = row1[columnIndex];
            value2 = row2[columnIndex];

            // protect from null values
            if(value1 == null) {
                value1 = "";
            }
            if(value2 == null) {
                value2 = "";
            }

            if(ascending) {
                return value1.compareTo(value2);
            }
            else {
                return value2.compareTo(value1);
            }
        }
    }

    // ==========================================================

    class NumericComparator extends BaseComparator {
        public NumericComparator(int columnIndex, boolean ascending) {
            super(columnIndex, ascending);
        }

        public NumericComparator(int columnIndex) {
            super(columnIndex);
        }

        /**
         * compare col index elements in both params o1 and o2
         */
        @Override
        public int compare(Object o1, Object o2) {

            String value1, value2;

            String[] row1 = null;
            String[] row2 = null;
            if(o1 instanceof DBObjectMultiSelItem) {
                row1 = ((DBObjectMultiSelItem) o1).getOneRowValues();
            }
            else {
                row1 = (String[]) o1;
            }

            if(o2 instanceof DBObjectMultiSelItem) {
                row2 = ((DBObjectMultiSelItem) o2).getOneRowValues();
            }
            else {
                row2 = (String[]) o2;
            }

            value1 = row1[columnIndex];
            value2 = row2[columnIndex];

            BigDecimal n1 = null;
            BigDecimal n2 = null;

            // The locale-parsed Number goes through toString into BigDecimal so Long and Double
            // results compare by value. For example "1,234.5" in a US locale becomes 1234.5, and
            // unparseable text becomes 0.
            try {
                if(value1 != null) {
                    n1 = new BigDecimal(parseNumber(value1.trim()).toString());
                }
                if(value2 != null) {
                    n2 = new BigDecimal(parseNumber(value2.trim()).toString());
                }
            }
            catch(NumberFormatException ne) {
            }

            // A null cell sorts before any number when ascending and after it when descending.
            if(n1 == null && n2 == null) {
                return 0;
            }
            if(ascending) {
                return (n1 != null && n2 != null) ? n1.compareTo(n2) : ((n1 == null) ? -1 : 1);
            }
            else {
                return (n2 != null && n1 != null) ? n2.compareTo(n1) : ((n2 == null) ? -1 : 1);
            }
        }
    }

    // ==========================================================

    /**
     * date comparator
     */
    class DateComparator extends BaseComparator {
        // time used for cells that do not parse, taken once per comparator
        private final long m_now = System.currentTimeMillis();

        public DateComparator(int columnIndex, boolean ascending) {
            super(columnIndex, ascending);
        }

        public DateComparator(int columnIndex) {
            super(columnIndex);
        }

        /**
         * Parses with a MEDIUM date and LONG time format in the comparator's locale. Text that
         * does not parse, including an empty cell, yields the time this comparator was created, so
         * such cells sort as that same moment.
         */
        public Date parseNLSDate(String value) {
            Date date = new Date(m_now);
            try {
                date = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.LONG, getLocale()).parse(value.trim());
            }
            catch(ParseException pe) {}

            return date;
        }

        /**
         * compare index "columnIndex" in o1 string row and o2 string row
         */
        @Override
        public int compare(Object o1, Object o2) {
            String value1, value2;

            // Rows must be String[] here.
            String[] row1 = (String[]) o1;
            String[] row2 = (String[]) o2;

            value1 = row1[columnIndex];
            value2 = row2[columnIndex];

            // protect from null value
            if(value1 == null) {
                value1 = "";
            }
            if(value2 == null) {
                value2 = "";
            }

            Date d1 = parseNLSDate(value1);
            Date d2 = parseNLSDate(value2);

            if(ascending) {
                return d1.compareTo(d2);
            }
            else {
                return d2.compareTo(d1);
            }
        }
    }

    // ==========================================================

    /**
     * Formats a double value with one fraction digit
     * 
     * @param value
     *                double value to format
     */
    protected final String formatNumber(double value) {
        return formatNumber(value, 1, 1);
    }

    /**
     * Formats a double value using the locale of this data source
     * 
     * @param value
     *                double value to format
     * @param minDec
     *                minimum fraction digits
     * @param maxDec
     *                maximum fraction digits
     */
    protected final String formatNumber(double value, int minDec, int maxDec) {
        // Format using locale specific number formatter
        NumberFormat fmt = DecimalFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(maxDec);
        fmt.setMinimumFractionDigits(minDec);
        return fmt.format(value);
    }

    /**
     * Picks fraction digits by column for the mcwInfo id, so mcwInfo must be set. For datafiles,
     * columns 3 and 4 get three digits and column 5 gets two; any other datafile column yields an
     * empty string.
     */
    protected final String formatNumber(double value, int sqlParamIndex) {
        String formatedString = "";
        String id = mcwInfo.getId();
        if("DATAFILES".equals(id)) {
            if(sqlParamIndex == 3 || sqlParamIndex == 4) {
                formatedString = formatNumber(value, 3, 3);
            }
            else if(sqlParamIndex == 5) {
                formatedString = formatNumber(value, 2, 2);
            }
        }
        else if("RB_SEGMENTS".equals(id)) {
            formatedString = formatNumber(value, 3, 3);
        }
        else {
            formatedString = formatNumber(value, 1, 1);
        }

        return formatedString;
    }

    /**
     * Parse a filtered string as number using the view locale and the given
     * min/max decimal values.
     * 
     * @param value
     *                filtered value, cannot be {@code null}
     * @return parsed string as number using the view locale.
     */
    protected final Number parseNumber(String value, int maxDec, int minDec) {
        Number num = null;
        NumberFormat fmt = DecimalFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(maxDec);
        fmt.setMinimumFractionDigits(minDec);
        try {
            // NumberFormat.parse reads from the start of the text and stops at the first character
            // it cannot use, so "12abc" parses as 12.
            num = fmt.parse(value);
        }
        catch(ParseException pe) {
            // parse failure; use Double(0) as a fallback
            num = new Double("0"); // $NON-NLS$
        }
        return num;
    }

    /**
     * Parse a filtered string as number using the view locale; using default
     * min/max decimal values.
     * 
     * @param value
     *                filtered value, cannot be {@code null}
     * @return parsed string as number using the view locale.
     */
    protected final Number parseNumber(String value) {
        return parseNumber(value, 1, 1);
    }

    
    /**
     * Indicates if the column index is one of the given number indexes.
     * 
     * @return {@code true} if the field is a number field
     */
    protected final boolean isNumberField(int[] numberIndexes, int colIndex) {
        if(numberIndexes == null) {
            return false;
        }
        for(byte i = 0; i < numberIndexes.length; i++) {
            if(numberIndexes[i] == colIndex) {
                return true;
            }
        }
        return false;
    }    
}
