package oracle.sysman.db.common.targetsel.bean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.common.targetsel.db.TargetSelSQL;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Page segment bean of the target selection segment (TargetSelPageSegCtlr): the table of chosen
 * targets (one row per target, paged and sortable), the composite target they belong to, and the
 * search target bean handed to the search page when targets are added.
 */
public class TargetSelPageSegBean
{
    private static final String[] TABLE_COLS =
        { "TARGET_DISPLAY_NAME", "TARGET_TYPE_DISPLAY_NAME", "HOST_NAME", "CURRENT_STATUS" };

    /** Row keys: the target's GUID, its data, and whether its check box is set. */
    private static final String TARGET_GUID = "TARGET_GUID";
    private static final String TARGET_DATA = "TARGET_DATA";
    private static final String IS_SELECTED = "isSelected";

    private final GenDataObjectList m_table;
    private final SearchTargetBean m_srchTgtBean;
    private String m_tableName = "targetTable";
    private HashMap m_tableMsgInfo;
    private String m_selCompTgtName;
    private String m_compTgtTableTxt;
    private boolean m_allowSelOfInstOfMulTgts = false;

    /**
     * Builds the empty table and the search bean, whose target type list holds the target types
     * of the repository.
     */
    public TargetSelPageSegBean(HttpServletRequest request, Connection conn) throws SQLException
    {
        m_table = new GenDataObjectList(true, 25);
        ColumnInfo[] colInfo = new ColumnInfo[TABLE_COLS.length];
        for (int i = 0; i < TABLE_COLS.length; i++)
        {
            colInfo[i] = new ColumnInfo(TABLE_COLS[i], new NamedStringComparator(TABLE_COLS[i]), true);
        }
        m_table.setColumnInfo(colInfo);

        m_srchTgtBean = new SearchTargetBean();
        m_srchTgtBean.setUIData("targetType", "list", getTargetTypes(conn));
    }

    /** Target type and its display name, per type of the repository's targets. */
    private static ArrayList getTargetTypes(Connection conn) throws SQLException
    {
        ArrayList types = new ArrayList();
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try
        {
            pStmt = conn.prepareStatement(TargetSelSQL.ALL_TARGET_TYPES_QUERY);
            rs = pStmt.executeQuery();
            while (rs.next())
            {
                types.add(new String[] { rs.getString(1), rs.getString(2) });
            }
        }
        finally
        {
            JDBCUtil.close(pStmt, rs);
        }
        return types;
    }

    public String getTableName()
    {
        return m_tableName;
    }

    /** Clears the message shown with the table. */
    public void clearErrMsgs()
    {
        m_tableMsgInfo = null;
    }

    /**
     * Marks each row of the page as selected or not, as the request's "<table>:selected:<i>"
     * parameters say (for the "<table>:length" rows posted).
     */
    public void updateMulSelStatus(HttpServletRequest request)
    {
        String lengthStr = request.getParameter(m_tableName + ":length");
        int length = (lengthStr == null) ? 0 : Integer.parseInt(lengthStr);
        for (int i = 0; i < length; i++)
        {
            String selected = request.getParameter(m_tableName + ":selected:" + i);
            DictionaryData aRow = (DictionaryData) m_table.getItem(i);
            aRow.put(IS_SELECTED, (selected != null) ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /** Sets the table's first shown row (1-based); 0 or less is ignored. */
    public void setStart(int start)
    {
        if (start > 0)
        {
            m_table.setStart(start - 1);
            m_table.setPieceMeal(true);
        }
    }

    /** Sorts by a column; descending unless the state says otherwise ("ascending"). */
    public void sort(String sortState, int colIdx)
    {
        boolean descending = (sortState == null || sortState.trim().length() == 0
                              || sortState.equals("descending"));
        m_table.sort(colIdx, descending);
    }

    /** Removes a row; a page left empty moves the start one block back. */
    public void removeItem(int idx)
    {
        m_table.removeItem(idx);
        if (m_table.getStart() != 0 && m_table.getStart() >= m_table.getMax())
        {
            m_table.setStart(m_table.getMax() - m_table.getBlockSize());
        }
    }

    public SearchTargetBean getSrchTgtBean()
    {
        return m_srchTgtBean;
    }

    public boolean isSelOfInstOfMulTgtsAllowed()
    {
        return m_allowSelOfInstOfMulTgts;
    }

    /** The targets of the table (TargetData), selected or not; the table goes to its first row. */
    public ArrayList getSelectedTargets()
    {
        m_table.setStart(0);
        ArrayList targets = new ArrayList();
        int size = m_table.getMax();
        for (int i = 0; i < size; i++)
        {
            DictionaryData aRow = (DictionaryData) m_table.getActualItem(i);
            targets.add(aRow.selectValue(null, TARGET_DATA));
        }
        return targets;
    }

    public String getSelCompTgtName()
    {
        return m_selCompTgtName;
    }

    public void setSelCompTgtName(String selCompTgtName)
    {
        m_selCompTgtName = selCompTgtName;
    }

    /**
     * Adds the targets (TargetData) the search page returned whose GUID the table does not hold
     * yet, unselected, and sorts the table by its first column.
     */
    public void addTargets(ArrayList targetList)
    {
        if (targetList == null)
        {
            return;
        }
        HashSet guids = new HashSet();
        int size = m_table.getMax();
        for (int i = 0; i < size; i++)
        {
            guids.add(((DictionaryData) m_table.getActualItem(i)).selectValue(null, TARGET_GUID));
        }
        for (int i = 0; i < targetList.size(); i++)
        {
            TargetData tgt = (TargetData) targetList.get(i);
            if (guids.add(tgt.getGUID()))
            {
                DictionaryData aRow = new DictionaryData();
                aRow.put(TARGET_GUID, tgt.getGUID());
                aRow.put(TARGET_DATA, tgt);
                aRow.put("TARGET_DISPLAY_NAME", tgt.getTgtDispName());
                aRow.put("TARGET_TYPE_DISPLAY_NAME", tgt.getTypeDispName());
                aRow.put("HOST_NAME", tgt.getHostName());
                aRow.put("CURRENT_STATUS", String.valueOf(tgt.getCurrStatus()));
                aRow.put(IS_SELECTED, Boolean.FALSE);
                m_table.addItem(aRow);
            }
        }
        m_table.sort(0);
    }

    /** The text over the table naming the composite target the targets belong to. */
    public void setCompTgtTableTxt(HttpServletRequest request, String tgtName)
    {
        m_compTgtTableTxt = tgtName;
    }
}
