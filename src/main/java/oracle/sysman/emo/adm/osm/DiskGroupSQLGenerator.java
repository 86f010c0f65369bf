package oracle.sysman.emo.adm.osm;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The statements of a disk group's pages.
 * <ul>
 * <li>create: CREATE DISKGROUP name {NORMAL|HIGH|EXTERNAL} REDUNDANCY with the chosen disks
 * (SelectDiskDataSource.getSelectedDiskSql) and, from ASM 11.1 on, its attributes
 * (compatible.asm, compatible.rdbms, compatible.advm, au_size)</li>
 * <li>edit, by the option chosen on the disk group page (DiskGroup.setSqlOption): CHECK ALL
 * [REPAIR|NOREPAIR]; RESIZE ALL [SIZE n unit]; DROP of the chosen disks or failure group [FORCE];
 * ONLINE or OFFLINE of them (OFFLINE with DROP AFTER the repair time); SET ATTRIBUTE for each
 * changed advanced attribute; with no option, ADD of the chosen disks. REBALANCE POWER is added
 * when a power other than the default was chosen.</li>
 * </ul>
 */
public class DiskGroupSQLGenerator extends EMObjectSQLGenerator
{
  private static final DiskGroupSQLGenerator s_instance = new DiskGroupSQLGenerator();

  public static DiskGroupSQLGenerator getInstance()
  {
    return s_instance;
  }

  protected DiskGroupSQLGenerator()
  {
  }

  private static boolean blank(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  private static String quote(String s)
  {
    return s == null ? "" : s.replace("'", "''");
  }

  /** EXTERN (as V$ASM_DISKGROUP shows it) is written EXTERNAL. */
  static String redundancyKeyword(String redundancy)
  {
    if (redundancy == null)
      return "NORMAL";
    String r = redundancy.trim().toUpperCase();
    if (r.startsWith("EXTERN"))
      return "EXTERNAL";
    if (r.equals("HIGH"))
      return "HIGH";
    return "NORMAL";
  }

  private static String rebalance(DiskGroup dg)
  {
    if (dg.isUsingDefaultRebalancePower())
      return "";
    String p = dg.getRebalancePower();
    if (blank(p) || p.trim().startsWith("-"))
      return "";
    return " REBALANCE POWER " + p.trim();
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    DiskGroup dg = (DiskGroup) object;
    StringBuffer b = new StringBuffer("CREATE DISKGROUP ");
    b.append(dg.getDiskGroupName()).append(' ').append(redundancyKeyword(dg.getRedundancy())).append(" REDUNDANCY");
    SelectDiskDataSource disks = dg.getSelectDiskDataSource();
    if (disks != null)
      b.append(disks.getSelectedDiskSql());
    if (dg.isVersionGte11g())
    {
      StringBuffer attrs = new StringBuffer();
      attr(attrs, "compatible.asm", dg.getAsmCompatibility());
      attr(attrs, "compatible.rdbms", dg.getDatabaseCompatibility());
      if (dg.isVersionGte11gTB())
        attr(attrs, "compatible.advm", dg.getAdvmCompatibility());
      String au = dg.getAllocationUnitSize();
      if (!blank(au) && !"1".equals(au.trim()))
        attr(attrs, "au_size", au.trim() + "M");
      if (attrs.length() > 0)
        b.append(" ATTRIBUTE ").append(attrs);
    }
    return b.toString();
  }

  private static void attr(StringBuffer attrs, String name, String value)
  {
    if (blank(value))
      return;
    if (attrs.length() > 0)
      attrs.append(", ");
    attrs.append('\'').append(name).append("'='").append(quote(value.trim())).append('\'');
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getCreateSQL(object));
    return v;
  }

  private static String alter(DiskGroup dg)
  {
    return "ALTER DISKGROUP " + dg.getDiskGroupName();
  }

