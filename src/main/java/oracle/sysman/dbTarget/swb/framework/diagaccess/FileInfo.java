/*
 * Pairs a file's size with its timestamp; the constructor sets both, and two getters read them
 * back.
 */
package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;

/**
* wrapper class for dump file information
* 
**/
public class FileInfo
{
    long m_size;
    Date m_time;
    
    /**
     * Both arguments are stored as given, so a null time is kept and later returned by
     * getFileTime.
     */
    public FileInfo(long size, Date time)
    {
        m_size = size;
        m_time = time;
    }
    
    public long getFileSize()
    {
        return m_size;
    }
    
    public Date getFileTime()
    {
        return m_time;
    }
}
