/*
 * Builds the ALTER DATABASE statements that create, edit and drop a redo log group, and returns
 * them as a Vector of SQL strings in execution order. getCreateSQLs and getEditSQLs compare the
 * object's current attributes with its original ones. The private helpers emit rename, drop and
 * add-member statements, while fileSpecsClause, fileClause, quoteLiteral and sizeClause assemble
 * the file and size fragments. A single shared instance is created on first use by getInstance.
 * Edit statements are ordered with renames first, then drops and adds interleaved so the group
 * keeps at least one member.
 */
package oracle.sysman.emo.adm.storage.redoLog;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

public class RedoLogSQLGenerator extends DBObjectSQLGenerator
{
  private static RedoLogSQLGenerator s_instance = null;

  public static RedoLogSQLGenerator getSQLGenerator()
  {
    return getInstance();
  }

  protected static RedoLogSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new RedoLogSQLGenerator();
    return s_instance;
  }

  public Vector getCreateSQLs(BaseAdminObject bo)
  {
    Vector stmts = new Vector();
    RedoLogObject redoLog = (RedoLogObject)bo;
    RedoLogAttributes current = (RedoLogAttributes)redoLog.getCurrentAttributes();
    // When any member uses the locale's default filename, the group is created with only a size
    // clause and explicit members are added afterwards by addMembers; otherwise the full quoted
    // file list goes into the ADD LOGFILE GROUP statement.
    boolean bHasDefault = current.m_members.isAnyMemberUsingDefaultFilename(getLocale());
    String sFileClause = bHasDefault ? sizeClause(current) : fileSpecsClause(current);

    String sql = new StringBuffer().append("ALTER DATABASE ADD LOGFILE GROUP ").append(redoLog.getRedoLogName()).append(sFileClause).toString();
    // When the connection reports support for option 2, the statement is rebuilt to name the
    // thread from getThreadNum before GROUP; otherwise the plain form built above is kept.
    if (redoLog.getEMConnection().isOptionSupported((short)2)) {
      sql = new StringBuffer().append("ALTER DATABASE ADD LOGFILE THREAD ").append(redoLog.getThreadNum()).append(" ").append("GROUP ").append(redoLog.getRedoLogName()).append(sFileClause).toString();
    }
    stmts.addElement(sql);

    if (bHasDefault) {
      RedoLogAttributes original = (RedoLogAttributes)redoLog.getOriginalAttributes();
      addMembers(stmts, current, original);
    }

    return stmts;
  }

  public Vector getEditSQLs(BaseAdminObject bo)
  {
    RedoLogObject redoLog = (RedoLogObject)bo;
    RedoLogAttributes current = (RedoLogAttributes)redoLog.getCurrentAttributes();
    RedoLogAttributes original = (RedoLogAttributes)redoLog.getOriginalAttributes();
    Vector stmts = new Vector();
    Vector dropStmts = new Vector();
    Vector addStmts = new Vector();
    String sql;
    // An unchanged list yields no statements and only clears the members' reuse flags in the else
    // branch.
    if (isMembersListChanged(current, original))
    {
      renameMembers(stmts, current, original);
      dropMembers(dropStmts, current, original);
      addMembers(addStmts, current, original);

      // interleave drops and adds so the group never loses its last member
      int ori_size = original.m_members.size();
      // ori_size tracks the group's member count as statements are queued: a drop is taken only
      // while more than one member remains, else an add goes first; e.g. one original member, one
      // drop and one add gives add (count 2) then drop (count 1).
      while ((dropStmts.size() > 0) && (addStmts.size() > 0))
        if (ori_size > 1) { sql = (String)dropStmts.remove(0);
          stmts.addElement(sql);
          ori_size--;
        } else {
          sql = (String)addStmts.remove(0);
          stmts.addElement(sql);
          ori_size++;
        }

      // Whatever is left after one queue empties is appended as is, drops before adds.
      while (dropStmts.size() > 0)
      {
        sql = (String)dropStmts.remove(0);
        stmts.addElement(sql);
      }

      while (addStmts.size() > 0)
      {
        sql = (String)addStmts.remove(0);
        stmts.addElement(sql);
      }
    }
    else {
      current.m_members.clearReuse();
    }
    return stmts;
  }

  public Vector getDropSQLs(DBObject dbo)
  {
    RedoLogObject redoLog = (RedoLogObject)dbo;
    Vector stmts = new Vector();

    String sql = new StringBuffer().append("ALTER DATABASE DROP LOGFILE GROUP ").append(redoLog.getRedoLogName()).toString();
    stmts.addElement(sql);
    return stmts;
  }

  /**
   * Reports a change when the sizes differ, or when any position holds a member with a different
   * ordinal or full path, so a pure reordering also counts as a change.
   */
  private boolean isMembersListChanged(RedoLogAttributes current, RedoLogAttributes original)
  {
    boolean isChanged = false;
    int ori_size = original.m_members.size();
    int cur_size = current.m_members.size();
    if (ori_size != cur_size) {
      isChanged = true;
    }
    if (!isChanged)
    {
      for (int i = 0; i < ori_size; i++) {
        RedoLogMember oneMember_ori = (RedoLogMember)original.m_members.elementAt(i);
        RedoLogMember oneMember_cur = (RedoLogMember)current.m_members.elementAt(i);
        if (oneMember_ori.m_ordinal != oneMember_cur.m_ordinal) {
          isChanged = true;
          break;
        }if (!oneMember_ori.fullPathEquals(oneMember_cur)) {
          isChanged = true;
          break;
        }
      }
    }
    return isChanged;
  }

  /**
   * A current member is new only when the original list matches it neither by path nor by
   * getMemberIndex and its filename is not the default; each new member gets one ADD LOGFILE
   * MEMBER statement, and every other member has its reuse flag reset. Returns the last statement
   * built, or "" if none.
   */
  private String addMembers(Vector stmts, RedoLogAttributes current, RedoLogAttributes original)
  {
    String sql = "";
    if (null == stmts)
      stmts = new Vector();
    RedoLogMemberList currentList = current.m_members;
    RedoLogMemberList originalList = original.m_members;

    for (int i = 0; i < currentList.size(); i++) {
      RedoLogMember currentMember = (RedoLogMember)currentList.elementAt(i);
      if ((-1 == originalList.getMemberIndexByPath(currentMember)) && (-1 == originalList.getMemberIndex(currentMember)) && (!currentMember.isDefaultFilename(getLocale())))
      {
        String fileClause = fileClause(currentMember);
        if (currentMember.m_memberReuse) fileClause = new StringBuffer().append(fileClause).append(" REUSE").toString();
        sql = new StringBuffer().append("ALTER DATABASE ADD LOGFILE MEMBER ").append(fileClause).append(" TO GROUP ").append(current.name).toString();
        stmts.addElement(sql);
      } else {
        currentMember.m_memberReuse = false;
      }
    }

    return sql;
  }

  /**
   * Each original member that the current list matches neither by path nor by getMemberIndex gets
   * one DROP LOGFILE MEMBER statement naming its quoted file; returns the last one or "".
   */
  private String dropMembers(Vector stmts, RedoLogAttributes current, RedoLogAttributes original)
  {
    String sql = "";
    if (null == stmts)
      stmts = new Vector();
    RedoLogMemberList currentList = current.m_members;
    RedoLogMemberList originalList = original.m_members;

    for (int i = 0; i < originalList.size(); i++) {
      RedoLogMember originalMember = (RedoLogMember)originalList.elementAt(i);
      if ((-1 == currentList.getMemberIndexByPath(originalMember)) && (-1 == currentList.getMemberIndex(originalMember)))
      {
        sql = new StringBuffer().append("ALTER DATABASE DROP LOGFILE MEMBER ").append(fileClause(originalMember)).toString();
        stmts.addElement(sql);
      }
    }

    return sql;
  }

  /**
   * Members matched by getMemberIndex whose full path differs produce RENAME FILE from the
   * original quoted file to the current one.
   */
  private String renameMembers(Vector stmts, RedoLogAttributes current, RedoLogAttributes original)
  {
    boolean found = false;
    String sql = "";
    if (null == stmts)
      stmts = new Vector();
    RedoLogMemberList currentList = current.m_members;
    RedoLogMemberList originalList = original.m_members;

    for (int i = 0; i < currentList.size(); i++) {
      RedoLogMember currentMember = (RedoLogMember)currentList.elementAt(i);
      int index = originalList.getMemberIndex(currentMember);
      if (-1 != index) {
        RedoLogMember originalMember = (RedoLogMember)originalList.elementAt(index);
        if (!originalMember.fullPathEquals(currentMember))
        {
          sql = new StringBuffer().append("ALTER DATABASE RENAME FILE ").append(fileClause(originalMember)).append(" TO ").append(fileClause(currentMember)).toString();
          stmts.addElement(sql);
        }

      }

    }

    return sql;
  }

  /**
   * Produces a fragment such as " ('a.log', 'b.log') SIZE 100M REUSE"; the clause starts as a
   * single space, which is the marker checked before adding the parentheses, so with no files only
   * the size and REUSE parts follow.
   */
  private String fileSpecsClause(RedoLogAttributes current)
  {
    String sOMFPath = " ";

    String clause = " ";
    boolean bComma = false;
    boolean bReuse = false;
    for (int i = 0; i < current.m_members.size(); i++) {
      RedoLogMember member = (RedoLogMember)current.m_members.elementAt(i);

      boolean bOsm = member.isMemberOsmType();
      String file = "";
      // An OSM member whose disk group equals this localized default text contributes no file.
      String OMFDefault = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("DEFAULT_OPT");

      if (!bOsm) {
        sOMFPath = member.m_OMFPath != null ? member.m_OMFPath.trim() : "";
        // A non-OSM member is listed when its filename is not the default, or when its trimmed OMF
        // path is non-empty and differs from m_filePath.
        if ((!member.isDefaultFilename(getLocale())) || ((sOMFPath.length() > 0) && (!sOMFPath.equals(member.m_filePath))))
        {
          file = new StringBuffer().append(member.m_filePath).append(member.m_memberName).toString();
        }
      }
      else if (!member.m_diskGroup.equals(OMFDefault))
      {
        file = getOsmAliasFileWithTemplateClause(member);
      }

      // REUSE is appended once at the end if any member, listed or not, has its reuse flag set.
      if (!bReuse) bReuse = member.m_memberReuse;
      if (!file.equals("")) {
        if (bComma) clause = new StringBuffer().append(clause).append(", ").toString();
        clause = new StringBuffer().append(clause).append(quoteLiteral(file)).toString();
        bComma = true;
      }
    }
    if (!clause.equals(" ")) clause = new StringBuffer().append(" (").append(clause).append(")").toString();
    clause = new StringBuffer().append(clause).append(sizeClause(current)).toString();
    if (bReuse) clause = new StringBuffer().append(clause).append(" REUSE").toString();
    return clause;
  }

  /**
   * Builds "+group(template)/path/name"; e.g. group DATA, template T, alias path "+DATA/log" and
   * name "r1.log" give "+DATA(T)", then the path loses its "+DATA" prefix to become "/log", then a
   * slash is inserted before the name, giving "+DATA(T)/log/r1.log".
   */
  private static String getOsmAliasFileWithTemplateClause(RedoLogMember member)
  {
    if ((member == null) || (member.m_diskGroup == null) || (member.m_diskGroup.length() == 0))
    {
      return "";
    }
    StringBuffer clause = new StringBuffer("+");

    String dgName = member.m_diskGroup;
    String template = member.m_template;
    String aliasPath = member.m_aliasPath;
    String aliasName = member.m_aliasName;

    clause.append(dgName);

    if ((template != null) && (!template.trim().equals(""))) {
      clause.append("(").append(template).append(")");
    }

    if ((aliasPath != null) && (!aliasPath.trim().equals("")))
    {
      if (aliasPath.startsWith("+")) {
        int index = aliasPath.indexOf("/");
        // A path like "+DATA" with no slash after its first character adds nothing.
        aliasPath = index > 0 ? aliasPath.substring(index) : "";
      }
      else if (!aliasPath.startsWith("/")) {
        clause.append("/");
      }
      clause.append(aliasPath);
    }

    if ((aliasName != null) && (!aliasName.trim().equals("")))
    {
      if ((!clause.toString().endsWith("/")) && (!aliasName.startsWith("/")))
      {
        clause.append("/");
      }
      clause.append(aliasName);
    }

    return clause.toString();
  }

  /**
   * OSM members use the quoted alias form; others use the quoted concatenation of file path and
   * member name, or "" when that concatenation is empty.
   */
  private String fileClause(RedoLogMember member)
  {
    String clause = "";
    if ((member != null) && (member.isMemberOsmType()))
    {
      clause = quoteLiteral(getOsmAliasFileWithTemplateClause(member));
    }
    else
    {
      String file = new StringBuffer().append(member.m_filePath).append(member.m_memberName).toString();
      if (!file.equals("")) {
        clause = new StringBuffer().append(clause).append(quoteLiteral(file)).toString();
      }

    }

    return clause;
  }

  /**
   * Wraps the value in single quotes and doubles each embedded quote, so O'x becomes 'O''x'.
   */
  private static String quoteLiteral(String value)
  {
    StringBuffer sb = new StringBuffer("'");
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') sb.append('\'');
      sb.append(c);
    }
    return sb.append("'").toString();
  }

  /**
   * Unit 2 gives K, while unit 3 and any other value give M; e.g. size 50 with unit 2 yields "
   * SIZE 50K".
   */
  private String sizeClause(RedoLogAttributes current)
  {
    int size = current.m_fileSize;

    int sizeUnit = current.m_fileSizeUnit;

    String clause = new StringBuffer().append(" SIZE ").append(size).toString();
    switch (sizeUnit) {
    case 2:
      clause = new StringBuffer().append(clause).append("K").toString();
      break;
    case 3:
      clause = new StringBuffer().append(clause).append("M").toString();
      break;
    default:
      clause = new StringBuffer().append(clause).append("M").toString();
    }

    return clause;
  }
}
