package oracle.sysman.emo.rac.recovery;

import java.util.Vector;

import oracle.sysman.emo.adm.instance.recovery.RecoveryAttributes;

/**
 * The recovery settings of a cluster database (RacRecoveryInitializer): those of a single
 * database, each parameter read across the instances, with for each whether the instances hold
 * different values (...ValuesDif) and, with a server parameter file, the instances that set it
 * themselves (...ResetInsts).
 */
public class RacRecoveryAttributes extends RecoveryAttributes
{
  /** Automatic archiving: on in every instance, off in every instance, or not the same. */
  public static final int AUTO_ARCHIVE_DISABLED = 0;
  public static final int AUTO_ARCHIVE_ENABLED = 1;
  public static final int AUTO_ARCHIVE_DIF = 2;

  public int racAutoArchiveMode = AUTO_ARCHIVE_DISABLED;

  public boolean AAMValuesDif = false;
  public boolean LAFValuesDif = false;
  public boolean FSMTValuesDif = false;
  public boolean DRFDValuesDif = false;
  public boolean DRFDSValuesDif = false;

  /** Per log_archive_dest_n: the destination, the quota differs among the instances. */
  public boolean[] LADValuesDifAry = null;
  public boolean[] LADQuotaDifAry = null;

  public Vector LAFResetInsts = null;
  public Vector FSMTResetInsts = null;
  public Vector LADResetInsts = null;
  public Vector LADDResetInsts = null;
  public Vector LASResetInsts = null;
  public Vector DRFDResetInsts = null;
  public Vector DRFDSResetInsts = null;
  public Vector[] LADResetInstsAry = null;

  /** Automatic archiving is on when it is on in every instance. */
  public void initRacAutoArchiveMode()
  {
    autoArchiveMode = (racAutoArchiveMode == AUTO_ARCHIVE_ENABLED);
  }
}
