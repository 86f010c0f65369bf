package oracle.sysman.emo.perf.bean.storedoutlines;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.smap.RootInstance;
import oracle.sysman.resources.CommonResourceBundle;

/** The SearchMigratePageBean bean is used to manage the Search/Modify Page.
 * It contains the table data as well as the table columns and headers.
 * It also supports Bulk migrate interface.
 */
public class SearchMigratePageBean {
    private static final String TEXT = "text";

    private static final String VALUE = "value";

    private static final String SELECTED = "selected";

    private static final String HAS_CHOICE = "hasChoice";

    private static final String OUTL = "outl";

    public static final String OUTLINE_DETAILS = "outlineDetails";

    public static final String OUTL_INDEX = "outlIndex";

    private final Locale locale;

    private final ResourceBundle commonBundle;

    private final ResourceBundle dbBundle;

    private final ResourceBundle sqlBundle;

    private final StoredOutlinesBean dataBean;

    private final String baseUrl;

    private DataObjectList categories;

    private DataObjectList bulkMigrateOptions;

    private DictionaryData allOption;

    private DictionaryData categoryOption;

    private GenDataObjectList outlineRows;

    /**
     * The order is fixed: prepareColumnNames fills headers by these indexes, index 2 is the
     * category column used for initial sorting, and the last key must stay "created" for timestamp
     * sorting.
     */
    private static final String[] columnKeys ={"name", "sqlText", "category", "version", "used", "enabled", "created"};
    private final String[] columnNames;

    /** Construct the SearchMigratePageBean
     * @param dataBean - the data for the wizard
     * @param locale - the locale user is using
     * @param baseUrl - the base url for viewing sql details
     */
    public SearchMigratePageBean(final StoredOutlinesBean dataBean,
            final Locale locale,
            final String baseUrl) {
        // Fails fast, because every resource bundle and category list below depends on both
        // values.
        if (dataBean == null || locale == null) {
            throw new NullPointerException("SearchMigratePageBean constructor");
        }
        this.dataBean = dataBean;
        this.locale = locale;
        this.baseUrl = baseUrl;
        commonBundle = ResourceBundle.getBundle(CommonResourceBundle.class.getName(), locale);
        dbBundle = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
        sqlBundle = ResourceBundle.getBundle(SQLMsg.class.getName(), locale);
        // Order matters: this sets allOption and categoryOption, which setBulkAttribute uses. It
        // also sets the data bean's migrate type to "bulkMigrate".
        bulkMigrateOptions = prepareBulkMigrateOptions();
        // When categories exist, this also resets the bulk value on the data bean to an empty
        // string.
        categories = prepareCategoryChoiceData();
        // Must be ready before prepareSearchMigrateTable builds the column info.
        columnNames = prepareColumnNames();
    }

    private String[] prepareColumnNames() {
        final String[] columnNames = new String[columnKeys.length];
        columnNames[0] = dbBundle.getString("NAME"); //NLSMSG
        columnNames[1] = dbBundle.getString("HDR_SQL_TEXT");//NLSMSG
        columnNames[2] = sqlBundle.getString("CATEGORY");//NLSMSG
        columnNames[3] = sqlBundle.getString("VERSION");//NLSMSG
        columnNames[4] = sqlBundle.getString("USED");//NLSMSG
        columnNames[5] = sqlBundle.getString("ENABLED");//NLSMSG
        columnNames[6] = sqlBundle.getString("CREATED");//NLSMSG
        return columnNames;
    }

    private ColumnInfo[] prepareSearchTableColumnInfo(){
        final int maxIndex = columnKeys.length -1;
        final ColumnInfo[] columnInfoArray = new ColumnInfo[maxIndex + 1];
        // Stops before the last column; every column except "created" sorts as a string.
        for(int i=0; i<maxIndex; i++){
            columnInfoArray[i] = new ColumnInfo(columnKeys[i], columnNames[i], new NamedStringComparator(columnKeys[i]), false);   
        }
        // The last column, "created", sorts by timestamp rather than by its formatted text.
        columnInfoArray[maxIndex] = new ColumnInfo(columnKeys[maxIndex], columnNames[maxIndex], new TimestampComparator(columnKeys[maxIndex]), false);
        return columnInfoArray;
    }

