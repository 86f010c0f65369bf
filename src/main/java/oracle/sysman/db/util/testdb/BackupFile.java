package oracle.sysman.db.util.testdb;

/**
 * A backup file the test database is restored from, as RMAN lists it: file name, type (PIECE,
 * DATAFILE, CONTROLFILE, ARCHIVED LOG, ...), device type, status, tag and backup set type of a
 * piece, whether it is encrypted, and the name it is read from on the destination host.
 */
public class BackupFile
{
   private String  m_filename;
   private String  m_destMappedFile;
   private String  m_fileType;
   private String  m_deviceType;
   private String  m_status;
   private String  m_bsTag;
   private String  m_bsType;
   private boolean m_encrypted = false;

   public String getFilename() { return m_filename; }
   public void setFilename(String filename) { m_filename = filename; }

   public String getDestMappedFile() { return m_destMappedFile; }
   public void setDestMappedFile(String destMappedFile) { m_destMappedFile = destMappedFile; }

   public String getFileType() { return m_fileType; }
   public void setFileType(String fileType) { m_fileType = fileType; }

   public String getDeviceType() { return m_deviceType; }
   public void setDeviceType(String deviceType) { m_deviceType = deviceType; }

   public String getStatus() { return m_status; }
   public void setStatus(String status) { m_status = status; }

   public void setBSTag(String tag) { m_bsTag = tag; }
   public void setBSType(String type) { m_bsType = type; }

   public boolean isEncrypted() { return m_encrypted; }
   public void setEncrypted(boolean encrypted) { m_encrypted = encrypted; }
}
