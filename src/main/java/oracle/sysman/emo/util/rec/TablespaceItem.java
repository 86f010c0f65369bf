package oracle.sysman.emo.util.rec;

// Note: The whole point of this class is to present a list of Tablespaces
// to the user for selecting which tablespaces should be recovered or excluded.

public class TablespaceItem
{
    private String  m_name;      // Tablespace Name
    /**
     * ScopeObject uses this number as the key when matching items and datafiles.
     */
    private int     m_tsNum;     // Number of tablespace
    private boolean m_excluded;  // selection state for excluding tablespace
    /**
     * Excluded and selected are independent flags. The same item can be excluded from backup and
     * also selected for recovery.
     */
    private boolean m_selected;  // selection state for backup scope
    /**
     * Stays null until setDBAs is called.
     */
    private String  m_DBAs;      // DBAs list
    private String  m_status;    // tablespace status
    private String  m_contents;  // tablespace type: PERMANENT, TEMPORARY, UNDO
    /**
     * Only ScopeObject.getSelectedTablespaces sets this, and it never clears it.
     */
    private boolean m_needRecovery; // set when a datafile of this tablespace needs recovery

    public TablespaceItem() { }

    public void setName( String name)
    {
        m_name = name;
    }
    public String getName()
    {
        return m_name;
    }
    public void setTSNum( int tsNum)
    {
        m_tsNum = tsNum;
    }
    public int getTSNum()
    {
        return m_tsNum;
    }
    public void setExcluded( boolean excluded)
    {
        m_excluded = excluded;
    }
    public boolean getExcluded()
    {
        return m_excluded;
    }
    public void setSelected( boolean selected)
    {
        m_selected = selected;
    }
    public boolean getSelected()
    {
        return m_selected;
    }
    public void setDBAs( String DBAs)
    {
        m_DBAs = DBAs;
    }
    public String getDBAs()
    {
        return m_DBAs;
    }
    public void setStatus( String status)
    {
        m_status = status;
    }
    public String getStatus()
    {
        return m_status;
    }
    public void setContents( String contents)
    {
        m_contents = contents;
    }
    public String getContents()
    {
        return m_contents;
    }

    public void setNeedRecovery( boolean needRecovery)
    {
        m_needRecovery = needRecovery;
    }
    public boolean getNeedRecovery()
    {
        return m_needRecovery;
    }

}
