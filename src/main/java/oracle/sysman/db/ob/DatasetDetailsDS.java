package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DatasetBaseObject;
import oracle.sysman.emo.ob.FileSystemObject;
import oracle.sysman.emo.ob.ObConstants;
import oracle.sysman.emo.util.EMLogger;

/**
 * The dataset of the backup wizard: its name, folder and script, and, in the page's GUI mode, its
 * rows: a host with the paths to include and the paths or file names to exclude (comma separated
 * lists), from which the script is written. In script mode the script is edited as text. The rows
 * are posted as "datasetPathList:host:n", "datasetPathList:files:n" and
 * "datasetPathList:excludes:n" (n from 0), and checked rows as "datasetPathList:selected..." with
 * the row as value.
 */
public class DatasetDetailsDS extends ObItemsDS
{
  public static final int HOST_IDX = 0;
  public static final int FILES_IDX = 1;
  public static final int EXCLUDES_IDX = 2;

  private static final String SOURCE = "datasetPathList";
  private static final String MODE_SCRIPT = "script";

  private final static int[] s_columnTypes = { 0, 0, 0 };

  private String m_datasetName = null;
  private String m_datasetFolder = null;
  private String m_datasetScript = null;
  private String m_mode = "gui";
  private boolean m_prevChoiceTemp = false;
  private boolean m_includeCatalog = false;
  private HashMap m_emHostClientHostMapping = new HashMap();
  private String m_obAdminHost = null;
  private String [] m_obHostList = null;
  private String m_hostLovUrl = null;

  public DatasetDetailsDS(ResourceBundle bundle)
  {
    super(bundle, null, new String[] { "HOST", "INCLUDED_PATH", "EXCLUDED_PATH" }, s_columnTypes);
    initializeColumnSortStatus();
    setColumnComparators();
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    FileSystemObject row = (FileSystemObject) m_items.get(row_idx);
    switch (column_idx)
    {
      case HOST_IDX: return row.getHost();
      case FILES_IDX: return row.getFiles();
      case EXCLUDES_IDX: return row.getExcludes();
      default: return row;
    }
  }

  public String getDatasetName()
  {
    return m_datasetName;
  }

  public void setDatasetName(String name)
  {
    m_datasetName = name;
  }

  public String getDatasetFolder()
  {
    return m_datasetFolder;
  }

  public void setDatasetFolder(String folder)
  {
    m_datasetFolder = folder;
  }

  /**
   * The dataset as the backup domain names it: its folder and name ("/a/b" and "ds" give
   * "/a/b/ds"; without a folder, the name).
   */
  public String getFullDatasetName()
  {
    if (m_datasetFolder == null || m_datasetFolder.length() == 0)
    {
      return m_datasetName;
    }
    return m_datasetFolder.endsWith("/") ? m_datasetFolder + m_datasetName
                                         : m_datasetFolder + "/" + m_datasetName;
  }

  public String getDatasetScript()
  {
    return m_datasetScript;
  }

  public void setDatasetScript(String script)
  {
    m_datasetScript = script;
  }

  /**
   * "gui" edits the rows, "script" the script text.
   */
  public void setMode(String mode)
  {
    m_mode = mode;
  }

  public boolean isModeGui()
  {
    return !MODE_SCRIPT.equals(m_mode);
  }

  public boolean isPrevChoiceTemp()
  {
    return m_prevChoiceTemp;
  }

  public void setPrevChoiceTemp(boolean temp)
  {
    m_prevChoiceTemp = temp;
  }

  /**
   * Whether the backup includes the backup catalog of the administrative server.
   */
  public void setIncludeCatalog(boolean include)
  {
    m_includeCatalog = include;
  }

  /**
   * Client host of the backup domain to host known to the console.
   */
  public void setEMHostClientHostMapping(HashMap mapping)
  {
    m_emHostClientHostMapping = (mapping == null) ? new HashMap() : mapping;
  }

