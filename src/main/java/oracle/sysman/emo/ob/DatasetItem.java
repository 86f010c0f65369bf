package oracle.sysman.emo.ob;

import java.util.ArrayList;

/**
 * The DatasetItem holds one dataset file: its name and directory, its text
 * once read, the dataset directories and the event it is being edited by.
 */
public class DatasetItem
{
  private String m_name;
  private String m_dir;
  private String m_text;
  private ArrayList m_dirs;
  private String m_oldEvent;

  public void setName(String name) { m_name = name; }
  public String getName() { return m_name; }

  public void setDir(String dir) { m_dir = dir; }
  public String getDir() { return m_dir; }

  /** The directory as shown: without the trailing '/' an edit adds, the root stays "/". */
  public String getDisplayDir()
  {
    String dir = (m_dir == null) ? "" : m_dir;
    while (dir.length() > 1 && dir.endsWith("/"))
      dir = dir.substring(0, dir.length() - 1);
    return dir;
  }

  public void setText(String text) { m_text = text; }
  public String getText() { return m_text; }

  public void setDirs(ArrayList dirs) { m_dirs = dirs; }

  public void setOldEvent(String event) { m_oldEvent = event; }
}
