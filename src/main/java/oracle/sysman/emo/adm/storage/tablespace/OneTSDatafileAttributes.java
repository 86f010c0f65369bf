package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emo.adm.storage.datafile.DatafileAttributes;

/**
 * One datafile of a tablespace, as listed on the tablespace's pages. m_id tells the entries apart
 * while they are edited (it is given when the entry is made and survives cloning), file_id is the
 * database's number of the file, and m_bCreating marks an entry the user added that the database
 * does not have yet.
 */
public class OneTSDatafileAttributes extends DatafileAttributes
{
  public int m_id = 0;
  public int file_id = 0;
  public boolean m_bCreating = true;

  /** Takes every value of source, with its id, file number and new-file mark. */
  public void copy(DatafileAttributes source)
  {
    super.copy(source);
    if (source instanceof OneTSDatafileAttributes)
    {
      OneTSDatafileAttributes one = (OneTSDatafileAttributes)source;
      m_id = one.m_id;
      file_id = one.file_id;
      m_bCreating = one.m_bCreating;
    }
  }
}
