package oracle.sysman.wlm;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;

/**
 * Table data source whose rows are Object[] entries in m_objects. Column types, names and sorting
 * status come from the myGet accessors, whose base fields are null.
 */
public class WLMBaseDataSource extends SimpleTableUIDataSource {

    public WLMBaseDataSource(ArrayList objs) {
        m_objects = objs;
        indexOfFirstVisibleRow = -1;
    }

    /*
     * Accessors for the column definitions; derived classes may override
     * these to supply their own columns.
     */
    public int[] myGetColumnTypes() {
        // columnTypes is null here, so getColumnCount and getColumnType throw unless a subclass
        // overrides this.
        return columnTypes;
    }

    public String[] myGetColumnNames() {
        return columnNames;
    }

    /**
     * This filter can be used for filtering rows based on column index
     */
    public void setFilter(int colIndx, String filter) {
        // An index of -1, a null filter or "ALL" disables filtering. Otherwise a row is kept only
        // when its cell equals the filter.
        m_filterIndex = colIndx;
        m_filter = filter;
    }

    public void setSortingStatus(int[] status) {
        sortingStatus = status;
    }

    public int[] myGetSortingStatus() {
        return sortingStatus;
    }

    public void setObjects(ArrayList objs) {
        m_objects = objs;
    }

    public ArrayList getObjects() {
        // return objects without filtering
        return m_objects;
    }

    /*
     * - The following method is used for filtering rows based only on one index.
     * - It may be implemented in another sub data source for more general
     *   filtering operations
     */
    public ArrayList getFilteredObjects() {
        // filter objects and return the selected ones
        ArrayList objs = new ArrayList();
        
        // Show all the data
        if (m_filter == null || m_filterIndex == -1 || "ALL".equals(m_filter)) { 
            // The backing list itself is returned, not a copy. When a filter is active, a new list
            // is built instead.
            return m_objects;
        }
        
        for (int i = 0; i < m_objects.size(); i++) { 
            Object[] row = (Object[]) m_objects.get(i);
            // A null cell never matches, since equals is called on the filter.
            if (m_filter.equals(row[m_filterIndex]))
                objs.add(row);
        }
        return objs;
    }

    public int getColumnCount() {
        return myGetColumnTypes().length;
    }

    public int getColumnType(int columnIndex) {
        return myGetColumnTypes()[columnIndex];
    }

    public String[] getColumnNames() {
        ResourceBundle rb = ResourceBundle.getBundle(WLMMsg.class.getName(),
                                                     getLocale());
        String[] newcol = new String[myGetColumnNames().length];
        for (int i = 0; i < myGetColumnNames().length; i ++) {
            // Empty names stay empty. Every other name is a key in the WLMMsg bundle, and a
            // missing key throws MissingResourceException.
            if ( myGetColumnNames()[i].equals("") ) 
                newcol[i] = "";
            else
                newcol[i] = rb.getString( myGetColumnNames()[i]);
        }
        return newcol;
    }
    
    public int getColumnSortingStatus(int columnIndex) {
        return myGetSortingStatus()[columnIndex];
    }
    
    public int getRowCount() {
        // getFilteredObjects rebuilds the list on each call, so row indices here and below refer
        // to filtered rows, not m_objects.
        if( getFilteredObjects() != null )
            return getFilteredObjects().size();
        else
            return 0;
    }

    public Object getDataAt(int rowIndex, int columnIndex) {
        Object data = null;
        if( getFilteredObjects() != null )
            data = ((Object[]) getFilteredObjects().get(rowIndex))[columnIndex];

        if (data != null) {
            // Only Date values are formatted; everything else is returned as stored.
            if (data instanceof java.util.Date) {
                // Format dates with the column's locale-specific date format
                data = getDateFormat(columnIndex).format((Date) data);
            }
        }

        return data;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj) {
        super.setDataAt(rowIndex, columnIndex, obj);
    }

    public Object[] getObjectAt(int row) {
    	if( getFilteredObjects() != null )
    		return (Object[]) getFilteredObjects().get(row);
    	else
    		return null;
    }

    /**Return the user viewable short description/name of the cell
     */
    public String getShortDescAt(int rowIndex, int columnIndex) {
        if (getDataAt(rowIndex, columnIndex) != null) {
            return getDataAt(rowIndex, columnIndex).toString();
        }
        return "";
    }

