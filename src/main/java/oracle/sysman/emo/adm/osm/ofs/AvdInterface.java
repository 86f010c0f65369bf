package oracle.sysman.emo.adm.osm.ofs;

import java.util.ArrayList;

/**
 * The ALTER DISKGROUP statements of the ASM dynamic volume (ADVM) operations. Names are put in as
 * given (ASM names are simple identifiers); sizes are in GB, stripe widths in KB.
 */
public class AvdInterface
{
  private AvdInterface()
  {
  }

  private static String dg(String diskGroup)
  {
    return "ALTER DISKGROUP " + diskGroup;
  }

  private static String names(ArrayList volumes)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; volumes != null && i < volumes.size(); i++)
    {
      if (b.length() > 0)
        b.append(", ");
      b.append(volumes.get(i));
    }
    return b.toString();
  }

  /** A size in GB as the statement takes it: whole gigabytes as nG, else megabytes as nM. */
  public static String sizeClause(double sizeGB)
  {
    if (sizeGB == Math.floor(sizeGB))
      return ((long) sizeGB) + "G";
    return ((long) Math.ceil(sizeGB * 1024)) + "M";
  }

  /** The redundancy keyword of a volume's redundancy (MIRROR, HIGH, UNPROTECTED); "" for none. */
  public static String redundancyClause(Volume vol)
  {
    if (vol.isRedundancyNormal())
      return " MIRROR";
    if (vol.isRedundancyHigh())
      return " HIGH";
    if (vol.isRedundancyExternal())
      return " UNPROTECTED";
    return "";
  }

  /** The ATTRIBUTE clause of the regions: (HOT|COLD, MIRRORHOT|MIRRORCOLD). */
  public static String regionClause(Volume vol)
  {
    return " ATTRIBUTE (" + (vol.isPrimaryZBRHot() ? "HOT" : "COLD") + ", "
      + (vol.isMirrorZBRHot() ? "MIRRORHOT" : "MIRRORCOLD") + ")";
  }

  /**
   * ALTER DISKGROUP dg ADD VOLUME vol SIZE n [MIRROR|HIGH|UNPROTECTED] [STRIPE_WIDTH nK]
   * [STRIPE_COLUMNS n] [ATTRIBUTE (...)]; the redundancy only when it is to differ from the disk
   * group's (bModifyRedundancy), the regions only with an allocation unit set (11.2 and later).
   */
  public static String createVolume(Volume vol, boolean bModifyRedundancy)
  {
    StringBuffer b = new StringBuffer(dg(vol.getDiskGroup()));
    b.append(" ADD VOLUME ").append(vol.getVolume());
    b.append(" SIZE ").append(sizeClause(vol.getTotalSize()));
    if (bModifyRedundancy)
      b.append(redundancyClause(vol));
    if (vol.isStripeWidthInitialized() && vol.getStripeWidth() > 0)
      b.append(" STRIPE_WIDTH ").append(vol.getStripeWidth()).append("K");
    if (vol.isStripeColumnsInitialized() && vol.getStripeColumns() > 0)
      b.append(" STRIPE_COLUMNS ").append(vol.getStripeColumns());
    if (vol.isVolumeAllocationUnitInitialized())
      b.append(regionClause(vol));
    return b.toString();
  }

  public static String enableAllVolume(String diskGroup)
  {
    return dg(diskGroup) + " ENABLE VOLUME ALL";
  }

  public static String disableAllVolume(String diskGroup)
  {
    return dg(diskGroup) + " DISABLE VOLUME ALL";
  }

  public static String enableVolume(String diskGroup, ArrayList volumes)
  {
    return dg(diskGroup) + " ENABLE VOLUME " + names(volumes);
  }

  public static String disableVolume(String diskGroup, ArrayList volumes)
  {
    return dg(diskGroup) + " DISABLE VOLUME " + names(volumes);
  }

  public static String deleteVolume(String diskGroup, ArrayList volumes)
  {
    return dg(diskGroup) + " DROP VOLUME " + names(volumes);
  }

  /**
   * The change of a volume: RESIZE VOLUME vol SIZE n when its size changed, else MODIFY VOLUME
   * vol with the changed regions, mount path and usage; null when nothing changed.
   */
  public static String modifyVolume(Volume vol, Volume orig)
  {
    if (orig == null || vol.getTotalSize() != orig.getTotalSize())
      return dg(vol.getDiskGroup()) + " RESIZE VOLUME " + vol.getVolume() + " SIZE "
        + sizeClause(vol.getTotalSize());
    StringBuffer b = new StringBuffer();
    if (vol.isPrimaryZBRHot() != orig.isPrimaryZBRHot() || vol.isMirrorZBRHot() != orig.isMirrorZBRHot())
      b.append(regionClause(vol));
    if (!same(vol.getMountPath(), orig.getMountPath()))
      b.append(" MOUNTPATH '").append(quote(vol.getMountPath())).append("'");
    if (!same(vol.getUsage(), orig.getUsage()))
      b.append(" USAGE '").append(quote(vol.getUsage())).append("'");
    if (b.length() == 0)
      return null;
    return dg(vol.getDiskGroup()) + " MODIFY VOLUME " + vol.getVolume() + b;
  }

  private static boolean same(String a, String b)
  {
    return (a == null ? "" : a).equals(b == null ? "" : b);
  }

  private static String quote(String s)
  {
    return s == null ? "" : s.replace("'", "''");
  }
}
