/*
 * Builds command lines for a backup command-line tool and runs them through runObCommand. It then
 * turns the tool's "Label: value" text output into lists of BackupItem or FileItem objects. Each
 * public query treats element 0 of the returned list as the exit code. A non-"0" code returns
 * handleRemoteOpError's list unparsed; otherwise the output is parsed. The catalogued-backup and
 * file-properties parsers join consecutive file sections of one backup into a single master item,
 * while the folder listing yields one FileItem per "Name" line. The string from getChdirCommand is
 * the prefix of both ls queries, joined to them by getObCommandSep.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

public class BrowseObject extends ObObject
{
  /**
   * Holds the same logger that is also handed to the superclass constructor.
   */
  private HALogger m_logger = null;

  /**
   * Constructs the browse object.
   * 
   * @param repConn   repository connection
   * @param obBundle  resource bundle for OB command responses
   */
  public BrowseObject(  Connection repConn,
                        ResourceBundle obBundle,
                        String target,
                        String targetUsername,
                        String targetPassword,
                        String osbUsername,
                        String osbPassword,
                        String abPath,
                        HALogger logger)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
    m_logger = logger;
    
    // abPath is passed both to the superclass constructor and to setAbPath.
    setAbPath(abPath);
  }
  
	
/* ------------------------------------------------------------------------ */


  public ArrayList listCataloguedBackups(
    String [] hosts,
    String dataselector
    )
  {
    // A null level adds no --level option to the command.
    return listCataloguedBackups(hosts, dataselector, null);
  }
	
  /**
   * Builds an lsbu query. For example, hosts {"a","b"}, level "full" and a null dataselector give
   * "<obCLIPath> --gui --user <obUsername> lsbu --long --level full --inclusions --host a --host
   * b".
   */
  public ArrayList listCataloguedBackups(
      String [] hosts,
      String dataselector,
      String level
  )
  {
    StringBuffer  obCommand = new StringBuffer(obCLIPath);
    ArrayList     results = null;
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("lsbu");
    obCommand.append(" ");
    obCommand.append("--long");
    // An empty level, or the value "all", leaves out the --level filter.
    if (level != null && level.length() > 0 && !level.equals("all"))
    {
      obCommand.append(" ");
      obCommand.append("--level");
      obCommand.append(" ");
      obCommand.append(level);
    }
    obCommand.append(" ");
    // --inclusions is always present; each host then gets its own --host option, in array order.
    obCommand.append("--inclusions");
    if (hosts != null && hosts.length > 0)
      for (int i = 0; i < hosts.length; i++)
      {
        obCommand.append(" ");
        obCommand.append("--host");
        obCommand.append(" ");
        obCommand.append(hosts[i]);
      }
    // Here the dataselector is appended as a bare word, unlike getChdirCommand, which puts it
    // after --select.
    if (dataselector != null && dataselector.length() > 0)
    {
      obCommand.append(" ");
      obCommand.append(dataselector);
    }
    // Element 0 of the returned list is the exit code as a string; the remaining handling depends
    // on it being exactly "0".
    results = runObCommand(obCommand.toString());
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))
      return handleRemoteOpError(results);
    // On success the output first passes through handleOBError, and parseResults then builds
    // BackupItems from whatever list that returns.
    return parseResults(handleOBError(results));
  }

