package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.BaseAttributes;

/**
 * The attributes of the database home page, as DBDatabaseHomeInitializer reads them from the
 * instance: its status, startup time, name, version and host, the archive log mode of the
 * database, and when they were read (milliseconds).
 */
public class DatabaseHomeAttributes extends BaseAttributes
{
  String m_status;
  String m_startupTime;
  String m_instanceName;
  String m_version;
  String m_host;
  String m_archiveLogMode;
  long m_lastUpdatedTime;
}
