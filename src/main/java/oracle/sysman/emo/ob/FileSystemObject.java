package oracle.sysman.emo.ob;

/**
 * A host's part of a file system backup data set: the host, the paths to include and the paths or
 * file names to exclude (each a comma-separated list; DatasetBaseObject.getDatasetText writes the
 * data set text from them).
 */
public class FileSystemObject
{
  private String m_host = null;
  private String m_files = null;
  private String m_excludes = null;

  public FileSystemObject()
  {
  }

  public void setHost(String host)
  {
    m_host = host;
  }

  public String getHost()
  {
    return m_host;
  }

  public void setFiles(String files)
  {
    m_files = files;
  }

  public String getFiles()
  {
    return m_files;
  }

  public void setExcludes(String excludes)
  {
    m_excludes = excludes;
  }

  public String getExcludes()
  {
    return m_excludes;
  }
}
