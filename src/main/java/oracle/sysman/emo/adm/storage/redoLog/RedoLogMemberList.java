/*
 * Keeps an ordered, Vector-backed list of RedoLogMember objects and gives each member added
 * through addMember an ordinal that is unique within the list. Members can be found by position,
 * by ordinal, or by matching path through RedoLogMember.fullPathEquals. getMemberIndex,
 * memberWithOrdinal and getMemberIndexByPath scan linearly and return the first match. clone
 * builds a new list of copied members rather than sharing the member objects.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.util.Locale;
import java.util.Vector;

public class RedoLogMemberList extends Vector implements Cloneable
{
  /**
   * This counter only grows, so the ordinals of removed members are not handed out again by this
   * list.
   */
  private int m_currentOrdinal = 0;

  // Get the maximum ordinal value of any member in the list
  private int getMaxMemberOrdinal()
  {
    RedoLogMember m;
    int ordinal = 0;

    for (int i = 0; i < this.size(); ++i)
    {
      m = (RedoLogMember) this.elementAt(i);
      ordinal = Math.max(m.m_ordinal, ordinal);
    }

    return ordinal;
  }
  
  // Compute the next ordinal value to use for the next member that is 
  // added to the list.
  private int getNextOrdinal()
  {
    // Example: with the counter at 0 and a largest ordinal of 5 in the list (say from
    // setMemberAt), the increment gives 1, which is raised to 6; the next call gives 7 even if
    // member 6 was removed.
    ++m_currentOrdinal;

    // The ordinal value that we're generating must be unique within the
    // table, so look for an ordinal that is higher than any currently 
    // in the table.
    int maxMemOrd = getMaxMemberOrdinal();
    if (m_currentOrdinal <= maxMemOrd)
      m_currentOrdinal = maxMemOrd + 1;

    return m_currentOrdinal;
  }

  // Add a new member to the list
  public void addMember(String memberName, String filePath)
  {
    int ordinal = getNextOrdinal();
    RedoLogMember newMember = new RedoLogMember(ordinal, memberName, filePath);

    this.addElement(newMember);
  }
  
  public void addMember(RedoLogMember member)
  {
    if (null != member)
    {
        // Only the name, path and reuse flag are carried over. The copy gets a fresh ordinal and
        // the default FILESYSTEM storage type, and a null member is ignored.
        int ordinal = getNextOrdinal();
        RedoLogMember newMember = new RedoLogMember(ordinal, 
                                  member.m_memberName, member.m_filePath);
        newMember.m_memberReuse = member.m_memberReuse;
        this.addElement(newMember);
    }
  }
  
  public void removeMember(short index)
  {
    this.removeElementAt(index);
  }

  public RedoLogMember memberAtIndex(int index)
  {
    RedoLogMember member = null;

    // An index at or beyond size returns null; a negative index reaches elementAt and throws
    // ArrayIndexOutOfBoundsException.
    if (index < this.size())
    {
      member = (RedoLogMember)this.elementAt(index);
    }

    return member;
  }

  public RedoLogMember memberWithOrdinal(int ordinal)
  {
    RedoLogMember member = null;
    RedoLogMember m;

    for (int i = 0; i < this.size(); ++i)
    {
      m = (RedoLogMember) this.elementAt(i);
      
      if (m.m_ordinal == ordinal)
      {
        member = m;
        break;
      }
    }

    return member;
  }
  
  public void setMemberAt(RedoLogMember member, int index)
  {
    this.setElementAt(member, index);
  }
  
  public void removeAllMembers()
  {
    this.removeAllElements();
  }

  public int getMemberIndex(RedoLogMember member)
  {
	// A null member throws NullPointerException here.
	return getMemberIndex(member.m_ordinal);
  }

  public int getMemberIndex(int ordinal)
  {
    int index = -1;
    RedoLogMember member;

    for (int i = 0; i < this.size(); ++i)
    {
      member = (RedoLogMember) this.elementAt(i);

      if (member.m_ordinal == ordinal)
      {
        index = i;
        break;
      }
    }
    
    return index;
  }

  public int getMemberIndexByPath(RedoLogMember thatMember)
  {
    int index = -1;
    RedoLogMember thisMember;

    for (int i = 0; i < this.size(); ++i)
    {
      thisMember = (RedoLogMember) this.elementAt(i);

      // thatMember may be null, in which case fullPathEquals returns false and the result is -1.
      if (thisMember.fullPathEquals(thatMember))
      {
        index = i;
        break;
      }
    }

    return index;
  }


  public void clearReuse()
  {
    RedoLogMember member;
    
    for (int i = 0; i < this.size(); ++i)
    {
      member = (RedoLogMember) this.elementAt(i);
      member.m_memberReuse = false;
    }
  }
  
  /**
   *  Clone the current RedoLogMemberList 
   */
  public Object clone() 
  {
    RedoLogMemberList clone = new RedoLogMemberList();

    for (int i = 0; i < this.size(); ++i)
    {
      RedoLogMember copyToMember   = new RedoLogMember();
      RedoLogMember copyFromMember = this.memberAtIndex(i);

      // Each member is copied field by field and shares its String values; m_creating, m_OMFPath
      // and the edit index keep their constructor defaults in the copy.
      copyToMember.m_ordinal      = copyFromMember.m_ordinal;
      copyToMember.m_memberName   = copyFromMember.m_memberName;
      copyToMember.m_filePath     = copyFromMember.m_filePath;
      copyToMember.m_memberReuse  = copyFromMember.m_memberReuse;
      copyToMember.m_diskGroup    = copyFromMember.m_diskGroup;
      copyToMember.m_template     = copyFromMember.m_template;
      copyToMember.m_aliasName    = copyFromMember.m_aliasName;
      copyToMember.m_aliasPath    = copyFromMember.m_aliasPath;
      copyToMember.m_storageType  = copyFromMember.m_storageType;

      clone.addElement(copyToMember);
    }

    return clone;
  }
  public boolean isAnyMemberUsingDefaultFilename(Locale locale)
  {
    boolean bResult=false;
    // The loop body is empty: the condition stores each test result and stops at the first member
    // whose name matches the localized default, so an empty list returns false.
    for (int i=0; i< this.size() && 
      !(bResult=((RedoLogMember)this.elementAt(i)).isDefaultFilename(
        locale)); i++) ;
    return bResult;
  }
} // class
