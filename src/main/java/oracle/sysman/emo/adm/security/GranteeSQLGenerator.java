/*
 * Turns the difference between a grantee's original and current attributes into statement texts,
 * each filled from a GranteeSQLList template by doShowSQLText. granteeSQLs walks roles, system
 * privileges, object privileges, column privileges and consumer groups in that order, diffing each
 * pair of lists with SortedList.diff. When creating, an empty list stands in for each original
 * list, so every current entry comes out as added. The column step reads the statements already
 * collected, so it must run after the object step, and for users the default-role statement comes
 * last.
 */
package oracle.sysman.emo.adm.security;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.security.user.User;
import oracle.sysman.util.jdk.SortedList;

/**
 * The GRANT and REVOKE statements of a grantee: what its current roles and privileges add to or
 * take from those read (all of them for a new grantee), and for a user its default roles. The
 * privs argument selects the statements: ALL_SQL, GRANTEE_ONLY (the grantee's own statement, made
 * by the subclass), PRIVS_ONLY or DEFAULT_ROLES_ONLY.
 */
public abstract class GranteeSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Selectors for the privs argument of granteeSQLs: ALL_SQL runs both blocks, PRIVS_ONLY only the
   * privilege block, DEFAULT_ROLES_ONLY only the default-role block, and GRANTEE_ONLY matches
   * neither, so granteeSQLs returns an empty Vector for it.
   */
  public static final short ALL_SQL = 0;
  public static final short GRANTEE_ONLY = 1;
  public static final short PRIVS_ONLY = 2;
  public static final short DEFAULT_ROLES_ONLY = 3;

  /**
   * The statement with its "%s" replaced, in order, by the texts of subs; placeholders past the
   * texts become empty.
   */
  public static String doShowSQLText(String sql, ParamList subs)
  {
    // Example: "GRANT %s TO %s" with items CONNECT and U1 gives "GRANT CONNECT TO U1"; with only
    // CONNECT it gives "GRANT CONNECT TO ", and items beyond the last placeholder are ignored.
    StringBuffer out = new StringBuffer();
    int from = 0;
    int item = 0;
    int at;
    // The search runs on the template, not on the output, so a value that itself contains "%s" is
    // copied unchanged.
    while ((at = sql.indexOf("%s", from)) >= 0)
    {
      out.append(sql, from, at);
      String value = (item < subs.numParams()) ? subs.getItem(item) : null;
      out.append(value == null ? "" : value);
      item++;
      from = at + 2;
    }
    out.append(sql.substring(from));
    return out.toString();
  }

  private static String sub(String sql, String[] values)
  {
    ParamList subs = new ParamList();
    for (int i = 0; i < values.length; i++)
      subs.addItem(values[i]);
    return doShowSQLText(sql, subs);
  }

  /** The grant and revoke statements of the grantee's roles and privileges. */
  protected Vector granteeSQLs(BaseAdminObject object, short privs, boolean isCreating)
  {
    Vector sqls = new Vector();
    GranteeAttributes curr = (GranteeAttributes)object.getCurrentBaseAttributes();
    GranteeAttributes orig = isCreating ? null : (GranteeAttributes)object.getOriginalBaseAttributes();
    // curr.name is the grantee in every statement below; orig is null when creating.
    String grantee = curr.name;

    if (privs == ALL_SQL || privs == PRIVS_ONLY)
    {
      // roles
      RoleItemList deleted = new RoleItemList();
      RoleItemList added = new RoleItemList();
      RoleItemList oldValues = new RoleItemList();
      RoleItemList newValues = new RoleItemList();
      // The loops below treat deleted as roles only in the original, added as roles only current,
      // and oldValues and newValues as entries matched by name, with index i in one paired with
      // index i in the other.
      SortedList.diff(orig == null ? new RoleItemList() : orig.roleList, curr.roleList, deleted, added,
                      oldValues, newValues, RoleItemList.NAME_MASK);
      for (int i = 0; i < deleted.size(); i++)
        sqls.addElement(sub(GranteeSQLList.RoleRevoke, new String[] { ((RoleItem)deleted.elementAt(i)).name, grantee }));
      for (int i = 0; i < newValues.size(); i++)
      {
        RoleItem now = (RoleItem)newValues.elementAt(i);
        RoleItem before = (RoleItem)oldValues.elementAt(i);
        // Dropping ADMIN OPTION takes a revoke and then a plain grant. If the role was admin
        // before and is not now, both statements are made; if it was not admin and is now, only
        // the grant WITH ADMIN OPTION is made; equal flags give nothing here.
        if (before.isAdmin && !now.isAdmin)
          sqls.addElement(sub(GranteeSQLList.RoleRevoke, new String[] { now.name, grantee }));
        if (now.isAdmin != before.isAdmin)
          sqls.addElement(sub(GranteeSQLList.RoleGrant, new String[] { now.name, grantee, now.isAdmin ? " WITH ADMIN OPTION" : "" }));
      }
      for (int i = 0; i < added.size(); i++)
      {
        RoleItem role = (RoleItem)added.elementAt(i);
        sqls.addElement(sub(GranteeSQLList.RoleGrant, new String[] { role.name, grantee, role.isAdmin ? " WITH ADMIN OPTION" : "" }));
      }

      // system privileges
      SysPrivList sysDeleted = new SysPrivList();
      SysPrivList sysAdded = new SysPrivList();
      SysPrivList sysOld = new SysPrivList();
      SysPrivList sysNew = new SysPrivList();
      SortedList.diff(orig == null ? new SysPrivList() : orig.sysPrivList, curr.sysPrivList, sysDeleted, sysAdded,
                      sysOld, sysNew, SysPrivList.NAME_MASK);
      for (int i = 0; i < sysDeleted.size(); i++)
        sqls.addElement(sub(GranteeSQLList.SysPrivRevoke, new String[] { ((SysPriv)sysDeleted.elementAt(i)).name, grantee }));
      for (int i = 0; i < sysNew.size(); i++)
      {
        SysPriv now = (SysPriv)sysNew.elementAt(i);
        // Each matched system privilege is granted again: a non-admin one is revoked first so the
        // option goes away, and an admin one just gets the grant WITH ADMIN OPTION.
        if (!now.isAdmin)
          sqls.addElement(sub(GranteeSQLList.SysPrivRevoke, new String[] { now.name, grantee }));
        sqls.addElement(sub(GranteeSQLList.SysPrivGrant, new String[] { now.name, grantee, now.isAdmin ? " WITH ADMIN OPTION" : "" }));
      }
      for (int i = 0; i < sysAdded.size(); i++)
      {
        SysPriv priv = (SysPriv)sysAdded.elementAt(i);
        sqls.addElement(sub(GranteeSQLList.SysPrivGrant, new String[] { priv.name, grantee, priv.isAdmin ? " WITH ADMIN OPTION" : "" }));
      }

      // object privileges
      int objMask = ObjPrivList.PRIVILEGE_MASK | ObjPrivList.SCHEMANAME_MASK | ObjPrivList.OBJECTNAME_MASK;
      ObjPrivList objDeleted = new ObjPrivList();
      ObjPrivList objAdded = new ObjPrivList();
      ObjPrivList objOld = new ObjPrivList();
      ObjPrivList objNew = new ObjPrivList();
      SortedList.diff(orig == null ? new ObjPrivList() : orig.objPrivList, curr.objPrivList, objDeleted, objAdded,
                      objOld, objNew, objMask);
      for (int i = 0; i < objDeleted.size(); i++)
      {
        ObjPriv p = (ObjPriv)objDeleted.elementAt(i);
        sqls.addElement(sub(GranteeSQLList.ObjPrivRevoke, new String[] { p.privilege, p.schemaName, p.objectName, grantee }));
      }
      for (int i = 0; i < objNew.size(); i++)
      {
        ObjPriv p = (ObjPriv)objNew.elementAt(i);
        // Same pattern as for system privileges: a non-grantable privilege is revoked, then
        // granted plainly. The second template value stays empty here, while column grants put the
        // quoted column name in that position.
        if (!p.isGrantable)
          sqls.addElement(sub(GranteeSQLList.ObjPrivRevoke, new String[] { p.privilege, p.schemaName, p.objectName, grantee }));
        sqls.addElement(sub(GranteeSQLList.ObjPrivGrant, new String[] { p.privilege, "", p.schemaName, p.objectName, grantee,
                                                                         p.isGrantable ? " WITH GRANT OPTION" : "" }));
      }
      for (int i = 0; i < objAdded.size(); i++)
      {
        ObjPriv p = (ObjPriv)objAdded.elementAt(i);
        sqls.addElement(sub(GranteeSQLList.ObjPrivGrant, new String[] { p.privilege, "", p.schemaName, p.objectName, grantee,
                                                                         p.isGrantable ? " WITH GRANT OPTION" : "" }));
      }

      // column privileges (revoked with the object privilege)
      ColumnPrivList colDeleted = new ColumnPrivList();
      ColumnPrivList colAdded = new ColumnPrivList();
      // Column privileges are only added or removed, never paired, so no old and new lists are
      // passed.
      SortedList.diff(orig == null ? new ColumnPrivList() : orig.columnPrivList, curr.columnPrivList, colDeleted,
                      colAdded, null, null, -1);
      for (int i = 0; i < colDeleted.size(); i++)
      {
        ColumnPriv p = (ColumnPriv)colDeleted.elementAt(i);
        // A column privilege is removed by revoking the privilege on the whole object. The texts
        // are compared with String.equals, so a revoke already made by the object step or by an
        // earlier column is not repeated.
        String revoke = sub(GranteeSQLList.ObjPrivRevoke, new String[] { p.privilege, p.schemaName, p.objectName, grantee });
        if (!sqls.contains(revoke))
        {
          sqls.addElement(revoke);
          // That revoke also drops the object-level grant of the same privilege, schema and
          // object, so each such current object privilege is granted again right after it.
          for (int j = 0; j < curr.objPrivList.size(); j++)
          {
            ObjPriv o = (ObjPriv)curr.objPrivList.elementAt(j);
            if (o.privilege.equals(p.privilege) && o.schemaName.equals(p.schemaName) && o.objectName.equals(p.objectName))
              sqls.addElement(sub(GranteeSQLList.ObjPrivGrant, new String[] { o.privilege, "", o.schemaName, o.objectName, grantee,
                                                                               o.isGrantable ? " WITH GRANT OPTION" : "" }));
          }
        }
      }
      // Current column privileges that are not new are granted again whenever their object's
      // revoke is in the list, whether it came from the column step or the object step. Example:
      // SELECT on columns A and B of HR.EMP with B removed gives the revoke of SELECT on HR.EMP
      // and then the grant of SELECT on A.
      for (int i = 0; i < curr.columnPrivList.size(); i++)
      {
        ColumnPriv p = (ColumnPriv)curr.columnPrivList.elementAt(i);
        if (!colAdded.contains(p)
            && sqls.contains(sub(GranteeSQLList.ObjPrivRevoke, new String[] { p.privilege, p.schemaName, p.objectName, grantee })))
          sqls.addElement(sub(GranteeSQLList.ColPrivGrant, new String[] { p.privilege, "\"" + p.columnName + "\"", p.schemaName,
                                                                          p.objectName, grantee, p.isGrantable ? " WITH GRANT OPTION" : "" }));
      }
      for (int i = 0; i < colAdded.size(); i++)
      {
        ColumnPriv p = (ColumnPriv)colAdded.elementAt(i);
        sqls.addElement(sub(GranteeSQLList.ColPrivGrant, new String[] { p.privilege, "\"" + p.columnName + "\"", p.schemaName,
                                                                        p.objectName, grantee, p.isGrantable ? " WITH GRANT OPTION" : "" }));
      }

      // consumer groups
      ConsumerGroupPrivList cgDeleted = new ConsumerGroupPrivList();
      ConsumerGroupPrivList cgAdded = new ConsumerGroupPrivList();
      // Groups are matched by name; both templates take the grantee first, and the grant option is
      // passed as the text TRUE or FALSE.
      SortedList.diff(orig == null ? new ConsumerGroupPrivList() : orig.consumerGroupPrivList, curr.consumerGroupPrivList,
                      cgDeleted, cgAdded, null, null, ConsumerGroupPrivList.NAME_MASK);
      for (int i = 0; i < cgDeleted.size(); i++)
        sqls.addElement(sub(GranteeSQLList.ConsumerGroupRevoke,
                            new String[] { grantee, ((ConsumerGroupPriv)cgDeleted.elementAt(i)).groupName }));
      for (int i = 0; i < cgAdded.size(); i++)
      {
        ConsumerGroupPriv g = (ConsumerGroupPriv)cgAdded.elementAt(i);
        sqls.addElement(sub(GranteeSQLList.ConsumerGroupGrant,
                            new String[] { grantee, g.groupName, g.isGrantable ? "TRUE" : "FALSE" }));
      }
      // The initial group is set only when the current list has one that is new or has a different
      // name; removing it adds no statement.
      ConsumerGroupPriv initial = curr.consumerGroupPrivList.findInitialConsumerGroup();
      ConsumerGroupPriv initialBefore = (orig == null) ? null : orig.consumerGroupPrivList.findInitialConsumerGroup();
      if (initial != null && (initialBefore == null || !initial.groupName.equals(initialBefore.groupName)))
        sqls.addElement(sub(GranteeSQLList.SetInitialConsumerGroup, new String[] { grantee, initial.groupName }));
    }

    // default roles of a user
    if ((privs == ALL_SQL || privs == DEFAULT_ROLES_ONLY) && object instanceof User)
    {
      // No statement is made for a new user whose roles are all default, for an existing user
      // unless the text changed, or for a user with no roles.
      String defaults = defaultRoles(curr.roleList);
      String before = (orig == null) ? null : defaultRoles(orig.roleList);
      if (curr.roleList.size() > 0 && (orig == null ? !defaults.equals("ALL") : !defaults.equals(before)))
        sqls.addElement(sub(GranteeSQLList.RoleDefaultChange, new String[] { grantee, defaults }));
    }
    return sqls;
  }

  /** ALL, NONE, or the default roles, quoted and separated by commas. */
  private static String defaultRoles(RoleItemList roles)
  {
    // Example: roles A (default) and B (not default) give A in double quotes; both default give
    // ALL, and neither gives NONE.
    StringBuffer sb = new StringBuffer();
    int count = 0;
    for (int i = 0; i < roles.size(); i++)
    {
      RoleItem role = (RoleItem)roles.elementAt(i);
      if (role.isDefault)
      {
        sb.append(count++ == 0 ? "" : ", ").append("\"").append(role.name).append("\"");
      }
    }
    // This check comes before the ALL test, so an empty list, where count and size are both zero,
    // gives NONE.
    if (count == 0)
      return "NONE";
    return (count == roles.size()) ? "ALL" : sb.toString();
  }
}
