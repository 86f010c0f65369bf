package oracle.sysman.has.resources;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

/**
 * Table data source listing the current and target status of each cardinal
 * instance of a resource.
 */
public class ResourceStatusTable extends SimpleTableUIDataSource
{
    //The constants that define the index constants for the columns for this class.
    public static final int RUNNING_HOST_NAME_COLUMN_INDEX  = 0;
    /**
     * Index 1 is the current status and index 2 the target status; getDataAt(row, col, item)
     * builds icon layouts only for these two.
     */
    public static final int CURRENT_STATUS_COLUMN_INDEX     = 1;
    public static final int TARGET_STATUS_COLUMN_INDEX      = 2;
    public static final int UP_SINCE_COLUMN_INDEX           = 3;

    private Resource        m_resourceObject;
    private ResourceBundle     m_resourceBundle;
    private ResourceBundle     m_sdkBundle;

    //The customized column names.
    private String[]           s_columnNames;
    /**
     * -1 means no row has been chosen; getSelectedIndex turns that into a default based on the row
     * count.
     */
    private int              selectedIndex = -1;
    /**
     * Starts as an empty list so that getRowCount works during the constructor calls made before
     * the real rows are copied in.
     */
    private Vector<oracle.sysman.has.resources.Resource.CardinalityInfo> m_cardinalList = new Vector<oracle.sysman.has.resources.Resource.CardinalityInfo>();

    //No column is shown as sorted.
    private int[]            m_sortingStatus = { 0, 0, 0 };

    /**
     * The types for each of the columns. The first column contains text, the
     * status columns contain flow layouts.
     */
    public static final int[] s_columnTypes = { 0,
                                                103, 103
                                              };

    /**
     * Creates new ResourceStatusTable
     * @param object
     * @param clusterBundle
     * @param sdkBundle
     */
    ResourceStatusTable(Resource object,
                        ResourceBundle clusterBundle,
                        ResourceBundle sdkBundle)
    {
        // m_resourceObject must be non-null; its cardinal resources become the rows at the end of
        // the constructor.
        m_resourceObject = object;
        m_resourceBundle = clusterBundle;
        m_sdkBundle = sdkBundle;
        int i = 0;
        // One name per column, in the order of the index constants 0 to 2. getColumnCount reports
        // this array's length.
        s_columnNames = new String[3];
        // ResourceBundle.getString throws MissingResourceException if a key is absent, so
        // construction fails when a column title is missing.
        s_columnNames[i] = m_resourceBundle.getString("RES_RUNNING_HOST_COLUMN_NAME");
        i++;
        s_columnNames[i] = m_resourceBundle.getString("RESOURCE_CURRENT_STATE");
        i++;
        s_columnNames[i] = m_resourceBundle.getString("RESOURCE_TARGET_STATE");
        // Registers this object as its own data source, so the base class reads cells through the
        // methods below.
        setTwoDDataSource(this);
        setIndexOfFirstVisibleRow(0);
        // sort only clears the sorting flags. It does not reorder rows.
        sort(1, true);
        // The Vector constructor copies the element references, so later changes to the resource's
        // collection do not change the rows. Row order is the order that collection returns.
        m_cardinalList = new Vector<oracle.sysman.has.resources.Resource.CardinalityInfo>(
                                                                                          m_resourceObject.getCardinalResources());
    }

    /**
     * Returns the number of columns in the model. Table model must have atleast
     * one column.
     * @return the number of columns in the data set.
     */
    public int getColumnCount()
    {
        return s_columnNames.length;
    }

    /**
     * Returns the data type of the column given by columnIndex.
     * @param columnIndex
     * @return data type of the column given by columnIndex
     */
    public int getColumnType(int columnIndex)
    {
        // Only indexes 0 to 2 have a type; any other index throws ArrayIndexOutOfBoundsException.
        return s_columnTypes[columnIndex];
    }

    /**
     * Returns an array of column Names.
     * @return string array of column Names.
     */
    public String[] getColumnNames()
    {
        return s_columnNames;
    }