  /** The chosen disks or failure group as the DROP, ONLINE and OFFLINE clauses take them. */
  private static String members(DiskGroup dg, boolean drop)
  {
    String q = dg.getQualifiedSelectedItem();
    if (blank(q))
      q = blank(dg.getSelectedItem()) ? "" : " DISK " + dg.getSelectedItem();
    if (q.toUpperCase().indexOf("FAILGROUP") >= 0)
      return " DISKS IN" + q;
    if (!drop && q.toUpperCase().indexOf("QUORUM") < 0)
    {
      // ONLINE DISK a, b
      String names = dg.getSelectedItem();
      return blank(names) ? q : " DISK " + names;
    }
    return q;
  }

  /** One statement per line of the edit (or a single one); none when nothing was chosen or changed. */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    DiskGroup dg = (DiskGroup) object;
    Vector v = new Vector();
    if (dg.isShowSqlCheck())
    {
      String opt = dg.getOption();
      v.addElement(alter(dg) + " CHECK ALL" + ("REPAIR".equalsIgnoreCase(opt) ? " REPAIR"
                                               : "NOREPAIR".equalsIgnoreCase(opt) ? " NOREPAIR" : ""));
    }
    else if (dg.isShowSqlResize())
    {
      String sql = alter(dg) + " RESIZE ALL";
      if (dg.isResizeSpecifiedOption() && !blank(dg.getSize()))
        sql += " SIZE " + dg.getSize().trim() + (blank(dg.getUnit()) ? "M" : dg.getUnit().trim().substring(0, 1).toUpperCase());
      v.addElement(sql + rebalance(dg));
    }
    else if (dg.isShowSqlDiskRemove())
    {
      v.addElement(alter(dg) + " DROP" + members(dg, true) + (dg.isDropDiskForce() ? " FORCE" : "") + rebalance(dg));
    }
    else if (dg.isShowSqlOnlineDisks())
    {
      v.addElement(alter(dg) + " ONLINE" + members(dg, false));
    }
    else if (dg.isShowSqlOfflineDisks())
    {
      String sql = alter(dg) + " OFFLINE" + members(dg, false);
      String after = dg.getOfflineSqlDiskRepairTimeValue();
      if (!blank(after))
        sql += " DROP AFTER " + after.trim() + "m";
      v.addElement(sql);
    }
    else if (dg.isShowSqlEditAdvancedAttributes())
    {
      if (dg.isDatabaseCompatibilityChanged())
        v.addElement(setAttr(dg, "compatible.rdbms", dg.getDatabaseCompatibility()));
      if (dg.isAsmCompatibilityChanged())
        v.addElement(setAttr(dg, "compatible.asm", dg.getAsmCompatibility()));
      if (dg.isAdvmCompatibilityChanged())
        v.addElement(setAttr(dg, "compatible.advm", dg.getAdvmCompatibility()));
      if (dg.isDiskRepairTimeChanged() || dg.isDiskRepairTimeUnitChanged())
        v.addElement(setAttr(dg, "disk_repair_time", blank(dg.getDiskRepairTime()) ? ""
                             : dg.getDiskRepairTime().trim() + dg.getDiskRepairTimeOption()));
      if (dg.isAccessControlChanged())
        v.addElement(setAttr(dg, "access_control.enabled", dg.getEnableAccessControl()));
      if (dg.isUmaskChanged())
        v.addElement(setAttr(dg, "access_control.umask", dg.getUmask()));
      if (dg.isVersionGte11gSmartScan() && dg.isSmartScanCapabilityChanged()
          && !"NOT_DEFINED".equalsIgnoreCase(dg.getSmartScanCapability()))
        v.addElement(setAttr(dg, "cell.smart_scan_capable", dg.getSmartScanCapability()));
    }
    else
    {
      SelectDiskDataSource disks = dg.getSelectDiskDataSource();
      String diskSql = (disks == null) ? "" : disks.getSelectedDiskSql();
      if (!blank(diskSql))
        v.addElement(alter(dg) + " ADD" + diskSql + rebalance(dg));
    }
    return v;
  }

  private static String setAttr(DiskGroup dg, String name, String value)
  {
    return alter(dg) + " SET ATTRIBUTE '" + name + "' = '" + quote(value == null ? "" : value.trim()) + "'";
  }

  public String getEditSQL(BaseAdminObject object)
  {
    Vector v = getEditSQLs(object);
    return v.isEmpty() ? null : (String) v.elementAt(0);
  }
}
