package oracle.sysman.emo.adm.security;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * What a grantee (user or role) holds: its roles, system, object, column and consumer group
 * privileges, and its initial consumer group. bRolesNotVisibleAsUserIsDVAcctmgr is set when the
 * roles cannot be read (a Database Vault account manager without the security analyst role).
 */
public class GranteeAttributes extends BaseAttributes
{
  public RoleItemList roleList = new RoleItemList();
  public SysPrivList sysPrivList = new SysPrivList();
  public ObjPrivList objPrivList = new ObjPrivList();
  public ColumnPrivList columnPrivList = new ColumnPrivList();
  public ConsumerGroupPrivList consumerGroupPrivList = new ConsumerGroupPrivList();
  public String defaultconsgrp = null;
  public boolean bRolesNotVisibleAsUserIsDVAcctmgr = false;

  /** A copy with copies of the lists. */
  public Object clone()
  {
    GranteeAttributes copy = (GranteeAttributes)super.clone();
    copy.roleList = (RoleItemList)roleList.clone();
    copy.sysPrivList = (SysPrivList)sysPrivList.clone();
    copy.objPrivList = (ObjPrivList)objPrivList.clone();
    copy.columnPrivList = (ColumnPrivList)columnPrivList.clone();
    copy.consumerGroupPrivList = (ConsumerGroupPrivList)consumerGroupPrivList.clone();
    return copy;
  }
}
