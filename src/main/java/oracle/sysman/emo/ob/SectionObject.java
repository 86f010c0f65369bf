/*
 * Lists the backup sections held on one volume by running the OB command-line tool and turning its
 * "Name: value" output lines into SectionsItem records. A caller sets the volume with setVolume,
 * then calls getSelectedSections. That call runs initializeSections once, which calls
 * getObSections and parses the result, then copies the cached array into a list it reuses. The
 * parsed array is kept after the first call, so a later setVolume does not query again.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

public class SectionObject extends ObObject {

  private HALogger         m_logger     = null;
  /**
   * Cached parse result. It is null until initializeSections succeeds, and it stays null if the
   * command reports an error.
   */
  private SectionsItem     m_sections[] = null;
  private ArrayList        m_selSections= null;
  private ArrayList        m_availSections= null;
  private String           m_volume     = null;


  public
  SectionObject(Connection repConn, ResourceBundle obBundle, String target,
                String targetUsername, String targetPassword,
                String osbUsername, String osbPassword,String abPath, HALogger logger) {

	    super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword,abPath, logger);
	    m_logger = logger;
  }

  /**
   *  Call OB command to get the list of sections and parse them
   */
  private void
  initializeSections(){

    String err_code = null;
    boolean f_in = false;
    String sTmp = null, sName = null, sValue = null;
    ArrayList commandOutput     = null; 
    SectionsItem item = null;
    Vector ahVector         = new Vector();

    commandOutput = getObSections();
    err_code = (String) commandOutput.get(0);
    // Element 0 is the command's status code. Any value other than "0" goes to the error handler,
    // and m_sections is left null.
    if (!err_code.equals("0")) {
      handleRemoteOpError(commandOutput);
      return;
    }
    commandOutput = handleOBError(commandOutput);

    // Each record is a run of lines that starts with a File line. For example, "File: a",
    // "Section: 1", "File: b" gives two items: the first has section 1 and the second has no
    // section.
    for ( int i=0; i < commandOutput.size(); i++){
      sTmp = (String) commandOutput.get(i);
      if (sTmp == null || sTmp.length() <= 1)
        continue;

      // Only the first colon separates name from value, so a value that contains colons stays
      // whole.
      sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
      sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
      if (sName == null || sValue == null)
        continue;

      if (sName.equals("File")){

        // A new File line closes the item in progress. The f_in flag keeps the initial null item
        // out of the vector.
        if (f_in){
          ahVector.add(item);
        } else {
          f_in = true;
        }
        item = new SectionsItem();
        item.setFile(sValue);
        // Attributes starts as an empty string, so an entry with no Attributes line does not hold
        // null.
        item.setAtt("");
      } else if (sName.equals("Section")){
        item.setSection(sValue);
      } else if (sName.equals("Backup level")){
        item.setBackupLevel(sValue);
      } else if (sName.equals("Client")){
        item.setClient(sValue);
      } else if (sName.equals("Created")){
        item.setCreated(sValue);
      } else if (sName.equals("Attributes")){
        item.setAtt(sValue);
      }
    }

    // The last item has no File line after it, so it is added here.
    if (f_in){
      ahVector.add(item);
    }

    m_sections = new SectionsItem[ahVector.size()];
    ahVector.copyInto(m_sections);
  }


  /**
   *  Method to invoke OB command to query the target volume sections
   */
  protected ArrayList 
  getObSections() {

    // Builds a space-separated command: tool path, --gui, --user with the OB user, the lssec
    // subcommand, --long, then --vid and the volume. m_volume must be set first, because a null
    // would be appended as the text "null".
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);

    obCommand.append(" ");
    obCommand.append("ls");
    obCommand.append("sec");

    obCommand.append(" ");
    obCommand.append("--long");

    // VOLUME
    obCommand.append(" ");
    obCommand.append("--vid");
    obCommand.append(" ");
    obCommand.append(m_volume);

    return runObCommand(obCommand.toString());

  }

  

  /**
   *   Method to return all available sections information for a volume
   * @return ArrayList containing the available sections for a volume
   */
  public ArrayList 
  getSelectedSections() {

    if (m_sections == null)
      initializeSections();

    // If initialization failed, m_sections is null and the loop throws. The catch logs the
    // exception and the method returns an empty list.
    try {

    // First call: create the lists
    if (m_selSections == null){
      m_availSections = new ArrayList();
      m_selSections = new ArrayList();

    // Lists already exist so we clear them
    } else {
      // The same list objects are reused. Any list returned by an earlier call is emptied and
      // refilled here.
      m_availSections.clear();
      m_selSections.clear();
    }

    // Fill up the available sections list with all sections
      for (int i=0; i < m_sections.length; i++){
	m_availSections.add(m_sections[i]);
      }
    } catch (Exception e){
      m_logger.error("Exception: ObSections.getSelectedSections(): " + e);

    }
    return m_availSections;
  }

  public void
  setVolume(String v){
    m_volume = v;
  }
}
