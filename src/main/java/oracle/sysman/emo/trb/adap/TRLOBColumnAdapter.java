/*
 * Gives storage-adapter access to the LOB segment attributes of one named column of a table,
 * forwarding tablespace, chunk size, storage-in-row and pct-version settings to those attributes.
 */
package oracle.sysman.emo.trb.adap;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;

/**
 * This class is an adapter for LOB columns in a table for storage clauses.
 */

public class TRLOBColumnAdapter extends TRStorageAdapter
{
    private String               m_name = null;
    private Table                m_owningTable;
    private LobSegmentAttributes m_lobAttrs = null;

    /**
     * This constructor reads the column's LOB attributes only to pass them to the superclass;
     * m_lobAttrs stays null, and getLobAttrs looks the column up again on first use.
     */
    TRLOBColumnAdapter(Table owningTable, String LOBName)
    {
        super(owningTable, owningTable.getTableColumns().getColumn(LOBName).getLobAttrs());

        m_name = LOBName;
        m_owningTable = owningTable;
    }

    TRLOBColumnAdapter(Table owningTable, LobSegmentAttributes lobAttrs, String LOBName)
    {
        super(owningTable, lobAttrs);

        m_lobAttrs = lobAttrs;
        m_name = LOBName;
        m_owningTable = owningTable;
    }

    @Override
    protected DBObject getNewEmoObj()
    {
        // Returns null instead of creating an object, since this adapter works on a column of the
        // table passed to its constructor.
        return null;
    }

    /**
     * Caches the attributes after the first successful lookup; if no column with this name exists
     * the result is null, and the setters and getTablespace below then throw NullPointerException.
     */
    public LobSegmentAttributes getLobAttrs()
    {
        if (m_lobAttrs == null)
        {
            OneTableColumnAttributes lobCol = m_owningTable.getTableColumns().getColumn(m_name);

            if (lobCol != null)
            {
                m_lobAttrs = lobCol.getLobAttrs();
            }
        }

        return m_lobAttrs;
    }

    public String getName()
    {
        return m_name;
    }

    @Override
    public void setTablespace(String tablespace) throws TRDBObjectException
    {
        getLobAttrs().setTblspcName(tablespace);
    }

    @Override
    public String getTablespace() throws TRDBObjectException
    {
        return getLobAttrs().getTblspcName();
    }

    public void setChunkSize(int cs) throws TRDBObjectException
    {
        getLobAttrs().setChunk(cs);
    }

    public void setEnableStorageInRow(boolean enable) throws TRDBObjectException
    {
        getLobAttrs().setStorageInRow(enable);
    }

    public void setPctVersion(int pv) throws TRDBObjectException
    {
        getLobAttrs().setPctVersion(pv);
    }
}