/* ------------------------------------------------------------------------ */

  private ArrayList parseResults(
                      ArrayList results
                      )
  {
    // Walks the output line by line. Each "Backup ID" line starts a new BackupItem, and the
    // following labelled lines fill its fields. objMasterItem holds the item being accumulated; it
    // is added to the list only once a later item fails to continue it, or at the end.
    ArrayList listBackupItems = new ArrayList();
    BackupItem objBackupItem = null;
    BackupItem objMasterItem = null;
    boolean    newMasterItem = true;
	
    for (int index = 0; index < results.size(); index++)
    {
      String sTmp = (String)results.get(index);
      // Only lines containing a colon are used. The name is the text before the first colon and
      // the value is everything after it, both trimmed, so "Backup date & time: 10:15" keeps
      // "10:15" whole.
      if (sTmp != null && sTmp.length() > 0 && sTmp.indexOf(":") != -1)
      {
        String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
        String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();
       
        // "[none]" and empty values are ignored for every label, so such a field keeps whatever
        // the item already had.
        if (sName.equals("Backup ID") && !sValue.equals("[none]") && sValue.length() > 0)
        {
          // assign the previous backup file to the list
          if (objBackupItem != null)
          {
            // The finished item is treated as a continuation when equals() matches the master and
            // its file section follows directly. For example, a master whose last section is 2
            // absorbs an item with section 3, but not one with section 1 or 4.
            if (objMasterItem != null && objMasterItem.equals(objBackupItem) &&
                objMasterItem.getLastFileSection() == objBackupItem.getFileSection()-1)
            {
              objMasterItem.append(objBackupItem);
            }
            else 
            {
              // A break in continuity closes the current master, and the finished item becomes the
              // new one.
              if (objMasterItem != null)  // then we have a complete master item
                listBackupItems.add(objMasterItem);
              objMasterItem = objBackupItem;
            }
          }
          // Fields that appear before any "Backup ID" line are applied to objBackupItem, which is
          // still null at that point.
          objBackupItem = new BackupItem();
          objBackupItem.setBackupID(sValue);
        }
        else if (sName.equals("Backup date & time") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setBackupDateTime(sValue);
        else if (sName.equals("Volume ID") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setVolumeID(sValue);
        else if (sName.equals("Volume tag") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setVolumeTag(sValue);
        else if (sName.equals("File number") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setFileNumber(sValue);
        else if (sName.equals("File section") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setFileSection(sValue);
        else if (sName.equals("Requested level") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setLevel(sValue);
        else if (sName.equals("Device") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setDevice(sValue);
        else if (sName.equals("Client") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setClient(sValue);
        else if (sName.equals("Encryption") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setEncPolicy(sValue);
        else if (sName.equals("Algorithm") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.setEncAlgo(sValue);
        else if (sName.equals("Include path") && !sValue.equals("[none]") && sValue.length() > 0)
          objBackupItem.addIncludePath(sValue);
      }
    }
    // The final item is not followed by another "Backup ID" line, so the merge-or-close step runs
    // once more here.
    if (objBackupItem != null)  // there's one more to assign
    {
      if (objMasterItem != null && objMasterItem.equals(objBackupItem) &&
          objMasterItem.getLastFileSection() == objBackupItem.getFileSection()-1)
      {
        objMasterItem.append(objBackupItem);
      }
      else 
      {
        if (objMasterItem != null)
          listBackupItems.add(objMasterItem);
        objMasterItem = objBackupItem;
      }
      // The master is added here whether it absorbed the last item or was just replaced by it, so
      // the last group always reaches the list.
      listBackupItems.add(objMasterItem);
    }
    return listBackupItems;
  }

/* ------------------------------------------------------------------------ */

  public String getChdirCommand(
      String host,
      String dataselector,
      String path
      )
  {
    // Returns the cd command without running it. The ls methods append a separator and an ls
    // command to this string, so both steps go out in a single runObCommand call.
    StringBuffer  obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("cd");
    // A null or empty host or dataselector simply omits that option.
    if (host != null && host.length() > 0)
    {
      obCommand.append(" ");
      obCommand.append("--host");
      obCommand.append(" ");
      obCommand.append(host);
    }
    if (dataselector != null && dataselector.length() > 0)
    {
      obCommand.append(" ");
      obCommand.append("--select");
      obCommand.append(" ");
      obCommand.append(dataselector);
    }
    // The path is always appended last inside double quotes, even when it is null.
    obCommand.append(" \"");
    obCommand.append(path);
    obCommand.append("\"");
    return obCommand.toString();
  }
  
 

  /**
   * Returns a list of all files and folders in the specified path.
   * 
   * @param path              the path of the folder to list
   * 
   * @return ArrayList        the results of listing the folder
   */
  public ArrayList getFolderContents(
      String host,
      String dataselector,
      String path
      )
  {
    // Lists one folder by changing into it and then running ls with labelled long output and
    // backup details. The result is one FileItem per listed entry.
    StringBuffer  obCommand = new StringBuffer(getChdirCommand(host, dataselector, path));
    ArrayList     results = null;
    obCommand.append(" ");
    obCommand.append(getObCommandSep());
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append(" ");
    obCommand.append("--long");
    obCommand.append(" ");
    obCommand.append("--label");
    obCommand.append(" ");
    obCommand.append("--backup");
    obCommand.append(" ");
    obCommand.append("--nobackupid");
    obCommand.append(" ");
    obCommand.append("--numberformat");
    obCommand.append(" ");
    obCommand.append("plain");

    results = runObCommand(obCommand.toString());
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))
      return handleRemoteOpError(results);
    // handleOBError is applied only when the text "Backup ID" appears nowhere in the output. Any
    // output that carries backup data goes straight to the parser.
    if (results.toString().indexOf("Backup ID") == -1)
      results = handleOBError(results);
    // path and host are passed on so that every FileItem records where it was listed from.
    return parseFileListResults(results, path, host);
  }

/* ------------------------------------------------------------------------ */

  private ArrayList parseFileListResults(
      ArrayList results,
      String path,
      String host
  )
  {
    // Starts a new FileItem at each "Name" line and fills it from the labels that follow. Unlike
    // the backup parsers, it never merges sections.
    ArrayList listFileItems = new ArrayList();
    FileItem  objFileItem = null;
    String    currFileName = null;
    String    prevLabel = null;
    
    for (int index = 0; index < results.size(); index++)
    {
      String sTmp = (String)results.get(index);
      if (sTmp != null && sTmp.length() > 0 && sTmp.indexOf(":") != -1)
      {
        String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
        String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();
       
        if (sName.equals("Name") && !sValue.equals("[none]") && sValue.length() > 0)
        {
          // assign the previous file to the list
          if (objFileItem != null && (objFileItem.getIsFolder() || objFileItem.getLastModified() != null))
            listFileItems.add(objFileItem);
          // Every FileItem gets the folder path and host that were queried, not values read from
          // the output.
          currFileName = sValue;
          objFileItem = new FileItem();
          objFileItem.setName(currFileName);
          objFileItem.setPath(path);
          objFileItem.setFromHost(host);
        }
        else if (sName.equals("Backup ID") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setBackupID(sValue);
        else if (sName.equals("Mode & protection") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setMode(sValue);
        else if (sName.equals("Last modified") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setLastModified(sValue);
        else if (sName.equals("Size") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setSize(sValue);
        else if (sName.equals("Backup date & time") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setBackupDateTime(sValue);
        else if (sName.equals("Volume ID") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setVolumeID(sValue);
        else if (sName.equals("Encryption") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setEncPolicy(sValue);
        else if (sName.equals("Algorithm") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setEncAlgo(sValue);
        else if (sName.equals("Error") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setBackupError(sValue);
        prevLabel = sName;
      }
    }
    // The last entry has no following "Name" line, so the same keep-or-drop test is applied to it
    // here.
    if (objFileItem != null && (objFileItem.getIsFolder() || objFileItem.getLastModified() != null))  // there's one more to assign
    {
      listFileItems.add(objFileItem);
    }
    return listFileItems;
  }

/* ------------------------------------------------------------------------ */

  public ArrayList getFileProperties(
    String host,
    String filename, 
    String path, 
    boolean isDirectory
  )
  {
    // Defaults the dataselector to "all", which getChdirCommand passes as "--select all".
    return getFileProperties(host, filename, path, isDirectory, "all");
  }

  public ArrayList getFileProperties(
      String host,
      String filename, 
      String path, 
      boolean isDirectory,
      String dataselector
    )
  {
    // Unlike getFolderContents, this ls call omits --nobackupid and names a single file, so each
    // backup of that file is listed.
    StringBuffer  obCommand = new StringBuffer(getChdirCommand(host, dataselector, path));
    ArrayList     results = null;
    obCommand.append(" ");
    obCommand.append(getObCommandSep());
    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append(" ");
    obCommand.append("--long");
    obCommand.append(" ");
    obCommand.append("--label");
    obCommand.append(" ");
    obCommand.append("--backup");
    obCommand.append(" ");
    obCommand.append("--numberformat");
    obCommand.append(" ");
    obCommand.append("plain");
    // When isDirectory is true, --directory is added to the ls options before the file name.
    if (isDirectory)
    {
      obCommand.append(" ");
      obCommand.append("--directory");
    }
    // The file name is appended last, inside double quotes, after any --directory option.
    obCommand.append(" \"");
    obCommand.append(filename);
    obCommand.append("\"");

    results = runObCommand(obCommand.toString());
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))
      return handleRemoteOpError(results);
    // As in getFolderContents, handleOBError runs only when no "Backup ID" text appears anywhere
    // in the output.
    if (results.toString().indexOf("Backup ID") == -1)
      results = handleOBError(results);
    return parsePropertiesResults(results, filename, path, host);
  }

/* ------------------------------------------------------------------------ */

  private ArrayList parsePropertiesResults(
      ArrayList results,
      String filename,
      String path,
      String host
  )
  {
    // Builds one FileItem per backup of the named file. Consecutive file sections of the same
    // backup are joined with the same master-item scheme as parseResults.
    ArrayList listFileItems = new ArrayList();
    FileItem  objFileItem = null;
    FileItem  objMasterItem = null;
    boolean   newMasterItem = true;
    String    currBackupID = null;
    
    for (int index = 0; index < results.size(); index++)
    {
      String sTmp = (String)results.get(index);
      if (sTmp != null && sTmp.length() > 0 && sTmp.indexOf(":") != -1)
      {
        String sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
        String sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();
       
        if (sName.equals("Backup ID") && !sValue.equals("[none]") && sValue.length() > 0)
        {
          // A "Backup ID" equal to the current one is skipped, so the following fields keep going
          // into the same item. Only the most recent ID is compared, so a repeat that is not
          // adjacent starts a new item.
          if (currBackupID != null && currBackupID.equals(sValue))
          {
            continue;
          }
          else
          {
            currBackupID = sValue;
            if (objFileItem != null)
            {
              // A continuation needs equals() to match and the new item's file section to be
              // exactly one above the master's last section. For example, sections 1, 2 and 3 of
              // one backup end up in one master.
              if (objMasterItem != null && objMasterItem.equals(objFileItem) &&
                  objMasterItem.getLastFileSection() == objFileItem.getFileSection()-1)
              {
                objMasterItem.append(objFileItem);
              }
              else 
              {
                if (objMasterItem != null)
                  listFileItems.add(objMasterItem);
                objMasterItem = objFileItem;
              }
            }
            // The name, path and host come from the arguments; only the backup ID comes from the
            // output line.
            objFileItem = new FileItem();
            objFileItem.setName(filename);
            objFileItem.setPath(path);
            objFileItem.setFromHost(host);
            objFileItem.setBackupID(sValue);
          }
        }
        else if (sName.equals("Mode & protection") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setMode(sValue);
        else if (sName.equals("Last modified") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setLastModified(sValue);
        else if (sName.equals("Size") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setSize(sValue);
        else if (sName.equals("Backup date & time") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setBackupDateTime(sValue);
        else if (sName.equals("Volume ID") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setVolumeID(sValue);
        else if (sName.equals("Volume tag") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setVolumeTag(sValue);
        else if (sName.equals("File number") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setFileNumber(sValue);
        else if (sName.equals("File section") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setFileSection(sValue);
        else if (sName.equals("Requested level") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setLevel(sValue);
        else if (sName.equals("Device") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setDevice(sValue);
        else if (sName.equals("Client") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setClient(sValue);
        else if (sName.equals("Encryption") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setEncPolicy(sValue);
        else if (sName.equals("Algorithm") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setEncAlgo(sValue);
        else if (sName.equals("Error") && !sValue.equals("[none]") && sValue.length() > 0)
          objFileItem.setBackupError(sValue);
      }
    }
    // The final item is merged or closed as in the loop, and the resulting master is added to the
    // list.
    if (objFileItem != null)  // there's one more to assign
    {
      if (objMasterItem != null && objMasterItem.equals(objFileItem) &&
          objMasterItem.getLastFileSection() == objFileItem.getFileSection()-1)
      {
        objMasterItem.append(objFileItem);
      }
      else 
      {
        if (objMasterItem != null)
          listFileItems.add(objMasterItem);
        objMasterItem = objFileItem;
      }
      listFileItems.add(objMasterItem);
    }
    return listFileItems;
  }

/* ------------------------------------------------------------------------ */
}
