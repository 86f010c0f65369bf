/*
 * Holds the file lists of a clone, each set through its own setter, and turns them into
 * ":::"-joined strings only when a getter is called, so the setters may run in any order before
 * that. Every string getter goes through join, which turns null entries into "" and passes a null
 * list through as null. Datafiles are split into online and offline by byStatus. Temp-file strings
 * pair each temp file with its attributes through tempAttr. Directory-object lists are read by
 * field index, or built into full paths by fullNames using the clone's directory token.
 */
package oracle.sysman.emo.util.dbclone;

import java.util.ArrayList;

/**
 * The files of a clone: datafiles, control files, log members and temp files (source and new
 * names, numbers, status), the temp files' sizes and growth, and the directory objects, external
 * table files and archived log destinations carried over. The clone job's scripts take each list
 * as one ":::"-separated string (DBCloneUtil.convertStringArrayToString); the arrays are the same
 * lists for the Java steps. A list that holds nothing gives null.
 */
public class DatabaseFileAttributes
{
  /**
   * Status is compared ignoring case; any other status, null included, counts as online.
   */
  private static final String OFFLINE = "OFFLINE";

  /**
   * Read only by fullNames, for the directory separator; it may be null, and then "/" is used.
   */
  private DBCloneAttributes    m_cloneAttr;
  private DatabaseFileItem[]   m_datafiles;
  private DatabaseFileItem[]   m_controlfiles;
  private DatabaseFileItem[]   m_logfiles;
  private DatabaseFileItem[]   m_tempfiles;
  /**
   * Matched to the temp files by file number first and by array position second (see tempAttr), so
   * it need not be in temp-file order.
   */
  private TempFileAttributes[] m_tempAttrs;
  private DirObjAttributes[]   m_dirObjs;
  private DirObjAttributes[]   m_externalFiles;
  private DirObjAttributes[]   m_archivedLogLocs;

  public DatabaseFileAttributes(DBCloneAttributes cloneAttr)
  {
    m_cloneAttr = cloneAttr;
  }

  public void setDatafiles(DatabaseFileItem[] files)      { m_datafiles = files; }
  public void setControlfiles(DatabaseFileItem[] files)   { m_controlfiles = files; }
  public void setLogfiles(DatabaseFileItem[] files)       { m_logfiles = files; }
  public void setTempfiles(DatabaseFileItem[] files)      { m_tempfiles = files; }
  public void setTempfileAttributes(TempFileAttributes[] attrs)          { m_tempAttrs = attrs; }
  public void setDirObjAttributes(DirObjAttributes[] attrs)              { m_dirObjs = attrs; }
  public void setExternalFileAttributes(DirObjAttributes[] attrs)        { m_externalFiles = attrs; }
  public void setArchivedLogLocationAttributes(DirObjAttributes[] attrs) { m_archivedLogLocs = attrs; }

  public DatabaseFileItem[] getDatafiles() { return m_datafiles; }
  public DatabaseFileItem[] getLogfiles()  { return m_logfiles; }

  /** The names in the clone of the given files. */
  public String[] getFileNamesArray(DatabaseFileItem[] items)
  {
    if (items == null)
      return null;
    String[] names = new String[items.length];
    for (int i = 0; i < items.length; i++)
      names[i] = items[i].newName;
    return names;
  }

  /** The source names of the given files. */
  public String[] getOrigFileNamesArray(DatabaseFileItem[] items)
  {
    if (items == null)
      return null;
    String[] names = new String[items.length];
    for (int i = 0; i < items.length; i++)
      names[i] = items[i].name;
    return names;
  }

  // datafiles

  public String[] getDatafileNamesArray()        { return getFileNamesArray(m_datafiles); }
  public String[] getDatafileIDsArray()          { return ids(m_datafiles); }
  /**
   * Keeps the datafiles whose status is not OFFLINE, so a file with a null status is listed here
   * and not among the offline ones.
   */
  public String[] getOnlineDatafileNamesArray()  { return getFileNamesArray(byStatus(m_datafiles, false)); }
  public String[] getOnlineDatafileIDsArray()    { return ids(byStatus(m_datafiles, false)); }

