package oracle.sysman.emo.adm.security.dv;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * What the Database Vault home page shows: the instance and host, whether Database Vault is
 * enabled (and since when), the counts of active and inactive realms and command rules, and when
 * they were read.
 */
public class DVHomeAttributes extends Attributes
{
  public String m_status = null;
  public String m_instanceName = null;
  public String m_host = null;
  public String m_enabledSince = null;
  public String m_activeRealmCount = null;
  public String m_activeCommandRuleCount = null;
  public String m_nonActiveRealmCount = null;
  public String m_nonActiveCommandRuleCount = null;
  public long m_lastUpdatedTime = 0L;
}
