/*
 * Mutable holder for one datafile's state as plain getter and setter pairs, with no validation or
 * logic linking the fields.
 */
package oracle.sysman.emo.util.rec;

public class DatafileItem
{
    private String m_name;
    private String m_newName;
    /**
     * File and tablespace numbers are ints that read as 0 until set.
     */
    private int m_fileNum;
    private int m_tsNum;
    private String m_status;
    /**
     * Starts as an empty string, so getError returns non-null unless setError is given null; other
     * fields start at Java defaults: null strings, zero numbers, false for m_selected.
     */
    private String m_error = "";
    private String m_needRecovery;
    private boolean m_selected;
    /**
     * Block numbers are kept as one string, stored and returned unparsed.
     */
    private String m_blockNums;
    
    public void setName(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void setNewName(String newName)
    {
        m_newName = newName;
    }

    public String getNewName()
    {
        return m_newName;
    }

    public void setFileNum(int fileNum)
    {
        m_fileNum = fileNum;
    }

    public int getFileNum()
    {
        return m_fileNum;
    }

    public void setTSNum(int tsNum)
    {
        m_tsNum = tsNum;
    }

    public int getTSNum()
    {
        return m_tsNum;
    }

    public void setStatus(String status)
    {
        m_status = status;
    }

    public String getStatus()
    {
        return m_status;
    }

    public void setNeedRecovery(String needRecovery)
    {
        m_needRecovery = needRecovery;
    }

    public String getNeedRecovery()
    {
        return m_needRecovery;
    }

    public void setSelected(boolean selected)
    {
        m_selected = selected;
    } 

    public boolean getSelected()
    {
        return m_selected;
    }

    public void setBlockNums(String blockNums)
    {
        m_blockNums = blockNums;
    }

    public String getBlockNums()
    {
        return m_blockNums;
    }

    public void setError(String error)
    {
        m_error = error;
    }
    public String getError()
    {
        return m_error;
    }
}