  public String getDatafileNames()        { return join(getDatafileNamesArray()); }
  public String getDataFileNames()        { return join(getDatafileNamesArray()); }
  public String getDataOrigFileNames()    { return join(getOrigFileNamesArray(m_datafiles)); }
  public String getDatafileIDs()          { return join(getDatafileIDsArray()); }
  public String getOnlineDatafileNames()  { return join(getOnlineDatafileNamesArray()); }
  public String getOnlineDatafileIDs()    { return join(getOnlineDatafileIDsArray()); }
  public String getOfflineDatafileNames() { return join(getFileNamesArray(byStatus(m_datafiles, true))); }
  public String getOfflineDatafileIDs()   { return join(ids(byStatus(m_datafiles, true))); }

  // control files and logs

  public String getControlFileNames() { return join(getFileNamesArray(m_controlfiles)); }
  public String getLogFileNames()     { return join(getFileNamesArray(m_logfiles)); }
  public String getLogOrigFileNames() { return join(getOrigFileNamesArray(m_logfiles)); }
  /**
   * One number per log member, taken from its fileID, in the same order as getLogFileNames, so a
   * group with two members appears twice.
   */
  public String getLogGroupNums()     { return join(ids(m_logfiles)); }

  // temp files

  public String getTempFileNames() { return join(getFileNamesArray(m_tempfiles)); }
  public String getTempFileIDs()   { return join(ids(m_tempfiles)); }

  public String getTempFileTablespaces()
  {
    return joinTemp(0);
  }

  /** Each temp file's size in KB, as "<n>K". */
  public String getTempFileSizes()
  {
    return joinTemp(1);
  }

  /** Each temp file's growth: "AUTOEXTEND ON NEXT <n>K MAXSIZE <m>K", or "AUTOEXTEND OFF". */
  public String getTempFileAutoExendClauses()
  {
    return joinTemp(2);
  }

  /**
   * what selects the list: 0 tablespaces, 1 sizes, any other value the autoextend clauses. Entries
   * follow the temp-file order, and a temp file with no attributes gives "" in every list.
   */
  private String joinTemp(int what)
  {
    if (m_tempfiles == null)
      return null;
    String[] values = new String[m_tempfiles.length];
    for (int i = 0; i < m_tempfiles.length; i++)
    {
      TempFileAttributes attr = tempAttr(m_tempfiles[i], i);
      if (attr == null)
        values[i] = "";
      else if (what == 0)
        values[i] = nonNull(attr.tableSpace);
      else if (what == 1)
        values[i] = nonNull(attr.size) + "K";
      else if ("YES".equalsIgnoreCase(attr.autoExtend))
        values[i] = "AUTOEXTEND ON NEXT " + nonNull(attr.nextSize).trim() + "K MAXSIZE "
                    + nonNull(attr.maxSize).trim() + "K";
      else
        values[i] = "AUTOEXTEND OFF";
    }
    return join(values);
  }

  /** The attributes of a temp file: those with its file number, else those at its position. */
  private TempFileAttributes tempAttr(DatabaseFileItem file, int index)
  {
    if (m_tempAttrs == null)
      return null;
    // The first entry with an equal fileID wins; a temp file whose fileID is null never matches
    // here and falls through to the positional lookup.
    for (int i = 0; i < m_tempAttrs.length; i++)
      if (m_tempAttrs[i] != null && m_tempAttrs[i].fileID != null
          && m_tempAttrs[i].fileID.equals(file.fileID))
        return m_tempAttrs[i];
    // Positional fallback: with three temp files and two attribute entries, an unmatched third
    // file gets null and so "" in the joined lists.
    return index < m_tempAttrs.length ? m_tempAttrs[index] : null;
  }

  // directory objects, external files, archived log destinations

  public String getDirObjNames()
  {
    // A null or empty list gives null rather than an empty string; field index 0 is the name and 3
    // is the path in the clone.
    return isEmpty(m_dirObjs) ? null : join(field(m_dirObjs, 0));
  }