    /**
     * Returns the current sorting status of the column given by columnIndex.
     * @param columnIndex
     * @return current sorting status of the column(int)
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        // Indexes 0 to 2 are valid, matching the three-entry m_sortingStatus.
        return m_sortingStatus[columnIndex];
    }

    /**
     * Returns the number of rows in the model.
     * @return the number of rows in the data set.
     */
    public int getRowCount()
    {
        return m_cardinalList.size();
    }

    /**
     * Returns selectedIndex
     * @return the selected index; -1 if none is selected and there is more than
     *         one row, otherwise 0.
     */
    public int getSelectedIndex()
    {
        // With no explicit selection, a single-row or empty table reports row 0 and a larger table
        // reports none. Example: 1 row gives 0, 0 rows give 0, 3 rows give -1.
        if (selectedIndex != -1)
            return selectedIndex;
        else
            if (getRowCount() > 1)
                return -1;
            else
                return 0;
    }

    /**
     * set the data in this table.
     * @param rowIndex
     * @param columnIndex
     * @param obj
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
    }

    /**
     * Returns determining whether a specified cell is read only.
     * @param rowIndex
     * @param columnIndex
     * @return determining whether a specified cell is read only. All cells in
     *         this data source are read-only.
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Returns the number of items in the cells of the column given by
     * columnIndex; always 1.
     * @param columnIndex
     * @return
     */
    public int getItemCount(int columnIndex)
    {
        return 1;
    }

    /**
     * Returns the type of the item given by columnIndex and itemIndex.
     * @param columnIndex
     * @param itemIndex
     * @return
     */
    public int getItemType(int columnIndex, int itemIndex)
    {
        return 108;
    }