  public String getEMHostForObHost(String obHost)
  {
    return (String) m_emHostClientHostMapping.get(obHost);
  }

  public void setObAdminHost(String host)
  {
    m_obAdminHost = host;
  }

  public void setObHostList(String [] hosts)
  {
    m_obHostList = hosts;
  }

  public void setHostLovUrl(String url)
  {
    m_hostLovUrl = url;
  }

  /**
   * The rows; with none, one empty row to start from (on the domain's only host, if it has one).
   */
  public ArrayList getDatasetPathList()
  {
    if (m_items.size() == 0)
    {
      m_items.add(newRow());
    }
    return m_items;
  }

  public void resetDatasetPathList()
  {
    m_items = new ArrayList();
  }

  private FileSystemObject newRow()
  {
    FileSystemObject row = new FileSystemObject();
    if (m_obHostList != null && m_obHostList.length == 1)
    {
      row.setHost(m_obHostList[0]);
    }
    return row;
  }

  public String getHostAt(int index)
  {
    return ((FileSystemObject) m_items.get(index)).getHost();
  }

  public void setHostAt(String host, int index)
  {
    ((FileSystemObject) m_items.get(index)).setHost(host);
  }

  /**
   * Sets a row's "host", "files" or "excludes".
   */
  public void setPathDataAt(String field, int index, String value)
  {
    setField((FileSystemObject) m_items.get(index), field, value);
  }

  private static void setField(FileSystemObject row, String field, String value)
  {
    if ("host".equals(field))
    {
      row.setHost(value);
    }
    else if ("files".equals(field))
    {
      row.setFiles(value);
    }
    else if ("excludes".equals(field))
    {
      row.setExcludes(value);
    }
  }

