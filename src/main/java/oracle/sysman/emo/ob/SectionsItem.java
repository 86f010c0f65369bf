/*
 * Holds the strings for one backup section. SectionObject creates one for each File line of the
 * listing and fills the other fields from the lines that follow it.
 */
package oracle.sysman.emo.ob;

/**
 * Class to store OB file system backup section information.
 *
 */
public class SectionsItem {

  private String m_File;
  private String m_Section;
  private String m_BackupLevel;
  private String m_Client;
  private String m_Created;
  /**
   * SectionObject sets this to an empty string when it creates the entry, so it is null only for
   * items built elsewhere.
   */
  private String m_Attributes;


  public void setFile(String file){
    m_File = file;
  }

  public String getFile(){
    return m_File;
  }

  public void setSection(String section){
    m_Section = section;
  }

  public String getSection(){
    return m_Section;
  }

  public void setBackupLevel(String bl){
    m_BackupLevel = bl;
  }

  public String getBackupLevel(){
    return m_BackupLevel;
  }

  public void setClient(String client){
    m_Client = client;
  }

  public String getClient(){
    return m_Client;
  }

  public void setCreated(String created){
    m_Created = created;
  }

  public String getCreated(){
    return m_Created;
  }

  public void setAtt(String att){
    m_Attributes = att;
  }

  public String getAtt(){
    return m_Attributes;
  }
}
