/*
 * Builds command lines for the OB command-line tool at obCLIPath to list, create or change, ping
 * or update, and remove mediaserver hosts. Each command runs through the inherited runObCommand.
 * When the first element of the result is not "0", the result goes to handleRemoteOpError;
 * otherwise it goes to handleOBError. getSelectedMediaservers loads the cached MediaserverItem
 * array once, by parsing the long listing from getObMS(""). setMediaserverItemSelection marks
 * entries in that same cache, so it must run only after the cache has been loaded.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.ob.ObUtil;
import oracle.sysman.emo.hamanager.HALogger;

/**
 * Lists, creates, changes and removes OB mediaserver hosts.
 */
public class MediaserverObject extends ObObject
{

  /**
   * Kept so initializeMediaservers can hand the same logger to the DeviceObject it creates.
   */
  private HALogger          m_logger             = null;

  /**
   * Cache of parsed hosts; null means not yet loaded, and a listing with no hosts leaves a
   * zero-length array that is never reloaded.
   */
  private MediaserverItem[] m_mediaservers       = null;
  /**
   * Replaced by a new list on every getSelectedMediaservers call.
   */
  private ArrayList         m_availMediaservers  = null;
  private ObUtil            obUtil               = new ObUtil();

  public MediaserverObject(Connection repConn, ResourceBundle obBundle,
                                          String target, String targetUsername,
                                          String targetPassword,
                                          String osbUsername, String osbPassword, String abPath,
                                          HALogger logger)
  {
    super(repConn, obBundle, target, targetUsername, targetPassword, 
                                   osbUsername, osbPassword, abPath, logger) ;
    m_logger = logger;

  }

  /**
   * Initialize a structure containing all visible ob mediaservers.
   */
  private void initializeMediaservers() {
    // item is the host currently being filled; it is added to ahVector only when the next host
    // header appears or after the loop ends.
    Vector ahVector = new Vector();
    MediaserverItem item = null;
    
    // Empty name lists every mediaserver host in long form; each output line is parsed as "name:
    // value".
    ArrayList commandOutput = getObMS("");

    String sTmp = "";
    String sName = "";
    String sValue = "";
    String ipd = null;
    // Built with this object's connection and credentials so getPD can be asked about each host by
    // name.
    DeviceObject device = new DeviceObject(this.getRepositoryConnection(), obBundle, targetName, targetUsername,
      targetPassword, getOBUsername(), getOBPassword(), getAbPath(), m_logger);
    
    // Stays 0 until the first host header, so that header does not add the still-null item to the
    // vector.
    int f_in = 0;
        for (int i=0; i<commandOutput.size(); i++) {
          sTmp = (String)commandOutput.get(i);
          // Lines of length 0 or 1 are skipped; the text before the first colon is the attribute
          // name and the text after it is the value, both trimmed.
          if(sTmp != null && sTmp.length() > 1) {
            sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
            sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
            if(sName != null && sValue != null) {
              // A header is a non-empty name with an empty value that does not contain "PNI". For
              // example, "host1:" starts a new item named host1, while "PNI x:" is handled as an
              // attribute of the current host.
              if(sValue.length() == 0 && sName.length() > 0 && sName.indexOf("PNI") == -1) { // know this is a mediaserver
                if(f_in != 0)
                    ahVector.add(item);
                else
                    f_in = 1;
                item = new MediaserverItem();
                item.setName(sName);
                // A non-empty getPD result other than "0" is shown as the alert text with PD 12;
                // otherwise the bundle's NONE_UC text is used with PD 0.
                ipd = device.getPD(sName);
                if(ipd != null && ipd.length() != 0 && !ipd.equals("0")) {
                  item.setMSAlerts(ipd);
                  item.setPD(12);
                } else {
                  item.setMSAlerts(obBundle.getString("NONE_UC"));
                  item.setPD(0);
                }
              } else { 
                // Only "In service" and "Access mode" are kept. In service "yes" becomes "In
                // service" and any other value becomes "Not in service". Access mode "OB" shows
                // the bundle's NATIVE text, and other modes are shown as given.
                if(sName.equals("In service"))
                  if(sValue.equals("yes"))
                    item.setStatus("In service");
                  else
                    item.setStatus("Not in service");
                else if(sName.equals("Access mode"))
                  if(sValue.equals("OB"))
                    item.setAccessmethod(obBundle.getString("NATIVE"));
                  else
                    item.setAccessmethod(sValue);
              }
            }
          }
        }
        // Flushes the last host, which no following header would add.
        if(f_in != 0)
          ahVector.add(item);

        // copyInto keeps the listing order.
        m_mediaservers = new MediaserverItem[ahVector.size()];
        ahVector.copyInto(m_mediaservers);
  }