    /**
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex The item index for a DS which can contain multiple objects in one cell, such as severity
     * @return the string form of the item, or an empty string if there is none
     */
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex) {
        if (getDataAt(rowIndex, columnIndex, itemIndex) != null) {
            return getDataAt(rowIndex, columnIndex, itemIndex).toString();
        }
        return "";
    }

    public boolean isReadOnly(int rowIndex, int columnIndex) {
        // All cells are read only
        return true;
    }

    /*
     * Returns the value of column colInd of the given row that is used
     * for sorting. Subclasses may override this to sort on a different
     * value than the one displayed.
     */
    protected Object getColDataForSort(Object[] row, int colInd) {
	    // By default, sorting uses the displayed cell value.
	    return row[colInd];
    }
           
    private static boolean isNumeric(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    class RowComparator implements Comparator {
        private int columnIndex;
        private boolean ascending;

        public RowComparator(int columnIndex, boolean ascending) {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }
        
        /**
         * Two comparators are equal when they sort the same column in the same direction.
         */
        public boolean equals(Object obj){
        	if(!(obj instanceof RowComparator)){
        		return false;
        	}
        	RowComparator c = (RowComparator) obj;
        	return c.columnIndex==columnIndex && c.ascending==ascending;
        }

        /** Numeric text sorts before other text; two values of the same kind compare as strings. */
        private int compareText(String t1, String t2) {
            boolean n1 = isNumeric(t1);
            boolean n2 = isNumeric(t2);
            if (n1 != n2)
                return (n1 == ascending) ? -1 : 1;
            return ascending ? t1.compareTo(t2) : t2.compareTo(t1);
        }

        public int compare(Object o1, Object o2) {
            Object[] col1 = (Object[]) o1;
            Object[] col2 = (Object[]) o2;
            Object s1 = getColDataForSort(col1, columnIndex);
            Object s2 = getColDataForSort(col2, columnIndex);
            // Nulls become empty strings. In numeric columns these fail to parse and so fall back
            // to the string comparison.
            if(s1==null){
            	s1 = "";
            }
            if(s2==null){
            	s2 = "";
            }
            // Values in column types 100 and 103 must be Strings. Only the text before the first
            // "|" is compared, numerically if both sides parse. For example, "42|x" sorts as 42.
            // Numeric text sorts before other text, and two non-numeric values are compared as strings.
            if ((getColumnType(columnIndex) == 100) || (getColumnType(columnIndex) == 103)) {
                // Only the part before a "|" is used for sorting.
                int ind = ((String)s1).indexOf("|");
                if( ind != -1 ) {
                    s1 = ((String)s1).substring(0, ind);
                }
                ind = ((String)s2).indexOf("|");
                if( ind != -1 ) {
                    s2 = ((String)s2).substring(0, ind);
                }
                double d1 = 0;
                double d2 = 0;
                try {
                    d1 = Double.parseDouble((String)s1);
                    d2 = Double.parseDouble((String)s2);
                    if (ascending) {
                        return d1 > d2 ? 1 : d1 < d2 ? -1 : 0;
                    } else {
                        return d2 > d1 ? 1 : d2 < d1 ? -1 : 0;
                    }
                } catch (NumberFormatException nfe) {
                   return compareText((String)s1, (String)s2);
                }
            } else {
                // Strings are parsed as Float and Numbers use doubleValue. Otherwise numeric values
                // sort before other values, which are compared by their toString values.
                double d1 = 0;
                double d2 = 0;
                try {
                    if (s1 instanceof String) {
                        // Parsing as Float loses precision, so "16777217" compares equal to
                        // "16777216".
                        d1 = (new Float((String)s1)).doubleValue();
                    }
                    else {
                        d1 = ((Number)s1).doubleValue();
                    }
                    if (s2 instanceof String) {
                        d2 = (new Float((String)s2)).doubleValue();
                    }
                    else {
                        d2 = ((Number)s2).doubleValue();
                    }
                    if (ascending)
                        return d1 > d2 ? 1 : d1 < d2 ? -1 : 0;
                    else
                        return d2 > d1 ? 1 : d2 < d1 ? -1 : 0;
                } catch (Exception e) {
                    try {
                        return compareText(s1.toString(), s2.toString());
                    } catch (Exception ee) {
                        return 0;
                    }
                }
            }
        }
    }

    public void sort(int columnIndex, boolean ascending) {
    	if(m_objects==null){
    		return;
    	}
        // Sorts m_objects in place, which reorders the list passed to the constructor or
        // setObjects.
        Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
        // As we can sort on only one column at a time, if we sort on a new column
        // we need to disable the sort on all other column.
        if( myGetSortingStatus() == null)
            return;
        // Every non-zero status is reset to 1, and zero entries are left as they are. The sorted
        // column then gets 2 for ascending or 3 for descending, even if it held 0.
        for (int i = 0; i < myGetSortingStatus().length; i++) {
             if (myGetSortingStatus()[i] != 0) {
                  myGetSortingStatus()[i] = 1;
             }
        }
        myGetSortingStatus()[columnIndex] = ascending ? 2 : 3;
    }

    protected Locale getLocale() {
        return m_locale;
    }

    public void setLocale(Locale l) {
        m_locale = l;
    }

    public String getContextPath() {
        return m_contextPath;
    }

    public void setContextPath(String s) {
        m_contextPath = s;
    }

    public String addContextPath(String s) {
        // With a null or empty context path, s is returned unchanged. Otherwise the path and s are
        // joined with "/", so "/em" and "a.jsp" give "/em/a.jsp".
        if (m_contextPath == null || m_contextPath.equals(""))
            return s;
        return m_contextPath + "/" + s;
    }

    public String addContextPathWithConsole(String s) {
        if (m_contextPath == null || m_contextPath.equals(""))
            return "console/" + s;
        // For example, "/em" and "a.jsp" give "/em/console/a.jsp".
        return m_contextPath + "/console/" + s;
    }

    public void setServletContext(ServletContext context) {
        m_servContext = context;
    }

    public ServletContext getServletContext() {
        return m_servContext;
    }

    public void setServletRequest(HttpServletRequest request) {
        m_servRequest = request;
    }

    public HttpServletRequest getServletRequest() {
        return m_servRequest;
    }

    protected int m_filterIndex = -1;

    protected String m_filter = null;

    protected ArrayList m_objects;

    private Locale m_locale = Locale.getDefault();
    private String m_contextPath = "/em";
    private ServletContext m_servContext = null;
    private HttpServletRequest m_servRequest = null;

    private static CSSStyle s_informationalStyle = null;
    private static CSSStyle s_warningStyle = null;
    private static CSSStyle s_criticalStyle = null;



    protected static final String[] columnNames = null;
    protected int[] sortingStatus = null;
    protected static final int[] columnTypes = null;

    public static final int NAMECOL = 0;
    public static final int STATUSCOL = 1;
    public static final int ALERTNUMCOL = 2;
    public static final int POLICY_VIOLATIONS_COL = 3;
    public static final int POLICY_COMPLIANCE_COL = 4;
    public static final int VERSION_COL = 5;
    public static final int ALL_COLS = 6;
    
    public static CSSStyle getInformationalStyle() {
        // Created on the first call and shared by all later callers.
        if (s_informationalStyle == null) {
            CSSStyle style = new CSSStyle();
            style.setProperty("color", "#6699cc");
            s_informationalStyle = style;
        }
        return s_informationalStyle;
    }

    public static CSSStyle getWarningStyle() {
        if (s_warningStyle == null) {
            CSSStyle style = new CSSStyle();
            style.setProperty("color", "#ff9900");
            s_warningStyle = style;
        }
        return s_warningStyle;
    }

    public static CSSStyle getCriticalStyle() {
        if (s_criticalStyle == null) {
            CSSStyle style = new CSSStyle();
            style.setProperty("color", "#ff0000");
            s_criticalStyle = style;
        }
        return s_criticalStyle;
    }

    /**
     * Get a DateFormat for the given column. 
     * @param columnIndex
     * @return a medium date/time format for the current locale
     */
    public DateFormat getDateFormat(int columnIndex) {
    	// A new format is built on every call. columnIndex is not used here.
    	return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
    }   
    
    public String getObjectType(int rowIndex, int columnIndex) {
    	return null;
    }
    
    /**
     * Get URL for Policy Violations page, with target and type as parameters
     * 
     * @param target
     * @param type
     * @param severityLevel
     * @return the page URL
     */
    protected String getPolicyViolationsUrl(String target, String type, String severityLevel) {
    	return getPolicyViolationsUrl(target, type, severityLevel, false);
    }
    /**
     * Get URL for Policy Violations page, if isGroup is true group name is target
     * otherwise target(target) and type(target_type) need to be specified
     * 
     * @param target or groupName
     * @param type
     * @param severityLevel
     * @param isGroup is true if groupName is passed otherwise false if target passed is target and type of target type passed
     * @return the page URL
     */
    protected String getPolicyViolationsUrl(String target, String type, String severityLevel, boolean isGroup) {
    	HashMap urlMap = new HashMap();
    	
    	// For a group, only groupName and severityType are sent, and type is ignored.
    	if(isGroup){
    		// Policy Violations Link for a Group
        	urlMap.put("groupName", target);
    	}else{
    		// Policy Violations Link for a target and type pass as parameters
        	urlMap.put("target", target);
        	urlMap.put("type", type);
    	}
    	urlMap.put("severityType", severityLevel);
    	// "&event=doSearch" is appended directly to the URL returned by IntegrationManager.
    	String url = IntegrationManager.getPageURL(getServletContext(),
				getServletRequest(),
				"POLICY_VIOLATIONS", urlMap)+"&event="+"doSearch";
		return url;
    }
}