    /**
     * This function returns the data object corresponding to the parameters
     * passed to it.
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @return data object corresponding to the parameters passed to it.
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {
        // The row lookup happens before the column switch, so rowIndex must be in range even for
        // columns that return null.
        Resource.CardinalityInfo cardinalRes = m_cardinalList.elementAt(rowIndex);

        // One spacer instance per call, added before each status group except the first one that
        // appears.
        SpacerBean sb = new SpacerBean();
        FlowLayoutBean flb;
        FlowLayoutBean f2b;
        Resource.SummaryViewable currentStatusSummary;
        Resource.SummaryViewable targetStatusSummary;
        int total, up, down, unknown, quandary;

        switch (columnIndex)
        {
            case CURRENT_STATUS_COLUMN_INDEX:
                flb = new FlowLayoutBean();
                currentStatusSummary = cardinalRes.getSummary();
                total = currentStatusSummary.getTotal();
                up = currentStatusSummary.getUp();
                down = currentStatusSummary.getDown();
                unknown = currentStatusSummary.getUnknown();
                quandary = currentStatusSummary.getQuandary();
                // When every instance is in the same state, the cell shows one icon and no count.
                // Example: total 3 and up 3 gives just the up icon. Mixed states are counted only
                // when there is more than one index resource; otherwise an empty layout is
                // returned. A summary with total 0 also takes this branch, since up equals 0, and
                // produces no icon.
                if (total == up || total == down || total == unknown
                        || total == quandary)
                    addOnlyStatusIcon(flb, currentStatusSummary);
                else if (cardinalRes.getIndexResources().size() > 1)
                {
                    {
                        // Groups are emitted in the fixed order up, down, quandary, unknown, each
                        // as a count followed by its icon. States with a zero count are skipped.
                        // Example: up 2 and down 1 gives "2 [up] spacer 1 [down]".
                        if (currentStatusSummary.getUp() > 0)
                        {
                            flb.addIndexedChild(new TextNode(String
                                                             .valueOf(currentStatusSummary
                                                                      .getUp())));
                            flb.addIndexedChild(new ImageBean("/em"
                                                              + MetricUtil.getAvailShortIconSource(1),
                                                              m_resourceBundle.getString("UP")));

                        }
                    }
                    {
                        // When there are no up instances, this group is still preceded by a
                        // spacer, so the cell starts with a gap.
                        if (currentStatusSummary.getDown() > 0)
                        {
                            flb.addIndexedChild(sb);
                            flb.addIndexedChild(new TextNode(String
                                                             .valueOf(currentStatusSummary
                                                                      .getDown())));
                            flb.addIndexedChild(new ImageBean("/em"
                                                              + MetricUtil.getAvailShortIconSource(0),
                                                              m_resourceBundle.getString("DOWN")));

                        }
                    }
                    {
                        if (currentStatusSummary.getQuandary() > 0)
                        {
                            flb.addIndexedChild(sb);
                            flb.addIndexedChild(new TextNode(String
                                                             .valueOf(currentStatusSummary
                                                                      .getQuandary())));
                            // The quandary icon uses a fixed image path instead of a MetricUtil
                            // icon source.
                            flb.addIndexedChild(new ImageBean("/em/images/database/rac/quandary_ena.png",
                                                              m_resourceBundle.getString("QUANDARY")));

                        }
                    }
                    {
                        if (currentStatusSummary.getUnknown() > 0)
                        {
                            flb.addIndexedChild(sb);
                            flb.addIndexedChild(new TextNode(String
                                                             .valueOf(currentStatusSummary
                                                                      .getUnknown())));
                            flb.addIndexedChild(new ImageBean("/em"
                                                              + MetricUtil.getAvailShortIconSource(6),
                                                              m_resourceBundle.getString("UNKNOWN")));

                        }
                    }
                }
                return flb;
            // Same layout rules as the current status column, applied to the target summary.
            case TARGET_STATUS_COLUMN_INDEX:
                f2b = new FlowLayoutBean();
                targetStatusSummary = cardinalRes.getTargetSummary();
                total = targetStatusSummary.getTotal();
                up = targetStatusSummary.getUp();
                down = targetStatusSummary.getDown();
                unknown = targetStatusSummary.getUnknown();
                quandary = targetStatusSummary.getQuandary();
                if (total == up || total == down || total == unknown
                        || total == quandary)
                    addOnlyStatusIcon(f2b, targetStatusSummary);
                else if (cardinalRes.getIndexResources().size() > 1)
                {
                    {
                        if (targetStatusSummary.getUp() > 0)
                        {
                            f2b.addIndexedChild(new TextNode(String
                                                             .valueOf(targetStatusSummary
                                                                      .getUp())));
                            f2b.addIndexedChild(new ImageBean("/em"
                                                              + MetricUtil.getAvailShortIconSource(1),
                                                              m_resourceBundle.getString("UP")));
                        }
                    }
                    {
                        if (targetStatusSummary.getDown() > 0)
                        {
                            f2b.addIndexedChild(sb);
                            f2b.addIndexedChild(new TextNode(String
                                                             .valueOf(targetStatusSummary
                                                                      .getDown())));
                            f2b.addIndexedChild(new ImageBean("/em"
                                                              + MetricUtil.getAvailShortIconSource(0),
                                                              m_resourceBundle.getString("DOWN")));

                        }
                    }
                    {
                        if (targetStatusSummary.getQuandary() > 0)
                        {
                            f2b.addIndexedChild(sb);
                            f2b.addIndexedChild(new TextNode(String
                                                             .valueOf(targetStatusSummary
                                                                      .getQuandary())));
                            f2b.addIndexedChild(new ImageBean("/em/images/database/rac/quandary_ena.png",
                                                              m_resourceBundle.getString("QUANDARY")));

                        }
                    }
                    {
                        if (targetStatusSummary.getUnknown() > 0)
                        {
                            f2b.addIndexedChild(sb);
                            f2b.addIndexedChild(new TextNode(String
                                                             .valueOf(targetStatusSummary
                                                                      .getUnknown())));
                            f2b.addIndexedChild(new ImageBean("/em"
                                                              + MetricUtil.getAvailShortIconSource(6),
                                                              m_resourceBundle.getString("UNKNOWN")));
                        }
                    }
                }
                return f2b;
        }
        // Column 0 and any other index get null here; the host name is served by getDataAt(row,
        // col).
        return null;
    }

    /**
     * Makes layout of only status icons
     * @param flb
     * @param summaryViewable
     */
    private void addOnlyStatusIcon(FlowLayoutBean flb,
                                   Resource.SummaryViewable summaryViewable)
    {
        // Chooses at most one icon, checking up, down, quandary, then unknown, and stops at the
        // first state with a positive count. If all counts are zero, nothing is added.
        if (summaryViewable.getUp() > 0)
        {
            flb.addIndexedChild(new ImageBean("/em"
                                              + MetricUtil.getAvailShortIconSource(1),
                                              m_resourceBundle.getString("UP")));
            return;
        }
        else if (summaryViewable.getDown() > 0)
        {
            flb.addIndexedChild(new ImageBean("/em"
                                              + MetricUtil.getAvailShortIconSource(0),
                                              m_resourceBundle.getString("DOWN")));
            return;
        }
        else if (summaryViewable.getQuandary() > 0)
        {
            flb.addIndexedChild(new ImageBean("/em/images/database/rac/quandary_ena.png",
                                              m_resourceBundle.getString("QUANDARY")));
            return;
        }
        else if (summaryViewable.getUnknown() > 0)
        {
            flb.addIndexedChild(new ImageBean("/em"
                                              + MetricUtil.getAvailShortIconSource(6),
                                              m_resourceBundle.getString("UNKNOWN")));
            return;
        }
        return;
    }

