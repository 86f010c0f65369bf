package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

/**
 * This class is responsible for  describing the dynamic properties of rows 
 * in the DatabaseObjects/MCW table.
 *
 */

public class TablespaceMCWInfo extends DBObjectsMCWInfo {
    //							**********    Methods    **********

    //  ----------------------------------------------------------------------
    /**
     * Constructs a TablespaceMCWInfo. See DBObjectsMCWInfo for more information.
     * @param id The id for this MCWInfo.
     * @param sql The sql used to populate the DatabaseObjects table.
     * @param header An array representing the header of the table. This is 
     *               used to create the table. One can cause load errors by 
     *               insuring that all of the briefDM.getRow(n) elements 
     *               matche this header in number.
     * @param columnTypes An array of Xif types representing the columns of the table.
     * @param url The URL to the object operation URL.
     */
    //  ----------------------------------------------------------------------
    public TablespaceMCWInfo (String id, String sql, String[] header, int[] columnTypes, String url) {
        // Delegates with no numeric parameter indexes.
        this (id, sql, header, columnTypes, url, null);
    } //TablespaceMCWInfo.

    public TablespaceMCWInfo (String id, String sql, String[] header, int[] columnTypes, String url,
                              int[] sqlNumParamIndexes) {
        super (id, sql, header, columnTypes, url, sqlNumParamIndexes);

        // Columns are found by header name. If a name is missing, its index stays -1 and no
        // non-negative column index matches it. If a name appears twice, the last match wins.
        for (int i = 0; i < header.length; i++) {
            if (header[i].equals ("ALLOCATED_SPACE_USED_PCT"))
                m_usedPctCol = i;

            if (header[i].equals ("STATUS"))
                m_statusCol = i;
        }
    } //TablespaceMCWInfo.

