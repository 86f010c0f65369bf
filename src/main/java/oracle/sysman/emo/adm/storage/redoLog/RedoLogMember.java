/*
 * Holds one redo log member as either a file-system file (directory plus name) or an OSM member
 * (disk group, template, alias name and alias path), with m_storageType choosing between the two.
 * Callers read and write the public fields directly. setupOsmAttributes and setMemberStorageType
 * switch the storage type. fullPathEquals picks the comparison that fits the type: plain
 * path-plus-name string equality, or an alias comparison with the disk group stripped when both
 * members are OSM. copyFromMember duplicates another member's state, and isDefaultFilename checks
 * the name against a localized resource string.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;

public class RedoLogMember
{

  // Constants used to index into the table cell value array.
  public static final int FILE_NAME_COL  = 0;
  public static final int FILE_DIR_COL   = 1;
  public static final int NUM_COLS       = 2;  
    
  /**
   * Starts at -1 until an ordinal is assigned; RedoLogMemberList uses it to identify a member
   * within the list.
   */
  public int     m_ordinal = -1;
  public String  m_memberName = "";
  public boolean m_memberReuse = false;
  public String  m_filePath = "";
  public boolean m_creating = false;  
  public String  m_OMFPath = "";    // OMF 

  // These fields are only used when m_storageType = OSM, otherwise it's 
  // all empty strings
  public String  m_diskGroup = "";
  public String  m_template = "";
  public String  m_aliasName = "";
  public String  m_aliasPath = "";
  /**
   * The code in this class only ever sets "OSM" or "FILESYSTEM" here, and isMemberOsmType tests
   * for "OSM".
   */
  public String  m_storageType = "FILESYSTEM";

  private short m_editMemberIndex = -1;    // Used only when we edit a member.

  // Class constructor
  public RedoLogMember()
  {
  }

  // Class constructor
  public RedoLogMember(int ordinal)
  {
    m_ordinal = ordinal;
  }

  // Class constructor
  public RedoLogMember(String memberName, String filePath)
  {
    m_memberName = memberName;
    m_filePath   = filePath;
  }

  // Class constructor
  public RedoLogMember(int ordinal, String memberName, String filePath)
  {
    m_ordinal    = ordinal;
    m_memberName = memberName;
    m_filePath   = filePath;
  }
  
  public void setEditMemberIndex(short index)
  {
    m_editMemberIndex = index;
  }

  public short getEditMemberIndex()
  {
    return ( m_editMemberIndex );
  }
  
  /**
   * Alias comparison is used only when both members are OSM. If only one is, the file-path strings
   * are compared, so "/u01/" + "redo1.log" matches "/u01/redo1.log" as one string. A null argument
   * yields false.
   */
  public boolean fullPathEquals(RedoLogMember that)
  {
    boolean equals = false;
    
    if (null != that)
    {
      if (this.isMemberOsmType() && that.isMemberOsmType())
      {
        equals = osmAttrEquals(that);
      }
      else
      {
        String thisFullPath = m_filePath + m_memberName;
        String thatFullPath = that.m_filePath + that.m_memberName;

        equals = thisFullPath.equals(thatFullPath);
      }
    }

    return equals;
  }
  
  public boolean isMemberOsmType()
  {
    return( "OSM".equals(m_storageType) );
  } 

  public boolean isMemberOsmFeasible()
  {
    return( isMemberOsmType() );
  } 
  
  // Only OSM or FILESYSTEM are accepted; any other value is ignored
  public void setMemberStorageType(String stgType)
  {
    // A null stgType fails both equals checks, so the current type is kept.
    m_storageType = (( ( "OSM".equals(stgType) )        ||
                       ( "FILESYSTEM".equals(stgType) ) ) ?
                     stgType : m_storageType);
  }
  
  public String getMemberStorageType()
  {
    return ( m_storageType );
  }
 
  public void setMemberAliasName(String name)
  {
    m_aliasName = name;
  }
  
  public void setMemberAliasPath(String path) {

      if (path != null) {
          if (path.startsWith("+")) {
              // Drop the disk group name, keep the rest starting at "/"
              int index = path.indexOf("/");
              // For "+DATA/a/redo1.log" this keeps "/a/redo1.log" with its leading slash, while a
              // "+" path with no slash gives an empty string; a null path leaves the field
              // unchanged.
              m_aliasPath = index > 0 ? path.substring(index) : "";
          } else {
              m_aliasPath = path;
          }
      }

  }

  public void setupOsmAttributes(String diskGroup, String template,
                                 String aliasName, String aliasPath)
  {
    // An empty or null disk group selects FILESYSTEM and leaves the OSM fields as they were;
    // otherwise all four are overwritten, nulls included.
    if ( (diskGroup == null) || (diskGroup.equals("")) )
    {
      this.m_storageType = "FILESYSTEM";
    }
    else
    {
      this.m_storageType = "OSM";  
      this.m_diskGroup   = diskGroup;
      this.m_template    = template;
      this.m_aliasName   = aliasName;
      this.m_aliasPath   = aliasPath;
    }

  }
  
  
  public boolean osmAttrEquals(RedoLogMember that)
  {
    boolean equals = false;
        
    if (null != that)
    {
      // To handle cases when parent directory not part of the full name
      String thisCompAliasPath = "";
      String thatCompAliasPath = "";

      if (m_aliasPath != null)
      {
        thisCompAliasPath = parsePath(m_aliasPath);
      }
      
      if (that.m_aliasPath != null)
      {
        thatCompAliasPath = parsePath(that.m_aliasPath);
      }

      // parsePath drops the "+" and the disk group, so alias path "+DATA/a/" with alias
      // "redo1.log" compares as "a/redo1.log"; paths without "+" are used as given.
      String thisFullPath = thisCompAliasPath + m_aliasName;
      String thatFullPath = thatCompAliasPath + that.m_aliasName;

      equals = thisFullPath.equals(thatFullPath);
    }

    return equals;
  }

  private static String parsePath(String origPath)
  {
    String newPath = origPath;
    
    if ( (origPath != null) && !(origPath.equals("")) )
    {
      if (origPath.startsWith("+"))
      {
        //  origPath     = +DISKGROUP/outer_comp/inner_comp
        //  newPath      = DISKGROUP/outer_comp/inner_comp
        //  newPath (mod)= outer_comp/inner_comp
        
        newPath = origPath.substring(1);
        
        int i = newPath.indexOf("/");
        
        // A disk group with no following slash (i is -1), or a slash right after "+" (i is 0),
        // leaves no directory part.
        if (i > 0)
        {
          newPath = newPath.substring(i+1);
        }
        else
        {
          newPath = "";
        }
      }
    }

    return newPath;
  }

  public void copyFromMember(RedoLogMember source)
  {
        this.m_ordinal = source.m_ordinal;
        // new String throws NullPointerException if the source field is null, so these string
        // fields must be non-null; the edit index is not copied.
        this.m_memberName   = new String(source.m_memberName);
        this.m_memberReuse = source.m_memberReuse;
        this.m_filePath  = source.m_filePath;
        this.m_creating     = source.m_creating;
        this.m_OMFPath  = source.m_OMFPath;
        this.m_diskGroup    = new String(source.m_diskGroup);
        this.m_template     = new String(source.m_template);
        this.m_aliasName    = new String(source.m_aliasName);
        this.m_aliasPath    = new String(source.m_aliasPath);
        this.m_storageType  = new String(source.m_storageType);
  }
  
  // Does the member's filename match the "Default" string
  public boolean isDefaultFilename(Locale locale)
  {
    // The bundle is looked up on every call, and a missing DEFAULT_OPT key raises
    // MissingResourceException.
    String sDefault = ResourceBundle.getBundle(DBObjectMsg.class.getName(),locale).getString("DEFAULT_OPT");
    return (sDefault.equals(m_memberName));
  }
};