  /**
   * Wrapper method to <code>runObCommand</code> allowing for mediaserver
   * creation
   */
  public ArrayList createMS(String oldEvent, String ms, String ip, String accessMode,
                                         String authType, String ndmpUser,
                                         String passOpt, String ndmpPass, String protoVer,
                                         String ndmpBackupType, String ndmpPort,
                                         String suppressComm, String status, ArrayList addVars, ArrayList removeVars) {
          ArrayList results = null;
          String suppressC = "";
          StringBuffer obCommand;
          // Any non-null suppressComm, even an empty one, adds --nocomm.
          if(suppressComm != null)
            suppressC = "--nocomm";
          obCommand = new StringBuffer(obCLIPath);
          obCommand.append(" ");
          obCommand.append("--gui");
          obCommand.append(" ");
          obCommand.append("--user");
          obCommand.append(" ");
          obCommand.append(obUsername);
          obCommand.append(" ");
          // Only the event "editMediaserver" changes an existing host (verb "ch"); anything else,
          // including null, creates one (verb "mk"). The verb and "host" are joined without a
          // space, e.g. "chhost".
          if(oldEvent != null && oldEvent.equals("editMediaserver")) {
            obCommand.append("ch");
          } else
            obCommand.append("mk");
          obCommand.append("host");
          obCommand.append(" ");
          obCommand.append(suppressC);
          obCommand.append(" ");
          obCommand.append("--roles");
          obCommand.append(" ");
          obCommand.append("mediaserver");
          obCommand.append(" ");
          obCommand.append("--access");
          obCommand.append(" ");
          obCommand.append(accessMode);
          obCommand.append(" ");
          if(ip != null && ip.length() > 0) {
            obCommand.append("--ip");
            obCommand.append(" ");
            obCommand.append(ip);
            obCommand.append(" ");
          }
          // "default" asks for the default NDMP password. "text" passes the password through
          // setStdinPassword, and adds --queryndmppass only when the value is not "(set)" and does
          // not contain "default". With "text", ndmpPass must be non-null or equals throws.
          if(passOpt != null && passOpt.equals("default")) {
             obCommand.append("--dftndmppass");
             obCommand.append(" ");
          } else if(passOpt != null && passOpt.equals("text")) {
            setStdinPassword(ndmpPass);
            if(!ndmpPass.equals("(set)") && ndmpPass.indexOf("default") == -1) {
              obCommand.append("--queryndmppass");
              obCommand.append(" ");
            }
          }
          if(ndmpBackupType != null && ndmpBackupType.length() > 0) {
            obCommand.append("--ndmpbackuptype");
            obCommand.append(" ");
            obCommand.append(ndmpBackupType);
            obCommand.append(" ");
          }
          if(ndmpPort != null && ndmpPort.length() > 0) {
            obCommand.append("--ndmpport");
            obCommand.append(" ");
            obCommand.append(ndmpPort);
            obCommand.append(" ");
          }
          // "default" sends --ndmpauth with an empty quoted argument; any other non-empty value is
          // passed as given; null or empty leaves the option out.
          if(authType != null &&  authType.length() > 0 && authType.equals("default")) {
              obCommand.append("--ndmpauth");
              obCommand.append(" \"\" ");
          } else if(authType != null &&  authType.length() > 0) {
              obCommand.append("--ndmpauth");
              obCommand.append(" ");
              obCommand.append(authType);
              obCommand.append(" ");
          }
          if(ndmpUser != null && ndmpUser.length() > 0) {
            obCommand.append("--ndmpuser");
            obCommand.append(" ");
            obCommand.append(ndmpUser);
            obCommand.append(" ");
          }
          // Only "is" gives --inservice; any other value, including null, gives --notinservice, so
          // the service state is always stated explicitly.
          if(status != null && status.equals("is")){
            obCommand.append("--inservice");
            obCommand.append(" ");
          } else {
            obCommand.append("--notinservice");
            obCommand.append(" ");
          }
          // Version "1" sends --ndmppver with an empty quoted argument; other non-empty values are
          // passed as given.
          if(protoVer != null && protoVer.length() > 0 && protoVer.equals("1")) {
              obCommand.append("--ndmppver");
              obCommand.append(" \"\" ");
          } else if(protoVer != null && protoVer.length() > 0) {
              obCommand.append("--ndmppver");
              obCommand.append(" ");
              obCommand.append(protoVer);
              obCommand.append(" ");
          }

          VarsItem var;
          String tmpS;
          // Additions with a null or empty name are skipped. Type 0 is a backup variable and any
          // other type a restore variable. The VarsItem is appended through its string form, not
          // just its name.
          if(addVars != null) {
            for(int i = 0; i < addVars.size(); i++) {
              var = (VarsItem)addVars.get(i);
              tmpS = var.getName();
              if(tmpS == null || tmpS.length() == 0)
                continue;
              if(var.getType() == 0) {
                obCommand.append("--addbackupev");
                obCommand.append(" ");
                obCommand.append(var);
                obCommand.append(" ");
              } else {
                obCommand.append("--addrestoreev");
                obCommand.append(" ");
                obCommand.append(var);
                obCommand.append(" ");
              }
            }
          }
          // Removals have no empty-name check and quote only the variable name, using the same
          // type 0 backup rule.
          if(removeVars != null) {
            for(int i = 0; i < removeVars.size(); i++) {
              var = (VarsItem)removeVars.get(i);
              if(var.getType() == 0) {
                obCommand.append("--rmbackupev");
                obCommand.append(" \"");
                obCommand.append(var.getName());
                obCommand.append("\" ");
              } else {
                obCommand.append("--rmrestoreev");
                obCommand.append(" \"");
                obCommand.append(var.getName());
                obCommand.append("\" ");
              }
            }
          }
          // The host name goes last and is quoted so a name with spaces stays one argument.
          obCommand.append(" \""); 
          obCommand.append(ms);
          obCommand.append("\" ");
          // Element 0 of the result is the exit code as a string.
          results = runObCommand(obCommand.toString());
          String errorCode = (String)results.get(0);
          if (!errorCode.equals("0")) {
             return handleRemoteOpError(results);
          } else {
              return handleOBError(results);
          }
  }