    /** Prepare the bulk migrate options.
     * @return the bulk migrate options.
     */
    private GenDataObjectList prepareBulkMigrateOptions() {
        final GenDataObjectList list = new GenDataObjectList(false);

        allOption = new DictionaryData();
        final String bulkMigrateAllText = MessageFormat.format(sqlBundle.getString("BULK_MIGRATE_ALL_TEXT"), //NLSMSG
                Integer.toString(dataBean.getNumOutlines()),
                Integer.toString(dataBean.getNumCategories()));
        // Building this page switches the shared data bean to bulk mode, which SqlOutlines checks
        // when running or scheduling a migrate.
        dataBean.setMigrateType("bulkMigrate");
        allOption.put(TEXT, bulkMigrateAllText);
        allOption.put(VALUE, SqlOutlines.ALL);
        // "All" is the initially selected bulk option, and it has no choice list.
        allOption.put(SELECTED, Boolean.TRUE);
        allOption.put(HAS_CHOICE, Boolean.FALSE);
        list.addItem(allOption);

        categoryOption = new DictionaryData();
        categoryOption.put(TEXT, sqlBundle.getString("CATEGORY"));//NLSMSG
        categoryOption.put(VALUE, SqlOutlines.CATEGORY);
        categoryOption.put(SELECTED, Boolean.FALSE);
        categoryOption.put(HAS_CHOICE, Boolean.TRUE);
        list.addItem(categoryOption);
        return list;
    }
    /** Prepare the category choice list data.
     * @return data object list
     */
    private GenDataObjectList prepareCategoryChoiceData() {
        final GenDataObjectList list = new GenDataObjectList(false);
        final DictionaryData emptyRow = new DictionaryData();
        emptyRow.put(TEXT, sqlBundle.getString("CATEGORY_ALL_OPTION"));//NLSMSG
        //Empty value means that no category selected.
        emptyRow.put(VALUE, "");
        list.addItem(emptyRow);

        final Map beanCategories = dataBean.getCategories();
        final Iterator it = beanCategories.values().iterator();
        while (it.hasNext()) {
            final StoredOutlinesBean.Category category = (StoredOutlinesBean.Category)it.next();
            final DictionaryData oneRow = new DictionaryData();
            final String categoryText = prepareCategoryOptionText(category.getName(), category.getOutlineCount());
            oneRow.put(TEXT, categoryText);
            oneRow.put(VALUE, category.getName());
            list.addItem(oneRow);
        }

        // With no categories the bulk value is left as it was on the data bean.
        if (beanCategories.size() > 0) {
            setBulkValue("");     //No category selected by default.
        }

        return list;
    }

    /** Prepare the category text of option.
     * @param category
     * @param numCategoryOutlines
     * @return the text
     */
    private String prepareCategoryOptionText(final String category, final Integer numCategoryOutlines) {
        return MessageFormat.format(sqlBundle.getString("CATEGORY_OPTION_TEXT"), //NLSMSG 
                category, numCategoryOutlines.toString());
    }


    /** The user selection for checkbox column has changed - process it for the
     * session.
     * @param selectedRowIndices - the new values
     */
    public void updateSearchMigrateTable(final List selectedRowIndices) {
        // Null means no selection was posted, so the rows and the selected list stay unchanged.
        if (selectedRowIndices == null) {
            return;
        }
        final List selectedOutlines = dataBean.getSelectedOutlines();
        // Entries are matched to rows by position and must be non-null Booleans. The table must
        // already be prepared, or outlineRows is null.
        for (int i=0; i<selectedRowIndices.size(); i++) {
            final Boolean selectedObj = (Boolean)selectedRowIndices.get(i);
            final boolean selected = selectedObj.booleanValue();
            final DictionaryData row = (DictionaryData)outlineRows.getItem(i);
            row.put(SELECTED, selectedObj);
            final StoredOutlinesBean.Outline outl = (StoredOutlinesBean.Outline) row.selectValue(null, OUTL);
            outl.setSelected(selected);
            if(selected){
                // The contains check keeps an outline from appearing twice in the shared selected
                // list.
                if(!selectedOutlines.contains(outl)){
                    selectedOutlines.add(outl);    
                }
            }else{
                selectedOutlines.remove(outl);
            }
        }
    }

