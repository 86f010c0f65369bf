/*
 * Base of the admin pages, acting both as page bean and as the table data source that the page
 * reads through getTwoDUIDataSource. Subclasses fill the column arrays and seed rows in init, map
 * cells to their row objects in getDataAt and setDataAt, and check rows in validate. execute then
 * passes every row in m_rows, in order, to the subclass's enableStatAggr. Most other table
 * callbacks return fixed defaults such as null, false, empty text or constant numbers.
 */
package oracle.sysman.emo.perf.bean.cnsmr;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;

import org.apache.log4j.Category;

/**
 * The parent bean of the admin pages; it also serves as the table data
 * source of the page.
 */
public abstract class GeneralAdmin extends DBMonitoringObject
                                   implements TableUIDataSource {

    /**
     * Kept as a string flag, "no" by default, read and written through getShowAll and setShowAll.
     */
    protected String showAll = "no";
    // the log
    protected final static Category m_log = Category.getInstance(
                            "em.db.perf.cnsmr");

    /**
     * The constructor replaces this -1 with 0 before the bean is used.
     */
    protected int m_indexOfFirstVisibleRow = -1;
    protected int[] m_columnTypes;
    protected String[] m_columnNames;
    protected int[] m_sortingStatus;
    /**
     * Stays null until addRows first runs; holds the subclass's ConsumerEnableInfo rows, which are
     * cast to the concrete type on every access.
     */
    protected Vector m_rows;
    protected int m_selectedIndex; // used for single selections

    // the refresh choice selected by the user
    protected String m_refreshChoice = "RT_MAN";

    // the drill within jsp page to return to
    protected String m_source;

    /**
     * Copied into new rows by subclasses that need them, such as ActionAdmin's default row.
     */
    protected String m_service = null;
    protected String m_module  = null;

    // whether the target is a RAC database
    protected boolean m_isRac = false;

    public GeneralAdmin () {
        setIndexOfFirstVisibleRow (0);
    }

    public GeneralAdmin getTwoDUIDataSource() {
        // The bean returns itself, so the page's table and the validation error key
        // "twoDUIDataSource" both refer to this object.
        return this;
    }

    public abstract String getTitle();

    // the text before the table header
    public abstract String getPageDescText();

    public String getHeader() {
        // the header is the same as the title
        return getTitle();
    }

    public void execute () throws Exception {
        // Rows are enabled in list order; an exception from one row propagates and the remaining
        // rows are not processed.
        for (int i = 0 ; i < m_rows.size() ; i++) {
            ConsumerEnableInfo cei = (ConsumerEnableInfo) m_rows.get (i);
            enableStatAggr (cei);
        }
    }

    protected abstract void enableStatAggr (ConsumerEnableInfo cei)
        throws Exception;

    public boolean isRac () {
        return m_isRac;
    }

    public void setIsRac (boolean b) {
        m_isRac = b;
    }

    public void setSelectedIndex (int n) {
        m_selectedIndex = n;
    }

    public int getSelectedIndex () {
        return m_selectedIndex;
    }

    public void setRefreshChoice (final String s) {
        m_refreshChoice = s;
    }

    public String getRefreshChoice () {
        return m_refreshChoice;
    }

    public void setSource (String s) {
        m_source = s;
    }

    public String getSource () {
        return m_source;
    }

    public void setService (String s) {
        m_service = s;
    }

    public String getService () {
        return m_service;
    }

    public void setModule  (String s) {
        m_module = s;
    }

    public String getModule  () {
        return m_module;
    }

    protected ResourceBundle getBundle() {
        ResourceBundle rb = ResourceBundle.getBundle(
            TopConsumersMsg.class.getName(), getLocale()) ;
        return rb;
    }

    // methods representing the table UI data source

    public abstract void validate (Hashtable errors);

    // getData methods

    public String[] getColumnNames () {
        return m_columnNames;
    }

    public int getColumnCount () {
        // Depends on m_columnNames being set in the subclass init; the bounds checks in getDataAt
        // and setDataAt rely on this count.
        return m_columnNames.length;
    }

    public int getColumnType (int columnIndex) {
        // Indexes straight into the arrays, so the index must be below getColumnCount.
        return m_columnTypes[columnIndex];
    }

    public int getColumnSortingStatus (int columnIndex) {
        return m_sortingStatus[columnIndex];
    }

    public String getFormValueName (int columnIndex) {
        return null;
    }

    public String getUrlAt (int rowIndex, int columnIndex) {
        return "";
    }

    public int getRowCount () {
        // m_rows must exist, i.e. addRows must have run, as both subclass init methods ensure.
        return m_rows.size();
    }

    public String getImageAt (int rowIndex, int colIndex) {
        return null;
    }

    public String getImageWidthAt(int rowIndex, int colIndex){
        return null;
    }

    public boolean isRowSelectable (int rowIndex) {
        return true;
    }

    public String getShortDescAt (int rowIndex, int columnIndex) {
        return null;
    }

    public void setStyleClassAt (String s, int i1, int i2, int i3) {
    }

    public void setStyleClassAt (String s, int i1, int i2) {
    }

    public String getStyleClassAt (int rowIndex, int columnIndex) {
        return null;
    }

    public String getStyleClassAt (int rowIndex, int columnIndex, int itemIndex){
        return null;
    }

    public Object getInlineStyleAt (int rowIndex, int columnIndex,
                                    int itemIndex) {
        return null;
    }

    public Object getInlineStyleAt (int rowIndex, int colIndex) {
        return null;
    }

    public void setOnClickAt (String s, int i1,
                              int i2, int i3) {
    }

    public String getOnClickAt (int i1, int i2, int i3) {
        return null;
    }

    public String getOnClickAt (int i1, int i2) {
        return null;
    }

    public String getImageHeightAt (int rowIndex, int colIndex) {
        return null;
    }

    public boolean isColumnHidden (int columnIndex) {
        return false;
    }

    public int getIndexOfFirstVisibleRow() {
        return m_indexOfFirstVisibleRow ;
    }

    // set methods

    public void setIndexOfFirstVisibleRow (int i) {
        m_indexOfFirstVisibleRow = i;
    }

    public String getShowAll() {
        return showAll;
    }

    public void setShowAll(String s) {
        showAll = s;
    }


    // default methods returning values
    public int getItemCount (int columnIndex) {
        // These item settings are fixed and ignore the column index.
        return 2;
    }

    public int getItemLayout (int columnIndex) {
        return 500;
    }

    public int getItemSpacing (int columnIndex) {
        return 5;
    }

    public int getItemType (int columnIndex, int itemIndex) {
        return 0;
    }

    public Object getDataAt (int rowIndex, int colIndex, int itemIndex) {
        return null;
    }

    public String getImageAt (int rowIndex, int colIndex, int itemIndex) {
        return null;
    }

    public String getImageWidthAt (int rowIndex, int colIndex, int itemIndex){
        return null;
    }

    public String getImageHeightAt (int rowIndex, int colIndex, int itemIndex) {
        return null;
    }

    public String getShortDescAt (int rowIndex, int colIndex, int itemIndex) {
        return null;
    }

    public String getUrlAt (int rowIndex, int colIndex, int itemIndex) {
        return null;
    }

    // methods setting values

    public void sort(final int columnIndex, boolean desc) {
    }

    public void addRows (int rowCount) {
        // The list is created on first use and rows are appended after any existing ones, so
        // addRows(2) after init's addRows(1) leaves three rows.
        if (m_rows == null)
            m_rows = new Vector();
        for (int i = 0 ; i < rowCount ; i++) {
            // Each row is a new object from the subclass, so rows share no state.
            m_rows.add (getDefaultRow());
        }
    }

    protected abstract ConsumerEnableInfo getDefaultRow();

    public void insertRowAt (final int point) {
    }

    public void removeRowAt (final int point) {
        // An index at or past the end of the list is ignored.
        if ((m_rows == null) || (point >= m_rows.size()))
            return;
        m_rows.remove (point);
    }

    public void removeAllRows() {
    }

    public void moveRow (final int point, final int newPt) {
    }

    public boolean isReadOnly (int row, int column) {
        return false;
    }

    public int getMaximumLength(int columnIndex) {
        return 10;
    }

    public DateFormat getDateFormat (int columnIndex) {
        // A new formatter with the default pattern is returned on each call, whatever the column.
        return new SimpleDateFormat() ;
    }

    public String[] getEnumValues(int columnIndex) {
        return (String[])null ;
    }

    public int getColumnAlignment (int columnIndex) {
        return 200 ;
    }
}