    //  ----------------------------------------------------------------------
    /**
     * Gets a list of data values for this MCWTable per row, column and item.
     * @param rowIndex The row number.
     * @param columnIndex The column number.
     * @param itemIndex The item number.
     * @return An object representing the value. This should be a String.
     */
    //  ----------------------------------------------------------------------
    public Object getDataAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo) {
        // Only item 5 of a cell carries text: the raw cell value, trimmed when it is a String.
        // Items 0 to 4 are images, so they return null here.
        if (itemIndex == 5) {
            // The data source must already be cached for this page under this controller name and
            // key.
            DBObjectsTwoDUIDataSource ds =
             (DBObjectsTwoDUIDataSource) (RootController.getCachedObject (pageInfo,
                                                                          "oracle.sysman.db.adm.DatabaseObjectsSearchController",
                                                                          "DBObjectsList@@TABLESPACE"));
            Object usedPct = ds.getDataAt (rowIndex, columnIndex);
            if ((usedPct instanceof String) && usedPct != null)
                return ((String) usedPct).trim ();
            else
                return usedPct;
        } else
            return null;
    } //getData.

    //  ----------------------------------------------------------------------
    /**
     * Gets the url for the icon to be displayed. This URL includes the
     * context path.
     * @param rowIndex The row number.
     * @param columnIndex The column number.
     * @param itemIndex The item number (0 based). 
     * @return A string representing the url to the icon.
     */
    //  ----------------------------------------------------------------------
    public String getImageAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo) {
        // Only ONLINE and OFFLINE are matched, ignoring case. Every other status value gets the
        // read-only icon.
        if (columnIndex == m_statusCol) {
            DBObjectsTwoDUIDataSource ds =
             (DBObjectsTwoDUIDataSource) (RootController.getCachedObject (pageInfo,
                                                                          "oracle.sysman.db.adm.DatabaseObjectsSearchController",
                                                                          "DBObjectsList@@TABLESPACE"));
            String status = (String) ds.getDataAt (rowIndex, columnIndex);
            if (status.compareToIgnoreCase ("ONLINE") == 0)
                return pageInfo.getServletRequest ().getContextPath () + ONLINE_IMG;
            else if (status.compareToIgnoreCase ("OFFLINE") == 0)
                return pageInfo.getServletRequest ().getContextPath () + OFFLINE_IMG;
            else
                return pageInfo.getServletRequest ().getContextPath () + READONLY_IMG;
        } else {
            // The parsed used percentage is cached by row and column, and the cache is shared with
            // getImageWidthAt and getImageHeightAt. For example, items 0 to 4 of row 3, column 2
            // across all three methods trigger one data source lookup.
            Hashtable data = new Hashtable();

            // The used percentage is cached for the last row and column read
            if (rowIndex != m_prevRow || columnIndex != m_prevColumn) {
                DBObjectsTwoDUIDataSource ds =
                 (DBObjectsTwoDUIDataSource) (RootController.getCachedObject (pageInfo,
                                                                              "oracle.sysman.db.adm.DatabaseObjectsSearchController",
                                                                              "DBObjectsList@@TABLESPACE"));

                Object usedPct = ds.getDataAt (rowIndex, columnIndex);
                m_usedPctStr = parseNumber ((String) usedPct).toString ();
                m_prevRow = rowIndex;
                m_prevColumn = columnIndex;
            }
            // Recomputed on every call, even on a cache hit. The result fills "data" with img0 to
            // img3 sources, widths and heights, built from the used percentage against a maximum
            // of "100".
            Cigar.getCigarData (pageInfo.getServletRequest (), data, m_usedPctStr, m_usedPctMaxStr);

            switch (itemIndex) {
            case 0:
                return (String) data.get ("img0Src");
            case 1:
                return (String) data.get ("img1Src");
            case 2:
                return (String) data.get ("img2Src");
            case 3:
                return (String) data.get ("img3Src");
            case 4:
                // Item 4 is a fixed spacer image placed after the four computed images.
                return pageInfo.getServletRequest ().getContextPath () + "/cabo/images/t.gif";
            default:
                break;
            }
        }
        return null;
    } //getImageAt

    //  ----------------------------------------------------------------------
    /**
     * Gets the width of the icon.
     * @param rowIndex The row number.
     * @param columnIndex The column number.
     * @param itemIndex The item number.
     * @return The width of the icon, in pixels.
     */
    //  ----------------------------------------------------------------------
    public String getImageWidthAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo) {
        // The status icon always has a fixed width of 16.
        if (columnIndex == m_statusCol)
            return "16";
        else {
            Hashtable data = new Hashtable();

            if (rowIndex != m_prevRow || columnIndex != m_prevColumn) {
                DBObjectsTwoDUIDataSource ds =
                 (DBObjectsTwoDUIDataSource) (RootController.getCachedObject (pageInfo,
                                                                              "oracle.sysman.db.adm.DatabaseObjectsSearchController",
                                                                              "DBObjectsList@@TABLESPACE"));

                Object usedPct = ds.getDataAt (rowIndex, columnIndex);
                m_usedPctStr = parseNumber ((String) usedPct).toString ();
                m_prevRow = rowIndex;
                m_prevColumn = columnIndex;
            }
            Cigar.getCigarData (pageInfo.getServletRequest (), data, m_usedPctStr, m_usedPctMaxStr);
            switch (itemIndex) {
            case 0:
                return (String) data.get ("img0Width");
            case 1:
                return (String) data.get ("img1Width");
            case 2:
                return (String) data.get ("img2Width");
            case 3:
                return (String) data.get ("img3Width");
            case 4:
                // Fixed width for the item 4 spacer image.
                return "20";
            default:
                break;
            }
        }
        return null;
    } //getImageWidthAt

    //  ----------------------------------------------------------------------
    /**
     * Gets the height of the icon.
     * @param rowIndex The row number.
     * @param columnIndex The column number.
     * @param itemIndex The item number.
     * @return The height of the icon, in pixels.
     */
    //  ----------------------------------------------------------------------
    public String getImageHeightAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo) {
        // The status icon always has a fixed height of 16.
        if (columnIndex == m_statusCol)
            return "16";
        else {
            Hashtable data = new Hashtable();

            if (rowIndex != m_prevRow || columnIndex != m_prevColumn) {
                DBObjectsTwoDUIDataSource ds =
                 (DBObjectsTwoDUIDataSource) (RootController.getCachedObject (pageInfo,
                                                                              "oracle.sysman.db.adm.DatabaseObjectsSearchController",
                                                                              "DBObjectsList@@TABLESPACE"));

                Object usedPct = ds.getDataAt (rowIndex, columnIndex);
                m_usedPctStr = parseNumber ((String) usedPct).toString ();
                m_prevRow = rowIndex;
                m_prevColumn = columnIndex;
            }
            Cigar.getCigarData (pageInfo.getServletRequest (), data, m_usedPctStr, m_usedPctMaxStr);
            switch (itemIndex) {
            case 0:
                return (String) data.get ("img0Height");
            case 1:
                return (String) data.get ("img1Height");
            case 2:
                return (String) data.get ("img2Height");
            case 3:
                return (String) data.get ("img3Height");
            case 4:
                // The spacer image takes the height of the first image so that it lines up with
                // it.
                return (String) data.get ("img0Height");
            default:
                break;
            }
        }
        return null;
    } //getImageHeightAt

    //  ----------------------------------------------------------------------
    /**
     * Gets the number of items that should be allowed to go into a tabular
     * representation of a column in a table.
     * @return The number of item types for the used percentage column, 1 for
     *         the status column, otherwise -1.
     */
    //  ----------------------------------------------------------------------
    public int getItemCount (int columnIndex) {
        // Six items for the used percentage column: the images 0 to 4, then the text at item 5.
        // This count must stay in step with the itemIndex cases in getDataAt and getImageAt.
        if (columnIndex == m_usedPctCol)
            return itemTypes.length;
        else if (columnIndex == m_statusCol)
            return 1;
        else
            return -1;
    } //getItemCount

    //  ----------------------------------------------------------------------
    /**
     * Gets the number of blank spaces between items. This allows you to
     * have some blank space between items (if you have more than one item).
     * @return 0
     */
    //  ----------------------------------------------------------------------
    public int getItemSpacing (int columnIndex) {
        return 0;
    } //getItemSpacing

    //  ----------------------------------------------------------------------
    /**
     * Gets the item type for the given column and item.
     * @return The item type.
     */
    //  ----------------------------------------------------------------------
    public int getItemType (int columnIndex, int itemIndex) {
        // itemIndex indexes itemTypes directly, so for this column it must be between 0 and 5.
        if (columnIndex == m_usedPctCol)
            return itemTypes[itemIndex];
        else if (columnIndex == m_statusCol)
            return 101;
        else
            return 0;
    } //getItemType

    //  ----------------------------------------------------------------------
    /**
     * Gets a short description for the named row, column and item. For the
     * status column this is the localized status text.
     * @param rowIndex The row number.
     * @param columnIndex The column number.
     * @param itemIndex The item number (0 based).
     * @return The short description.
     */
    //  ----------------------------------------------------------------------
    public String getShortDescAt (int rowIndex, int columnIndex, int itemIndex, PageInfo pageInfo) {
        if (columnIndex == m_statusCol) {
            DBObjectsTwoDUIDataSource ds =
             (DBObjectsTwoDUIDataSource) (RootController.getCachedObject (pageInfo,
                                                                          "oracle.sysman.db.adm.DatabaseObjectsSearchController",
                                                                          "DBObjectsList@@TABLESPACE"));
            String status = (String) ds.getDataAt (rowIndex, columnIndex);
            // The bundle is loaded for the current locale on each call. The status mapping matches
            // getImageAt: any status other than ONLINE or OFFLINE gets the READ_ONLY text.
            ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName (), getLocale ());
            if (status.compareToIgnoreCase ("ONLINE") == 0)
                return rb.getString ("ONLINE");
            else if (status.compareToIgnoreCase ("OFFLINE") == 0)
                return rb.getString ("OFFLINE");
            else
                return rb.getString ("READ_ONLY");
        } else
            return super.getShortDescAt (rowIndex, columnIndex, itemIndex, pageInfo);
    }

    /**
     * Holds the last parsed used percentage, used together with m_prevRow and m_prevColumn.
     */
    private String m_usedPctStr = "";
    /**
     * Maximum passed with the used percentage when the images are built.
     */
    private String m_usedPctMaxStr = "100";
    /**
     * -1 makes the first lookup always miss the cache, because row and column indexes are never
     * negative.
     */
    private int m_prevRow = -1;
    private int m_prevColumn = -1;
    /**
     * Set in the constructor from the header. -1 means the column is absent.
     */
    private int m_usedPctCol = -1;
    private int m_statusCol = -1;

    static final String ONLINE_IMG = "/images/ok.gif";
    static final String OFFLINE_IMG = "/images/database/storage/off_line.gif";
    static final String READONLY_IMG = "/images/task.gif";

    /**
     * One entry per item of the used percentage column. The last entry belongs to the text item 5.
     */
    private int itemTypes[] = { 101, 101, 101, 101, 101, 0 };
} //TablespaceMCWInfo.