  /**
   * Adds the rows posted beyond those held, as posted.
   */
  public void setValueFromRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    for (int i = m_items.size(); request.getParameter(SOURCE + ":host:" + i) != null
           || request.getParameter(SOURCE + ":files:" + i) != null; i++)
    {
      m_items.add(new FileSystemObject());
    }
    updatePathDataFromRequest(pageInfo);
  }

  /**
   * Takes the posted values of the rows held.
   */
  public void updatePathDataFromRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String [] fields = { "host", "files", "excludes" };
    for (int i = 0; i < m_items.size(); i++)
    {
      FileSystemObject row = (FileSystemObject) m_items.get(i);
      for (int f = 0; f < fields.length; f++)
      {
        String value = request.getParameter(SOURCE + ":" + fields[f] + ":" + i);
        if (value != null)
        {
          setField(row, fields[f], value.trim());
        }
      }
    }
  }

  public void updateAndAddRow(PageInfo pageInfo)
  {
    updatePathDataFromRequest(pageInfo);
    m_items.add(newRow());
  }

  /**
   * Takes the posted values, then removes the checked rows.
   */
  public void deleteSelectedData(PageInfo pageInfo)
  {
    updatePathDataFromRequest(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ArrayList selected = new ArrayList();
    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!SOURCE.equals(tokenizer.nextToken()) || !tokenizer.hasMoreTokens()) continue;
      if (!"selected".equals(tokenizer.nextToken())) continue;
      int idx = Integer.parseInt(request.getParameter(name));
      if (idx < m_items.size())
      {
        selected.add(m_items.get(idx));
      }
    }
    m_items.removeAll(selected);
  }

  /**
   * Reads the rows of a dataset script: each "include host" block with its "include path",
   * "exclude path" and "exclude name" lines; "include catalog" sets the catalog flag. With reset
   * the rows read replace those held.
   */
  public void populateDatasetPathList(String script, boolean reset)
  {
    if (reset)
    {
      resetDatasetPathList();
      m_includeCatalog = false;
    }
    if (script == null)
    {
      return;
    }
    FileSystemObject row = null;
    String [] lines = script.split("\n");
    for (int i = 0; i < lines.length; i++)
    {
      String line = lines[i].trim();
      if (line.startsWith("#"))
      {
        continue;
      }
      line = line.replace('{', ' ').replace('}', ' ').trim();
      if (line.startsWith(ObConstants.DS_INCLUDE_HOST))
      {
        row = new FileSystemObject();
        row.setHost(line.substring(ObConstants.DS_INCLUDE_HOST.length()).trim());
        m_items.add(row);
      }
      else if (line.startsWith(ObConstants.DS_INCLUDE_CATALOG))
      {
        m_includeCatalog = true;
      }
      else if (row != null && line.startsWith(ObConstants.DS_INCLUDE_PATH))
      {
        row.setFiles(append(row.getFiles(), line.substring(ObConstants.DS_INCLUDE_PATH.length()).trim()));
      }
      else if (row != null && line.startsWith(ObConstants.DS_EXCLUDE_PATH))
      {
        row.setExcludes(append(row.getExcludes(), line.substring(ObConstants.DS_EXCLUDE_PATH.length()).trim()));
      }
      else if (row != null && line.startsWith(ObConstants.DS_EXCLUDE_NAME))
      {
        row.setExcludes(append(row.getExcludes(), line.substring(ObConstants.DS_EXCLUDE_NAME.length()).trim()));
      }
    }
  }

  private static String append(String list, String value)
  {
    return (list == null || list.length() == 0) ? value : list + "," + value;
  }

  /**
   * Writes the script from the rows. Every row needs a host and include paths that are absolute;
   * there must be a row. Otherwise the error goes into errors (under the bundle's "ERROR" text)
   * and the script stays as it was.
   */
  public boolean doUpdateScript(Hashtable errors)
  {
    String error = null;
    if (m_items.size() == 0)
    {
      error = "DATASET_EMPTY_RECTIFIER";
    }
    for (int i = 0; error == null && i < m_items.size(); i++)
    {
      FileSystemObject row = (FileSystemObject) m_items.get(i);
      if (row.getHost() == null || row.getHost().length() == 0)
      {
        error = "HOST_NAME_REQUIRED";
      }
      else if (!absolutePaths(row.getFiles()))
      {
        error = "INCLUDE_PATH_NAME_REQUIRED";
      }
    }
    if (error != null)
    {
      errors.put(m_bundle.getString("ERROR"), m_bundle.getString(error));
      return false;
    }

    DatasetBaseObject writer = new DatasetBaseObject(null, null, null, new EMLogger("em.ob"));
    StringBuffer script = writer.getDatasetText(m_items);
    if (m_includeCatalog)
    {
      script.append(ObConstants.DS_INCLUDE_CATALOG).append("\n");
    }
    m_datasetScript = script.toString();
    return true;
  }

  /**
   * A comma separated list of paths, each starting at a root ("/", or a drive such as "C:\").
   */
  private static boolean absolutePaths(String paths)
  {
    if (paths == null || paths.trim().length() == 0)
    {
      return false;
    }
    String [] list = paths.split(",");
    for (int i = 0; i < list.length; i++)
    {
      String path = list[i].trim();
      if (!(path.startsWith("/") || path.startsWith("\\") || path.matches("[A-Za-z]:[\\\\/].*")))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Whether every row with a host names the same one.
   */
  public boolean isSingleDSHost()
  {
    return getSingleDSHost() != null;
  }

  /**
   * The one host of the rows, or null when they name several (or none).
   */
  public String getSingleDSHost()
  {
    String host = null;
    for (int i = 0; i < m_items.size(); i++)
    {
      String rowHost = ((FileSystemObject) m_items.get(i)).getHost();
      if (rowHost == null || rowHost.length() == 0)
      {
        continue;
      }
      if (host != null && !host.equals(rowHost))
      {
        return null;
      }
      host = rowHost;
    }
    return host;
  }
}
