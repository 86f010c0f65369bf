package oracle.sysman.emo.util.dbclone.xml;

/**
 * The limits the control file of the source database was created with, and its character set, as
 * dbms_backup_restore.getMaxInfo reports them (decimal strings).
 */
public class ControlFileMaxInfo
{
	public String maxLogfiles   = "";
	public String maxLogmembers = "";
	public String maxDatafiles  = "";
	public String maxInstances  = "";
	public String maxArchlogs   = "";
	public String characterSet  = "";
}
