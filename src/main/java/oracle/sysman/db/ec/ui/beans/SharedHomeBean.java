/*
 * Builds and maintains a table model with one row per Oracle home (CRS and RAC), each holding a
 * location, a name, a shared flag and possibly a disabled flag. The constructors pass their
 * arguments to the base bean and then install the column headers. setData appends the rows from a
 * cluster-selection bean, updateTableValues writes user edits back into a row, and
 * isOracleHomeShared reads the flags back by location. The valueSetFromUI field ties these
 * together: after the first edit, later setData calls stop writing the disabled flag. A shared
 * home also turns on hideShowDisclosed.
 */
package oracle.sysman.db.ec.ui.beans;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

import org.apache.log4j.Category;

public class SharedHomeBean extends ExtendClusterBaseBean
{
    private static Category LOGGER = Category.getInstance(oracle.sysman.db.ec.ui.beans.SharedHomeBean.class);
    public static final String TABLE_BINDING_ORACLE_HOME_LOC = "OH_LOC";

    public static final String TABLE_BINDING_ORACLE_HOME_NAME = "OH_NAME";

    public static final String TABLE_BINDING_IS_SHARED = "IS_SHARED";

    public static final String TABLE_BINDING_IS_DISABLED = "IS_DISABLED";

    private static final int NO_OF_COL = 2;

    boolean isASMApplicable = false;

    boolean isRACAndASMFromSameHome = false;

    boolean hideShowDisclosed = false;

    /**
     * Set to true by the first updateTableValues call and never reset in this class; while it is
     * true, setData adds rows without IS_DISABLED.
     */
    boolean valueSetFromUI = false;

    public SharedHomeBean(HttpServletRequest request, int tableSize)
    {
        super(request, tableSize);
        setColHeaders();
    }

    public SharedHomeBean(HttpServletRequest request)
    {
        super(request);
        setColHeaders();
    }

    public SharedHomeBean(PageInfo pageInfo, int tableSize)
    {
        super(pageInfo, tableSize);
        setColHeaders();
    }

    public SharedHomeBean(PageInfo pageinfo)
    {
        super(pageinfo);
        setColHeaders();
    }

    /**
     * Installs two sortable headers, one for location and one for the shared flag, each compared
     * by its binding key; rows also carry name and disabled values, which get no header here.
     */
    public void setColHeaders()
    {
        ColumnInfo[] aColInfo = new ColumnInfo[2];
        aColInfo[0] = new ColumnInfo(m_paRB.getString("SHARED_HOME_COLUMN_ORACLE_HOME_LOC"),
                new NamedStringComparator(TABLE_BINDING_ORACLE_HOME_LOC), true);
        aColInfo[1] = new ColumnInfo(m_paRB.getString("SHARED_HOME_COLUMN_IS_SHARED"),
                new NamedStringComparator(TABLE_BINDING_IS_SHARED), true);

        m_table.setColumnInfo(aColInfo);
    }

    /**
     * Appends the CRS row, then the RAC row, so rows are ordered CRS then RAC. Before any UI edit,
     * each row's disabled flag copies its shared flag, so a home that starts out shared is also
     * marked disabled.
     */
    public void setData(ProvCommonRegClustersSegBean regClustersBean, boolean isCRSHomeShared, boolean isRacHomeShared,
            boolean isAsmHomeShared)
    {
        System.out.println("SharedHomeBean : setData is Value set from UI : " + valueSetFromUI);
        String crsHome = regClustersBean.getSelectedCRSOH();
        String racHome = regClustersBean.getSelectedRACOH();
        DictionaryData aData = null;
        LOGGER.debug("CRS Home Location : " + crsHome);
        LOGGER.debug("RAC Home Location : " + racHome);
        // A missing selection is stored as an empty string, so the location column always holds a
        // String.
        crsHome = crsHome == null ? "" : crsHome;
        racHome = racHome == null ? "" : racHome;
        aData = new DictionaryData();
        aData.put(TABLE_BINDING_ORACLE_HOME_LOC, crsHome);
        aData.put(TABLE_BINDING_ORACLE_HOME_NAME, regClustersBean.getSelectedCRSOHName());
        aData.put(TABLE_BINDING_IS_SHARED, new Boolean(isCRSHomeShared));
        if (!valueSetFromUI)
        {
            System.out.println("SharedHomeBean :CRS  TABLE_BINDING_IS_DISABLED : " + isCRSHomeShared);
            aData.put(TABLE_BINDING_IS_DISABLED, new Boolean(isCRSHomeShared));
        }

        m_table.addItem(aData);
        aData = new DictionaryData();
        aData.put(TABLE_BINDING_ORACLE_HOME_LOC, racHome);
        aData.put(TABLE_BINDING_ORACLE_HOME_NAME, regClustersBean.getSelectedRACOHName());
        aData.put(TABLE_BINDING_IS_SHARED, new Boolean(isRacHomeShared));

        if (!valueSetFromUI)
        {
            System.out.println("SharedHomeBean :RAC TABLE_BINDING_IS_DISABLED : " + isRacHomeShared);
            aData.put(TABLE_BINDING_IS_DISABLED, new Boolean(isRacHomeShared));
        }
        m_table.addItem(aData);

        // This only ever sets the flag to true; if neither home is shared, an earlier true is left
        // in place.
        if (isRacHomeShared || isCRSHomeShared)
        {
            setHideShowDisclosed(true);
        }

    }

    /**
     * @return Returns the hideShowDisclosed.
     */
    public boolean isHideShowDisclosed()
    {
        return hideShowDisclosed;
    }

    /**
     * @param hideShowDisclosed
     *            The hideShowDisclosed to set.
     */
    public void setHideShowDisclosed(boolean hideShowDisclosed)
    {
        this.hideShowDisclosed = hideShowDisclosed;
    }

    /**
     * rowcount is used as the row index passed to getActualItem. valueSetFromUI is set before the
     * bounds check, so even a call whose row is skipped changes later setData behaviour. Example:
     * updateTableValues(false, 1) replaces the second row's IS_SHARED with false.
     */
    public void updateTableValues(boolean isShared, int rowcount)
    {

        valueSetFromUI = true;
        boolean isRowDisabled = false;
        if (rowcount <= m_table.getMax())
        {
            DictionaryData aData = ((DictionaryData) m_table.getActualItem(rowcount));
            if (aData != null)
            {
                aData.updateValue(null, TABLE_BINDING_IS_SHARED, new Boolean(isShared));
            }
        }

    }

    /**
     * Scans the rows in order and returns the shared flag of the first row whose location equals
     * the argument. A null argument or no match returns false. Example: if the CRS row has
     * location /u01/crs and shared true, passing "/u01/crs" returns true.
     */
    public boolean isOracleHomeShared(String actualOracleHome)
    {
        for (int i = 0; i < m_table.getMax(); i++)
        {
            DictionaryData aData = ((DictionaryData) m_table.getActualItem(i));
            if (aData != null)
            {
                String keyValue = (String) (aData.selectValue(null, TABLE_BINDING_ORACLE_HOME_LOC));
                Boolean columnValue = (Boolean) (aData.selectValue(null, TABLE_BINDING_IS_SHARED));
                LOGGER.debug("Key Value = " + keyValue);
                LOGGER.debug("Column Value = " + columnValue);
                if (actualOracleHome != null && actualOracleHome.equals(keyValue))
                {
                    return columnValue.booleanValue();
                }
            }
        }

        return false;
    }
}