    /**
     * Returns the image off the cell given by rowIndex and columnIndex.
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @return image off the cell given by rowIndex and columnIndex.
     */
    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }

    /**
     * Returns the data object off the cell given by rowIndex and columnIndex.
     * @param rowIndex
     * @param columnIndex
     * @return data object off the cell given by rowIndex and columnIndex.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Avoids the row lookup on an empty table. A non-empty table still needs rowIndex in
        // range.
        if (getRowCount() > 0)
        {
            String name = "";
            Resource.CardinalityInfo cardinalRes = m_cardinalList.elementAt(rowIndex);
            switch (columnIndex)
            {

                case RUNNING_HOST_NAME_COLUMN_INDEX:
                    name = cardinalRes.getName(m_resourceBundle);
                    return name;
                // Served here even though getColumnCount reports only columns 0 to 2.
                case UP_SINCE_COLUMN_INDEX:
                    return cardinalRes.getViewableUpSince();
            }
        }
        return null;
    }

    /**
     * Returns the url associated with the cell given by the rowIndex and
     * columnIndex.
     * @param rowIndex
     * @param columnIndex
     * @return url associated with the cell given by the rowIndex and
     *         columnIndex.
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        return null;
    }

    /**
     * Resets the sorting status of all columns to unsorted.
     * @param columnIndex
     * @param ascending
     */
    public void sort(int columnIndex, boolean ascending)
    {

        // Both arguments are ignored. Every column is reported as unsorted and row order is left
        // unchanged.
        for (int i = 0; i < m_sortingStatus.length; i++)
        {
            m_sortingStatus[i] = 0;
        }
    }

    /**
     * Returns the maximum length of the column given by columnIndex.
     * @param columnIndex
     * @return maximum length of the column given by columnIndex.
     */
    public int getMaximumLength(int columnIndex)
    {
        // Host names are allowed 31 characters; every other column is allowed 20.
        switch (columnIndex)
        {
            case RUNNING_HOST_NAME_COLUMN_INDEX:
                return 31;
        }
        return 20;
    }

    /**
     * Returns the short description of the cell given by the parameters.
     * @param rowIndex
     * @param columnIndex
     * @param itemIndex
     * @return a short description associated with the cell(ex: For image cells,
     *         the short description can be used as image tooltip, for text
     *         cells, the description can be the complete cell text, that gets
     *         lost when truncation happens, etc.). Returns null if no short
     *         description is associated with the cell.
     */
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
    {
        return null;
    }
}