  /**
   * Runs a ping or an update on the given mediaserver host.
   *
   * @param action  "pingHost" or "updateHost"
   * @param ms      the mediaserver name
   */
  public ArrayList msActions(String action, String ms) {
          ArrayList results = null;
          StringBuffer obCommand = new StringBuffer(obCLIPath);
          obCommand.append(" ");
          obCommand.append("--gui");
          obCommand.append(" ");
          obCommand.append("--user");
          obCommand.append(" ");
          obCommand.append(obUsername);
          obCommand.append(" ");
          // Only these two actions add a verb before "host".
          if(action.equals("pingHost"))
            obCommand.append("ping");
          else if(action.equals("updateHost"))
            obCommand.append("update");
          obCommand.append("host");
          obCommand.append(" \"");
          obCommand.append(ms);
          obCommand.append("\" ");
          results = runObCommand(obCommand.toString());
          String errorCode = (String)results.get(0);
          if (!errorCode.equals("0")) {
             return handleRemoteOpError(results);
          } else {
              // Unlike createMS, the return of handleOBError is dropped and the raw command
              // results are returned.
              handleOBError(results);
              return results;
          }
      }

      /**
   * Wrapper method to <code>runObCommand</code> allowing for mediaserver
   * removed.
   */
  public ArrayList removeMS(String listMS) {
          ArrayList results = null;
          String suppressC = "";
          StringBuffer obCommand = new StringBuffer(obCLIPath);
          obCommand.append(" ");
          obCommand.append("--gui");
          obCommand.append(" ");
          obCommand.append("--user");
          obCommand.append(" ");
          obCommand.append(obUsername);
          obCommand.append(" ");
          obCommand.append("rm");
          obCommand.append("host");
          obCommand.append(" ");
          // Removal always runs with --nq and --nocomm. listMS is quoted as one argument.
          obCommand.append("--nq");
          obCommand.append(" ");
          obCommand.append("--nocomm");
          obCommand.append(" \"");
          obCommand.append(listMS);
          obCommand.append("\" ");
          results = runObCommand(obCommand.toString());
          String errorCode = (String)results.get(0);
          if (!errorCode.equals("0")) {
             return handleRemoteOpError(results);
          } else {
              handleOBError(results);
              return results;
          }
  }