    /** Get the selection state of the rows on the visible page.
     * 
     * @return the selection as a List - the order is: selected 
     */
    public ArrayList getSelection() {
        final ArrayList selected = new ArrayList();
        final int firstVisibleRow = outlineRows.getStart();
        final int blockSize = outlineRows.getBlockSize();
        final int maxRow = outlineRows.getMax();

        // Clamps the page end to the row count. Example: start 20, block size 10 and max 25 give
        // rows 20 to 24.
        final int pageMaxRow = (firstVisibleRow+blockSize) > maxRow ? maxRow : (firstVisibleRow+blockSize);

        for(int i=firstVisibleRow;i<pageMaxRow;i++){
            final HashMap rowValues = new HashMap();
            final DictionaryData row = (DictionaryData)outlineRows.getActualItem(i);
            // Each entry carries only the selected flag for one visible row.
            rowValues.put(SELECTED,row.selectValue(null, SELECTED));
            selected.add(rowValues);
        }
        return selected;
    }

    /** Get the table data for a session.
     */
    public void prepareSearchMigrateTable() {
        //prepare search migrate table
        final List matchingOutlines = dataBean.getMatchingOutlines();
        outlineRows = prepareOutlineRows(matchingOutlines, locale, baseUrl);
        final ColumnInfo[] columnInfo = prepareSearchTableColumnInfo();
        outlineRows.setColumnInfo(columnInfo);
        final int colIndex = outlineRows.getColumnIndex(columnKeys[2]);//CATEGORY
        // The table starts sorted on the category column.
        outlineRows.setSortState(colIndex, false);

    }

    /**
     * Maps a flag to the localized YES or NO text for display.
     */
    private static String getNlsValue(final Locale locale, final boolean input) {
        final ResourceBundle bundle = ResourceBundle.getBundle(CommonResourceBundle.class.getName(), locale);
        if(input){
            return bundle.getString("YES");
        }else{
            return bundle.getString("NO");
        }
    }

    /**
     * Retrieves destination link for the outline details page
     * @param baseUrl
     * @param i - the row where user has clicked
     * @return string with formated url
     */
    private static String getSqlLinkDestination(final String baseUrl,
            final int i){
        final StringBuilder buffer = new StringBuilder(baseUrl);
        // Appends with "&", so baseUrl is expected to already contain a query string. Example:
        // "p?a=1" with row 3 gives "p?a=1&event=outlineDetails&outlIndex=3".
        buffer.append("&event=").append(OUTLINE_DETAILS).append("&").append(OUTL_INDEX).append("=").append(i);
        return buffer.toString();
    }

    /**
     * Index uses the same actual-row numbering as getSelection. Requires prepareSearchMigrateTable
     * to have run first.
     */
    public StoredOutlinesBean.Outline getOutline(final int index){
        final DictionaryData row = (DictionaryData) outlineRows.getActualItem(index);
        final StoredOutlinesBean.Outline outl = (StoredOutlinesBean.Outline) row.selectValue(null, OUTL);
        return outl;

    }

    /** Get the outline rows.
     * @param baseUrl  
     * @return - of outline rows
     */
    static GenDataObjectList prepareOutlineRows(final List outlines, final Locale locale, final String baseUrl){
        final GenDataObjectList rows = new GenDataObjectList(true);

        for (int i=0; i<outlines.size(); i++) {
            final StoredOutlinesBean.Outline outl = (StoredOutlinesBean.Outline)outlines.get(i);
            final DictionaryData row = new DictionaryData();
            row.put(columnKeys[0], outl.getName());
            row.put(columnKeys[1], outl.getSqlText());
            // The display form passes a limit of 50 characters, while the full text stays under
            // "sqlText" for sorting.
            row.put("sqlTextShort", getDisplayString(outl.getSqlText()));
            // The row index in the link is the outline's position in the given list.
            row.put("sqlLinkDestination", getSqlLinkDestination(baseUrl, i));
            row.put(columnKeys[2], outl.getCategory());
            row.put(columnKeys[3], outl.getVersion());
            row.put(columnKeys[4], getNlsValue(locale, outl.getUsed()));
            row.put(columnKeys[5], getNlsValue(locale, outl.getEnabled()));
            final String created = NLSUtil.getFormattedDate(locale, outl.getCreated());
            row.put(columnKeys[6], created);
            // Copied from the outline, so a selection survives when the rows are rebuilt.
            row.put(SELECTED, outl.isSelected() ? Boolean.TRUE:Boolean.FALSE);
            // Keeps the outline object in the row, so selection updates and getOutline can recover
            // it.
            row.put(OUTL, outl);
            rows.addItem(row);
        }
        return rows;
    }
    private static final int LONG_STRING_NUM_CHARACTERS= 50;
    private static String getDisplayString(final String longString) {
        return RootInstance.truncateString(LONG_STRING_NUM_CHARACTERS, longString);
    }