  public String getDirObjPaths()
  {
    return isEmpty(m_dirObjs) ? null : join(field(m_dirObjs, 3));
  }

  /** The external files' full source names (their directory's source path and the file). */
  public String[] getOldExternalFileNamesArray()
  {
    return isEmpty(m_externalFiles) ? null : fullNames(m_externalFiles, false);
  }

  /** The external files' full names in the clone. */
  public String[] getNewExternalFileNamesArray()
  {
    return isEmpty(m_externalFiles) ? null : fullNames(m_externalFiles, true);
  }

  public String getOldExternalFileNames() { return join(getOldExternalFileNamesArray()); }
  public String getNewExternalFileNames() { return join(getNewExternalFileNamesArray()); }

  public String getExternalFileIDs()
  {
    return isEmpty(m_externalFiles) ? null : join(field(m_externalFiles, 1));
  }

  public String getArchivedLogLocationParams()
  {
    return isEmpty(m_archivedLogLocs) ? null : join(field(m_archivedLogLocs, 0));
  }

  public String getArchivedLogLocationPaths()
  {
    return isEmpty(m_archivedLogLocs) ? null : join(field(m_archivedLogLocs, 3));
  }

  // helpers

  private static String join(String[] values)
  {
    // A null list stays null, so each getter over an unset list returns null.
    if (values == null)
      return null;
    String[] nonNull = new String[values.length];
    for (int i = 0; i < values.length; i++)
      nonNull[i] = nonNull(values[i]);
    return DBCloneUtil.convertStringArrayToString(nonNull);
  }

  private static String nonNull(String s)
  {
    return s == null ? "" : s;
  }

  private static boolean isEmpty(Object[] a)
  {
    return a == null || a.length == 0;
  }

  private static String[] ids(DatabaseFileItem[] items)
  {
    if (items == null)
      return null;
    String[] ids = new String[items.length];
    for (int i = 0; i < items.length; i++)
      ids[i] = items[i].fileID;
    return ids;
  }

  /**
   * Keeps the input order. When nothing matches it returns an empty array, not null, so the joined
   * result is whatever DBCloneUtil makes of zero entries.
   */
  private static DatabaseFileItem[] byStatus(DatabaseFileItem[] items, boolean offline)
  {
    if (items == null)
      return null;
    ArrayList out = new ArrayList();
    for (int i = 0; i < items.length; i++)
      if (OFFLINE.equalsIgnoreCase(items[i].status) == offline)
        out.add(items[i]);
    return (DatabaseFileItem[])out.toArray(new DatabaseFileItem[out.size()]);
  }

  /** 0 name, 1 id, 2 old path, 3 new path. */
  private static String[] field(DirObjAttributes[] attrs, int which)
  {
    // Each entry is read directly, so every element of attrs must be non-null.
    String[] values = new String[attrs.length];
    for (int i = 0; i < attrs.length; i++)
      values[i] = (which == 0) ? attrs[i].name : (which == 1) ? attrs[i].id
                : (which == 2) ? attrs[i].oldPath : attrs[i].newPath;
    return values;
  }

  private String[] fullNames(DirObjAttributes[] attrs, boolean newPath)
  {
    // The separator comes from the clone's settings when they are present, else "/".
    String sep = (m_cloneAttr != null) ? m_cloneAttr.getDirToken() : "/";
    String[] names = new String[attrs.length];
    for (int i = 0; i < attrs.length; i++)
    {
      String dir = nonNull(newPath ? attrs[i].newPath : attrs[i].oldPath);
      // The separator is added only when the directory is non-empty and ends in neither slash nor
      // backslash: oldPath "/u01/ext" with name "a.dat" and token "/" gives "/u01/ext/a.dat",
      // while an empty path gives the bare file name.
      if (dir.length() > 0 && !dir.endsWith("/") && !dir.endsWith("\\"))
        dir = dir + sep;
      names[i] = dir + nonNull(attrs[i].name);
    }
    return names;
  }
}