  /**
   * Wrapper method to <code>runObCommand</code> allowing for mediaserver
   * information
   */
  public ArrayList getObMS(String ms) {
          ArrayList results = null;
          StringBuffer obCommand = new StringBuffer(obCLIPath);
          obCommand.append(" ");
          obCommand.append("--gui");
          obCommand.append(" ");
          obCommand.append("--user");
          obCommand.append(" ");
          obCommand.append(obUsername);
          obCommand.append(" ");
          obCommand.append("ls");
          obCommand.append("host");
          obCommand.append(" ");
          obCommand.append("--long");
          obCommand.append(" ");
          obCommand.append("--roles");
          obCommand.append(" ");
          obCommand.append("mediaserver");
          obCommand.append(" ");
          obCommand.append(" ");
          // The host name is added only when non-empty; the empty name used by
          // initializeMediaservers lists all mediaserver hosts.
          if(ms != null && ms.length() > 0) {
             obCommand.append(" \"");
             obCommand.append(ms);
             obCommand.append("\" ");
          }
          results = runObCommand(obCommand.toString());
          String errorCode = (String)results.get(0);
          if (!errorCode.equals("0")) {
             return handleRemoteOpError(results);
          } else {
              return handleOBError(results);
          }
  }

  /**
   * Wrapper method to <code>runObCommand</code> allowing for all visible
   * mediaserver listing
   */
  public ArrayList getObMSNames() {
          ArrayList results = null;
          StringBuffer obCommand = new StringBuffer(obCLIPath);
          obCommand.append(" ");
          obCommand.append("--gui");
          obCommand.append(" ");
          obCommand.append("--user");
          obCommand.append(" ");
          obCommand.append(obUsername);
          obCommand.append(" ");
          obCommand.append("ls");
          obCommand.append("host");
          obCommand.append(" ");
          // Short form, in contrast to the long listing that initializeMediaservers parses.
          obCommand.append("--short");
          obCommand.append(" ");
          obCommand.append("--roles");
          obCommand.append(" ");
          obCommand.append("mediaserver");
          results = runObCommand(obCommand.toString());
          String errorCode = (String)results.get(0);
          if (!errorCode.equals("0")) {
             return handleRemoteOpError(results);
          } else {
              return handleOBError(results);
          }
  }
    
  public void setMediaserverItemSelection(MediaserverItem item,
                                          boolean selected)
  {
    // Linear search using MediaserverItem.equals; only the first match is marked. m_mediaservers
    // must already be loaded by getSelectedMediaservers, or the array is null here.
    for (int i = 0; i < m_mediaservers.length; i++)
    {
      if (m_mediaservers[i].equals(item))
      {
        m_mediaservers[i].setSelected(selected);
        break;
      }
    }
  }

  /**
   * Returns all mediaservers, loading them on the first call.
   */
  public ArrayList getSelectedMediaservers()
  {
    // first time
    if(m_mediaservers == null)
      initializeMediaservers();
    // refresh available mediaservers
    m_availMediaservers = new ArrayList();
    m_availMediaservers.clear();

    // add the mediaservers to the available list
    if(m_mediaservers != null)
    {
      // The list is new on each call, but it holds the same item objects as the cache, so
      // selections set through setMediaserverItemSelection appear in the returned items.
      for(int i = 0; i < m_mediaservers.length; i++)
        m_availMediaservers.add(m_mediaservers[i]);
    }
    return m_availMediaservers;
  }
}