    /** Set the Bulk Migrate parameters.
     * @param option The user's bulk migrate choice: "all" or "category".
     */
    public void setBulkAttribute(final String option) {
        dataBean.setBulkAttribute(option);

        // Any value other than "all", including null, selects the category option.
        if (SqlOutlines.ALL.equals(option)) {
            allOption.put(SELECTED, Boolean.TRUE);
            categoryOption.put(SELECTED, Boolean.FALSE);
        } else {
            allOption.put(SELECTED, Boolean.FALSE);
            categoryOption.put(SELECTED, Boolean.TRUE);
        }
    }

    /** Get the Bulk Migrate attribute "all" or "category"
     * @return - the bulk migrate attribute
     */
    public String getBulkAttribute(){
        return dataBean.getBulkAttribute();
    }

    /** Set the Bulk Migrate parameters.
     * @param attributeValue The Bulk Migrate parameter: category name.
     */
    public void setBulkValue(final String attributeValue) {
        dataBean.setBulkValue(attributeValue);
    }

    /** Get the Bulk Migrate Value
     * @return - the bulk migrate value  
     */
    public String getBulkValue() {
        return dataBean.getBulkValue();
    }

    /** Get the categories displayed on the page.
     * @return the data object list
     */
    public DataObjectList getCategories() {
        return categories;
    }

    public StoredOutlinesBean getDataBean(){
        return dataBean;
    }

    /** Get the bulk migrate options.
     * @return the bulk migrate options.
     */
    public DataObjectList getBulkMigrateOptions() {
        return bulkMigrateOptions;
    }

    /** Set the search category.
     * @param searchCategory
     */
    public void setSearchCategory(final String searchCategory) {
        dataBean.setSearchCategory(searchCategory);
    }

    /** Get the search category
     * @return the search category
     */
    public String getSearchCategory(){
        return dataBean.getSearchCategory();
    }

    /** Set the search name.
     * @param searchName
     */
    public void setSearchName(final String searchName) {
        dataBean.setSearchName(searchName);
    }

    /** Get the search name
     * @return the search name
     */
    public String getSearchName(){
        return dataBean.getSearchName();
    }

    /** Set the search SQL.
     * @param searchSqlText
     */
    public void setSearchSql(final String searchSqlText) {
        dataBean.setSearchSql(searchSqlText);
    }

    /** Get the search SQL
     * @return the search SQL
     */
    public String getSearchSql(){
        return dataBean.getSearchSql();
    }

    /** Get the searched outlines to display on the page.
     * @return the searched outlines.
     */
    public GenDataObjectList getSearchedOutlines() {
        return outlineRows;
    }

    /** Return the outlines that the user has selected.
     * @return the selected outlines.
     */
    public List getSelectedOutlines() {
        return dataBean.getSelectedOutlines();
    }

    /** Get the column headers for the searched/modified table.
     * @return the column headers
     */
    public DataObjectList getSearchedOutlinesHeaders(){
        return outlineRows.getColumnData();
    }

    /** Get the max rows for pagination
     * @return the max rows
     */
    public int getTableMaxValue() {
        return outlineRows.getMax();
    }

    /** Get the one-based start index for pagination
     * @return the start index
     */
    public int getTableStartIndex() {
        // The table start is zero-based. Example: start 0 is shown as 1.
        return outlineRows.getStart() + 1;
    }
}
